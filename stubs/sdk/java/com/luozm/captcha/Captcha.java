// Stand-in for the slide-puzzle captcha com.luozm.captcha.Captcha (JCenter only, not on Maven Central):
// a picture with a gap at a random place and a block that the user drags along it; letting go with the
// block over the gap passes (onAccess with the time taken), anywhere else fails and puts the block back.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

public class Captcha extends LinearLayout {

    public interface CaptchaListener {
        void onAccess(long time);

        void onFailed();
    }

    private final int blockSize;
    private final FrameLayout picture;
    private final View gap;
    private final View block;
    private CaptchaListener listener;
    private float downX;
    private long downTime;
    private boolean gapPlaced;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Captcha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        blockSize = dp(40);
        picture = new FrameLayout(context);
        picture.setBackgroundColor(Color.rgb(0x8F, 0xB3, 0xD9));
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, dp(160)));
        gap = new View(context);
        gap.setBackgroundColor(Color.argb(0x90, 0, 0, 0));
        picture.addView(gap, new FrameLayout.LayoutParams(blockSize, blockSize, Gravity.CENTER_VERTICAL | Gravity.START));
        block = new View(context);
        block.setBackgroundColor(Color.rgb(0xF5, 0xC2, 0x42));
        picture.addView(block, new FrameLayout.LayoutParams(blockSize, blockSize, Gravity.CENTER_VERTICAL | Gravity.START));
        TextView track = new TextView(context);
        track.setText("向右拖动滑块完成拼图");
        track.setGravity(Gravity.CENTER);
        track.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        track.setTextColor(Color.DKGRAY);
        addView(track, new LayoutParams(LayoutParams.MATCH_PARENT, blockSize));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!gapPlaced && w > 2 * blockSize) {
            // the gap lies somewhere in the right two thirds of the picture
            int from = w / 3;
            gap.setTranslationX(from + new Random().nextInt(w - blockSize - from));
            gapPlaced = true;
        }
    }

    private float blockOffset(float x) {
        return Math.max(0, Math.min(x - downX, getWidth() - blockSize));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downTime = SystemClock.uptimeMillis();
                return true;
            case MotionEvent.ACTION_MOVE:
                block.setTranslationX(blockOffset(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                float offset = blockOffset(event.getX());
                block.setTranslationX(offset);
                if (Math.abs(offset - gap.getTranslationX()) <= blockSize / 5f) {
                    if (listener != null) {
                        listener.onAccess(SystemClock.uptimeMillis() - downTime);
                    }
                } else {
                    block.setTranslationX(0);
                    if (listener != null) {
                        listener.onFailed();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                block.setTranslationX(0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
