/*
 * Gathers a request to change a vehicle's contact phone and forwards it. On create it wires
 * ServiceForm for vehicle type and plate prefix, binds an SMS-code button to the new-phone field,
 * and fetches the district list into areaCodes and the spinner. next() validates the phones, the
 * code, the plate, the identification and engine numbers, and the district, in that order, showing
 * the first problem. When all pass, it starts ActModiyCarInfoUpload with each value as an extra.
 */
package com.telmera.java.itraffic.features.modifyCarInfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.base.ServiceForm;
import com.telmera.java.itraffic.databinding.ActModifyCarInfoBinding;
import com.telmera.java.itraffic.features.exemption.http.api.GetAreaListApi;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 机动车联系方式变更：新旧手机号、短信验证码和车辆信息，交给上传资料页面
 */
public class ActModifyCarInfo extends BaseActivity<ActModifyCarInfoBinding> implements HttpOnNextListener {
	ActModifyCarInfoBinding binding;
	private ServiceForm form;
	private List<String> areaCodes = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = setLayout(R.layout.act_modify_car_info);
		setTitle("机动车信息变更");
		form = new ServiceForm(this, binding.vehicleTypeLayout, binding.numTypeText, binding.addVehicleBelong, binding.belongKeyText);
		binding.sendCodeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the code for the number currently in contactEdit, the same field next()
				// reads as the new phone.
				ServiceForm.sendSmsCode(context, binding.contactEdit, binding.sendCodeButton);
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

	private void next() {
		String oldPhone = binding.oldPhoneEdit.getText().toString().trim();
		String phone = binding.contactEdit.getText().toString().trim();
		String checkCode = binding.contactEdit2.getText().toString().trim();
		String code = binding.codeEdit.getText().toString().trim().toUpperCase();
		String clsbdm = binding.clsbdmEdit.getText().toString().trim().toUpperCase();
		String fdjh = binding.engineNumberEdit.getText().toString().trim().toUpperCase();
		int area = binding.regionSpinner.getSelectedItemPosition();
		// The old phone is optional: an empty value passes, but any text entered must be a valid
		// mobile number.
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
			// Prefix text plus the uppercased typed number, for example the prefix followed
			// directly by the digits and letters typed.
			intent.putExtra("carNo", binding.belongKeyText.getText() + code);
			intent.putExtra("carType", form.carType);
			intent.putExtra("identifyNo", clsbdm);
			intent.putExtra("engineNo", fdjh);
			// Sends the district code that matches the spinner position, not the shown name.
			intent.putExtra("jurisdictions", areaCodes.get(area));
			startActivity(intent);
		}
	}

	/**
	 * 辖区列表
	 */
	@Override
	public void onNext(String resulte, String method) {
		ServiceForm.showAreas(this, resulte, areaCodes, binding.regionSpinner);
	}

	@Override
	public void onError(ApiException e, String method) {
		ToastUtils.show(this, "辖区获取失败");
	}
}
