/*
 * Sends the typed login password through CheckPasswordApi and closes with RESULT_OK once the
 * reply's status is SUCCESS; any other status shows the server's reason and leaves the screen open
 * for another try.
 */
package com.telmera.java.itraffic.features.pattern.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityCheckPasswordBinding;
import com.telmera.java.itraffic.features.bean.respond.BaseRespond;
import com.telmera.java.itraffic.features.pattern.http.api.CheckPasswordApi;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

/**
 * 验证登录密码: unlocks the gesture password settings; RESULT_OK when the server accepts the password.
 */
public class CheckPasswordActivity extends BaseActivity<ActivityCheckPasswordBinding> implements HttpOnNextListener {

    private ActivityCheckPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_check_password);
        setTitle("验证登录密码");
        // Set before any request so replies reach onNext.
        httpManager.setOnNextListener(this);
        binding.ivClearPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etPassword.setText("");
            }
        });
        binding.btnCheckPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = binding.etPassword.getText().toString().trim();
                // Trimmed first, so a password of only spaces counts as empty and no request is
                // sent.
                if (password.isEmpty()) {
                    ToastUtils.show(context, "请输入登录密码");
                    return;
                }
                // A new api object per tap carries just this password.
                CheckPasswordApi api = new CheckPasswordApi();
                api.setPassword(password);
                httpManager.doHttpDeal(api);
            }
        });
    }

    @Override
    public void onNext(String result, String method) {
        BaseRespond respond = new Gson().fromJson(result, BaseRespond.class);
        if ("SUCCESS".equals(respond.getStatus())) {
            // PatternLockActivity waits for RESULT_OK under its REQUEST_CHECK_PASSWORD code to
            // move on to setting a new pattern.
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.show(this, respond.getReason());
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // A failed request leaves the field as typed, so the user can tap again.
        ToastUtils.show(this, "网络异常请稍后重试");
    }
}
