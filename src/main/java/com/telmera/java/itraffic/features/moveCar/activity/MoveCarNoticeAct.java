/*
 * Shows the move-car notice page from Config.moveCarNoticeUrl in a WebView; doClick opens
 * MoveCarAct and finishes this screen, so Back from the form does not return to the notice.
 */
package com.telmera.java.itraffic.features.moveCar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActMoveCarNoticeBinding;
import com.telmera.java.itraffic.views.mvp.model.Config;

/**
 * 快速挪车须知
 */
public class MoveCarNoticeAct extends BaseActivity<ActMoveCarNoticeBinding> {
	ActMoveCarNoticeBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = setLayout(R.layout.act_move_car_notice);
		setTitle("快速挪车");
		binding.webView.loadUrl(Config.moveCarNoticeUrl);
	}

	public void doClick(View v) {
		startActivity(new Intent(context, MoveCarAct.class));
		finish();
	}
}
