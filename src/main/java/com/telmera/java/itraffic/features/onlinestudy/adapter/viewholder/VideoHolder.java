/*
 * Binds one study video to its row and routes taps on the play icon. A per-video flag in shared
 * preferences decides whether the user goes to the answer screen or the video screen, and the
 * tapped VideoBean travels to either one as the "Video" intent extra.
 */
package com.telmera.java.itraffic.features.onlinestudy.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.telmera.java.itraffic.databinding.ItemOnlinestudyVideoBinding;
import com.telmera.java.itraffic.features.bean.respond.OnlineStudyGetCrrStudyInfoRespond;
import com.telmera.java.itraffic.features.onlinestudy.activitys.LearnAnswerActivity;
import com.telmera.java.itraffic.features.onlinestudy.activitys.LearnVideoActivity;
import com.telmera.java.itraffic.utils.PreferencesUtils;

public class VideoHolder extends BaseViewHolder<OnlineStudyGetCrrStudyInfoRespond.ResultBean.VideoBean> {

    private Context context;
    private ItemOnlinestudyVideoBinding binding;

    public VideoHolder(Context context, ItemOnlinestudyVideoBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    @Override
    public void setData(final OnlineStudyGetCrrStudyInfoRespond.ResultBean.VideoBean video) {
        super.setData(video);
        binding.setModel(video);
        // The listener is replaced on every bind, so a recycled row always opens the video it
        // currently shows, captured through the final parameter.
        binding.playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key is "isFinish" plus the video id, so id 42 gives "isFinish42". Only a
                // stored 1 opens the answer screen, while a missing key reads as 0 and falls
                // through to the video screen.
                if (PreferencesUtils.getInt(context, "isFinish" + video.getVideoId(), 0) == 1) {
                    Intent intent = new Intent(context, LearnAnswerActivity.class);
                    intent.putExtra("Video", video);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, LearnVideoActivity.class);
                    intent.putExtra("Video", video);
                    context.startActivity(intent);
                }
            }
        });
    }
}
