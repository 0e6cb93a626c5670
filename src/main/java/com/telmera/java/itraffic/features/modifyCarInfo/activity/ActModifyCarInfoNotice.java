/*
 * Shows a notice page in a WebView for the vehicle information change; doClick moves on to the
 * ActModifyCarInfo form.
 */
package com.telmera.java.itraffic.features.modifyCarInfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActMoveCarNoticeBinding;

public class ActModifyCarInfoNotice  extends BaseActivity<ActMoveCarNoticeBinding> {
	ActMoveCarNoticeBinding  binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding=setLayout(R.layout.act_move_car_notice);
		setTitle("机动车信息变更");

		binding.webView.loadUrl("http://app.example:8080/service/vehiclePhoneChangeNotice.html");

	}
	/**
	 * 按钮点击
	 * @param v
	 */
	public void doClick(View v) {
		// Finishing after starting the form removes this notice from the back stack, so Back from
		// the form skips it.
		Intent intent = new Intent(context, ActModifyCarInfo.class);
		startActivity(intent);
		finish();
	}
}
