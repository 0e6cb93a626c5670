/*
 * Edits one user field, either the nickname or the email, chosen by the infoName extra, with the
 * current value prefilled from infoValue. submit checks for a stored user ID and validates the
 * edited text. It stores that text in the nickName or email field, then sends the update. On
 * success onNext saves the same field to preferences and closes the screen.
 */
package com.telmera.java.itraffic.features.userinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityModifyUserInfoBinding;
import com.telmera.java.itraffic.features.bean.respond.CommonRespond;
import com.telmera.java.itraffic.features.userinfo.http.api.UpdateUserInfoApi;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

public class ModifyUserInfoActivity extends BaseActivity<ActivityModifyUserInfoBinding> implements HttpOnNextListener {

    ActivityModifyUserInfoBinding binding;
    private String infoName;

    /**
     * Each constant is one of the infoName values the caller may pass. Any other value shows
     * neither input section and sends no field.
     */
    public static final String EMAIL_KEY = "eMail";
    public static final String NICK_NAME_KEY = "nickName";

    private UpdateUserInfoApi userInfoApi;
    private String nickName;
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setLayout(R.layout.activity_modify_user_info);
        // Callers must supply infoName, because it is dereferenced right away and again on submit
        // and on response.
        infoName = getIntent().getStringExtra("infoName");

        httpManager.setOnNextListener(this);
        // The API is created with the field name here, and its value and user ID are set only when
        // the user submits.
        userInfoApi = new UpdateUserInfoApi(infoName);

        if (infoName.equals(NICK_NAME_KEY)) {
            binding.llNickname.setVisibility(View.VISIBLE);
            nickName = getIntent().getStringExtra("infoValue");
            binding.setNickname(nickName);
        } else if (infoName.equals(EMAIL_KEY)) {
            binding.llEmail.setVisibility(View.VISIBLE);
            email = getIntent().getStringExtra("infoValue");
            binding.setEmail(email);
        }
    }

    /**
     * Uses the View-argument signature of a click handler and just forwards to submit.
     */
    public void commit(View view) {
        submit();
    }

    private void submit() {
        // A stored user ID of -1, the default, means no logged-in user. The login screen opens and
        // this screen stays underneath.
        long userId = PreferencesUtils.getLong(ModifyUserInfoActivity.this, "user_id", -1);
        if (userId == -1) {
            startActivity(new Intent(ModifyUserInfoActivity.this, LoginActivity.class));
            return;
        }

        if (infoName.equals(NICK_NAME_KEY)) {
            // The trimmed text is kept in the field because onNext saves this same value after
            // success.
            nickName = binding.etNickname.getText().toString().trim();
            if (StringUtils.isEmpty(nickName)) {
                ToastUtils.show(ModifyUserInfoActivity.this, "请输入昵称");
                return;
            }
            userInfoApi.setNickName(nickName);
        } else if (infoName.equals(EMAIL_KEY)) {
            email = binding.etEmail.getText().toString().trim();
            if (StringUtils.isEmpty(email)) {
                ToastUtils.show(ModifyUserInfoActivity.this, "请输入邮箱");
                return;
            }
            // An email must pass both the empty check and the format check. Each failure shows its
            // own toast and stops.
            if (!StringUtils.isEmail(email)) {
                ToastUtils.show(ModifyUserInfoActivity.this, "请输入有效的邮箱");
                return;
            }
            userInfoApi.seteMail(email);
        }

        userInfoApi.setUserId(userId);
        // The user ID is set last, for either field, just before the request is sent.
        httpManager.doHttpDeal(userInfoApi);
    }


    @Override
    public void onNext(String resulte, String mothedName) {
        Gson gson = new Gson();
        CommonRespond commonRespond = gson.fromJson(resulte, CommonRespond.class);
        // On SUCCESS only the field that was edited is written to preferences, under nick_name or
        // email, and the screen closes.
        if (commonRespond.getStatus().equals("SUCCESS")) {
            if (infoName.equals(NICK_NAME_KEY)) {
                PreferencesUtils.putString(this, "nick_name", nickName);
            } else if (infoName.equals(EMAIL_KEY)) {
                PreferencesUtils.putString(this, "email", email);
            }
            ToastUtils.show(this, "修改用户信息成功");
            finish();
        } else {
            // The server's reason is preferred and the generic failure text is used only when it
            // is blank.
            if (StringUtils.isNotBlank(commonRespond.getReason())) {
                ToastUtils.show(this, commonRespond.getReason());
            } else {
                ToastUtils.show(this, "修改用户信息失败");
            }
        }
    }

    @Override
    public void onError(ApiException e, String mothedName) {
        // Network errors show the same generic failure text and keep the screen open for retry.
        ToastUtils.show(this, "修改用户信息失败");
    }
}
