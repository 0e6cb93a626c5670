/*
 * Changes the signed-in user's password. The submit listener reads the three fields, runs four
 * format checks in turn and calls updatePassword only when all pass. That method posts the user id
 * from preferences with the old and new passwords encrypted, and a SUCCESS reply closes the
 * screen.
 */
package com.telmera.java.itraffic.views.mvp.activity.log;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.User;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.body.UserUpdateInfoBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.UserUpdateInfoRespond;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改密码: the old password and the new one twice.
 */
public class ModifyPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are looked up on every click rather than held in members, and passwords
                // are not trimmed, so spaces count as characters.
                String oldPassword = ((EditText) findViewById(R.id.et_old_password)).getText().toString();
                String newPassword = ((EditText) findViewById(R.id.et_new_password)).getText().toString();
                String confirm = ((EditText) findViewById(R.id.et_confirm_password)).getText().toString();
                // Each check runs only while no error has been found, so the first failing rule
                // wins: old password format, new password format, confirmation match, then the
                // old/new comparison from User.getOldNewPasswordFormatError.
                String error = User.getPasswordFormatError(oldPassword);
                if (error == null) {
                    error = User.getPasswordFormatError(newPassword);
                }
                if (error == null) {
                    error = User.getPasswordConfirmFormatError(newPassword, confirm);
                }
                if (error == null) {
                    error = User.getOldNewPasswordFormatError(oldPassword, newPassword);
                }
                if (error != null) {
                    ToastUtils.show(ModifyPasswordActivity.this, error);
                } else {
                    updatePassword(oldPassword, newPassword);
                }
            }
        });
    }

    private void updatePassword(String oldPassword, String newPassword) {
        long timestamp = System.currentTimeMillis();
        UserUpdateInfoBody body = new UserUpdateInfoBody();
        body.setAppKey("YOUR_APP_KEY");
        body.setTimestamp(timestamp);
        body.setSign(MySecret.getSign(timestamp));
        // -1 is sent when no "user_id" has been stored, which is the case until a login has
        // written it.
        body.setUserId(PreferencesUtils.getLong(this, "user_id", -1));
        // The old password goes in the password field and the new one in newPassword, both through
        // MySecret.getEncryptStr; the sign uses the same timestamp as the body.
        body.setPassword(MySecret.getEncryptStr(oldPassword));
        body.setNewPassword(MySecret.getEncryptStr(newPassword));
        ApiFactory.getiUserInfoApi().updatePassword(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserUpdateInfoRespond>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(ModifyPasswordActivity.this, "网络异常请稍后重试");
                    }

                    @Override
                    public void onNext(UserUpdateInfoRespond respond) {
                        // Only the status "SUCCESS" closes the screen; any other status shows the
                        // server's reason and keeps the typed values for another try.
                        if ("SUCCESS".equals(respond.getStatus())) {
                            ToastUtils.show(ModifyPasswordActivity.this, "密码修改成功");
                            finish();
                        } else {
                            ToastUtils.show(ModifyPasswordActivity.this, respond.getReason());
                        }
                    }
                });
    }
}
