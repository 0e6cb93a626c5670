/*
 * Shows one motor vehicle's registration details, fetched from a remote service. onCreate injects
 * the views. initView hides the add button, builds a MotorInfoBody from the hphm, hpzl and clsbdh
 * extras, opens a progress dialog and starts queryMotorInfo. The request runs on an IO thread and
 * its callbacks run on the main thread. There the dialog is dismissed, and either the first result
 * fills the text views or a toast explains the failure. If the intent has no extras, no dialog
 * opens and no query is made; only the title is set.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.model.body.MotorInfoBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.MotorInfoDetailRespond;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MotorVehicleInfoDetailActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;
    /*车辆类型*/
    @InjectView(R.id.tv_add_vehicle_num_type)
    TextView tvVehicleType;
    /*车牌号码*/
    @InjectView(R.id.tv_add_vehicle_num)
    TextView getTvVehicleNum;
    /*车主*/
    @InjectView(R.id.tv_add_vehicle_owner)
    TextView tvVehicleOwner;
    /*有效期限*/
    @InjectView(R.id.tv_add_vehicle_unusual_date)
    TextView getTvVehicleUnusualDate;

    @InjectView(R.id.tv_add_vehicle_status)
    TextView getTvVehicleStatus;

    @InjectView(R.id.layout_info)
    LinearLayout layoutInfo;

    @InjectView(R.id.btn_add_vehicle_query)
    Button btnAdd;

    // 对话框
    private ProgressDialog progressDialog;

    //车辆信息
    private MotorInfoBody motorInfo;

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motor_vehicle_detail);
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        // The add button is hidden before any data arrives, so this screen only displays details.
        btnAdd.setVisibility(View.GONE);
        Bundle bundle;
        Intent intent = getIntent();
        bundle = intent.getExtras();
        // motorInfo is created even without extras, but it is sent only inside the branch below.
        motorInfo = new MotorInfoBody();
        if (null != bundle) {
            String carNum = bundle.getString("hphm");
            String carNumType = bundle.getString("hpzl");
            String clsbNum = bundle.getString("clsbdh");

            motorInfo.setClsbdh(clsbNum);
            motorInfo.setHphm(carNum);
            motorInfo.setHpzl(carNumType);

            // The dialog must exist before the query starts, because both onError and onNext call
            // dismiss on it.
            initDialog();
            queryMotorInfo(motorInfo);
        }
        // The title is set whether or not a query was started.
        tvTitle.setText("机动车信息");
    }


    /**
     * 查询机动车车信息
     *
     * @param motorInfoBody
     */
    public void queryMotorInfo(MotorInfoBody motorInfoBody) {
        // subscribeOn runs the network call on the IO scheduler and observeOn delivers callbacks
        // on the main thread, so onNext may update views. timeout turns a wait of more than 10
        // minutes without a response into a call to onError.
        ApiFactory.getITrafficApi6to1().motorInfoDetail(motorInfoBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(10, TimeUnit.MINUTES)
                .subscribe(new Observer<MotorInfoDetailRespond>() {
                    // Nothing is needed on completion, because onNext or onError has already
                    // closed the dialog.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        ToastUtils.show(MotorVehicleInfoDetailActivity.this, "系统异常，请稍后。");
                    }

                    @Override
                    public void onNext(MotorInfoDetailRespond motorInfoRespond) {
                        progressDialog.dismiss();
                        // Only the exact status "SUCCESS" counts as success; any other status
                        // shows the response's reason text.
                        if (motorInfoRespond.getStatus().equals("SUCCESS")) {
                            List<MotorInfoDetailRespond.ResultBean> respondList = motorInfoRespond.getResult();
                            // A null or empty list goes to the else branch, which hides the info
                            // block and shows a not-found toast.
                            if (respondList != null && respondList.size() > 0) {
                                layoutInfo.setVisibility(View.VISIBLE);
                                // Only the first result is displayed; any further entries are
                                // ignored.
                                MotorInfoDetailRespond.ResultBean responseInfo = respondList.get(0);
                                if (null != responseInfo) {
                                    // An hpzl of "01" shows 大型汽车, and any other value, null
                                    // included, shows 小型汽车.
                                    if ("01".equals(responseInfo.getHpzl())) {
                                        tvVehicleType.setText("大型汽车");
                                    } else {
                                        tvVehicleType.setText("小型汽车");
                                    }
                                    getTvVehicleNum.setText(responseInfo.getHphm());
                                    tvVehicleOwner.setText(responseInfo.getSyr());
                                    getTvVehicleStatus.setText(responseInfo.getZt());
                                    // yxqz is held as a long. SimpleDateFormat formats a number as
                                    // milliseconds since the epoch in the device's default time
                                    // zone, so 0 would show as 1970-01-01 in UTC.
                                    long date = responseInfo.getYxqz();
                                    String dateTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                                    getTvVehicleUnusualDate.setText(dateTime);
                                }
                            } else {
                                layoutInfo.setVisibility(View.GONE);
                                ToastUtils.show(MotorVehicleInfoDetailActivity.this, "没有查到相关信息。");
                            }
                        } else {
                            // A non-success response leaves the info layout's visibility unchanged
                            // and only shows the reason.
                            ToastUtils.show(MotorVehicleInfoDetailActivity.this, motorInfoRespond.getReason());
                        }
                    }
                });
    }

    /**
     * 设置加载进度框
     */
    public void initDialog() {
        // The new dialog is stored in the field that both query callbacks dismiss. Calling this
        // again replaces the reference to any dialog still showing.
        progressDialog = new ProgressDialog(
                this, R.style.personal_dialog);
        //参数依次是上下文、样式主题
        progressDialog.setCanceledOnTouchOutside(false); //加载框外是否可以取消
        progressDialog.setTextView("正在加载");
        // The window's gravity is set before show, so the dialog is centred from its first
        // display.
        Window win = progressDialog.getWindow();
        win.setGravity(Gravity.CENTER); //加载框在手机屏幕的中心
        progressDialog.show();
    }

}
