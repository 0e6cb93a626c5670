/*
 * Counts down about ten seconds on screen, then opens a camera, takes one photo and saves it to
 * external storage as an identity check. The CountDownTimer lowers the number in mynum once a
 * second. When it finishes, it starts a worker thread that runs startCapture, which opens a front
 * camera, or a back camera if none opened, and starts the preview on the surface. It then waits
 * two seconds and takes the picture. pictureCallback decodes, rotates and writes the image, then
 * stops and releases the camera, sets the result and finishes. The camera field is shared by
 * openCamera, captureImage and the callback, and the callback nulls it after release.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

/****************************************
 * 功能说明: 倒计时结束后拍照进行身份验证
 *
 ******************************************/
public class SixCamaActivity extends BaseActivity {

    private Camera camera;

    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;

    private CountDownTimer countDownTimer;

    @InjectView(R.id.title_text)
    TextView topHeadTitile;

    @InjectView(R.id.mynum)
    TextView mynum;


    private CustomProgress progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testcama);
        ButterKnife.inject(this);
        initTitle();

        initSurface();


        // Runs for 10000 ms, with a tick roughly every 1000 ms. The start value comes from mynum's
        // text in the layout.
        countDownTimer = new CountDownTimer(1000 * 10, 1000) {

            public void onTick(long millisUntilFinished) {
                // mynum's text must parse as an integer: "10" becomes "9" on the next tick.
                int myinnu = Integer.parseInt(mynum.getText().toString());
                mynum.setText(myinnu - 1 + "");

            }

            public void onFinish() {
                mynum.setVisibility(View.GONE);
                Toast.makeText(SixCamaActivity.this, "开始验证", Toast.LENGTH_SHORT).show();

                // Capture runs off the main thread because captureImage sleeps for two seconds
                // before shooting.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        startCapture();
                    }
                }).start();
            }

        }.start();


    }

    private void initSurface() {
        surfaceView = (SurfaceView)findViewById(R.id.camera_surfaceview);
        // Puts the preview surface above the window's other views.
        surfaceView.setZOrderOnTop(true);
        surfaceHolder = surfaceView.getHolder();
        // The push-buffer type is what camera preview needs on older Android versions; newer
        // versions set it automatically.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * 开始拍照
     */
    private void startCapture() {
        Context context = getApplicationContext();
        // If the device reports no camera, or openCamera returns false, nothing further happens:
        // no photo is taken, no result is set, and the screen stays open with the countdown
        // hidden.
        if (hasCameraFeature(context)) {
            boolean isOpen = openCamera();
                if (isOpen) {
                    //如果打开相机成功就开始拍照
                    captureImage();
                }

        }
    }

    private void captureImage() {
        try {
            // Gives the preview that openCamera just started two seconds of running before the
            // parameters are changed and the picture is taken.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Camera.Parameters parameters = camera.getParameters();
        // Asks for a 640x480 picture. setParameters throws a RuntimeException if the camera
        // rejects a value.
        parameters.setPictureSize(640, 480);
        camera.setParameters(parameters);
        // autoFocus is asynchronous and its callback is empty, so takePicture is called right away
        // without waiting for focus.
        camera.autoFocus(autoFocusCallback);
        // The shutter and raw callbacks are null, so only pictureCallback runs, and it receives
        // the JPEG bytes.
        camera.takePicture(null, null, pictureCallback);
    }



    /**
     * 为相机对象设置自动聚焦
     */
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean b, Camera camera) {
        }
    };

    /**
     * 拍照成功之后的回调，用于处理照片的输出流
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {


        @Override
        public void onPictureTaken(byte[] data, Camera cam) {


            // Decodes the full JPEG into a bitmap with default decoding options.
            Bitmap bitmap = byteToBitmap(data);

                        /*旋转图片*/
            Matrix matrix = new Matrix();
            // A 270-degree turn swaps the width and height: a 640x480 capture becomes 480x640 in
            // valueBitmap.
            matrix.preRotate(270f);
            Bitmap valueBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);


            File photodir = getPhotoDir();
            // Uses a fixed name in the directory from getPhotoDir, so each capture overwrites the
            // previous file.
            File picFile = new File(photodir, "sixpic"+".jpg");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(picFile);
                // The bytes written are PNG; the quality value 100 is ignored for PNG, which is
                // lossless.
                valueBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            } catch (Exception e) {
                // If writing fails, the camera is stopped and released and the activity finishes
                // without setResult, so the caller receives RESULT_CANCELED.
                Toast.makeText(SixCamaActivity.this, "验证失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                camera.stopPreview();
                camera.release();
                camera = null;
                finish();
                return;
            }


            Toast.makeText(SixCamaActivity.this, "身份验证完毕", Toast.LENGTH_SHORT).show();
            // On success the camera is released as well, before RESULT_OK is set and the activity
            // finishes.
            camera.stopPreview();
            camera.release();
            camera = null;

            setResult(RESULT_OK);
            finish();
        }
    };

    /**
     * 检测设备是否有摄像头
     */
    private boolean hasCameraFeature(Context context) {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * 打开相机
     */
    private boolean openCamera() {
        // One CameraInfo object is reused for every id query in both loops.
        Camera.CameraInfo info = new Camera.CameraInfo();
        int numbers = Camera.getNumberOfCameras();// 获取摄像头个数
        // The loop stops at the first front camera that opens, so only one camera is held.
        for (int cameraId = 0; cameraId < numbers; cameraId++) {
            Camera.getCameraInfo(cameraId, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    camera = Camera.open(cameraId);// 打开当前选中的摄像头
                    break;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        // Back cameras are tried only when no front camera was found. If opening a front camera
        // throws, the method has already returned false.
        if (camera == null) {
            int total_num = Camera.getNumberOfCameras();// 获取摄像头个数
            for (int cameraId = 0; cameraId < total_num; cameraId++) {
                Camera.getCameraInfo(cameraId, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    try {
                        camera = Camera.open(cameraId);// 打开当前选中的摄像头
                        break;
                    } catch (RuntimeException e) {
                        return false;
                    }
                }
            }
        }

        try {
            // The preview has to be attached to the surface holder before startPreview is called.
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();

            camera.stopPreview();
            camera.release();
            camera = null;
            return false;
        }
        // This turns only the on-screen preview by 90 degrees; the captured bytes are not rotated,
        // which is why pictureCallback rotates them itself.
        camera.setDisplayOrientation(90);// 修改相机旋转角度
        camera.startPreview();
        return true;
    }

    /**
     * Decodes the whole byte array in one call; decodeStream returns null when the bytes are not
     * an image. The SoftReference is read back at once, so the caller holds the bitmap strongly.
     */
    public static Bitmap byteToBitmap(byte[] imgByte) {
        InputStream input = null;
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        input = new ByteArrayInputStream(imgByte);
        SoftReference softRef = new SoftReference(BitmapFactory.decodeStream(
                input, null, options));
        bitmap = (Bitmap) softRef.get();

        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private File getPhotoDir() {
        // Uses the root of primary external storage, and calls mkdirs only if that directory
        // reports that it does not exist.
        File file = Environment.getExternalStorageDirectory();
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        // Cancelling the timer prevents onFinish from starting a capture after the screen closes.
        countDownTimer.cancel();
        finish();
    }


    private void initTitle() {

        topHeadTitile.setText("身份验证");

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key cancels the countdown and finishes, just like the title button; other keys
        // keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            countDownTimer.cancel();
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);

        }

    }

    public void progressDialogShow() {
        // Every call creates a new dialog in the shared field, so a later hide dismisses only the
        // latest one.
        progressDialog = CustomProgress.show(SixCamaActivity.this, "", true, null);
    }

    public void progressDialogHide() {
        // Needs progressDialogShow to have run first, because until then progressDialog is null.
        progressDialog.dismiss();
    }

}
