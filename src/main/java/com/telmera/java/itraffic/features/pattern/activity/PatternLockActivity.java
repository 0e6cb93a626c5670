/*
 * Drives PatternView through PatternHelper in two modes held in checking: verifying the stored
 * pattern, then setting a new one. Each finished drawing goes to the helper for the current mode.
 * The helper's isOk, getMessage and isFinish then decide the view's error state, the prompt and
 * whether the screen closes. Passing the check, or a login password accepted by
 * CheckPasswordActivity, turns checking off and refreshes the prompt.
 */
package com.telmera.java.itraffic.features.pattern.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityPatternLockBinding;
import com.telmera.java.itraffic.features.pattern.util.PatternHelper;
import com.telmera.java.itraffic.features.pattern.widget.PatternView;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;

import java.util.List;

/**
 * 手势密码: a user who has set one for this phone first draws it (or proves the login password),
 * then draws the new one twice.
 */
public class PatternLockActivity extends BaseActivity<ActivityPatternLockBinding> implements PatternView.OnPatternListener {
    private static final int REQUEST_CHECK_PASSWORD = 1;

    private ActivityPatternLockBinding binding;
    /**
     * Holds progress across drawings, which is why it is replaced when the password route skips
     * the check.
     */
    private PatternHelper helper = new PatternHelper();
    private boolean checking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_pattern_lock);
        setTitle("手势密码");
        // Check mode applies only when the pattern is switched on and was stored for the phone now
        // saved; otherwise the user goes straight to setting one.
        checking = PreferencesUtils.getBoolean(this, "is_use_pattern", false)
                && TextUtils.equals(PreferencesUtils.getString(this, "pattern_user_name"), PreferencesUtils.getString(this, "phone"));
        binding.patternView.setOnPatternListener(this);
        binding.tvUsePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PatternLockActivity.this, CheckPasswordActivity.class), REQUEST_CHECK_PASSWORD);
            }
        });
        showMode();
    }

    private void showMode() {
        binding.tvPatternMessage.setText(checking ? "请绘制原手势密码" : "请绘制新的解锁图案");
        // The password route is offered only while checking.
        binding.tvUsePassword.setVisibility(checking ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onComplete(List<Integer> pattern) {
        if (checking) {
            helper.validateForChecking(this, pattern);
        } else {
            helper.validateForSetting(this, pattern);
        }
        // A correct step passes false, which clears the drawn points; a wrong one keeps them shown
        // in red.
        binding.patternView.setError(!helper.isOk());
        // A null message keeps the previous prompt.
        if (helper.getMessage() != null) {
            binding.tvPatternMessage.setText(helper.getMessage());
        }
        // Passing the check flips to setting mode with the same helper, and showMode then
        // overwrites whatever message the check produced.
        if (checking && helper.isOk()) {
            checking = false;
            showMode();
        } else if (helper.isFinish()) {
            ToastUtils.show(this, helper.getMessage());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_PASSWORD && resultCode == RESULT_OK) {
            // Sets pattern_lock_time to 0 and starts a fresh helper so no check progress carries
            // over.
            PreferencesUtils.putLong(this, "pattern_lock_time", 0);
            helper = new PatternHelper();
            checking = false;
            showMode();
        }
    }
}
