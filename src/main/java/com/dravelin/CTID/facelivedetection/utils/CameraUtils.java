/*
 * Wraps one static android.hardware.Camera: it checks for camera hardware, sets a 640x480 preview
 * and picture size, starts the preview with a frame callback and autofocus, and later stops and
 * releases the camera. startPreView and stopCamera do nothing while the camera is null.
 */
package com.dravelin.CTID.facelivedetection.utils;

import static com.dravelin.CTID.facelivedetection.data.ConstantValues.PREVIEW_HEIGHT;
import static com.dravelin.CTID.facelivedetection.data.ConstantValues.PREVIEW_WIDTH;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.PreviewCallback;

/**
 * 
 * <相机操作的封装>
 */
public class CameraUtils {
	private static Camera camera;
	public static boolean checkCameraHardware(Context context) {
		return context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA);
	}


	/**
	 * Both the preview and the picture size are set to 640x480, and they take effect together in
	 * the single setParameters call at the end.
	 */
	public static void setCameraParameters(int iResizedImgW) {
		if (camera!= null) {
			Camera.Parameters params = camera.getParameters();
			String predefineResArray = params.get("preview-size-values");
			if (StringUtils.isNotNull(predefineResArray)) {
				getSuitableWidth(predefineResArray, iResizedImgW);
			}

			params.setPreviewSize(PREVIEW_WIDTH,PREVIEW_HEIGHT);

			predefineResArray = params.get("picture-size-values");
			if (StringUtils.isNotNull(predefineResArray)) {
				getSuitableWidth(predefineResArray, iResizedImgW);
			}

			params.setPictureSize(PREVIEW_WIDTH,PREVIEW_HEIGHT);

			camera.setParameters(params);
		}
	}
	/**
	 * 在预定义的分辨率列表（如 "640x480,1280x720"）中查找宽度最接近 limitw 的尺寸
	 *
	 * @param predefineResArray
	 * @param limitw
	 */
	public static void getSuitableWidth(String predefineResArray, int limitw) {
		// Each entry must be an integer "WxH" pair, or parsing throws. With limitw 480 and
		// "640x480,1280x720", 640 differs by 160, which is under the starting bound of 1000, so
		// the bound becomes 160; 1280 differs by 800 and is passed over.
		String[] resArray = predefineResArray.split(",");
		int maxwidth = 1000;
		for (int i = 0; i < resArray.length; ++i) {
			String[] whpair = resArray[i].split("x");
			int detw = Math.abs(Integer.parseInt(whpair[0]) - limitw);
			if (maxwidth > detw) {
				Integer.parseInt(whpair[0]);
				Integer.parseInt(whpair[1]);
				maxwidth = detw;
			}
		}
	}


	public static void startPreView(PreviewCallback callback,AutoFocusCallback autoFocusCallback){
		if(null!=camera){
			// Sizes are set before startPreview because Android's Camera needs the preview stopped
			// to change its size, and autoFocus is only valid once a preview is active.
			setCameraParameters(480);
			camera.setPreviewCallback(callback);
			camera.startPreview();
			camera.autoFocus(autoFocusCallback);
		}
	}


	public static void stopCamera() {
		if(null!=camera){
			// The callback is cleared first so no frames arrive during shutdown; nulling the field
			// afterwards makes later calls no-ops.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}




}
