/*
 * Collects a move-car request: the current location from LocationModel, up to two camera photos,
 * the plate and a contact, and posts them all as one multipart form. A tap on a photo slot stores
 * its index in selectedIndex, asks for permissions and starts the camera. onActivityResult then
 * fills that slot from picturePath and resets the index. submit() checks the fields in a fixed
 * order and stops at the first failure with a toast. ServiceForm supplies the plate type, the
 * province prefix and the callback that reports the result.
 */
package com.telmera.java.itraffic.features.moveCar.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.base.ServiceForm;
import com.telmera.java.itraffic.databinding.ActMoveCarBinding;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.models.MyLocation;
import com.telmera.java.itraffic.okhttp.OkHttpUtils;
import com.telmera.java.itraffic.okhttp.builder.PostFormBuilder;
import com.telmera.java.itraffic.utils.ImageUtil2;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.model.ILocationModel;
import com.telmera.java.itraffic.views.mvp.model.impl.LocationModel;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;


/**
 * 快速挪车：定位挪车地点，拍下挡路车辆，填写号牌和联系人后通知车主
 */
public class MoveCarAct extends BaseActivity<ActMoveCarBinding> {
	ActMoveCarBinding binding;
	private LocationModel locationModel = new LocationModel();
	private MyLocation location;
	private ServiceForm form;
	/**
	 * Photo paths per slot, index-aligned with imageViews; null means the slot is empty, and
	 * submit needs at least one filled entry.
	 */
	private String[] imagePaths = new String[2];
	private ImageView[] imageViews = new ImageView[2];
	/**
	 * Slot waiting for a camera result, or -1 when none; onActivityResult ignores results while it
	 * is -1.
	 */
	private int selectedIndex = -1;
	/**
	 * Path returned by ImageUtil2.getPicture when the camera is started, read back in
	 * onActivityResult.
	 */
	private String picturePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = setLayout(R.layout.act_move_car);
		setTitle("快速挪车");
		imageViews[0] = binding.imgMoveCar1;
		imageViews[1] = binding.imgMoveCar2;
		ImageView[] clearButtons = {binding.clearButton1, binding.clearButton2};
		for (int i = 0; i < imageViews.length; i++) {
			// Copied into a final local so each listener keeps its own slot number rather than the
			// loop variable.
			final int index = i;
			imageViews[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedIndex = index;
					takePhoto();
				}
			});
			clearButtons[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clearing puts the placeholder back and hides this clear button; it shows
					// again after a new photo.
					imagePaths[index] = null;
					imageViews[index].setImageResource(R.drawable.icon_common);
					v.setVisibility(View.GONE);
				}
			});
		}
		binding.manualInput.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.locationInput.setEnabled(true);
				binding.locationInput.requestFocus();
			}
		});
		// Supplies form.carType and the province prefix view that submit reads.
		form = new ServiceForm(this, binding.layoutAddVehicleType, binding.addVehicleNumTypeLabel, binding.addVehicleBelongLayout,
				binding.addVehicleBelongKeyLabel);
		binding.btnWf.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		// The location arrives asynchronously; until success, location stays null and submit sends
		// empty coordinates.
		locationModel.start(new ILocationModel.ILocationModelListener() {
			@Override
			public void sueecss(MyLocation myLocation) {
				location = myLocation;
				binding.locationProgressBar.setVisibility(View.GONE);
				binding.gettingLocationTextView.setVisibility(View.GONE);
				binding.locationImageView.setVisibility(View.VISIBLE);
				// Fills the address input, while the coordinates are kept in location for the
				// request.
				binding.locationInput.setText(myLocation.getAddress());
			}

			@Override
			public void error(String msg) {
				binding.locationProgressBar.setVisibility(View.GONE);
				// On failure the input is unlocked, so the address check in submit can still be
				// passed by typing.
				binding.gettingLocationTextView.setText("定位失败，请手动输入");
				binding.locationInput.setEnabled(true);
			}
		});
	}

	@Override
	protected void onDestroy() {
		locationModel.onPause();
		super.onDestroy();
	}

	private void takePhoto() {
		// requestEach emits one result per permission; a denial of either shows the settings
		// dialog, and only a granted storage permission starts the camera.
		new RxPermissions(this).requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(new Consumer<Permission>() {
					@Override
					public void accept(Permission permission) throws Exception {
						if (!permission.granted) {
							DialogFactory.permissionDialogShow(MoveCarAct.this, "请在权限设置中开启打开相机的权限，以正常使用应用的功能");
						} else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
							picturePath = ImageUtil2.getPicture(MoveCarAct.this);
						}
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled capture, another request code or no pending slot leaves the photos
		// unchanged.
		if (resultCode == RESULT_OK && requestCode == ImageUtil2.REQUEST_CAMERA && selectedIndex >= 0) {
			String path = ImageUtil2.getWaterImagePath(this, picturePath, null, null);
			imagePaths[selectedIndex] = path;
			imageViews[selectedIndex].setImageBitmap(ImageUtil2.getImage(path));
			(selectedIndex == 0 ? binding.clearButton1 : binding.clearButton2).setVisibility(View.VISIBLE);
			// Reset so a later unrelated result cannot overwrite this slot.
			selectedIndex = -1;
		}
	}

	private void submit() {
		String address = binding.locationInput.getText().toString().trim();
		// Upper-cased, so a typed ab123 is sent as AB123.
		String code = binding.etMjCode.getText().toString().trim().toUpperCase();
		String linkman = binding.etMjLxr.getText().toString().trim();
		String phone = binding.etMjLxdh.getText().toString().trim();
		if (StringUtils.isEmpty(address)) {
			ToastUtils.show(this, "请输入挪车地点");
		} else if (StringUtils.isEmpty(imagePaths[0]) && StringUtils.isEmpty(imagePaths[1])) {
			ToastUtils.show(this, "请至少上传一张照片");
		} else if (StringUtils.isEmpty(code)) {
			ToastUtils.show(this, "请输入号牌号码");
		} else if (StringUtils.isEmpty(linkman)) {
			ToastUtils.show(this, "请输入联系人");
		} else if (!StringUtils.isMobileNO(phone)) {
			ToastUtils.show(this, "请输入正确的联系电话");
		} else {
			// One timestamp feeds both the sign and the timestamp parameter, so the two always
			// match.
			long timestamp = System.currentTimeMillis();
			PostFormBuilder postFormBuilder = OkHttpUtils.post();
			// hphm joins the province prefix label text with the upper-cased code; the phone goes
			// through MySecret.getEncryptStr before sending.
			postFormBuilder.url("http://iceapp.example:8080/ice-app/v1/police/online/moveCar")
					.addParams("userId", "" + PreferencesUtils.getLong(context, "user_id"))
					.addParams("appKey", "YOUR_APP_KEY")
					.addParams("sign", MySecret.getSign(timestamp))
					.addParams("timestamp", "" + timestamp)
					.addParams("hphm", binding.addVehicleBelongKeyLabel.getText() + code)
					.addParams("hpzl", form.carType)
					.addParams("linkman", linkman)
					.addParams("phone", MySecret.getEncryptStr(phone))
					.addParams("address", address)
					.addParams("latitude", location == null ? "" : "" + location.getLatitude())
					.addParams("longitude", location == null ? "" : "" + location.getLongitude());
			// Only filled slots are attached, all under part name file and named by slot, so a
			// photo only in slot 1 goes as file1.jpg.
			for (int i = 0; i < imagePaths.length; i++) {
				if (StringUtils.isNotBlank(imagePaths[i])) {
					postFormBuilder.addFile("file", "file" + i + ".jpg", new File(imagePaths[i]));
				}
			}
			// Each timeout is 100000 ms, that is 100 s, to allow for the photo upload.
			postFormBuilder.build().connTimeOut(100000).writeTimeOut(100000).readTimeOut(100000)
					.execute(ServiceForm.submitCallback(context, "已通知车主尽快挪车，请耐心等候。"));
		}
	}
}
