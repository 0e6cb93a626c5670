package com.telmera.java.itraffic.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Count-down of the "get verification code" button: disabled and showing the seconds left until
 * the time is up, then enabled again.
 */
public class TimeCount extends CountDownTimer {

    private final Button button;
    private final CharSequence text;

    public TimeCount(long millisInFuture, long countDownInterval, Button button, Context context) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        // Captured at construction, so text set on the button afterwards is not restored.
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Seconds round down, so 59,999 ms shows 59.
        button.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setText(text);
        button.setEnabled(true);
    }
}
