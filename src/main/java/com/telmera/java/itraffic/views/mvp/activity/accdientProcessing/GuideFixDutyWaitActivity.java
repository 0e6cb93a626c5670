/*
 * Shows the screen shown while waiting for remote traffic police guidance, with three looping
 * frame animations, a two-style tip text and buttons leading to the normal or abnormal result
 * screens. The dutyAccepted flag, set in onCreate, controls how leaving works. The back key, the
 * title back button and the bottom button all end in onGoBack, which then asks in a dialog whether
 * to give up police-assisted liability. Confirming reads the stored accident id and passes it to
 * the presenter's lockAccident. The view callbacks moveToPreviousView and showErrorToast finish
 * the screen or show a short toast.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter.GuideFixDutyWaitPresenter;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IGuideFixDutyWaitView;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 显示等待交警远程指导页面
 * <p/>
 * 只有正常和不正常两个按钮。
 * <p/>
 * 和指定责任结果两个页面连接
 *
 */
public class GuideFixDutyWaitActivity extends BaseActivity implements IGuideFixDutyWaitView {

    @InjectView(R.id.title_text)
    TextView tvTitle;

    @InjectView(R.id.iv_wait_anmiation1)
    ImageView ivWaitAnmiation1;

    @InjectView(R.id.iv_wait_anmiation2)
    ImageView ivWaitAnmiation2;

    @InjectView(R.id.iv_wait_anmiation3)
    ImageView ivWaitAnmiation3;

    @InjectView(R.id.tv_guide_fix_duty_wait_WXTS)
    TextView tvWXTS;

    /**
     * Each animation is taken from its ImageView after its resource is set, so these fields refer
     * to the running drawables.
     */
    private AnimationDrawable animDrawable1;
    private AnimationDrawable animDrawable2;

    private AnimationDrawable animDrawable3;

    private GuideFixDutyWaitPresenter presenter;
    /**
     * It starts false, but onCreate sets it true before any click can arrive, so back navigation
     * goes through the dialog unless confirming clears the flag.
     */
    private boolean dutyAccepted = false;          //user是否已经接受了指定责任

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_fix_duty_wait);
        // Injection must come after setContentView because the ids are looked up in the inflated
        // layout, and it must come before initViews, which uses the fields.
        ButterKnife.inject(this);

        initViews();

        // The presenter gets the application context rather than the activity itself.
        presenter = new GuideFixDutyWaitPresenter(getApplicationContext());
        presenter.setView(this);

        dutyAccepted = true;       //用户已经接手了指定责任，在进入这个页面

        ActivityManager.addActivity(this);
    }

    private void initViews() {
        tvTitle.setText("交警远程指导");

        // The string must have at least 5 characters or setSpan throws; for a 12-character string,
        // [0,5) gets the title style and [5,12) the content style.
        String wxtsStr = getString(R.string.guide_fix_duty_wait_wxts);
        int strLen = wxtsStr.length();
        SpannableString ss = new SpannableString(wxtsStr);
        ss.setSpan(new TextAppearanceSpan(this, R.style.safety_tips_title_style), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new TextAppearanceSpan(this, R.style.safety_tips_content_style), 5, strLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvWXTS.setText(ss);


        ivWaitAnmiation1.setImageResource(R.drawable.activity_guide_fix_duty_wait_animation1);
        // The cast only succeeds if the drawable resource is an animation list; start begins the
        // frames at once.
        animDrawable1 = (AnimationDrawable) ivWaitAnmiation1.getDrawable();
        animDrawable1.start();

        ivWaitAnmiation2.setImageResource(R.drawable.activity_guide_fix_duty_wait_animation2);
        animDrawable2 = (AnimationDrawable) ivWaitAnmiation2.getDrawable();
        animDrawable2.start();

        ivWaitAnmiation3.setImageResource(R.drawable.activity_guide_fix_duty_wait_animation3);
        animDrawable3 = (AnimationDrawable) ivWaitAnmiation3.getDrawable();
        animDrawable3.start();

    }

    @OnClick(R.id.btn_zhengchang)
    public void onZhengChang() {

        // This screen stays below the result screen in the back stack.
        Intent intent = new Intent(this, GuideFixDutyResultNormalActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_buzhengchang)
    public void onBuZhengChang() {
        Intent intent = new Intent(this, GuideFixDutyResultAbnrmalActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ibtn_title_left, R.id.guide_fix_duty_wait_btn})
    public void onGoBack() {
        // With no accepted duty there is nothing to abandon, so the screen closes without asking.
        if (!dutyAccepted) {
            //未接受指定责任，直接关闭
            finish();
        } else {
            //已经接受指定责任，询问是否放弃
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您是否放弃交警协助定责？");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });

            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The flag is cleared before the lock request; if no accident id is stored, it
                    // is set back below so the next back press asks again.
                    dutyAccepted = false;

                    // The accident id is read from preferences under ACCIDENT_ID, and null means
                    // none was saved.
                    String accidentId = PreferencesUtils.getString(getApplicationContext(), "ACCIDENT_ID", null);
                    if (accidentId != null) {
                        // Nothing here finishes the screen after the lock request; only
                        // moveToPreviousView calls finish.
                        presenter.lockAccident(accidentId);
                    } else {
                        dutyAccepted = true;
                        showErrorToast("system error");
                    }
                }
            });

            builder.create().show();
        }
    }

    @Override
    public void moveToPreviousView() {
        finish();
    }

    @Override
    public void showErrorToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is consumed (returns true) so the default back handling cannot close the screen
        // without the dialog when a duty is accepted; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!dutyAccepted) {
                finish();
            } else {
                onGoBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
