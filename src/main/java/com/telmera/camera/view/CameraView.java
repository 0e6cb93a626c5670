/*
 * A SurfaceView that owns a single android.hardware.Camera. The camera opens lazily on first use
 * and is released when the surface goes away or the facing changes. The surface callbacks drive
 * the preview, switchCamera reopens the camera on the current surface, and the flash setting is
 * kept even while the camera is closed so it can be reapplied on each open.
 */
package com.telmera.camera.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * 相机预览：打开后置（或前置）摄像头，在本视图上预览，按闪光灯设置拍照。
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    public enum FlashMode {
        ON, OFF
    }

    private Camera camera;
    /**
     * The facing constant is passed as the id to Camera.open.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private FlashMode flashMode = FlashMode.OFF;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /**
     * Every camera access goes through here, which opens the camera on first need and applies the
     * stored flash mode right after opening.
     */
    private Camera camera() {
        if (camera == null) {
            camera = Camera.open(cameraId);
            applyFlashMode();
        }
        return camera;
    }

    private void applyFlashMode() {
        Camera.Parameters parameters = camera.getParameters();
        String mode = flashMode == FlashMode.ON ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
        // A device with no flash, or one that lacks the requested mode, keeps its current
        // parameters.
        if (parameters.getSupportedFlashModes() == null || !parameters.getSupportedFlashModes().contains(mode)) {
            return;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }

    public FlashMode getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(FlashMode flashMode) {
        // The mode is stored even while the camera is closed, so the next open applies it.
        this.flashMode = flashMode;
        if (camera != null) {
            applyFlashMode();
        }
    }

    /**
     * 前后摄像头切换
     */
    public void switchCamera() {
        // With fewer than two cameras there is nothing to switch to, and the current camera stays
        // open.
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        release();
        // The preview restarts only when a valid surface exists. Otherwise surfaceCreated will
        // reopen the camera later.
        if (getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            surfaceCreated(getHolder());
        }
    }

    public void takePicture(final Camera.PictureCallback callback) {
        camera().takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                callback.onPictureTaken(data, camera);
                // The camera stops its preview after taking a picture, so it is restarted after
                // the caller's callback has finished.
                camera.startPreview();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Both calls return the same instance, because the first call already opened the
            // camera.
            camera().setPreviewDisplay(holder);
            camera().startPreview();
        } catch (IOException e) {
            // If the preview display cannot be set, the camera is released, and it reopens on the
            // next use.
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing here frees the camera when the view's surface is torn down.
        release();
    }

    private void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
