/*
 * Wraps a full-size VideoView that stays hidden until playVideo. stopPlay reverses this: it stops
 * the video, then hides the layer.
 */
package com.telmera.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * 相册里的视频播放层：播放时显示，停止时隐藏。
 */
public class VideoPlayerContainer extends FrameLayout {

    private final VideoView videoView;

    public VideoPlayerContainer(Context context) {
        this(context, null);
    }

    public VideoPlayerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The layer starts hidden, so it takes no space until a video plays.
        setVisibility(GONE);
    }

    public void playVideo(String filePath) {
        setVisibility(VISIBLE);
        videoView.setVideoPath(filePath);
        videoView.start();
    }

    public void stopPlay() {
        // Playback stops before the layer hides.
        videoView.stopPlayback();
        setVisibility(GONE);
    }
}
