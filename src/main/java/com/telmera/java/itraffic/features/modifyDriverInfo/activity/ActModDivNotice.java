/*
 * Loads the driver-licence phone-change notice page into a web view. doClick opens
 * ActModifyDiverInfo and then finishes this screen, so pressing back from the form does not return
 * to the notice.
 */
package com.telmera.java.itraffic.features.modifyDriverInfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActMoveCarNoticeBinding;
import com.telmera.java.itraffic.views.mvp.model.Config;

/**
 * 驾驶证联系方式变更须知
 */
public class ActModDivNotice extends BaseActivity<ActMoveCarNoticeBinding> {
	ActMoveCarNoticeBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = setLayout(R.layout.act_move_car_notice);
		setTitle("驾驶证信息变更");
		binding.webView.loadUrl(Config.driverLicensePhoneChangeNoticeUrl);
	}

	public void doClick(View v) {
		startActivity(new Intent(context, ActModifyDiverInfo.class));
		finish();
	}
}
