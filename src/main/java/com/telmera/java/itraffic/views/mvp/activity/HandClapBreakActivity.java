/*
 * Drives the 随手拍 report screen. ButterKnife binds the views, and a location model fills in the
 * phone's address while the screen is resumed. Each photo slot goes camera, then watermark, then
 * an immediate upload whose mediaID is kept per slot. onSubmit gathers the uploaded ids and the
 * form, checks the fields in order, encrypts the reporter's name and phone and sends the body
 * through the traffic API. Parallel three-slot arrays (image views, clear buttons, paths, media
 * ids), indexed 0 to 2, are the state shared by the photo steps.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.models.MyLocation;
import com.telmera.java.itraffic.okhttp.OkHttpUtils;
import com.telmera.java.itraffic.okhttp.callback.StringCallback;
import com.telmera.java.itraffic.utils.ImageUtil2;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.model.ILocationModel;
import com.telmera.java.itraffic.views.mvp.model.body.ShootAddImageBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.AuthModel;
import com.telmera.java.itraffic.views.mvp.model.impl.LocationModel;
import com.telmera.java.itraffic.views.mvp.model.respond.ShootAddImageRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.StreetRespond;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 随手拍上报: up to three photos, each uploaded as soon as it is taken; the plate, the kind and time
 * of the violation, the street (found with ActSearchStreet) and its county, the reporter and where
 * the phone is. Sent as a 随手拍 record (shootType 1) of the type HandClapActivity chose.
 */
public class HandClapBreakActivity extends BaseActivity {
    private static final String TAG = HandClapBreakActivity.class.getSimpleName();
    /**
     * Message code locationListener sends so that handler updates the location views with the
     * latest fix.
     */
    public static final int LOCATION_MESSAGE = 1001;
    /**
     * onActivityResult treats only request code 1 as a camera result, so the camera launch in
     * ImageUtil2.getPicture has to use this value.
     */
    private final int REQUEST_CAMERA = 1;
    /**
     * Request code for ActSearchStreet, whose result carries the chosen street as the serializable
     * "item" extra.
     */
    private final int REQUEST_STREET = 3;

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.accident_photo_img_01)
    ImageView imgUpload0;
    @InjectView(R.id.accident_photo_img_02)
    ImageView imgUpload1;
    @InjectView(R.id.accident_photo_img_03)
    ImageView imgUpload2;
    @InjectView(R.id.location_textView)
    TextView locationTextView;
    @InjectView(R.id.location_imageview)
    ImageView locationImageView;
    @InjectView(R.id.getting_location_textView)
    TextView tvgettingLoacation;
    @InjectView(R.id.location_progressBar)
    ProgressBar locationProgress;
    @InjectView(R.id.spinner)
    Spinner spIllegal;                   //违法行为
    @InjectView(R.id.safety_tips_textview)
    TextView tvSafetips;
    @InjectView(R.id.layout_select_belong_key_detail)
    View layoutSelectBelongKeyDetail;    //选择车牌省份简称的View
    @InjectView(R.id.et_add_vehicle_num)
    EditText et_add_vehicle_num;
    @InjectView(R.id.tv_add_vehicle_belong_key)
    TextView tv_add_vehicle_belong_key;  //车牌所属省份简称
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_phone_number)
    EditText etPhone;
    @InjectView(R.id.et_illegal_time)
    EditText etIllegalTime;
    @InjectView(R.id.tv_street)
    TextView tvStreet;
    @InjectView(R.id.sp_county)
    Spinner spCountry;                   //街道所在区县
    @InjectView(R.id.layout_add_vehicle_type)
    View layout_add_vehicle_type;
    @InjectView(R.id.tv_add_vehicle_num_type)
    TextView tv_add_vehicle_num_type;    //号牌种类，tag中为其代码
    @InjectView(R.id.iv_clear1)
    ImageView ivClear1;
    @InjectView(R.id.iv_clear2)
    ImageView ivClear2;
    @InjectView(R.id.iv_clear3)
    ImageView ivClear3;
    @InjectView(R.id.tv_handclap_description)
    TextView tvDescription;

    //相机拍摄产生的图片路径
    public static String picturePath;
    /**
     * Read from the "type" extra in initView and sent unchanged in the submit body; it is null if
     * the extra is absent.
     */
    private String type;                 //上报类型，1-4
    /**
     * The slot the pending camera shot belongs to. -1 means none, and onActivityResult ignores a
     * camera result unless this is 0 to 2, then resets it to -1.
     */
    private int photoIndex = -1;
    private ImageView[] uploadImageViews = new ImageView[3];
    private ImageView[] clearViews = new ImageView[3];
    /**
     * Paths of the watermarked images per slot; they are deleted when a slot is cleared and after
     * a successful submit.
     */
    private String[] photoPaths = new String[3];
    /**
     * Server ids per slot, set only by an upload answered with SUCCESS. Null slots are skipped
     * when the submit list is built, so zero to three ids are collected.
     */
    private Long[] mediaIds = new Long[3];
    /**
     * Set from ActSearchStreet's result. Submit requires it and takes the road code and the county
     * list from it.
     */
    private StreetRespond street;
    private ProgressDialog progressDialog;
    RxPermissions rxPermissions;
    MyLocation location;
    ILocationModel locationModel;

    /**
     * Built while the activity is constructed on the main thread, so the location update below
     * runs on the main thread. The address replaces the "getting location" views only when city,
     * city code and address are all non-empty; otherwise those views stay as they are.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOCATION_MESSAGE:
                    if (location != null && !StringUtils.isEmpty(location.getCity()) && !StringUtils.isEmpty(location.getCityCode())
                            && !StringUtils.isEmpty(location.getAddress())) {
                        tvgettingLoacation.setVisibility(View.GONE);
                        locationProgress.setVisibility(View.GONE);
                        locationTextView.setVisibility(View.VISIBLE);
                        locationImageView.setVisibility(View.VISIBLE);
                        locationTextView.setText(location.getAddress());
                        locationTextView.setSelected(true);
                    }
                    break;
            }
        }
    };

    /**
     * Stores each fix in the field and signals the handler instead of touching views here. Errors
     * are only logged, leaving the progress views showing.
     */
    ILocationModel.ILocationModelListener locationListener = new ILocationModel.ILocationModelListener() {
        @Override
        public void sueecss(MyLocation location) {
            HandClapBreakActivity.this.location = location;
            handler.sendEmptyMessage(LOCATION_MESSAGE);
        }

        @Override
        public void error(String message) {
            Log.e(TAG, "location error.");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handclap_break);
        ButterKnife.inject(this);
        initView();
        // Created here so that onResume, which always follows onCreate, has a model to start.
        locationModel = new LocationModel();
        rxPermissions = new RxPermissions(this);
    }

    public void initView() {
        topHeadTitile.setText("随手拍");
        type = getIntent().getStringExtra("type");
        uploadImageViews[0] = imgUpload0;
        uploadImageViews[1] = imgUpload1;
        uploadImageViews[2] = imgUpload2;
        clearViews[0] = ivClear1;
        clearViews[1] = ivClear2;
        clearViews[2] = ivClear3;
        tv_add_vehicle_belong_key.setText("黑");
        // The plate kind is fixed to 小型汽车, with its code 02 kept in the tag; submit sends the tag,
        // not the text.
        tv_add_vehicle_num_type.setText("小型汽车");
        tv_add_vehicle_num_type.setTag("02");
        // Prefilled with the current date and time. The reporter's name and phone come from
        // preferences and are empty if they were never stored.
        etIllegalTime.setText(TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_TIME_FORMAT));
        etName.setText(PreferencesUtils.getString(this, "real_name", ""));
        etPhone.setText(PreferencesUtils.getString(this, "phone", ""));
        //点击街道进入街道查询，选中的街道带回其所在区县
        tvStreet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(HandClapBreakActivity.this, ActSearchStreet.class), REQUEST_STREET);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume and onPause on every pause, so location is sought only while
        // the screen is in the foreground.
        locationModel.start(locationListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        locationModel.onPause();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goback() {
        finish();
    }

    //点击照片位置拍照
    @OnClick({R.id.accident_photo_img_01, R.id.accident_photo_img_02, R.id.accident_photo_img_03})
    void onClickImgUpload(View view) {
        // Finds the tapped slot by view identity; if no slot matches, photoIndex keeps its
        // previous value.
        for (int i = 0; i < uploadImageViews.length; i++) {
            if (view == uploadImageViews[i]) {
                photoIndex = i;
            }
        }
        // Camera permission comes first. When it is granted, the consumer goes on to ask for
        // storage, and only that grant opens the camera.
        requestPermission(Manifest.permission.CAMERA);
    }

    @OnClick({R.id.tv_add_vehicle_belong_key, R.id.iv_add_vehicle_belong_key_icon})
    public void onSelectCarType() {
        //进入车牌省份简称选择的界面
        layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.widget_belong_01, R.id.widget_belong_02, R.id.widget_belong_03, R.id.widget_belong_04,
            R.id.widget_belong_05, R.id.widget_belong_06, R.id.widget_belong_07, R.id.widget_belong_08,
            R.id.widget_belong_09, R.id.widget_belong_10, R.id.widget_belong_11, R.id.widget_belong_12,
            R.id.widget_belong_13, R.id.widget_belong_14, R.id.widget_belong_15, R.id.widget_belong_16,
            R.id.widget_belong_17, R.id.widget_belong_18, R.id.widget_belong_19, R.id.widget_belong_20,
            R.id.widget_belong_21, R.id.widget_belong_22, R.id.widget_belong_23, R.id.widget_belong_24,
            R.id.widget_belong_25, R.id.widget_belong_26, R.id.widget_belong_27, R.id.widget_belong_28,
            R.id.widget_belong_29, R.id.widget_belong_30, R.id.widget_belong_31})
    public void onCarBelongClick(Button view) {
        // The pressed button's own label becomes the province prefix. An empty label keeps the
        // previous prefix, but the picker closes either way.
        String text = view.getText().toString();
        if (!StringUtils.isEmpty(text)) {
            tv_add_vehicle_belong_key.setText(text);
        }
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick(R.id.dialog_cancel_btn)
    public void cannel() {
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_clear1, R.id.iv_clear2, R.id.iv_clear3, R.id.tv_handclap_description, R.id.accident_photo_upload_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear1:
                clearPhoto(0);
                break;
            case R.id.iv_clear2:
                clearPhoto(1);
                break;
            case R.id.iv_clear3:
                clearPhoto(2);
                break;
            case R.id.tv_handclap_description:
                // Both dialog callbacks are empty, so the dialog only shows the shooting
                // instructions.
                DialogFactory.positiveDialogShow(this, "拍摄说明",
                        "请拍摄能看清违法行为和号牌号码的照片，最多三张；照片上会加上拍摄时间。", new DialogFactory.OnPositiveNegativeListener() {
                            @Override
                            public void onPositive() {
                            }

                            @Override
                            public void onNegative() {
                            }
                        });
                break;
            case R.id.accident_photo_upload_submit:
                onSubmit();
                break;
        }
    }

    /**
     * Recursive chain: a granted CAMERA asks for WRITE_EXTERNAL_STORAGE, and a granted storage
     * permission opens the camera through ImageUtil2.getPicture, keeping the returned path in
     * picturePath. A denial that can still be asked again is only logged, while a permanent denial
     * shows a dialog that points to the permission settings.
     */
    private void requestPermission(String permission) {
        rxPermissions.requestEach(permission).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    if (permission.name.equals(Manifest.permission.CAMERA)) {
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        picturePath = ImageUtil2.getPicture(HandClapBreakActivity.this);
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    LogUtils.d(permission.name + " 被拒绝了");
                } else {
                    String message = permission.name.equals(Manifest.permission.CAMERA)
                            ? "请在权限设置中开启打开相机的权限，以正常使用应用的功能"
                            : "请在权限设置中开启读取外部设备的权限，以正常使用应用的功能";
                    DialogFactory.permissionDialogShow(HandClapBreakActivity.this, message);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result is used only while a slot is pending. The watermarked image's path is
        // stored, previewed through ImageUtil2.getImage with 300 and 200, made clearable and
        // uploaded at once. photoIndex is then reset so that a later result without a tap cannot
        // overwrite the slot.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA) {
            if (photoIndex >= 0 && photoIndex < photoPaths.length) {
                String path = ImageUtil2.getWaterImagePath(this, picturePath, null, null);
                photoPaths[photoIndex] = path;
                uploadImageViews[photoIndex].setImageBitmap(ImageUtil2.getImage(path, 300, 200));
                clearViews[photoIndex].setVisibility(View.VISIBLE);
                upLoadPhoto(photoIndex, path);
                photoIndex = -1;
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_STREET) {
            // A street result must carry the "item" extra. Its county list, possibly empty,
            // becomes the county spinner's entries in the same order, and onSubmit relies on that
            // order to map the selected position back to a county code.
            street = (StreetRespond) data.getSerializableExtra("item");
            tvStreet.setText(street.getRoadName());
            List<String> counties = new ArrayList<>();
            if (street.getPotedomList() != null) {
                for (StreetRespond.PotedomListBean potedom : street.getPotedomList()) {
                    counties.add(potedom.getPotedomName());
                }
            }
            spCountry.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, counties));
        }
    }

    /**
     * Returns a slot to its empty state: temp file deleted, path and media id cleared, placeholder
     * image restored and clear button hidden. Failed uploads use it too, so a failed slot looks as
     * if no photo was taken.
     */
    private void clearPhoto(int index) {
        ImageUtil2.deleteTempPhotoFile(photoPaths[index]);
        photoPaths[index] = null;
        mediaIds[index] = null;
        uploadImageViews[index].setImageResource(R.drawable.ssp_image_01);
        clearViews[index].setVisibility(View.GONE);
    }

    /**
     * One dialog instance is reused with only its text updated, so uploads and submit share it;
     * progressDialogHide does nothing before the first show.
     */
    public void progressDialogShow(String text) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.personal_dialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.getWindow().setGravity(Gravity.CENTER);
        }
        progressDialog.setTextView(text);
        progressDialog.show();
    }

    public void progressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 上传照片；应答中的mediaID在提交时随上报一起发送
     */
    public void upLoadPhoto(final int index, String path) {
        progressDialogShow("正在上传");
        // Sends the file as the multipart field "file", named by its slot; e.g. slot 1 uploads as
        // "1.jpg".
        OkHttpUtils.post()
                .url("http://api.example:8080/app/v1//file/upload")
                .addFile("file", index + ".jpg", new File(path))
                .build()
                .connTimeOut(1000 * 100)
                .readTimeOut(1000 * 100)
                .writeTimeOut(1000 * 100)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        progressDialogHide();
                        ToastUtils.show(HandClapBreakActivity.this, "上传失败，请重新拍摄");
                        clearPhoto(index);
                    }

                    @Override
                    public void onResponse(String response) {
                        progressDialogHide();
                        try {
                            JSONArray jsonArray = new JSONObject(response).getJSONObject("result").getJSONArray("result");
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            if (jsonObject.getString("status").equals("SUCCESS")) {
                                mediaIds[index] = jsonObject.getLong("mediaID");
                                ToastUtils.show(HandClapBreakActivity.this, "上传成功");
                                return;
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "" + e);
                        }
                        ToastUtils.show(HandClapBreakActivity.this, "上传失败，请重新拍摄");
                        clearPhoto(index);
                    }
                });
    }

    private void onSubmit() {
        // Collects ids in slot order, skipping empty slots; e.g. uploads in slots 0 and 2 give a
        // two-element list.
        List<Long> list = new ArrayList<>();
        for (Long mediaId : mediaIds) {
            if (mediaId != null) {
                list.add(mediaId);
            }
        }
        String vehicleNum = et_add_vehicle_num.getText().toString().trim().toUpperCase();
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String illegalTime = etIllegalTime.getText().toString().trim();
        if (list.size() == 0) {
            ToastUtils.show(this, "请至少上传一张照片");
        } else if (StringUtils.isEmpty(vehicleNum)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
        } else if (vehicleNum.charAt(0) < 'A' || vehicleNum.charAt(0) > 'Z') {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error_first_letter));
        } else if (!StringUtils.isVehicleNO(tv_add_vehicle_belong_key.getText().toString() + vehicleNum)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error));
        } else if (StringUtils.isEmpty(illegalTime)) {
            ToastUtils.show(this, "请输入违法时间");
        } else if (street == null) {
            ToastUtils.show(this, "请选择违法街道");
        } else if (StringUtils.isEmpty(name)) {
            ToastUtils.show(this, "请输入举报人姓名");
        } else if (!StringUtils.chineseNameTest(name)) {
            ToastUtils.show(this, "请输入合法的举报人姓名");
        } else if (!StringUtils.isMobileNO(phone)) {
            ToastUtils.show(this, "请输入正确的手机号码");
        } else {
            ShootAddImageBody body = new ShootAddImageBody();
            // userName carries the stored id card value, not the reporter's typed name.
            body.setUserName(PreferencesUtils.getString(getApplicationContext(), "user_id_card"));
            body.setList(list);
            // shootType is always "1" here, while type is the report category passed in by the
            // caller.
            body.setShootType("1");
            body.setType(type);
            body.setHphm(tv_add_vehicle_belong_key.getText().toString() + vehicleNum);
            body.setHpzl((String) tv_add_vehicle_num_type.getTag());
            // The violation kind is sent as the spinner item's text, not as a code.
            body.setIllegalType(spIllegal.getSelectedItem().toString());
            body.setIllegalTime(illegalTime);
            body.setRoadCode(street.getRoadCode());
            // The county code is set only when the selected position falls inside the street's
            // county list. With no counties the spinner reports position -1, and the code is left
            // unset.
            if (spCountry.getSelectedItemPosition() >= 0 && street.getPotedomList() != null
                    && spCountry.getSelectedItemPosition() < street.getPotedomList().size()) {
                body.setPotedomCode(street.getPotedomList().get(spCountry.getSelectedItemPosition()).getPotedomCode());
            }
            // Address and coordinates are optional: without a fix, the body is sent without them.
            if (location != null) {
                body.setAddress(location.getAddress());
                body.setLon(location.getLongitude());
                body.setLat(location.getLatitude());
            }
            // Name and phone are encrypted with MySecret only after validation, which works on the
            // plain text.
            body.setName(MySecret.getEncryptStr(name));
            body.setPhone(MySecret.getEncryptStr(phone));
            submitShoot(body);
        }
    }

    /**
     * Runs the request on the io scheduler and handles results on the main thread, keeping the
     * subscription in the inherited subscriptions collection. Only status SUCCESS deletes the
     * temporary photos, opens ReportSuccessActivity titled 随手拍 and closes this screen. Any other
     * status shows the server's reason and keeps the form for another try.
     */
    void submitShoot(ShootAddImageBody body) {
        progressDialogShow("正在提交");
        subscriptions.add(ApiFactory.getITrafficApi()
                .handBreakInfo(AuthModel.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShootAddImageRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialogHide();
                        ToastUtils.show(HandClapBreakActivity.this, "提交失败");
                    }

                    @Override
                    public void onNext(ShootAddImageRespond shootAddImageRespond) {
                        progressDialogHide();
                        if (shootAddImageRespond.getStatus().equals("SUCCESS")) {
                            for (String path : photoPaths) {
                                ImageUtil2.deleteTempPhotoFile(path);
                            }
                            Intent intent = new Intent(HandClapBreakActivity.this, ReportSuccessActivity.class);
                            intent.putExtra("title", "随手拍");
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.show(HandClapBreakActivity.this, shootAddImageRespond.getReason());
                        }
                    }
                })
        );
    }
}
