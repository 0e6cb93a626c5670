/*
 * Collects four photos for a fake-plate report and posts them, with the car details, to the report
 * service. Tapping a slot records its index and starts a permission chain through
 * requestPermission, where each grant picks the next step: camera leads to storage and then
 * capture, read storage leads to the album, and phone state leads to submission. onActivityResult
 * stores the processed path and a preview at that index in the parallel arrays imagePaths and
 * imageViews. The next button needs all four paths and a logged-in user before it asks for phone
 * state.
 */
package com.telmera.java.itraffic.features.fakeplatecar.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.bean.FakePlateCarInfo;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.okhttp.OkHttpUtils;
import com.telmera.java.itraffic.okhttp.builder.PostFormBuilder;
import com.telmera.java.itraffic.okhttp.callback.StringCallback;
import com.telmera.java.itraffic.utils.ImageUtil2;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.FakePlateCarActivity;
import com.telmera.java.itraffic.views.mvp.activity.FakePlateCarNoticeActivity;
import com.telmera.java.itraffic.views.mvp.activity.ReportSuccessActivity;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.PersonalChooseBtnDialog;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.camera.MyCameraActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FakePlateCarUploadActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.iv_driver_license)
    ImageView ivDriverLicense;
    @InjectView(R.id.iv_vehicle_license)
    ImageView ivVehicleLicense;
    @InjectView(R.id.iv_car_front)
    ImageView ivVehicleFront;
    @InjectView(R.id.iv_car_back)
    ImageView ivVehicleBack;
    /**
     * Set in onCreate. Every request in requestPermission subscribes through it.
     */
    RxPermissions permissions;

    /**
     * Created lazily by progressDialogShow and reused for later submissions.
     */
    private ProgressDialog progressDialog;
    private PersonalChooseBtnDialog chooseDialog;
    /**
     * Taken from the tapped view's tag. It is cleared after a stored result, except after a camera
     * result for slots 0 and 1.
     */
    private int currentImageIndex = -1; //当前选择的图片下标，-1代表未选择，0 1 2 3对应下标
    /**
     * Holds the processed file path for each slot, in the same order as imageViews. A null or
     * empty entry blocks onClick. submitReport turns any null entry into an empty string.
     */
    private String[] imagePaths = new String[4];
    private ImageView[] imageViews = new ImageView[4];
    private final int requestCodeCamera = 1;
    private final int requestCodeAlbum = 2;
    private final int requestCodeCrop = 3;   //剪切
    /**
     * Static path returned by ImageUtil2.getPicture for slots 2 and 3. The camera-result branch
     * for those slots reads it back, so it must hold between startCapture and onActivityResult.
     */
    public static String tempImagePath;
    /**
     * Read from the "info" extra in initView. submitReport takes every form field except the
     * identity and signing ones from it.
     */
    private FakePlateCarInfo carInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_plate_car_upload);
        ButterKnife.inject(this);
        initView();
        permissions = new RxPermissions(this);
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }

    public void initView() {
        tvTitle.setText("套牌车报案");
        carInfo = (FakePlateCarInfo) getIntent().getSerializableExtra("info");
        // Index order matches the slots: 0 driver license, 1 vehicle license, 2 car front, 3 car
        // back. A slot index parsed from a tag therefore maps straight to the view that shows its
        // preview.
        imageViews[0] = ivDriverLicense;
        imageViews[1] = ivVehicleLicense;
        imageViews[2] = ivVehicleFront;
        imageViews[3] = ivVehicleBack;


    }

    public void progressDialogShow() {
        // Built only on first use. Later calls just show the existing dialog again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.personal_dialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setTextView("正在加载");
            Window dialogWindow = progressDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
        }
        progressDialog.show();
    }

    /**
     * 进度条弹窗消失
     */
    public void progressDialogHide() {

        // Does nothing if no dialog was ever created, so both upload callbacks can call it without
        // checks.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
    private void requestPermission(String permission){
        // requestEach emits one Permission result per requested name. With one name here, accept
        // runs once with that permission's outcome.
        permissions.requestEach(permission).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted)
                {   // 用户已经同意该权限
                    LogUtils.d(permission.name + " is granted.");
                    // CAMERA only chains a storage request. The grant of WRITE_EXTERNAL_STORAGE is
                    // what starts capture, so the camera opens only after both are granted.
                    if(permission.name.equals(Manifest.permission.CAMERA)){
                        // 相机权限通过后继续申请存储权限
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }else if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        startCapture();
                    }else if(permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
                        openAlbum();
                    }else if(permission.name.equals(Manifest.permission.READ_PHONE_STATE)){
                        submitReport();
                    }
                } else if (permission.shouldShowRequestPermissionRationale)
                {   // 用户拒绝了该权限，没有选中『不再询问』
                    // A plain denial only logs. The slot stays selected, and the user has to tap
                    // again to be asked again.
                    LogUtils.d(permission.name + " 被拒绝了");
                } else
                {// 用户拒绝了该权限，并且选中『不再询问』，提示去权限设置中开启
                    LogUtils.d(permission.name + " 被拒绝了");
                    String message ="";
                    if(permission.name.equals(Manifest.permission.CAMERA)){
                        message = "请在权限设置中开启打开相机的权限，以正常使用应用的功能";
                    }else if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        message = "请在权限设置中开启读取外部设备的权限，以正常使用应用的功能";
                    }else if(permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
                        message = "请在权限设置中开启读取外部设备的权限，以正常使用应用的功能";
                    }else if(permission.name.equals(Manifest.permission.READ_PHONE_STATE)){
                        message = "请在权限设置中开启获取设备信息的权限，以正常使用应用的功能";
                    }
                    // A permanent denial shows the settings dialog, with the message chosen by
                    // permission name above.
                    DialogFactory.permissionDialogShow(FakePlateCarUploadActivity.this,message);
                }
            }
        });
    }

    @OnClick({R.id.iv_driver_license, R.id.iv_vehicle_license, R.id.iv_car_front, R.id.iv_car_back})
    void onClickImgUpload(View view) {
        // The tag must be a string holding an integer. A missing or non-numeric tag makes parseInt
        // throw NumberFormatException. Tapping a slot always takes the camera path, never the
        // album.
        currentImageIndex = Integer.parseInt((String) view.getTag());
        callCamera();
    }

    public void setDialog() {
        // A new dialog is built on each call. Each option starts its permission request first and
        // then dismisses the dialog.
        chooseDialog = new PersonalChooseBtnDialog(this, R.style.personal_dialog);
        chooseDialog.setCanceledOnTouchOutside(false);
        chooseDialog.setOnTakePhotoListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                callCamera();
                chooseDialog.dismiss();

            }
        });
        chooseDialog.setOnChooseFromAlbumListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                callAlbum();
                chooseDialog.dismiss();
            }
        });
        chooseDialog.setOnNegativeListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                chooseDialog.dismiss();
            }
        });
        Window dialogWindow = chooseDialog.getWindow();
        // Anchored at the bottom of the screen, with its own enter and exit animation style.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.personal_dialog_animation);
        chooseDialog.show();
    }

    public void callCamera() {

        // Starts the chain CAMERA, then WRITE_EXTERNAL_STORAGE, then startCapture.
        requestPermission(Manifest.permission.CAMERA);
    }
    private void startCapture(){
        // Slots 0 and 1 use MyCameraActivity, which returns the file in the "image_path" extra.
        // Other slots use ImageUtil2.getPicture, and the path it returns is kept for the
        // camera-result branch.
        if (currentImageIndex == 0 || currentImageIndex == 1) { //驾照 行驶证
            Intent intent = new Intent(FakePlateCarUploadActivity.this, MyCameraActivity.class);
            intent.putExtra("back_image", R.drawable.icon_common);
            startActivityForResult(intent, requestCodeCamera);
        } else {
            tempImagePath = ImageUtil2.getPicture(FakePlateCarUploadActivity.this);
        }
    }

    private void openAlbum(){
        // The album branch of onActivityResult reads the picked item from data.getData().
        ImageUtil2.callAlbum(this);
    }


    public void callAlbum() {
        // A grant of READ_EXTERNAL_STORAGE leads to openAlbum.
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍照返回
        if (resultCode == RESULT_OK && requestCode == requestCodeCamera) {
            // Drops a result that arrives with no slot selected, for example after an earlier
            // result reset the index to -1.
            if (currentImageIndex < 0 || currentImageIndex >= imagePaths.length)
                return;

            if (currentImageIndex == 0 || currentImageIndex == 1) { //驾照 行驶证
                // For slots 0 and 1 the captured path comes from the returned intent.
                // currentImageIndex is not reset here, so the slot stays selected.
                String path = data.getStringExtra("image_path");

                System.gc();

                String _path = ImageUtil2.getWaterImagePath(this, path, null, null);
                Bitmap bitmap = ImageUtil2.getImage(_path);
                imagePaths[currentImageIndex] = _path;
                imageViews[currentImageIndex].setImageBitmap(bitmap);
            } else {
                // Slots 2 and 3 read the path saved by startCapture. The preview is stretched with
                // FIT_XY and the selection is cleared.
                String _path = ImageUtil2.getWaterImagePath(this, tempImagePath, null, null);
                Bitmap bitmap = ImageUtil2.getImage(_path, 500, 400);
                imagePaths[currentImageIndex] = _path;
                imageViews[currentImageIndex].setScaleType(ImageView.ScaleType.FIT_XY);
                imageViews[currentImageIndex].setImageBitmap(bitmap);
                currentImageIndex = -1;
            }

        }
        //相册返回
        else if (resultCode == RESULT_OK && requestCode == requestCodeAlbum) {
            try {
                // The Uri is turned into a file path and processed before the index check. A
                // result with no selected slot still does that work and is then dropped.
                String _path = ImageUtil2.getFilePathByUri(this, data.getData());

                _path = ImageUtil2.getWaterImagePath(this, _path, null, null);

                if (currentImageIndex < 0 || currentImageIndex >= imagePaths.length)
                    return;

                imagePaths[currentImageIndex] = _path;
                Bitmap bitmap = ImageUtil2.getImage(_path, 300, 200);
                imageViews[currentImageIndex].setImageBitmap(bitmap);
                currentImageIndex = -1;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtils.show(FakePlateCarUploadActivity.this, "获取图片失败");
            }
        } else if (resultCode == RESULT_OK && requestCode == requestCodeCrop) {

        }

    }

    @OnClick(R.id.btn_next)
    public void onClick(View v) {
        // Each of the four slots must be non-empty; one missing photo stops here with a toast.
        if (StringUtils.isEmpty(imagePaths[0]) || StringUtils.isEmpty(imagePaths[1]) || StringUtils.isEmpty(imagePaths[2]) || StringUtils.isEmpty(imagePaths[3])) {
            Toast.makeText(this, "请上传所需图片", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Login state comes from the "loginstate" preference. A logged-in user is asked
                // for READ_PHONE_STATE, and its grant calls submitReport from requestPermission.
                if (PreferencesUtils.getBoolean(getApplicationContext(), "loginstate")) {
                    requestPermission(Manifest.permission.READ_PHONE_STATE);
                } else {
                    ToastUtils.show(FakePlateCarUploadActivity.this, "请先登录");
                    startActivity(new Intent(FakePlateCarUploadActivity.this, LoginActivity.class));
                }
            } catch (Exception e) {
                // Any exception from the preference read or the request is only printed.
                e.printStackTrace();
            }
        }


    }

    //上传
    private void submitReport() {
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        // Checked again because getDeviceId below needs this permission. Without it, only a toast
        // is shown and nothing is sent.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.show(FakePlateCarUploadActivity.this, "请打开读取设备信息的权限");
        } else {
            String imeiStr = telephonyManager.getDeviceId();
            // One timestamp feeds both MySecret.getSign and the timestamp field, so both sent
            // values come from the same instant.
            long current = System.currentTimeMillis();

            progressDialogShow();
            PostFormBuilder builder = OkHttpUtils.post();
            // Most form fields come straight from carInfo. reportName and reportTelephone go
            // through MySecret.getEncryptStr first. userId is the stored long turned into text by
            // string concatenation.
            builder.url("http://reports.example:8080/ice-app/v1/report/addDeckReport")
                    .addParams("imei", imeiStr)
                    .addParams("userId", PreferencesUtils.getLong(FakePlateCarUploadActivity.this, "user_id") + "")
                    .addParams("appKey", "YOUR_APP_KEY")
                    .addParams("sign", MySecret.getSign(current))
                    .addParams("timestamp", current + "")
                    .addParams("carType", carInfo.getCarType())
                    .addParams("address", carInfo.getAddress())
                    .addParams("car", carInfo.getCar())
                    .addParams("carNum", carInfo.getCarNum())
                    .addParams("remarks", carInfo.getRemarks())
                    .addParams("jszh", carInfo.getJszh())
                    .addParams("sbdh", carInfo.getSbdn())
                    .addParams("reportName", MySecret.getEncryptStr(carInfo.getReportName()))
                    .addParams("reportTelephone", MySecret.getEncryptStr(carInfo.getReportTelephone()))
                    .addParams("illegalTime", carInfo.getIllegalTime());
            // Each non-null path becomes a part named "file", with filenames file0.jpg to
            // file3.jpg by slot index. Only the filename carries the slot. A null entry is
            // replaced by an empty string and skipped.
            for (int i = 0; i < imagePaths.length; i++) {
                if (imagePaths[i] == null) {
                    imagePaths[i] = "";
                    continue;
                } else {
                    File file = new File(imagePaths[i]);
                    builder.addFile("file", "file" + i + ".jpg", file);
                }

            }

            // All three timeouts are 100000 ms, that is 100 seconds.
            builder.build().connTimeOut(100000L)
                    .writeTimeOut(100000L)
                    .readTimeOut(100000L).execute(new StringCallback() {
                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                }

                @Override
                public void onError(Call call, Exception e) {
                    // Hides the progress dialog first. An exception with a blank message falls
                    // back to a generic toast.
                    progressDialogHide();
                    if (StringUtils.isNotBlank(e.getMessage())) {
                        ToastUtils.show(FakePlateCarUploadActivity.this, e.getMessage());
                    } else {
                        ToastUtils.show(FakePlateCarUploadActivity.this, "服务器开小差啦，请重新提交！");
                    }
                }


                @Override
                public void onResponse(String response) {
                    progressDialogHide();
                    // A null body does nothing beyond hiding the dialog.
                    if (response != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when "status" is absent, or "reason"
                            // on a failure. The catch below only prints it, so the user sees no
                            // message.
                            if (jsonObject.getString("status").equals("SUCCESS")) {
                                deleteTempPhotos();
                                // On success the earlier screens of this flow are closed through
                                // MyApp before the success screen opens. This activity finishes
                                // last.
                                MyApp.getInst().finishActivity(FakePlateCarCheckActivity.class);
                                MyApp.getInst().finishActivity(FakePlateCarActivity.class);
                                MyApp.getInst().finishActivity(FakePlateCarNoticeActivity.class);
                                Intent intent = new Intent(FakePlateCarUploadActivity.this, ReportSuccessActivity.class);
                                intent.putExtra("title", "套牌车报案");
                                startActivity(intent);
                                finish();
                            } else {
                                if (StringUtils.isNotBlank(jsonObject.getString("reason"))) {
                                    ToastUtils.show(FakePlateCarUploadActivity.this, jsonObject.getString("reason"));
                                } else {
                                    ToastUtils.show(FakePlateCarUploadActivity.this, "提交失败，请重新提交！");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    /**
     * Passes each non-null slot path to ImageUtil2.deleteTempPhotoFile. It runs only after the
     * server answers SUCCESS.
     */
    private void deleteTempPhotos() {
        for (int i = 0; i < imagePaths.length; i++) {
            if (imagePaths[i] != null) ImageUtil2.deleteTempPhotoFile(imagePaths[i]);
        }
    }


}
