/*
 * Shows the user agreement screen. Tapping accept opens LocationModeSourceActivity and closes this
 * screen, while the title-bar back button just closes it.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.map.LocationModeSourceActivity;

public class XieyiActivity extends BaseActivity {
	@InjectView(R.id.title_text)
	TextView topHeadTitile;
	@InjectView(R.id.accept)
	Button accept;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userxieyi);
		// Injection must follow setContentView, because the required lookups search the layout
		// that was just set.
		ButterKnife.inject(this);
		// setupViews uses the injected fields, so it has to run after inject.
		setupViews();
	}

	@OnClick(R.id.ibtn_title_left)
	public void goBack(View v) {
		finish();
	}

	private void setupViews() {
		topHeadTitile.setText("用户协议");
		accept.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(XieyiActivity.this,
						LocationModeSourceActivity.class);
				startActivity(intent);
				// Finishing here takes the agreement off the back stack, so pressing back on the
				// next screen doesn't return to it.
				finish();
			}
		});
	}
}
