/*
 * Collects four photos and submits the driver-licence phone change. Tapping an image view records
 * its slot in selectedIndex and asks for camera and storage permissions. Slots 0 and 1 open
 * MyCameraActivity with a card outline; slots 2 and 3 use ImageUtil2.getPicture, whose path is
 * kept in the static picturePath. onActivityResult watermarks the returned file, stores its path
 * and preview, and clears selectedIndex. Once all four paths are set, submitForm posts the intent
 * extras, stored user values and the files as one multipart form.
 */
package com.telmera.java.itraffic.features.modifyDriverInfo.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.base.ServiceForm;
import com.telmera.java.itraffic.databinding.ActModifyDiverInfoUploadBinding;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.okhttp.OkHttpUtils;
import com.telmera.java.itraffic.okhttp.builder.PostFormBuilder;
import com.telmera.java.itraffic.utils.ImageUtil2;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.camera.MyCameraActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;


/**
 * 驾驶证联系方式变更：上传身份证正反面、手持身份证和驾驶证照片，与变更信息一起提交
 */
public class ActModifyDiverInfoUpload extends BaseActivity<ActModifyDiverInfoUploadBinding> {
	/**
	 * Static, so the path returned by getPicture is still available when onActivityResult reads it
	 * for slots 2 and 3.
	 */
	public static String picturePath;
	ActModifyDiverInfoUploadBinding binding;
	/**
	 * Index-aligned with imageViews: 0 card front, 1 card back, 2 hand-held card, 3 licence. Each
	 * entry stays null until that slot has a watermarked photo.
	 */
	private String[] imagePaths = new String[4];
	private ImageView[] imageViews = new ImageView[4];
	/**
	 * -1 means no capture is pending; a result that arrives in that state is ignored.
	 */
	private int selectedIndex = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = setLayout(R.layout.act_modify_diver_info_upload);
		setTitle("驾驶证信息变更");
		imageViews[0] = binding.idCardFrontImage;
		imageViews[1] = binding.idCardBackImage;
		imageViews[2] = binding.idCardHandImage;
		imageViews[3] = binding.vehicleLicenseImage;
		for (int i = 0; i < imageViews.length; i++) {
			final int index = i;
			imageViews[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedIndex = index;
					takePhoto();
				}
			});
		}
		binding.nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Every slot must hold a path; the first empty one stops the submission.
				for (String path : imagePaths) {
					if (StringUtils.isEmpty(path)) {
						ToastUtils.show(context, "请上传所需图片");
						return;
					}
				}
				submitForm();
			}
		});
	}

	private void takePhoto() {
		new RxPermissions(this).requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(new Consumer<Permission>() {
					@Override
					public void accept(Permission permission) throws Exception {
						// requestEach reports each permission on its own, so each denied
						// permission shows the dialog once, which can mean two dialogs for one
						// tap.
						if (!permission.granted) {
							DialogFactory.permissionDialogShow(ActModifyDiverInfoUpload.this, "请在权限设置中开启打开相机的权限，以正常使用应用的功能");
						} else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
							// Slots 2 and 3 use the general picture flow; slots 0 and 1 use the
							// custom camera with the front or back card outline.
							if (selectedIndex >= 2) {
								picturePath = ImageUtil2.getPicture(ActModifyDiverInfoUpload.this);
							} else {
								Intent intent = new Intent(context, MyCameraActivity.class);
								intent.putExtra("back_image", selectedIndex == 0 ? R.drawable.icon_shenfenzheng : R.drawable.icon_shenfenfan);
								startActivityForResult(intent, ImageUtil2.REQUEST_CAMERA);
							}
						}
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A photo is kept only when the capture returns REQUEST_CAMERA with RESULT_OK. A cancelled
		// capture leaves the slot unchanged and selectedIndex still set until the next tap
		// overwrites it.
		if (resultCode == RESULT_OK && requestCode == ImageUtil2.REQUEST_CAMERA && selectedIndex >= 0) {
			// Slots 0 and 1 read the path from the result's image_path extra, while slots 2 and 3
			// use the picturePath saved before capture.
			String path = selectedIndex >= 2 ? picturePath : data.getStringExtra("image_path");
			// The watermarked copy's path, not the raw capture, is what gets previewed and
			// uploaded.
			path = ImageUtil2.getWaterImageWithLogoPath(this, path, null, null);
			imagePaths[selectedIndex] = path;
			imageViews[selectedIndex].setImageBitmap(ImageUtil2.getImage(path));
			// Reset so a later result is not stored into this slot.
			selectedIndex = -1;
		}
	}

	private void submitForm() {
		// One timestamp feeds both the sign and the timestamp parameter, so the two always agree.
		long timestamp = System.currentTimeMillis();
		Intent intent = getIntent();
		PostFormBuilder postFormBuilder = OkHttpUtils.post();
		// The ID card number and the phones go through MySecret.getEncryptStr, while dabh,
		// checkCode and checkCodeId are sent as plain form fields.
		postFormBuilder.url("http://app.example:8080/service/v1/police/online/driverLicenseTelephoneChange")
				.addParams("userId", "" + PreferencesUtils.getLong(context, "user_id"))
				.addParams("appKey", "YOUR_APP_KEY")
				.addParams("sign", MySecret.getSign(timestamp))
				.addParams("timestamp", "" + timestamp)
				.addParams("sfzmhm", MySecret.getEncryptStr(PreferencesUtils.getString(context, "user_id_card")))
				.addParams("dabh", intent.getStringExtra("dabh"))
				.addParams("checkCode", intent.getStringExtra("checkCode"))
				.addParams("checkCodeId", PreferencesUtils.getString(context, "checkcode_id"))
				.addParams("telephone", MySecret.getEncryptStr(intent.getStringExtra("telephone")));
		// oldTelephone is added only when the previous screen passed a non-blank value.
		if (StringUtils.isNotBlank(intent.getStringExtra("oldTelephone"))) {
			postFormBuilder.addParams("oldTelephone", MySecret.getEncryptStr(intent.getStringExtra("oldTelephone")));
		}
		for (int i = 0; i < imagePaths.length; i++) {
			// All four files share the field name file and are told apart by the names file0.jpg
			// to file3.jpg, in slot order.
			postFormBuilder.addFile("file", "file" + i + ".jpg", new File(imagePaths[i]));
		}
		// Connect, write and read timeouts are each 100000 ms, that is 100 s. The shared submit
		// callback also receives imagePaths.
		postFormBuilder.build().connTimeOut(100000).writeTimeOut(100000).readTimeOut(100000)
				.execute(ServiceForm.submitCallback(context, ServiceForm.SUBMITTED, imagePaths));
	}
}
