/*
 * Collects six document photos for a remote inspection request and uploads them with the vehicle
 * details passed in by the previous screen. Tapping a slot stores its index in selectedIndex, then
 * requests CAMERA and then WRITE_EXTERNAL_STORAGE before takePhoto opens a camera.
 * onActivityResult watermarks the picture, stores its path in imagePaths and shows it in the
 * matching imageViews entry. The submit tap checks that all six paths are filled, then submitForm
 * posts the form fields and the files; on a SUCCESS status the temporary photos are deleted and a
 * dialog leads back to MainActivity.
 */
package com.telmera.java.itraffic.features.carsafecheck.activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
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
import com.telmera.java.itraffic.databinding.ActivityCarSafeCheckUploadBinding;
import com.telmera.java.itraffic.features.carsafecheck.body.CarSafeCheckiInfo;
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

public class CarSafeCheckUploadActivity extends BaseActivity<ActivityCarSafeCheckUploadBinding> {
    ActivityCarSafeCheckUploadBinding binding;
    RxPermissions permissions;
    private ProgressDialog progressDialog;
    /**
     * Vehicle and applicant details from the intent extra info. Every form field in submitForm is
     * read from it, so it must be present by the time the form is submitted.
     */
    private CarSafeCheckiInfo carSafeCheckInfo;
    /**
     * Index of the photo slot being captured, 0 to 5, with -1 meaning no slot. onActivityResult
     * ignores results while it is outside 0 to 5.
     */
    private int selectedIndex = -1;

    /**
     * imagePaths and imageViews are index-aligned: slot i holds the file path and the view for the
     * same document, in the order assigned in initView.
     */
    private String[] imagePaths = new String[6];
    private ImageView[] imageViews = new ImageView[6];
    /**
     * Of these codes, only requestCodeCamera is checked in onActivityResult.
     */
    private final int requestCodeCamera = 1;
    private final int requestCodeGallery = 2;
    private final int requestCodePermission = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_car_safe_check_upload);
        permissions = new RxPermissions(this);
        initView();
    }

    public void initView(){
        setTitle("异地委托检验");

        // The cast assumes the extra was stored as a CarSafeCheckiInfo; if the extra is missing,
        // null is stored here.
        carSafeCheckInfo = (CarSafeCheckiInfo)getIntent().getSerializableExtra("info");

        // Slot order: 0 and 1 are the ID card front and back, 2 is the ID card held in hand, 3 and
        // 4 are the vehicle license front and back, and 5 is the policy. takePhoto and
        // onActivityResult branch on these numbers.
        imageViews[0] = binding.ivIdCardFront;
        imageViews[1] = binding.ivIdCardBack;
        imageViews[2] = binding.ivIdCardHand;
        imageViews[3] = binding.ivVehicleLicenseFront;
        imageViews[4] = binding.ivVehicleLicenseBack;
        imageViews[5] = binding.ivVehiclePolicy;
    }

    /**
     * The dialog is built on first use and reused afterwards, so repeated calls show the same
     * instance again.
     */
    public void progressDialogShow() {
        if (progressDialog == null) {
            // 创建ProgressDialog对象
            progressDialog = new ProgressDialog(this, R.style.personal_dialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setTextView("正在加载");
            progressDialog.getWindow().setGravity(Gravity.CENTER);
        }
        progressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created.
     */
    public void progressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Requests one permission and chains on each grant: CAMERA leads to a WRITE_EXTERNAL_STORAGE
     * request, that grant leads to takePhoto, and a READ_PHONE_STATE grant leads to submitForm.
     * The camera therefore opens only after both camera and storage are granted. A denial that can
     * still be asked again is only logged, while a never-ask-again denial shows a dialog with a
     * message naming the permission.
     */
    private void requestPermission(String permission) {
        permissions.requestEach(permission).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    LogUtils.d(permission.name + " is granted.");

                    if (permission.name.equals(CAMERA)) {  // 拍照权限允许, 检测读写权限
                        requestPermission(WRITE_EXTERNAL_STORAGE);
                    }else
                    if (permission.name.equals(WRITE_EXTERNAL_STORAGE)) {  // 读写权限允许, 打开相机
                        takePhoto();

                    } else if (permission.name.equals(READ_PHONE_STATE)) {  // 获取设备信息权限允许, 提交

                        submitForm();
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                    LogUtils.d(permission.name + " 被拒绝了");
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』 那么下次再次启动时，就不会提示请求权限的对话框了
                    LogUtils.d(permission.name + " 被拒绝了");

                    // Stays empty for any permission name not matched below, in which case the
                    // dialog is shown with empty text.
                    String info = "";
                    if (permission.name.equals(CAMERA)) {
                        info = "请在权限设置中开启打开相机的权限，以正常使用应用的功能";
                    }
                    else if (permission.name.equals(WRITE_EXTERNAL_STORAGE)) {
                        info = "请在权限设置中开启读取外部设备的权限，以正常使用应用的功能";
                    }
                    else if (permission.name.equals(READ_EXTERNAL_STORAGE)) {
                        info = "请在权限设置中开启读取外部设备的权限，以正常使用应用的功能";
                    }
                    else if (permission.name.equals(READ_PHONE_STATE)) {
                        info = "请在权限设置中开启获取设备信息的权限，以正常使用应用的功能";
                    }

                    DialogFactory.permissionDialogShow(CarSafeCheckUploadActivity.this, info);
                }
            }
        });
    }

    // 点击选择照片
    public void onClickImgUpload(View v){
        // The view tag must be a String holding the slot number. A tag of another type throws
        // ClassCastException, and non-numeric text throws NumberFormatException.
        int index = Integer.parseInt((String)v.getTag());
        selectedIndex = index;

        callCamera();
    }

    public void callCamera() {
        requestPermission(CAMERA);
    }

    private void takePhoto() {
        // Slot 2 uses ImageUtil2.getPicture and keeps the returned path in the static
        // capturedImagePath. onActivityResult reads that field for this slot instead of an intent
        // extra.
        if (selectedIndex == 2) {
            capturedImagePath = ImageUtil2.getPicture(this);
        }
        else {
            // The other slots open MyCameraActivity with a drawable id passed as back_image: the
            // two ID card images for slots 0 and 1, and icon_common for slots 3 to 5.
            int back_image = R.drawable.icon_common;
            if(selectedIndex == 0){
                back_image = R.drawable.icon_shenfenzheng;
            }else if(selectedIndex == 1){
                back_image = R.drawable.icon_shenfenfan;
            }

            Intent intent = new Intent(this, MyCameraActivity.class);
            intent.putExtra("back_image", back_image);
            startActivityForResult(intent, requestCodeCamera);
        }
    }

    /**
     * Static, so it is shared by every instance of this activity and still holds the slot 2 path
     * when the result comes back.
     */
    public static String capturedImagePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture leaves the slot's path and image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodeCamera && selectedIndex >= 0
                    && selectedIndex < imagePaths.length) {

                // waterMarkMsg is never assigned, so null is passed as the watermark message in
                // both branches.
                String waterMarkMsg = null,cachedCameraPath = null;

                if (selectedIndex != 2) { // 自定义相机拍摄的照片
                    // For slots other than 2, the path comes from the image_path extra of the
                    // camera result. The path of the watermarked copy replaces it, and that path
                    // is what gets stored and later uploaded.
                    cachedCameraPath = data.getStringExtra("image_path");
                    System.gc();

                    cachedCameraPath = ImageUtil2.getWaterImageWithLogoPath(CarSafeCheckUploadActivity.this, cachedCameraPath, waterMarkMsg, null);
                    Bitmap bitmap = ImageUtil2.getImage(cachedCameraPath);
                    imagePaths[selectedIndex] = cachedCameraPath;
                    imageViews[selectedIndex].setImageBitmap(bitmap);
                } else {
                    // Slot 2 reads the static path set in takePhoto, stretches the preview with
                    // FIT_XY, and resets selectedIndex to -1 at the end.
                    cachedCameraPath = CarSafeCheckUploadActivity.capturedImagePath;

                    cachedCameraPath = ImageUtil2.getWaterImageWithLogoPath(CarSafeCheckUploadActivity.this, cachedCameraPath, waterMarkMsg, null);

                    Bitmap bitmap = ImageUtil2.getImage(cachedCameraPath);
                    imagePaths[selectedIndex] = cachedCameraPath;

                    imageViews[selectedIndex].setScaleType(ImageView.ScaleType.FIT_XY);
                    imageViews[selectedIndex].setImageBitmap(bitmap);

                    selectedIndex = -1;
                }

            }
        }
    }

    public void onClick(View v){
        // All six slots must hold a non-empty path. If any is missing, only a toast is shown and
        // nothing is sent.
        if(StringUtils.isEmpty(imagePaths[0]) || StringUtils.isEmpty(imagePaths[1])
                || StringUtils.isEmpty(imagePaths[2]) || StringUtils.isEmpty(imagePaths[3])
                || StringUtils.isEmpty(imagePaths[4]) || StringUtils.isEmpty(imagePaths[5])){
            Toast.makeText(this, "请上传所需图片", Toast.LENGTH_SHORT).show();
        }else{
            submitForm();
        }
    }

    private void submitForm() {
        // The same timestamp goes into both the sign and the timestamp field, so the pair stays
        // consistent.
        long timestamp = System.currentTimeMillis();
        progressDialogShow();
        // -1 is sent as userId when no user id is stored.
        long userid = PreferencesUtils.getLong(CarSafeCheckUploadActivity.this,"user_id",-1L);
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url("http://iceapp.example:8080/ice-app/v1/police/online/exemptionInspectForeignDelegate")
                .addParams("userId","" + userid)
                .addParams("linkman",carSafeCheckInfo.getUserName())
                .addParams("appKey", "YOUR_APP_KEY")
                .addParams("sign", MySecret.getSign(timestamp))
                .addParams("timestamp","" + timestamp)
                .addParams("carType",carSafeCheckInfo.getCarType())
                .addParams("carNo",carSafeCheckInfo.getCarNo())
                .addParams("identifyNo",carSafeCheckInfo.getIdentifyNo())
                .addParams("checkDate",carSafeCheckInfo.getCheckDate())
                .addParams("registerDate",carSafeCheckInfo.getRegisterDate())
                .addParams("maxPerson",carSafeCheckInfo.getMaxPerson())
                .addParams("engineNo",carSafeCheckInfo.getEngineNo())
                .addParams("provinceCode",carSafeCheckInfo.getProvinceCode())
                .addParams("cityCode",carSafeCheckInfo.getCityCode())
                .addParams("phone",carSafeCheckInfo.getPhone())
                .addParams("mailAddress",carSafeCheckInfo.getMailAddress())
        ;

        File file;
        // Every photo goes under the same field name, file, and the photos are told apart by the
        // file names file0.jpg to file5.jpg, which match the slot numbers. An empty slot is
        // skipped and its path is set to the empty string; for example, if only slots 0 and 3 hold
        // paths, the request carries file0.jpg and file3.jpg.
        for (int i = 0; i < imagePaths.length; i++)
        {
            if (StringUtil.isEmpty(imagePaths[i])) {
                imagePaths[i] = "";
            }
            else {
                file = new File(imagePaths[i]);
                postFormBuilder.addFile("file","file" + i + ".jpg", file);
            }
        }

        // The connect, write and read timeouts are each 100000 ms, that is, 100 seconds.
        postFormBuilder.build().connTimeOut(100000L).writeTimeOut(100000L).readTimeOut(100000L).execute(new StringCallback() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Both callbacks hide the progress dialog first, so it closes whatever the
                // outcome.
                progressDialogHide();
                String message = e.getMessage();
                if (StringUtils.isNotBlank(message)) {
                    ToastUtils.show(CarSafeCheckUploadActivity.this, message);
                }
                else {
                    ToastUtils.show(CarSafeCheckUploadActivity.this, "服务器开小差啦，请重新提交！");
                }
            }

            @Override
            public void onResponse(String response) {
                progressDialogHide();
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // getString throws JSONException when the status key (or, below, the
                        // reason key) is missing. That case ends in the catch, which prints the
                        // stack trace and shows the user no message.
                        String status = json.getString("status");
                        // Only the exact text SUCCESS counts as success, and the temporary photos
                        // are deleted before the success dialog opens.
                        if (status.equals("SUCCESS")) {
                            deleteTempPhotos();
                            showSubmitSuccessDialog();
                        }
                        else {
                            String reason = json.getString("reason");
                            if (StringUtils.isNotBlank(reason)) {
                                ToastUtils.show(CarSafeCheckUploadActivity.this, reason);
                            }
                            else {
                                ToastUtils.show(CarSafeCheckUploadActivity.this, "提交失败，请重新提交！");
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void showSubmitSuccessDialog() {
        // The dialog is shown through positiveDialogShowNotCancle. Its positive action opens
        // MainActivity, and its negative action does nothing.
        DialogFactory.positiveDialogShowNotCancle(this, "提交成功", "您的申请资料已经提交成功，感谢您的积极参与，我们会尽快处理并及时反馈。",
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        startActivity(new Intent(CarSafeCheckUploadActivity.this, MainActivity.class));
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    private void deleteTempPhotos() {
        // Null entries are skipped. Entries that submitForm replaced with the empty string are not
        // null, so they are still passed to deleteTempPhotoFile.
        for (int i = 0; i < imagePaths.length; i++) {
            if(imagePaths[i] != null) {
                ImageUtil2.deleteTempPhotoFile(imagePaths[i]);
            }
        }
    }
}
