/*
 * Signs a user in with phone and password and spreads the result through the app. login checks
 * both formats, shows a progress HUD and posts an encrypted body. A SUCCESS reply hands the
 * returned user to loggedIn, which writes the profile and tokens to preferences, sets the auth
 * token and stores a User. It then starts the NIM sign-in and broadcasts the login change before
 * closing. The register and forgot-password screens are opened from here; register returns its
 * phone through onActivityResult, which fills the field.
 */
package com.telmera.java.itraffic.views.mvp.activity.log;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.User;
import com.telmera.java.itraffic.features.avchat.util.AVChatUtil;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.RestResult;
import com.telmera.java.itraffic.views.mvp.model.body.UserLoginBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.AuthModel;
import com.telmera.java.itraffic.views.mvp.model.impl.UserModel;
import com.telmera.java.itraffic.views.mvp.model.respond.UserLoginRespond;
import com.telmera.java.itraffic.views.widgets.ProgressHUD;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录: phone and password. On success the user's data go to the preferences that the other screens
 * read, NIM signs in, and the screen closes with RESULT_OK; extra "nextActivity" = "MainActivity"
 * opens the main screen instead.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code that lets onActivityResult pick out the register screen's reply.
     */
    private static final int REQUEST_REGISTER = 1;

    private EditText etPhone;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPassword = (EditText) findViewById(R.id.et_password);
        // The phone saved by the last successful login prefills the field, with an empty string
        // when none is stored.
        etPhone.setText(PreferencesUtils.getString(this, "phone", ""));
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                login(etPhone.getText().toString().trim(), etPassword.getText().toString());
                break;
            case R.id.tv_register:
                startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER);
                break;
            // Every id other than the two above lands here; of the listeners set in onCreate, that
            // leaves only the forget-password link.
            default:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a register screen that finished with RESULT_OK carries the "phone" extra; a
        // cancelled register leaves the field as it was.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            etPhone.setText(data.getStringExtra("phone"));
        }
    }

    private void login(final String phone, String password) {
        // The phone is checked first and the password only when the phone passes, so at most one
        // message is shown.
        String error = User.getMobileNumberFormatError(phone);
        if (error == null) {
            error = User.getPasswordFormatError(password);
        }
        if (error != null) {
            ToastUtils.show(this, error);
            return;
        }
        long timestamp = System.currentTimeMillis();
        UserLoginBody body = new UserLoginBody();
        body.setAppKey("YOUR_APP_KEY");
        body.setTimestamp(timestamp);
        body.setSign(MySecret.getSign(timestamp));
        body.setPhone(MySecret.getEncryptStr(phone));
        body.setPassword(MySecret.getEncryptStr(password));
        // The HUD is shown before the request starts and hidden in onCompleted or onError,
        // whichever ends the stream.
        ProgressHUD.show(this, "正在登录...", false);
        ApiFactory.getiUserInfoApi().doLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResult<UserLoginRespond>>() {
                    @Override
                    public void onCompleted() {
                        ProgressHUD.progressHide();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressHUD.progressHide();
                        ToastUtils.show(LoginActivity.this, "网络异常请稍后重试");
                    }

                    @Override
                    public void onNext(RestResult<UserLoginRespond> respond) {
                        // respond.getResult() is used only when the status is exactly "SUCCESS";
                        // other statuses show the server's reason and leave the user on this
                        // screen.
                        if ("SUCCESS".equals(respond.getStatus())) {
                            loggedIn(phone, respond.getResult());
                        } else {
                            ToastUtils.show(LoginActivity.this, respond.getReason());
                        }
                    }
                });
    }

    /**
     * All keys are written before the NIM sign-in and the broadcast are started. The phone is also
     * saved as the username, and the real name and id card number are decrypted with
     * MySecret.getDecryptStr before they are stored.
     */
    private void loggedIn(String phone, UserLoginRespond user) {
        PreferencesUtils.putBoolean(this, "loginstate", true);
        PreferencesUtils.putLong(this, "user_id", user.getUserId());
        PreferencesUtils.putString(this, "phone", phone);
        PreferencesUtils.putString(this, "username", phone);
        PreferencesUtils.putInt(this, "user_role", user.getUserRole());
        PreferencesUtils.putInt(this, "real_type", user.getUserType());
        PreferencesUtils.putString(this, "real_name", MySecret.getDecryptStr(user.getRealName()));
        PreferencesUtils.putString(this, "user_id_card", MySecret.getDecryptStr(user.getSfzmhm()));
        PreferencesUtils.putString(this, "nick_name", user.getNickname());
        PreferencesUtils.putString(this, "email", user.getEmail());
        PreferencesUtils.putString(this, "userInfo_iconurl", user.getIconUrl());
        PreferencesUtils.putInt(this, "no_read_count", user.getNoReadCount());
        PreferencesUtils.putString(this, "net_ease_token", user.getNetEaseToken());
        PreferencesUtils.putString(this, "TOKEN", user.getToken());
        // The token is kept both in preferences under "TOKEN" and in AuthModel.
        AuthModel.setToken(user.getToken());
        new UserModel().storeUserInfo(new User(user.getUserId(), phone, null));
        // the NIM account: user id and phone joined, as SubmitterQueryActivity calls a user
        AVChatUtil.login(new LoginInfo(user.getUserId() + phone, user.getNetEaseToken()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // The sign-in result only sets the "net_ease_login" flag. Failure and exception
                // both store false and do not undo the app login, which has already been written.
                PreferencesUtils.putBoolean(LoginActivity.this, "net_ease_login", true);
            }

            @Override
            public void onFailed(int code) {
                PreferencesUtils.putBoolean(LoginActivity.this, "net_ease_login", false);
            }

            @Override
            public void onException(Throwable exception) {
                PreferencesUtils.putBoolean(LoginActivity.this, "net_ease_login", false);
            }
        });
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ehualu.java.itraffic.logstat"));
        ToastUtils.show(this, "登录成功");
        // With the extra "nextActivity" set to "MainActivity", the main screen is started.
        // RESULT_OK is set in every case before finish, so a caller using startActivityForResult
        // learns the login succeeded.
        if ("MainActivity".equals(getIntent().getStringExtra("nextActivity"))) {
            startActivity(new Intent(this, MainActivity.class));
        }
        setResult(RESULT_OK);
        finish();
    }
}
