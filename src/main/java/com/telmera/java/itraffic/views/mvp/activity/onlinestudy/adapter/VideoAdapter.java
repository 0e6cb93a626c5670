/*
 * Lists video entries as video_item rows, each with a thumbnail, title, description and play
 * length. getView reuses recycled rows through the ViewHolder kept in each row's tag and refills
 * every view from the entry at that position. Thumbnails are loaded asynchronously by the shared
 * Universal Image Loader instance, which has to be initialised before the first row is drawn.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.video;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class VideoAdapter extends BaseAdapter {
    private static final String tag = VideoAdapter.class.getSimpleName();

    private Context context;
    private List<video> list;

    public VideoAdapter(Context context, List<video> list) {
        this.context = context;
        this.list = list;
    }

    public List<video> getList() {
        return list;
    }

    public void setList(List<video> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a missing convertView is inflated; a recycled row already carries its holder in its
        // tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.video_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        video video=list.get(position);
        // The entry's image path is appended straight after the fixed host and port with no
        // separator added, so it is expected to begin with its own slash.
        ImageLoader.getInstance().displayImage("http://203.0.113.10:33110" + video.getImg(), holder.myimg);
        holder.statename.setText(video.getTitle());
        holder.jianjie.setText(video.getDecribe());
        // The value is shown as minutes, e.g. 15 gives "时长:15分钟".
        holder.time.setText("时长:"+video.getBfsc()+"分钟");
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.myimg)
        ImageView myimg;
        @InjectView(R.id.statename)
        TextView statename;
        @InjectView(R.id.jianjie)
        TextView jianjie;
        @InjectView(R.id.time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
