/*
 * Supplies the recycler list of study videos: the inherited array adapter holds VideoBean items
 * from the current-study-info response, and each row is a data-binding layout wrapped in a
 * VideoHolder that the base adapter later fills through setData.
 */
package com.telmera.java.itraffic.features.onlinestudy.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ItemOnlinestudyVideoBinding;
import com.telmera.java.itraffic.features.bean.respond.OnlineStudyGetCrrStudyInfoRespond;
import com.telmera.java.itraffic.features.onlinestudy.adapter.viewholder.VideoHolder;

public class VideoListAdapter extends RecyclerArrayAdapter<OnlineStudyGetCrrStudyInfoRespond.ResultBean.VideoBean> {

    public VideoListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, and inflating
        // through DataBindingUtil yields the generated binding the holder keeps.
        ItemOnlinestudyVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_onlinestudy_video, parent, false);
        return new VideoHolder(parent.getContext(), binding);
    }
}
