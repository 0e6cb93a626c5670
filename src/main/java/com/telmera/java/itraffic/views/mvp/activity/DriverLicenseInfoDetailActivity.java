/*
 * Shows the current user's driver license record and lets the user remove it from their account.
 * On creation the views are bound, and initView reads the license values from preferences. When
 * the cached name or type is missing, it queries the server instead and shows a progress dialog;
 * the success callback caches the first result under the same preference keys and fills the views.
 * The delete button sends a user update with blank license values and, on success, clears three
 * cached keys and closes the screen. Preferences link the two paths: the keys written in onNext
 * are the ones initView reads on the next visit.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.model.body.DriverLicenseBody;
import com.telmera.java.itraffic.views.mvp.model.body.UserUpdateInfoBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.DriverLicenseRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UserUpdateInfoRespond;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverLicenseInfoDetailActivity extends BaseActivity {
    private static final String TAG = DriverLicenseInfoDetailActivity.class.getSimpleName();

    @InjectView(R.id.tv_driver_license_detail_number)
    TextView tvDriverLicenseNumber;
    @InjectView(R.id.tv_driver_license_detail_archives_number)
    TextView tvDriverLicenseDabh;
    @InjectView(R.id.tv_driver_license_detail_name)
    TextView tvDriverLicenseName;
    @InjectView(R.id.tv_driver_license_detail_point)
    TextView tvDriverLicensePoint;
    @InjectView(R.id.tv_driver_license_detail_valid_time)
    TextView tvDriverYXQX;
    @InjectView(R.id.tv_driver_license_detail_first_get_card_time)
    TextView tvDriverLicenseSyyxqz;
    @InjectView(R.id.title_text)
    TextView tvTitleName;
    @InjectView(R.id.tv_driver_license_detail_status)
    TextView tvDriverLIcenseStatus;
    @InjectView(R.id.tv_driver_license_detail_type)
    TextView tvDriverLicenseType;
    /**
     * Created only in initDialog, which runs only on the query path; the query callbacks dismiss
     * it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_license_detail);
        // Must run after setContentView, because the binder looks views up in the content
        // hierarchy, and before initView, which writes into the bound fields.
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        tvTitleName.setText("我的驾驶证");
        String driving_xm = PreferencesUtils.getString(this, "xm");
        String driving_sfzmhm = PreferencesUtils.getString(this, "driving_sfzmhm");
        String driving_dabh = PreferencesUtils.getString(this, "driving_dabh");
        String driving_jszlx = PreferencesUtils.getString(this, "jszlx");
        String driving_jszzt = PreferencesUtils.getString(this, "jszzt");
        // Only the name and the type are checked. A null in either is taken to mean there is no
        // cached record, and the stored driving_sfzmhm and driving_dabh become the request body.
        // When both are present, every view is filled from preferences without a network call.
        if (driving_xm == null || driving_jszlx == null) {
            DriverLicenseBody body = new DriverLicenseBody();
            body.setSfzmhm(driving_sfzmhm);
            body.setDabh(driving_dabh);
            // The request is issued before the dialog is created. Results are delivered through
            // the main-thread scheduler, so the callbacks run only after this method has returned
            // and progressDialog has been assigned.
            DriverLicenseQuery(body);
            initDialog();
        } else {
            tvDriverLicenseName.setText(driving_xm);
            tvDriverLicenseNumber.setText(driving_sfzmhm);
            tvDriverLicenseDabh.setText(driving_dabh);
            tvDriverLicenseType.setText(driving_jszlx);
            tvDriverLIcenseStatus.setText(driving_jszzt);
            // The point count is an int turned into text by concatenation; passing an int straight
            // to setText would be read as a string resource id.
            int ljjf = PreferencesUtils.getInt(this, "ljjf");
            tvDriverLicensePoint.setText(ljjf + "");
            // Both dates are stored as epoch milliseconds. SimpleDateFormat.format treats a Long
            // that way and renders it as yyyy-MM-dd in the device's default time zone; for
            // example, 0 gives 1970-01-01 in UTC.
            long driving_yxqz = PreferencesUtils.getLong(this, "yxqz");
            long driving_syyxqz = PreferencesUtils.getLong(this, "syyxqz");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String yx_qz = format.format(driving_yxqz);
            String yx_qs = format.format(driving_syyxqz);
            tvDriverYXQX.setText(yx_qz);
            tvDriverLicenseSyyxqz.setText(yx_qs);
        }
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        // Closes this screen and then also calls ActivityManager.finishActivity.
        finish();
        ActivityManager.finishActivity();
    }

    @OnClick(R.id.btn_driver_license_detail_delete_current_license)
    public void goDelete() {
        // Deletion starts straight from the click, with no confirmation step.
        doUserInfoUpdate();
    }

    public void initDialog() {
        progressDialog = new ProgressDialog(this, R.style.personal_dialog);
        // The dialog cannot be dismissed by an outside touch, so only the query's onNext or
        // onError closes it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTextView("正在加载");
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.show();
    }

    public void DriverLicenseQuery(final DriverLicenseBody body) {
        // The request runs on the io scheduler and results are delivered on the main thread so the
        // callbacks can touch views. If no result arrives within ten minutes, the timeout routes
        // the call to onError, which still dismisses the dialog.
        ApiFactory.getITrafficApi6to1().driverLicenseQuery(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(10, TimeUnit.MINUTES)
                .subscribe(new Observer<DriverLicenseRespond>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog is dismissed; the views keep whatever the
                        // layout gave them.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onNext(DriverLicenseRespond driverLicenseRespond) {
                        progressDialog.dismiss();
                        Log.e(TAG, driverLicenseRespond.toString());
                        String status = driverLicenseRespond.getStatus();
                        // Only the literal status "SUCCESS" is accepted; any other status shows a
                        // toast and leaves the cache untouched.
                        if (status.equals("SUCCESS")) {
                            // Only the first entry of the result list is used.
                            DriverLicenseRespond.ResultBean resultBean = driverLicenseRespond.getResult().get(0);
                            if (resultBean != null) {
                                // Writes the keys that initView reads, with jszzt taking getZt and
                                // jszlx taking getZjcx, plus yxqs, xb and csrq, which this screen
                                // never reads back.
                                PreferencesUtils.putLong(getApplicationContext(), "syyxqz", resultBean.getSyyxqz());
                                PreferencesUtils.putLong(getApplicationContext(), "yxqz", resultBean.getYxqz());
                                PreferencesUtils.putString(getApplicationContext(), "xm", resultBean.getXm());
                                PreferencesUtils.putInt(getApplicationContext(), "ljjf", resultBean.getLjjf());
                                PreferencesUtils.putString(getApplicationContext(), "driving_sfzmhm", resultBean.getSfzmhm());
                                PreferencesUtils.putString(getApplicationContext(), "driving_dabh", resultBean.getDabh());
                                PreferencesUtils.putString(getApplicationContext(), "jszzt", resultBean.getZt());
                                PreferencesUtils.putString(getApplicationContext(), "jszlx", resultBean.getZjcx());
                                PreferencesUtils.putLong(getApplicationContext(), "yxqs", resultBean.getYxqs());
                                PreferencesUtils.putString(getApplicationContext(), "xb", resultBean.getXb());
                                PreferencesUtils.putLong(getApplicationContext(), "csrq", resultBean.getCsrq());
                                tvDriverLicenseName.setText(resultBean.getXm());
                                tvDriverLicenseNumber.setText(resultBean.getSfzmhm());
                                tvDriverLicenseDabh.setText(resultBean.getDabh());
                                tvDriverLicensePoint.setText(resultBean.getLjjf() + "");
                                tvDriverLIcenseStatus.setText(resultBean.getZt());
                                tvDriverLicenseType.setText(resultBean.getZjcx());
                                // Uses the same pattern as initView, so fetched dates and cached
                                // dates display identically.
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                String df = format.format(resultBean.getYxqz());
                                String df1 = format.format(resultBean.getSyyxqz());
                                tvDriverYXQX.setText(df);
                                tvDriverLicenseSyyxqz.setText(df1);
                            }
                        }
                        else {
                            ToastUtils.show(getApplicationContext(),"数据暂时查不到...");
                        }
                    }
                });

    }

    public void doUserInfoUpdate() {
        UserUpdateInfoBody body = new UserUpdateInfoBody();
        // The user name comes from the user_id_card key. The license fields dabh and sfzmhm are
        // submitted as empty strings.
        String userName = PreferencesUtils.getString(getApplicationContext(), "user_id_card");
        body.setDabh("");
        body.setSfzmhm("");
        body.setUserName(userName);
        ApiFactory.getiUserInfoApi().doUserUpdateInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserUpdateInfoRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request is silently ignored: no toast appears and the screen stays
                    // open.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserUpdateInfoRespond userUpdateInfoRespond) {
                        String status = userUpdateInfoRespond.getStatus();
                        // On "SUCCESS", driving_dabh, driving_sfzmhm and xm are overwritten with
                        // empty strings before the screen finishes. The type, status, points and
                        // dates remain stored; any other status only shows a failure toast.
                        if (status.equals("SUCCESS")) {
                            ToastUtils.show(DriverLicenseInfoDetailActivity.this, "删除成功");
                            PreferencesUtils.putString(getApplicationContext(), "driving_dabh", "");
                            PreferencesUtils.putString(getApplicationContext(), "driving_sfzmhm", "");
                            PreferencesUtils.putString(getApplicationContext(), "xm", "");
                            finish();
                        } else {
                            ToastUtils.show(DriverLicenseInfoDetailActivity.this, "删除失败");
                        }
                    }
                });
    }
}
