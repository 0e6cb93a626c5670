/*
 * A ViewPager that shows one album file per page and lets the current page be deleted. The inner
 * adapter owns the list of paths. Each page it builds reads the pager's two listener fields, so
 * set them before the pages are created. A name containing "video" marks a thumbnail whose click
 * plays the matching .mp4. Any other file gets the single-tap listener.
 */
package com.telmera.album.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.List;

/**
 * 相册翻页：每页一张照片或视频缩略图（文件名含 video，视频为同名 .mp4）；点照片通知单击监听，点视频缩略图通知播放。
 */
public class AlbumViewPager extends ViewPager {

    public interface OnPlayVideoListener {
        void onPlay(String filePath);
    }

    /**
     * These fields are read when each page is instantiated, so changing them does not affect pages
     * that already exist.
     */
    private MatrixImageView.OnSingleTapListener onSingleTapListener;
    private OnPlayVideoListener onPlayVideoListener;

    public AlbumViewPager(Context context) {
        super(context);
    }

    public AlbumViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSingleTapListener(MatrixImageView.OnSingleTapListener listener) {
        this.onSingleTapListener = listener;
    }

    public void setOnPlayVideoListener(OnPlayVideoListener listener) {
        this.onPlayVideoListener = listener;
    }

    /**
     * 删除当前页的文件；返回新的页码文字，无页可删时为 null
     */
    public String deleteCurrentPath() {
        // Only a ViewPagerAdapter attached to this pager works here, because the cast fails for
        // any other adapter type.
        ViewPagerAdapter adapter = (ViewPagerAdapter) getAdapter();
        if (adapter == null || adapter.paths.isEmpty()) {
            return null;
        }
        int position = getCurrentItem();
        // This removes the path from the list the adapter was constructed with, so the caller's
        // list shrinks too, and then deletes the file on disk.
        new File(adapter.paths.remove(position)).delete();
        // Re-setting the adapter, together with getItemPosition returning POSITION_NONE, makes the
        // pager rebuild every page from the shortened list.
        setAdapter(adapter);
        if (adapter.paths.isEmpty()) {
            return "0/0";
        }
        // This clamps the position when the last page was deleted. For example, deleting position
        // 2 of 3 leaves 2 paths, so the pager moves to position 1 and returns "2/2".
        position = Math.min(position, adapter.paths.size() - 1);
        setCurrentItem(position);
        return (position + 1) + "/" + adapter.paths.size();
    }

    public class ViewPagerAdapter extends PagerAdapter {
        private final List<String> paths;

        public ViewPagerAdapter(List<String> paths) {
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final String path = paths.get(position);
            MatrixImageView image = new MatrixImageView(container.getContext());
            // decodeFile returns null for an unreadable file, so the page is then blank.
            image.setImageBitmap(BitmapFactory.decodeFile(path));
            if (new File(path).getName().contains("video")) {
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onPlayVideoListener != null) {
                            // The played path swaps the last extension for .mp4. For example,
                            // ".../video_01.jpg" plays ".../video_01.mp4".
                            onPlayVideoListener.onPlay(path.substring(0, path.lastIndexOf('.')) + ".mp4");
                        }
                    }
                });
            } else {
                image.setOnSingleTapListener(onSingleTapListener);
            }
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every existing page as stale, so the pager recreates its pages
            // instead of reusing views that show deleted files.
            return POSITION_NONE;
        }
    }
}
