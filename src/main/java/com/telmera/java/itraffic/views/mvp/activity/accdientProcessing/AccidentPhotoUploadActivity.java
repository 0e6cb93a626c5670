/*
 * Runs a screen where the user photographs an accident in five slots, obtains an accident number
 * and a location, and submits them. Each slot index 1 to 5 serves as the camera request code, the
 * handler's Message.what and the presenter's upload tag. A tap opens CameraActivity; the returned
 * file is compressed and given to the presenter; setHaveUploadView then posts to uiHandler, which
 * shows success or failure for that slot. Location fixes reach the same handler through
 * locationListener and overwrite the coordinates and codes that goToNext sends.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.models.MyLocation;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.ImageUtil;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ShadowProperty;
import com.telmera.java.itraffic.utils.ShadowViewHelper;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ViewUtils;
import com.telmera.java.itraffic.views.mvp.activity.ImagePreviewActivity;
import com.telmera.java.itraffic.views.mvp.activity.ManualInputActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.camera.CameraActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter.AccidentPhotoUploadPresenter;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IAccidentPhotoUploadView;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.ILocationModel;
import com.telmera.java.itraffic.views.mvp.model.impl.LocationModel;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Implements the four IAccidentPhotoUploadView callbacks: setAccidentCodeView, setHaveUploadView,
 * ToastParamError and moveToNextView. The activity itself never calls them.
 */
public class AccidentPhotoUploadActivity extends BaseActivity implements IAccidentPhotoUploadView {
    private static final String TAG = AccidentPhotoUploadActivity.class.getSimpleName();
    /**
     * Filled by the view injector during ButterKnife.inject in onCreate. The injector writes these
     * fields directly, so they must stay non-private. Each one is null before that call and after
     * the injector's reset.
     */
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.safety_tips_textview)
    TextView tvSafetyTips;
    @InjectView(R.id.accident_photo_layout_01)
    View accidentPhotoLayout01;//照片1
    @InjectView(R.id.accident_photo_layout_02)
    View accidentPhotoLayout02;//照片2
    @InjectView(R.id.accident_photo_layout_03)
    View accidentPhotoLayout03;//照片3
    @InjectView(R.id.accident_photo_layout_04)
    View accidentPhotoLayout04;//照片4
    @InjectView(R.id.accident_photo_layout_05)
    View accidentPhotoLayout05;//照片5
    @InjectView(R.id.accident_photo_upload_layout_01)
    View accidentPhotoUploadLayout01;
    @InjectView(R.id.accident_photo_upload_layout_02)
    View accidentPhotoUploadLayout02;
    @InjectView(R.id.accident_photo_upload_layout_03)
    View accidentPhotoUploadLayout03;
    @InjectView(R.id.accident_photo_upload_layout_04)
    View accidentPhotoUploadLayout04;
    @InjectView(R.id.accident_photo_upload_layout_05)
    View accidentPhotoUploadLayout05;
    @InjectView(R.id.accident_photo_uploading_layout_01)
    View accidentPhotoUploadingLayout01;
    @InjectView(R.id.accident_photo_uploading_layout_02)
    View accidentPhotoUploadingLayout02;
    @InjectView(R.id.accident_photo_uploading_layout_03)
    View accidentPhotoUploadingLayout03;
    @InjectView(R.id.accident_photo_uploading_layout_04)
    View accidentPhotoUploadingLayout04;
    @InjectView(R.id.accident_photo_uploading_layout_05)
    View accidentPhotoUploadingLayout05;
    @InjectView(R.id.accident_photo_upload_take_photo_btn_01)
    View accidentPhotoUploadTakePhotoBtn01;
    @InjectView(R.id.accident_photo_upload_take_photo_btn_02)
    View accidentPhotoUploadTakePhotoBtn02;
    @InjectView(R.id.accident_photo_upload_take_photo_btn_03)
    View accidentPhotoUploadTakePhotoBtn03;
    @InjectView(R.id.accident_photo_upload_take_photo_btn_04)
    View accidentPhotoUploadTakePhotoBtn04;
    @InjectView(R.id.accident_photo_upload_take_photo_btn_05)
    View accidentPhotoUploadTakePhotoBtn05;
    @InjectView(R.id.accident_photo_img_01)
    ImageView accidentPhotoImg01;
    @InjectView(R.id.accident_photo_img_02)
    ImageView accidentPhotoImg02;
    @InjectView(R.id.accident_photo_img_03)
    ImageView accidentPhotoImg03;
    @InjectView(R.id.accident_photo_img_04)
    ImageView accidentPhotoImg04;
    @InjectView(R.id.accident_photo_img_05)
    ImageView accidentPhotoImg05;
    @InjectView(R.id.accident_photo_uploading_text_01)
    TextView accidentPhotoUploadingText01;//上传照片提示文字1
    @InjectView(R.id.accident_photo_uploading_text_02)
    TextView accidentPhotoUploadingText02;//上传照片提示文字2
    @InjectView(R.id.accident_photo_uploading_text_03)
    TextView accidentPhotoUploadingText03;//上传照片提示文字3
    @InjectView(R.id.accident_photo_uploading_text_04)
    TextView accidentPhotoUploadingText04;//上传照片提示文字4
    @InjectView(R.id.accident_photo_uploading_text_05)
    TextView accidentPhotoUploadingText05;//上传照片提示文字5
    @InjectView(R.id.location_progressBar)
    ProgressBar locationProgressBar;//加载位置中图标
    @InjectView(R.id.getting_location_textView)
    TextView tvGettingLocation;//正在获取位置文字
    @InjectView(R.id.location_imageview)
    View locationImageview;//位置图标
    @InjectView(R.id.location_textView)
    TextView tvLocation;//定位位置
    @InjectView(R.id.accident_record_number)
    TextView tvAccidentRecordNumber;//事故编号
    @InjectView(R.id.accident_photo_upload_next_btn)
    Button accidentPhotoUploadNextBtn;//下一步
    @InjectView(R.id.manual_input)
    TextView tvManualInput;//手动输入

    /**
     * Set in initHandler. setHaveUploadView and locationListener both post through it, so either
     * would fail on a null handler if called before onCreate reached initHandler.
     */
    private Handler uiHandler;
    /**
     * Message code for a location fix. It lies outside the slot indices 1 to 5, so the handler's
     * switch can tell it from a photo message.
     */
    public final static int LOCATION_MESSAGE = 0X3E9;
    ILocationModel locationModel;
    /**
     * Both stay 0 until the first complete location fix; goToNext passes them to checkItem and the
     * submission as they stand.
     */
    private double latitude = 0;
    private double longitude = 0;
    private String areaCode = "";
    /**
     * adCode and districtCode are both set from the fix's getAdCode, so after a fix they hold the
     * same value.
     */
    private String adCode = "";
    private String districtCode = "";
    /**
     * Keeps its initial value until a location fix replaces it. It is sent to ManualInputActivity
     * as the city and to the submission and local save.
     */
    private String cityCode = "010";
    private String accidentRecordText;
    /**
     * Stays empty until setAccidentCodeView receives a real code; the retry literal is never
     * stored here.
     */
    private String accidentCode = "";//事故编号
    //照片在http服务器上的存储路径
    private String photoUrl01 = "";
    private String photoUrl02 = "";
    private String photoUrl03 = "";
    private String photoUrl04 = "";
    private String photoUrl05 = "";
    /**
     * Each slot number is used as camera request code, handler Message.what and upload tag. The
     * slots must stay distinct from each other and from the request codes below.
     */
    private final int photoIndex01 = 1;
    private final int photoIndex02 = 2;
    private final int photoIndex03 = 3;
    private final int photoIndex04 = 4;
    private final int photoIndex05 = 5;
    /**
     * All four codes are above 5, so onActivityResult never mistakes them for a camera slot.
     */
    private final int manualInputRequest = 100;
    private final int unusedRequest = 101;
    private final int recordRequest = 102;
    private final int previewRequest = 103;

    /**
     * Each flag becomes true once an upload for its slot reports success, and a tap then opens the
     * preview instead of the camera. Only an OK result from the preview sets it back to false.
     */
    private boolean hasPhoto01 = false;
    private boolean hasPhoto02 = false;
    private boolean hasPhoto03 = false;
    private boolean hasPhoto04 = false;
    private boolean hasPhoto05 = false;

    /**
     * Created in initViews; requestAccidentCode and every click handler need it to exist first.
     */
    private AccidentPhotoUploadPresenter presenter;
    /**
     * The latest fix, written by locationListener and read later by the handler. If two fixes
     * arrive before a message is handled, both messages read the newer one.
     */
    MyLocation location;
    // Set once the user has entered an address by hand; later location updates keep it.
    private boolean manualAddressEntered = false;

    @OnClick(R.id.ibtn_title_left) public void onGoBack() {
        finish();
    }
    @OnClick(R.id.getting_location_textView) public void reGetLocation() {
    }
    /**
     * Acts only when the number view shows the retry literal that setAccidentCodeView paints red.
     * It then shows the in-progress text in grey and asks the presenter again. Any other text,
     * including a fetched code, makes the tap do nothing.
     */
    @OnClick(R.id.accident_record_number) public void reGetRecordNumber() {
        String editable = (String) tvAccidentRecordNumber.getText();
        if ("重新获取".equals(editable)) {
            tvAccidentRecordNumber.setText(R.string.accident_record_number_text_getting);
            tvAccidentRecordNumber.setTextColor(getResources().getColor(R.color.color_999999));
            presenter.getAccidentCode();
        }
    }
    /**
     * When the address text equals the failure literal, only the visibility flips back to the
     * progress state. Nothing here restarts the location model, so an address returns only when
     * the next complete fix reaches the handler.
     */
    @OnClick(R.id.location_textView) public void gotoManualInput() {
        String address = tvLocation.getText().toString();
        if (address.equals("定位失败")) {
            locationProgressBar.setVisibility(View.VISIBLE);
            tvGettingLocation.setVisibility(View.VISIBLE);
            locationImageview.setVisibility(View.GONE);
            tvLocation.setVisibility(View.GONE);
        } else {
            // Manual entry starts with the current address and city code filled in; its result
            // returns under manualInputRequest.
            Intent intent = new Intent(this, ManualInputActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("city", cityCode);
            bundle.putString("address", address);
            intent.putExtras(bundle);
            startActivityForResult(intent, manualInputRequest);
        }
    }

    /**
     * Works like the editing path of gotoManualInput, but always starts with an empty address
     * whatever the location text shows.
     */
    @OnClick(R.id.manual_input) public void gotoManualInputNothing() {
        Intent intent = new Intent(this, ManualInputActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("city", cityCode);
        bundle.putString("address", "");
        intent.putExtras(bundle);
        startActivityForResult(intent, manualInputRequest);
    }
    /**
     * checkItem gates the upload, the local save and the ACCIDENT_ID preference. The next screen
     * opens once the server has taken the update.
     */
    @OnClick(R.id.accident_photo_upload_next_btn) public void goToNext(View view) {
        // The address is read from the view, so a hand-entered address wins over the located one;
        // trim drops surrounding spaces before checkItem tests it.
        String address = tvLocation.getText().toString().trim();
        String accidentType = "2";
        String userIdCard = PreferencesUtils.getString(this, "user_id_card");
        // checkItem receives the 0 coordinates and empty urls as they stand when no fix or upload
        // has happened yet.
        if (presenter.checkItem(latitude, longitude, address, accidentCode, photoUrl01, photoUrl02, photoUrl03, photoUrl04, photoUrl05)) {
            String url = "http://accidents.example:8099/traffic-accidents/v1/handle/update/accident";
            String contentType = "application/json;charset=UTF-8";
            presenter.addUpdateAccidentInformation(this, adCode, cityCode, districtCode, userIdCard, url, contentType,
                    accidentCode, address, latitude, longitude, accidentType, photoUrl01, photoUrl02, photoUrl03, photoUrl04, photoUrl05);
            presenter.saveInfo(accidentCode, address, latitude, longitude, accidentType, adCode, cityCode);
            PreferencesUtils.putString(this, "ACCIDENT_ID", accidentCode);
        }
    }
    //拍照
    @OnClick(R.id.accident_photo_layout_01) public void takePhoto01(View view) {
        // With an uploaded photo the tap previews it by its server url; otherwise the camera opens
        // for slot 1. onActivityResult calls this with a null view after clearing the flag, and
        // callTakePhoto never reads the view.
        if (hasPhoto01) {
            Log.i(TAG, "accidentPhotoUrl01=" + photoUrl01);
            callPreviewImage(photoUrl01, photoIndex01);
        } else {
            callTakePhoto(view, photoIndex01);
        }
    }
    //拍照
    @OnClick(R.id.accident_photo_layout_02) public void takePhoto02(View view) {
        // Slots 2 to 5 route taps the same way, differing only in their fields and index.
        if (hasPhoto02) {
            callPreviewImage(photoUrl02, photoIndex02);
        } else {
            callTakePhoto(view, photoIndex02);
        }
    }
    //拍照
    @OnClick(R.id.accident_photo_layout_03) public void takePhoto03(View view) {
        if (hasPhoto03) {
            callPreviewImage(photoUrl03, photoIndex03);
        } else {
            callTakePhoto(view, photoIndex03);
        }
    }
    //拍照
    @OnClick(R.id.accident_photo_layout_04) public void takePhoto04(View view) {
        if (hasPhoto04) {
            callPreviewImage(photoUrl04, photoIndex04);
        } else {
            callTakePhoto(view, photoIndex04);
        }
    }
    //拍照
    @OnClick(R.id.accident_photo_layout_05) public void takePhoto05(View view) {
        if (hasPhoto05) {
            callPreviewImage(photoUrl05, photoIndex05);
        } else {
            callTakePhoto(view, photoIndex05);
        }
    }
    /**
     * Order matters: injection fills the fields that initViews uses, and initViews creates the
     * presenter that requestAccidentCode calls. The handler and location model also exist before
     * onResume registers the location listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accident_photo_upload);
        ButterKnife.inject(this);
        initViews();
        requestAccidentCode();
        initHandler();
        ActivityManager.addActivity(this);
        locationModel = new LocationModel();
    }
    private void initViews() {
        tvTitle.setText(R.string.app_title_name);
        String safetyTips = getString(R.string.safety_tips_title);
        // The first five characters get the title style and the rest get the content style. For a
        // 20-character string the spans cover 0 to 5 and 5 to 20. A string shorter than five
        // characters makes setSpan throw.
        int titleLength = safetyTips.length();
        SpannableString spn = new SpannableString(safetyTips);
        spn.setSpan(new TextAppearanceSpan(this, R.style.safety_tips_title_style), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spn.setSpan(new TextAppearanceSpan(this, R.style.safety_tips_content_style), 5, titleLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSafetyTips.setText(spn);

        //添加照片阴影
        ShadowProperty property = new ShadowProperty().setShadowColor(0x77000000)
                .setShadowDy(ViewUtils.dip2px(getApplicationContext(), 0.5f))
                .setShadowRadius(ViewUtils.dip2px(getApplicationContext(), 1.0f));
        // One shadow property object is shared by all five photo layouts.
        ShadowViewHelper.bindShadowHelper(property, accidentPhotoLayout01);
        ShadowViewHelper.bindShadowHelper(property, accidentPhotoLayout02);
        ShadowViewHelper.bindShadowHelper(property, accidentPhotoLayout03);
        ShadowViewHelper.bindShadowHelper(property, accidentPhotoLayout04);
        ShadowViewHelper.bindShadowHelper(property, accidentPhotoLayout05);
        // The presenter is created here, so requestAccidentCode must keep running after initViews.
        presenter = new AccidentPhotoUploadPresenter(getApplicationContext());
        presenter.setView(this);
    }
    /**
     * 获取事故编号
     */
    private void requestAccidentCode() {
        presenter.getAccidentCode();
    }
    private void initHandler() {
        // Bound to the main looper, so handleMessage runs on the main thread whichever thread
        // posted the message.
        uiHandler = new Handler(getApplicationContext().getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //处理msg信息
                switch (msg.what) {
                    // Reads the flag that setHaveUploadView set before posting. On success the
                    // image switches to the server url and the text to the success string. On
                    // failure the local preview stays and the failure text shows.
                    case photoIndex01:
                        if (hasPhoto01) {
                            ImageLoader.getInstance().displayImage(photoUrl01, accidentPhotoImg01);
                            accidentPhotoUploadingText01.setText(R.string.accident_photo_upload_success);
                        } else {
                            accidentPhotoUploadingText01.setText(R.string.accident_photo_upload_failed);
                        }
                        break;
                    case photoIndex02:
                        if (hasPhoto02) {
                            ImageLoader.getInstance().displayImage(photoUrl02, accidentPhotoImg02);
                            accidentPhotoUploadingText02.setText(R.string.accident_photo_upload_success);
                        } else {
                            accidentPhotoUploadingText02.setText(R.string.accident_photo_upload_failed);
                        }
                        break;
                    case photoIndex03:
                        if (hasPhoto03) {
                            ImageLoader.getInstance().displayImage(photoUrl03, accidentPhotoImg03);
                            accidentPhotoUploadingText03.setText(R.string.accident_photo_upload_success);
                        } else {
                            accidentPhotoUploadingText03.setText(R.string.accident_photo_upload_failed);
                        }
                        break;
                    case photoIndex04:
                        if (hasPhoto04) {
                            ImageLoader.getInstance().displayImage(photoUrl04, accidentPhotoImg04);
                            accidentPhotoUploadingText04.setText(R.string.accident_photo_upload_success);
                        } else {
                            accidentPhotoUploadingText04.setText(R.string.accident_photo_upload_failed);
                        }
                        break;
                    case photoIndex05:
                        if (hasPhoto05) {
                            ImageLoader.getInstance().displayImage(photoUrl05, accidentPhotoImg05);
                            accidentPhotoUploadingText05.setText(R.string.accident_photo_upload_success);
                        } else {
                            accidentPhotoUploadingText05.setText(R.string.accident_photo_upload_failed);
                        }
                        break;
                    // A fix is applied only when city, city code and address are all non-empty. An
                    // incomplete fix leaves the progress display up and the old values in place.
                    case LOCATION_MESSAGE:
                        if (location != null) {
                            if (!StringUtils.isEmpty(location.getCity()) && !StringUtils.isEmpty(location.getCityCode()) && !StringUtils.isEmpty(location.getAddress())) {
                                locationProgressBar.setVisibility(View.GONE);//隐藏加载进度条
                                tvGettingLocation.setVisibility(View.GONE);//隐藏正在获取位置信息
                                locationImageview.setVisibility(View.VISIBLE);//显示定位图标
                                tvLocation.setVisibility(View.VISIBLE);//显示定位位置
                                if (!manualAddressEntered) {
                                    tvLocation.setText(location.getAddress());
                                }
                                // Coordinates and codes update even after a manual address, so the
                                // submission pairs a typed address with the latest fix.
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                adCode = location.getAdCode();
                                districtCode = location.getAdCode();
                                cityCode = location.getCityCode();
                                Log.i("获取的经纬度：", "latitude:" + latitude + " longitude:" + longitude + " address: " + location.getAddress());
                            }
                        }
                        break;
                }
            }
        };
    }
    /**
     * Starts MoveCarActivity without finishing this screen, so back returns here.
     */
    @Override
    public void moveToNextView() {
        Intent intent = new Intent(this, MoveCarActivity.class);
        startActivity(intent);
    }
    @Override
    public void ToastParamError(String errorMsg) {
        Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }
    /**
     * The retry literal is shown in red and leaves accidentCode at its previous value, which is
     * empty after a failed first fetch. Any other string is shown in blue and kept as the code.
     */
    @Override
    public void setAccidentCodeView(String accidentCode) {
        if ("重新获取".equals(accidentCode)) {
            tvAccidentRecordNumber.setText(accidentCode);
            tvAccidentRecordNumber.setTextColor(getResources().getColor(R.color.color_ff6666));
        } else {
            tvAccidentRecordNumber.setText(accidentCode);
            tvAccidentRecordNumber.setTextColor(getResources().getColor(R.color.color_3083eb));
            this.accidentCode = accidentCode;
        }
    }
    /**
     * 拍照函数
     * @param view
     */
    public void callTakePhoto(View view, int number) {
        Intent intent = new Intent(this, CameraActivity.class);
        // CameraActivity receives the slot under TAKE_PHOTO_INDEX. The view parameter is never
        // read, which lets callers pass null.
        intent.putExtra("TAKE_PHOTO_INDEX", number);
        startActivityForResult(intent, number);//回调的标识跟拍照的照片序号对应
    }
    /**
     * 预览拍照的图片
     */
    public void callPreviewImage(String url, int number) {
        // The slot travels under the key witch and must come back in the preview's result, because
        // all previews share previewRequest and onActivityResult uses the key to pick the slot.
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", url);
        bundle.putInt("witch", number);
        intent.putExtras(bundle);
        startActivityForResult(intent, previewRequest);
    }

    /**
     * A failed upload changes no field, so an earlier url and flag for that slot survive. Either
     * way a message whose what is the slot is posted, and the handler shows success or failure
     * from the flag. A tag outside 1 to 5 stores nothing, and the handler ignores it unless it
     * equals LOCATION_MESSAGE.
     */
    @Override
    public void setHaveUploadView(int tag, String photoUrl, boolean hasPhoto) {
        Log.i(TAG, "photoPath=" + photoUrl);
        switch (tag) {
            case photoIndex01:
                if (hasPhoto) {
                    this.photoUrl01 = photoUrl;
                    this.hasPhoto01 = hasPhoto;
                }
                break;
            case photoIndex02:
                if (hasPhoto) {
                    this.photoUrl02 = photoUrl;
                    this.hasPhoto02 = hasPhoto;
                }
                break;
            case photoIndex03:
                if (hasPhoto) {
                    this.photoUrl03 = photoUrl;
                    this.hasPhoto03 = hasPhoto;
                }
                break;
            case photoIndex04:
                if (hasPhoto) {
                    this.photoUrl04 = photoUrl;
                    this.hasPhoto04 = hasPhoto;
                }
                break;
            case photoIndex05:
                if (hasPhoto) {
                    this.photoUrl05 = photoUrl;
                    this.hasPhoto05 = hasPhoto;
                }
                break;
        }
        Message message = new Message();
        message.what = tag;
        uiHandler.sendMessage(message);
    }

    /**
     * Only RESULT_OK is handled, so cancelling the camera, preview or manual entry leaves the
     * screen unchanged. Camera results are found by elimination: any code other than the two named
     * requests falls to the last branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == manualInputRequest) {
                tvLocation.setText(data.getCharSequenceExtra("address"));
                manualAddressEntered = true;

            } else if (requestCode == previewRequest) {
                Bundle bundle = data.getExtras();
                // Example: an OK preview of slot 3 clears hasPhoto03 and calls takePhoto03. That
                // call now opens the camera with request code 3, so confirming in the preview
                // means a retake.
                int witch = bundle.getInt("witch");
                Log.i(TAG, "witch=" + witch);
                switch (witch) {
                    case photoIndex01:
                        hasPhoto01 = false;
                        takePhoto01(null);
                        break;
                    case photoIndex02:
                        hasPhoto02 = false;
                        takePhoto02(null);
                        break;
                    case photoIndex03:
                        hasPhoto03 = false;
                        takePhoto03(null);
                        break;
                    case photoIndex04:
                        hasPhoto04 = false;
                        takePhoto04(null);
                        break;
                    case photoIndex05:
                        hasPhoto05 = false;
                        takePhoto05(null);
                        break;
                }
            } else {
                // A camera result without an intent carries no path, so nothing is shown or
                // uploaded for that slot.
                if (data == null) {
                    LogUtils.logE(TAG, "take photo back intent is null!");
                    return;
                } else {
                    String photoPath = data.getStringExtra("BACK_TAKE_PHOTO_IMAGE_PATH");
                    Log.i(TAG, "photoPath=" + photoPath);
                    // A collection is requested before the full-size bitmap is loaded
                    // synchronously. The compressed copy then overwrites the original file, so the
                    // preview and the upload both use the smaller image.
                    System.gc();
                    ImageUtil.saveBitmap(ImageUtil.compressImage(ImageLoader.getInstance().loadImageSync("file://" + photoPath)), photoPath);
                    // The take-photo button hides and the uploading layout shows until the
                    // presenter reports back through setHaveUploadView with the same slot index.
                    if (requestCode == photoIndex01) {
                        ImageLoader.getInstance().displayImage("file://" + photoPath, accidentPhotoImg01);
                        accidentPhotoUploadTakePhotoBtn01.setVisibility(View.GONE);
                        accidentPhotoUploadingLayout01.setVisibility(View.VISIBLE);
                        Log.i(TAG, photoPath + "====1");
                        presenter.uploadAccidentPhoto(photoIndex01, photoPath);
                    } else if (requestCode == photoIndex02) {
                        ImageLoader.getInstance().displayImage("file://" + photoPath, accidentPhotoImg02);
                        accidentPhotoUploadTakePhotoBtn02.setVisibility(View.GONE);
                        accidentPhotoUploadingLayout02.setVisibility(View.VISIBLE);
                        Log.i(TAG, photoPath + "====2");
                        presenter.uploadAccidentPhoto(photoIndex02, photoPath);
                    } else if (requestCode == photoIndex03) {
                        ImageLoader.getInstance().displayImage("file://" + photoPath, accidentPhotoImg03);
                        accidentPhotoUploadTakePhotoBtn03.setVisibility(View.GONE);
                        accidentPhotoUploadingLayout03.setVisibility(View.VISIBLE);
                        Log.i(TAG, photoPath + "====3");
                        presenter.uploadAccidentPhoto(photoIndex03, photoPath);
                    } else if (requestCode == photoIndex04) {
                        ImageLoader.getInstance().displayImage("file://" + photoPath, accidentPhotoImg04);
                        accidentPhotoUploadTakePhotoBtn04.setVisibility(View.GONE);
                        accidentPhotoUploadingLayout04.setVisibility(View.VISIBLE);
                        Log.i(TAG, photoPath + "====4");
                        presenter.uploadAccidentPhoto(photoIndex04, photoPath);
                    } else if (requestCode == photoIndex05) {
                        ImageLoader.getInstance().displayImage("file://" + photoPath, accidentPhotoImg05);
                        accidentPhotoUploadTakePhotoBtn05.setVisibility(View.GONE);
                        accidentPhotoUploadingLayout05.setVisibility(View.VISIBLE);
                        Log.i(TAG, photoPath + "====5");
                        presenter.uploadAccidentPhoto(photoIndex05, photoPath);
                    }
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 定位结果监听
     */
    ILocationModel.ILocationModelListener locationListener = new ILocationModel.ILocationModelListener() {
        // A fix is stored and a message posted, so the view work runs on the handler. error only
        // logs, which leaves the progress display in place.
        @Override
        public void sueecss(MyLocation myLocation) {
            location = myLocation;
            uiHandler.sendEmptyMessage(LOCATION_MESSAGE);
        }

        @Override
        public void error(String errMsg) {
            Log.e("tag", "location error.");
        }
    };

    /**
     * Pausing the model here and starting it in each onResume means fixes flow only while the
     * screen is in the foreground.
     */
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
}
