/*
 * Walks the user through a payment demo made of full-screen step images: a selection screen, a
 * four-step path and a two-step path, each one a RelativeLayout holding one ImageView. Every click
 * handler hides the current panel, drops its bitmap, decodes the next step's image into the next
 * panel, shows that panel, and records it in currentImageView and its drawable id in
 * currentImageResId. onResume reads those two fields to decode again an image that was cleared,
 * and onKeyDown reads currentImageView to go back one screen. Each move releases the previous
 * step's bitmap before the next one is decoded. Reaching the last screen of either path starts a
 * thread that finishes the activity after two seconds.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

import java.io.InputStream;

/**
 * 缴费流程
 */
public class TestPaymentActivity extends BaseActivity {

    /**
     * Held by each instance of this activity; always points at the step image currently
     * shown, so onResume and the back key know which screen is active.
     */
    ImageView currentImageView;
    /**
     * Static, so it is shared by all instances of the activity and a newer instance overwrites it.
     * Every handler sets it together with currentImageView, so onResume decodes the image that
     * belongs to the visible panel.
     */
    static int currentImageResId;
    /**
     * Selection-screen image; onStop clears this image and no other.
     */
    @InjectView(R.id.jiaofeixuanze_img_jiaofeixuanze)
    ImageView jiafeixuanze_img_jiaofeixuanze;
    @InjectView(R.id.relative_jiaofeixuanze) RelativeLayout relative_jiaofeixuanze;

    @InjectView(R.id.yinlianzhifu_step1_img) ImageView yinlianzhifu_step1_img;
    @InjectView(R.id.relative_yinlianzhifu_step1) RelativeLayout relative_yinlianzhifu_step1;
    @InjectView(R.id.yinlianzhifu_step2_img) ImageView yinlianzhifu_step2_img;
    @InjectView(R.id.relative_yinlianzhifu_step2) RelativeLayout relative_yinlianzhifu_step2;
    @InjectView(R.id.yinlianzhifu_step3_img) ImageView yinlianzhifu_step3_img;
    @InjectView(R.id.relative_yinlianzhifu_step3) RelativeLayout relative_yinlianzhifu_step3;
    @InjectView(R.id.yinlianzhifu_step4_img) ImageView yinlianzhifu_step4_img;
    @InjectView(R.id.relative_yinlianzhifu_step4) RelativeLayout relative_yinlianzhifu_step4;

    @InjectView(R.id.gongshangyinhang_step1_img) ImageView gongshangyinhang_step1_img;
    @InjectView(R.id.relative_gongshangyinhang_step1) RelativeLayout relative_gongshangyinhang_step1;
    @InjectView(R.id.gongshangyinhang_step2_img) ImageView gongshangyinhang_step2_img;
    @InjectView(R.id.relative_gongshangyinhang_step2) RelativeLayout relative_gongshangyinhang_step2;

    /**
     * Leaves the selection screen for the first step of the four-step path.
     */
    @OnClick(R.id.jiaofeixuanze_button_yinlianzhifu)
    public void onJiaofeixuanze_button_yinlianzhifu() {
        // 隐藏选择缴费方式图片
        relative_jiaofeixuanze.setVisibility(View.GONE);
        // 清理选择缴费方式图片
        Drawable d = jiafeixuanze_img_jiaofeixuanze.getDrawable();
        // Detaching the callback stops the drawable from holding a reference back to the view, and
        // through it the activity.
        if (null != d) {
            d.setCallback(null);
        }
        // Clearing both the image and the background drops the view's last reference, so the
        // decoded bitmap can be collected before the next one is decoded.
        jiafeixuanze_img_jiaofeixuanze.setImageDrawable(null);
        jiafeixuanze_img_jiaofeixuanze.setBackgroundDrawable(null);

        // 显示银联支付步骤1图片
        yinlianzhifu_step1_img.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step1_img));

        // The panel is shown only after its image is set, so it never appears empty.
        relative_yinlianzhifu_step1.setVisibility(View.VISIBLE);

        // The tracking fields are updated last; onResume and onKeyDown rely on them matching the
        // panel now visible.
        currentImageView = yinlianzhifu_step1_img;
        currentImageResId =  R.drawable.yinlianzhifu_step1_img;
    }

    /**
     * Same sequence as the four-step choice, but it enters the two-step path.
     */
    @OnClick(R.id.jiaofeixuanze_button_gongshangyinhang)
    public void onJiaofeixuanze_button_gongshagnyinhang() {
        relative_jiaofeixuanze.setVisibility(View.GONE);

        Drawable d = jiafeixuanze_img_jiaofeixuanze.getDrawable();
        if (null != d) {
            d.setCallback(null);
        }
        jiafeixuanze_img_jiaofeixuanze.setImageDrawable(null);
        jiafeixuanze_img_jiaofeixuanze.setBackgroundDrawable(null);

        gongshangyinhang_step1_img.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.gongshangyinhang_step1_img));
        relative_gongshangyinhang_step1.setVisibility(View.VISIBLE);

        currentImageView = gongshangyinhang_step1_img;
        currentImageResId = R.drawable.gongshangyinhang_step1_img;
    }

    /**
     * Cancels from the selection screen. The image is cleared first, so the bitmap is released
     * even though finish only takes effect later.
     */
    @OnClick(R.id.jiaofeixuanze_button_fanhui)
    public void onJiaofeixuanze_button_fanhui() {
        relative_jiaofeixuanze.setVisibility(View.GONE);

        Drawable d = jiafeixuanze_img_jiaofeixuanze.getDrawable();
        if (null != d) {
            d.setCallback(null);
        }
        jiafeixuanze_img_jiaofeixuanze.setImageDrawable(null);
        jiafeixuanze_img_jiaofeixuanze.setBackgroundDrawable(null);

        // 退回上一个Activity
        finish();
    }


    /**
     * Forward from step 1 to step 2 of the four-step path.
     */
    @OnClick(R.id.yinlianzhifu_step1_button_zhifu)
    public void yinlianzhifu_step1_button_zhifu() {
        relative_yinlianzhifu_step1.setVisibility(View.GONE);

        Drawable d = yinlianzhifu_step1_img.getDrawable();
        if (null != d) {
            d.setCallback(null);
        }
        yinlianzhifu_step1_img.setImageDrawable(null);
        yinlianzhifu_step1_img.setBackgroundDrawable(null);

        yinlianzhifu_step2_img.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step1_img));

        relative_yinlianzhifu_step2.setVisibility(View.VISIBLE);

        currentImageView = yinlianzhifu_step2_img;
        currentImageResId = R.drawable.yinlianzhifu_step1_img;
    }

    /**
     * Back from step 1 to the selection screen. It repeats the matching branch of onKeyDown, so
     * the two paths end in the same state.
     */
    @OnClick(R.id.yinlianzhifu_step1_button_fanhui)
    public void yinlianzhifu_step1_button_fanhui() {
        relative_yinlianzhifu_step1.setVisibility(View.GONE);

        Drawable d = yinlianzhifu_step1_img.getDrawable();
        if (null != d) {
            d.setCallback(null);
        }
        yinlianzhifu_step1_img.setImageDrawable(null);
        yinlianzhifu_step1_img.setBackgroundDrawable(null);

        jiafeixuanze_img_jiaofeixuanze.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.testpayment_jiaofeixuanze));
        relative_jiaofeixuanze.setVisibility(View.VISIBLE);

        currentImageView = jiafeixuanze_img_jiaofeixuanze;
        currentImageResId = R.drawable.testpayment_jiaofeixuanze;
    }

    /**
     * Forward from step 2 to step 3.
     */
    @OnClick(R.id.yinlianzhifu_step2_button_zhifu)
    public void yinlianzhifu_step2_button_zhifu() {
        relative_yinlianzhifu_step2.setVisibility(View.GONE);

        Drawable d = yinlianzhifu_step2_img.getDrawable();
        if (null != d) {
            d.setCallback(null);
        }
        yinlianzhifu_step2_img.setImageDrawable(null);
        yinlianzhifu_step2_img.setBackgroundDrawable(null);

        yinlianzhifu_step3_img.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step1_img));
        relative_yinlianzhifu_step3.setVisibility(View.VISIBLE);

        currentImageView = yinlianzhifu_step3_img;
        currentImageResId = R.drawable.yinlianzhifu_step1_img;
    }

    /**
     * Back from step 2 to step 1.
     */
    @OnClick(R.id.yinlianzhifu_step2_button_fanhui)
    public void yinlianzhifu_step2_button_fanhui() {
        relative_yinlianzhifu_step2.setVisibility(View.GONE);

        Drawable d = yinlianzhifu_step2_img.getDrawable();
        if (null != d) {
            d.setCallback(null);
        }
        yinlianzhifu_step2_img.setImageDrawable(null);
        yinlianzhifu_step2_img.setBackgroundDrawable(null);

        yinlianzhifu_step1_img.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step1_img));
        relative_yinlianzhifu_step1.setVisibility(View.VISIBLE);

        currentImageView = yinlianzhifu_step1_img;
        currentImageResId = R.drawable.yinlianzhifu_step1_img;
    }

    /**
     * Forward to step 4, the last screen of this path. No button is bound on step 4, and onKeyDown
     * has no branch for it, so only the timer below closes it.
     */
    @OnClick(R.id.yinlianzhifu_step3_button_zhifu)
    public void yinlianzhifu_step3_button_zhifu() {
        relative_yinlianzhifu_step3.setVisibility(View.GONE);

        Drawable d = yinlianzhifu_step3_img.getDrawable();
        if (null != d) {
            d.setCallback(null);
        }
        yinlianzhifu_step3_img.setImageDrawable(null);
        yinlianzhifu_step3_img.setBackgroundDrawable(null);

        yinlianzhifu_step4_img.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step1_img));

        relative_yinlianzhifu_step4.setVisibility(View.VISIBLE);

        currentImageView = yinlianzhifu_step4_img;
        currentImageResId = R.drawable.yinlianzhifu_step1_img;

        // 缴费完成，2秒后关闭页面
        new Thread(new Runnable() {
            // The wait runs on a new thread so the two-second sleep does not block the UI, and
            // finish is then called from that thread.
            @Override
            public void run() {
                // An interrupt cuts the wait short: the exception is only printed, and finish
                // still runs at once.
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                finish();
            }
        }).start();
    }

    /**
     * Back from step 3 to step 2.
     */
    @OnClick(R.id.yinlianzhifu_step3_button_fanhui)
    public void yinlianzhifu_step3_button_fanhui() {
        relative_yinlianzhifu_step3.setVisibility(View.GONE);

        Drawable d = yinlianzhifu_step3_img.getDrawable();
        if (null != d) {
            d.setCallback(null);
        }
        yinlianzhifu_step3_img.setImageDrawable(null);
        yinlianzhifu_step3_img.setBackgroundDrawable(null);

        yinlianzhifu_step2_img.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step1_img));
        relative_yinlianzhifu_step2.setVisibility(View.VISIBLE);

        currentImageView = yinlianzhifu_step2_img;
        currentImageResId = R.drawable.yinlianzhifu_step1_img;
    }


    /**
     * Forward to the second and last screen of the two-step path, which also closes after two
     * seconds. Like step 4 of the other path, it has no back branch in onKeyDown.
     */
    @OnClick(R.id.gongshangyinhang_step1_button_zhifu)
    public void gongshangyinhang_step1_button_zhifu() {
        relative_gongshangyinhang_step1.setVisibility(View.GONE);

        Drawable d = gongshangyinhang_step1_img.getDrawable();
        if (null != d) {
            d.setCallback(null);
        }
        gongshangyinhang_step1_img.setImageDrawable(null);
        gongshangyinhang_step1_img.setBackgroundDrawable(null);

        gongshangyinhang_step2_img.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.gongshangyinhang_step2_img));
        relative_gongshangyinhang_step2.setVisibility(View.VISIBLE);

        currentImageView = gongshangyinhang_step2_img;
        currentImageResId = R.drawable.gongshangyinhang_step2_img;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                finish();
            }
        }).start();
    }

    /**
     * Back from the two-step path's first screen to the selection screen.
     */
    @OnClick(R.id.gongshangyinhang_step1_button_fanhui)
    public void gongshangyinhang_step1_button_fanhui() {
        relative_gongshangyinhang_step1.setVisibility(View.GONE);

        Drawable d = gongshangyinhang_step1_img.getDrawable();
        if (null != d) {
            d.setCallback(null);
        }
        gongshangyinhang_step1_img.setImageDrawable(null);
        gongshangyinhang_step1_img.setBackgroundDrawable(null);

        jiafeixuanze_img_jiaofeixuanze.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.testpayment_jiaofeixuanze));
        relative_jiaofeixuanze.setVisibility(View.VISIBLE);

        currentImageView = jiafeixuanze_img_jiaofeixuanze;
        currentImageResId = R.drawable.testpayment_jiaofeixuanze;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is the first screen shown when the activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpayment);
        // Injection must follow setContentView, because the views are looked up in the layout it
        // inflates; calling it earlier would make findRequiredView throw.
        ButterKnife.inject(this);

        // Only the selection image is decoded at start, and the other panels keep whatever the
        // layout gives them until a handler fills them.
        jiafeixuanze_img_jiaofeixuanze.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.testpayment_jiaofeixuanze));
        currentImageView = jiafeixuanze_img_jiaofeixuanze;
        currentImageResId = R.drawable.testpayment_jiaofeixuanze;

    }

    /**
     * Re-decodes the current panel's image only if it has none. Right after onCreate, the drawable
     * is set, so nothing happens. If the user leaves the selection screen in the background,
     * onStop clears it, and on return this branch decodes testpayment_jiaofeixuanze again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // On a step screen, onStop did not clear the image, so the drawable is non-null and the
        // bitmap already held is reused.
        if (null == currentImageView.getDrawable()) {
            currentImageView.setImageBitmap(decodeRawBitmap(this, currentImageResId));
        }
    }

    /**
     * Adds nothing to the base class.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Releases only the selection image; a visible step image keeps its bitmap while the activity
     * is stopped. The release happens before super.onStop.
     */
    @Override
    protected void onStop() {
        Drawable d = jiafeixuanze_img_jiaofeixuanze.getDrawable();
        if (null != d) {
            d.setCallback(null);
        }
        jiafeixuanze_img_jiaofeixuanze.setImageDrawable(null);
        jiafeixuanze_img_jiaofeixuanze.setBackgroundDrawable(null);

        super.onStop();
    }


    /**
     * Maps the back key onto the same backward moves as the back buttons, picking the move from
     * currentImageView.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isHandled = false;
        // Only the first down event of a back press is handled here. Repeats from a held key, and
        // all other keys, fall through to the base class.
        if ( (KeyEvent.KEYCODE_BACK == keyCode) && (event.getRepeatCount() == 0) ) {
            // Panels are told apart by reference, which works because each field holds a distinct
            // view from the layout.
            if (currentImageView == jiafeixuanze_img_jiaofeixuanze) {
                relative_jiaofeixuanze.setVisibility(View.GONE);

                Drawable d = jiafeixuanze_img_jiaofeixuanze.getDrawable();
                if (null != d) {
                    d.setCallback(null);
                }
                jiafeixuanze_img_jiaofeixuanze.setImageDrawable(null);
                jiafeixuanze_img_jiaofeixuanze.setBackgroundDrawable(null);

                // On the selection screen, back closes the activity, just like its cancel button.
                finish();
            } else if (currentImageView == yinlianzhifu_step1_img) {
                relative_yinlianzhifu_step1.setVisibility(View.GONE);

                Drawable d = yinlianzhifu_step1_img.getDrawable();
                if (null != d) {
                    d.setCallback(null);
                }
                yinlianzhifu_step1_img.setImageDrawable(null);
                yinlianzhifu_step1_img.setBackgroundDrawable(null);

                jiafeixuanze_img_jiaofeixuanze.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.testpayment_jiaofeixuanze));
                relative_jiaofeixuanze.setVisibility(View.VISIBLE);

                currentImageView = jiafeixuanze_img_jiaofeixuanze;
                currentImageResId = R.drawable.testpayment_jiaofeixuanze;
            } else if (currentImageView == yinlianzhifu_step2_img) {
                relative_yinlianzhifu_step2.setVisibility(View.GONE);

                Drawable d = yinlianzhifu_step2_img.getDrawable();
                if (null != d) {
                    d.setCallback(null);
                }
                yinlianzhifu_step2_img.setImageDrawable(null);
                yinlianzhifu_step2_img.setBackgroundDrawable(null);

                yinlianzhifu_step1_img.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step1_img));

                relative_yinlianzhifu_step1.setVisibility(View.VISIBLE);

                currentImageView = yinlianzhifu_step1_img;
                currentImageResId = R.drawable.yinlianzhifu_step1_img;
            } else if (currentImageView == yinlianzhifu_step3_img) {
                relative_yinlianzhifu_step3.setVisibility(View.GONE);

                Drawable d = yinlianzhifu_step3_img.getDrawable();
                if (null != d) {
                    d.setCallback(null);
                }
                yinlianzhifu_step3_img.setImageDrawable(null);
                yinlianzhifu_step3_img.setBackgroundDrawable(null);

                yinlianzhifu_step2_img.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step1_img));

                relative_yinlianzhifu_step2.setVisibility(View.VISIBLE);

                currentImageView = yinlianzhifu_step2_img;
                currentImageResId = R.drawable.yinlianzhifu_step1_img;
            } else if (currentImageView == gongshangyinhang_step1_img) {
                relative_gongshangyinhang_step1.setVisibility(View.GONE);

                Drawable d = gongshangyinhang_step1_img.getDrawable();
                if (null != d) {
                    d.setCallback(null);
                }
                gongshangyinhang_step1_img.setImageDrawable(null);
                gongshangyinhang_step1_img.setBackgroundDrawable(null);

                jiafeixuanze_img_jiaofeixuanze.setImageBitmap(decodeRawBitmap(TestPaymentActivity.this, R.drawable.testpayment_jiaofeixuanze));
                relative_jiaofeixuanze.setVisibility(View.VISIBLE);

                currentImageView = jiafeixuanze_img_jiaofeixuanze;
                currentImageResId = R.drawable.testpayment_jiaofeixuanze;
            }
        }
        else {
            // Any key other than a first back press gets the base class's default handling.
            isHandled = super.onKeyDown(keyCode, event);
        }

        // A handled back press still returns false. Back on step 4 or on the two-step path's last
        // screen matches no branch, so it changes nothing and also returns false.
        return isHandled;
    }

    /**
     * 以最省内存的方式读取本地资源的图片
     */
    private static Bitmap decodeRawBitmap(Context context,int resId) {
        // Every image goes through these options, so all step bitmaps are decoded the same way.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 uses half the memory of ARGB_8888 and has no alpha: a 1080×1920 image takes
        // 4,147,200 bytes instead of 8,294,400.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;   // 每个像素2字节
        // On older Android releases, these two flags let the system reclaim the pixel memory and
        // decode again from the kept input on demand.
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // A new raw stream is opened for each call and read straight into the decoder.
        InputStream is = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is, null, opt);
    }

}
