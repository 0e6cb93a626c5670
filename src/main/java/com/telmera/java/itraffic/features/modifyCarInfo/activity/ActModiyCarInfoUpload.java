/*
 * Collects five photos for a vehicle information change and posts them with the form fields
 * received through the starting Intent. Tapping an image view stores its tag as selectedIndex,
 * then askPermission chains the camera and storage grants before takePhoto picks a capture route
 * for that slot. onActivityResult watermarks the captured image, records its path in imagePaths
 * and shows it in the matching entry of imageViews. onClick requires all five paths before
 * submitForm sends a signed multipart request; a SUCCESS status deletes the temporary photos and
 * shows a confirmation dialog.
 */
package com.telmera.java.itraffic.features.modifyCarInfo.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActModiyCarInfoUploadBinding;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.okhttp.OkHttpUtils;
import com.telmera.java.itraffic.okhttp.builder.PostFormBuilder;
import com.telmera.java.itraffic.okhttp.callback.StringCallback;
import com.telmera.java.itraffic.utils.ImageUtil2;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.camera.MyCameraActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yy.yhttputils.utils.StringUtil;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 变更机动车信息上传资料Activity
 */
public class ActModiyCarInfoUpload extends BaseActivity<ActModiyCarInfoUploadBinding> {
	/**
	 * Static, so the path of a direct shot for slots 2 and 3 set in takePhoto is still there in
	 * onActivityResult; it is shared by every instance of this activity.
	 */
	public static String picturePath;
	ActModiyCarInfoUploadBinding  binding;
	RxPermissions permissions;

	private ProgressDialog progressDialog;
	private String carType;
	private String carNo;
	private String telephone;
	private String engineNo;
	private String identifyNo;
	private String jurisdictions;
	private String oldTelephone;
	private String checkCode;


	/**
	 * Index of the slot being captured, taken from the tapped view's tag; -1 means none, and
	 * onActivityResult's bounds check then ignores the result.
	 */
	private int selectedIndex = -1;
	/**
	 * Parallel arrays: entry i of imagePaths holds the watermarked photo path for the view at
	 * imageViews[i].
	 */
	private String[] imagePaths = new String[5];
	private ImageView[] imageViews = new ImageView[5];

	/**
	 * slotOne is also the request code that onActivityResult handles; slotTwo and slotThree are
	 * slot indices that take the direct-photo route.
	 */
	private final int slotOne = 1;
	private final int slotTwo = 2;
	private final int slotThree = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding=setLayout(R.layout.act_modiy_car_info_upload);
		permissions = new RxPermissions(this);

		// The form fields arrive as extras from the previous screen; a missing extra leaves its
		// field null.
		oldTelephone=getIntent().getStringExtra("oldTelephone");
		carNo=getIntent().getStringExtra("carNo");
		carType=getIntent().getStringExtra("carType");
		identifyNo=getIntent().getStringExtra("identifyNo");
		engineNo=getIntent().getStringExtra("engineNo");
		jurisdictions=getIntent().getStringExtra("jurisdictions");
		telephone=getIntent().getStringExtra("telephone");

		checkCode=getIntent().getStringExtra("checkCode");

		initView();
	}
	/**
	 * 初始化View
	 */
	public void initView() {
		setTitle("机动车信息变更");
		// Fixes the slot order: 0 ID front, 1 ID back, 2 ID in hand, 3 vehicle license, 4 vehicle
		// policy.
		imageViews[0]=binding.idCardFrontImage;
		imageViews[1]=binding.idCardBackImage;
		imageViews[2]=binding.idCardHandImage;
		imageViews[3]=binding.vehicleLicenseImage;
		imageViews[4]=binding.vehiclePolicyImage;
	}

	/**
	 * 显示带有进度条的提示框
	 */
	public void progressDialogShow() {
		// The dialog is built once and reused; later calls only show it again.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this, R.style.personal_dialog);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setTextView("正在加载");
			progressDialog.getWindow().setGravity(Gravity.CENTER);
		}
		progressDialog.show();
	}

	/**
	 * 关闭带有进度条的提示框
	 */
	public void progressDialogHide() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}


	private void askPermission(String permission) {
		// requestEach emits one Permission per requested name. A granted CAMERA triggers a
		// WRITE_EXTERNAL_STORAGE request, and that grant calls takePhoto, so a photo is taken only
		// after both are granted. A granted READ_PHONE_STATE goes straight to submitForm.
		permissions.requestEach(permission).subscribe(new Consumer<Permission>() {
			@Override
			public void accept(Permission permission) throws Exception {
				if (permission.granted) {
					LogUtils.d(permission.name + " is granted.");
					if (permission.name.equals(Manifest.permission.CAMERA)) {
						askPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
					} else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						takePhoto();
					}else if (permission.name.equals(Manifest.permission.READ_PHONE_STATE)){
						submitForm();
					}
				} else if (permission.shouldShowRequestPermissionRationale) {
					LogUtils.d(permission.name + " 被拒绝了");
				} else {
					// Denied with no rationale to show: a dialog asks the user to enable the
					// permission in settings. Its text is chosen by permission name, and an
					// unmatched name leaves it empty.
					LogUtils.d(permission.name + " 被拒绝了");
					String content ="";
					if(permission.name.equals(Manifest.permission.CAMERA)){
						content = "请在权限设置中开启打开相机的权限，以正常使用应用的功能";
					}else if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
						content = "请在权限设置中开启读取外部设备的权限，以正常使用应用的功能";
					}else if(permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
						content = "请在权限设置中开启读取外部设备的权限，以正常使用应用的功能";
					}else if(permission.name.equals(Manifest.permission.READ_PHONE_STATE)){
						content = "请在权限设置中开启获取设备信息的权限，以正常使用应用的功能";
					}
					DialogFactory.permissionDialogShow(ActModiyCarInfoUpload.this,content);
				}
			}
		});
	}
	/**
	 * 点击上传图片
	 * @param v
	 */
	public void onClickImgUpload(View v) {
		// The tag must be a numeric string, for example "3" selects the vehicle license slot; a
		// non-numeric tag makes parseInt throw NumberFormatException.
		selectedIndex = Integer.parseInt((String) v.getTag());
		callCamera();
	}

	/**
	 * 申请相机权限，授权后拍照
	 */
	public void callCamera() {
		askPermission(Manifest.permission.CAMERA);
	}

	private void takePhoto() {
		// Slots 2 and 3 use ImageUtil2.getPicture, and its path is kept in picturePath. The other
		// slots open MyCameraActivity with request code 1 and an overlay drawable: ID front for 0,
		// ID back for 1, and the generic icon for 4.
		if(selectedIndex == slotTwo || selectedIndex == slotThree ){
			picturePath = ImageUtil2.getPicture(this);

		}else{
			int image = R.drawable.icon_common;

			if(selectedIndex == 0){
				image = R.drawable.icon_shenfenzheng;
			} else if (selectedIndex == 1) {
				image = R.drawable.icon_shenfenfan;
			}

			Intent intent = new Intent(this, MyCameraActivity.class);
			intent.putExtra("back_image", image);
			startActivityForResult(intent, 1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only successful results with request code 1 are handled; a cancelled capture leaves the
		// slot as it was.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case slotOne:
					if(selectedIndex>=0&&selectedIndex<imagePaths.length){
						String path = null;
						// Direct shots are read from the static picturePath and camera-activity
						// shots from the "image_path" extra. Either way, the stored and displayed
						// path is the watermarked copy.
						if(selectedIndex == slotTwo || selectedIndex == slotThree){
							//这里是直接拍照
							path = ImageUtil2.getWaterImageWithLogoPath(this,picturePath,null,null);
							Bitmap bitmap = ImageUtil2.getImage(path);
							imagePaths[selectedIndex] = path;
							imageViews[selectedIndex].setScaleType(ImageView.ScaleType.FIT_XY);
							imageViews[selectedIndex].setImageBitmap(bitmap);
							selectedIndex =-1;
						}else{
							//这里是上传相机拍摄
							path = data.getStringExtra("image_path");

							System.gc();
							String mPath = ImageUtil2.getWaterImageWithLogoPath(this,path,null,null);
							Bitmap bitmap = ImageUtil2.getImage(mPath);
							imagePaths[selectedIndex] = mPath;
							imageViews[selectedIndex].setImageBitmap(bitmap);

						}
					}
					break;
			}
		}
	}

	public void onClick(View v){

		// All five slots must be filled; if even one photo is missing, a toast is shown and
		// nothing is sent.
		if(StringUtils.isEmpty(imagePaths[0])
				||StringUtils.isEmpty(imagePaths[1])
				||StringUtils.isEmpty(imagePaths[2])
				||StringUtils.isEmpty(imagePaths[3])
				||StringUtils.isEmpty(imagePaths[4])){
			Toast.makeText(this,"请上传所需图片",Toast.LENGTH_SHORT).show();
		}else {
			submitForm();
		}
	}
	/**
	 * 提交申请表单
	 */
	private void submitForm() {
		// The same timestamp is passed to MySecret.getSign and sent as the timestamp field, so the
		// signature and the sent value match.
		long timestamp = System.currentTimeMillis();
		progressDialogShow();
		String checkCodeId = PreferencesUtils.getString(context, "checkcode_id");
		PostFormBuilder postFormBuilder = OkHttpUtils.post();
		postFormBuilder.url("http://app.example:8080/service/v1/police/online/vehicleTelephoneChange")
				.addParams("userId", "" + PreferencesUtils.getLong(context, "user_id"))
				.addParams("appKey", "YOUR_APP_KEY")
				.addParams("sign", MySecret.getSign(timestamp))
				.addParams("timestamp", "" + timestamp)
				.addParams("carType", carType)
				.addParams("carNo", carNo)
				.addParams("identifyNo", identifyNo)
				.addParams("engineNo", engineNo)
				.addParams("jurisdictions",jurisdictions)
				.addParams("checkCode", checkCode)
				.addParams("checkCodeId", checkCodeId)
				.addParams("telephone",MySecret.getEncryptStr(telephone));
		// oldTelephone is optional. It is sent, encrypted like telephone, only when it is not
		// blank.
		if(StringUtils.isNotBlank(oldTelephone)){
			postFormBuilder.addParams("oldTelephone",MySecret.getEncryptStr(oldTelephone));
		}

		// Each filled slot becomes a part named "file" with file name file<i>.jpg, so slot 4 is
		// sent as file4.jpg. Empty slots are set to "" and skipped.
		for(int i=0;i<imagePaths.length;i++){
			if(StringUtil.isEmpty(imagePaths[i])){
				imagePaths[i] = "";
			}else {
				File file = new File(imagePaths[i]);
				postFormBuilder.addFile("file", "file" + i + ".jpg", file);
			}
		}
		// The connect, write and read timeouts are each 100000 ms, or 100 seconds.
		postFormBuilder .build().connTimeOut(100000).writeTimeOut(100000).readTimeOut(100000)
				.execute(new StringCallback() {
					@Override
					public void onBefore(Request request) {
						super.onBefore(request);
					}

					@Override
					public void onError(Call call, Exception e) {
						progressDialogHide();
						// Shows the exception message when there is one, otherwise a generic retry
						// message.
						if (StringUtils.isNotBlank(e.getMessage())) {
							ToastUtils.show(ActModiyCarInfoUpload.this,  e.getMessage());
						} else {
							ToastUtils.show(ActModiyCarInfoUpload.this, "服务器开小差啦，请重新提交！");
						}
					}

					@Override
					public void onResponse(String response) {
						progressDialogHide();
						if (response != null) {
							try {
								JSONObject jsonObject = new JSONObject(response);
								// getString throws JSONException if "status" or "reason" is
								// missing. The catch only prints the trace, so no toast appears in
								// that case.
								String status = jsonObject.getString("status");
								if (status.equals("SUCCESS")) {
									// Temporary photos are deleted only after a SUCCESS response,
									// so after a failure imagePaths still holds them and
									// submitting again resends the same files.
									deleteTempPhotos();
									showSuccessDialog();
								} else if (StringUtils.isNotBlank(jsonObject.getString("reason"))) {
									ToastUtils.show(ActModiyCarInfoUpload.this,  jsonObject.getString("reason"));
								} else {
									ToastUtils.show(ActModiyCarInfoUpload.this,  "提交失败，请重新提交！");
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				});
	}

	private void showSuccessDialog() {
		DialogFactory.positiveDialogShowNotCancle(this, "提交成功", "您的申请资料已经提交成功，感谢您的积极参与，我们会尽快处理并及时反馈。", new DialogFactory.OnPositiveNegativeListener() {
			@Override
			public void onPositive() {
				// Confirming the success dialog opens MainActivity.
				ActModiyCarInfoUpload.this.startActivity(new Intent(ActModiyCarInfoUpload.this, MainActivity.class));
			}

			@Override
			public void onNegative() {
			}
		});
	}

	private void deleteTempPhotos() {
		for (int i = 0; i < imagePaths.length; i++) {
			// The null check skips slots that were never filled.
			if (imagePaths[i] != null) {
				ImageUtil2.deleteTempPhotoFile(imagePaths[i]);
			}
		}
	}
}
