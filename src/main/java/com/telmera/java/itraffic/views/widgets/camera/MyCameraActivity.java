/*
 * Full-screen capture screen built around ClipCamera that returns the saved photo's path to its
 * caller. Intent extras choose an overlay image and a photo type; the type "accident" hides the
 * hint and turns cropping off. It also hides the overlay when that is the default icon. The shoot
 * button builds a timestamped JPEG path and starts a capture; when ClipCamera reports the end, the
 * path goes back with RESULT_OK and the activity finishes. Touches on the camera view come back
 * through autoFocus to start a focus run.
 */
package com.telmera.java.itraffic.views.widgets.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.FileUtil;

import java.util.Calendar;
import java.util.Locale;

public class MyCameraActivity extends AppCompatActivity implements View.OnClickListener, ClipCamera.IAutoFocus {

    public static final String EXTRA_IMAGE_PATH = "image_path";
    public static final String EXTRA_BACK_IMAGE = "back_image";
    public static final String EXTRA_PHOTO_TYPE = "photo_type";

    private ClipCamera cameraView;
    private ImageView shootButton;
    private Shadow shadow;
    private TextView hintView;
    private ImageView backImageView;

    private int screenHeight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is inflated into a
        // window without the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_camera);
        initViews();
        screenHeight = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();

    }

    private void initViews() {
        cameraView = (ClipCamera) findViewById(R.id.surface_view);
        shootButton = (ImageView) findViewById(R.id.btn_shoot);
        shadow = (Shadow) findViewById(R.id.shadow);
        hintView = (TextView) findViewById(R.id.tv_hint);
        backImageView = (ImageView) findViewById(R.id.iv_camera_back_image);
        // A missing extra falls back to icon_common, which is also how the accident branch tells
        // that no overlay was chosen.
        int image_resource_id = getIntent().getIntExtra(EXTRA_BACK_IMAGE, R.drawable.icon_common);
        String photoType = getIntent().getStringExtra(EXTRA_PHOTO_TYPE);
        backImageView.setImageResource(image_resource_id);
        // The null check covers a missing type; any type other than "accident" keeps the hint, the
        // overlay and the crop.
        if (photoType != null && photoType.equals("accident")) {
            hintView.setVisibility(View.GONE);
            cameraView.setNeedClip(false);
            if (image_resource_id == R.drawable.icon_common) {
                backImageView.setVisibility(View.GONE);
            }
        }
        shootButton.setOnClickListener(this);
        cameraView.setIAutoFocus(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {

        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_shoot:
                takePhoto();
                break;
        }
    }

    public void takePhoto() {
        String sdImagePath = FileUtil.getSDImagePath();
        DateFormat formatter = new DateFormat();
        // Names the file after the current time to the second, appended with .jpg to the directory
        // path from FileUtil.
        CharSequence date = formatter.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA));
        sdImagePath += date + ".jpg";
        cameraView.takePicture(sdImagePath, new ClipCamera.TakePictureListener() {
            @Override
            public void onTakePictureEnd(String savePath) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_IMAGE_PATH, savePath);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void autoFocus() {
        cameraView.setAutoFocus();
    }
}
