/*
 * Collects a license number, an archives number and a captcha, then opens the license info screen.
 * onCreate sets the layout, injects views and links an AddDriverLicensePresenter to this view. It
 * passes the KEY_PAGE_MODE extra (default 0), draws the first captcha and asks the presenter to
 * load data, which comes back through setDriverLicenseData. The add button checks lengths and then
 * verifyCode compares the typed captcha with expectedCaptcha, ignoring case. Save results arrive
 * through addDriverLicenseResultCallback, are posted to resultHandler and acted on there. Both the
 * title back button and the first back-key press go through a confirm dialog before closing.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.DriverLicense;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.RadomCodeUtil;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.presenter.AddDriverLicensePresenter;
import com.telmera.java.itraffic.views.mvp.view.IAddDriverLicenseView;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

public class AddDriverLicenseActivity extends BaseActivity implements
		IAddDriverLicenseView {
	private static final String TAG = AddDriverLicenseActivity.class
			.getSimpleName();
	/**
	 * These fields are filled by ButterKnife.inject in onCreate and nulled by the injector's
	 * reset. They are package-private because the injector assigns them directly.
	 */
	@InjectView(R.id.title_text)
	TextView titleText;
	@InjectView(R.id.et_driver_license_number)
	EditText etDriverLicenseNumber;
	@InjectView(R.id.et_driver_archives_number)
	EditText etDriverArchivesNumber;
	@InjectView(R.id.et_driver_license_name)
	EditText etDriverLicenseName;
	@InjectView(R.id.checkbox_remind_point_update)
	CheckBox checkboxRemindPoinUtpdate;
	@InjectView(R.id.btn_driver_license_add)
	Button btnDriverLicenseAdd;
	@InjectView(R.id.iv_showCode)
	ImageView ivShowCode;
	@InjectView(R.id.et_identify_code)
	EditText editTextCode;
	@InjectView(R.id.layout_add_driver_license_engine_help_tip)
	View layoutAddDriverLicenseEngineHelpTip;
	/**
	 * The what code for save-result messages; arg1 carries 0 for success and 1 for failure.
	 */
	private static final int MSG_SAVE_RESULT = 100;

	private AddDriverLicensePresenter presenter;
	/**
	 * Holds the trimmed inputs from the last addDriverLicense pass, read later by verifyCode.
	 * archivesNumber is only refreshed once the license number passes its length check.
	 */
	private String licenseNumber;
	private String archivesNumber;
	/**
	 * Lower-cased text read from RadomCodeUtil each time a new captcha bitmap is drawn. It is
	 * replaced on every redraw, so typed input is checked against the most recent image.
	 */
	private String expectedCaptcha;

	@OnClick(R.id.btn_driver_license_add)
	public void onDriverLicenseAdd() {
		addDriverLicense();
	}

	@OnClick(R.id.ibtn_title_left)
	public void onTitleLeft() {
		finishActivityCheckNotSaveData();
	}

	@OnClick(R.id.layout_add_driver_license_engine_help_tip)
	public void layoutAddDriverLicenseEngineHelpTipOnclick() {
		layoutAddDriverLicenseEngineHelpTip.setVisibility(View.GONE);
	}

	@OnClick(R.id.iv_add_driver_license_tip_detail_cancel)
	public void ivAddDriverLicenseEngineTipDetailCancelOnClick() {
		layoutAddDriverLicenseEngineHelpTip.setVisibility(View.GONE);
	}

	@OnClick({
			R.id.iv_add_driver_license_tip_detail,
			R.id.layout_add_driver_license_tip_bg })
	public void ivAddDriverLicenseTipDetailOnClick() {
	}

	/**
	 * Shared by both tip icons. It shows the help layout that the two handlers above hide again.
	 */
	@OnClick({ R.id.iv_driver_archives_number_tip,
			R.id.iv_driver_license_number_tip })
	public void onDriverArchivesNumberTip() {
		layoutAddDriverLicenseEngineHelpTip.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_driver_license);
		// Must come after setContentView so the injector can find the layout's views.
		ButterKnife.inject(this);

		presenter = new AddDriverLicensePresenter();
		presenter.setiAddDriverLicenseView(this);
		// Mode 0 is used when the extra is absent. The presenter keeps the mode, and
		// refreshPageViews and resultHandler read it back through getPageMode.
		int mode = getIntent().getIntExtra("KEY_PAGE_MODE", 0);
		LogUtils.logI(TAG, "mode:" + mode);
		presenter.initPageMode(mode);
		refreshPageViews();
		presenter.initData();

	}

	private void refreshPageViews() {
		if (presenter.getPageMode() == 0) {
			titleText.setText(R.string.add_driver_license_title_query);
			btnDriverLicenseAdd.setText(R.string.add_driver_license_query);
		} else {
			titleText.setText(R.string.add_driver_license_title_query);
			btnDriverLicenseAdd.setText(R.string.add_driver_license_query);
		}
		// The bitmap is drawn before the code is read from the same RadomCodeUtil instance, in the
		// same order as showCode. Lower-casing here and in verifyCode makes the match ignore case,
		// so a code read as aB3x matches typed AB3X.
		ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());
		expectedCaptcha = RadomCodeUtil.getInstance().getCode().toLowerCase();

	}

	@OnClick({ R.id.iv_showCode, R.id.iv_refresh })
	public void showCode() {
		ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());
		expectedCaptcha = RadomCodeUtil.getInstance().getCode().toLowerCase();
	}

	@Override
	public void setDriverLicenseData(DriverLicense driverLicense) {
		// A null license leaves every input untouched. Empty strings and a null reminder flag are
		// also skipped, so only present values overwrite what the user typed.
		if (driverLicense != null) {
			if (!TextUtils.isEmpty(driverLicense.getSfzmhm())) {
				etDriverLicenseNumber.setText(driverLicense.getSfzmhm());
			}
			if (!TextUtils.isEmpty(driverLicense.getDabh())) {
				etDriverArchivesNumber.setText(driverLicense.getDabh());
			}
			if (!TextUtils.isEmpty(driverLicense.getXm())) {
				etDriverLicenseName.setText(driverLicense.getXm());
			}
			if (driverLicense.getRemindPointUpdate() != null) {
				checkboxRemindPoinUtpdate
						.setChecked(driverLicense.getRemindPointUpdate());
			}
		}
	}

	@Override
	public void addDriverLicense() {
		// Checks run in order and stop at the first failure: empty license number, license number
		// under 18 characters, empty archives number, archives number under 12, then the captcha.
		// For example, a 17-character license number shows the length toast and never reads the
		// archives field. Only minimum lengths are checked after trim, so longer input passes.
		licenseNumber = etDriverLicenseNumber.getText().toString().trim();

		if (!TextUtils.isEmpty(licenseNumber)) {
			if (licenseNumber.length() < 18) {
				Toast.makeText(getApplicationContext(), "输入的驾驶证号码不足18位", 00)
						.show();
			} else {
				archivesNumber = etDriverArchivesNumber.getText().toString()
						.trim();
				if (!TextUtils.isEmpty(archivesNumber)) {
					if (archivesNumber.length() < 12) {
						Toast.makeText(getApplicationContext(), "输入的档案编号不足12位",
								00).show();
					} else {
						verifyCode();
					}
				} else {
					ToastUtils.show(this,
							R.string.add_driver_license_archives_number_null_warning);
				}
			}
		} else {
			ToastUtils.show(this,
					R.string.add_driver_license_number_null_warning);
		}
	}

	@Override
	public void showMsg(String msg) {
		ToastUtils.ToastOnThread(this, msg);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event is intercepted. Events with a repeat count above 0 fall
		// through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			finishActivityCheckNotSaveData();

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void finishActivityCheckNotSaveData() {
		// The message defaults to the not-saved warning and switches to the info-error text when
		// the presenter reports a failed query. Confirming closes the screen; the negative choice
		// does nothing and the screen stays open.
		String dialogMsg = AppRes
				.getString(R.string.add_driver_license_dialog_license_not_save_msg);
		if (presenter.isQueryFailed()) {
			dialogMsg = AppRes
					.getString(R.string.add_driver_license_dialog_license_info_error);
		}

		DialogFactory.positiveNegativeDialogShow(
				AddDriverLicenseActivity.this, AppRes
						.getString(R.string.dialog_title), dialogMsg,
				new DialogFactory.OnPositiveNegativeListener() {
					@Override
					public void onPositive() {
						finishActivityAddSuccess();
					}

					@Override
					public void onNegative() {
					}
				});
	}

	@Override
	public void finishActivityAddSuccess() {
		// runOnUiThread makes finish run on the UI thread whichever thread calls this method.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		});
	}

	@Override
	public void resetInputView() {
		etDriverLicenseNumber.setText("");
		etDriverArchivesNumber.setText("");
		etDriverLicenseName.setText("");
	}

	@Override
	public void addDriverLicenseResultCallback(boolean isSuccess) {
		// The result becomes a message instead of touching views here. resultHandler was created
		// with the activity on the main thread, so handleMessage runs on the main thread.
		if (isSuccess) {
			resultHandler.obtainMessage(MSG_SAVE_RESULT, 0, 0).sendToTarget();
		} else {
			resultHandler.obtainMessage(MSG_SAVE_RESULT, 1, 0).sendToTarget();
		}
	}

	/**
	 * On success it shows a toast unless the mode is 1, then picks KEY_ENTER_TYPE by mode: 1 means
	 * query, any other value means save. It then opens DriverLicenseDetailActivity and finishes
	 * this screen. On failure it only shows a toast matching the mode, and the screen stays open.
	 */
	Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_SAVE_RESULT: {
				if (msg.arg1 == 0) {
					if (presenter.getPageMode() != 1) {
						ToastUtils.show(AddDriverLicenseActivity.this, "保存成功");
					}
					Intent i = new Intent(AddDriverLicenseActivity.this,
							DriverLicenseDetailActivity.class);
					if (presenter.getPageMode() == 1) {
						i.putExtra("KEY_ENTER_TYPE",
								"KEY_ENTER_TYPE_FROM_DRIVELICENSE_QUERY");
					} else {
						i.putExtra("KEY_ENTER_TYPE",
								"KEY_ENTER_TYPE_FROM_DRIVELICENSE_SAVE");
					}

					// The license reaches the detail screen through a static setter rather than
					// the intent, so it is set before startActivity.
					DriverLicenseDetailActivity
							.setCacheStaticdriverLicense(presenter
									.getDriverLicense());
					startActivity(i);
					finish();

				} else {
					if (presenter.getPageMode() == 1) {
						ToastUtils
								.show(AddDriverLicenseActivity.this, "查询失败,请重试");
					} else {
						ToastUtils
								.show(AddDriverLicenseActivity.this, "保存失败,请重试");
					}

				}
			}
				break;
			default:
				break;
			}
		}
	};

	public void verifyCode() {
		// 验证码校验
		String identifyCode = editTextCode.getText().toString().toLowerCase();
		Log.e(TAG, "输入的验证码：" + identifyCode + "生成的验证码：" + expectedCaptcha);
		// On a match, the info screen gets sfzmhm, dabh and a flag of check, and this activity
		// stays open underneath. A mismatch keeps expectedCaptcha unchanged, so the same image can
		// be tried again.
		if (identifyCode.equals(expectedCaptcha)) {
			Intent intent = new Intent(this, DriverLicenseInfoActicity.class);
			Bundle bundle = new Bundle();
			bundle.putString("sfzmhm", licenseNumber);
			bundle.putString("dabh", archivesNumber);
			bundle.putString("flag", "check");
			intent.putExtras(bundle);
			startActivity(intent);
		} else {
			ToastUtils.show(this, "验证码输入有误");
		}
	}

}
