/*
 * Plays one study video passed in the intent, in landscape and fullscreen. A repeating timer
 * pauses playback at intervals and shows a slider captcha with a countdown. Passing the captcha
 * resumes playback; letting the countdown run out closes the screen and resets the stored start
 * time. When the video finishes, a completion flag is stored and the user is sent to the answer
 * screen. Preferences keyed by the video id record whether saved progress should be kept.
 */
package com.telmera.java.itraffic.features.onlinestudy.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luozm.captcha.Captcha;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.features.bean.respond.OnlineStudyGetCrrStudyInfoRespond;
import com.telmera.java.itraffic.features.onlinestudy.widget.MyVideoPlayer;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频播放页
 */
public class LearnVideoActivity extends BaseActivity {

    /**
     * Stays empty unless the given URL contains an http or https scheme. In that case the player
     * is set up with an empty URL.
     */
    private String videoUrl = "";
    private String coverUrl = "";
    private OnlineStudyGetCrrStudyInfoRespond.ResultBean.VideoBean video;

    @InjectView(R.id.videoplayer)
    MyVideoPlayer videoPlayer;

    private CountDownTimer countDownTimer;

    private Timer popupTimer = new Timer(); // 定时弹窗定时器 默认10分钟
    /**
     * The timer runs this on its own thread, so the dialog work is posted to the UI thread.
     */
    private TimerTask popupTask = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showCaptchaPopup();
                }
            });
        }
    };

    private Dialog captchaDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onlinestudy_learnvideo);
        ButterKnife.inject(this);

        // If no video is passed, nothing is set up and the timer is never scheduled.
        video = (OnlineStudyGetCrrStudyInfoRespond.ResultBean.VideoBean) getIntent().getSerializableExtra("Video");

        videoPlayer.hiddenOnStartView.setVisibility(View.GONE);
        videoPlayer.startButton.setVisibility(View.GONE);

        // Both are set to landscape, so normal and fullscreen modes keep the same orientation.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

        if (video != null) {
            coverUrl = video.getVideoCoverImgUrl();

            if (video.getVideoUrl() != null && !"".equals(video.getVideoUrl()) && (video.getVideoUrl().contains("http://") || video.getVideoUrl().contains("https://"))) {
                videoUrl = video.getVideoUrl();
            }

            videoPlayer.setUp(videoUrl, 0, video.getVideoName());

            Glide.with(this).load(coverUrl).apply(new RequestOptions().error(R.drawable.bg_no_images)).into(videoPlayer.coverImageView);

            // A stored value of 0, either because it was never set or because the captcha timed
            // out, counts as a fresh start. The saved progress for this URL is cleared and the
            // current time is stored, so later openings resume from where playback stopped.
            if (PreferencesUtils.getLong(this, String.valueOf(video.getVideoId()), 0) == 0) {
                JZVideoPlayer.clearSavedProgress(this, videoUrl);
                PreferencesUtils.putLong(this, String.valueOf(video.getVideoId()), System.currentTimeMillis());
            }

            videoPlayer.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            videoPlayer.setFinishListener(new MyVideoPlayer.OnFinishListener() {
                @Override
                public void onFinish() {
                    PreferencesUtils.putInt(LearnVideoActivity.this, "isFinish" + video.getVideoId(), 1);
                    showCompletionDialog();
                }
            });

            videoPlayer.startVideo();
            // The first delay and the repeat period are equal. For example, 5 minutes gives 300000
            // ms to the first popup and then one every 300000 ms. A value of zero or less falls
            // back to 600000 ms, which is 10 minutes.
            popupTimer.schedule(popupTask, video.getPopupIntervalMinutes() > 0 ? video.getPopupIntervalMinutes() * 60 * 1000 : 10 * 60 * 1000,
                    video.getPopupIntervalMinutes() > 0 ? video.getPopupIntervalMinutes() * 60 * 1000 : 10 * 60 * 1000);
        }

    }

    private void showCompletionDialog() {

        // The dialog cannot be cancelled and onNegative does nothing, so the only way forward is
        // the positive button.
        DialogFactory.positiveDialogShowNotCancle(this, "系统提示",
                "恭喜您，本视频观看完成，您需要答题完成本次学习。",
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        // The same video object is passed on, and this screen closes so Back does
                        // not return to the player.
                        Intent intent = new Intent(LearnVideoActivity.this, LearnAnswerActivity.class);
                        intent.putExtra("Video", video);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onNegative() {

                    }
                });

    }

    private void showCaptchaDialog() {
        captchaDialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_onlinestudy_verify, null);
        captchaDialog.setContentView(view);
        captchaDialog.setCancelable(false);
        captchaDialog.setCanceledOnTouchOutside(false);
        Captcha captcha = view.findViewById(R.id.captCha);
        TextView timerTextView = view.findViewById(R.id.timerTv);
        // Lasts popupStopSecends seconds, or 60 seconds when that is zero or less, and ticks once
        // per second.
        countDownTimer = new CountDownTimer((video.getPopupStopSecends() > 0 ? video.getPopupStopSecends() * 1000 : 60 * 1000), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds remaining, for example 29999 ms displays as
                // 29.
                timerTextView.setText(millisUntilFinished / 1000 + "秒后自动关闭");
            }

            @Override
            public void onFinish() {
                // On time-out the stored start time is reset to 0, so the next opening of this
                // video clears saved progress.
                captchaDialog.dismiss();
                PreferencesUtils.putLong(LearnVideoActivity.this, String.valueOf(video.getVideoId()), 0);
                finish();
            }
        };
        captcha.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public void onAccess(long time) {
                // Restores the player's playing state and restarts the media. Cancelling the
                // countdown stops it from closing the screen.
                videoPlayer.onStatePlaying();
                videoPlayer.onEvent(0);
                JZMediaManager.start();
                captchaDialog.dismiss();
                countDownTimer.cancel();
            }

            @Override
            public void onFailed() {
            }

        });
    }

    // 展示弹框
    private void showCaptchaPopup() {

        // Each popup builds a new dialog and countdown and replaces the fields, so this call must
        // come before the show and start below.
        showCaptchaDialog();

        if (videoPlayer != null) {
            // Pauses both the player's state and the media itself while the captcha is shown.
            videoPlayer.onEvent(3);
            videoPlayer.onStatePause();
            JZMediaManager.pause();
        }
        captchaDialog.show();
        countDownTimer.start();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so fullscreen is applied again after returning from another
        // screen.
        setFullScreen();
    }

    private void setFullScreen() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops all playback whenever the screen leaves the foreground.
        MyVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // Stops further scheduled popups once the activity is destroyed.
        popupTimer.cancel();
        super.onDestroy();
    }
}
