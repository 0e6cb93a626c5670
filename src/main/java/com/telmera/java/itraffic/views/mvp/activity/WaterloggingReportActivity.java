/*
 * Screen for reporting a traffic event or, when the intent carries type 5, sending feedback, then
 * posting the form to a report service. The user fills in name and description, and for reports
 * also picks up to three photos and shares a live location. Photo slots lead through a chain of
 * runtime permission requests to the camera or album, and the result comes back in
 * onActivityResult. Submit validates the form, checks login, asks for the phone-state permission
 * and only then builds the multipart request. Location updates arrive through a listener and reach
 * the address view through a Handler message.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.models.MyLocation;
import com.telmera.java.itraffic.okhttp.OkHttpUtils;
import com.telmera.java.itraffic.okhttp.builder.PostFormBuilder;
import com.telmera.java.itraffic.okhttp.callback.StringCallback;
import com.telmera.java.itraffic.utils.ImageUtil;
import com.telmera.java.itraffic.utils.ImageUtil2;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.PersonalChooseBtnDialog;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.mvp.model.ILocationModel;
import com.telmera.java.itraffic.views.mvp.model.impl.LocationModel;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交通事件上报界面
 *
 */
public class WaterloggingReportActivity extends BaseActivity {
    //声明代表相机请求码和相册请求码的变量
    private final int REQUEST_CAMERA = 1;
    /**
     * Compared with requestCode in onActivityResult to tell an album pick (2) from a camera shot
     * (1); the storage code 3 has no action there.
     */
    private final int REQUEST_ALBUM = 2;
    private final int REQUEST_STORAGE = 3;
    /**
     * The what value the location listener sends so handleMessage updates the address view.
     */
    public static final int LOCATION_MESSAGE = 1001;
    private static final String TAG = WaterloggingReportActivity.class.getSimpleName();
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_phone_number)
    EditText etPhoneNumber;

    @InjectView(R.id.tv_describe)
    EditText tvDescribe;
    @InjectView(R.id.img_upload_0)
    ImageView imgUpload0;
    @InjectView(R.id.img_upload_1)
    ImageView imgUpload1;
    @InjectView(R.id.img_upload_2)
    ImageView imgUpload2;

    @InjectView(R.id.layout_address)
    RelativeLayout layoutAddress;

    @InjectView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @InjectView(R.id.vSubmit)
    TextView vSubmit;
    private PersonalChooseBtnDialog chooseDialog;
    private ImageView previewImage;
    private Bitmap previewBitmap;
    //相机拍摄产生的图片路径
    public static String picturePath;
    private ProgressDialog progressDialog;
    private String encodedAddress;
    @InjectView(R.id.ll_report_photo_text)
    LinearLayout llPhotoText;
    @InjectView(R.id.ll_report_photo)
    LinearLayout llPhoto;

    /**
     * Slot of the photo being chosen, 0 to 2, or -1 when none; onActivityResult stores a result
     * only while it is in range.
     */
    private int selectedIndex = -1;
    /**
     * Paths of the watermarked photos, one per slot; a null or blank entry means that slot is
     * empty and adds no file to the upload.
     */
    private String[] imagePaths = new String[3];
    /**
     * Filled in initView in the same order as the slot indices, so imageViews[i] shows
     * imagePaths[i].
     */
    private ImageView[] imageViews = new ImageView[3];
    private String description = "";//描述
    /**
     * Read from the intent in initView and also sent as the request's type field; it decides
     * whether photos and location are needed.
     */
    private int reportType = 1;//区分事件类型，5代表意见反馈
    private String encodedDescription = "";
    RxPermissions rxPermissions;
    MyLocation location;
    ILocationModel locationModel;

    @InjectView(R.id.title_text)
    TextView topHeadTitile;

    /**
     * 选择照片
     *
     * @param v
     */
    @OnClick({R.id.img_upload_0, R.id.img_upload_1, R.id.img_upload_2})
    void onClickImgUpload(View v) {
        // The tag of the tapped slot must hold its index as a decimal string, e.g. "1" selects
        // imgUpload1; any other tag makes parseInt throw.
        selectedIndex = Integer.parseInt((String) v.getTag());
        callCamera();

    }

    /**
     * Layout, then injection, then initView, since initView reads the injected views; the location
     * model and permission helper are created before the first onResume needs them.
     */
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_waterlogging_report);
        ButterKnife.inject(this);
        initView();
        locationModel = new LocationModel();
        rxPermissions = new RxPermissions(this);
    }

    /**
     * Creates the dialog on first use only and reuses it, so repeated submits show the same
     * instance.
     */
    public void progressDialogShow() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.personal_dialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setTextView("正在加载");
            progressDialog.getWindow().setGravity(Gravity.CENTER);
        }
        progressDialog.show();
    }

    public void progressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * With no extras reportType stays at 1 and all photo and address views keep their layout
     * visibility.
     */
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            reportType = bundle.getInt("type");
            topHeadTitile.setText(title);
            if (reportType == 5) {
                //意见反馈
                llPhoto.setVisibility(View.GONE);
                llPhotoText.setVisibility(View.GONE);
                layoutAddress.setVisibility(View.GONE);
                tvAddressInfo.setVisibility(View.GONE);
            } else {
                //路况上报
                llPhotoText.setVisibility(View.VISIBLE);
                llPhoto.setVisibility(View.VISIBLE);
                layoutAddress.setVisibility(View.VISIBLE);
                tvAddressInfo.setVisibility(View.VISIBLE);
            }
        }

        String name = PreferencesUtils.getString(this, "real_name");
        String phone = PreferencesUtils.getString(this, "phone");
        if (StringUtils.isNotBlank(name)) {
            etName.setText(name);
        }
        // Masks five digits starting at index 3: for "13812345678" the substring "12345" is
        // replaced, giving "138*****678". replace swaps every occurrence of that substring, not
        // just its first position.
        if (phone != null && phone.length() >= 8) {
            etPhoneNumber.setText(phone.replace(phone.substring(3, 8), "*****"));
        }
        // Kept as an array so onActivityResult can reach a slot's view by selectedIndex.
        imageViews[0] = imgUpload0;
        imageViews[1] = imgUpload1;
        imageViews[2] = imgUpload2;
    }

    //请求权限
    private void requestPermission(String permission) {
        // Each grant continues a chain: camera grant asks for write storage, write storage grant
        // takes a photo, read storage grant opens the album, and phone-state grant submits. A
        // denial ends the chain, so no step after it runs.
        rxPermissions.requestEach(permission).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限
                    LogUtils.d(permission.name + " is granted.");
                    if (permission.name.equals(Manifest.permission.CAMERA)) {
                        //相机权限获取成功后再请求存储的权限
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        //存储权限获取成功后拍照
                        takePicture();
                    } else if (permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        //读取权限获取成功后打开相册
                        openAlbum();
                    } else if (permission.name.equals(Manifest.permission.READ_PHONE_STATE)) {
                        //设备信息权限获取成功后提交上报
                        submitReport();
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                    LogUtils.d(permission.name + " 被拒绝了");
                } else {
                    // Reached when the permission is denied and the system will no longer ask, so
                    // the user is sent to the settings prompt with a message matching the
                    // permission; for any other permission the message stays empty.
                    LogUtils.d(permission.name + " 被拒绝了");
                    String message = "";
                    if (permission.name.equals(Manifest.permission.CAMERA)) {
                        message = "请在权限设置中开启打开相机的权限，以正常使用应用的功能";
                    } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        message = "请在权限设置中开启读取外部设备的权限，以正常使用应用的功能";
                    } else if (permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        message = "请在权限设置中开启读取外部设备的权限，以正常使用应用的功能";
                    }else if (permission.name.equals(Manifest.permission.READ_PHONE_STATE)) {
                        message = "请在权限设置中开启获取设备信息的权限，以正常使用应用的功能";
                    }
                    //提示用户打开权限设置界面
                    DialogFactory.permissionDialogShow(WaterloggingReportActivity.this, message);
                }
            }
        });
    }

    @OnClick({R.id.ibtn_title_left})
    public void goBack(View view) {
        finish();
    }

    //------------------------选择图片来源的dialog--------------------------------------//

    public void setDialog() {
        // A new dialog is built on each call; its camera and album buttons start the same
        // permission chains as the slot taps.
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
            public void onClick(View view) {
                chooseDialog.dismiss();
            }
        });

        Window window = chooseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.personal_dialog_animation);
        chooseDialog.show();
    }

    //请求相机权限，获取后拍照
    public void callCamera() {
        requestPermission(Manifest.permission.CAMERA);
    }

    /**
     * Keeps the path of the file the camera will write, which onActivityResult needs to find the
     * shot.
     */
    private void takePicture() {
        picturePath = ImageUtil2.getPicture(this);
    }

    private void openAlbum() {
        ImageUtil2.callAlbum(this);
    }

    public void callAlbum() {
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or carry another request code are ignored, and selectedIndex
        // is left unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA) {
            // Produces a watermarked copy of the shot and uses that copy's path from here on,
            // including for later deletion.
            String path = ImageUtil2.getWaterImagePath(WaterloggingReportActivity.this, picturePath, null, null);
            if (selectedIndex >= 0 && selectedIndex < imagePaths.length) {
                imagePaths[selectedIndex] = path;
                // Loads a scaled bitmap at 300 by 200 for the thumbnail instead of the full image.
                Bitmap bit = ImageUtil2.getImage(path, 300, 200);
                imageViews[selectedIndex].setImageBitmap(bit);
                // Reset so a later result without a new slot tap cannot overwrite this slot.
                selectedIndex = -1;
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_ALBUM) {

            String path = null;
            try {
                // The album result gives a content Uri, which is turned into a file path before
                // watermarking; if the file cannot be found the user sees a failure toast and the
                // slot stays unchanged.
                path = ImageUtil2.getFilePathByUri(this, data.getData());
                path = ImageUtil2.getWaterImagePath(WaterloggingReportActivity.this, path, null, null);
                if (selectedIndex >= 0 && selectedIndex < imagePaths.length) {
                    imagePaths[selectedIndex] = path;
                    Bitmap bit = ImageUtil2.getImage(path, 300, 200);
                    imageViews[selectedIndex].setImageBitmap(bit);

                    selectedIndex = -1;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtils.show(this, "获取图片失败");
            }

        } else if (resultCode == RESULT_OK && requestCode == REQUEST_STORAGE) {
        }
    }

    /**
     * Only stores the location and posts a message, so view updates happen in the Handler rather
     * than on the thread that calls back.
     */
    ILocationModel.ILocationModelListener locationListener = new ILocationModel.ILocationModelListener() {
        @Override
        public void sueecss(final MyLocation location) {
            WaterloggingReportActivity.this.location = location;
            handler.sendEmptyMessage(LOCATION_MESSAGE);
        }

        @Override
        public void error(String errorInfo) {
            Log.e("tag", "location error.");
        }
    };

    /**
     * Built in a field initializer, so it binds to the looper of the thread that creates the
     * activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOCATION_MESSAGE:
                    // The address is shown only when city, city code and address are all
                    // non-empty; otherwise the view keeps its previous text.
                    if (location != null && !StringUtils.isEmpty(location.getCity()) && !StringUtils.isEmpty(location.getCityCode()) && !StringUtils.isEmpty(location.getAddress())) {
                        tvAddressInfo.setText(location.getAddress());
                        tvAddressInfo.setSelected(true);
                    }
                    break;
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        locationModel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        locationModel.start(locationListener);
    }

    @OnClick(R.id.vSubmit)
    public void onClick() {
        // Checks run in order and stop at the first failure with a toast: name present, name
        // passing chineseNameTest, description present, description long enough, and, except for
        // feedback, at least one photo.
        String name = etName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入上报人姓名", Toast.LENGTH_SHORT).show();
        } else if (!StringUtils.chineseNameTest(name)) {
            Toast.makeText(this, "请输入合法的上报人姓名", Toast.LENGTH_SHORT).show();
        } else {
            description = tvDescribe.getText().toString().trim();
            if (StringUtils.isEmpty(description)) {
                Toast.makeText(this, "请填写具体情况描述", Toast.LENGTH_SHORT).show();
            } else if (StringUtils.removeAllSpace(description).length() < 10) {
                Toast.makeText(this, "请填写至少10个字的情况描述", Toast.LENGTH_SHORT).show();
            } else if (reportType != 5 && StringUtils.isEmpty(imagePaths[0])
                    && StringUtils.isEmpty(imagePaths[1])
                    && StringUtils.isEmpty(imagePaths[2])) {
                Toast.makeText(this, "请至少上传一张图片", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // A logged-out user is sent to login and the report is not kept as pending;
                    // submit must be tapped again afterwards.
                    boolean loginState = PreferencesUtils.getBoolean(this.getApplicationContext(), "loginstate");
                    if (!loginState) {
                        ToastUtils.show(this, "请先登录");
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        // Submission continues only through the permission callback, which calls
                        // submitReport once phone state is granted.
                        requestPermission(Manifest.permission.READ_PHONE_STATE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //提交上报
    void submitReport() {
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(this.TELEPHONY_SERVICE);
        // Rechecked here because getDeviceId below needs this permission, and submitReport can be
        // reached without the callback.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.show(this, "请打开读取设备信息的权限");
        } else {
            String name = etName.getText().toString().trim();
            String phone = PreferencesUtils.getString(this, "phone");
            String imei = telephonyManager.getDeviceId();
            // Stay at 0, 0 and an empty address when no location has arrived yet or the type is
            // feedback.
            double longitude = 0;
            double latitude = 0;
            String address = "";
            if (location != null && reportType != 5) {
                address = location.getAddress();
                longitude = location.getLongitude();
                latitude = location.getLatitude();
            }
            try {
                // Both values are percent-encoded as UTF-8 before being added as form fields; if
                // encoding failed the fields would keep their earlier values.
                encodedAddress = java.net.URLEncoder.encode(address, "UTF-8");
                encodedDescription = java.net.URLEncoder.encode(description, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The same time value goes into the sign and the timestamp field, so both describe one
            // moment.
            long time = System.currentTimeMillis();
            progressDialogShow();
            PostFormBuilder builder = OkHttpUtils.post();
            builder.url("http://report.example:8080/ice-app/v1/report/addReport")
                    .addParams("imei", imei)
                    .addParams("appKey", "YOUR_APP_KEY")
                    .addParams("sign", MySecret.getSign(time))
                    .addParams("timestamp", time + "")
                    .addParams("userId", PreferencesUtils.getLong(this, "user_id") + "")
                    .addParams("type", reportType + "")
                    .addParams("address", encodedAddress)
                    .addParams("lon", longitude + "")
                    .addParams("lat", latitude + "")
                    .addParams("reportName", MySecret.getEncryptStr(name))
                    .addParams("reportTelephone", MySecret.getEncryptStr(phone))
                    .addParams(
                            "remarks",
                            encodedDescription);

            // For feedback, which has no photos, the launcher icon is saved to a fixed file and
            // put in the first slot, so the request still carries one file.
            if (reportType == 5) {
                String testAddr = Environment.getExternalStorageDirectory().getAbsolutePath() + "/itraffic/image/test.png";
                Bitmap bitmap = ImageUtils.getBitmap(R.mipmap.ic_launcher);
                ImageUtil.saveBitmap(bitmap, testAddr);
                imagePaths[0] = testAddr;
            }
            // Each non-blank slot becomes a part named "file" with the name file0.jpg to file2.jpg
            // after its slot index; blank slots are set to "" and add nothing.
            for (int i = 0; i < imagePaths.length; i++) {
                if (!StringUtils.isBlank(imagePaths[i])) {
                    File file = new File(imagePaths[i]);
                    builder.addFile("file", "file" + i + ".jpg", file);
                } else {
                    imagePaths[i] = "";
                }
            }

            // All three timeouts are 100000 ms, that is 100 seconds each.
            builder.build().connTimeOut(100000L).writeTimeOut(100000L).readTimeOut(100000L).execute(new StringCallback() {
                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                }

                @Override
                public void onError(Call call, Exception e) {
                    // Hides the progress dialog first, then shows the exception message or a
                    // fallback text when the message is blank.
                    progressDialogHide();
                    if (StringUtils.isNotBlank(e.getMessage())) {
                        ToastUtils.show(WaterloggingReportActivity.this, e.getMessage());
                    } else {
                        ToastUtils.show(WaterloggingReportActivity.this, "服务器开小差啦，请重新提交！");
                    }
                }

                @Override
                public void onResponse(String response) {
                    progressDialogHide();
                    if (response != null) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // getString throws when "status" or "reason" is missing; that lands in
                            // the catch, which only prints the trace, so the user sees no toast.
                            String status = object.getString("status");
                            if (status.equals("SUCCESS")) {
                                // Only after the server reports success are the local photo files
                                // removed, so a failed submit keeps them for another try.
                                deleteTempPhotos();
                                showSuccessDialog();

                            } else {
                                if (StringUtils.isNotBlank(object.getString("reason"))) {
                                    ToastUtils.show(WaterloggingReportActivity.this, object.getString("reason"));
                                } else {
                                    ToastUtils.show(WaterloggingReportActivity.this, "提交失败，请重新提交！");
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
     * 显示提交成功的dialog
     */
    private void showSuccessDialog() {
        // Feedback and reports get different success texts; the dialog cannot be cancelled, so the
        // user must press its button.
        DialogFactory.positiveDialogShowNotCancle(this, "提交成功",
                reportType == 5 ? "您的反馈信息已经提交成功，我们会尽快处理并及时反馈。" : "您的上报信息已经提交成功，感谢您的积极参与，我们会尽快处理并及时反馈。",
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        // Feedback closes this screen; other types start MainActivity with this
                        // activity left on the back stack.
                        if (reportType == 5) {
                            finish();
                        } else {
                            startActivity(new Intent(WaterloggingReportActivity.this, MainActivity.class));
                        }
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    /**
     * 清除生成的临时照片文件
     */
    private void deleteTempPhotos() {
        // Passes each non-null slot path to ImageUtil2 for deletion; slots the upload loop set to
        // "" are passed as well.
        for (int i = 0; i < imagePaths.length; i++) {
            if (imagePaths[i] != null) {
                ImageUtil2.deleteTempPhotoFile(imagePaths[i]);
            }
        }
    }
}
