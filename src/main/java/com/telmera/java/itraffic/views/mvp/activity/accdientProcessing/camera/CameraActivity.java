/*
 * Opens a full-screen camera that returns one picture path to the screen that started it. initView
 * binds the views, gives the camera container its root folder and restores the saved flash mode.
 * onCreate then uses the 1-based TAKE_PHOTO_INDEX extra to pick an overlay drawable. A shutter
 * click disables the button and starts a capture with this activity as listener; onTakePictureEnd
 * re-enables it, returns the image path and index with RESULT_OK and finishes. The flash state is
 * written to preferences in onPause and read back by initFlashMode on the next launch.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.telmera.camera.view.CameraContainer;
import com.telmera.camera.view.CameraView;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class CameraActivity extends BaseActivity implements View.OnClickListener, CameraContainer.TakePictureListener {
    /**
     * The same key is read from the starting intent and written back into the result intent.
     */
    public static final String TAKE_PHOTO_INDEX_KEY = "TAKE_PHOTO_INDEX";
    public static final String BACK_TAKE_PHOTO_IMAGE_PATH_KEY = "BACK_TAKE_PHOTO_IMAGE_PATH";
    private static final String FLASH_STATE_KEY =
            "com.ehualu.java.accidentprocessing.views.mvp.activity."
                    + "camera.CameraActivity.key_camera_flash_state";
    public static final String TAG = CameraActivity.class.getSimpleName();

    /**
     * 需要根据实际需求配置相机图层
     */
    private static final int[] CAMERA_LAYER_IMAGES = {
            R.drawable.camera_layer_image_01,
            R.drawable.camera_layer_image_02,
            R.drawable.camera_layer_image_03,
            R.drawable.camera_layer_image_04,
            R.drawable.camera_layer_image_05,
            R.drawable.icon_shenfenzheng,
            R.drawable.icon_shenfenfan,
            R.drawable.icon_common
    };

    private String rootPath;

    // view
    private CameraContainer cameraContainer;
    private ImageButton shutterButton;
    private ImageView flashModeButton;
    private View headerBar;
    private View bottomBar;
    private ImageView maskLayer;
    /**
     * It stays -1 when the caller passes no index, and is sent back unchanged in the result.
     */
    private int takePhotoIndex = -1;

    private boolean captureStarted = false;
    private boolean ready = false;

    /**
     * 初始化闪光灯状态
     */
    private void initFlashMode() {
        // 预存闪光灯状态
        if (PreferencesUtils.getBoolean(this, FLASH_STATE_KEY)) {
            cameraContainer.setFlashMode(CameraView.FlashMode.ON);
            flashModeButton.setImageResource(R.drawable.camera_flash_on);
        } else {
            cameraContainer.setFlashMode(CameraView.FlashMode.OFF);
            flashModeButton.setImageResource(R.drawable.camera_flash_off);
        }
    }

    /**
     * 初始化部分基本资源和基本view
     */
    private void initView() {
        // add button listener
        headerBar = findViewById(R.id.camera_header_bar);
        cameraContainer = (CameraContainer) findViewById(R.id.container);
        shutterButton = (ImageButton) findViewById(R.id.btn_shutter_camera);
        flashModeButton = (ImageView) findViewById(R.id.btn_flash_mode);
        bottomBar = findViewById(R.id.camera_bottom_bar);
        maskLayer = (ImageView) findViewById(R.id.camera_mask_layer);
        shutterButton.setOnClickListener(this);
        flashModeButton.setOnClickListener(this);
        // 设置保存根目录
        rootPath = "accidentprocessing";
        // The root folder is set before the flash mode, in the container's setup order.
        cameraContainer.setRootPath(rootPath);
        initFlashMode();
    }

    /**
     * 初始化具体对应在第几张图片的相机图层和图片预览
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        setContentView(R.layout.activity_camera);

        // initView must run before the index handling below, which uses views bound there.
        initView();

        // 初始化图层
        takePhotoIndex = getIntent().getIntExtra(TAKE_PHOTO_INDEX_KEY, -1);

        // For example, an index extra of 6 gives array slot 5. The default -1 gives -2, and 9 or
        // more exceed the eight entries; these out-of-range cases only log, and the mask keeps its
        // layout image.
        int index = takePhotoIndex - 1;
        if (index >= 0 && index < CAMERA_LAYER_IMAGES.length) {
            int imageId = CAMERA_LAYER_IMAGES[index];
            ImageView maskLayer = (ImageView) this.findViewById(R.id.camera_mask_layer);
            maskLayer.setImageDrawable(AppRes.getDrawable(imageId));
        } else {
            LogUtils.logE(TAG, "TAKE_PHOTO_INDEX error");
        }

        // 添加取消按钮
        View takePhotoCancel = this.findViewById(R.id.take_photo_cancel);
        // Cancel finishes without setResult, so the caller receives Android's default canceled
        // result and no path.
        takePhotoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraActivity.this.finish();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // 按图层高度设置相机区域
        cameraContainer.setP_h(maskLayer.getHeight());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_thumbnail:
                startActivity(new Intent(this, AlbumActivity.class));
                break;
            case R.id.btn_shutter_camera:
                // 防止按钮多次点击
                shutterButton.setClickable(false);
                cameraContainer.takePicture(this);
                break;
            case R.id.btn_flash_mode:
                // The icon is kept in step with the mode; the new state is saved only when onPause
                // runs.
                if (cameraContainer.getFlashMode() == CameraView.FlashMode.ON) {
                    cameraContainer.setFlashMode(CameraView.FlashMode.OFF);
                    flashModeButton.setImageResource(R.drawable.camera_flash_off);
                } else {
                    cameraContainer.setFlashMode(CameraView.FlashMode.ON);
                    flashModeButton.setImageResource(R.drawable.camera_flash_on);
                }
                break;
            case R.id.btn_switch_camera:
                cameraContainer.switchCamera();
                break;
            case R.id.btn_other_setting:
                cameraContainer.setWaterMark();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTakePictureEnd(String imagePath) {
        // 恢复键使用
        shutterButton.setClickable(true);

        // The caller gets the stored image path together with the index it requested, so it can
        // tell which slot the picture belongs to.
        Intent intent = new Intent();
        intent.putExtra(BACK_TAKE_PHOTO_IMAGE_PATH_KEY, imagePath);
        intent.putExtra(TAKE_PHOTO_INDEX_KEY, takePhotoIndex);


        LogUtils.logE(TAG, takePhotoIndex + "->  imagePath: " + imagePath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onAnimtionEnd(Bitmap lastPicture, boolean animationEnd) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 保存闪光灯状态
     */
    @Override
    public void onPause() {
        super.onPause();

        // Only ON is saved as true, and any other mode is saved as false.
        PreferencesUtils.putBoolean(this, FLASH_STATE_KEY, CameraView.FlashMode.ON == cameraContainer.getFlashMode());
    }

}
