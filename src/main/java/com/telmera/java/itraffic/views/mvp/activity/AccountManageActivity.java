/*
 * Account settings screen that opens one of two sub-screens. onCreate inflates the layout, injects
 * the views and then sets the title, so initView depends on injection having run first. A single
 * click handler serves both rows and starts either the password change screen or the pattern lock
 * screen, depending on which view was tapped.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.pattern.activity.PatternLockActivity;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.log.ModifyPasswordActivity;

public class AccountManageActivity extends BaseActivity {
    @InjectView(R.id.title_text) TextView tvTitle;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_management);
        // Injection must come after setContentView and before initView, because initView writes to
        // tvTitle.
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        tvTitle.setText("账号管理");
    }

    @OnClick(R.id.ibtn_title_left) public void goBack() {
        finish();
    }


    /**
     * Both rows share this handler, and view.getId() picks the target screen. Any other id falls
     * to the default branch and does nothing.
     */
    @OnClick({ R.id.tv_setting_change_secret, R.id.tv_setting_pattern })
    public void onSettingChangeSecretRl(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_change_secret:
                startActivity(new Intent(AccountManageActivity.this, ModifyPasswordActivity.class));
                break;
            case R.id.tv_setting_pattern:
                startActivity(new Intent(AccountManageActivity.this, PatternLockActivity.class));
                break;
            default:
                break;
        }
    }

    
}
