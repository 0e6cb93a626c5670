/*
 * A JZVideoPlayerStandard whose bottom bar and start button stay hidden once hidden, and which
 * tells a listener when playback runs to the end. After init, hiddenOnStartView and coverImageView
 * expose the player's bottomContainer and thumbImageView so a page can hide or fill them. The
 * overrides then keep a GONE bottom bar or start button GONE whenever the player updates its
 * controls.
 */
package com.telmera.java.itraffic.features.onlinestudy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 学习视频播放器：开始时隐藏的控件（播放按钮、进度条）一直隐藏，视频须看完；播放完成时通知页面
 */
public class MyVideoPlayer extends JZVideoPlayerStandard {

    public interface OnFinishListener {
        void onFinish();
    }

    public View hiddenOnStartView;
    public ImageView coverImageView;
    private OnFinishListener finishListener;

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        hiddenOnStartView = bottomContainer;
        coverImageView = thumbImageView;
    }

    public void setFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        // Only the bottom bar and the start button are filtered; the other controls take the
        // requested visibility.
        super.setAllControlsVisiblity(topCon, keepHidden(hiddenOnStartView, bottomCon), keepHidden(startButton, startBtn),
                loadingPro, thumbImg, bottomPro, retryLayout);
    }

    @Override
    public void updateStartImage() {
        // Read before the parent call, which may show the button, and restored after it.
        boolean hidden = startButton.getVisibility() == GONE;
        super.updateStartImage();
        if (hidden) {
            startButton.setVisibility(GONE);
        }
    }

    private static int keepHidden(View view, int visibility) {
        // A GONE view asked to be VISIBLE stays GONE; any other view takes the request.
        return view.getVisibility() == GONE ? GONE : visibility;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // The listener is optional, and completion proceeds the same without it.
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }
}
