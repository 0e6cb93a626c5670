/*
 * Resets a forgotten password in two rounds against the user API. The get-code button first posts
 * the typed image code with the id stored under "checkcode_id_img". Only a SUCCESS status lets
 * GetCodeUtil request an SMS code; a failure shows the reason and loads a new image code. The
 * submit button sends the phone, the SMS code, the new password and the id stored under
 * "checkcode_id", and a SUCCESS status closes the screen. Both requests run on the io scheduler
 * and deliver to the main thread, so toasts and views are touched on the UI thread.
 */
package com.telmera.java.itraffic.views.mvp.activity.log;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.User;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.body.CheckcodeVerifyBody;
import com.telmera.java.itraffic.views.mvp.model.body.UserForgetpwdBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.GetCodeUtil;
import com.telmera.java.itraffic.views.mvp.model.lisener.GetMessageCodeLisener;
import com.telmera.java.itraffic.views.mvp.model.respond.CheckcodeVerfyRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UserForgetpwdRespond;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 忘记密码: the image code guards the SMS code, which with the new password resets the password.
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created once in onCreate and reused for every image and SMS code request on this screen.
     */
    private GetCodeUtil getCodeUtil;
    private ProgressDialog dialog;
    private EditText etPhone;
    private EditText etImgCode;
    private EditText etCode;
    private EditText etPassword;
    private ImageView ivImgCode;

    /**
     * The first image code is requested as soon as the views are wired, so the picture starts
     * loading when the screen opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etImgCode = (EditText) findViewById(R.id.et_img_code);
        etCode = (EditText) findViewById(R.id.et_code);
        etPassword = (EditText) findViewById(R.id.et_password);
        ivImgCode = (ImageView) findViewById(R.id.iv_img_code);
        ivImgCode.setOnClickListener(this);
        findViewById(R.id.btn_get_code).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        getCodeUtil = new GetCodeUtil(this);
        dialog = new ProgressDialog(this);
        getCodeUtil.getImgCode(ivImgCode, dialog);
    }

    @Override
    public void onClick(View v) {
        // Read before the branch so the anonymous callbacks below can capture it as a final local.
        final String phone = etPhone.getText().toString().trim();
        // Tapping the picture only asks for a fresh image code; the phone is not checked in this
        // case.
        if (v.getId() == R.id.iv_img_code) {
            getCodeUtil.getImgCode(ivImgCode, dialog);
            return;
        }
        // Both buttons need a valid phone; when the format check returns a message, that message
        // is shown and neither request is sent.
        String error = User.getMobileNumberFormatError(phone);
        if (error != null) {
            ToastUtils.show(this, error);
        } else if (v.getId() == R.id.btn_get_code) {
            CheckcodeVerifyBody body = new CheckcodeVerifyBody();
            body.setCheckcodeId(PreferencesUtils.getString(this, "checkcode_id_img"));
            body.setCheckcode(etImgCode.getText().toString().trim());
            ApiFactory.getiUserInfoApi().doVerify(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CheckcodeVerfyRespond>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show(ForgetPasswordActivity.this, "网络异常请稍后重试");
                        }

                        @Override
                        public void onNext(CheckcodeVerfyRespond respond) {
                            // Only the exact text "SUCCESS" counts; any other status, including
                            // null, takes the else branch.
                            if ("SUCCESS".equals(respond.getStatus())) {
                                getCodeUtil.getSmsCode(phone, GetCodeUtil.CODE_TYPE_2, new GetMessageCodeLisener() {
                                    @Override
                                    public void onGetMessageSuccess() {
                                        ToastUtils.show(ForgetPasswordActivity.this, "验证码已发送");
                                    }

                                    @Override
                                    public void finishDialog() {
                                    }
                                });
                            } else {
                                ToastUtils.show(ForgetPasswordActivity.this, respond.getReason());
                                // A rejected image code is replaced at once, so the next attempt
                                // is typed against a new picture.
                                getCodeUtil.getImgCode(ivImgCode, dialog);
                            }
                        }
                    });
        } else {
            // Any other click here is the submit button. The password is passed untrimmed while
            // the SMS code is trimmed, so leading or trailing spaces stay part of the password.
            resetPassword(phone, etCode.getText().toString().trim(), etPassword.getText().toString());
        }
    }

    private void resetPassword(String phone, String code, String password) {
        // An empty SMS code is reported first, and the password format is checked only when a code
        // is present, so one message is shown at a time.
        String error = code.isEmpty() ? "请输入验证码" : User.getPasswordFormatError(password);
        if (error != null) {
            ToastUtils.show(this, error);
            return;
        }
        // The same timestamp goes into the body and into MySecret.getSign, so the sign always
        // matches the timestamp field it is sent with.
        long timestamp = System.currentTimeMillis();
        UserForgetpwdBody body = new UserForgetpwdBody();
        body.setAppKey("YOUR_APP_KEY");
        body.setTimestamp(timestamp);
        body.setSign(MySecret.getSign(timestamp));
        // Phone and password go through MySecret.getEncryptStr, while the SMS code and its id are
        // sent as plain text.
        body.setPhone(MySecret.getEncryptStr(phone));
        body.setPassword(MySecret.getEncryptStr(password));
        body.setCheckcode(code);
        body.setCheckcodeId(PreferencesUtils.getString(this, "checkcode_id"));
        ApiFactory.getiUserInfoApi().doFindPwd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserForgetpwdRespond>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(ForgetPasswordActivity.this, "网络异常请稍后重试");
                    }

                    @Override
                    public void onNext(UserForgetpwdRespond respond) {
                        if ("SUCCESS".equals(respond.getStatus())) {
                            ToastUtils.show(ForgetPasswordActivity.this, "密码重置成功，请重新登录");
                            // Success ends this screen and returns to whichever screen opened it.
                            finish();
                        } else {
                            ToastUtils.show(ForgetPasswordActivity.this, respond.getReason());
                        }
                    }
                });
    }
}
