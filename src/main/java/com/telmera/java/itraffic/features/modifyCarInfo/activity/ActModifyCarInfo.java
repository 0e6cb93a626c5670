package com.telmera.java.itraffic.features.modifyCarInfo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActModifyCarInfoBinding;
import com.telmera.java.itraffic.features.exemption.http.api.GetAreaListApi;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.model.impl.GetCodeUtil;
import com.telmera.java.itraffic.views.mvp.model.lisener.GetMessageCodeLisener;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 机动车联系方式变更：新旧手机号、短信验证码和车辆信息，交给上传资料页面
 */
public class ActModifyCarInfo extends BaseActivity<ActModifyCarInfoBinding> implements HttpOnNextListener {
	ActModifyCarInfoBinding binding;
	private String carType = "02";
	private List<String> areaCodes = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = setLayout(R.layout.act_modify_car_info);
		setTitle("机动车信息变更");
		binding.vehicleTypeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String[] types = getResources().getStringArray(R.array.vehicle_careful_plate_types);
				new AlertDialog.Builder(context).setItems(types, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						binding.numTypeText.setText(types[which]);
						carType = String.format(Locale.US, "%02d", which + 1);
					}
				}).show();
			}
		});
		binding.addVehicleBelong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String[] keys = getResources().getStringArray(R.array.plate_provinces);
				new AlertDialog.Builder(context).setItems(keys, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						binding.belongKeyText.setText(keys[which]);
					}
				}).show();
			}
		});
		binding.sendCodeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode();
			}
		});
		binding.wfButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				next();
			}
		});
		httpManager.setOnNextListener(this);
		httpManager.doHttpDeal(new GetAreaListApi());
	}

	private void sendCode() {
		String phone = binding.contactEdit.getText().toString().trim();
		if (!StringUtils.isMobileNO(phone)) {
			ToastUtils.show(this, "请输入正确的新手机号");
			return;
		}
		binding.sendCodeButton.setEnabled(false);
		new GetCodeUtil(this).getSmsCode(phone, GetCodeUtil.CODE_TYPE_4, new GetMessageCodeLisener() {
			@Override
			public void onGetMessageSuccess() {
				ToastUtils.show(ActModifyCarInfo.this, "验证码已发送");
			}

			@Override
			public void finishDialog() {
				binding.sendCodeButton.setEnabled(true);
			}
		});
	}

	private void next() {
		String oldPhone = binding.oldPhoneEdit.getText().toString().trim();
		String phone = binding.contactEdit.getText().toString().trim();
		String checkCode = binding.contactEdit2.getText().toString().trim();
		String code = binding.codeEdit.getText().toString().trim().toUpperCase();
		String clsbdm = binding.clsbdmEdit.getText().toString().trim().toUpperCase();
		String fdjh = binding.engineNumberEdit.getText().toString().trim().toUpperCase();
		int area = binding.regionSpinner.getSelectedItemPosition();
		if (!StringUtils.isEmpty(oldPhone) && !StringUtils.isMobileNO(oldPhone)) {
			ToastUtils.show(this, "请输入正确的原手机号");
		} else if (!StringUtils.isMobileNO(phone)) {
			ToastUtils.show(this, "请输入正确的新手机号");
		} else if (StringUtils.isEmpty(checkCode)) {
			ToastUtils.show(this, "请输入验证码");
		} else if (StringUtils.isEmpty(code)) {
			ToastUtils.show(this, "请输入号牌号码");
		} else if (StringUtils.isEmpty(clsbdm)) {
			ToastUtils.show(this, "请输入车辆识别代号");
		} else if (StringUtils.isEmpty(fdjh)) {
			ToastUtils.show(this, "请输入发动机号");
		} else if (area < 0 || area >= areaCodes.size()) {
			ToastUtils.show(this, "请选择辖区");
		} else {
			Intent intent = new Intent(this, ActModiyCarInfoUpload.class);
			intent.putExtra("oldTelephone", oldPhone);
			intent.putExtra("telephone", phone);
			intent.putExtra("checkCode", checkCode);
			intent.putExtra("carNo", binding.belongKeyText.getText() + code);
			intent.putExtra("carType", carType);
			intent.putExtra("identifyNo", clsbdm);
			intent.putExtra("engineNo", fdjh);
			intent.putExtra("jurisdictions", areaCodes.get(area));
			startActivity(intent);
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
}
