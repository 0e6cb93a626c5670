/*
 * Collects a remote vehicle inspection request and passes it on. On create it wires a ServiceForm
 * for vehicle type and plate prefix, plus two date pickers, and fetches the province and city
 * list; onNext stores that list in provinces. Tapping the place field opens a province dialog and
 * then a city dialog, which records both codes. next() copies every field into a CarSafeCheckiInfo
 * and checks the fields in a fixed order, showing the first problem as a toast. Only when every
 * check passes does it start CarSafeCheckUploadActivity with the info as an extra.
 */
package com.telmera.java.itraffic.features.carsafecheck.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.base.ServiceForm;
import com.telmera.java.itraffic.databinding.ActivityCarSafeCheckBinding;
import com.telmera.java.itraffic.features.carsafecheck.body.CarSafeCheckiInfo;
import com.telmera.java.itraffic.features.carsafecheck.http.api.QueryProvinceCityListApi;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 异地委托检验：填写车辆、检验地和联系人信息，交给上传资料页面
 */
public class CarSafeCheckActivity extends BaseActivity<ActivityCarSafeCheckBinding> implements HttpOnNextListener {
    ActivityCarSafeCheckBinding binding;
    private ServiceForm form;
    /**
     * Null until the province and city reply arrives and parses. Each element is read for a name,
     * a code and a cities array of name and code objects.
     */
    private JSONArray provinces;
    private String provinceCode;
    /**
     * Set together with provinceCode only when a city is picked. next() checks only cityCode to
     * decide whether a place was chosen.
     */
    private String cityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_car_safe_check);
        setTitle("异地委托检验");
        form = new ServiceForm(this, binding.layoutAddVehicleType, binding.tvAddVehicleNumType, binding.addVehicleBelong,
                binding.tvAddVehicleBelongKey);
        form.chooseDateOn(binding.layoutMjClzcrq, binding.tvMjClzcrq);
        form.chooseDateOn(binding.layoutMjJyyxqz, binding.tvMjJyyxqz);
        binding.etMjXzqh2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseProvince();
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        httpManager.setOnNextListener(this);
        httpManager.doHttpDeal(new QueryProvinceCityListApi());
    }

    /**
     * 先选省，再选该省的市
     */
    private void chooseProvince() {
        // The dialog can't be built before the list reply arrives, or if it failed to parse.
        if (provinces == null) {
            ToastUtils.show(this, "省市列表获取失败");
            return;
        }
        // A JSONException on any entry abandons the dialog, and the stack trace is only printed.
        try {
            String[] names = new String[provinces.length()];
            for (int i = 0; i < names.length; i++) {
                names[i] = provinces.getJSONObject(i).getString("name");
            }
            new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // The tapped index matches the array position because names was filled in
                        // the same order.
                        chooseCity(provinces.getJSONObject(which));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws if the province lacks a cities array or a city lacks a name; chooseProvince's click
     * handler catches and prints it.
     */
    private void chooseCity(final JSONObject province) throws JSONException {
        final JSONArray cities = province.getJSONArray("cities");
        String[] names = new String[cities.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.getJSONObject(i).getString("name");
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Codes are assigned only after a city is picked, so cancelling the city
                    // dialog keeps any earlier choice.
                    provinceCode = province.getString("code");
                    cityCode = cities.getJSONObject(which).getString("code");
                    binding.etMjXzqh2.setText(province.getString("name") + cities.getJSONObject(which).getString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).show();
    }

    private void next() {
        CarSafeCheckiInfo info = new CarSafeCheckiInfo();
        info.setCarType(form.carType);
        // The plate is the chosen prefix text followed by the trimmed, uppercased typed number.
        // With an empty number the plate is just the prefix, which is why the first check tests
        // the typed part and not carNo.
        info.setCarNo(binding.tvAddVehicleBelongKey.getText() + binding.etMjCode.getText().toString().trim().toUpperCase());
        info.setIdentifyNo(binding.etMjClsbdm.getText().toString().trim().toUpperCase());
        info.setEngineNo(binding.etMjFdjh.getText().toString().trim().toUpperCase());
        info.setRegisterDate(binding.tvMjClzcrq.getText().toString());
        info.setCheckDate(binding.tvMjJyyxqz.getText().toString());
        info.setMaxPerson(binding.etMjClzkrs.getText().toString().trim());
        info.setProvinceCode(provinceCode);
        info.setCityCode(cityCode);
        info.setUserName(binding.etMjLxr.getText().toString().trim());
        info.setPhone(binding.etMjLxdh.getText().toString().trim());
        info.setMailAddress(binding.etMjYjdz.getText().toString().trim());
        // Checks run top to bottom, and only the first failure is shown; the info object is built
        // even when a check fails and is then dropped.
        if (StringUtils.isEmpty(binding.etMjCode.getText().toString().trim())) {
            ToastUtils.show(this, "请输入号牌号码");
        } else if (StringUtils.isEmpty(info.getIdentifyNo())) {
            ToastUtils.show(this, "请输入车辆识别代号");
        } else if (StringUtils.isEmpty(info.getEngineNo())) {
            ToastUtils.show(this, "请输入发动机号");
        } else if (StringUtils.isEmpty(info.getRegisterDate())) {
            ToastUtils.show(this, "请选择注册日期");
        } else if (StringUtils.isEmpty(info.getCheckDate())) {
            ToastUtils.show(this, "请选择检验有效期");
        } else if (StringUtils.isEmpty(info.getMaxPerson())) {
            ToastUtils.show(this, "请输入核定载客人数");
        } else if (StringUtils.isEmpty(cityCode)) {
            ToastUtils.show(this, "请选择检验地");
        } else if (StringUtils.isEmpty(info.getUserName())) {
            ToastUtils.show(this, "请输入联系人");
        } else if (!StringUtils.isMobileNO(info.getPhone())) {
            ToastUtils.show(this, "请输入正确的联系电话");
        } else if (StringUtils.isEmpty(info.getMailAddress())) {
            ToastUtils.show(this, "请输入邮寄地址");
        } else {
            Intent intent = new Intent(this, CarSafeCheckUploadActivity.class);
            // Passed as an extra, which is why CarSafeCheckiInfo implements Serializable.
            intent.putExtra("info", info);
            startActivity(intent);
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        try {
            // If result is missing, the exception is thrown before assignment, so provinces keeps
            // its previous value and a toast is shown.
            provinces = new JSONObject(resulte).getJSONArray("result");
        } catch (JSONException e) {
            ToastUtils.show(this, "省市列表获取失败");
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        ToastUtils.show(this, "省市列表获取失败");
    }
}
