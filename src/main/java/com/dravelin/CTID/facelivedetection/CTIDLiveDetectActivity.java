/*
 * Runs a camera-based face liveness check in two phases. In the guide phase it waits for one
 * well-lit face inside a fixed box, keeps the three best-scoring frames and plays a countdown. In
 * the action phase it asks for three movements in turn and passes every preview frame to the
 * liveness wrapper. onPreviewFrame reads flags such as mHoldPhone, faceBoolean, mIsStart and
 * isCapture, which the sensor listener, countdown handler, sound completion listeners and two
 * timers set from their own callbacks. Each exit goes through cancel, which returns either the
 * cropped face images or a three-digit reason code via setResult.
 */
package com.dravelin.CTID.facelivedetection;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravelin.CTID.facedetectv1small.EyeLocate;
import com.dravelin.CTID.facedetectv1small.FaceDetect;
import com.dravelin.CTID.facedetectv1small.LiveDetect;
import com.dravelin.CTID.facelivedetection.utils.FaceLiveDetectWrapper;
import com.dravelin.CTID.facelivedetection.utils.FileUtils;
import com.dravelin.CTID.facelivedetection.utils.LogUtil;
import com.dravelin.CTID.facelivedetection.utils.LogcatFileManager;
import com.dravelin.CTID.facelivedetection.utils.StringUtils;
import com.dravelin.CTID.facelivedetection.utils.TimeUtils;
import com.dravelin.CTID.matching.UvcInputAPI;
import com.dravelin.CTID.utilty.SensorManagerHelper;
import com.dravelin.CTID.utilty.SurfaceDraw;
import com.dravelin.CTID.utilty.ToolsUtilty;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint({"HandlerLeak", "InlinedApi"})
@TargetApi(9)
public class CTIDLiveDetectActivity extends Activity
		implements Camera.AutoFocusCallback, Camera.PreviewCallback, Handler.Callback, SurfaceHolder.Callback {

	private static final String logTagAction = "FaceLiveDetectSDK32";
	private static final String logTagLiveResult = "FaceLiveDetectSDK67";
	private static final String logTagMisc = "FaceLiveDetectSDK998";

	// Static so the static initSdk can reach it; onCreate assigns a new instance before calling
	// initSdk, and initSdk depends on that having happened.
	private static FaceLiveDetectWrapper liveDetectWrapper = null;

	private final String logTagSdk30 = "FaceLiveDetectSDK30";
	private final String logTagSdk31 = "FaceLiveDetectSDK31";
	private final String logTagSdk39 = "FaceLiveDetectSDK39";
	private final String logTagSdk41 = "FaceLiveDetectSDK41";
	private final String logTagSdk38 = "FaceLiveDetectSDK38";
	private final String logTagSdkBase = "FaceLiveDetectSDK";
	private final String logTagSdk33 = "FaceLiveDetectSDK33";
	private final String logTagSdk35 = "FaceLiveDetectSDK35";
	private final String logTagSdk34 = "FaceLiveDetectSDK34";
	private final String logTagSdk23 = "FaceLiveDetectSDK23";
	private final String logTagSdk2 = "FaceLiveDetectSDK2";
	private final String logTagSdk69 = "FaceLiveDetectSDK69";
	private final String logTagSdk70 = "FaceLiveDetectSDK70";
	private final String logTagSdk71 = "FaceLiveDetectSDK71";
	private final String logTagSdk72 = "FaceLiveDetectSDK72";
	private final String logTagSdk200 = "FaceLiveDetectSDK200";
	private final String logTagSdk300 = "FaceLiveDetectSDK300";
	private final String logTagSdk28 = "FaceLiveDetectSDK28";
	private final String logTagSdk88 = "FaceLiveDetectSDK88";

	// 为 true 时对预览数据做镜像
	private boolean mirrorEnabled;
	private LogcatFileManager logCatManger;
	private int colorState;
	// Time at which guide-phase continuity checking saw its first frame; BadContinuity within 600
	// ms of it only discards the kept frames instead of ending the run.
	private long faceTimeLalst;
	private ImageView advertisementIV;
	private Bitmap headBlurBitmap;
	private boolean isPass;
	// Set by onPause and the back key; every countdown step is skipped once it is true.
	private boolean aliveIsStop;
	// true 引导完成，开始动作检测
	private boolean faceBoolean;
	// Set once all three actions pass; from then onPreviewFrame saves the chosen frame, the
	// FileUtils callback buffers bitmaps, and finishCapture takes its success path.
	private boolean isCapture;
	private int num;
	// Guide frames with a single face inside the guide box; reaching 5 starts the countdown, and a
	// frame with several faces resets it to zero.
	private int faceInFrameCount;
	// 倒计时动画的步骤
	private int countStep;
	private int screenWidth;
	private int screenHeight;
	private SurfaceHolder mSurfaceHolder;

	ImageView digitTextTens;
	ImageView digitTextOnes;
	ImageView shakeImg;
	ImageView nodImg;
	ImageView rightImg;
	ImageView faceMakeFist;
	ImageView faceMakeSc;
	private SurfaceView sfv_preview;
	TextView lightText;

	private MediaPlayer ShakePlayer;// 摇头
	private MediaPlayer NodPlayerleft;
	private MediaPlayer ShakePlayerright;// 摇头
	private MediaPlayer NodPlayer; // 点头
	private MediaPlayer NodPlayer2;
	private MediaPlayer successPlayer;// 成功时读的一段话
	private MediaPlayer userInMediaPlayer;

	private Bitmap headBitmap;
	TextView isScrollTips;
	TextView messageTv;

	private LinearLayout shakelayout;
	private LinearLayout leftlayout;
	private LinearLayout rightlayout;
	private LinearLayout nodlayout;

	ImageView mImxCountFirst;
	ImageView mImxCountSecond;
	ImageView mImxCountThird;
	ImageView waitIMg;

	Animation waitAnima;
	Animation setAnimaScale;
	RelativeLayout animHeadLayout;
	LinearLayout setContdownLayout;
	private RelativeLayout count_pic_rl;

	Animation lefttrightina;
	Animation lefttrightouta;
	Animation alphaia;
	Animation outrightanimationa;
	Animation outleftanimationa;
	AnimationDrawable mFrameAnima1;
	AnimationDrawable mFrameAnima2;
	AnimationDrawable mFrameAnima;

	// Filled on each detectAndDisplayResult call; only faceRect[0] is read.
	EyeLocate.THIDEyePointF[] eyePoint;
	FaceDetect.THIDFaceRect[] faceRect;

	private SensorManagerHelper mSensorManagerHelper;
	private Camera mCamera;
	private SurfaceDraw surfaceDraw = null;
	// Indices into mByte and mScore of the highest and second-highest guide frames, picked when
	// the action prompt sound finishes.
	private int bestPicsFn = 0;
	private int secondBestPsFn = 0;
	private boolean isSaveSd = false;
	private boolean cameraWatermark = true;
	// Adds a YUV flip to each frame; set for the rear camera or when the computed display rotation
	// is 270.
	private boolean flipYuv = false;
	// 引导阶段的连续性检测
	private boolean mCheckContinuityInGuide = false;
	// Controls whether the guide hint text is written; cleared when the countdown starts so the
	// action prompts stay visible.
	private boolean mShowRectFlag = true;
	// Up to five bitmaps delivered by the FileUtils callback while isCapture is set; the oldest is
	// dropped first.
	private ArrayList<Bitmap> mBitmap = null;
	// Raw preview frames kept in the guide phase, at most three, aligned by position with mScore
	// so mByte.get(i) scored mScore[i].
	private ArrayList<byte[]> mByte = null;
	private float[] mScore = null;// 照片分数缓存
	private FaceDetect mFaceLpInterface = null;
	private String cacheDirPath = null;
	private boolean mIsFornt = true;
	private boolean isUpDown = true;// true 点头 false 摇头
	// True until one second after the first action prompt; while true, guide frames go through
	// qualityCheckForGuide.
	private boolean guideActive = true;
	// Preallocated so liveDetecting can write face boxes and landmarks into existing objects on
	// every frame.
	private PointF[] mPointFaceLandmark = new PointF[10];
	private FaceDetect.THIDFaceRect[] mFaceRect = new FaceDetect.THIDFaceRect[10];
	// Latest value from onGraze. onPreviewFrame skips all work while it is at or below 9 and
	// mHoldPhone is set, so starting at 0 means no frame is processed until a value above 9
	// arrives.
	private float mspee = 0.0F;
	private int liveResult = 0;
	// liveStateCode of the latest frame, compared against THIDMovementLiveState ordinals.
	private int rs = 7;
	private int colorCheckPlaceholder;
	// Consecutive action-phase frames with no face; the ninth in a row ends with "001".
	// multiFaceCount does the same for several faces with "002", and a one-face frame resets both.
	private int noFaceCountForBurstScan = 0;
	private boolean initLive = true;
	private int multiFaceCount = 0;
	private int extraCheckCount = 0;
	private int faceResult = 0;
	private int passCount = 0;
	private boolean alivefirst = true;
	// 已完成的动作数
	private int finishedActionCount = 0;
	// livedetectActionCount 动作顺序号
	private int livedetectActionCount = 0;
	// Set whenever livedetectActionCount advances, so the next one-face frame sends the new action
	// to the wrapper exactly once.
	private boolean lastIsFirstAction = true;
	// While true, onPause tears the run down; endWithBadReason, the back key, the timeout and the
	// capture branch clear it so the onPause that follows does not call cancel again.
	private boolean timeClodeTm = true;
	// Enables continuity failure in the action phase and sensor sampling into mTuneLabList;
	// cleared after the first action passes.
	private boolean mIsCheckContinuity = true;
	// Action currently set on the wrapper; 2 also gates sensor sampling and the swing-size check,
	// and 5 enables the extra-check loop.
	private int methodIdx = -100;
	// Gates all frame processing in onPreviewFrame; cleared when the run ends.
	private boolean mIsStart = true;
	// True until the guide phase has five face-in-box frames; until then a low onGraze value shows
	// the hold-upright hint and blocks frames.
	private boolean mHoldPhone = true;
	// Cleared when the second action is announced, so onPreviewFrame drops frames until
	// mTimeCountTm has ticked once; MyTimeCounttm sets it again once fewer than 18 seconds remain.
	private boolean canTran = true;
	private Vibrator vibrator = null;
	private Random random = null;
	// Action order. Index 0 chooses the guide prompt and sound, and indexes 1 and 2 are sent in
	// turn after each pass. onCreate draws the first two entries from 1 and 2, and the third stays
	// the 3D movement.
	private int[] actionSeq = { 2, 1, LiveDetect.THIDMovementType.Movement3D.ordinal() };
	// Number of frames stored in mByte so far, up to 3; reset to 0 when guide continuity fails.
	private int mSocre1 = 0;
	// 大图存储地址
	private String badSavePath = "";
	// 缩略图存储地址
	private String savePath = "";
	private String savePathSolo = "";
	private String sdf = "";
	// Cleared on the success path so cancel does not finish the activity; the success sound's
	// completion listener finishes it instead.
	private boolean timeCode = true;
	private boolean isCamera = false;
	// Sliding window of the last 30 onShake values, read by calculationSpeed to measure the swing.
	private ArrayList<Double> mTuneLabList = new ArrayList<Double>();
	private Handler mHand = null;
	boolean logDebugEnabled = false;
	boolean testMode = false;
	// Receives bitmaps from FileUtils.savePicByBlur, but buffers them only after all actions have
	// passed.
	FileUtils.FileCallback callback = new FileUtils.FileCallback() {

		@Override
		public void onResult(Bitmap bmp) {
			if (isCapture) {
				if (mBitmap.size() < 5) {
					mBitmap.add(bmp);
				} else {
					mBitmap.remove(0);
					mBitmap.add(bmp);
				}
			}
		}
	};
	private boolean mFirstQuality = true;
	private boolean isRun = true;
	// Code returned when the run ends without a more specific reason, for example on a back press.
	private String mBadReason = "003";// 算法自定义错误码
	// Overall timer of 20 one-second ticks shown through showText; reaching zero ends the run with
	// "008".
	private MyTimeCount mTimeCount = new MyTimeCount(20000, 1000);
	// Restarted when the second action is announced; it only delays frame processing through
	// canTran.
	MyTimeCounttm mTimeCountTm = new MyTimeCounttm(20000, 1000);
	// Dark guide frames counted before the first frame is kept.
	private int lightLowCount = 0;
	int cropCount = 0;
	private int[] address_ids = null;

	/** 倒计时及动作提示 */
	private Handler countdownHandler = new Handler() {
		// Message 1 reposts itself to drive the countdown. Steps 0 to 2 show the three count
		// images 420 ms apart, step 3 shows the first action prompt and starts its voice, and step
		// 4, one second later, ends the guide-box checks.
		@Override
		public void handleMessage(Message msg) {
			// cancel clears isRun, so a message still pending after teardown does nothing and is
			// not reposted.
			if (isRun) {
				switch (msg.what) {
				case 1:
					if (countStep == 0) {
						if (!aliveIsStop) {
							Log.d(logTagSdk70, "通过1");
							setContdownLayout.setVisibility(View.VISIBLE);
							count_pic_rl.setVisibility(View.VISIBLE);
							countdownHandler.sendEmptyMessageDelayed(1, 420L);
							mImxCountFirst.setVisibility(View.VISIBLE);
							mImxCountSecond.setVisibility(View.GONE);
							mImxCountThird.setVisibility(View.GONE);
							Log.d(logTagSdk23, "mCount2 ==0");
							countStep++;
						}
					} else if (countStep == 1) {
						if (!aliveIsStop) {
							Log.d(logTagSdk70, "通过2");
							countdownHandler.sendEmptyMessageDelayed(1, 420L);
							mImxCountFirst.setVisibility(View.GONE);
							mImxCountThird.setVisibility(View.VISIBLE);
							mImxCountSecond.setVisibility(View.GONE);
							Log.d(logTagSdk23, "mCount2 ==1");
							countStep++;
						}
					} else if (countStep == 2) {
						if (!aliveIsStop) {
							Log.d(logTagSdk70, "通过3");
							countdownHandler.sendEmptyMessageDelayed(1, 420L);
							mImxCountFirst.setVisibility(View.GONE);
							mImxCountThird.setVisibility(View.GONE);
							mImxCountSecond.setVisibility(View.VISIBLE);
							countStep++;
						}
					} else if (countStep == 3) {
						if (!aliveIsStop) {
							// The prompt follows isUpDown and actionSeq[0]; the completion
							// listener of the sound started here switches the screen to the action
							// phase.
							if (isUpDown) {
								animHeadLayout.setVisibility(View.VISIBLE);
								setContdownLayout.setVisibility(View.GONE);
								count_pic_rl.setVisibility(View.GONE);
								nodlayout.setVisibility(View.VISIBLE);
								faceMakeSc.setVisibility(View.INVISIBLE);
								faceMakeFist.setVisibility(View.VISIBLE);
								faceMakeFist.startAnimation(setAnimaScale);
								messageTv.setText("请上下小幅晃动手机");
								// The face-in sound from cameraOk is released and nulled here, so
								// releaseSound skips it later.
								if (userInMediaPlayer != null) {
									userInMediaPlayer.release();
									userInMediaPlayer = null;
								}
								NodPlayer.start();
								Log.d(logTagSdk33, "33");
								Log.d(logTagSdk23, "mCount2 == 3");
							} else if (!isUpDown && actionSeq[0] == 2) {
								animHeadLayout.setVisibility(View.VISIBLE);
								setContdownLayout.setVisibility(View.GONE);
								count_pic_rl.setVisibility(View.GONE);
								rightlayout.setVisibility(View.VISIBLE);
								faceMakeSc.setVisibility(View.INVISIBLE);
								faceMakeFist.setVisibility(View.VISIBLE);
								faceMakeFist.startAnimation(setAnimaScale);
								messageTv.setText("请缓慢点头");
								if (userInMediaPlayer != null) {
									userInMediaPlayer.release();
									userInMediaPlayer = null;
								}
								NodPlayerleft.start();
								Log.d(logTagSdk33, "33");
								Log.d(logTagSdk23, "mCount2 == 3");
							} else if (!isUpDown && actionSeq[0] == 1) {
								animHeadLayout.setVisibility(View.VISIBLE);
								setContdownLayout.setVisibility(View.GONE);
								count_pic_rl.setVisibility(View.GONE);
								shakelayout.setVisibility(View.VISIBLE);
								faceMakeSc.setVisibility(View.INVISIBLE);
								faceMakeFist.setVisibility(View.VISIBLE);
								faceMakeFist.startAnimation(setAnimaScale);
								messageTv.setText("请缓慢摇头");
								if (userInMediaPlayer != null) {
									userInMediaPlayer.release();
									userInMediaPlayer = null;
								}
								ShakePlayer.start();
								Log.d(logTagSdk33, "摇头 ===================");
								Log.d(logTagSdk23, "mCount2 == 3");
							}
							countdownHandler.sendEmptyMessageDelayed(1, 1000L);
							countStep++;
						}
					} else if (countStep == 4 && !aliveIsStop) {
						guideActive = false;
					}
					break;
				default:
					break;
				}
			}
		}
	};
	private FaceDetect.THIDFaceRect[] guideFaceRects = null;
	// Resource id handed unchanged to surfaceDraw.drawSurfaceView.
	private int bwResId = 2131099658;

	// Inflates the layout, reads the "mSet" bundle and checks for a camera. It then creates the
	// detector, sound players, view bindings and random action order, and initialises the wrapper
	// with the first action. The camera itself is opened later, from surfaceCreated.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ToolsUtilty.getResIdByTypeAndName(this, "layout", "ctid_activity_livedetect"));
		initViewcountdown();

		// Handler on the main thread; both timers post their UI work through it from their Timer
		// threads.
		mHand = new Handler(this);
		mBitmap = new ArrayList<Bitmap>();
		mByte = new ArrayList<byte[]>();
		mScore = new float[3];
		surfaceDraw = (SurfaceDraw) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "surfaceView01"));
		if (surfaceDraw != null) {
			// Keeps the face-box overlay drawn above the camera preview surface.
			surfaceDraw.setZOrderOnTop(true);
		}

		liveDetectWrapper = new FaceLiveDetectWrapper();

		// 图片存储路径
		cacheDirPath = this.getCacheDir().getPath();

		// Three cache files: the full crop, the resized thumbnail, and the watermarked copy of the
		// thumbnail.
		badSavePath = cacheDirPath + "/bestPic.jpg";
		savePath = cacheDirPath + "/bestPicsuo.jpg";
		savePathSolo = cacheDirPath + "/bestPicsuowater.jpg";
		random = new Random();

		for (int i = 0; i < 10; i++) {
			mPointFaceLandmark[i] = new PointF();
		}

		for (int i = 0; i < 10; i++) {
			mFaceRect[i] = new FaceDetect.THIDFaceRect();
		}

		// 摇晃监听相关
		mSensorManagerHelper = new SensorManagerHelper(this);
		mSensorManagerHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
			@Override
			public void onGraze(float paramFloat) {
				mspee = paramFloat;
				Log.d("TAG6", "mspee=" + paramFloat);
				// Until the phone has been held steadily, a value at or below 9 shows the upright
				// hint; onPreviewFrame applies the same test to block frames.
				if (mspee <= 9 && mHoldPhone) {
					//判断是否拿好手机
					if (!isScrollTips.isShown()) {
						isScrollTips.setVisibility(View.VISIBLE);
						isScrollTips.setText("请保持您的手机竖直");
					}
				}
			}

			@Override
			public void onShake(double paramDouble) {
				// Samples are kept only while method 2 is active and continuity checking is on,
				// which holds during the first action only.
				if (methodIdx == 2 && mIsCheckContinuity) {
					Log.d(logTagSdk71, "mspee=" + paramDouble);
					if (mTuneLabList.size() < 30) {
						mTuneLabList.add(paramDouble);
					} else {
						mTuneLabList.remove(0);
						mTuneLabList.add(paramDouble);
					}
				}
			}

		});

		// 获取参数
		Bundle bundle = getIntent().getBundleExtra("mSet");
		// "0" selects the phone-movement prompt and "1" the head prompts; a missing bundle or any
		// other value keeps the default true.
		if (bundle != null && bundle.getString("mIsUpDown") != null && bundle.getString("mIsUpDown").equalsIgnoreCase("0")) {
			isUpDown = true;
		} else if (bundle != null && bundle.getString("mIsUpDown") != null && bundle.getString("mIsUpDown").equalsIgnoreCase("1")) {
			isUpDown = false;
		}

		// 获取相机参数
		if (bundle != null && bundle.getString("mIsFornt") != null && bundle.getString("mIsFornt").equalsIgnoreCase("0")) {
			mIsFornt = true;
		} else if (bundle != null && bundle.getString("mIsFornt") != null && bundle.getString("mIsFornt").equalsIgnoreCase("1")) {
			// "1" picks the rear camera and enables the extra YUV flip in onPreviewFrame; "0" or
			// any other value keeps the front camera.
			mIsFornt = false;
			flipYuv = true;
		}

		// 初始化log日志
		if (logCatManger != null) {
			// Runs only when a log manager is set, and writes its log under a dated folder on
			// external storage.
			sdf = TimeUtils.getDateFormat(3);
			String pathsdk = Environment.getExternalStorageDirectory().getAbsolutePath();
			File FPath = new File(pathsdk + "/" + "livedetect" + "/log/" + sdf + "/");
			if (!FPath.exists()) {
				FPath.mkdirs();
			}

			String logFilePath = FPath.getAbsolutePath() + "/";
			String sdkSrcFilePath = logFilePath + "log.txt";
			logCatManger.start(sdkSrcFilePath);
		}

		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		// Removes image files from an earlier run before new ones are written.
		ToolsUtilty.deleteFilesByDirectory(this.getCacheDir());
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// Without camera hardware the run ends at once through cancel, and nothing else is
		// initialised.
		if (ToolsUtilty.checkCameraHardwarenew(this) == false) {
			Toast.makeText(CTIDLiveDetectActivity.this, "相机无法打开", Toast.LENGTH_SHORT).show();
			cancel();

		} else {
			// initFaceLpInterface also creates the sound players, so it must run before the
			// countdown can reach step 3.
			initFaceLpInterface();
			FileUtils.init(this);
			initControl();
			// Phone-movement mode keeps 2 first and draws the second action 50/50 from 1 and 2.
			// Head mode picks (1,2) with probability 0.4 and (2,1) otherwise.
			if (isUpDown) {
				if (Math.random() > 0.5) {
					actionSeq[1] = 1;
				} else {
					actionSeq[1] = 2;
				}
			} else {
				if (Math.random() > 0.6) {
					actionSeq[0] = 1;
					actionSeq[1] = 2;
				} else {
					actionSeq[0] = 2;
					actionSeq[1] = 1;
				}
			}
			Log.i(logTagAction, "设置动作" + actionSeq[0] + actionSeq[1] + actionSeq[2]);
			// The wrapper starts with actionSeq[0]; surfaceCreated then sets it to Idle until a
			// prompt sound finishes.
			initLiveSdk(actionSeq[0]);
			// Sensor input for the wrapper stays off until the first action passes.
			FaceLiveDetectWrapper.setStartSensor(false);
		}
	}

	// Leaving the screen ends the run, unless an end path has already cleared timeClodeTm.
	@Override
	protected void onPause() {
		super.onPause();

		// 计时器重置
		if (timeClodeTm) {
			if (mTimeCountTm != null) {
				mTimeCountTm.cancel();
			}
			if (mTimeCount != null) {
				mTimeCount.cancel();
			}
			aliveIsStop = true;
			cancel();
		}
	}

	// Frames are ignored until the phone is held upright, then mirrored and possibly flipped.
	// Before faceBoolean is set they feed the guide check; after it, the liveness wrapper decides
	// pass or fail for each action.
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		if (mspee <= 9 && mHoldPhone) {
			//判断是否拿好手机
			if (!isScrollTips.isShown()) {
				isScrollTips.setVisibility(View.VISIBLE);
				isScrollTips.setText("请保持您的手机竖直");
			}

		} else if (mIsStart) {

			// Frames are 640x480 as set in setCameraParametersnew; the same data array, after
			// mirroring and any flip, is what the wrapper and the guide check receive.
			mirroAndFlip(data, 640, 480);
			if (flipYuv) {
				UvcInputAPI.UVCYuvFlip(480, 640, data);
			}
			if (faceBoolean) {
				if (!isCapture) {

					lightText.setText("");
					// statusSign 2 means the current action passed, and algoResult is read as the
					// face count. liveStateCode and saveFlag are compared to THIDMovementLiveState
					// ordinals.
					FaceLiveDetectWrapper.RetValueFromAlgo out = new FaceLiveDetectWrapper.RetValueFromAlgo();
					liveDetectWrapper.liveDetecting(data, out, mFaceRect, mPointFaceLandmark);
					faceResult = out.statusSign;
					liveResult = out.algoResult;
					rs = out.liveStateCode;
					colorState = out.saveFlag;

					// A 3D-structure failure ends the run at once with "003", whatever the action.
					if (LiveDetect.THIDMovementLiveState.Bad3DStructure.ordinal() == rs) {
						Log.d(logTagAction, "3D攻击失败");
						endWithBadReason("003");
						return;
					}
					// Continuity failure counts only while mIsCheckContinuity is on, that is
					// during the first action.
					if (LiveDetect.THIDMovementLiveState.BadContinuity == out.liveState && mIsCheckContinuity) {
						Log.d(logTagSdk72, "连续性检测222失败");
						endWithBadReason("003");
						return;
					}
					// A bad-colour frame is dropped without touching the face counters.
					if (LiveDetect.THIDMovementLiveState.BadColor.ordinal() == colorState) {
						Log.d(logTagAction, "肤色判断异常");
						return;
					}
					if (liveResult == 0) { // 若无人脸
						noFaceCountForBurstScan++;
						if (noFaceCountForBurstScan > 8) {
							endWithBadReason("001");
							return;
						}
					} else if (liveResult > 1) { // 若有多张人脸
						multiFaceCount++;
						if (multiFaceCount > 8) {
							endWithBadReason("002");
							return;
						}
					} else {
						multiFaceCount = 0;
						noFaceCountForBurstScan = 0;

						// Right after the second action is announced, frames are dropped until the
						// timer has ticked. The next one-face frame cancels the timer, so its
						// count stays where it stopped.
						if (!canTran && mTimeCountTm.remainingSeconds > 19) {
							Log.d(logTagSdk300, "11111");
							return;
						}
						if (mTimeCountTm != null) {
							mTimeCountTm.cancel();
							Log.d(logTagSdk300, "11111");
						}

						// 设置下一个动作
						if (livedetectActionCount >= 1 && lastIsFirstAction) {
							lastIsFirstAction = false;
							// Same layout as initSdk's parameters, with the action in slot 0.
							int[] param = { actionSeq[livedetectActionCount], 60, 80, 100, 120, 3, 1 };
							methodIdx = actionSeq[livedetectActionCount];
							liveDetectWrapper.liveDetectSetMethod(param);
							Log.d(logTagAction, "设置动作" + actionSeq[livedetectActionCount]);
						}
						// With method 5, up to five frames are inspected. IsLive forces a pass
						// through passCount, and NoError on the fourth frame ends the run with
						// "003". Any state except Bad3DStructure drops the frame to try again.
						if (methodIdx == 5 && extraCheckCount < 5) {
							extraCheckCount++;
							Log.d(logTagSdk88, "liveDetectSetMethod2");
							if (rs == LiveDetect.THIDMovementLiveState.IsLive.ordinal()) {
								Log.d(logTagSdk88, "通过");
								passCount = 2;
							} else {
								if (rs == LiveDetect.THIDMovementLiveState.NoError.ordinal() && extraCheckCount == 4) {
									endWithBadReason("003");
									return;
								}
								if (rs != LiveDetect.THIDMovementLiveState.Bad3DStructure.ordinal()) {
									Log.d(logTagSdk88, "再来一次" + extraCheckCount);
									return;
								}
							}
						}

						// passCount 2 is the forced pass from the method-5 check; it is reset
						// before the action is counted.
						if ((2 == faceResult || passCount == 2) && methodIdx != 0) {// 如果 LiveState 为2 则代表动作通过。
							passCount = 0;
							// For the first action in phone-movement mode, a pass also needs a
							// real swing: calculationSpeed must report at least 2, or the frame is
							// dropped and the action keeps running. Example: window 1,5,3,2,4
							// gives 5 - 2 = 3, which passes.
							if (methodIdx == 2 && alivefirst && isUpDown) {
								Double b = Math.abs(calculationSpeed().doubleValue());
								Log.i(logTagSdk2, "b=" + b);
								Log.i("info1", (b + "---------------------------" + mTuneLabList.size()));

								if (b < 2) {
									faceResult = 7;
									Log.i(logTagLiveResult, "=20");
									Log.i("info1", "活检不通过");
									methodIdx = 2;
									Log.d(logTagSdk71, "=20");
									return;
								}
								Log.d(logTagSdk71, "=2");
								Log.i("info1", "通过");
								Log.i(logTagLiveResult, "活检通过");
							}

							finishedActionCount++;
							// Three passes end the action phase, and this same frame then takes
							// the isCapture branch below.
							if (finishedActionCount >= 3) {
								//活体检测结束
								mTimeCount.stopTimer();
								mIsStart = false;
								isCapture = true;
							} else {
								livedetectActionCount++;
								lastIsFirstAction = true;
								// After the first pass the sensor feeds the wrapper and continuity
								// checks stop. The phone vibrates twice and the frame delay is
								// armed, then the old prompt slides out and the second slides in
								// with its sound.
								if (finishedActionCount == 1) {
									FaceLiveDetectWrapper.setStartSensor(true);
									mIsCheckContinuity = false;
									// Off/on durations in milliseconds; -1 plays the pattern once
									// without repeating.
									long[] pattern = { 100, 400, 100, 400 };
									vibrator.vibrate(pattern, -1);
									canTran = false;
									if (mTimeCountTm != null) {
										mTimeCountTm.cancel();
										// A new instance is needed because startTimer does not
										// reset remainingSeconds.
										mTimeCountTm = new MyTimeCounttm(20000, 1000);
										mTimeCountTm.start();
									}
									isCapture = false;
									if (actionSeq[0] == 1 && !isUpDown) {
										shakelayout.startAnimation(outleftanimationa);
									} else if (actionSeq[0] == 2 && !isUpDown) {
										rightlayout.startAnimation(outrightanimationa);
									} else {
										nodlayout.startAnimation(lefttrightouta);
									}

									if (actionSeq[1] == 1) {
										shakelayout.setVisibility(View.VISIBLE);
										shakelayout.startAnimation(lefttrightina);
										mFrameAnima1.start();
										ShakePlayerright.start();
										messageTv.setText("请缓慢摇头");

									} else if (actionSeq[1] == 2) {
										rightlayout.setVisibility(View.VISIBLE);
										rightlayout.startAnimation(lefttrightina);
										mFrameAnima2.start();
										messageTv.setText("请缓慢点头");
										NodPlayer2.start();
									}
									alivefirst = false;

									// The wrapper idles until the next one-face frame, which sends
									// actionSeq[1] through the block above.
									int pose[] = { LiveDetect.THIDMovementType.Idle.ordinal() };
									methodIdx = LiveDetect.THIDMovementType.Idle.ordinal();
									Log.i("methodIdx=", LiveDetect.THIDMovementType.Idle.ordinal() + "");
									liveDetectWrapper.liveDetectSetMethod(pose);
								}
							}
						}
					}
				}

				// Uses the frame chosen as best in the guide phase; if fewer frames were kept than
				// that index needs, the run ends with "004".
				if (isCapture) {
					if (mByte.size() >= bestPicsFn + 1 && mByte.get(bestPicsFn) != null) {
						FileUtils.savePicByBlur(mByte.get(bestPicsFn), callback);
						shakelayout.setVisibility(View.GONE);
						rightlayout.setVisibility(View.GONE);
						messageTv.setText("照片采集成功");
						leftlayout.setVisibility(View.VISIBLE);
						leftlayout.startAnimation(alphaia);
						isCapture = true;
						mTimeCountTm.cancel();
						mTimeCount.stopTimer();
						timeClodeTm = false;
						// isCapture stays true, so cancel goes through finishCapture's success
						// path.
						cancel();
					} else {
						Log.d(logTagSdk28, "图片获取失败");
						endWithBadReason("004");
					}
				}

			} else {
				Log.d(logTagSdk35, "else");

				if (isScrollTips.isShown()) {
					isScrollTips.setVisibility(View.GONE);
					Log.d(logTagSdk38, "开始引导6666");
				}

				FaceLiveDetectWrapper.RetValueFromAlgo out = new FaceLiveDetectWrapper.RetValueFromAlgo();
				liveDetectWrapper.liveDetecting(data, out, mFaceRect, mPointFaceLandmark);
				faceResult = out.statusSign;
				liveResult = out.algoResult;
				rs = out.liveStateCode;
				colorState = out.saveFlag;

				// The first frame starts a 600 ms grace window in which BadContinuity only throws
				// away the kept frames. After the window, BadContinuity ends the run with "003".
				// The window start is set once and never renewed.
				if (mCheckContinuityInGuide) {
					long faceTimeCur = System.currentTimeMillis();
					if ((faceTimeCur - faceTimeLalst < 600L || initLive) && LiveDetect.THIDMovementLiveState.BadContinuity == out.liveState) {

						Log.d(logTagSdk35, "连续性失败0");
						if (mByte != null) {
							mByte.clear();
						}
						mSocre1 = 0;
						return;
					}
					if (initLive) {
						initLive = false;
						Log.d(logTagSdk35, "连续性失败0开始计时");
						faceTimeLalst = faceTimeCur;
					}

					Log.d(logTagSdk72, "连续性检测" + liveResult);
					if (LiveDetect.THIDMovementLiveState.BadContinuity == out.liveState) {
						Log.d(logTagSdk72, "连续性失败1");
						endWithBadReason("003");
						return;
					}
				}

				// The fixed box uses the 480x640 frame coordinates of the detector.
				if (guideActive) {
					if (isScrollTips.isShown()) {
						isScrollTips.setVisibility(View.GONE);
					}
					// 引导提示框
					FaceDetect.THIDFaceRect guideRect = new FaceDetect.THIDFaceRect();
					guideRect.left = 210;
					guideRect.top = 150;
					guideRect.right = 300;
					guideRect.bottom = 500;
					qualityCheckForGuide(guideRect, data);
				}
			}
		}

	}

	// Plays the face-in sound and starts the preview; if the preview fails to start, the activity
	// closes.
	@Override
	public void surfaceChanged(SurfaceHolder paramSurfaceHolder, int type, int paramInt2, int paramInt3) {
		cameraOk();
		mIsStart = true;
		try {
			startPreViewnew(this, this);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "相机无法打开", Toast.LENGTH_SHORT).show();
			finish();
		}

	}

	// The wrapper is set to Idle before the camera opens, so nothing passes until a prompt sound's
	// completion listener sets an action.
	@Override
	public void surfaceCreated(SurfaceHolder paramSurfaceHolder) {
		mSurfaceHolder.setKeepScreenOn(true);

		int pose[] = { LiveDetect.THIDMovementType.Idle.ordinal() };
		methodIdx = LiveDetect.THIDMovementType.Idle.ordinal();
		liveDetectWrapper.liveDetectSetMethod(pose);

		try {
			boolean bool = openCameranew(this, this.mSurfaceHolder);
			if (!bool) {
				Toast.makeText(getApplicationContext(), "相机无法打开", Toast.LENGTH_SHORT).show();
				cancel();
			}
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "相机无法打开", Toast.LENGTH_SHORT).show();
			finish();
		}

	}

	// Stops and releases the camera when the surface goes away.
	@Override
	public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder) {
		this.mSurfaceHolder.setKeepScreenOn(false);
		try {
			stopCameranew();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "相机无法打开", Toast.LENGTH_SHORT).show();
			finish();
		}

	}

	@Override
	public void onAutoFocus(boolean paramBoolean, Camera paramCamera) {

	}

	@Override
	public boolean handleMessage(Message msg) {
		int what = msg.what;
		return false;
	}

	// Binds views and animations, and sizes the preview to full screen width with a 4:3 portrait
	// height. Example: width 1080 gives a height of 1080*640/480 = 1440.
	private void initControl() {
		sfv_preview = (SurfaceView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "sfv_preview"));
		ViewGroup.LayoutParams params = sfv_preview.getLayoutParams();
		params.width = screenWidth;
		params.height = (params.width * 640) / 480;
		if (params.width > screenWidth) {
			params.width = screenWidth;
		}
		sfv_preview.setLayoutParams(params);

		messageTv = (TextView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "txt_message"));
		isScrollTips = (TextView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "iiiumine_tv_s"));
		lightText = (TextView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "iiiumine_tv"));

		digitTextTens = (ImageView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "dravelin_tv_fist"));
		digitTextOnes = (ImageView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "dravelin_tv_second"));
		shakeImg = (ImageView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "img_shake"));
		nodImg = (ImageView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "img_nod"));
		rightImg = (ImageView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "img_right"));
		advertisementIV = (ImageView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "advertisement_iv"));

		faceMakeFist = (ImageView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "facemake_fist"));
		faceMakeSc = (ImageView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "facemake_second"));
		shakelayout = (LinearLayout) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "ll_shake"));
		nodlayout = (LinearLayout) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "ll_nod"));
		leftlayout = (LinearLayout) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "ll_left"));
		rightlayout = (LinearLayout) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "ll_right"));

		lefttrightina = AnimationUtils.loadAnimation(CTIDLiveDetectActivity.this, ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "anim", "ctid_right_to_left_in"));
		lefttrightouta = AnimationUtils.loadAnimation(CTIDLiveDetectActivity.this, ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "anim", "ctid_right_to_left_out"));
		outrightanimationa = AnimationUtils.loadAnimation(CTIDLiveDetectActivity.this, ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "anim", "ctid_right_to_left_out"));
		outleftanimationa = AnimationUtils.loadAnimation(CTIDLiveDetectActivity.this, ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "anim", "ctid_right_to_left_out"));
		alphaia = AnimationUtils.loadAnimation(CTIDLiveDetectActivity.this, ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "anim", "ctid_alpha"));

		// These backgrounds are frame animations, started with the matching prompt and stopped
		// when its layout slides out.
		mFrameAnima1 = (AnimationDrawable) shakeImg.getBackground();
		mFrameAnima = (AnimationDrawable) nodImg.getBackground();
		mFrameAnima2 = (AnimationDrawable) rightImg.getBackground();

		lefttrightouta.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				nodlayout.setVisibility(View.GONE);
				mFrameAnima.stop();
			}
		});
		outrightanimationa.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				rightlayout.setVisibility(View.GONE);
				mFrameAnima2.stop();
			}
		});
		outleftanimationa.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				shakelayout.setVisibility(View.GONE);
				mFrameAnima1.stop();
			}
		});

		// Registering this callback is what later opens the camera through surfaceCreated.
		if (null != sfv_preview) {
			mSurfaceHolder = sfv_preview.getHolder();
			mSurfaceHolder.addCallback(this);
		}
	}

	/** 结束检测并关闭页面 */
	private void cancel() {
		// Shared teardown. It stops the sensor, then finishCapture chooses between the success
		// sound and a failure result. Unless timeCode was cleared, it then stops the timers and
		// finishes; on success the activity stays open until the success sound completes. Any
		// exception reports "004".
		try {
			// Stops the countdown handler from acting on further steps.
			isRun = false;
			mSensorManagerHelper.stop();
			finishCapture();
			if (logCatManger != null) {
				logCatManger.stop();
			}
			if (timeCode) {
				if (mTimeCount != null) {
					mTimeCount.stopTimer();
				}
				if (mTimeCountTm != null) {
					mTimeCountTm.stopTimer();
				}
				finish();
			}
		} catch (Exception e) {
			returnFailResult("004");
		}
	}

	/** 检查采集的照片，成功时播放提示音，失败时返回错误码 */
	private void finishCapture() throws IOException {
		// If bitmaps were buffered but the first is null, the run counts as failed. Otherwise the
		// second-best frame is also sent to the callback, and the buffered bitmaps are checked for
		// a face.
		if (isCapture) {
			if (mBitmap.size() > 0 && mBitmap.get(0) == null) {
				isCapture = false;
			} else {
				try {// 获取并保存缓存数据
					if (mByte.size() >= secondBestPsFn + 1 && mByte.get(secondBestPsFn) != null) {
						FileUtils.savePicByBlur(mByte.get(secondBestPsFn), callback);
					}
					// With &&, the second bitmap is tested only when the first has no face. A face
					// in either one lets capture continue, and that bitmap's crop becomes
					// headBitmap. A missing bitmap raises an exception, reported as "004".
					if (detectAndDisplayResult(mBitmap.get(0)) == 2016001 && detectAndDisplayResult(mBitmap.get(1)) == 2016001) {
						returnFailResult("004");
						return;
					}
				} catch (Exception e) {
					returnFailResult("004");
					return;
				}
			}
		}

		// Success needs both the cropped head and its thumbnail to convert to bytes; the result
		// itself is sent from successPlayer's completion listener.
		if (isCapture) {
			byte[] jpgByte = ToolsUtilty.Bitmap2Bytes(headBitmap);
			if (ToolsUtilty.Bitmap3Bytes(headBlurBitmap) != null && jpgByte != null) {
				// 关闭计时器
				if (mTimeCount != null) {
					mTimeCount.stopTimer();
				}
				if (mTimeCountTm != null) {
					mTimeCountTm.stopTimer();
				}
				successPlayer.start();
				timeCode = false;
			} else {
				returnFailResult("004");
			}
		} else {
			// Reaching here without capture means the run ended early, so the stored reason code
			// is returned.
			returnFailResult(mBadReason);
		}
	}

	/**媒体播放*/
	private void initPlayr() {
		// Creates the voice prompts; three of them get completion listeners that end the guide
		// phase and set the first action.
		NodPlayer2 = MediaPlayer.create(getApplicationContext(), ToolsUtilty.getResIdByTypeAndName(getApplicationContext(), "raw", "ctidslownod"));
		ShakePlayerright = MediaPlayer.create(getApplicationContext(), ToolsUtilty.getResIdByTypeAndName(getApplicationContext(), "raw", "ctidshake"));
		NodPlayer = MediaPlayer.create(getApplicationContext(), ToolsUtilty.getResIdByTypeAndName(getApplicationContext(), "raw", "ctidnod"));
		successPlayer = MediaPlayer.create(getApplicationContext(), ToolsUtilty.getResIdByTypeAndName(getApplicationContext(), "raw", "ctidgetpicsuccess"));
		ShakePlayer = MediaPlayer.create(getApplicationContext(), ToolsUtilty.getResIdByTypeAndName(getApplicationContext(), "raw", "ctidshake"));
		NodPlayerleft = MediaPlayer.create(getApplicationContext(), ToolsUtilty.getResIdByTypeAndName(getApplicationContext(), "raw", "ctidslownod"));

		// Returns the full crop under "encryption" and the thumbnail under "pic_thumbnail" with
		// reason "000", then releases all players and finishes.
		successPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				Intent res = new Intent();
				Bundle bundle = new Bundle();
				byte[] bigBytes = ToolsUtilty.Bitmap2Bytes(headBitmap);
				byte[] mSmallBytes = ToolsUtilty.Bitmap3Bytes(headBlurBitmap);

				bundle.putByteArray("encryption", bigBytes);
				bundle.putByteArray("pic_thumbnail", mSmallBytes);
				bundle.putBoolean("check_pass", true);
				bundle.putString("mBadReason", "000");
				res.putExtra("result", bundle);
				CTIDLiveDetectActivity.this.setResult(RESULT_OK, res);
				releaseSound();
				finish();
			}
		});

		// Runs when the phone-movement prompt ends. It ranks the kept guide frames, sets method 2,
		// resets the action counters, clears the countdown views, and sets faceBoolean so frames
		// go to the action phase.
		NodPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				lightText.setVisibility(View.GONE);

				// The best index is the first maximum of mScore; it is then zeroed so the second
				// scan finds the runner-up. Example: {0.6, 0.9, 0.7} gives best 1, then {0.6, 0,
				// 0.7} gives second 2. Slots never filled hold 0.
				float scor = mScore[0];
				int scoNum = 0;
				for (int i = 1; i < 3; i++) {
					if (scor < mScore[i]) {
						scor = mScore[i];
						scoNum = i;
					}
				}
				bestPicsFn = scoNum;
				Log.d(logTagSdk34, "综合分数最高=" + mScore[bestPicsFn] + "mByteLastPass.size()=" + mByte.size());
				mScore[bestPicsFn] = 0;

				float scor2 = mScore[0];
				int scoNum2 = 0;
				for (int i = 1; i < 3; i++) {
					if (scor2 < mScore[i]) {
						scor2 = mScore[i];
						scoNum2 = i;
					}
				}
				secondBestPsFn = scoNum2;

				//重置参数，开始第二个动作
				int[] pose = { 2 };
				methodIdx = 2;
				liveDetectWrapper.liveDetectSetMethod(pose);

				mIsStart = true;
				finishedActionCount = 0;
				livedetectActionCount = 0;

				mCheckContinuityInGuide = false;

				// The countdown and advertisement views are cleared and nulled here; the later
				// countdown step touches only guideActive.
				advertisementIV.setBackgroundDrawable(null);
				advertisementIV = null;
				mImxCountFirst.setImageDrawable(null);
				mImxCountFirst = null;
				mImxCountThird.setImageDrawable(null);
				mImxCountThird = null;
				mImxCountSecond.setImageDrawable(null);
				mImxCountSecond = null;
				animHeadLayout = null;
				setContdownLayout.setBackgroundDrawable(null);
				setContdownLayout.setVisibility(View.GONE);
				setContdownLayout = null;
				count_pic_rl = null;
				faceBoolean = true;
				mFrameAnima.start();
			}
		});

		// Same steps as the phone-movement listener, for the nod prompt; the wrapper is also set
		// to method 2.
		NodPlayerleft.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				lightText.setVisibility(View.GONE);

				float scor = mScore[0];
				int scoNum = 0;
				for (int i = 1; i < 3; i++) {
					if (scor < mScore[i]) {
						scor = mScore[i];
						scoNum = i;
					}
				}
				bestPicsFn = scoNum;
				Log.d(logTagSdk34, "综合分数最高=" + mScore[bestPicsFn] + "mByteLastPass.size()=" + mByte.size());
				mScore[bestPicsFn] = 0;

				float scor2 = mScore[0];
				int scoNum2 = 0;
				for (int i = 1; i < 3; i++) {
					if (scor2 < mScore[i]) {
						scor2 = mScore[i];
						scoNum2 = i;
					}
				}
				secondBestPsFn = scoNum2;

				int[] pose = { 2 };
				methodIdx = 2;
				liveDetectWrapper.liveDetectSetMethod(pose);

				mIsStart = true;
				finishedActionCount = 0;
				livedetectActionCount = 0;

				mCheckContinuityInGuide = false;

				advertisementIV.setBackgroundDrawable(null);
				advertisementIV = null;
				mImxCountFirst.setImageDrawable(null);
				mImxCountFirst = null;
				mImxCountThird.setImageDrawable(null);
				mImxCountThird = null;
				mImxCountSecond.setImageDrawable(null);
				mImxCountSecond = null;
				animHeadLayout = null;
				setContdownLayout.setBackgroundDrawable(null);
				setContdownLayout.setVisibility(View.GONE);
				setContdownLayout = null;
				count_pic_rl = null;
				faceBoolean = true;
				mFrameAnima2.start();
			}
		});

		// Same steps again for the head-shake prompt, except the wrapper is set to method 1.
		ShakePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {

				lightText.setVisibility(View.GONE);

				float scor = mScore[0];
				int scoNum = 0;
				for (int i = 1; i < 3; i++) {
					if (scor < mScore[i]) {
						scor = mScore[i];
						scoNum = i;
					}
				}
				bestPicsFn = scoNum;
				Log.d(logTagSdk34, "综合分数最高=" + mScore[bestPicsFn] + "mByteLastPass.size()=" + mByte.size());
				mScore[bestPicsFn] = 0;

				float scor2 = mScore[0];
				int scoNum2 = 0;
				for (int i = 1; i < 3; i++) {
					if (scor2 < mScore[i]) {
						scor2 = mScore[i];
						scoNum2 = i;
					}
				}
				secondBestPsFn = scoNum2;

				int[] pose = { 1 };
				methodIdx = 1;
				liveDetectWrapper.liveDetectSetMethod(pose);

				mIsStart = true;
				finishedActionCount = 0;
				livedetectActionCount = 0;

				mCheckContinuityInGuide = false;

				advertisementIV.setBackgroundDrawable(null);
				advertisementIV = null;
				mImxCountFirst.setImageDrawable(null);
				mImxCountFirst = null;
				mImxCountThird.setImageDrawable(null);
				mImxCountThird = null;
				mImxCountSecond.setImageDrawable(null);
				mImxCountSecond = null;
				animHeadLayout = null;
				setContdownLayout.setBackgroundDrawable(null);
				setContdownLayout.setVisibility(View.GONE);
				setContdownLayout = null;
				count_pic_rl = null;
				faceBoolean = true;
				mFrameAnima1.start();
			}
		});
	}

	/**相机打开后处理的事件*/
	private void cameraOk() {
		// Runs on each surface change: turns mirroring on, resets FileUtils' save index and starts
		// the face-in sound.
		mirrorEnabled = true;
		FileUtils.setmSaveBitmapIndex(0);
		Log.e("test", "5");
		userInMediaPlayer = MediaPlayer.create(getApplicationContext(), ToolsUtilty.getResIdByTypeAndName(getApplicationContext(), "raw", "ctidfacein"));
		userInMediaPlayer.start();
	}

	private void initLiveSdk(int moveMethod) {
		if (initSdk(this, moveMethod) != 0) {
			Log.e(logTagSdkBase, "活体检测SDK初始化失败");
		}
	}

	// Sets up the wrapper for 480x640 frames with moveMethod as the first action. It returns the
	// wrapper's init code, which initLiveSdk treats as success when 0.
	public static int initSdk(Context context, int moveMethod) {
		FaceLiveDetectWrapper.LiveDetectParamStruct liveParam = new FaceLiveDetectWrapper.LiveDetectParamStruct();
		liveParam.width = 480;
		liveParam.height = 640;
		liveParam.faceMaxSize = 60;
		liveParam.faceMinSize = 80;

		// Action first, then the numeric settings shared with the per-action calls in
		// onPreviewFrame.
		int[] param = { moveMethod, 60, 80, 100, 120, 3, 1 };

		return liveDetectWrapper.liveDetectInit(context, liveParam, param);
	}

	/**本地算法检测图片中的人脸*/
	public int detectAndDisplayResult(Bitmap bitmap) {
		// Converts the bitmap to gray, detects faces over the whole image, crops the first face
		// and recycles the input. Returns 2016001 when the first box is all zero; otherwise
		// returns the face count. The buffer size assumes 4 bytes per pixel.
		ByteBuffer temp = ByteBuffer.allocate(bitmap.getWidth() * bitmap.getHeight() * 4);
		bitmap.copyPixelsToBuffer(temp);
		byte[] temp1 = temp.array();
		byte[] temp1gray = new byte[bitmap.getWidth() * bitmap.getHeight()];

		mFaceLpInterface.ARGBtoGray(temp1, temp1gray, bitmap.getWidth(), bitmap.getHeight());

		Rect r = new Rect();
		r.left = 0;
		r.top = 0;
		r.right = bitmap.getWidth();
		r.bottom = bitmap.getHeight();
		int mMin = bitmap.getWidth();

		// face_num starts at 20, the number of slots in faceRect, and is read back as the detected
		// count.
		int[] face_num = new int[1];
		eyePoint = new EyeLocate.THIDEyePointF[1];
		face_num[0] = 20;

		faceRect = new FaceDetect.THIDFaceRect[20];

		for (int faceIndex = 0; faceIndex < 20; faceIndex++) {
			faceRect[faceIndex] = new FaceDetect.THIDFaceRect();
		}

		mFaceLpInterface.THIDFaceDetectVer(1, temp1gray, bitmap.getWidth(), bitmap.getHeight(), r, 40, mMin, faceRect, face_num);
		int left = faceRect[0].left;
		int top = faceRect[0].top;
		int right = faceRect[0].right;
		int bottom = faceRect[0].bottom;

		Log.i(logTagSdk30, "left=" + left + "right=" + right);
		if (left == 0 && top == 0 && right == 0 && bottom == 0) {
			return 2016001;
		}
		cropFaceBitmap(bitmap, faceRect[0]);
		// The input bitmap is recycled after cropping, so callers must not use it again.
		bitmap.recycle();
		System.gc();

		return face_num[0];
	}

	// Sound players are created only when face detection initialises with 0; otherwise the
	// activity finishes.
	void initFaceLpInterface() {
		if (mFaceLpInterface == null) {
			mFaceLpInterface = new FaceDetect();
			int initializeresult = mFaceLpInterface.THIDInitFaceDetect();
			if (initializeresult == 0) {// 初始化成功
				initPlayr();
			} else {
				Toast.makeText(getApplicationContext(), "初始化SDK失败" + initializeresult, Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}

	/** 按人脸框扣取头像并保存 */
	private Bitmap cropFaceBitmap(Bitmap mBitmap2, FaceDetect.THIDFaceRect faceRect2) {
		// Crops a box 1.7 times the face width and 2.26 times its height, centred on the face,
		// raised by 10 px and clamped to a 480x640 frame. It writes the full crop, a resized
		// thumbnail and a watermarked copy, and returns the thumbnail decoded from disk.
		if (mBitmap2 == null || faceRect2 == null) {
			return null;
		}
		cropCount++;
		int t = faceRect2.top;
		int b = faceRect2.bottom;
		int l = faceRect2.left;
		int r = faceRect2.right;
		LogUtil.i("info", "人脸特征框" + "t=" + t + "b=" + b + "l=" + l + "r=" + r);

		int w = r - l;
		int h = b - t;

		// Example: l=180, r=300, t=200, b=340 gives w=120 and h=140. Then W=204 and H=316, so
		// T=102, B=418, L=138 and R=342.
		int W = (int) (w * 1.7);
		int H = (int) (h * 2.26);
		int T = t - (H - h) / 2 - 10;
		int B = b + (H - h) / 2 - 10;
		int L = l - (W - w) / 2;
		int R = r + (W - w) / 2;

		// Clamping shifts the box back inside the frame rather than shrinking it, so the W by H
		// size is kept when it fits.
		if (T < 0) {
			T = 0;
			B = H;
		}
		if (B > 640) {
			B = 640;
			T = 640 - H < 0 ? 0 : 640 - H;
		}
		if (L < 0) {
			L = 0;
			R = W;
		}
		if (R > 480) {
			R = 480;
			L = 480 - W < 0 ? 0 : 480 - W;
		}

		headBitmap = Bitmap.createBitmap(mBitmap2, L, T, R - L, B - T);

		// Round trip through a quality-80 JPEG, so headBitmap holds the compressed image; the
		// thumbnail is then saved at quality 60.
		ToolsUtilty.saveBitMapToJPGEFile80(headBitmap, badSavePath);
		headBitmap = BitmapFactory.decodeFile(badSavePath);
		headBitmap = ToolsUtilty.resizeImage(headBitmap, 240);
		ToolsUtilty.saveBitMapToJPGEFile60(headBitmap, savePath);

		// Creates a dated folder on external storage; the watermarked copy itself is written to
		// savePathSolo in the cache.
		if (cameraWatermark) {
			String sdf = TimeUtils.getDateFormat(3);
			String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
			File FPath = new File(sdcardPath + "/" + "livedetect" + "/savepic/" + sdf + "/");
			if (!FPath.exists()) {
				FPath.mkdirs();
			}
			FileUtils.addWatermark(savePath, savePathSolo, "CTID", new int[5]);
		}

		// headBlurBitmap is read from the thumbnail file without the watermark.
		headBlurBitmap = BitmapFactory.decodeFile(savePath);
		if (isSaveSd) {
			ToolsUtilty.saveBitmapToSD(headBlurBitmap);
		}
		return headBlurBitmap;
	}

	/** 镜像 */
	public void mirroAndFlip(byte[] data, int width, int height) {
		// Mirrors only after cameraOk has turned mirroring on; 90 and 1 are passed unchanged to
		// the native call.
		if (this.mirrorEnabled) {
			UvcInputAPI.UVCYuvSPMirror(width, height, data, 90, 1);
		}
	}

	public static String getVersion(Context context) {
		return ToolsUtilty.getApplicationVersion(context);
	}

	// A back press ends the run with the current reason code, which is "003" unless another was
	// set.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bool = true;
		if ((KeyEvent.KEYCODE_BACK == keyCode) && (event.getRepeatCount() == 0)) {
			if (mTimeCountTm != null) {
				mTimeCountTm.cancel();
			}
			if (mTimeCount != null) {
				mTimeCount.cancel();
			}
			timeClodeTm = false;
			aliveIsStop = true;
			cancel();
		} else {
			bool = super.onKeyDown(keyCode, event);
		}
		return bool;
	}

	// Opens camera 0 for one device model or when the rear camera was requested, otherwise camera
	// 1, and matches the display orientation. Returns false only when no camera was opened.
	@SuppressLint("InlinedApi")
	@TargetApi(9)
	public boolean openCameranew(Context paramContext, SurfaceHolder paramSurfaceHolder) {
		boolean bool1 = true;
		if ((Build.MODEL.equalsIgnoreCase("ATH-UL00")) || (!mIsFornt)) {
			this.mCamera = FileUtils.OpenCameraFrontOrBacknew(0);
		} else {
			this.mCamera = FileUtils.OpenCameraFrontOrBacknew(1);
		}
		if (this.mCamera != null) {
			try {
				this.mCamera.setPreviewDisplay(paramSurfaceHolder);
				if ((Build.MODEL.equalsIgnoreCase("ATH-UL00")) || (!mIsFornt)) {
					setCameraDisplayOrientationnew(paramContext, 0, this.mCamera);
				} else {
					setCameraDisplayOrientationnew(paramContext, 1, this.mCamera);
				}
			} catch (IOException localIOException) {
				localIOException.printStackTrace();
				stopCameranew();
			}
		} else {
			bool1 = false;
		}
		return bool1;
	}

	// Derives the preview rotation from the display rotation and the sensor orientation. Example:
	// facing 1 with orientation 270 at rotation 0 gives (360 - 270) % 360 = 90, and a rear camera
	// with orientation 90 gives (90 - 0 + 360) % 360 = 90. A result of 270 also sets flipYuv.
	// Returns true only for a 180-degree display.
	@SuppressLint("NewApi")
	public boolean setCameraDisplayOrientationnew(Context paramContext, int paramInt, Camera paramCamera) {
		Camera.CameraInfo localCameraInfo = new Camera.CameraInfo();
		Camera.getCameraInfo(paramInt, localCameraInfo);
		int i = 0;
		boolean isMirror = false;
		Display localDisplay = ((Activity) paramContext).getWindowManager().getDefaultDisplay();
		int j = 0;
		switch (localDisplay.getRotation()) {
		case Surface.ROTATION_0:
			j = 0;
			Log.d(logTagSdk39, "degrees0==" + j);
			break;
		case Surface.ROTATION_90:
			j = 90;
			Log.d(logTagSdk39, "degrees1==" + j);
			break;
		case Surface.ROTATION_180:
			j = 180;
			Log.d(logTagSdk39, "degrees2==" + j);
			isMirror = true;
			break;
		case Surface.ROTATION_270:
			j = 270;
			Log.d(logTagSdk39, "degrees3==" + j);
			break;
		default:
			break;
		}
		// Compared with CameraInfo.facing, where 1 is front and 0 rear; the model check changes
		// which camera gets the mirrored formula.
		int facing = 0;
		if (!Build.MODEL.equalsIgnoreCase("ATH-UL00")) {
			facing = 1;
		}
		if (localCameraInfo.facing == facing) {
			i = (360 - (j + localCameraInfo.orientation) % 360) % 360;
		} else {
			i = (localCameraInfo.orientation - j + 360) % 360;
		}
		paramCamera.setDisplayOrientation(i);
		// For that model the orientation is forced to 90, whatever was computed.
		if (Build.MODEL.equalsIgnoreCase("ATH-UL00")) {
			paramCamera.setDisplayOrientation(90);
		}
		if (i == 270) {
			flipYuv = true;
		}
		return isMirror;
	}

	// Parameters are set before the callback and the preview start, so frames arrive at 640x480.
	public void startPreViewnew(Camera.PreviewCallback previewCallback, Camera.AutoFocusCallback autoFocusCallback) {
		if (mCamera == null) {
			cancel();
			return;
		}
		setCameraParametersnew(480);
		Log.e("info", "setCameraParametersnew");
		mCamera.setPreviewCallback(previewCallback);
		mCamera.startPreview();
		Log.e("info", "mCamera.startPreview()");
		mCamera.autoFocus(autoFocusCallback);
	}

	// The callback is cleared before stopping, so no frame arrives after release.
	public void stopCameranew() {
		if (this.mCamera != null) {
			this.mCamera.setPreviewCallback(null);
			this.mCamera.stopPreview();
			this.mCamera.release();
			this.mCamera = null;
		}
	}

	// Preview and picture sizes are fixed at 640x480, the size onPreviewFrame and the wrapper's
	// 480x640 setup expect.
	public void setCameraParametersnew(int paramInt) {
		if (mCamera != null) {
			Camera.Parameters localParameters = mCamera.getParameters();
			String str2 = localParameters.get("preview-size-values");
			if (StringUtils.isNotNull(str2)) {
				FileUtils.getSuitableWidthnew(str2, paramInt);
			}
			localParameters.setPreviewSize(640, 480);
			String str1 = localParameters.get("picture-size-values");
			if (StringUtils.isNotNull(str1)) {
				FileUtils.getSuitableWidthnew(str1, paramInt);
			}
			localParameters.setPictureSize(640, 480);
			mCamera.setParameters(localParameters);
		}
	}

	// Recycles the kept bitmaps, drops the frame buffers and deletes the cache files, including
	// the saved crops.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		isRun = false;
		if (headBlurBitmap != null) {
			headBlurBitmap.recycle();
		}
		if (headBitmap != null) {
			headBitmap.recycle();
		}
		for (int i = 0; i < mBitmap.size(); i++) {
			if (mBitmap.get(i) != null) {
				mBitmap.get(i).recycle();
			}
		}
		if (mByte != null) {
			mByte.clear();
		}
		if (vibrator != null) {
			vibrator.cancel();
		}
		ToolsUtilty.deleteFilesByDirectory(this.getCacheDir());
	}

	private void releaseSound() {
		if (ShakePlayerright != null) {
			ShakePlayerright.release();
		}
		if (successPlayer != null) {
			successPlayer.release();
		}
		if (userInMediaPlayer != null) {
			userInMediaPlayer.release();
		}
		if (NodPlayer2 != null) {
			NodPlayer2.release();
		}
		if (NodPlayer != null) {
			NodPlayer.release();
		}
		if (NodPlayerleft != null) {
			NodPlayerleft.release();
		}
		if (ShakePlayer != null) {
			ShakePlayer.release();
		}
	}

	public static String getProduct() {
		return "1";
	}

	/** 初始化倒计时控件 */
	public void initViewcountdown() {
		// Binds the countdown views, loads the ten digit images for showText, and starts the
		// waiting animation.
		count_pic_rl = (RelativeLayout) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "count_pic_rl"));
		animHeadLayout = (RelativeLayout) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "anim_head_RelativeLayout"));
		setContdownLayout = (LinearLayout) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "countdown_anim_RelativeLayout"));
		waitIMg = (ImageView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "img_wait"));
		mImxCountFirst = (ImageView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "img_count"));
		mImxCountSecond = (ImageView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "img_count1"));
		mImxCountThird = (ImageView) findViewById(ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "id", "img_count2"));
		waitAnima = AnimationUtils.loadAnimation(CTIDLiveDetectActivity.this, ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "drawable", "ctid_waiting_anim"));
		setAnimaScale = AnimationUtils.loadAnimation(CTIDLiveDetectActivity.this, ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "anim", "ctid_scale"));

		int img1 = ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "drawable", "ctid_img_0");
		int img2 = ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "drawable", "ctid_img_1");
		int img3 = ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "drawable", "ctid_img_2");
		int img4 = ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "drawable", "ctid_img_3");
		int img5 = ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "drawable", "ctid_img_4");
		int img6 = ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "drawable", "ctid_img_5");
		int img7 = ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "drawable", "ctid_img_6");
		int img8 = ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "drawable", "ctid_img_7");
		int img9 = ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "drawable", "ctid_img_8");
		int img10 = ToolsUtilty.getResIdByTypeAndName(CTIDLiveDetectActivity.this, "drawable", "ctid_img_9");
		// The index equals the digit: address_ids[d] is the image for d.
		address_ids = new int[] { img1, img2, img3, img4, img5, img6, img7, img8, img9, img10 };

		waitIMg.startAnimation(waitAnima);
	}

	/** 计算震荡的位移 */
	private Double calculationSpeed() {
		// Estimates the size of the last swing in the sensor window. It finds the newest turning
		// point, takes the opposite extreme among up to ten earlier samples, and returns their
		// difference. Returns 0 for fewer than 2 samples, or when the signal crossed its mean two
		// or more times between the extremes.
		Double mOne = 0.0;
		Double mTow = 0.0;
		int index2 = 0;
		int index1 = 0;
		ArrayList<Double> mDateList = new ArrayList<Double>();
		int dateSize = mTuneLabList.size();

		if (dateSize >= 2) {
			// When rising at the end, the newest turning point is a minimum (mOne), and the
			// maximum is sought before it; the else branch mirrors this for a falling end.
			// Example: window 1,5,3,2,4 gives a minimum of 2 at index 3 and a maximum of 5 at
			// index 1.
			if (mTuneLabList.get(dateSize - 1) > mTuneLabList.get(dateSize - 2)) {
				int start = 0;
				for (int i = dateSize - 1; i > 1; i--) {
					if (mTuneLabList.get(i) < mTuneLabList.get(i - 1)) {
						mOne = mTuneLabList.get(i);
						start = i - 1;
						index1 = i;
						break;
					}
				}
				if (start >= 9) {
					for (int i = start; i >= start - 9; i--) {
						mDateList.add(mTuneLabList.get(i));
					}
				} else {
					for (int i = start; i >= 0; i--) {
						mDateList.add(mTuneLabList.get(i));
					}
				}
				Collections.sort(mDateList);
				if (mDateList.get(mDateList.size() - 1) > mDateList.get(0)) {
					mTow = mDateList.get(mDateList.size() - 1);
				} else {
					mTow = mDateList.get(0);
				}
				Log.i("info1", "10个里最大的值" + mTow);
				// The newest sample replaces the peak if it is higher.
				if (mTow < mTuneLabList.get(dateSize - 1)) {
					mTow = mTuneLabList.get(dateSize - 1);
				}
				index2 = 0;
				for (int i = 0; i <= mTuneLabList.size() - 1; i++) {
					if (mTow == mTuneLabList.get(i)) {
						index2 = i;
						break;
					}
				}
			} else {
				int start = 0;
				for (int i = dateSize - 1; i > 1; i--) {
					if (mTuneLabList.get(i) > mTuneLabList.get(i - 1)) {
						mTow = mTuneLabList.get(i);
						start = i - 1;
						index2 = i;
						break;
					}
				}

				if (start > 0) {
					if (start >= 9) {
						for (int i = start; i >= start - 9; i--) {
							mDateList.add(mTuneLabList.get(i));
						}
					} else {
						for (int i = start; i >= 0; i--) {
							mDateList.add(mTuneLabList.get(i));
						}
					}
					Collections.sort(mDateList);
					if (mDateList.get(mDateList.size() - 1) > mDateList.get(0)) {
						mOne = mDateList.get(0);
					} else {
						mOne = mDateList.get(mDateList.size() - 1);
					}
				}

				Log.i("info1", "10个里最小的值" + mOne);

				if (mOne > mTuneLabList.get(dateSize - 1)) {
					mOne = mTuneLabList.get(dateSize - 1);
				}
				index1 = 0;
				for (int i = 0; i <= mTuneLabList.size() - 1; i++) {
					if (mOne == mTuneLabList.get(i)) {
						index1 = i;
						break;
					}
				}
			}
			// The mean is the sum of every sample except the newest, divided by the full count.
			// Example: 1,5,3,2,4 gives 11 / 5 = 2.2.
			float count = 0;
			for (int i = 0; i < dateSize - 1; i++) {
				count += mTuneLabList.get(i);
			}
			// 取平均值
			float aveAcceo1 = count / dateSize;
			int sumcount = 0;
			// Counts crossings of the mean between the two extremes, in their direction of travel.
			// Example: going from 5 at index 1 to 2 at index 3, only the step 3 to 2 crosses 2.2,
			// so there is one crossing and the result is 5 - 2 = 3.
			if (index2 > index1) {
				for (int i = index1; i < index2; i++) {
					if (mTuneLabList.get(i) <= aveAcceo1 && mTuneLabList.get(i + 1) >= aveAcceo1) {
						sumcount++;
					}
				}
			} else {
				for (int i = index2; i < index1; i++) {
					if (mTuneLabList.get(i) >= aveAcceo1 && mTuneLabList.get(i + 1) <= aveAcceo1) {
						sumcount++;
					}
				}
			}
			if (sumcount >= 2) {
				return 0.0;
			}
			return mTow - mOne;
		}
		return 0.0;
	}

	/**用于显示倒计时*/
	private void showText(int remainingSeconds) {
		// Splits the seconds into two digits: 15 becomes "1" and "5", and 7 becomes "0" and "7".
		String littlePlace = String.valueOf(remainingSeconds);
		String bigPlace;
		if (littlePlace.length() > 1) {
			bigPlace = littlePlace.substring(0, 1);
			littlePlace = littlePlace.substring(1);
		} else {
			bigPlace = "0";
		}
		digitTextTens.setImageDrawable(getResources().getDrawable(address_ids[Integer.valueOf(bigPlace).intValue()]));
		digitTextOnes.setImageDrawable(getResources().getDrawable(address_ids[Integer.valueOf(littlePlace).intValue()]));
	}

	/** 引导阶段的人脸位置及质量检测 */
	public void qualityCheckForGuide(FaceDetect.THIDFaceRect guideRect, byte[] data) {
		// Converts the YUV frame to RGB and then gray, runs face detection, and scores quality on
		// the first box. With exactly one face in the guide box, lighting is checked and the frame
		// may join the three kept frames; the fifth such frame starts the timer, continuity checks
		// and countdown. Several faces are drawn on the overlay and reset the count.
		byte[] rgbData = null;
		if (UvcInputAPI.isLoaded) {
			rgbData = ToolsUtilty.getByteForUVCYuvtoRgb();
			UvcInputAPI.UVCYuvtoRgb(480, 640, data, rgbData);
		}
		// 480 * 640 = 307200, one gray byte per pixel.
		byte[] grayData = new byte[307200];
		mFaceLpInterface.ARGBtoGray(rgbData, grayData, 480, 640);
		Rect r = new Rect();
		r.left = 0;
		r.top = 0;
		r.right = 480;
		r.bottom = 640;
		int[] face_num = { 20 };
		guideFaceRects = new FaceDetect.THIDFaceRect[20];
		for (int faceIndex = 0; faceIndex < 20; faceIndex++) {
			guideFaceRects[faceIndex] = new FaceDetect.THIDFaceRect();
		}
		mFaceLpInterface.THIDFaceDetectVer(1, grayData, 480, 640, r, 40, 480, guideFaceRects, face_num);
		FaceDetect.THIDFaceQualityScore score = new FaceDetect.THIDFaceQualityScore();
		int[] faceBandbox = { guideFaceRects[0].left, guideFaceRects[0].top, guideFaceRects[0].right, guideFaceRects[0].bottom };
		mFaceLpInterface.THIDGetFaceQualityFast(grayData, faceBandbox, score, 480, 640);
		if (face_num[0] == 1) {
			if (mShowRectFlag) {
				messageTv.setText("请将脸部置于提示框中");
			}
			surfaceDraw.setVisibility(View.GONE);
			// The face box must span the guide box horizontally (left at most 210, right at least
			// 300) and lie inside it vertically (top at least 150, bottom at most 500).
			if (guideRect.left >= guideFaceRects[0].left && guideRect.top <= guideFaceRects[0].top
					&& guideRect.right <= guideFaceRects[0].right && guideRect.bottom >= guideFaceRects[0].bottom) {
				// Light above 50 passes. Before any frame is kept, four dark frames are tolerated,
				// and from the fifth on the warning shows and the frame is dropped. Once a frame
				// is kept, light no longer gates frames.
				if (score.light > 50.0F) {
					lightText.setVisibility(View.GONE);
				} else if (mFirstQuality) {
					if (lightLowCount > 3) {
						lightText.setVisibility(View.VISIBLE);
						lightText.setText("光照太暗");
						return;
					}
					lightLowCount++;
				}
				// Counts every in-box frame that got past the light check; the countdown starts
				// when the count reaches 5.
				faceInFrameCount++;
				if (faceInFrameCount == 5) {
					mHoldPhone = false;
					mTimeCount.start();
					mCheckContinuityInGuide = true;
					mShowRectFlag = false;
					Log.d(logTagSdk70, "通过");
					countdownHandler.sendEmptyMessage(1);
					lightText.setVisibility(View.GONE);
					if (isScrollTips.isShown()) {
						isScrollTips.setVisibility(View.GONE);
					}
				}
				// 保留分数最高的3帧
				if (mSocre1 >= 3) {
					// With three frames kept, a new frame replaces the lowest score only if it
					// scores higher. Removing and adding at the same index keeps mByte aligned
					// with mScore.
					float minScore = mScore[0];
					int minIndex = 0;
					for (int i = 1; i < 3; i++) {
						if (minScore > mScore[i]) {
							minScore = mScore[i];
							minIndex = i;
						}
					}
					if (score.overall > minScore) {
						mScore[minIndex] = score.overall;
						mByte.remove(minIndex);
						mByte.add(minIndex, data);
					}
					return;
				}
				// The first three in-box frames are simply appended, and the first one clears
				// mFirstQuality.
				lightText.setVisibility(View.GONE);
				mFirstQuality = false;
				mByte.add(data);
				mScore[mSocre1] = score.overall;
				mSocre1++;
			}
		} else if (face_num[0] > 1) {
			messageTv.setText("请保持屏幕中只有一张人脸");
			surfaceDraw.setVisibility(View.VISIBLE);
			// Scale from frame width to overlay width. Example: a 1080 px overlay gives 2.25, so
			// the 40 px sizes become 90.
			float scale = surfaceDraw.getWidth() / 480.0F;
			surfaceDraw.drawSurfaceView(guideFaceRects, face_num[0], mPointFaceLandmark, 480, 640, scale, "ddddd", 0, 0, 0, bwResId,
					(int) (40.0F * scale), (int) (40.0F * scale), screenWidth);
			faceInFrameCount = 0;
		}
	}

	/** 以错误码结束检测 */
	private void endWithBadReason(String reason) {
		// Stops frame processing and both timers, stores the code and tears down. Since isCapture
		// is false, finishCapture returns this code, and clearing timeClodeTm keeps the following
		// onPause from calling cancel again.
		mIsStart = false;
		isCapture = false;
		if (mTimeCountTm != null) {
			mTimeCountTm.cancel();
		}
		if (mTimeCount != null) {
			mTimeCount.stopTimer();
		}
		timeClodeTm = false;
		this.mBadReason = reason;
		cancel();
	}

	/** 返回失败结果并关闭页面 */
	private void returnFailResult(String reason) {
		// Reports a failed check as RESULT_OK with check_pass false, null images and the reason
		// code, so callers must read check_pass rather than the result code.
		Intent res = new Intent();
		Bundle bundle = new Bundle();
		this.mBadReason = reason;
		releaseSound();
		bundle.putByteArray("pic_result", null);
		bundle.putByteArray("pic_thumbnail", null);
		bundle.putBoolean("check_pass", false);
		bundle.putString("mBadReason", this.mBadReason);
		res.putExtra("result", bundle);
		setResult(RESULT_OK, res);
		if (mTimeCount != null) {
			mTimeCount.stopTimer();
		}
		if (mTimeCountTm != null) {
			mTimeCountTm.stopTimer();
		}
		finish();
	}

	// Maps '0' to '9' to their ASCII codes 48 to 57; any other character gives 0.
	private byte charToByte(char c) {
		int i;
		switch (c) {
		case '0':
			i = 48;
			break;
		case '1':
			i = 49;
			break;
		case '2':
			i = 50;
			break;
		case '3':
			i = 51;
			break;
		case '4':
			i = 52;
			break;
		case '5':
			i = 53;
			break;
		case '6':
			i = 54;
			break;
		case '7':
			i = 55;
			break;
		case '8':
			i = 56;
			break;
		case '9':
			i = 57;
			break;
		default:
			i = 0;
			break;
		}
		return (byte) i;
	}

	/** 采集倒计时，结束时以超时结束检测 */
	class MyTimeCount {
		/**
		 * Counts down on a java.util.Timer thread, and each tick posts the display update and the
		 * zero check to mHand. Example: 20000 ms at 1000 ms gives 20 ticks, so the run ends with
		 * "008" about 20 s after start.
		 */
		private int duration = 10 * 1000;
		private int interval = 1 * 1000;
		public int remainingSeconds = 0;
		private Timer timer = null;
		private TimerTask timerTask = null;

		public MyTimeCount(int millisInFuture, int countDownInterval) {
			duration = millisInFuture;
			interval = countDownInterval;
			remainingSeconds = (int) Math.floor(millisInFuture / 1000);
		}

		/** 开始计时器 */
		public void startTimer() {
			// The old timer is cancelled first because a cancelled Timer or TimerTask cannot be
			// scheduled again; remainingSeconds is not reset.
			stopTimer(); // 关闭之前的定时器
			if (timer == null) {
				timer = new Timer();
			}
			if (timerTask == null) {
				timerTask = new TimerTask() {
					@Override
					public void run() {
						// Decrementing stops at 0, but the task keeps firing until stopTimer.
						if (remainingSeconds > 0) {
							remainingSeconds = remainingSeconds - (int) Math.floor(interval / 1000);
							LogUtil.i("info", "倒计时---" + remainingSeconds);

							mHand.post(new Runnable() {
								@Override
								public void run() {
									//显示时间
									showText(remainingSeconds);
									// Reaching zero ends the run with the timeout code "008".
									if (remainingSeconds == 0) {
										mIsStart = false;
										timeClodeTm = false;
										mBadReason = "008";
										CTIDLiveDetectActivity.this.cancel();
									}
								}
							});
						}
					}
				};
			}
			if (timer != null && timerTask != null) {
				Log.i(logTagSdk69, "time=" + interval);
				timer.schedule(timerTask, interval, interval);
			}
		}

		/** 停止计时器 */
		public void stopTimer() {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}

			if (timerTask != null) {
				timerTask.cancel();
				timerTask = null;
			}
		}

		public void cancel() {
			stopTimer();
		}

		public void start() {
			startTimer();
		}
	}

	/** 根据提示进动作进行倒计时 */
	class MyTimeCounttm {
		/**
		 * Same timer shape as MyTimeCount, but it only sets canTran once fewer than 18 seconds
		 * remain, and it stops itself at zero.
		 */
		private int duration = 10 * 1000;
		private int interval = 1 * 1000;
		public int remainingSeconds = 0;
		private Timer timer = null;
		private TimerTask timerTask = null;

		public MyTimeCounttm(int millisInFuture, int countDownInterval) {
			duration = millisInFuture;
			interval = countDownInterval;
			remainingSeconds = (int) Math.floor(millisInFuture / 1000);
		}

		/** 开始计时器 */
		public void startTimer() {
			stopTimer(); // 关闭之前的定时器
			if (timer == null) {
				timer = new Timer();
			}
			if (timerTask == null) {
				timerTask = new TimerTask() {
					@Override
					public void run() {
						if (remainingSeconds > 0) {
							remainingSeconds = remainingSeconds - (int) Math.floor(interval / 1000);

							mHand.post(new Runnable() {
								@Override
								public void run() {
									// Starting from 20 seconds, this first holds on the third
									// tick.
									if (remainingSeconds < 18) {
										canTran = true;
									}
								}
							});

						} else {
							// Reached on the tick after the count hits zero.
							remainingSeconds = 0;
							stopTimer();
						}
					}
				};
			}
			if (timer != null && timerTask != null) {
				timer.schedule(timerTask, interval, interval);
			}
		}

		/** 停止计时器 */
		public void stopTimer() {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}

			if (timerTask != null) {
				timerTask.cancel();
				timerTask = null;
			}
		}

		/** 退出关闭计时器 */
		public void cancel() {
			stopTimer();
		}

		/** 开始计时器 */
		public void start() {
			startTimer();
		}
	}

}
