/*
 * Wraps a native face-liveness library for Android, loaded once in the static block and reached
 * through private native methods. Init calls the native setup and then starts one background
 * thread that calls the native 3D working routine over and over. Each per-frame call packs face
 * boxes into an int array, calls native code, and maps the returned state int to
 * THIDMovementLiveState by ordinal. The 3D frame call releases a semaphore permit that wakes the
 * worker. Uninit stops and joins the worker before native teardown.
 */
package com.dravelin.CTID.facedetectv1small;

import android.util.Log;


import java.util.concurrent.Semaphore;

public class LiveDetect {
	private static final String TAG = "LiveDetect";
	
	/**
	 * Passed to native code by ordinal, so reordering these constants changes the numbers the
	 * library receives.
	 */
	public enum THIDMovementType
	{
		KeepStill,
		ShakeHead,
		NodHead,
		LeftShakeHead,
		RightShakeHead,
		Movement3D,
		Idle,
	}
	public static class THIDFaceTrackData
	{
		public int left;
		public int top;
		public int right;
		public int bottom;
		public int score;
		public int angle;
		public THIDFaceTrackData()
		{
			this.left = 0;
			this.top = 0;
			this.right = 0;
			this.bottom = 0;
			this.score = 0;
			this.angle = 0;
		}
	}
	/**
	 * Chosen from the native result with values()[n], so the order must match the library's
	 * numbering; an index outside 0..12 throws outside the try blocks.
	 */
	public enum THIDMovementLiveState
	{
		NoError,
		IsLive,
		NotLive,
		
		NoFace,
		NotSingleFace,
		MoveCloser,
		MoveFarther,
		FaceDetectError,
		LiveDetectError,
		BadMovementType,
		
		BadColor,
		Bad3DStructure,
		BadContinuity,
	}
	/**
	 * Set only when loadLibrary succeeds, and load failures are swallowed; only init checks it,
	 * while other calls rely on catching the link error to return -8.
	 */
	private static boolean libraryLoaded = false;
	private static final int FLAG_OFF = 0;
	private static final int FLAG_ON = 1;
	
	static
	{
		try
		{
			System.loadLibrary("FaceLiveDetect_CTID");
			libraryLoaded = true;
		}
		catch(Throwable e)
		{
			
		}
	}
	
	public LiveDetect()
	{
	}
	
	public int THIDInitLiveDetectSDK(int FacePoseOpenFlag,int LiveDetectOpenFlag )
	{
		// -8 is returned when the library is missing or the native call throws.
		int result = -8;
		if(libraryLoaded)
		{	
			try {
				result = this.jniInitLiveDetectSDK(FacePoseOpenFlag,LiveDetectOpenFlag,80,60);
				// The worker starts whenever the native init returns without throwing, whatever
				// code it returned.
				THIDStart3DWorking();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	public static int THIDStart3DWorking()
	{		
		// Only one worker exists at a time; a repeat call while one is running does nothing.
		if ( detectThread == null )
		{
			detectThread = new Face3DDetectThread();
			detectThread.setProcType(true);
			detectThread.start();
		}
		return 0;
		
		
	}
	
	public static int THIDEnd3dWorking()
	{		
		if ( detectThread !=  null )
		{
			// Clears the loop flag and adds a permit, so a worker blocked in acquire wakes up and
			// sees the flag before join.
			detectThread.setProcType(false);
			workSemaphore.release();
			try
			{
				// Blocks until the run loop exits; an interrupt is ignored, and the reference is
				// still cleared.
				detectThread.join();
			}
			catch (InterruptedException e )
			{
				
			}
			detectThread = null;
		}
		return 0;
	}
	
	/**
	 * Each call adds one permit, and permits pile up, so several wakeups let the worker pass
	 * several fast iterations without blocking.
	 */
	public static int THIDWeakUp3DWorking()
	{
		workSemaphore.release();		
		return 0;
	}
	
	public int THIDSelectFaceTracking(byte [] rgbFrameData, THIDFaceTrackData [] pFaceInfo , int [] pFaceNum)
	{
		int result = -8;
		try {
			// With 6 ints per face from offset 3, face 0 uses 3..8 and face 1 uses 9..14, so 640
			// ints hold at most 106 faces.
			int[] pFacePosInfo = new int[640];			
			result = jniSelectFaceTracking ( rgbFrameData,  pFacePosInfo ,  pFaceNum );
			
            // Uses the count written by native code; pFaceInfo needs that many non-null entries,
            // or the exception is caught and the native result is returned.
            for(int i=0;i<pFaceNum[0];i++)
            {
                pFaceInfo[i].left =  pFacePosInfo[i*6 +0+3];
                pFaceInfo[i].top = pFacePosInfo[i*6 +1+3];
                pFaceInfo[i].right = pFacePosInfo[i*6 +2+3];
                pFaceInfo[i].bottom = pFacePosInfo[i*6 +3+3];
                pFaceInfo[i].score = pFacePosInfo[i*6 +4+3];
                pFaceInfo[i].angle = pFacePosInfo[i*6 +5+3];
            }
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	public int THIDLiveDetectProcess(byte [] rgbFrameData, THIDFaceTrackData [] faceInfo, int faceNum, THIDMovementType movementType, float [] errorText, THIDMovementLiveState [] liveStateRet)
	{
		int result = -8;
		int [] temp = {0};
		int movementTypenum = movementType.ordinal();
		// Same layout as face tracking; 32 ints per face always covers the 3 + 6·n ints needed,
		// for example 32 ints for one face using 3..8.
		int[] pFacePosInfo = new int[faceNum*32];
        for(int i=0;i<faceNum;i++)
        {
            pFacePosInfo[i*6 +0+3] = faceInfo[i].left;
            pFacePosInfo[i*6 +1+3] = faceInfo[i].top;
            pFacePosInfo[i*6 +2+3] = faceInfo[i].right;
            pFacePosInfo[i*6 +3+3] = faceInfo[i].bottom;
            pFacePosInfo[i*6 +4+3] = faceInfo[i].score;
            pFacePosInfo[i*6 +5+3] = faceInfo[i].angle;
        }
		try {

			result = jniLiveDetectProcess ( rgbFrameData, pFacePosInfo,  faceNum,  movementTypenum, errorText, temp);
		} catch (Throwable e) {
			e.printStackTrace();
			// On failure liveStateRet is left untouched.
			return -8;
		}
		liveStateRet[0] = THIDMovementLiveState.values()[temp[0]];
		return result;
	}
	
	
	public int THIDSkinColorDetectProcess(byte [] rgbFrameData, THIDFaceTrackData [] faceInfo, int faceNum, float [] errorText,THIDMovementLiveState [] liveStateRet)
	{
		int result = -8;
		int [] temp = {0};
		// Always passes image type 0 to the native call.
		int imageType = 0;
		
		int[] pFacePosInfo = new int[faceNum*32];
        for(int i=0;i<faceNum;i++)
        {
            pFacePosInfo[i*6 +0+3] = faceInfo[i].left;
            pFacePosInfo[i*6 +1+3] = faceInfo[i].top;
            pFacePosInfo[i*6 +2+3] = faceInfo[i].right;
            pFacePosInfo[i*6 +3+3] = faceInfo[i].bottom;
            pFacePosInfo[i*6 +4+3] = faceInfo[i].score;
            pFacePosInfo[i*6 +5+3] = faceInfo[i].angle;
        }
		try {

			result = jniSkinColorDetectProcess( rgbFrameData, imageType, pFacePosInfo,  faceNum, errorText, temp);
		} catch (Throwable e) {
			e.printStackTrace();
			return -8;
		}
		liveStateRet[0] = THIDMovementLiveState.values()[temp[0]];
		return result;
	}
	
	
	public int THIDLive3DDetectProcess(byte [] rgbFrameData, THIDFaceTrackData [] faceInfo, int faceNum, THIDMovementType movementType, float [] errorText, THIDMovementLiveState [] liveStateRet)
	{
		int result = -8;
		int [] temp = {0};
		int movementTypenum = movementType.ordinal();
		
		int[] pFacePosInfo = new int[faceNum*32];
        for(int i=0;i<faceNum;i++)
        {
            pFacePosInfo[i*6 +0+3] = faceInfo[i].left;
            pFacePosInfo[i*6 +1+3] = faceInfo[i].top;
            pFacePosInfo[i*6 +2+3] = faceInfo[i].right;
            pFacePosInfo[i*6 +3+3] = faceInfo[i].bottom;
            pFacePosInfo[i*6 +4+3] = faceInfo[i].score;
            pFacePosInfo[i*6 +5+3] = faceInfo[i].angle;
        }
		try {
			// Always passes 0 as the switch flag.
			int SwitchFlag = 0; 
			result = jniLive3DDetectProcess ( rgbFrameData, SwitchFlag,  pFacePosInfo,  faceNum, movementTypenum, errorText, temp);		
		} catch (Throwable e) {
			e.printStackTrace();
			return -8;
		}
		liveStateRet[0] = THIDMovementLiveState.values()[temp[0]];
		// wake the background 3D worker for the new frame
		THIDWeakUp3DWorking();
		return result;
	}
	
	/**
	 * Static so the worker thread can call it without an instance; it always passes Idle.
	 */
	static public int THIDLive3DDetectProcess_Working(THIDMovementType movementType)
	{		
		int result = -8;
		int movementTypenum = movementType.ordinal();
		
		try {		
			result = jniLive3DDetectWorking(movementTypenum);		
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public int THIDUnInitLiveDetectSDK()
	{
		int result = -8;
		try {
			// Stops the worker first so the native working routine is not running while the
			// library tears down.
			THIDEnd3dWorking();
			result = this.jniUnInitLiveDetectSDK();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}
	
    
	
    native private int jniInitLiveDetectSDK(int Param1,int Param2,  int width, int height);	
    native private int jniUnInitLiveDetectSDK();	
    native private int jniSelectFaceTracking(byte [] rgbFrameData, int [] pFacePosInfo, int [] pFaceNum);
    native private int jniLiveDetectProcess(byte [] rgbFrameData, int [] pFacePosInfo,  int faceNum, int movementType, float [] errorText, int [] flag);
    native private int jniLive3DDetectProcess(byte [] rgbFrameData, int SwitchFlag, int [] pFacePosInfo,  int faceNum, int movementType, float [] errorText, int [] flag);  
    native private int jniSkinColorDetectProcess(byte [] rgbFrameData, int imageType, int [] pFacePosInfo,  int faceNum, float [] errorText, int [] flag);
   
    native private static int jniLive3DDetectWorking(int movementType);	
    
    
    private static Face3DDetectThread detectThread;
    /**
     * Starts with one permit, so the worker's first fast iteration does not block.
     */
    private static final Semaphore workSemaphore = new Semaphore( 1 );
    
	public static class Face3DDetectThread extends Thread 
	{
		/**
		 * Loop condition, cleared by THIDEnd3dWorking to end run.
		 */
		private boolean startFlag = true;
		public void setProcType(boolean flag)
		{
			startFlag = flag;
		}
		
		@Override
		public void run()
		{
			while(startFlag)
			{
				THIDMovementType movementType=THIDMovementType.Idle;	
				long t1 = System.currentTimeMillis();
				THIDLive3DDetectProcess_Working(movementType);
				long t2 = System.currentTimeMillis();
				
				long lCost = t2 - t1;
				// A fast native call blocks for a permit; for example 4 ms waits for the next
				// frame, while 25 ms loops again at once.
				if ( lCost < 10 )
				{
					Log.d(TAG , "THIDLive3DDetectProcess_Working Sleep costTime = " + lCost + "ms" );
					try 
					{
						workSemaphore.acquire();
					}
					catch( InterruptedException ie )
					{
						// After an interrupt the loop rechecks startFlag instead of blocking
						// again.
						continue;
					}
				}
				else
				{
					Log.d(TAG , "THIDLive3DDetectProcess_Working costTime = " + lCost + "ms" );
				}
			}
		}
	}
	
};
