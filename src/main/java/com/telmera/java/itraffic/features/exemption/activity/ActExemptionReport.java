package com.telmera.java.itraffic.features.exemption.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityExemptionReportBinding;
import com.telmera.java.itraffic.features.exemption.http.api.GetAreaListApi;
import com.telmera.java.itraffic.features.exemption.model.datamodel.ExemptionReportDataModel;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 机动车六年免检申请：车辆信息、辖区、联系人，提交后由免检数据层上报
 */
public class ActExemptionReport extends BaseActivity<ActivityExemptionReportBinding> implements LoadListener, HttpOnNextListener {
    ActivityExemptionReportBinding binding;
    private ExemptionReportDataModel dataModel;
    private String carType = "02";
    private List<String> areaCodes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_exemption_report);
        setTitle("机动车六年免检");
        dataModel = new ExemptionReportDataModel(context, httpManager);
        binding.vehicleTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCarType();
            }
        });
        binding.addVehicleBelong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseProvince();
            }
        });
        binding.clzcrqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDate(binding.clzcrqText);
            }
        });
        binding.jyyxqzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDate(binding.jyyxqzText);
            }
        });
        binding.btnWf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        new HttpManager().setContext(this).setLifecycle(this).setOnNextListener(this).doHttpDeal(new GetAreaListApi());
    }

    private void chooseCarType() {
        final String[] types = getResources().getStringArray(R.array.vehicle_careful_plate_types);
        new AlertDialog.Builder(this).setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binding.numTypeText.setText(types[which]);
                carType = String.format(Locale.US, "%02d", which + 1);
            }
        }).show();
    }

    private void chooseProvince() {
        final String[] provinces = getResources().getStringArray(R.array.plate_provinces);
        new AlertDialog.Builder(this).setItems(provinces, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binding.belongKeyText.setText(provinces[which]);
            }
        }).show();
    }

    private void chooseDate(final TextView target) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                target.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void submit() {
        String code = binding.codeEdit.getText().toString().trim().toUpperCase();
        String clsbdm = binding.clsbdmEdit.getText().toString().trim().toUpperCase();
        String fdjh = binding.fdjhEdit.getText().toString().trim().toUpperCase();
        String registerDate = binding.clzcrqText.getText().toString();
        String checkDate = binding.jyyxqzText.getText().toString();
        String maxPerson = binding.clzkrsEdit.getText().toString().trim();
        String linkman = binding.lxrEdit.getText().toString().trim();
        String phone = binding.lxdhEdit.getText().toString().trim();
        String mailAddress = binding.yjdzEdit.getText().toString().trim();
        int area = binding.regionSpinner.getSelectedItemPosition();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(this, "请输入号牌号码");
        } else if (StringUtils.isEmpty(clsbdm)) {
            ToastUtils.show(this, "请输入车辆识别代号");
        } else if (StringUtils.isEmpty(fdjh)) {
            ToastUtils.show(this, "请输入发动机号");
        } else if (StringUtils.isEmpty(registerDate)) {
            ToastUtils.show(this, "请选择注册日期");
        } else if (StringUtils.isEmpty(checkDate)) {
            ToastUtils.show(this, "请选择检验有效期");
        } else if (StringUtils.isEmpty(maxPerson)) {
            ToastUtils.show(this, "请输入核定载客人数");
        } else if (area < 0 || area >= areaCodes.size()) {
            ToastUtils.show(this, "请选择辖区");
        } else if (StringUtils.isEmpty(linkman)) {
            ToastUtils.show(this, "请输入车主姓名");
        } else if (!StringUtils.isMobileNO(phone)) {
            ToastUtils.show(this, "请输入正确的联系电话");
        } else if (StringUtils.isEmpty(mailAddress)) {
            ToastUtils.show(this, "请输入邮寄地址");
        } else {
            dataModel.doReprot(PreferencesUtils.getLong(this, "user_id", -1L), linkman, carType, areaCodes.get(area),
                    binding.belongKeyText.getText() + code, clsbdm, fdjh, registerDate, checkDate, maxPerson, phone,
                    mailAddress, this);
        }
    }

    /**
     * 辖区列表
     */
    @Override
    public void onNext(String resulte, String method) {
        try {
            JSONArray areas = new JSONObject(resulte).getJSONArray("result");
            List<String> names = new ArrayList<>();
            for (int i = 0; i < areas.length(); i++) {
                areaCodes.add(areas.getJSONObject(i).getString("code"));
                names.add(areas.getJSONObject(i).getString("name"));
            }
            binding.regionSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        } catch (JSONException e) {
            ToastUtils.show(this, "辖区获取失败");
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        ToastUtils.show(this, "辖区获取失败");
    }

    @Override
    public void loadSuccess(Object result, Class clazz) {
        DialogFactory.positiveDialogShowNotCancle(this, "提交成功", "您的申请资料已经提交成功，我们会尽快处理并及时反馈。",
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        startActivity(new Intent(ActExemptionReport.this, MainActivity.class));
                    }

                    @Override
                    public void onNegative() {
                    }
                });
    }

    @Override
    public void loadFailure(String error) {
        ToastUtils.show(this, StringUtils.isNotBlank(error) ? error : "提交失败，请重新提交！");
    }

    @Override
    public void loadStart() {
    }

    @Override
    public void loadComplete() {
    }
}
