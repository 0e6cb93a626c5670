/*
 * Collects a driver-licence phone change: an optional old phone, the new phone, an SMS code and
 * dabh. The send-code button requests a code for the new-phone field. next() checks the values in
 * order and shows the first problem as a toast. When all pass, it starts ActModifyDiverInfoUpload
 * with the four values as string extras.
 */
package com.telmera.java.itraffic.features.modifyDriverInfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.base.ServiceForm;
import com.telmera.java.itraffic.databinding.ActModifyDiverInfoBinding;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;

/**
 * 驾驶证联系方式变更：新旧手机号、短信验证码和档案编号，交给上传资料页面
 */
public class ActModifyDiverInfo extends BaseActivity<ActModifyDiverInfoBinding> {
	ActModifyDiverInfoBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = setLayout(R.layout.act_modify_diver_info);
		setTitle("驾驶证信息变更");
		binding.sendCodeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ServiceForm.sendSmsCode(context, binding.contactEdit, binding.sendCodeButton);
			}
		});
		binding.wfButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				next();
			}
		});
	}

	private void next() {
		String oldPhone = binding.oldPhoneEdit.getText().toString().trim();
		String phone = binding.contactEdit.getText().toString().trim();
		String checkCode = binding.contactEdit2.getText().toString().trim();
		String dabh = binding.codeEdit.getText().toString().trim();
		// An empty old phone is allowed and is still forwarded as an empty extra; the upload
		// screen leaves it out of the request when it is blank.
		if (!StringUtils.isEmpty(oldPhone) && !StringUtils.isMobileNO(oldPhone)) {
			ToastUtils.show(this, "请输入正确的原手机号");
		} else if (!StringUtils.isMobileNO(phone)) {
			ToastUtils.show(this, "请输入正确的新手机号");
		} else if (StringUtils.isEmpty(checkCode)) {
			// Only presence is checked here; the code itself is sent with the final upload.
			ToastUtils.show(this, "请输入验证码");
		} else if (StringUtils.isEmpty(dabh)) {
			ToastUtils.show(this, "请输入档案编号");
		} else {
			Intent intent = new Intent(this, ActModifyDiverInfoUpload.class);
			intent.putExtra("oldTelephone", oldPhone);
			intent.putExtra("telephone", phone);
			intent.putExtra("checkCode", checkCode);
			intent.putExtra("dabh", dabh);
			startActivity(intent);
		}
	}
}
