/*
 * Collects a plate number and an engine or frame number for a vehicle inspection query and, once
 * both pass local checks, starts the detail screen with them. initView fixes the plate prefix
 * label and registers the spinner listener. The spinner selection keeps a plate type code in
 * vehicleType. onCarQuery reads the two text fields, validates them in order and passes the type
 * code, the plate and the second number to the detail screen as bundle extras. Three click
 * handlers show or hide the engine number help panel.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class VehicleCarefulInquryActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.tv_add_vehicle_belong_key)
    TextView tvAddVehicleBelongKey;
    @InjectView(R.id.et_add_vehicle_num)
    EditText etAddVehicleNum;
    @InjectView(R.id.spinner)
    Spinner spinner;
    @InjectView(R.id.et_add_vehicle_engine_num)
    EditText etAddVehicleEngineNum;
    @InjectView(R.id.layout_add_car_engine_help_tip)
    View layoutAddCarEngineHelpTip;

    /**
     * Starts at "01", the code for spinner position 0, so a query always carries a code even if no
     * selection event has arrived.
     */
    private String vehicleType = "01";

    public static String logTag = VehicleCarefulInquryActivity.class.getSimpleName();

    /**
     * 关闭发动机号tip
     */
    @OnClick(R.id.layout_add_car_engine_help_tip)
    public void layoutAddCarEngineHelpTipOnclick() {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    /**
     * 点击叉号关闭发动机号tip
     */
    @OnClick(R.id.iv_add_vehicle_engine_tip_detail_cancel)
    public void ivAddVehicleEngineTipDetailCancelOnClick() {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    /**
     * 点击弹出提示引擎号界面
     */
    @OnClick(R.id.iv_engine_tip)
    public void onEngineHelpTip() {
        layoutAddCarEngineHelpTip.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_careful_inqury);
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        tvTitle.setText("车辆年审查询");
        tvAddVehicleBelongKey.setText("鲁");
        // From here on each selection change updates vehicleType through onItemSelected.
        spinner.setOnItemSelectedListener(this);
    }

    /**
     * 回退
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.btn_driver_license_add)
    public void onCarQuery() {
        // Trimming and upper-casing happen before every check, so " ab123 " is validated and sent
        // as "AB123".
        String vehicleNum = etAddVehicleNum.getText().toString().trim().toUpperCase();
        Log.e(logTag, "车牌号码：：" + vehicleNum);
        if (!StringUtils.isEmpty(vehicleNum)) {
            //首位为字母，不为字母展示错误提示
            char first = vehicleNum.charAt(0);
            // Only ASCII A to Z pass; a plate such as "123AB" stops here with the first-letter
            // toast.
            if (!(first >= 'A' && first <= 'Z')) {
                ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error_first_letter));
                //首位为字母，不为字母展示错误提示结束
            } else if (!StringUtils.isVehicleNO(tvAddVehicleBelongKey.getText().toString() + vehicleNum)) {//判断车牌号码是否正确
                ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error));
            } else {
                //判断车牌号是否正确结束
                String vehicleEngineNum = etAddVehicleEngineNum.getText().toString().trim().toUpperCase();
                if (StringUtils.isEmpty(vehicleEngineNum)) {
                    ToastUtils.show(this, AppRes.getString(R.string.addvehicle_engine_num_format_error_empty));
                } else if (StringUtils.length(vehicleEngineNum) < AppRes.getInt(R.integer.add_vehicle_min_vehicle_engine_number_length)) {
                    ToastUtils.show(this, AppRes.getString(R.string.addvehicle_engine_num_too_short));
                } else {
                    //跳到详情
                    Intent intent = new Intent(this, VehicleCarefulInqueryDdetailActivity.class);
                    Bundle bundle = new Bundle();
                    // These keys "hpzl", "hphm" and "clsbdh" must match the ones the detail screen
                    // reads in its initView.
                    bundle.putString("hpzl", vehicleType);
                    bundle.putString("hphm", vehicleNum);
                    bundle.putString("clsbdh", vehicleEngineNum);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        } else {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //号牌种类
        if (position == 0) {
            vehicleType = "01";
        } else if (position == 1) {
            vehicleType = "02";
        } else if (position == 2) {
            vehicleType = "03";
        } else if (position == 3) {
            vehicleType = "04";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
