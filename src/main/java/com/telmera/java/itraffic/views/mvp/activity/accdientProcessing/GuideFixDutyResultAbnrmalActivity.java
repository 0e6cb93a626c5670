/*
 * Shows the screen for a guidance result that ended abnormally, displaying a reason with part of
 * it styled, and offers to abandon the current case or call 122. initViews fills in the title and
 * the tip, using the "reason" extra or a default string. The title-left button, the "new case"
 * button and the back key all open the same confirmation, whose confirm path calls
 * cancelCurrentAccident. That method either hands the stored ACCIDENT_ID to the presenter or goes
 * straight to moveToPreviousView, which clears the id and finishes through ActivityManager. The
 * presenter is created in onCreate, before any dialog callback can use it.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter.GuideFixDutyResultAbnrmalPresenter;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IGuideFixDutyResultAbnrmalView;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class GuideFixDutyResultAbnrmalActivity extends BaseActivity implements IGuideFixDutyResultAbnrmalView {

    @InjectView(R.id.title_text) TextView tvTitle;

    @InjectView(R.id.tv_guide_fix_duty_result_abnrmal_WXTS) TextView tvWXTS;

    /**
     * Stays null when the intent has no extras or no "reason" entry, and initViews then shows the
     * default text.
     */
    private String reason;

    @OnClick(R.id.ibtn_title_left)
    public void onGoBack() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您是否放弃此案件？");
        builder.setNegativeButton("取消", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the confirm button starts the cancellation; the cancel button just
                // dismisses the dialog.
                cancelCurrentAccident();
            }
        });
        builder.create().show();
    }

    /**
     *  拨打告警电话
     */
    @OnClick(R.id.guide_fix_duty_result_abnrmal_btn2)
    public void onCallPolice() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否确定拨打122?");
        builder.setNegativeButton("取消", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_CALL places the call without showing the dialer first; it needs the
                // CALL_PHONE permission, and without it startActivity throws a SecurityException.
                Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                        + "122"));
                GuideFixDutyResultAbnrmalActivity.this.startActivity(dialIntent);
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.guide_fix_duty_result_abnrmal_btn1)
    public void onOpenANewCase() {
        // Shares onGoBack's confirmation and cancellation path, so starting a new case first
        // abandons the current one.
        onGoBack();
    }

    private GuideFixDutyResultAbnrmalPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_fix_duty_result_abnrmal);
        ButterKnife.inject(this);

        initViews();

        // Set up after initViews but still in onCreate, so the presenter exists before any click
        // can reach cancelCurrentAccident.
        presenter = new GuideFixDutyResultAbnrmalPresenter(getApplicationContext());
        presenter.setView(this);

        // 将当前界面加入活动管理
        ActivityManager.addActivity(this);
    }

    private void initViews() {
        tvTitle.setText("交警指导");

        // 获取原因并显示
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            reason = extras.getString("reason");
        }

        String str = getString(R.string.guide_fix_duty_result_abnrmal_ts);
        if (!StringUtils.isEmpty(reason)) {
            str = reason;
        }
        int end = str.length();
        // Math.min keeps start from passing end, which setSpan would reject. Example: a
        // 12-character text gives start 5 and end 12; a 3-character text gives start 3 and end 3.
        int start = Math.min(5, end);
        SpannableString ss = new SpannableString(str);
        // The style starts at index 5, so the first 5 characters keep the default look. A text
        // shorter than 5 characters gets no styled part.
        ss.setSpan(new TextAppearanceSpan(this, R.style.safety_tips_content_style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvWXTS.setText(ss);
    }

    /**
     * 取消当前正在进行的事故
     */
    private void cancelCurrentAccident() {
        // The null default means "no accident stored", which skips the presenter and leaves
        // directly.
        String accId = PreferencesUtils.getString(this, "ACCIDENT_ID", null);
        if (accId != null) {
            presenter.cancelAccident(accId);
        } else {
            moveToPreviousView();
        }
    }

    @Override
    public void moveToPreviousView() {
        // 清空正在进行的ACCIDENT_ID
        PreferencesUtils.removeValue(getApplicationContext(), "ACCIDENT_ID");
        // The stored id is removed before finishing, so a later screen does not treat this case as
        // still running.
        ActivityManager.finishActivity();
    }

    @Override
    public void showErrorToast(String message) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 后退键同样询问是否放弃案件
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            onGoBack();
        }
        // Returns true for every key, so default key handling never runs; the back key closes the
        // screen only through the dialog's confirm path.
        return true;
    }
}
