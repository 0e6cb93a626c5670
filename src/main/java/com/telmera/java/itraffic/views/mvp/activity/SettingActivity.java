/*
 * Runs the settings screen. onCreate sets the title and version label, creates the
 * SettingPresenter and shows the sign-out button only when the stored loginstate flag is true.
 * Click handlers open the password, about and feedback screens, start a version check, or confirm
 * sign-out. Sign-out clears the stored user preferences before calling presenter.Logout, and
 * moveToNextView, part of ISettingView, returns to MainActivity. The version check creates
 * upgradeConfig, which the permission and activity-result callbacks later reuse, so those
 * callbacks depend on a check having run first.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.questionfeedback.activity.QuestionFeedbackActivity;
import com.telmera.java.itraffic.features.querycar.activity.MyWebviewActivity;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.log.ModifyPasswordActivity;
import com.telmera.java.itraffic.views.mvp.presenter.SettingPresenter;
import com.telmera.java.itraffic.views.mvp.view.ISettingView;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

import service.BanBenUpInfoConfig;

/**
 * 设置页面
 *
 */
public class SettingActivity extends BaseActivity implements ISettingView {

    /**
     * Package-private so the view injector can assign them directly.
     */
    @InjectView(R.id.title_text) TextView tvTitle;   // 标题
    @InjectView(R.id.tv_setting_change_secret) View tvSettingChangeSecret;
    @InjectView(R.id.tv_setting_version) TextView tvVersionName;
    @InjectView(R.id.btn_setting_sign_out) View tvSignout;  // 退出按钮

    /**
     * Created in onCreate; the sign-out confirmation calls Logout on it.
     */
    private SettingPresenter presenter = null;

    /**
     * 点击返回
     */
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    /**
     * 点击 修改密码
     */
    @OnClick(R.id.tv_setting_change_secret)
    public void onSettingChangeSecretRl(View view) {
        Intent intent = new Intent(SettingActivity.this,ModifyPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * 关于我们
     * @param view
     */
    @OnClick(R.id.tv_setting_about)
    public void onAboutClicked(View view) {
        Intent intent = new Intent(SettingActivity.this, MyWebviewActivity.class);
        // The page address and its title travel in the extras under the keys url and title.
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://app-server.example:8080/ice-app/common/abountUs.do?appVersion=1.2.3");
        bundle.putString("title","关于我们");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 反馈
     * @param view
     */
    @OnClick(R.id.tv_setting_feedback)
    public void onFeedBackClicked(View view){
        Intent intent = new Intent();
        intent.setClass(SettingActivity.this, QuestionFeedbackActivity.class);
        startActivity(intent);

    }

    /**
     * Set only when a version check passes the permission test; each check replaces it with a new
     * instance.
     */
    private BanBenUpInfoConfig upgradeConfig;

    /**
     * 检查版本
     * @param view
     */
    @OnClick(R.id.rl_setting_version)
    public void onCheckVersionClicked(View view){
           //检查读取设备信息的权限
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the handler only shows a toast; no permission request is made
        // here, so the user has to grant it elsewhere.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.show(this,"请打开读取设备信息的权限");
            return;
        } else {
            String deviceId = telephonyManager.getDeviceId();
            //因为获取deviceId需要权限，所以请务必在授权通过状态下使用，否则容易造成crash
            upgradeConfig = new BanBenUpInfoConfig(this);
            upgradeConfig.getUpDataInfo(deviceId);
        }
    }

    /**
     * 帮助
     * @param view
     */
    @OnClick(R.id.tv_setting_help)
    public void onHelpClicked(View view){
    }

    @OnClick(R.id.btn_setting_sign_out)
    public void onLoginOutClicked(View view){

        // Nothing changes until the user confirms; onNegative is empty, so cancelling keeps the
        // session.
        DialogFactory.positiveNegativeDialogShow(SettingActivity.this,
                AppRes.getString(R.string.addvehicle_dialog_title), AppRes.getString(R.string.settings_login_out),
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        // Each stored user value is reset to an empty value: -1 for type and role,
                        // empty strings for text, 0 for counts and id, false for loginstate.
                        PreferencesUtils.putInt(getApplicationContext(), "real_type", -1);
                        PreferencesUtils.putString(getApplicationContext(), "real_name", "");

                        // With loginstate false, the next onCreate hides the sign-out button.
                        PreferencesUtils.putBoolean(getApplicationContext(), "loginstate", false);
                        PreferencesUtils.putString(getApplicationContext(), "icon_url", "");
                        PreferencesUtils.putInt(getApplicationContext(), "no_read_count", 0);
                        PreferencesUtils.putLong(getApplicationContext(), "user_id", 0L);
                        PreferencesUtils.putString(getApplicationContext(), "user_id_card", "");
                        PreferencesUtils.putString(getApplicationContext(), "net_ease_token", "");
                        PreferencesUtils.putInt(getApplicationContext(), "user_role", -1);
                        PreferencesUtils.putString(getApplicationContext(), "nick_name", "");
                        PreferencesUtils.putString(getApplicationContext(), "email", "");
                        // Called after the preferences are cleared, so they already read as logged
                        // out when the presenter runs.
                        presenter.Logout();
                    }

                    @Override
                    public void onNegative() {

                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.inject(this);

        tvTitle.setText(AppRes.getString(R.string.settings));
        // The version label is a fixed string, not read from the package.
        tvVersionName.setText("当前版本v1.2.3");
        presenter  = new SettingPresenter();
        presenter.setView(this);

        // Defaults to false when the key is absent, so a user who never signed in sees no sign-out
        // button.
        boolean loginState = PreferencesUtils.getBoolean(getApplicationContext(), "loginstate",false);
        if (!loginState){
            tvSignout.setVisibility(View.GONE);
        }else{
            tvSignout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 跳转到主页面并关闭当前页面
     */
    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public void moveToNextView() {
        Intent intent = new Intent(SettingActivity.this, MainActivity.class);
        // REORDER_TO_FRONT brings an existing MainActivity in the task to the front instead of
        // stacking a new one, and finish then removes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        this.finish();
    }

    /**
     * 检查读写权限回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled. Granted means a non-empty result whose first entry is
        // PERMISSION_GRANTED; an empty array, as when the request is interrupted, takes the else
        // branch.
        switch (requestCode) {
            case 0 :
                //查看通过权限申请,点击确定
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED){
                    upgradeConfig.update();//下载APK
                } else {
                    // Request code 1 matches the case in onActivityResult, which installs once the
                    // user returns from this settings screen.
                    Intent mIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                    startActivityForResult(mIntent,1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 打开未知app 权限回调,安装apk
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // installApk runs for any result code, whether or not the user changed the
                // setting.
                upgradeConfig.installApk();//安装apk
                break;
        }
    }

    @Override
    public void ToastParamError(String info){
        Toast toast = Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT);
        // Centered horizontally with zero x and y offsets.
        toast.setGravity(Gravity.CENTER_HORIZONTAL,0,0);
        toast.show();
    }
}
