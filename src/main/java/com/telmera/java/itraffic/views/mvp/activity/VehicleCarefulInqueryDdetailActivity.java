/*
 * Shows the result of one vehicle inspection query. onCreate inflates the layout, binds the views
 * and calls initView. initView copies three strings from the launching intent into a request body,
 * shows a modal progress dialog and sends the request. The request runs on an io thread and its
 * callbacks run on the main thread, where the dialog is dismissed. Then either the first result
 * record fills the info section or a toast reports the failure. initDialog must run before the
 * request so that both callbacks have a dialog to dismiss.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.model.body.VehicleQueryInfoBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.VehicleQueryInfoRespond;

import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VehicleCarefulInqueryDdetailActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.tvResult)
    TextView tvResult;
    @InjectView(R.id.layout_info)
    LinearLayout layoutInfo;
    @InjectView(R.id.tv_driver_license_type)
    TextView tvDriverLicenseType;
    @InjectView(R.id.tv_driver_license_detail_number)
    TextView tvDriverLicenseNumber;
    @InjectView(R.id.tv_driver_license_name)
    TextView tvDriverLicenseName;
    /**
     * Created only in initDialog, which initView calls just when the intent carries extras; onNext
     * and onError dismiss it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_query_ns);
        // Injection has to follow setContentView so the views exist, and precede initView, which
        // writes to tvTitle.
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        // With no extras no dialog is shown and no request is sent; the screen only gets its
        // title.
        Bundle bundle = getIntent().getExtras();
        VehicleQueryInfoBody body = new VehicleQueryInfoBody();
        if (bundle != null) {
            String hpzl = bundle.getString("hpzl");
            String hphm = bundle.getString("hphm");
            String clsbdh = bundle.getString("clsbdh");
            body.setHpzl(hpzl);
            body.setHphm(hphm);
            // The value passed under "clsbdh" goes into the body through setFdjh, so the request
            // carries it in that field.
            body.setFdjh(clsbdh);
            // The dialog is shown before the request is subscribed, so it stays visible until
            // onNext or onError dismisses it.
            initDialog();
            vehicleCarefulInquery(body);
        }
        tvTitle.setText("车辆年审查询");
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }

    public void vehicleCarefulInquery(VehicleQueryInfoBody body) {
        // subscribeOn moves the network call to the io scheduler and observeOn brings results back
        // to the main thread, which the observer needs because it changes views and shows toasts;
        // the timeout turns a wait of more than ten minutes into an error delivered to onError.
        ApiFactory.getITrafficApi6to1()
                .queryVehicleInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(10, TimeUnit.MINUTES)
                .subscribe(new Observer<VehicleQueryInfoRespond>() {
                    // Nothing is left to do here, because onNext has already dismissed the dialog.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, including the timeout, ends the loading state and shows a
                        // generic retry toast.
                        progressDialog.dismiss();
                        ToastUtils.show(VehicleCarefulInqueryDdetailActivity.this, "系统异常，请稍后重试");
                    }

                    @Override
                    public void onNext(VehicleQueryInfoRespond vehicleQueryInfoRespond) {
                        progressDialog.dismiss();
                        // Only a status of exactly "SUCCESS" reads the result list; any other
                        // status shows a toast and leaves the info layout as it was.
                        if (vehicleQueryInfoRespond.getStatus().equals("SUCCESS")) {
                            // Only the first record of the result list is shown; further records
                            // are ignored.
                            VehicleQueryInfoRespond.ResultBean bean = vehicleQueryInfoRespond.getResult().get(0);
                            if (bean != null) {
                                // The info layout is made visible only when a record is present.
                                layoutInfo.setVisibility(View.VISIBLE);
                                // The expiry date is formatted as a date (yyyy-MM-dd). The
                                // "前" suffix turns it into a "before this date" deadline.
                                String yxqz = TimeUtils.getTime(bean.getYxqz(), TimeUtils.DATE_FORMAT);
                                tvResult.setText(yxqz+"前");
                                tvDriverLicenseName.setText(bean.getSyr());
                                tvDriverLicenseNumber.setText(bean.getSfzmhm());
                                tvDriverLicenseType.setText(bean.getCllx());
                            } else {
                                ToastUtils.show(VehicleCarefulInqueryDdetailActivity.this, "暂没有查到相关信息");
                            }

                        } else {
                            ToastUtils.show(VehicleCarefulInqueryDdetailActivity.this, "系统异常");
                        }
                    }
                });
    }

    /**
     * The dialog ignores touches outside it, sits centered and shows a loading label; show is
     * called here so the caller only has to call initDialog.
     */
    public void initDialog() {
        progressDialog = new ProgressDialog(this, R.style.personal_dialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTextView("正在加载");
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.show();
    }
}
