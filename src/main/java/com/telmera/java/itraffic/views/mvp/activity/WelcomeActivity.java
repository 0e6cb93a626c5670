/*
 * Startup screen that prepares local state before handing off to the main screen. On creation it
 * seeds default login preferences on a first run, then asks the server for a code list and stores
 * the PicRecordPermit value from it. Whether that request succeeds or fails, it then requests five
 * runtime permissions. Once every one of them has been answered, it calls the presenter's
 * initView. gotoMaiActivity is the view callback that opens MainActivity and closes this screen,
 * and the AVChatUtil launching flag stays true from onCreate until onDestroy.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.avchat.util.AVChatUtil;
import com.telmera.java.itraffic.features.bean.GetCodeListByTypeRespond;
import com.telmera.java.itraffic.features.bean.SpinnerData;
import com.telmera.java.itraffic.features.bean.body.SpinnerTypeBody;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.presenter.WelcomePresenter;
import com.telmera.java.itraffic.views.mvp.view.IWelcomeView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.net.URISyntaxException;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelcomeActivity extends BaseActivity implements IWelcomeView {

    private static final String TAG = WelcomeActivity.class.getSimpleName();
    private WelcomePresenter presenter;
    /**
     * Counts permission results received so far; each result adds one whether granted or denied,
     * and reaching 5, the number of permissions asked for in requestPermissions, triggers
     * presenter.initView.
     */
    private int permissionCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.inject(this);

        // The view is attached to the presenter before any permission result can arrive, because
        // the fifth result calls presenter.initView.
        presenter = new WelcomePresenter();
        presenter.setiWelcomeView(this);
        initPreferences();
        //获取照片上传权限值
        loadCodeList();
        // Held true for this screen's lifetime and cleared again in onDestroy.
        AVChatUtil.setMainTaskLaunching(true);
    }

    /**
     * Acts only when version_name is blank. It resets the login-related keys (user_id to -1, flags
     * to false, strings to empty) and writes version_name last, so any later launch that finds it
     * set skips the reset.
     */
    private void initPreferences() {
        String versionName = PreferencesUtils.getString(this, "version_name", "");
        if (StringUtils.isBlank(versionName)) {
            PreferencesUtils.putString(this.getApplicationContext(), "real_type", "");
            PreferencesUtils.putString(this.getApplicationContext(), "real_name", "");
            PreferencesUtils.putBoolean(this.getApplicationContext(), "loginstate", false);
            PreferencesUtils.putString(this.getApplicationContext(), "icon_url", "");
            PreferencesUtils.putInt(this.getApplicationContext(), "no_read_count", 0);
            PreferencesUtils.putLong(this.getApplicationContext(), "user_id", -1);
            PreferencesUtils.putString(this.getApplicationContext(), "user_id_card", "");
            PreferencesUtils.putString(this, "pattern_user_name", "");
            PreferencesUtils.putBoolean(this, "is_use_pattern", false);
            PreferencesUtils.putString(this, "version_name", "1.2.3");
        }
    }

    /**
     * Builds an explicit intent from an intent-scheme URI naming the AccidentResultActivity
     * component and starts it.
     */
    private void startAccidentResultActivity(){
        Intent intent = null;
        try {
            intent = Intent.parseUri("intent:#Intent;component=com.telmera.java.itraffic/.features.accident.commonUser.activity.AccidentResultActivity;end", Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 查询照片上传权限
     */
    private void loadCodeList() {
        // The same timestamp goes into the body and into MySecret.getSign, so the signature and
        // the timestamp field are computed from one value.
        long ts = System.currentTimeMillis();
        SpinnerTypeBody body = new SpinnerTypeBody();
        body.setAppKey("YOUR_APP_KEY");
        body.setSign(MySecret.getSign(ts));
        body.setTimestamp(ts);
        body.setCodeType("1005");
        // The request runs on the io scheduler and its callbacks on the main thread, which onNext
        // and onError need because they show a toast and start permission requests from the
        // activity.
        ApiFactory.getITrafficApi()
                .getCodeListByType(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetCodeListByTypeRespond>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed request leaves any stored PicRecordPermit as it was and still moves
                    // on to the permission step, so startup goes on without the code list.
                    @Override
                    public void onError(Throwable e) {
                        // 处理权限申请
                        requestPermissions();
                    }

                    @Override
                    public void onNext(GetCodeListByTypeRespond respond) {
                        // Only a "SUCCESS" status scans the list. The first entry whose code name
                        // is PicRecordPermit has its value stored and the loop stops there, while
                        // a null or empty list stores nothing. Any other status shows the reason
                        // as a toast, and both paths end in requestPermissions.
                        if (respond.getStatus().equals("SUCCESS")) {
                            List<SpinnerData> codeList = respond.getResult().getCodeList();
                            if (codeList != null && codeList.size() > 0) {
                                for (SpinnerData data : codeList) {
                                    if ("PicRecordPermit".equals(data.getCodeName())) {
                                        PreferencesUtils.putString(WelcomeActivity.this, "PicRecordPermit", data.getCodeValue());
                                        break;
                                    }
                                }
                            }
                        } else {
                            ToastUtils.show(WelcomeActivity.this, respond.getReason());
                        }
                        // 处理权限申请
                        requestPermissions();
                    }
                });
    }

    /**
     * requestEach emits one Permission per requested name, five here. The three branches differ
     * only in their log line and each adds one to permissionCount, so initView runs on the fifth
     * result. For example, three grants and two denials take the count through 1, 2, 3, 4, 5, and
     * the fifth result starts the presenter.
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.granted` is true if the permission is granted
                            LogUtils.d(permission.name + " is granted.");
                            permissionCount += 1;
                            if (permissionCount == 5) {
                                presenter.initView();
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            LogUtils.d(permission.name + " is denied. More info should be provided.");
                            permissionCount += 1;
                            if (permissionCount == 5) {
                                presenter.initView();
                            }
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            LogUtils.d(permission.name + " is denied.");
                            permissionCount += 1;
                            if (permissionCount == 5) {
                                presenter.initView();
                            }
                        }
                    }
                });
    }

    @Override
    public void gotoMaiActivity() {
        // Finishing right after the start removes this screen from the back stack, so Back from
        // MainActivity does not return here.
        Intent intent = new Intent(this, MainActivity.class);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AVChatUtil.setMainTaskLaunching(false);
    }

}
