/*
 * Collects registration data and hands the checks and the request to a RegisterPresenter, which
 * calls back through IRegisterView. The get-code button asks GetCodeUtil for a type-0 SMS code
 * after the phone check. The register button runs the presenter's checks in order and, when all
 * pass, calls doRegister with the device model, the Android id and the stored "checkcode_id".
 * thisFinish returns the phone to the caller, and LoginActivity puts it into its phone field.
 */
package com.telmera.java.itraffic.views.mvp.activity.log;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.impl.GetCodeUtil;
import com.telmera.java.itraffic.views.mvp.model.lisener.GetMessageCodeLisener;
import com.telmera.java.itraffic.views.mvp.presenter.RegisterPresenter;
import com.telmera.java.itraffic.views.mvp.view.IRegisterView;
import com.telmera.java.itraffic.views.widgets.ProgressHUD;

/**
 * 注册: phone, SMS code, password twice, agreement; on success returns the phone to the login screen.
 */
public class RegisterActivity extends BaseActivity implements IRegisterView, View.OnClickListener {

    /**
     * Created with the activity; setView in onCreate connects it to this screen before any click
     * can reach it.
     */
    private final RegisterPresenter presenter = new RegisterPresenter();
    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private EditText etConfirmPassword;
    private CheckBox cbAgreement;
    private Button btnGetCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        presenter.setView(this);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        etPassword = (EditText) findViewById(R.id.et_password);
        etConfirmPassword = (EditText) findViewById(R.id.et_confirm_password);
        cbAgreement = (CheckBox) findViewById(R.id.cb_agreement);
        btnGetCode = (Button) findViewById(R.id.btn_get_code);
        btnGetCode.setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = etPhone.getText().toString().trim();
        if (v.getId() == R.id.btn_get_code) {
            if (presenter.checkPhone(phone)) {
                // A new GetCodeUtil is made for each request.
                new GetCodeUtil(this).getSmsCode(phone, GetCodeUtil.CODE_TYPE_0, new GetMessageCodeLisener() {
                    @Override
                    public void onGetMessageSuccess() {
                        listenerSmsBtn();
                    }

                    @Override
                    public void finishDialog() {
                    }
                });
            }
            return;
        }
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString();
        // The && chain stops at the first check that returns false, so confirmation and agreement
        // are checked only after phone, code and password have passed.
        if (presenter.checkPhone(phone) && presenter.checkIdentifyCode(code) && presenter.checkPassword(password)
                && presenter.checkConfimPassword(password, etConfirmPassword.getText().toString())
                && presenter.checkAgreementCheckbox(cbAgreement.isChecked())) {
            // Build.MODEL and Settings.Secure.ANDROID_ID describe the device in the request; the
            // code id is read from preferences under the same key the forgot-password screen uses.
            presenter.doRegister(phone, password, code, Build.MODEL,
                    Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), "",
                    PreferencesUtils.getString(this, "checkcode_id"));
        }
    }

    @Override
    public void toastShowToUi(String msgcontent) {
        ToastUtils.show(this, msgcontent);
    }

    @Override
    public void listenerRegisterBtn() {
    }

    @Override
    public void thisFinish(String phone) {
        // The phone travels back as the "phone" extra with RESULT_OK, matching what LoginActivity
        // reads.
        setResult(RESULT_OK, new Intent().putExtra("phone", phone));
        finish();
    }

    @Override
    public void listenerSmsBtn() {
        ToastUtils.show(this, "验证码已发送");
        // Nothing in this class enables the button again, so one SMS request can be made per visit
        // to this screen.
        btnGetCode.setEnabled(false);
        btnGetCode.setText("已发送");
    }

    @Override
    public void dialogShow() {
        ProgressHUD.show(this, "正在注册...", false);
    }

    @Override
    public void dialogFinish() {
        ProgressHUD.progressHide();
    }
}
