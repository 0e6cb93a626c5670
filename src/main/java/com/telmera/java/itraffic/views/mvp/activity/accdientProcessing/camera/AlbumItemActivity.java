/*
 * Shows the photos and video thumbnails of one album folder in a full-screen pager, opening at the
 * file named by the "path" extra. onCreate binds the views and listeners and reduces that path to
 * a bare file name. loadAlbum then merges the .jpg files from the album's two folders, sorts them
 * and hands their absolute paths to the pager's adapter. The page counter is written by loadAlbum,
 * by the page-change listener and by the delete action. Pager taps toggle the header and bottom
 * bars, and play requests go to the video player, which back presses and onStop stop while it is
 * visible.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.camera;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telmera.FileOperateUtil;
import com.telmera.album.view.AlbumViewPager;
import com.telmera.album.view.MatrixImageView;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.video.view.VideoPlayerContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumItemActivity extends BaseActivity implements View.OnClickListener, AlbumViewPager.OnPlayVideoListener, MatrixImageView.OnSingleTapListener {

    public static final String TAG = AlbumItemActivity.class.getSimpleName();
    private String albumName;
    private AlbumViewPager viewPager;

    private VideoPlayerContainer videoPlayer;

    private ImageView backButton;
    private ImageView cameraButton;
    private TextView pageCountText;
    private View headerBar;
    private View bottomBar;


    private Button deleteButton;
    private Button editButton;

    /**
     * Rebuilds the counter as "current/total" from the adapter count, so selecting position 2 of 5
     * pages shows "3/5"; with no adapter set it shows "0/0".
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (viewPager.getAdapter() != null) {
                String text = (position + 1) + "/" + viewPager.getAdapter().getCount();
                pageCountText.setText(text);
            } else {
                pageCountText.setText("0/0");
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        setContentView(R.layout.albumitem);

        viewPager = (AlbumViewPager) findViewById(R.id.albumviewpager);

        videoPlayer = (VideoPlayerContainer) findViewById(R.id.videoview);
        backButton = (ImageView) findViewById(R.id.header_bar_photo_back);
        cameraButton = (ImageView) findViewById(R.id.header_bar_photo_to_camera);
        pageCountText = (TextView) findViewById(R.id.header_bar_photo_count);
        headerBar = findViewById(R.id.album_item_header_bar);
        bottomBar = findViewById(R.id.album_item_bottom_bar);

        deleteButton = (Button) findViewById(R.id.delete);
        editButton = (Button) findViewById(R.id.edit);
        backButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        pageCountText.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        editButton.setOnClickListener(this);

        albumName = "test";

        viewPager.setOnPageChangeListener(pageChangeListener);
        viewPager.setOnSingleTapListener(this);
        viewPager.setOnPlayVideoListener(this);
        // The path extra is optional; with no extras, fileName stays null and the album opens at
        // its first page.
        String fileName = null;
        if (getIntent().getExtras() != null) {
            fileName = getIntent().getExtras().getString("path");
        }
        // 重新获取文件名，处理jpg后缀，不处理不能选中到相应文件
        if (fileName != null) {
            // Strips the directory and the last extension, so "/a/b/IMG_1.jpg" becomes "IMG_1" and
            // "a.b.jpg" becomes "a.b". A name whose only dot is at index 0 is kept whole.
            fileName = new File(fileName).getName();
            if (fileName.indexOf(".") > 0)
                fileName = fileName.substring(0, fileName.lastIndexOf("."));
        }
        loadAlbum(albumName, fileName);
    }

    /**
     * 加载文件夹内所有文件（图片和视频缩略图）
     *
     * @param albumName
     */
    public void loadAlbum(String albumName, String fileName) {
        // Asks for two folder kinds under the same album name: the first is listed as photos, the
        // second as video thumbnails.
        String photoPath = FileOperateUtil.getFolderPath(this, 1, albumName);
        String videoPath = FileOperateUtil.getFolderPath(this, 2, albumName);
        List<File> photoList = FileOperateUtil.listFiles(photoPath, ".jpg");
        List<File> videoThumbList = FileOperateUtil.listFiles(videoPath, ".jpg", "video");

        // 判断是否存在文件，将两个路径下文件合并排序
        List<File> files = new ArrayList<File>();
        // Either list may be null or empty and is then skipped; the video thumbnails are added
        // first, before sorting.
        if (videoThumbList != null && videoThumbList.size() > 0) {
            files.addAll(videoThumbList);
        }
        if (photoList != null && photoList.size() > 0) {
            files.addAll(photoList);
        }
        // Sorting happens before the start position is searched, so that position refers to the
        // sorted order the pager shows.
        FileOperateUtil.sortList(files, false);

        if (files.size() > 0) {
            List<String> list = new ArrayList<>();
            int position = 0;
            for (File file : files) {
                // Matching uses contains, and a later match overwrites an earlier one. For files
                // [A_1.jpg, B.jpg, A_12.jpg] and "A_1", both index 0 and index 2 match, so
                // position ends as 2; with no match it stays 0.
                if (fileName != null && file.getName().contains(fileName)) {
                    position = files.indexOf(file);
                }
                list.add(file.getAbsolutePath());
            }
            // ViewPagerAdapter is an inner class of AlbumViewPager, so it is created through the
            // pager instance.
            viewPager.setAdapter(viewPager.new ViewPagerAdapter(list));
            viewPager.setCurrentItem(position);
            // The counter is written directly because ViewPager does not report selecting the page
            // it already shows. Position 0 of 4 files shows "1/4".
            pageCountText.setText((position + 1) + "/" + list.size());
        } else {
            pageCountText.setText("0/0");
        }
    }

    @Override
    public void onSingleTap() {
        // The header's visibility decides the direction, and the bottom bar always gets the same
        // state. One 300 ms fade is shared by both bars.
        if (headerBar.getVisibility() == View.VISIBLE) {
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(300);
            headerBar.startAnimation(animation);
            bottomBar.startAnimation(animation);
            headerBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        } else {
            AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(300);
            headerBar.startAnimation(animation);
            bottomBar.startAnimation(animation);
            headerBar.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_bar_photo_back:
                startActivity(new Intent(this, AlbumActivity.class));
                break;
            case R.id.header_bar_photo_to_camera:
                startActivity(new Intent(this, CameraActivity.class));
                break;
            case R.id.delete:
                // The pager removes its current item and returns new counter text; only a non-null
                // result replaces the counter.
                String remarkText = viewPager.deleteCurrentPath();
                if (remarkText != null) {
                    pageCountText.setText(remarkText);
                }
                break;
            case R.id.edit:
                // This only makes the player visible; playback starts through onPlay.
                videoPlayer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // While the player is visible, back stops playback and does not leave the screen.
        if (videoPlayer.getVisibility() == View.VISIBLE) {
            videoPlayer.stopPlay();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onStop() {
        // Playback is stopped before the activity stops, but only when the player is showing.
        if (videoPlayer.getVisibility() == View.VISIBLE) {
            videoPlayer.stopPlay();
        }
        super.onStop();
    }


    @Override
    public void onPlay(String filePath) {
        // Any exception from the player is caught, logged and shown as a short toast, so one bad
        // file does not end the activity.
        try {
            videoPlayer.playVideo(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

}
