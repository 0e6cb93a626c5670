/*
 * Shows one vehicle's details passed in through the intent extras and submits that vehicle
 * together with the stored user id card. initView fills the text fields from a serialized
 * MotorInfoDetailRespond.ResultBean and keeps the engine number from the extras. Tapping the add
 * button shows a progress dialog and calls doBD. doBD builds a UsercarInsertBody from the
 * displayed text and posts it through ApiFactory. On a SUCCESS status it opens MyCarlistActicity
 * and finishes this screen.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.MyCarlistActicity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.model.body.UsercarInsertBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.MotorInfoDetailRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UsercarInsertRespond;

import java.text.SimpleDateFormat;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCarInfoDetailActivity extends BaseActivity {

    @InjectView(R.id.btn_add_vehicle_query)
    Button btnAdd;
    @InjectView(R.id.layout_info)
    LinearLayout layoutInfo;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.tv_add_vehicle_num_type)
    TextView tvVehicleType;
    @InjectView(R.id.tv_add_vehicle_num)
    TextView getTvVehicleNum;
    @InjectView(R.id.tv_add_vehicle_owner)
    TextView tvVehicleOwner;
    @InjectView(R.id.tv_add_vehicle_unusual_date)
    TextView getTvVehicleUnusualDate;
    @InjectView(R.id.tv_add_vehicle_status)
    TextView getTvVehicleStatus;

    private CustomProgress progressDialog;
    /**
     * Read from the fdjh extra in initView and sent as the engine number in doBD. It stays null
     * when the activity starts without extras.
     */
    private String engineNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motor_vehicle_detail);
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        btnAdd.setVisibility(View.VISIBLE);
        tvTitle.setText("我的车辆信息");
        Bundle bundle = getIntent().getExtras();
        // Without extras, the text fields keep their layout values and layoutInfo keeps its layout
        // visibility.
        if (bundle != null) {
            //从上个过程传递的MotorInfoDetailRespond.ResultBean
            MotorInfoDetailRespond.ResultBean result = (MotorInfoDetailRespond.ResultBean) bundle.getSerializable("result");
            engineNo = bundle.getString("fdjh");
            layoutInfo.setVisibility(View.VISIBLE);
            if (result != null) {
                // Plate type "01" gets the first label, and any other value, null included, gets
                // the second. doBD turns the second label back into "02" and anything else into
                // "01", so a type such as "03" is submitted as "02".
                if ("01".equals(result.getHpzl())) {
                    tvVehicleType.setText("大型汽车");
                } else
                    tvVehicleType.setText("小型汽车");
                getTvVehicleNum.setText(result.getHphm());
                tvVehicleOwner.setText(result.getSyr());
                getTvVehicleStatus.setText(result.getZt());
                // getYxqz returns epoch milliseconds. DateFormat.format accepts a Number and
                // treats it as milliseconds, formatted in the device's default time zone; 0 prints
                // as 1970-01-01 when that zone is UTC.
                long unusualTimeLong = result.getYxqz();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String unusualTime = dateFormat.format(unusualTimeLong);
                getTvVehicleUnusualDate.setText(unusualTime);
            }
        }
    }


    @OnClick(R.id.btn_add_vehicle_query)
    public void goBD() {
        progressDialogShow();
        doBD();
    }

    /**
     * Everything except the engine number is read back from the displayed views and preferences,
     * so the body reflects what initView put on screen.
     */
    public void doBD() {
        // The stored user id card is sent as the user name.
        String userId = PreferencesUtils.getString(this, "user_id_card");
        String carNum = getTvVehicleNum.getText().toString().trim();
        UsercarInsertBody body = new UsercarInsertBody();
        if (tvVehicleType.getText().toString().trim().equals("小型汽车")) {
            body.setCarType("02");
        } else {
            body.setCarType("01");
        }
        body.setUserName(userId);
        body.setCarEnginenum(engineNo);
        body.setCarNum(carNum);
        // The request runs on an IO thread and the callbacks on the main thread. They need the
        // main thread because they dismiss the dialog, show toasts and start an activity.
        ApiFactory.getiUserInfoApi().doUserCarInsert(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UsercarInsertRespond>() {
                    @Override
                    public void onCompleted() {
                        progressDialogHide();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialogHide();
                        ToastUtils.show(MyCarInfoDetailActivity.this, "绑定失败");
                    }

                    @Override
                    public void onNext(UsercarInsertRespond usercarInsertRespond) {
                        // Hidden here and again in onCompleted; onError hides it as well.
                        progressDialogHide();
                        // Any status other than SUCCESS only hides the dialog: no message is shown
                        // and the screen stays open.
                        if (usercarInsertRespond.getStatus().equals("SUCCESS")) {
                            ToastUtils.show(MyCarInfoDetailActivity.this, "绑定成功");
                            Intent intent = new Intent(MyCarInfoDetailActivity.this, MyCarlistActicity.class);
                            startActivity(intent);
                            // This activity is added to ActivityManager just before
                            // ActivityManager.finishActivity is called. finish then closes this
                            // screen once the list screen has been started.
                            ActivityManager.addActivity(MyCarInfoDetailActivity.this);
                            ActivityManager.finishActivity();
                            finish();
                        }
                    }
                });
    }

    /**
     * 显示对话框
     */
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    /**
     * 隐藏对话框
     */
    public void progressDialogHide() {
        progressDialog.dismiss();
    }


}
