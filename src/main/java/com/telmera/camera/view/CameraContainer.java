/*
 * A FrameLayout that holds a full-size CameraView and turns each shot into a JPEG in the image
 * folder of the rootPath album. When the watermark toggle is on, the shot is stamped with its
 * capture time. Capture runs through the camera's picture callback: decode, build the timestamped
 * file, write the file, then notify the listener with the path and then the bitmap.
 */
package com.telmera.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telmera.FileOperateUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照区域：相机预览加拍照，照片（可加拍摄时间水印）存为 JPEG 放在 rootPath 相册的图片目录下。
 */
public class CameraContainer extends FrameLayout {

    public interface TakePictureListener {
        /** 照片已保存 */
        void onTakePictureEnd(String imagePath);

        /** 拍照结束，lastPicture 为刚拍的照片 */
        void onAnimtionEnd(Bitmap lastPicture, boolean animationEnd);
    }

    private final CameraView cameraView;
    /**
     * An empty rootPath places the image folder directly under the app's files base.
     */
    private String rootPath = "";
    private boolean waterMark = false;

    public CameraContainer(Context context) {
        this(context, null);
    }

    public CameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraView = new CameraView(context);
        // The preview is added here, so its layout params exist before setP_h reads them.
        addView(cameraView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    /**
     * 相机区域高度（像素）
     */
    public void setP_h(int height) {
        // A height of zero or less is ignored, and the current preview height is kept.
        if (height <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = cameraView.getLayoutParams();
        params.height = height;
        cameraView.setLayoutParams(params);
    }

    /**
     * 开关拍摄时间水印
     */
    public void setWaterMark() {
        // Each call flips the state, so two calls return to the previous setting.
        waterMark = !waterMark;
    }

    public void setFlashMode(CameraView.FlashMode flashMode) {
        cameraView.setFlashMode(flashMode);
    }

    public CameraView.FlashMode getFlashMode() {
        return cameraView.getFlashMode();
    }

    public void switchCamera() {
        cameraView.switchCamera();
    }

    public void takePicture(final TakePictureListener listener) {
        cameraView.takePicture(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // One Date serves both the file name and the stamp, so they show the same second.
                Date now = new Date();
                // decodeByteArray returns null for undecodable data. In that case the raw bytes
                // are still saved and the listener gets a null bitmap.
                Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
                // Names have one-second resolution, so two shots in the same second share a name
                // and the later shot overwrites the earlier file.
                File file = new File(FileOperateUtil.getFolderPath(getContext(), FileOperateUtil.TYPE_IMAGE, rootPath),
                        new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(now) + ".jpg");
                file.getParentFile().mkdirs();
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        if (waterMark && picture != null) {
                            picture = stamp(picture, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now));
                            // A stamped picture must be re-encoded, here at JPEG quality 90. An
                            // unstamped shot keeps the camera's original bytes.
                            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        } else {
                            out.write(data);
                        }
                    } finally {
                        // The stream is closed even if compressing or writing fails.
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // If the write fails, neither listener method is called.
                    return;
                }
                listener.onTakePictureEnd(file.getAbsolutePath());
                // lastPicture is the stamped copy when the watermark is on, otherwise the plain
                // decoded shot.
                listener.onAnimtionEnd(picture, true);
            }
        });
    }

    /**
     * The stamp is drawn on a mutable copy of the picture. The text size is height/24, so a
     * 1920-pixel-tall picture gets 80-pixel text drawn 80 pixels from the left and 80 pixels above
     * the bottom.
     */
    private static Bitmap stamp(Bitmap picture, String text) {
        Bitmap stamped = picture.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.YELLOW);
        paint.setTextSize(stamped.getHeight() / 24f);
        new Canvas(stamped).drawText(text, paint.getTextSize(), stamped.getHeight() - paint.getTextSize(), paint);
        return stamped;
    }
}
