/*
 * Collects a fake-plate report form, prefilled with defaults and with the stored user's id card,
 * name and phone, and validates it field by field when the next button is pressed. Validation
 * stops at the first failing field with a toast. Only a fully valid form is packed into a
 * FakePlateCarInfo and passed as the "info" extra to FakePlateCarCheckActivity. The province
 * prefix in tvBelongKey, changed through ServiceForm.chooseBelong, is joined with the typed number
 * both for the format check and for the stored plate.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.bean.FakePlateCarInfo;
import com.telmera.java.itraffic.features.fakeplatecar.activity.FakePlateCarCheckActivity;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.base.ServiceForm;

/**
 * 套牌车报案信息: the own car whose plate is copied, where and when the copy broke the rules, and
 * the reporter; handed on as a FakePlateCarInfo to the check and photo screens.
 */
public class FakePlateCarActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvBelongKey;
    private EditText etVehicleNum;
    private Spinner spCarType;
    private EditText etCar;
    private EditText etSbdh;
    private EditText etIllegalTime;
    private EditText etAddress;
    private EditText etRemarks;
    private EditText etJszh;
    private EditText etName;
    private EditText etPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_plate_car);
        ((TextView) findViewById(R.id.title_text)).setText("套牌车报案");
        tvBelongKey = (TextView) findViewById(R.id.tv_add_vehicle_belong_key);
        etVehicleNum = (EditText) findViewById(R.id.et_add_vehicle_num);
        spCarType = (Spinner) findViewById(R.id.sp_cartype);
        etCar = (EditText) findViewById(R.id.et_car);
        etSbdh = (EditText) findViewById(R.id.et_sbdh);
        etIllegalTime = (EditText) findViewById(R.id.et_illegal_time);
        etAddress = (EditText) findViewById(R.id.et_address);
        etRemarks = (EditText) findViewById(R.id.et_remarks);
        etJszh = (EditText) findViewById(R.id.et_jszh);
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone_number);
        findViewById(R.id.ibtn_title_left).setOnClickListener(this);
        findViewById(R.id.add_vehicle_belong).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);

        // Defaults: province prefix 黑, spinner position 1 (which goNext turns into plate code 02),
        // today's date in TimeUtils.DATE_FORMAT, and reporter fields from preferences, which fall
        // back to an empty string when a key was never stored.
        tvBelongKey.setText("黑");
        spCarType.setSelection(1);    //小型汽车
        etIllegalTime.setText(TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT));
        etJszh.setText(PreferencesUtils.getString(this, "user_id_card", ""));
        etName.setText(PreferencesUtils.getString(this, "real_name", ""));
        etPhone.setText(PreferencesUtils.getString(this, "phone", ""));
    }

    @Override
    public void onClick(View v) {
        // Only the back button, the province chooser and the next button are wired to this
        // listener in onCreate; any other id falls through unhandled.
        switch (v.getId()) {
            case R.id.ibtn_title_left:
                finish();
                break;
            case R.id.add_vehicle_belong:
                ServiceForm.chooseBelong(this, tvBelongKey);
                break;
            case R.id.btn_next:
                goNext();
                break;
        }
    }

    private void goNext() {
        // The plate number and identification code are upper-cased, so they are both checked and
        // stored in upper case.
        String vehicleNum = etVehicleNum.getText().toString().trim().toUpperCase();
        String sbdh = etSbdh.getText().toString().trim().toUpperCase();
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Checks run in field order and stop at the first failure, so each press shows at most one
        // toast. The plate is validated with its province prefix, e.g. 黑 + A12345.
        if (StringUtils.isEmpty(vehicleNum)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
        } else if (!StringUtils.isVehicleNO(tvBelongKey.getText().toString() + vehicleNum)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error));
        } else if (StringUtils.isEmpty(sbdh)) {
            ToastUtils.show(this, AppRes.getString(R.string.traffic_identify_error_empty));
        } else if (StringUtils.length(sbdh) < AppRes.getInt(R.integer.sbdh_length)) {
            ToastUtils.show(this, AppRes.getString(R.string.traffic_identify_too_short));
        } else if (StringUtils.isEmpty(etIllegalTime.getText().toString().trim())) {
            ToastUtils.show(this, "请输入套牌车违法时间");
        } else if (StringUtils.isEmpty(etAddress.getText().toString().trim())) {
            ToastUtils.show(this, "请输入套牌车违法地点");
        } else if (!StringUtils.isPersonCode(etJszh.getText().toString().trim())) {
            ToastUtils.show(this, "请输入正确的驾驶证号");
        } else if (!StringUtils.chineseNameTest(name)) {
            ToastUtils.show(this, "请输入合法的报案人姓名");
        } else if (!StringUtils.isMobileNO(phone)) {
            ToastUtils.show(this, "请输入正确的手机号码");
        } else {
            FakePlateCarInfo info = new FakePlateCarInfo();
            info.setCarNum(tvBelongKey.getText().toString() + vehicleNum);
            //号牌种类代码：01大型汽车 02小型汽车 03使馆汽车 04领馆汽车
            info.setCarType(String.format("%02d", spCarType.getSelectedItemPosition() + 1));
            // The car description and the remarks are never checked, so either may be passed on
            // empty.
            info.setCar(etCar.getText().toString().trim());
            info.setSbdn(sbdh);
            info.setIllegalTime(etIllegalTime.getText().toString().trim());
            info.setAddress(etAddress.getText().toString().trim());
            info.setRemarks(etRemarks.getText().toString().trim());
            info.setJszh(etJszh.getText().toString().trim());
            info.setReportName(name);
            info.setReportTelephone(phone);
            Intent intent = new Intent(this, FakePlateCarCheckActivity.class);
            // The whole info object travels as the "info" extra, so FakePlateCarInfo has to be
            // Serializable or Parcelable. This screen stays on the back stack behind the check
            // screen.
            intent.putExtra("info", info);
            startActivity(intent);
        }
    }
}
