/*
 * Shows the details of one driver license looked up by archive number and ID card number, and can
 * bind it to the signed-in user. onCreate inflates the layout and injects the views; initData then
 * reads the "dabh", "sfzmhm" and "flag" extras, shows the bind button only for flag "save", opens
 * a loading dialog and starts the query. The query keeps its first result in resultBean and fills
 * the text views. The bind button sends an update request, and on success copies resultBean into
 * preferences and opens ElectorDriverLicenseActivity. progressDialog is shared: each callback
 * dismisses whichever dialog initDialog created last.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.activity.electrodriverlicense.ElectorDriverLicenseActivity;
import com.telmera.java.itraffic.views.mvp.model.body.DriverLicenseBody;
import com.telmera.java.itraffic.views.mvp.model.body.UserUpdateInfoBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.DriverLicenseRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UserUpdateInfoRespond;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverLicenseInfoActicity extends BaseActivity {

    /**
     * Tag for the log line that prints the raw query response.
     */
    private static final String TAG = DriverLicenseInfoActicity.class.getSimpleName();
    @InjectView(R.id.title_text)
    TextView titleText;

    @InjectView(R.id.tv_driver_license_detail_point)
    TextView tvDriverLicenseDetailPoint;
    @InjectView(R.id.tv_driver_license_detail_number)
    TextView tvDriverLicenseDetailNumber;
    @InjectView(R.id.tv_driver_license_detail_archives_number)
    TextView tvDriverLicenseDetailArchivesNumber;
    @InjectView(R.id.tv_driver_license_detail_name)
    TextView tvDriverLicenseDetailName;
    @InjectView(R.id.tv_driver_license_detail_first_get_card_time)
    TextView tvDriverLicenseDetailFirstGetCardTime;
    @InjectView(R.id.tv_driver_license_detail_valid_time)
    TextView tvDriverLicenseDetailValidTime;
    @InjectView(R.id.tv_driver_license_name)
    TextView tvDriverLicenseName;
    @InjectView(R.id.tv_driver_license_type)
    TextView tvDriverLicenseType;
    @InjectView(R.id.layout_info)
    LinearLayout layoutInfo;
    @InjectView(R.id.relay_btn_bd)
    RelativeLayout relayBtn;


    /**
     * Replaced on every initDialog call, so callbacks dismiss only the most recently shown dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until a query returns SUCCESS with a non-empty list; the bind success handler reads it
     * to fill preferences.
     */
    private DriverLicenseRespond.ResultBean resultBean;
    /**
     * Only the value "save" shows the bind button; any other value hides it.
     */
    private String flag;
    /**
     * Archive and ID card numbers from the extras, reused for both the query body and the bind
     * body.
     */
    private String archivesNumber;
    private String idCardNumber;
    /**
     * Created in initData even when there are no extras, but only filled and sent when extras
     * exist.
     */
    private DriverLicenseBody driverLicenseBody;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driverlicense_info);
        ButterKnife.inject(this);
        // Runs after ButterKnife.inject because it touches relayBtn and titleText.
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();

        driverLicenseBody = new DriverLicenseBody();
        // Without extras no query is made and no dialog is shown; only the title is set.
        if (null != bundle) {
            archivesNumber = bundle.getString("dabh");
            idCardNumber = bundle.getString("sfzmhm");
            flag = bundle.getString("flag");

            if (flag.equals("save")) {
                relayBtn.setVisibility(View.VISIBLE);
            } else {
                relayBtn.setVisibility(View.GONE);
            }

            driverLicenseBody.setDabh(archivesNumber);
            driverLicenseBody.setSfzmhm(idCardNumber);
            // The dialog must exist before the request starts, because both callbacks call
            // progressDialog.dismiss().
            initDialog();
            DriverLicenseQuery(driverLicenseBody);
        }
        titleText.setText(R.string.driver_license_detail_title);
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    /**
     * 绑定驾驶证
     * 网络请求成功>本地存储>传递数据
     */
    @OnClick(R.id.btn_driver_license_bd)
    public void goBDDriverLicense() {
        // The request starts before the dialog is created, but its callbacks are posted to the
        // main thread and run after this handler returns. So they dismiss the dialog created on
        // the next line.
        doUserInfoUpdate();
        initDialog();
    }

    /**
     * 驾驶证查询
     *
     * @param driverLicenseBody 查询信息绑定
     */
    public void DriverLicenseQuery(DriverLicenseBody driverLicenseBody) {
        // The request runs on the io scheduler and callbacks run on the main thread so views can
        // be updated. If no response arrives within ten minutes, the timeout ends the stream
        // through onError.
        ApiFactory.getITrafficApi6to1().driverLicenseQuery(driverLicenseBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(10, TimeUnit.MINUTES)
                .subscribe(new Observer<DriverLicenseRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is dismissed and no message is shown; layoutInfo
                        // keeps its current visibility.
                        progressDialog.dismiss();

                    }

                    @Override
                    public void onNext(DriverLicenseRespond driverLicenseRespond) {
                        progressDialog.dismiss();
                        Log.e(TAG, driverLicenseRespond.toString());
                        // A status other than "SUCCESS" hides the detail block and shows a retry
                        // toast.
                        if (driverLicenseRespond.getStatus().equals("SUCCESS")) {
                            List<DriverLicenseRespond.ResultBean> list = driverLicenseRespond.getResult();
                            // A null or empty result list shows a toast asking the user to check
                            // the input, and layoutInfo stays as it was.
                            if (null == list || list.size() == 0) {
                                Toast.makeText(getApplicationContext(),
                                        "请检查信息是否输入正确", Toast.LENGTH_LONG).show();
                            } else {
                                // Only the first entry is shown and kept for binding; any further
                                // entries are ignored.
                                resultBean = driverLicenseRespond.getResult().get(0);
                                if (null != resultBean) {
                                    layoutInfo.setVisibility(View.VISIBLE);
                                    tvDriverLicenseDetailNumber.setText(resultBean.getSfzmhm());
                                    tvDriverLicenseDetailArchivesNumber.setText(resultBean.getDabh());
                                    tvDriverLicenseDetailName.setText(resultBean.getZt());
                                    // Appending "" turns the int points into a String; passing the
                                    // int directly would make setText look it up as a string
                                    // resource id.
                                    tvDriverLicenseDetailPoint.setText(resultBean.getLjjf() + "");
                                    tvDriverLicenseName.setText(resultBean.getXm());
                                    tvDriverLicenseType.setText((resultBean.getZjcx()));
                                    // yxqz is epoch milliseconds; SimpleDateFormat.format accepts
                                    // a Number as milliseconds. For example, 86400000 formats as
                                    // 1970-01-02 when the default time zone is UTC.
                                    long yxqz = resultBean.getYxqz();
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    String yxqzString = dateFormat.format(yxqz);
                                    tvDriverLicenseDetailValidTime.setText(yxqzString);
                                    // The date from getSyyxqz is formatted the same way and shown
                                    // in the first-issue-date view.
                                    String syyxqz = dateFormat.format(resultBean.getSyyxqz());
                                    tvDriverLicenseDetailFirstGetCardTime.setText(syyxqz);
                                }
                            }

                        } else {
                            layoutInfo.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(),
                                    "信息暂时未查到，请稍后重试", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * 网络请求loading
     */
    public void initDialog() {
        // A new dialog is built on each call; the earlier reference is overwritten, not dismissed.
        progressDialog = new ProgressDialog(this, R.style.personal_dialog);
        // Touching outside the dialog does not close it, so it stays until a callback dismisses
        // it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTextView("正在加载");
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.show();
    }

    /**
     * 驾驶证绑定
     */
    public void doUserInfoUpdate() {
        UserUpdateInfoBody userUpdateInfoBody = new UserUpdateInfoBody();
        // The username sent with the bind request is read from the stored "user_id_card"
        // preference, not from the extras.
        String SfzmhmBd = PreferencesUtils.getString(getApplicationContext(), "user_id_card");
        userUpdateInfoBody.setDabh(archivesNumber);
        userUpdateInfoBody.setSfzmhm(idCardNumber);
        userUpdateInfoBody.setUserName(SfzmhmBd);

        // Unlike the query, no timeout is applied; a stalled request leaves the dialog showing
        // until an error arrives.
        ApiFactory.getiUserInfoApi().doUserUpdateInfo(userUpdateInfoBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserUpdateInfoRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();

                    }

                    @Override
                    public void onNext(UserUpdateInfoRespond userUpdateInfoRespond) {
                        progressDialog.dismiss();
                        // Any other status only dismisses the dialog, with no message.
                        if (userUpdateInfoRespond.getStatus().equals("SUCCESS")) {
                            ToastUtils.show(DriverLicenseInfoActicity.this, "绑定成功");
                            //其他 Activity 所需要的数据 包括驾驶证 身份证
                            PreferencesUtils.putString(getApplicationContext(), "driving_dabh", resultBean.getDabh());
                            PreferencesUtils.putString(getApplicationContext(), "driving_sfzmhm", resultBean.getSfzmhm());
                            PreferencesUtils.putString(getApplicationContext(), "xm", resultBean.getXm());
                            // Dates are stored as raw epoch-millisecond longs, not as the
                            // formatted strings shown on screen, so readers must format them
                            // themselves.
                            PreferencesUtils.putInt(getApplicationContext(), "ljjf", resultBean.getLjjf());
                            PreferencesUtils.putLong(getApplicationContext(), "yxqz", resultBean.getYxqz());
                            PreferencesUtils.putLong(getApplicationContext(), "syyxqz", resultBean.getSyyxqz());
                            PreferencesUtils.putString(getApplicationContext(), "jszlx", resultBean.getZjcx());
                            PreferencesUtils.putString(getApplicationContext(), "jszzt", resultBean.getZt());
                            PreferencesUtils.putLong(getApplicationContext(), "yxqs", resultBean.getYxqs());
                            PreferencesUtils.putString(getApplicationContext(), "xb", resultBean.getXb());
                            PreferencesUtils.putLong(getApplicationContext(), "csrq", resultBean.getCsrq());
                            // After success the electronic license screen is opened. This activity
                            // is not finished; it is passed to ActivityManager.addActivity
                            // instead.
                            Intent intent = new Intent(DriverLicenseInfoActicity.this,ElectorDriverLicenseActivity.class);
                            startActivity(intent);
                            ActivityManager.addActivity(DriverLicenseInfoActicity.this);
                        }
                    }
                });
    }
}
