/*
 * Shows the online study notice page in a web view, with a button to start. A signed-in user
 * triggers a server query on whether they have point deductions; anyone else is sent to login.
 * onNext reads the reply: value 1 opens the study records and closes this screen, value 0 shows a
 * dialog that closes it on confirm. A failed status shows the server's reason or a fallback toast,
 * and a request error shows another toast.
 */
package com.telmera.java.itraffic.features.onlinestudy.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityOnlinestudyStarttolearnBinding;
import com.telmera.java.itraffic.features.onlinestudy.http.api.QueryDriverIsHasDeductionApi;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StartToLearnActivity extends BaseActivity<ActivityOnlinestudyStarttolearnBinding> implements HttpOnNextListener {

    private ActivityOnlinestudyStarttolearnBinding binding;
    private QueryDriverIsHasDeductionApi queryApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setLayout(R.layout.activity_onlinestudy_starttolearn);

        setTitle("在线学习");

        // Registers this activity to receive results, which must happen before doHttpDeal is
        // called.
        httpManager.setOnNextListener(this);

        queryApi = new QueryDriverIsHasDeductionApi();

        binding.webView.loadUrl("http://learning.example:8080/app/onlineStudyNotice.html");

        binding.startToLearnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreferencesUtils.getBoolean(StartToLearnActivity.this, "loginstate")) {
                    // The stored id of the signed-in user becomes the query parameter.
                    long userId = PreferencesUtils.getLong(StartToLearnActivity.this, "user_id");
                    queryApi.setUserId(userId);
                    httpManager.doHttpDeal(queryApi);
                } else {
                    startActivity(new Intent(StartToLearnActivity.this, LoginActivity.class));
                }
            }
        });

    }

    private void openLearnInfo() {
        Intent intent = new Intent(this, LearnInfoActivity.class);
        startActivity(intent);
        // Closing here means Back from the records list skips this screen.
        finish();
    }

    private void showNoScoreDialog() {

        // Confirming closes the screen; the negative button does nothing.
        DialogFactory.positiveDialogShow(this, "提示",
                "您当前没有记分，无需进行在线学习",
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        finish();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    @Override
    public void onNext(String resulte, String method) {
        try {
            JSONObject result = new JSONObject(resulte);

            if ("SUCCESS".equals(result.getString("status"))) {
                int isHasDeduction = result.getJSONObject("result").getInt("isHasDeduction");
                // Any value other than 0 or 1 is ignored without feedback.
                if (isHasDeduction == 0) {      // 没有扣分 查看不到记录
                    showNoScoreDialog();
                } else if(isHasDeduction == 1){
                    openLearnInfo();
                }
            } else {
                // If reason is missing, getString throws, which is caught below, so no toast is
                // shown.
                if (StringUtils.isNotBlank(result.getString("reason"))) {
                    ToastUtils.show(this, result.getString("reason"));
                } else {
                    ToastUtils.show(this, "服务器内部错误，请稍后重试");
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public void onError(ApiException e, String method) {
        ToastUtils.show(this, "服务器开小差，请稍后重试");
    }
}
