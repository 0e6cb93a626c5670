/*
 * Runs the accident photo upload screen: it gathers the device location through a location model,
 * fetches live weather through AMap's LocationManagerProxy, fills seven photo slots through a
 * chain of camera and storage permission requests, and submits everything through the data model.
 * Location arrives in locationListener, which copies the fields and posts to locationHandler to
 * update the views. Camera results land in photoPaths at currentPhotoIndex, which a photo click
 * sets and AfterTakePhoto consumes and resets to -1. goNext validates the collected fields and
 * passes this as the LoadListener, so the server result returns through loadSuccess or
 * loadFailure, which routes to the next activity by API class. The context is cast to Activity in
 * several places, so callers must pass an Activity.
 */
package com.telmera.java.itraffic.features.accident.commonUser.model;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.location.AMapLocalWeatherForecast;
import com.amap.api.location.AMapLocalWeatherListener;
import com.amap.api.location.AMapLocalWeatherLive;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ActivityAccidentUpPhotoBinding;
import com.telmera.java.itraffic.features.accident.commonUser.activity.AccidentUpMessageActivity;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.QueryIsInMainCityApi;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.UploadPhotoApi;
import com.telmera.java.itraffic.features.accident.police.activity.AccidentUpMessagePoliceActivity;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.models.DataUpdateInfo;
import com.telmera.java.itraffic.models.MyLocation;
import com.telmera.java.itraffic.utils.ImageUtil2;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.ImagePreviewActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.mvp.model.ILocationModel;
import com.telmera.java.itraffic.views.mvp.model.impl.LocationModel;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.camera.MyCameraActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 上传事故图片
 */
public class AccidentUpPhotoViewModel implements AMapLocalWeatherListener, AMapLocationListener, LoadListener {

    /**
     * Posted by locationListener and matched in locationHandler; both sides rely on this same
     * value.
     */
    public static final int LOCATION_MESSAGE = 1001;

    private Context context;

    /**
     * 图片预览请求码
     */
    public final int PHOTO_REQUEST_CODE = 103;

    private ActivityAccidentUpPhotoBinding binding;
    /**
     * Set only by locationListener.sueecss; startLocationListener starts the location model only
     * while this is still null, and locationHandler reads it.
     */
    public MyLocation location;
    private AccidentUpPhotoDataModel dataModel;

    private static final String TAG = "AccidentUpPhotoViewModel";

    private String lastText;

    /**
     * These five fields are copied from the latest location; goNext refuses to submit while either
     * coordinate is 0 or any of the three strings is blank.
     */
    private String address; //地址
    private double longitude; //经度
    private double latitude; //纬度
    private String district; //地市
    private String street; //街道


    ILocationModel locationModel;
    RxPermissions permissions;


    /**
     * Slot i here matches photoViews[i], clearButtons[i] and the numeric tag of the clicked image
     * view; goNext requires slots 0 to 4, while slots 5 and 6 are optional. A cleared slot holds
     * "" rather than null, and the emptiness checks accept both.
     */
    String[] photoPaths = new String[7]; /* 用来按顺序存放照片的图片路径 */
    private ImageView[] photoViews = new ImageView[7];
    private ImageView[] clearButtons = new ImageView[7];
    /**
     * -1 means no slot is waiting for a camera result.
     */
    private int currentPhotoIndex = -1;
    private ObservableBoolean locationObtained = new ObservableBoolean(false); /* 用以判断是否已获得位置信息 */
    /**
     * Request code sent with the camera intent; previews use PHOTO_REQUEST_CODE, so the two kinds
     * of result can be told apart.
     */
    private final int defaultRequestCode = 1;
    public String accidentId;

    /**
     * Tracks the weather request state so loadWeather neither duplicates an in-flight request nor
     * repeats a successful one.
     */
    DataUpdateInfo weatherUpdateInfo = new DataUpdateInfo("accidentWeather");
    /**
     * Stays "" until a live weather result succeeds; goNext submits whatever is here at that
     * moment.
     */
    private String weather = "";
    private int userRole;

    LoadListener loadListener = this;

    public ObservableBoolean getIfGetLocation() {
        return locationObtained;
    }

    public void setIfGetLocation(ObservableBoolean locationObtained) {
        this.locationObtained = locationObtained;
    }

    // 判断checkbox的选中情况，默认为未选中
    int checkedFlag = 0;

    /**
     * Shows the accident id and fills the photo and clear-button arrays so that slot indexes can
     * address views. RxPermissions needs an Activity. Location and weather are not started here;
     * the caller invokes startLocationListener and loadWeather.
     */
    public AccidentUpPhotoViewModel(Context context, ActivityAccidentUpPhotoBinding binding, String accidentId, AccidentUpPhotoDataModel dataModel) {
        this.context = context;
        this.binding = binding;
        this.dataModel = dataModel;
        locationModel = new LocationModel();
        permissions = new RxPermissions((Activity) context);
        this.accidentId = accidentId;
        binding.accidentRecordNumber.setText(accidentId);
        bindPhotoViews();
    }

    /**
     * Returns early while REQUESTING or after REQUEST_SUCCESS, so weather is fetched successfully
     * at most once, but it is retried from the initial or REQUEST_FAILED state. The proxy is
     * created lazily because onWeatherLiveSearched destroys and nulls it, which gives each new
     * attempt a fresh instance.
     */
    public void loadWeather() {
        DataUpdateInfo.RequestState state = weatherUpdateInfo.getRequestState();
        if (state == DataUpdateInfo.RequestState.REQUESTING || state == DataUpdateInfo.RequestState.REQUEST_SUCCESS) {
            LogUtils.logI(TAG, "weather requesting...");
            return;
        }

        LogUtils.logI(TAG, "loadWeather");
        if (amapLocationManager == null) {
            amapLocationManager = LocationManagerProxy.getInstance(MyApp.getInst());
        }

        // The state is set before the request, so a repeated call made before the callback arrives
        // sees REQUESTING and returns.
        weatherUpdateInfo.setRequestState(DataUpdateInfo.RequestState.REQUESTING);
        amapLocationManager.requestWeatherUpdates(1, this);

        // Registers this for location updates from the "lbs" provider, at most every 5000 ms or 15
        // m. These updates are removed together with the weather updates in onWeatherLiveSearched.
        amapLocationManager.requestLocationData(
                "lbs", 5000L, 15.0F, this);
    }

    /**
     * A Handler built without a Looper binds to the thread that creates this object, so the view
     * updates run there instead of on the thread of the location callback.
     */
    Handler locationHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOCATION_MESSAGE:
                    // The location views swap only when city, city code and address are all
                    // non-empty; otherwise the progress indicator stays. goNext checks its own
                    // copied fields independently of this.
                    if (location != null && !StringUtils.isEmpty(location.getCity()) && !StringUtils.isEmpty(location.getCityCode()) && !StringUtils.isEmpty(location.getAddress())) {
                        binding.locationInfoText.setVisibility(View.GONE);
                        binding.loadingProgress.setVisibility(View.GONE);
                        binding.locationIcon.setVisibility(View.VISIBLE);
                        binding.manualLocationText.setVisibility(View.VISIBLE);
                        binding.manualLocationText.setText(location.getAddress());
                        // 获取完位置信息后 locationObtained 置为true
                        setIfGetLocation(new ObservableBoolean(true));
                    }
                    break;
            }
        }
    };

    /**
     * Copies each location field into this view model before posting, so the handler and goNext
     * both see a complete snapshot.
     */
    ILocationModel.ILocationModelListener locationListener = new ILocationModel.ILocationModelListener() {
        @Override
        public void sueecss(MyLocation location) {
            AccidentUpPhotoViewModel.this.location = location;
            AccidentUpPhotoViewModel.this.latitude = location.getLatitude();
            AccidentUpPhotoViewModel.this.district = location.getDistrict();
            AccidentUpPhotoViewModel.this.longitude = location.getLongitude();
            AccidentUpPhotoViewModel.this.address = location.getAddress();
            AccidentUpPhotoViewModel.this.street = location.getStreet();
            locationHandler.sendEmptyMessage(LOCATION_MESSAGE);
        }

        @Override
        public void error(String msg) {
            // Only logs; the fields keep their previous values, so goNext shows the location
            // failure toast if no fix ever arrived.
            Log.e("tag", "location error.");
        }
    };


    /**
     * 进入下一页
     */
    public void goNext(View v) {
        // -1 is the default for a missing id and is treated as not logged in, which sends the user
        // to the login screen instead of submitting.
        long userId = PreferencesUtils.getLong(context, "user_id", -1L);
        userRole = PreferencesUtils.getInt(context, "user_role", 0);
        if (userId == -1) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // 检查定位信息是否完整
        if (latitude == 0 || longitude == 0 || StringUtils.isBlank(address)
                || StringUtils.isBlank(district) || StringUtils.isBlank(street)) {
            ToastUtils.show(context, "定位失败，请检查手机定位设置");
            return;
        }

        // The required slots are checked in order and only the first empty one is reported. For
        // example, with slots 0 and 2 filled, the toast names slot 1.
        if (StringUtils.isBlank(photoPaths[0])) {
            ToastUtils.show(context, "请上传侧前方车全景照片！");
            return;
        }
        if (StringUtils.isBlank(photoPaths[1])) {
            ToastUtils.show(context, "请上传侧后方车全景照片！");
            return;
        }
        if (StringUtils.isBlank(photoPaths[2])) {
            ToastUtils.show(context, "请上传事故部位特写照片！");
            return;
        }
        if (StringUtils.isBlank(photoPaths[3])) {
            ToastUtils.show(context, "请上传本方车保险标志照片！");
            return;
        }
        if (StringUtils.isBlank(photoPaths[4])) {
            ToastUtils.show(context, "请上传对方车保险标志照片！");
            return;
        }

        // The data model receives this as its LoadListener, so the upload outcome comes back
        // through loadSuccess or loadFailure.
        if (binding.cbAccidentSpeed.isChecked()) {
            checkedFlag = 1;
        }

        // 接口调用
        dataModel.goNext(userId, accidentId, longitude, latitude, district, street, address, weather, checkedFlag, photoPaths, this);
    }

    /**
     * Null until loadWeather creates it, and reset to null once the weather result arrives.
     */
    private LocationManagerProxy amapLocationManager;

    /**
     * 点击图片：无图则拍照，有图则显示大图
     */
    public void onClickImgUpload(View v) {
        // The view tag must be a numeric string from "0" to "6": parseInt throws on anything else,
        // and a larger value is out of range for photoPaths.
        currentPhotoIndex = Integer.parseInt((String) v.getTag());
        // An empty slot starts the permission chain that ends in the camera; a filled slot opens
        // the preview.
        if (TextUtils.isEmpty(photoPaths[currentPhotoIndex])) {
            requestCameraPermission();
        } else {
            callPreviewImage(photoPaths[currentPhotoIndex], currentPhotoIndex);
        }
    }


    // 打开当前上传的图片
    public void callPreviewImage(String imgUrl, int witch) {
        // The preview receives the path under "imgUrl" and the slot index under "witch", and its
        // result returns with PHOTO_REQUEST_CODE.
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("imgUrl", imgUrl);
        Bundle b = new Bundle();
        b.putInt("witch", witch);
        intent.putExtras(b);
        ((Activity) context).startActivityForResult(intent, PHOTO_REQUEST_CODE);
    }


    /**
     * 摄像头的控制(进入摄像头界面)
     */
    private void requestCameraPermission() {
        // Starts the chain in requestPermissions: a camera grant requests storage, and a storage
        // grant opens the camera.
        requestPermissions(Manifest.permission.CAMERA);
    }

    private void startCameraActivity() {
        // Slots 0, 1 and 2 get their own overlay drawables, and every other slot gets icon_common.
        // For example, slot 3 opens with icon_common.
        int backImage = R.drawable.icon_common;
        if (currentPhotoIndex == 0) {
            backImage = R.drawable.camera_layer_image_01;
        } else if (currentPhotoIndex == 1) {
            backImage = R.drawable.camera_layer_image_02;
        } else if (currentPhotoIndex == 2) {
            backImage = R.drawable.camera_layer_image_05;
        }

        Intent intent = new Intent(context, MyCameraActivity.class);
        intent.putExtra("back_image", backImage);
        intent.putExtra("photo_type", "accident");
        ((Activity) context).startActivityForResult(intent, defaultRequestCode);
    }

    /**
     * 摄像成功后的返回
     * 主要是显示图片
     */
    public void AfterTakePhoto(Intent data) {
        // The watermarked copy made by ImageUtil2 is the file that gets stored and displayed, not
        // the raw camera path.
        String photoPath = data.getStringExtra("image_path");
        System.gc();
        String imageFile = ImageUtil2.getWaterImageWithLogoPath((Activity) context, photoPath, null, null);
        // The index is checked after the watermark step; without a pending slot the result is
        // dropped and nothing is stored.
        if (currentPhotoIndex < 0 || currentPhotoIndex >= photoPaths.length) {
            return;
        }
        photoPaths[currentPhotoIndex] = imageFile;
        photoViews[currentPhotoIndex].setImageBitmap(ImageUtil2.getImage(imageFile));
        clearButtons[currentPhotoIndex].setVisibility(View.VISIBLE);
        // Resetting to -1 means a later stray camera result cannot overwrite this slot.
        currentPhotoIndex = -1;
    }


    /**
     * 清空图片
     * 将点击按钮隐藏
     */
    public void clearImage(View v) {
        // iv_clearN maps to slot N-1. The temp file is deleted and the slot is set to "", so the
        // next click on that image opens the camera again, and the placeholder image returns.
        switch (v.getId()) {
            case R.id.iv_clear1:
                ImageUtil2.deleteTempPhotoFile(photoPaths[0]);
                photoPaths[0] = "";
                binding.photoImage01.setImageResource(R.drawable.tra_img01);
                binding.clearImageButton01.setVisibility(View.GONE);
                break;
            case R.id.iv_clear2:
                ImageUtil2.deleteTempPhotoFile(photoPaths[1]);
                photoPaths[1] = "";
                binding.photoImage02.setImageResource(R.drawable.tra_img02);
                binding.clearImageButton02.setVisibility(View.GONE);
                break;
            case R.id.iv_clear3:
                ImageUtil2.deleteTempPhotoFile(photoPaths[2]);
                photoPaths[2] = "";
                binding.photoImage03.setImageResource(R.drawable.tra_img03);
                binding.clearImageButton03.setVisibility(View.GONE);
                break;
            case R.id.iv_clear4:
                ImageUtil2.deleteTempPhotoFile(photoPaths[3]);
                photoPaths[3] = "";
                binding.photoImage04.setImageResource(R.drawable.tra_img04);
                binding.clearImageButton04.setVisibility(View.GONE);
                break;
            case R.id.iv_clear5:
                ImageUtil2.deleteTempPhotoFile(photoPaths[4]);
                photoPaths[4] = "";
                binding.photoImage05.setImageResource(R.drawable.tra_img05);
                binding.clearImageButton05.setVisibility(View.GONE);
                break;
            case R.id.iv_clear6:
                ImageUtil2.deleteTempPhotoFile(photoPaths[5]);
                photoPaths[5] = "";
                binding.photoImage06.setImageResource(R.drawable.tra_img06);
                binding.clearImageButton06.setVisibility(View.GONE);
                break;
            case R.id.iv_clear7:
                ImageUtil2.deleteTempPhotoFile(photoPaths[6]);
                photoPaths[6] = "";
                binding.photoImage07.setImageResource(R.drawable.tra_img06);
                binding.clearImageButton07.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 按顺序绑定图片控件和清除按钮
     */
    private void bindPhotoViews() {
        // The array order must match the photoPaths slot order and the view tags, because
        // AfterTakePhoto indexes all three with the same number.
        photoViews[0] = binding.photoImage01;
        photoViews[1] = binding.photoImage02;
        photoViews[2] = binding.photoImage03;
        photoViews[3] = binding.photoImage04;
        photoViews[4] = binding.photoImage05;
        photoViews[5] = binding.photoImage06;
        photoViews[6] = binding.photoImage07;

        clearButtons[0] = binding.clearImageButton01;
        clearButtons[1] = binding.clearImageButton02;
        clearButtons[2] = binding.clearImageButton03;
        clearButtons[3] = binding.clearImageButton04;
        clearButtons[4] = binding.clearImageButton05;
        clearButtons[5] = binding.clearImageButton06;
        clearButtons[6] = binding.clearImageButton07;
    }



    /**
     * 以下代码是有关定位功能的
     */

    public void startLocationListener() {
        // Starts the location model only if no fix is stored yet. It runs when the fine-location
        // permission is granted in requestPermissions.
        if (location == null) {
            locationModel.start(locationListener);
        }
    }

    public void requestPermissions(String permissionName) {
        // requestEach emits one Permission per requested name. Each grant continues the chain. A
        // denial that still allows asking again ends the screen only for fine location and only
        // logs for the others. A permanent denial shows a settings dialog, whose text stays "" for
        // names not listed there.
        permissions.requestEach(permissionName).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    com.blankj.utilcode.util.LogUtils.d(permission.name + " is granted.");
                    if (permission.name.equals(Manifest.permission.CAMERA)) {
                        // Storage is requested only after the camera is granted, so
                        // startCameraActivity runs only once both are granted.
                        requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else if (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        startLocationListener();
                    } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        startCameraActivity();
                    }
                } else if (permission.shouldShowRequestPermissionRationale) { // 拒绝但未选择不再提醒
                    if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission.name)) {
                        ((Activity) context).finish();
                    }
                    com.blankj.utilcode.util.LogUtils.d(permission.name + " 被拒绝了");
                } else {
                    com.blankj.utilcode.util.LogUtils.d(permission.name + " 被拒绝了");
                    String content = "";
                    if (permission.name.equals(Manifest.permission.CAMERA)) {
                        content = "请在权限设置中开启打开相机的权限，以正常使用应用的功能";
                    } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        content = "请在权限设置中开启读取外部设备的权限，以正常使用应用的功能";
                    } else if (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        content = "请在权限设置中开启定位的权限，以正常使用应用的功能";
                    }
                    DialogFactory.permissionDialogShow(context, content);
                }
            }
        });
    }

    /**
     * The proxy is torn down first, which also removes the location updates registered in
     * loadWeather. The result counts as a success only when it is non-null and its error code is
     * 0.
     */
    @Override
    public void onWeatherLiveSearched(AMapLocalWeatherLive weatherLiveResult) {
        if (amapLocationManager != null) {
            amapLocationManager.removeUpdates(this);
            amapLocationManager.destroy();
            amapLocationManager = null;
        }
        if (weatherLiveResult != null && weatherLiveResult.getAMapException().getErrorCode() == 0) {
            weatherUpdateInfo.setRequestState(DataUpdateInfo.RequestState.REQUEST_SUCCESS);
            weatherUpdateInfo.setLastRequestFinishTime(System.currentTimeMillis());

            binding.accidentWeatherTextView.setText("天气：" + weatherLiveResult.getWeather());
            weather = weatherLiveResult.getWeather();
            LogUtils.logI(TAG, "weather setData.");

        } else {
            // REQUEST_FAILED lets the next loadWeather call retry the request.
            weatherUpdateInfo.setRequestState(DataUpdateInfo.RequestState.REQUEST_FAILED);
            binding.accidentWeatherTextView.setText("天气：获取失败");
            LogUtils.logE(TAG, "获取天气预报失败: errorCode: " + (weatherLiveResult == null ? "null"
                    : weatherLiveResult.getAMapException().getErrorCode() + " " + weatherLiveResult.getAMapException().getErrorMessage()));
        }
    }

    @Override
    public void onWeatherForecaseSearched(AMapLocalWeatherForecast localWeatherForecast) {

    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
    }

    @Override
    public void loadStart() {
    }

    @Override
    public void loadSuccess(Object object, Class clazz) {
        if (clazz == QueryIsInMainCityApi.class) {
            Integer inMainCity = 0;
            if (inMainCity == 0) {
                DialogFactory.positiveDialogShow(context, "提示：", "很抱歉，您当前的事故地点未启用事故快速处理，敬请期待！", new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        context.startActivity(new Intent(context, MainActivity.class));
                    }

                    @Override
                    public void onNegative() {
                    }
                });
            }
        } else if (clazz == UploadPhotoApi.class) {
            // The role is reread at submit time. Role 1 opens the police flow and every other
            // value opens the common flow. Both pass the accident id and finish this screen, so
            // Back does not return to the photo page.
            userRole = PreferencesUtils.getInt(context, "user_role", 0);
            if (userRole == 1) {
                // 交警模式
                Intent intent = new Intent(context, AccidentUpMessagePoliceActivity.class);
                intent.putExtra("accidentId", accidentId);
                context.startActivity(intent);
                ((Activity) context).finish();
            } else {
                Intent intent = new Intent(context, AccidentUpMessageActivity.class);
                intent.putExtra("accidentId", accidentId);
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        }
    }

    @Override
    public void loadFailure(String errorInfo) {
        // Only a toast is shown; the photos and location stay as they are, so the user can press
        // next again.
        ToastUtils.show(context, errorInfo);
    }

    @Override
    public void loadComplete() {
    }
}
