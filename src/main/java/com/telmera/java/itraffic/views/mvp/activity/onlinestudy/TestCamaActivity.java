/*
 * Runs a photo check. onCreate starts a 10-second countdown shown in mynum; when it ends, a worker
 * thread opens a camera, starts its preview and takes a 640x480 picture. pictureCallback rotates
 * the photo, saves it in the app's files directory, releases the camera and calls uploadPhoto,
 * which sends the photo as Base64 with the stored xy_id and finishes with RESULT_OK when the
 * server answers code "1". The camera field is shared state: openCamera sets it, takePicture uses
 * it, and the picture callback releases and nulls it.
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
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http.ReadImgToBinary2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class TestCamaActivity extends BaseActivity {
	private SurfaceView surfaceView;
	private SurfaceHolder surfaceHolder;
	private Camera camera;
	@InjectView(R.id.title_text)
	TextView topHeadTitile;
	/**
	 * Drives the visible countdown; goBack and onKeyDown cancel it so onFinish cannot start a
	 * capture after the activity is closed.
	 */
	private CountDownTimer countDownTimer;
	@InjectView(R.id.mynum)
	TextView mynum;
	private CustomProgress progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testcama);
		ButterKnife.inject(this);
		initTitle();
		initSurfaceView();
		countDownTimer = new CountDownTimer(10*1000, 1000) {
			
			@Override
			public void onTick(long millisUntilFinished) {
				// Parses the current text, so mynum must start with numeric text from the layout;
				// each tick, roughly once a second, lowers it by one, e.g. "5" becomes "4".
				int num=Integer.parseInt(mynum.getText().toString());
				mynum.setText((num-1)+"");
			}
			
			@Override
			public void onFinish() {
				mynum.setVisibility(View.GONE);
				Toast.makeText(TestCamaActivity.this, "开始验证", Toast.LENGTH_SHORT).show();
				// The capture runs off the main thread because takePicture sleeps for two seconds
				// before shooting.
				new Thread(new Runnable() {

					@Override
					public void run() {
						//拍照
						startCapture();
					}
				}).start();
			}
		};
		countDownTimer.start();
	}

	//初始化surfaceView
	private void initSurfaceView() {
		//初始化 surfaceView
		surfaceView = (SurfaceView) findViewById(R.id.camera_surfaceview);
		// Places the preview surface above the activity window.
		surfaceView.setZOrderOnTop(true);
		//初始化surfaceHolder
		surfaceHolder= surfaceView.getHolder();
		// The push-buffer type is needed for camera preview on old platform versions and is
		// ignored on newer ones.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}
	
	/**
	 * 开始拍照
	 */
	private void startCapture() {
		// If the device lacks the camera feature or no camera opens, the method just returns and
		// no photo is taken.
		if (hasCamera(getApplicationContext())) {
			//打开摄像头
			boolean open = openCamera();
			if (open) {
				takePicture();
			}
		}
	}
	
	/**
	 * 拍照
	 */
	private void takePicture() {
		
		try {
			// This runs on the worker thread, so the pause delays the shot after openCamera has
			// started the preview without blocking the UI.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		Camera.Parameters parameters = camera.getParameters();
		// Camera.setParameters throws a RuntimeException if the device does not support this
		// picture size.
		parameters.setPictureSize(640, 480);
		camera.setParameters(parameters);
		camera.autoFocus(autoFocusCallback);
		// pictureCallback receives the captured image bytes as the third callback argument.
		camera.takePicture(null, null, pictureCallback);
	}

	@OnClick(R.id.ibtn_title_left)
	public void goBack(View view) {
		countDownTimer.cancel();
		finish();
	}
	
	private void initTitle() {
		topHeadTitile.setText("身份验证");
	}

	//自动对焦回调
	private Camera.AutoFocusCallback autoFocusCallback =new Camera.AutoFocusCallback() {
		public void onAutoFocus(boolean success, Camera camera) {
			//这里并没有对成功或者失败进行处理
		}
	};
	
	//拍照回调
	private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera photoCamera) {
			// The worker thread that opened the camera has no Looper, so Camera delivers this
			// callback on the main thread; the Toasts and uploadPhoto below therefore run on the
			// UI thread.
			Bitmap bitmap = byteToBitmap(data);
			//手动将bitmap旋转
			android.graphics.Matrix matrix=new Matrix();  
			// setDisplayOrientation does not affect picture data, so the bitmap is rotated here; a
			// 270-degree turn swaps the sides, e.g. 640x480 becomes 480x640.
			matrix.preRotate(270);   
			 bitmap=Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
			//旋转后的bitmap写入文件
			   File targetFile = new File(getStorageDir(), "facecheckpic"
					   + ".jpg");
			   try {
					FileOutputStream fos = new FileOutputStream(targetFile);
					// uploadPhoto reads this same path back, so both file names must stay equal.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
					fos.close();
				} catch (Exception e) {
					Toast.makeText(TestCamaActivity.this, "验证失败", Toast.LENGTH_SHORT).show();
					e.printStackTrace();
					camera.stopPreview();
					camera.release();
					camera = null;
					finish();
					return;
				}
			   Toast.makeText(TestCamaActivity.this, "身份验证完毕", Toast.LENGTH_SHORT).show();
			   // Released before the upload so the device camera is freed while the network
			   // request runs.
			   camera.stopPreview();
			   camera.release();
			   camera = null;
			   uploadPhoto();
		}
	};
	
	//是否有摄像头
	private boolean hasCamera(Context context) {
		if (context.getPackageManager()
				.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 打开摄像头，优先前置，没有则用后置
	 */
	private boolean openCamera() {
		boolean isOpenSuccees = false;
		// 摄像头信息
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		int count =  Camera.getNumberOfCameras();
		// The loop stops at the first front camera that opens, so only one camera is held.
		for (int i = 0; i < count; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {//前置
				try {
					camera = Camera.open(i);
					break;
				} catch (RuntimeException e) {
					e.printStackTrace();
					return isOpenSuccees;
				}

			}
		}

		// camera is still null here only when no front camera exists; a front camera that fails to
		// open already returned false above, without trying the back ones.
		if (camera == null) {
			int numCameras = Camera.getNumberOfCameras();
			for (int i = 0; i < numCameras; i++) {
				Camera.getCameraInfo(i, cameraInfo);
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {//后置
					try {
						camera = Camera.open(i);
						break;
					} catch (RuntimeException e) {
						return isOpenSuccees;
					}
				}

			}
		}
		
		try {
			camera.setPreviewDisplay(surfaceHolder);
		} catch (IOException e) {
			e.printStackTrace();
			camera.stopPreview();
			camera.release();
			camera = null;
			return isOpenSuccees;
		}

		// Rotates only the on-screen preview, by 90 degrees.
		camera.setDisplayOrientation(90);
		camera.startPreview();

		isOpenSuccees = true;
		return isOpenSuccees;
	}
	
	/**
	 * 字节转换成位图
	 */
	public static Bitmap byteToBitmap(byte[] data) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		Bitmap bitmap;
		InputStream is = new ByteArrayInputStream(data);
		// decodeStream yields null for bytes it cannot decode, so the returned bitmap can be null.
		SoftReference<Bitmap> softRef = new SoftReference<Bitmap>( BitmapFactory.decodeStream(is, null, opts));
		bitmap = softRef.get();
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}
	
	/**
	 * 上传拍照图片
	 */
	private void uploadPhoto() {
		progressDialogShow();
		//读取图片并转为Base64
		String imgBinary = ReadImgToBinary2.imgToBase64(getStorageDir() + "/facecheckpic"+ ".jpg");
		// The progress dialog shown above is hidden by onCompleted or onError, whichever ends the
		// request.
		NetWorks.UploadImg(PreferencesUtils.getString(TestCamaActivity.this, "xy_id"), imgBinary, new Subscriber<JsonObject>() {
			
			@Override
			public void onCompleted() {
				progressDialogHide();
			}
			
			@Override
			public void onError(Throwable e) {
				progressDialogHide();
				ToastUtils.show(TestCamaActivity.this, "验证失败");
			}
			
			@Override
			public void onNext(JsonObject json) {
				try {
					JSONObject js=new JSONObject(json.toString());
					// getString throws JSONException when code or msg is missing; that case is
					// only logged, and the activity stays open with no message.
					if (js.getString("code").equals("1")) {//返回码为1成功,否则失败
						setResult(RESULT_OK);
						finish();
					}else{
						ToastUtils.show(TestCamaActivity.this, js.getString("msg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 获得存储目录
	 */
	private File getStorageDir() {
		// Internal storage private to this app; it is created if absent so the file write can
		// succeed.
		File dir = getFilesDir();
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			countDownTimer.cancel();
			finish();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	/**
	 * 显示进度条
	 */
	public void progressDialogShow() {
		progressDialog = CustomProgress.show(this, "", true, null);
	}

	/**
	 * 隐藏进度条
	 */
	public void progressDialogHide() {
		// Needs a prior progressDialogShow, since progressDialog starts null.
		progressDialog.dismiss();
	}
}
