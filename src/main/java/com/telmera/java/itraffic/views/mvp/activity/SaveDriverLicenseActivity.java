/*
 * Collects a driver license number, archives number and name together with a captcha, and on
 * success opens DriverLicenseInfoActicity to save them. A tap on the add button runs
 * addDriverLicense, which checks each input in turn and only then calls verifyCode. verifyCode
 * reads the licenseNumber and archivesNumber fields that addDriverLicense just stored, so it
 * depends on that check running first. captchaCode is shared between initView and showCode, which
 * redraw the image and refresh it, and verifyCode, which compares against it. The tip icons and
 * help handlers only toggle the visibility of one help layout.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.DriverLicense;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.RadomCodeUtil;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.presenter.AddDriverLicensePresenter;
import com.telmera.java.itraffic.views.mvp.view.IAddDriverLicenseView;

/**
 * 保存驾驶证
 */

public class SaveDriverLicenseActivity extends BaseActivity implements IAddDriverLicenseView {

    private static final String TAG = SaveDriverLicenseActivity.class.getSimpleName();

    /**
     * Fields bound with InjectView stay package-private because the view injector assigns them
     * directly.
     */
    @InjectView(R.id.title_text) TextView titleText;

    @InjectView(R.id.et_driver_license_number) EditText etDriverLicenseNumber;
    @InjectView(R.id.et_driver_archives_number) EditText etDriverArchivesNumber;
    @InjectView(R.id.et_driver_license_name) EditText etDriverLicenseName;

    @InjectView(R.id.btn_driver_license_add) Button btnDriverLicenseAdd;

    @InjectView(R.id.iv_showCode) ImageView ivShowCode;
    @InjectView(R.id.et_identify_code) EditText editTextCode;

    @InjectView(R.id.relayout_name) RelativeLayout relayName;

    @InjectView(R.id.layout_add_driver_license_engine_help_tip) View layoutAddDriverLicenseEngineHelpTip;

    /**
     * Written by addDriverLicense before its length check, even when that check then fails, and
     * read by verifyCode into the extras.
     */
    private String licenseNumber;
    private String archivesNumber;
    private static final int requestCode =100;
    /**
     * Lower-cased copy of the code drawn in ivShowCode, replaced every time the image is redrawn.
     */
    private String captchaCode;

    private AddDriverLicensePresenter addDriverLicensePresenter;

    @OnClick(R.id.btn_driver_license_add)
    public void onDriverLicenseAdd() {
        addDriverLicense();
    }

    @OnClick(R.id.ibtn_title_left)
    public void onTitleLeft() {
        finish();
    }

    /**
     * Shows the help layout; the two handlers below hide it again.
     */
    @OnClick({R.id.iv_driver_license_number_tip, R.id.iv_driver_archives_number_tip})
    public void onDriverArchivesNumberTip() {
        layoutAddDriverLicenseEngineHelpTip.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.layout_add_driver_license_engine_help_tip)
    public void layoutAddDriverLicenseEngineHelpTipOnclick()
    {
        layoutAddDriverLicenseEngineHelpTip.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_add_driver_license_tip_detail_cancel)
    public void ivAddDriverLicenseEngineTipDetailCancelOnClick()
    {
        layoutAddDriverLicenseEngineHelpTip.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_add_driver_license_tip_detail, R.id.layout_add_driver_license_tip_bg})
    public void ivAddDriverLicenseTipDetailOnClick()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_driver_license);
        // inject must follow setContentView because it looks the views up in the inflated layout,
        // and initView must follow inject because it uses those fields.
        ButterKnife.inject(this);

        initView();
    }

    public void initView() {
        titleText.setText(R.string.add_driver_license_title_save);
        btnDriverLicenseAdd.setText(R.string.add_driver_license_save);
        // The image and captchaCode are replaced together; showCode repeats the same two steps so
        // the two keep matching.
        ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());
        captchaCode= RadomCodeUtil.getInstance().getCode().toLowerCase();
    }

    /**
     * 点击看不清/刷新，会调用
     */
    @OnClick({R.id.iv_refresh ,  R.id.iv_showCode})
    public void showCode(){
        ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());
        captchaCode= RadomCodeUtil.getInstance().getCode().toLowerCase();
    }

    @Override
    public void setDriverLicenseData(DriverLicense driverLicense) {
        // A null license leaves the form as it is, and each input is overwritten only when its
        // value is non-empty.
        if (driverLicense != null) {
            if (!TextUtils.isEmpty(driverLicense.getSfzmhm())) {
                etDriverLicenseNumber.setText(driverLicense.getSfzmhm());
            }

            if (!TextUtils.isEmpty(driverLicense.getDabh())) {
                etDriverArchivesNumber.setText(driverLicense.getDabh());
            }

            if (!TextUtils.isEmpty(driverLicense.getXm())) {
                etDriverLicenseName.setText(driverLicense.getXm());
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.ToastOnThread(this, msg);
    }

    @Override
    public void finishActivityAddSuccess() {
    }

    @Override
    public void resetInputView() {
        // Only the three text inputs are cleared; the captcha input and image keep their state.
        etDriverLicenseNumber.setText("");
        etDriverArchivesNumber.setText("");
        etDriverLicenseName.setText("");
    }

    public void verifyCode(){
        // Both sides are lower-cased, so the check ignores case: typed "AbC7" matches a stored
        // "abc7".
        String editTextCodeMsg=editTextCode.getText().toString().toLowerCase();
        Log.e(TAG,"输入的验证码："+editTextCodeMsg+"生成的验证码："+captchaCode);
        if (editTextCodeMsg.equals(captchaCode)) {
            Intent intent = new Intent(SaveDriverLicenseActivity.this,
                    DriverLicenseInfoActicity.class);
            Bundle bundle = new Bundle();
            // The extras carry the two validated numbers under keys sfzmhm and dabh, plus flag
            // "save"; the name is checked but not passed on.
            bundle.putString("sfzmhm", licenseNumber);
            bundle.putString("dabh", archivesNumber);
            bundle.putString("flag", "save");
            intent.putExtras(bundle);
            startActivity(intent);
            // This screen is not finished here; it is handed to ActivityManager.addActivity
            // instead.
            ActivityManager.addActivity(SaveDriverLicenseActivity.this);
        }else {
            // A wrong entry keeps the current captcha, so the user can retry or tap refresh.
            ToastUtils.show(this,"验证码错误");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first back press (repeat count 0) finishes the screen and consumes the event; a
        // held-down back key and every other key go to the default handling.
        boolean response = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    SaveDriverLicenseActivity.this.finish();
                    response = true;
                } else {
                    response = super.onKeyDown(keyCode, event);
                }
                break;
            default:
                response = super.onKeyDown(keyCode, event);
                break;
        }
        return response;
    }
    @Override
    public void addDriverLicense() {
        // Checks run in the order license number, archives number, name, and the first failure
        // shows a toast and returns. Input is trimmed first, so spaces don't count: "12345 " trims
        // to length 5, fails the 18-character minimum, and the archives number is never read.
        licenseNumber = etDriverLicenseNumber.getText().toString().trim();
        if (!TextUtils.isEmpty(licenseNumber)) {
            if (licenseNumber.length() < 18) {
                Toast.makeText(getApplicationContext(), "输入的驾驶证号码不足18位", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            ToastUtils.show(this, R.string.add_driver_license_number_null_warning);
            return;
        }

        archivesNumber = etDriverArchivesNumber.getText().toString().trim();
        if (!TextUtils.isEmpty(archivesNumber)) {
            // An archives number needs at least 12 characters after trimming; exactly 12 passes.
            if (archivesNumber.length() < 12) {
                Toast.makeText(getApplicationContext(), "输入的档案编号不足12位", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            ToastUtils.show(this, R.string.add_driver_license_archives_number_null_warning);
            return;
        }

        String name = etDriverLicenseName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, R.string.add_driver_license_name_null_warning);
            return;
        }
        // All three inputs have passed, so the captcha is checked last.
        verifyCode();
    }

    @Override
    public void addDriverLicenseResultCallback(boolean success) {
    }
}
