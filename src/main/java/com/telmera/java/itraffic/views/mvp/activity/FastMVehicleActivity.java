/*
 * Implements a quick vehicle-move request screen: the user enters a plate number, picks a plate
 * type in a spinner, solves a locally drawn captcha and attaches up to two photos. Each photo,
 * taken with the camera or picked from the gallery, is uploaded at once, and the media id returned
 * for it is kept per slot in slotMediaIds and in the mediaIds list. The query button validates the
 * plate, requires at least one stored media id and checks the captcha. It then shows a progress
 * dialog and submits plate, plate type and media ids through the RxJava API, opening a success
 * screen on a SUCCESS status. photoIndex, set when a slot is tapped, carries the chosen slot
 * across the picker dialog, the permission prompt and the activity result.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.okhttp.OkHttpUtils;
import com.telmera.java.itraffic.okhttp.callback.StringCallback;
import com.telmera.java.itraffic.utils.NetUtils;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.RadomCodeUtil;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.PersonalChooseBtnDialog;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.imageutil.GetFilePath;
import com.telmera.java.itraffic.views.mvp.model.body.ShootAddImageBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.ShootAddImageRespond;
import com.telmera.java.itraffic.views.widgets.ActivityCollector;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 快速挪车页面
 */
public class FastMVehicleActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    private static final String TAG = FastMVehicleActivity.class.getSimpleName();
    @InjectView(R.id.title_text)
    TextView tvTitle;

    @InjectView(R.id.et_vehicle_num)
    EditText etVehicleNum;
    @InjectView(R.id.iv_showCode)
    ImageView ivShowCode;
    @InjectView(R.id.et_yz_code)
    EditText etYzCode;
    @InjectView(R.id.iv_photo1)
    ImageView imgUpload0;
    @InjectView(R.id.iv_photo2)
    ImageView imgUpload1;
    @InjectView(R.id.accident_photo_uploading_text_01)
    TextView accidentPhotoUploadingText01;
    @InjectView(R.id.accident_photo_uploading_text_02)
    TextView accidentPhotoUploadingText02;
    @InjectView(R.id.accident_photo_uploading_layout_01)
    View accidentPhotoUploadingLayout01;
    @InjectView(R.id.accident_photo_uploading_layout_02)
    View accidentPhotoUploadingLayout02;
    @InjectView(R.id.spinner)
    Spinner spinner;

    /**
     * A new dialog is built on every slot tap; the listeners set in setDialog use this field to
     * dismiss it.
     */
    private PersonalChooseBtnDialog chooseDialog;

    /**
     * Holds the lowercased text of the captcha bitmap currently shown. It is replaced each time a
     * new bitmap is drawn, so the user must match the latest image.
     */
    private String captchaCode;
    /**
     * Holds the slot picked by the last tap on a photo view, 0 or 1 from the view tag; it stays -1
     * until the first tap.
     */
    private int photoIndex = -1;

    private String emptyTextOne = "";
    private String emptyTextTwo = "";

    private String[] photoPaths = new String[2];
    /**
     * Set by startCameraCapture and read back in onActivityResult to rebuild the same path,
     * because the capture writes to that file.
     */
    public static String photoFileName;             //拍摄照片临时名称

    private ImageView[] uploadImageViews = new ImageView[2];

    private ProgressDialog progressDialog;
    /**
     * Holds the ids sent in the submit body. There is at most one id per slot, because each
     * successful upload first removes that slot's previous id.
     */
    private List<Long> mediaIds = new ArrayList<>();
    private Long[] slotMediaIds = new Long[2];     //每个照片位置当前对应的mediaID
    /**
     * Read from preferences on each upload and reused by submitShoot. submitShoot is reached only
     * after an upload has succeeded.
     */
    private String token;
    private String placeholderText;

    private String vehicleNum;
    private String vehicleType="02";    //号牌种类，默认为02

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_m_vehicle);
        // ButterKnife.inject must follow setContentView, because the injector looks up views in
        // the inflated layout. initView then relies on the injected fields.
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        tvTitle.setText("快速挪车");
        // The bitmap is drawn first and getCode is read right after, pairing captchaCode with the
        // image just shown. Lowercasing it makes the later comparison case-insensitive.
        ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());
        captchaCode = RadomCodeUtil.getInstance().getCode().toLowerCase();
        uploadImageViews[0] = imgUpload0;
        uploadImageViews[1] = imgUpload1;
        spinner.setOnItemSelectedListener(this);
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }

    //点击刷新输入验证码
    @OnClick({R.id.iv_refresh, R.id.iv_showCode})
    public void showCode() {
        ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());
        captchaCode = RadomCodeUtil.getInstance().getCode().toLowerCase();
    }

    //点击上传照片，view的tag为照片序号
    @OnClick({R.id.iv_photo1, R.id.iv_photo2})
    void onClickImgUpload(View view) {
        // The tag must be a String holding an integer. A non-String tag fails the cast, and a
        // non-numeric one throws NumberFormatException.
        photoIndex = Integer.parseInt((String) view.getTag());
        setDialog();
    }

    //点击查询按钮
    @OnClick(R.id.btn_next)
    public void onCarQuery() {
        // The input is trimmed and uppercased, so a lowercase first letter still passes the A to Z
        // check below. Checks run in this order: non-empty, first character a Latin capital
        // letter, full plate valid with the province character prepended, at least one uploaded
        // photo id, and only then the captcha.
        vehicleNum = etVehicleNum.getText().toString().trim().toUpperCase();
        if (StringUtils.isEmpty(vehicleNum)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
        } else {
            char c = vehicleNum.charAt(0);
            if (c >= 'A' && c <= 'Z') {
                // isVehicleNO is given the plate with the fixed province character prepended,
                // because the input field holds the number without it. For example, input ab123c
                // becomes AB123C and is checked with the prefix in front.
                if (StringUtils.isVehicleNO("鲁" + vehicleNum)) {
                    // mediaIds gains an entry only when an upload response reports SUCCESS, so a
                    // photo still uploading does not count.
                    if (mediaIds.size() == 0) {
                        ToastUtils.show(this, "请至少上传一张照片");
                    } else {
                        verifyCode();
                    }
                } else {
                    ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error));
                }
            } else {
                ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error_first_letter));
            }
        }
    }

    //验证用户输入的验证码是否正确
    public void verifyCode() {
        String userInputCode = etYzCode.getText().toString().trim().toLowerCase();
        String message = "生成的验证码：" + captchaCode + "输入的验证码:" + userInputCode;
        Log.e(TAG, message);
        // Both sides are lowercased, so an image code read as ab3d accepts AB3D typed by the user.
        if (userInputCode.equals(captchaCode)) {
            // initDialog must run before submitShoot, because every outcome of submitShoot,
            // including the no-network branch, dismisses the progressDialog created there.
            initDialog();
            submitShoot(vehicleNum);
        } else {
            ToastUtils.show(this, "验证码输入有误");
        }
    }

    public void setDialog() {
        // The take-photo and album handlers start the picker first and then dismiss the dialog.
        // The result comes back through onActivityResult with photoIndex still set.
        chooseDialog = new PersonalChooseBtnDialog(this, R.style.personal_dialog);
        chooseDialog.setCanceledOnTouchOutside(false);
        //拍照上传
        chooseDialog.setOnTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callCamera();
                chooseDialog.dismiss();
            }
        });
        //从相册中获得图片
        chooseDialog.setOnChooseFromAlbumListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callAlbum();
                        chooseDialog.dismiss();
                    }
                });

        chooseDialog.setOnNegativeListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseDialog.dismiss();
                    }
                });
        // The window is adjusted after construction and before show, placing the dialog at the
        // bottom with its own animation.
        Window window = chooseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.personal_dialog_animation);
        //设置完毕后显示dialog
        chooseDialog.show();
    }

    private final int cameraRequestCode = 1;

    public void callCamera() {
        List<String> permissionList = new ArrayList<>();
        // Only permissions not yet granted are requested. If all three are held, capture starts
        // directly; otherwise it resumes from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissionList.isEmpty()) {
            // cameraRequestCode also serves as the activity request code for the capture. The two
            // arrive through different callbacks, so they do not collide.
            ActivityCompat.requestPermissions(this, (String[]) permissionList.toArray(new String[permissionList.size()]), cameraRequestCode);
        } else {
            startCameraCapture();
        }
    }

    private final int permissionRequestCode = 3;

    private void startCameraCapture() {
        DateFormat d = new DateFormat();
        // The name follows the yyyyMMdd_hhmmss pattern plus .jpg. It is kept in the static field
        // so onActivityResult can rebuild the same path.
        photoFileName = d.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/itraffic/" + photoFileName;
        File tmpFile = new File(path);
        // mkdirs creates the itraffic folder under external storage on first use, so the capture
        // has a directory to write into.
        tmpFile.getParentFile().mkdirs();
        // FileProvider hands the camera a content URI instead of a file path. The authority string
        // must match the provider declared in the manifest, and FLAG_GRANT_READ_URI_PERMISSION
        // lets the receiving app access it.
        Uri imageUri = FileProvider.getUriForFile(FastMVehicleActivity.this, "com.telmera.java.itraffic.fileprovider", tmpFile);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The capture writes to the URI given in EXTRA_OUTPUT, so onActivityResult finds the photo
        // by photoFileName rather than in the returned intent.
        startActivityForResult(intent, cameraRequestCode);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case cameraRequestCode:
                // An empty result array means the request was interrupted. That case, like any
                // denied permission, closes the whole activity rather than just skipping the
                // photo.
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(this, "必须同意所有权限才能使用本程序", Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                    }
                    startCameraCapture();
                } else {
                    Toast.makeText(this, "发生未知错误", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private final int albumRequestCode = 2;

    /**
     * 选择本地照片
     */
    public void callAlbum() {
        try {
            // ACTION_GET_CONTENT is tried first. If no app handles it, the
            // ActivityNotFoundException leads to ACTION_PICK on the external image store; both use
            // albumRequestCode, so onActivityResult treats them alike.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
            intent.setType("image/*");
            startActivityForResult(intent, albumRequestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, albumRequestCode);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the URI's own path for the file scheme and otherwise queries the content resolver. A
     * FileNotFoundException from the query yields null.
     */
    public String getFilePath(Uri uri) {
        String path = null;
        try {
            String scheme = uri.getScheme();
            if (scheme.equals("file")) {
                path = uri.getPath();
            } else {
                path = queryPathFromCursor(uri);
            }
        } catch (FileNotFoundException e) {
        }
        return path;
    }

    private String queryPathFromCursor(Uri uri) throws FileNotFoundException {
        Cursor c = getContentResolver().query(uri, null, null, null, null);
        c.moveToFirst();
        // Takes column 1 of the first row of the query result as the path.
        String path = c.getString(1);
        return path;
    }

    /**
     * Activity返回函数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled capture or pick, do nothing, so the
        // slot keeps its previous photo and media id.
        if (resultCode == RESULT_OK && requestCode == cameraRequestCode) {
            // Rebuilds the path used in startCameraCapture from the static photoFileName.
            String path = Environment.getExternalStorageDirectory() + "/itraffic/" + photoFileName;
            upLoadPhoto(path);
            // The slot's uploading overlay is shown after the upload is queued, and the upload
            // callbacks hide it again. Any photoIndex other than 0 maps to the second slot.
            if (photoIndex == 0) {
                accidentPhotoUploadingLayout01.setVisibility(View.VISIBLE);
            } else {
                accidentPhotoUploadingLayout02.setVisibility(View.VISIBLE);
            }
        }
        if (resultCode == RESULT_OK && requestCode == albumRequestCode) {
            // GetFilePath resolves the picked image's path from the returned intent before the
            // upload.
            String choosePhotoPath = new GetFilePath(this).handleImageOnKitKat(data);
            upLoadPhoto(choosePhotoPath);
            if (photoIndex == 0) {
                accidentPhotoUploadingLayout01.setVisibility(View.VISIBLE);
            } else {
                accidentPhotoUploadingLayout02.setVisibility(View.VISIBLE);
            }
        }
    }

    //初始化提交时的加载dialog
    public void initDialog() {
        progressDialog = new ProgressDialog(this, R.style.personal_dialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTextView("正在加载");
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.show();
    }

    /**
     * 上传照片
     */
    public void upLoadPhoto(String mpath) {
        token = PreferencesUtils.getString(getApplicationContext(), "token");
        File file = new File(mpath);
        // photoIndex is copied because the user may tap the other slot before this response
        // arrives. onError uses the copy to hide the right overlay.
        final int uploadIndex = photoIndex;
        // addFile names the part with the slot number plus .jpg, for example 1.jpg for the second
        // slot. Each timeout is 1000 * 100 ms, that is 100 seconds.
        OkHttpUtils.post()
                .url("http://api.example:8080/app/v1//file/upload")
                .addFile(photoIndex + ".jpg", "file", file)
                .build()
                .connTimeOut(1000 * 100)
                .readTimeOut(1000 * 100)
                .writeTimeOut(1000 * 100)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e(TAG, e.toString());
                        if (uploadIndex == 0) {
                            accidentPhotoUploadingLayout01.setVisibility(View.GONE);
                        } else {
                            accidentPhotoUploadingLayout02.setVisibility(View.GONE);
                        }
                        ToastUtils.show(FastMVehicleActivity.this, "上传失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        // The code expects an object whose result object holds a result array, and
                        // it reads only the array's first entry. A missing key throws
                        // JSONException, which is only logged.
                        Log.e(TAG, response.toString());
                        if (response != null) {
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);
                                JSONObject result = jsonObject1.getJSONObject("result");
                                JSONArray jsonArray = result.getJSONArray("result");
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                String status = jsonObject.getString("status");
                                // A status other than SUCCESS leaves the slot unchanged and shows
                                // no message.
                                if (status.equals("SUCCESS")) {
                                    String imgUrl = jsonObject.getString("url");
                                    Log.e(TAG, imgUrl);
                                    // onResponse takes the slot from the response's name field,
                                    // not from uploadIndex. The name is split at dots, and the
                                    // part before the first dot is the slot, so 0.jpg gives 0; any
                                    // other value matches neither branch and the result is
                                    // ignored.
                                    String[] photoArrays = jsonObject.getString("name").split("\\.");
                                    String photoIndex = photoArrays[0];
                                    if (photoIndex.equals("0")) {
                                        accidentPhotoUploadingLayout01.setVisibility(View.VISIBLE);
                                        ImageLoader.getInstance().displayImage(imgUrl, imgUpload0);
                                        accidentPhotoUploadingLayout01.setVisibility(View.GONE);
                                        ToastUtils.show(FastMVehicleActivity.this, "上传成功");
                                        // Replaces this slot's previous id so the list keeps one
                                        // id per slot. For example, with slotMediaIds[0] = 17 and
                                        // mediaIds [17, 9], a new id 42 gives [9, 42]. On the
                                        // first upload the slot is null and remove changes
                                        // nothing. Because slotMediaIds holds Long, this calls
                                        // remove(Object), not remove(int index).
                                        mediaIds.remove(slotMediaIds[0]);
                                        slotMediaIds[0] = jsonObject.getLong("mediaID");
                                        mediaIds.add(slotMediaIds[0]);
                                    } else if (photoIndex.equals("1")) {
                                        accidentPhotoUploadingLayout02.setVisibility(View.VISIBLE);
                                        ImageLoader.getInstance().displayImage(imgUrl, imgUpload1);
                                        accidentPhotoUploadingLayout02.setVisibility(View.GONE);
                                        ToastUtils.show(FastMVehicleActivity.this, "上传成功");
                                        // Same per-slot replacement as above, for the second slot.
                                        mediaIds.remove(slotMediaIds[1]);
                                        slotMediaIds[1] = jsonObject.getLong("mediaID");
                                        mediaIds.add(slotMediaIds[1]);
                                    }
                                }
                            } catch (JSONException e) {
                                Log.e(TAG, "" + e);
                            }
                        }
                    }
                });
    }

    /**
     * 提交快速挪车的请求
     *
     * @param hphm 号牌号码（不含省份简称）
     */
    void submitShoot(final String hphm) {
        // The body's user name carries the id card number saved in preferences.
        String userIdCard=PreferencesUtils.getString(getApplicationContext(), "user_id_card");
        // Without a network the request is skipped, and the progress dialog opened in verifyCode
        // is closed right away.
        boolean isNetWork = NetUtils.isNetworkAvailiable(this);
        if (isNetWork) {
            ShootAddImageBody body = new ShootAddImageBody();
            body.setUserName(userIdCard);
            // The body carries the current mediaIds, one id for each slot that has had a
            // successful upload.
            body.setList(mediaIds);
            body.setShootType("2");
            body.setHphm(hphm);
            body.setHpzl(vehicleType);
            // The call runs on the io scheduler and its callbacks run on the main thread, so the
            // dialog and toasts can be touched directly. The subscription is added to the
            // subscriptions collection.
            subscriptions.add(ApiFactory.getITrafficApi()
                    .handBreakInfo(token, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ShootAddImageRespond>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            progressDialog.dismiss();
                            ToastUtils.show(FastMVehicleActivity.this, "提交失败");
                        }

                        @Override
                        public void onNext(ShootAddImageRespond shootAddImageRespond) {
                            progressDialog.dismiss();
                            // Only a SUCCESS status opens the success screen, which receives the
                            // plate with the province character added back. Any other status shows
                            // the reason from the response. ActivityCollector records this
                            // activity after the new one is started.
                            if (shootAddImageRespond.getStatus().equals("SUCCESS")) {
                                Intent intent = new Intent(FastMVehicleActivity.this, SubmitSuccessActivity.class);
                                intent.putExtra("hphm", "鲁" + hphm);
                                startActivity(intent);
                                ActivityCollector.addUserActivity(FastMVehicleActivity.this);
                            } else {
                                ToastUtils.show(FastMVehicleActivity.this, shootAddImageRespond.getReason());
                            }
                        }
                    })
            );
        } else {
            progressDialog.dismiss();
            ToastUtils.show(FastMVehicleActivity.this, "网络不可用");
        }
    }

    /**
     * Maps spinner position p to the two-digit code p + 1, zero-padded: position 0 gives 01,
     * position 9 gives 10 and position 23 gives 24. Any other position leaves vehicleType as it
     * was, initially 02.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position==0){
            vehicleType="01";
        }else if (position==1){
            vehicleType="02";
        }else if (position==2){
            vehicleType="03";
        }else if (position==3){
            vehicleType="04";
        }else if (position==4){
            vehicleType="05";
        }else if (position==5){
            vehicleType="06";
        }else if (position==6){
            vehicleType="07";
        }else if (position==7){
            vehicleType="08";
        }else if (position==8){
            vehicleType="09";
        }else if (position==9){
            vehicleType="10";
        }else if (position==10){
            vehicleType="11";
        }else if (position==11){
            vehicleType="12";
        }else if (position==12){
            vehicleType="13";
        }else if (position==13){
            vehicleType="14";
        }else if (position==14){
            vehicleType="15";
        }else if (position==15){
            vehicleType="16";
        }else if (position==16){
            vehicleType="17";
        }else if (position==17){
            vehicleType="18";
        }else if (position==18){
            vehicleType="19";
        }else if (position==19){
            vehicleType="20";
        }else if (position==20){
            vehicleType="21";
        }else if (position==21){
            vehicleType="22";
        }else if (position==22){
            vehicleType="23";
        }else if (position==23){
            vehicleType="24";
        }

    }

    /**
     * Clearing the selection keeps the last chosen vehicleType.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
