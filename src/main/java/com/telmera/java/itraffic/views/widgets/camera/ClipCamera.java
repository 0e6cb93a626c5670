/*
 * Shows a live preview from the legacy android.hardware.Camera on this SurfaceView and saves a
 * still to a file. The SurfaceHolder callbacks drive the camera's life: surfaceCreated opens and
 * configures it, surfaceChanged starts the preview and surfaceDestroyed stops and releases it.
 * takePicture and setAutoFocus therefore work only while the surface exists. takePicture records
 * the path and listener, reconfigures and captures; pictureCallback decodes the JPEG, crops a
 * centered strip when needClip is set, writes it to the path and notifies the listener.
 */
package com.telmera.java.itraffic.views.widgets.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ClipCamera extends SurfaceView implements Camera.AutoFocusCallback,SurfaceHolder.Callback {

    private static final String TAG = "ClipCamera:";

    /**
     * Non-null only between surfaceCreated and surfaceDestroyed.
     */
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    /**
     * Display size read once at construction; configureCamera uses it as the target ratio and as
     * the view height.
     */
    private int screenWidth;
    private int screenHeight;
    private int pendingValue;
    /**
     * Set by takePicture and read by pictureCallback, so a second takePicture before the first
     * callback replaces the path the first one writes to.
     */
    String savePath;
    public interface TakePictureListener{
        void onTakePictureEnd(String savePath);
    }
    private TakePictureListener takePictureListener;
    Context context;

    /**
     * Receives the captured JPEG bytes. The listener is called from finally, so it also runs with
     * the same savePath when storage is not mounted or writing failed.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        public void onPictureTaken(byte[] data, Camera camera) {
            Bitmap bitmap = null;

            BufferedOutputStream bos = null;

            try {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                int w = bitmap.getWidth(), h = bitmap.getHeight();

                // The crop keeps 80% of the height and a width 1.6 times that, centered: a
                // 4000x3000 picture gives clipHeight 2400, clipWidth 3840 and a crop starting at
                // (80, 300). The width must be at least 1.28 times the height, or createBitmap
                // rejects the region and the catch ends the attempt.
                int clipHeight = (int)(h*0.8);
                int clipWidth = (int)(clipHeight*1.6);

                int leftOff = w / 2;
                int topOff = h / 2;

                Matrix matrix = new Matrix();
                // A 360-degree turn leaves the pixels in their original orientation.
                matrix.postRotate(360, w / 2, h / 2);
                if(needClip){
                    bitmap = Bitmap.createBitmap(bitmap, leftOff - clipWidth / 2, topOff - clipHeight / 2, (int)(h*0.8*1.6), (int)(h*0.8),
                            matrix, false);
                }else{
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h,
                            matrix, false);
                }


                // When external storage is not mounted, a short toast is shown and nothing is
                // saved.
                boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                if (!sdCardExist) {
                    Toast.makeText(context, "没有检测到内存卡", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.i(TAG, "Environment.getExternalStorageDirectory()=" + Environment.getExternalStorageDirectory());
                File file = new File(savePath);
                if (!file.exists()) {
                    file.createNewFile();
                }
                bos = new BufferedOutputStream(new FileOutputStream(file));
                // Re-encodes the bitmap as JPEG at maximum quality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleanup runs in every case; stopping the preview leaves the camera idle until
                // startPreview runs again in surfaceChanged.
                try {
                    if (bos != null) bos.flush();
                    if (bos != null) bos.close();
                    if (bitmap != null) bitmap.recycle();
                    ClipCamera.this.camera.stopPreview();
                    takePictureListener.onTakePictureEnd(savePath);
                } catch (IOException ioExs) {
                    ioExs.printStackTrace();
                }
            }
        }
    };

    private IAutoFocus autoFocusListener;

    public interface IAutoFocus{
        public void autoFocus();
    }

    public ClipCamera(Context context) {
        this(context, null);
    }

    public ClipCamera(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the holder callback is registered whether the view is built
     * in code or from XML.
     */
    public ClipCamera(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initCamera();
    }

    /**
     * True by default; pictureCallback reads it at capture time, so a change applies to the next
     * picture.
     */
    private boolean needClip = true;

    public boolean isNeedClip() {
        return needClip;
    }

    public void setNeedClip(boolean needClip) {
        this.needClip = needClip;
    }

    private void initCamera() {
        readScreenSize(context);
        surfaceHolder = this.getHolder();
        surfaceHolder.addCallback(this);
        // SURFACE_TYPE_PUSH_BUFFERS is the type older platform releases need for camera preview;
        // newer ones set it automatically.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    private void readScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The null check stops a second surfaceCreated from opening the camera twice;
        // Camera.open() with no argument opens the first back-facing camera.
        if (null == camera) {
            camera = Camera.open();
            // configureCamera reads the camera field, so the field is assigned before the call.
            this.configureCamera(camera, screenWidth, screenHeight);
            try {
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException ioExs) {
                ioExs.printStackTrace();
            }
        }
    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Runs after creation and on every size or format change, restarting the preview each
        // time.
        camera.startPreview();
    }

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        camera.stopPreview();
        camera.release();
        // Clearing the field lets the next surfaceCreated reopen the camera.
        camera = null;
    }

    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            Log.i(TAG, "onAutoFocus success=" + success);
        }
    }

    /**
     * Sets picture size, preview size, focus mode and orientation of the camera.
     */
    private void configureCamera(Camera camera, int width, int height) {
        Log.i(TAG, "setCameraParams  width=" + width + "  height=" + height);
        // Reads this.camera rather than the camera argument, so the field must already hold the
        // opened camera.
        Camera.Parameters parameters = this.camera.getParameters();
        List<Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();

        for (Camera.Size s : pictureSizeList) {
            Log.i(TAG, "pictureSizeList size.width=" + s.width + "  size.height=" + s.height);
        }

        // The target is screen height over width, while sizes are width over height, matching a
        // portrait screen to a landscape sensor: a 1080x1920 screen gives 1.7777778, which a
        // 1920x1080 size matches.
        Camera.Size picSize = pickSize(pictureSizeList, (float)height/width);
        if (null == picSize) {
            Log.i(TAG, "null == picSize");
            picSize = parameters.getPictureSize();
        }
        Log.i(TAG, "picSize.width=" + picSize.width + "  picSize.height=" + picSize.height);
        float w = picSize.width;
        float h = picSize.height;
        parameters.setPictureSize(picSize.width, picSize.height);
        // Because the preview is turned 90 degrees, the view takes the full screen height and a
        // width scaled by the picture's height-to-width ratio; a 1920x1080 picture on a
        // 1920-pixel-tall screen gives 1080. The params type assumes a RelativeLayout parent.
        this.setLayoutParams(new RelativeLayout.LayoutParams((int) (h / w * height), height));

        // set preview size.
        List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
        for (Camera.Size s : previewSizeList) {
            Log.i(TAG, "previewSizeList size.width=" + s.width + "  size.height=" + s.height);
        }

        Camera.Size preSize = pickSize(previewSizeList, (float)height/width);
        if (null != preSize) {
            Log.i(TAG, "preSize.width=" + preSize.width + "  preSize.height=" + preSize.height);
            parameters.setPreviewSize(preSize.width, preSize.height);
        }

        // check if supports foucs mode.
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // Stops any running autofocus before the new parameters are applied.
        this.camera.cancelAutoFocus();
        // Turns the on-screen preview for a portrait screen; the saved picture's pixels are not
        // turned by this call.
        this.camera.setDisplayOrientation(90);
        this.camera.setParameters(parameters);
    }

    /**
     * choose suitable size based on the given parameters
     */
    private Camera.Size pickSize(List<Camera.Size> sizes, float screenRatio) {
        // Runs six passes in order and returns the first size a pass finds: exact screen ratio
        // with width over 1000, then 4:3 over 1000, then any size over 1000, then exact screen
        // ratio, then 4:3, then the first entry. Ratios are compared with exact float equality,
        // and an empty list makes the last step throw.
        Log.i(TAG, "screenRatio=" + screenRatio);
        // 4:3
        float ratioSet = 1.3333334F;
        Camera.Size result = null;
        for (Camera.Size s : sizes) {
            float ratio  = (float) s.width / s.height;
            if (s.width > 1000 && ratio - screenRatio == 0) {
                result = s;
                break;
            }
        }

        if (null == result) {
            for (Camera.Size s : sizes) {
                float ratio = (float) s.width / s.height;
                if (s.width > 1000 && ratio == ratioSet) {
                    result = s;
                    break;
                }
            }
        }

        if (null == result) {
            for (Camera.Size s : sizes) {
                if (s.width > 1000) {
                    result = s;
                    break;
                }
            }
        }


        if (null == result) {
            for (Camera.Size s : sizes) {
                float ratio  = (float) s.width / s.height;
                if (ratio - screenRatio == 0) {
                    result = s;
                    break;
                }
            }
        }

        if (null == result) {
            for (Camera.Size s : sizes) {
                float ratio = (float) s.width / s.height;
                if (ratio == ratioSet) {
                    result = s;
                    break;
                }
            }
        }

        if (null == result) {
            result = sizes.get(0);
        }

        return result;
    }

    /**
     * Needs the surface to exist, as camera is null otherwise; reconfiguring before capture makes
     * the picture size follow the current screen size, and the result arrives later in
     * pictureCallback.
     */
    public void takePicture(String savePath, TakePictureListener l) {
        this.savePath = savePath;
        this.takePictureListener = l;
        configureCamera(camera, screenWidth, screenHeight);
        camera.takePicture(null, null, pictureCallback);
    }

    public void setIAutoFocus(IAutoFocus l) {
        this.autoFocusListener = l;
    }

    /**
     * The result goes to onAutoFocus, which only logs a success.
     */
    public void setAutoFocus() {
        camera.autoFocus(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event, not just a tap, asks the listener to focus; the event still goes on
        // to the default handling.
        if (null != autoFocusListener) {
            autoFocusListener.autoFocus();
        }

        return super.onTouchEvent(event);
    }
}
