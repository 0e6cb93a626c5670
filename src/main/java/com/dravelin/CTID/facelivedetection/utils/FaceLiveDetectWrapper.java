/*
 * Runs a native live-detection engine over camera frames. liveDetectInit sizes two frame buffers
 * and initializes the engine. Each later liveDetecting call joins the previous call's
 * FaceDetectThread workers, hands their results to the caller, copies the new frame into one
 * buffer and starts new workers. The channel 1 worker writes face rectangles into the caller's
 * array, and the channel 2 worker writes status, movement, liveness and 3D-check results into
 * fields of this shared singleton.
 */
package com.dravelin.CTID.facelivedetection.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;

import com.dravelin.CTID.FaceSDK.FaceLiveDetect;
import com.dravelin.CTID.facedetectv1small.FaceDetect.THIDFaceQualityScore;
import com.dravelin.CTID.facedetectv1small.FaceDetect.THIDFaceRect;
import com.dravelin.CTID.facedetectv1small.LiveDetect;
import com.dravelin.CTID.facedetectv1small.LiveDetect.THIDFaceTrackData;
import com.dravelin.CTID.facedetectv1small.LiveDetect.THIDMovementLiveState;
import com.dravelin.CTID.facedetectv1small.LiveDetect.THIDMovementType;
import com.dravelin.CTID.facelivedetection.data.ConstantValues;
import com.dravelin.CTID.utilty.SharedPreferencesCTID;

import java.nio.ByteBuffer;

public class FaceLiveDetectWrapper {
	static FaceLiveDetectWrapper instance;

	/**
	 * Lazily creates the one shared instance; every later call returns it along with its buffers
	 * and state.
	 */
	public static FaceLiveDetectWrapper getInstance() {
		if (instance == null) {
			instance = new FaceLiveDetectWrapper();
		}
		return instance;
	}
	Context context;
	private final String LOG_TAG_BASE ="FaceLiveDetectSDK";
	private final String LOG_TAG_3 ="FaceLiveDetectSDK3";
	private final String LOG_TAG_4 ="FaceLiveDetectSDK4";
	private final String LOG_TAG_23 ="FaceLiveDetectSDK23";
	private final String LOG_TAG_28 ="FaceLiveDetectSDK28";
	private final String LOG_TAG_29 ="FaceLiveDetectSDK29";
	private final String LOG_TAG_30 ="FaceLiveDetectSDK30";
	private final String LOG_TAG_31 ="FaceLiveDetectSDK31";
	private final String LOG_TAG_32 ="FaceLiveDetectSDK32";
	private final String logTag = "FaceLiveDetectSDK99";
	private final String logTag2 = "FaceLiveDetectSDK999";
	private static final String logTag100 = "FaceLiveDetectSDK100";
	private static final String logTag500 = "FaceLiveDetectSDK500";
	private final String logTag400 = "FaceLiveDetectSDK400";
	private  int imageWidth = 0;
	private  int imageHeight = 0;
	private  byte[] frameBufferA = null;
	private  byte[] frameBufferB = null;
	private  int frameSize = 0;
	boolean detecting = false;
	/*状态标志位*/
	private static boolean startSensor;

	class FaceDetectThread extends Thread {
		private int channel = 0;
		private byte[] buffer=null;
		private final String logTag = "FaceLiveDetectSDK38";

		public void setBuffer(byte[] buff, int index) {
			this.buffer = buff;
			this.channel = index;
		}

		/**
		 * Slots 0 to 2 carry the request and are overwritten by the engine's reply. Face i uses
		 * slots 6i+3 to 6i+6, so the 34 slots hold at most five faces.
		 */
		int[] LD_result = new int[0x22];
		int processFrame(byte[] img, int nImageWidth, int nImageHeight, int nFaces, int[] nFindResult, THIDFaceRect[] faceRect, PointF[] facePoint){
			int[] gpsLocation = new int[4];
			LD_result[0] = channel;
			// Slot 1 is 3 only for movement ordinals 1 and 2 while startSensor is false; in every
			// other case it is 1.
			if((2!=movementType.ordinal() && 1!=movementType.ordinal()) || startSensor){
				LD_result[1] = 1;
				LogUtil.e(logTag100, "停止保存stop="+saveStopped);
			}
			else{
				LD_result[1] = 3;
				LogUtil.d(logTag100, "开始保存save="+saveStopped);
				LogUtil.d(logTag400, "开始保存save="+saveStopped);
			}
			LD_result[2] = movementType.ordinal();



			int nRet = FaceLiveDetect.THIDLiveDetectProcess(img,LD_result);
			if (nRet != 0)
			{
				Log.d(LOG_TAG_BASE, "JniLiveDetectProcess Error! nRet=" + nRet);
				return nRet;
			}
			THIDFaceQualityScore qualityScore = new THIDFaceQualityScore();
			// Channel 1 mirrors each rectangle: left is imageWidth minus slot 6i+5, and right is
			// imageWidth minus slot 6i+3. With imageWidth 640, slot 3 = 100 and slot 5 = 300, this
			// gives left 340 and right 540. faceRect needs a non-null entry for each counted face.
			if(0==this.channel || 1==this.channel)
			{
				Log.d(LOG_TAG_BASE, "JniLiveDetectProcesssuccess===1  nRet=" + nRet);
				nFindResult[0] = LD_result[2];
				for (int i=0; i<nFindResult[0]; i++)
				{
					if(faceRect!=null){
						faceRect[i].left = imageWidth - (LD_result[6*i + 5]);
						faceRect[i].top = LD_result[6*i + 4];
						faceRect[i].right = imageWidth - (LD_result[6*i + 3]);
						faceRect[i].bottom = LD_result[6*i + 6];

						Log.d(LOG_TAG_30, "left =" + faceRect[i].left+"top="+faceRect[i].top+"right="+faceRect[i].right+"bottom ="+faceRect[i].bottom);
						gpsLocation[0] = faceRect[i].left;
						gpsLocation[1] = faceRect[i].top;
						gpsLocation[2] = faceRect[i].right;
						gpsLocation[3] = faceRect[i].bottom;
					}
				}

				
			}
			// Channel 2 publishes slots 0 to 3 into the shared fields; slot 3 must be a valid
			// THIDMovementLiveState ordinal.
			if(0==this.channel || 2==this.channel)
			{
				Log.d(LOG_TAG_BASE, "JniLiveDetectProcesssuccess===2  nRet=" + nRet);
				statusSign = LD_result[0];
				saveFlag = LD_result[1];
				movementCode = LD_result[2];
				Log.d(logTag, "nStatusSign=" + statusSign);
				liveState = THIDMovementLiveState.values()[LD_result[3]];
				Log.i(LOG_TAG_32, "LD_result[0]=" + LD_result[0]);
				if(lastMovementOrdinal!=movementType.ordinal()){
					lastMovementOrdinal = movementType.ordinal();
					Log.i(logTag100, "movementType.ordinal()=" + movementType.ordinal());
				}


				THIDMovementLiveState.BadColor.ordinal();

				// This step runs for movement ordinal 5 when the frame's first engine call
				// reported neither Bad3DStructure nor IsLive. One extra call with slot 1 set to 6
				// stores "1" or "2" under szStatusSign3D, which needs the context from
				// liveDetectInit. Otherwise liveState resets to NoError and the thread sleeps 500
				// ms, which delays the next liveDetecting call. The extra call's code becomes the
				// return value.
				if( movementType.ordinal()==5 && liveState!=THIDMovementLiveState.Bad3DStructure && liveState!=THIDMovementLiveState.IsLive){
					Log.d(LOG_TAG_32, "3DDetect2 3D校验开始");
					threeDCheckCount++;
					int nCount = 1;
					for (int i = 0; i < nCount; i++)
					{
						LD_result[0] = channel;
						LD_result[1] = 6;//3D检测标识
						LD_result[2] = movementType.ordinal();//和设置动作的顺序一致

						nRet = FaceLiveDetect.THIDLiveDetectProcess(img, LD_result);
						liveState = THIDMovementLiveState.values()[LD_result[3]];
						if (liveState== THIDMovementLiveState.Bad3DStructure)
						{
							Log.d(LOG_TAG_32, "3DDetect2 3D校验异常222");
							SharedPreferencesCTID.setHeaderPath(context, "szStatusSign3D", "1");
							break;
						}
						else if (liveState== THIDMovementLiveState.IsLive)
						{
							Log.d(LOG_TAG_32, "3DDetect2 3D校验通过2222");
							SharedPreferencesCTID.setHeaderPath(context, "szStatusSign3D", "2");
							break;
						}
						liveState= THIDMovementLiveState.NoError;
						Log.d(LOG_TAG_32, "3DDetect2 3DDetect 3D进行中");
						try {
							Thread.sleep(500);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}
			return nRet;
		}

		@Override
		public void run() {
			int nImageWidth = imageWidth;
			int nImageHeight = imageHeight;
			int nFaces = pointCount;
			if(null!=buffer){
				processFrame(buffer, nImageWidth, nImageHeight, nFaces, algoResult, faceRects, facePoints);
				// saveFlag is taken as seconds, so 5 gives 5000 ms. Statuses 2 and 11 index the
				// pass and 3D-pass texts of STATUS_TEXTS, and nothing here resets bestPicReady, so
				// once set it stays true.
				timeoutMs = saveFlag * 1000;
				if(2 == statusSign || 11 == statusSign){
					bestPicReady = true;
				}
			}

			detecting = false;
		}

	}

	int threadCount = 0;
	LiveDetect liveDetect = new LiveDetect();
	int faceTrackCount = 0;
	THIDFaceTrackData[] faceTrackData = new THIDFaceTrackData[20];
	float[] trackScores = new float[2];
	THIDMovementType movementType = THIDMovementType.KeepStill;

	THIDMovementLiveState[] movementLiveStates = new THIDMovementLiveState[2];
	private int algoResult[] = new int[1];
	float score = -1;
	/**
	 * liveDetectInit copies these four defaults, 640x480 and face sizes 80 and 100, into InitParam
	 * in this order.
	 */
	public static class LiveDetectParamStruct {
		public int width = 640;
		public int height = 480;
		public int faceMinSize = 80;
		public int faceMaxSize = 100;
	}
	int sessionState = 0;

	int faceDetected = 0;
	int saveFlag = 0;
	int movementCode = 0;
	int statusSign = 0;
	int resultCode = 0;
	int timeoutSeconds = 0;
	int lastSign = 0;
	boolean saveStopped = false;
	boolean cameraReady = false;
	boolean checkPassed = false;
	boolean timeoutReached = false;
	private THIDMovementLiveState liveState = THIDMovementLiveState.NoError;
	public final static String[] MOVEMENT_TIPS = {"请凝视屏幕", "请摇头", "请点头", "请向左转", "请向右转", "3D检测", "空闲"};
	public final static String STATUS_TEXTS[] =  {"请靠近", "请远离", "检测通过", "检测未通过", "检测异常", "无人脸" , "无眼睛", "请点头", "多人脸", "请摇头", "请凝视屏幕", "3D检测通过", "3D检测异常"};
	private int pointCount = 10;
	private PointF[] facePoints = new PointF[pointCount];
	private THIDFaceRect[] faceRects = new THIDFaceRect[pointCount];
	private boolean bestPicReady = false;
	private int frameCount = 0;
	private int timeoutMs = 0;
	private int lastMovementOrdinal = -1;
	private int detectRound = 0;
	private int threeDCheckCount = 0;
	private FaceDetectThread[] detectThreads = new FaceDetectThread[2];
	/**
	 * Must run before liveDetecting. It sets frameSize to width*height*3/2, which is 460800 for
	 * 640x480. The native steps run in order, each only if the previous one returned 0, so the
	 * method returns the first non-zero code or the last step's code. nFindResult[0] must be a
	 * valid THIDMovementType ordinal.
	 */
	public int liveDetectInit(Context context, LiveDetectParamStruct param, int[] nFindResult) {
		this.context = context;
		imageWidth = param.width;
		imageHeight = param.height;
		frameSize = imageWidth * imageHeight * 3 / 2;
		frameBufferA = new byte[frameSize + 4];
		frameBufferB = new byte[frameSize + 4];
		int[] InitParam = {ConstantValues.PREVIEW_WIDTH, ConstantValues.PREVIEW_HEIGHT, 80, 100};
		InitParam[0] = param.width;
		InitParam[1] = param.height;
		InitParam[2] = param.faceMinSize;
		InitParam[3] = param.faceMaxSize;
		for (int i = 0; i < faceTrackData.length; i++) {
			faceTrackData[i] = new THIDFaceTrackData();
		}
		int nRet = FaceLiveDetect.THIDInitLiveDetect(1, 80, InitParam);
		if(nRet==0) {
			nRet = FaceLiveDetect.THIDInitLiveDetectChannel(0, InitParam);
		}
		if(nRet==0){
			movementType = THIDMovementType.values()[nFindResult[0]];
			nRet = FaceLiveDetect.THIDSetMethod(0, nFindResult, nFindResult.length);
		}
		return nRet;
	}
	/**
	 * Changes only the movement sent with later frames, without calling THIDSetMethod, and always
	 * returns 0.
	 */
	public int liveDetectSetMethod(int[] nFindResult) {
		Log.i(LOG_TAG_32, "设置动作" + nFindResult[0]);
		movementType = THIDMovementType.values()[nFindResult[0]];
		return 0;
	}
	public int liveDetectResetMethod(int[] nFindResult) {
		int nRet = FaceLiveDetect.THIDSetMethod(0, nFindResult, nFindResult.length);
		movementType = THIDMovementType.values()[nFindResult[0]];
		return nRet;
	}

	public int liveDetectUninit() {
		int nRet = FaceLiveDetect.THIDUninitLiveDetect();
		return nRet;
	}
	/**
	 * statusSign must be between 0 and 12, or the lookup throws ArrayIndexOutOfBoundsException.
	 */
	public String showStatusTextInfo(int statusSign)
	{
		return STATUS_TEXTS[statusSign];
	}
	public void liveDetecting(byte[] data, RetValueFromAlgo retParam, THIDFaceRect[] faceRects, PointF[] facePoints) {
		this.faceRects = faceRects;
		this.facePoints = facePoints;
		byte[][] frameBuffers = {frameBufferA, frameBufferB};
		detecting = true;
		ByteBuffer byteBuffer = ByteBuffer.wrap(data);
		joinDetectThreads();


		// These values come from the previous call's workers, joined just above, not from data; on
		// the first call they are the fields' initial values.
		retParam.bestPicReady = bestPicReady;
		retParam.statusSign = statusSign;
		retParam.liveState = THIDMovementLiveState.values()[movementCode];
		retParam.algoResult = algoResult[0];
		retParam.liveStateCode = liveState.ordinal();
		retParam.saveFlag = saveFlag;
		retParam.movementType = movementCode;

		// data must hold at least frameSize bytes, or ByteBuffer.get throws
		// BufferUnderflowException.
		byteBuffer.get(frameBuffers[frameCount % 2], 0, frameSize);
		frameBuffers[frameCount % 2][frameSize] = (byte) (frameCount % 100);
		threadCount = 2;

		// Worker i gets buffer (frameCount + i) % 2 and channel i + 1. At frameCount 3, channel 1
		// reads buffer 1, which was just filled, and channel 2 reads buffer 0 from frame 2. The
		// first frame starts only channel 1.
		for (int i = 0; i < threadCount; i++) {
			detectThreads[i] = new FaceDetectThread();
			detectThreads[i].setBuffer(frameBuffers[(frameCount + i) % 2], threadCount + i - 1);
			detectThreads[i].start();
			if(frameCount==0){
				break;
			}
		}
		frameCount++;
	}

	/**
	 * threadCount is 0 before the first frame, so nothing is joined then; an interrupted wait
	 * leaves that worker running.
	 */
	private void joinDetectThreads() {
		for (int i = 0; i < threadCount; i++) {
			if(detectThreads[i]!=null && detectThreads[i].isAlive()) {
				try {
					detectThreads[i].join();
					detectThreads[i] = null;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}


	public static class RetValueFromAlgo{
		public boolean bestPicReady = false;
		public int statusSign = 0;
		public THIDMovementLiveState liveState;
		public int algoResult = 0;
		public int liveStateCode = 0;
		public int saveFlag = 0;
		public int movementType = 0;

	}

	/**
	 * Because startSensor is static, the value applies to every later frame; true forces slot 1 to
	 * 1.
	 */
	public static void setStartSensor(boolean startSensor) {
		Log.d(FaceLiveDetectWrapper.logTag100, "停止缓存"+startSensor);
		FaceLiveDetectWrapper.startSensor = startSensor;
	}
}
