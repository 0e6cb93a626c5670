package com.dravelin.CTID.FaceSDK;

import com.dravelin.CTID.facedetectv1small.LiveDetect;

/**
 * Static wrapper over the native live-detection library; the two flags below gate every call, so a
 * failed library load or missing init yields a fixed code instead of an exception.
 */
public class FaceLiveDetect
{

	/** 检测结果状态:距离太近 */
	public static final int RESULT_MOVE_CLOSER = 0;

	/** 检测结果状态:距离太远 */
	public static final int RESULT_MOVE_FARTHER = 1;
	
	/** 检测结果状态:活体返回状态 */
	public static final int RESULT_LIVE = 2;
	
	/** 检测结果状态:非活体 */
	public static final int RESULT_NOT_LIVE = 3;

	/** 检测结果状态:检测失败 */
	public static final int RESULT_FAILURE = 4;

	/** 检测结果状态:未检测到人脸 */
	public static final int RESULT_NO_FACE = 5;
	
	/** 活体检测中文提示信息 */
	public static final String[] chineseHints = { "请靠近", "请远离", "检测通过",
			"检测未通过",
			"检测失败",
			"没有找到人脸",
			"没有找到眼睛",
			"请点头",
			"请保证仅一人使用",
			"请摇头",
			"请看屏幕"   };

	/** 活体检测英文提示信息 */
	public static final String[] englishHints = { 
			"move closer", 
			"move farther", 
			"live",
			"not live", 
			"failure", 
			"no face", 
			"no eye",
			"wait...",
			"not single face",
			"Shake Head",
			"Open/Close Mouth"  };

	/** 标志参量：Native库加载标志 */
	private static boolean soLoaded = false;

	/** 标志参量：活体检测初始化标志 */
	private static boolean liveDetectInited = false;

	/**
	 * Runs once per class load; if loading throws, soLoaded stays false and the wrappers below
	 * return their fallback codes.
	 */
	static
	{
		try
		{
			System.loadLibrary("FaceLiveDetect_CTID");

			soLoaded = true;
			System.out.println("FaceLiveDetect isSoLoaded = " + soLoaded);
		}
		catch (Throwable tr)
		{
			soLoaded = false;
			tr.printStackTrace();
		}
	}

	/**
	 * 方法名称：THIDInitLiveDetectChannel
	 * 函数功能：初始化活体检测算法，为相应通道分配资源（同步接口）
	 * @param nProcNo: 算法号。
	 * @param nParamList：	参数列表
	 * @return 错误代码
	 */
	public static synchronized native int THIDInitLiveDetectChannel(int nProcNo, int[] nParamList);

	/**
	 * 方法名称：THIDUninitLiveDetectChannel
	 * 函数功能：释放活体检测算法资源（同步接口）
	 * @param nProcNo: 算法号。
	 *
	 * @return 错误代码
	 */
	public static synchronized native int THIDUninitLiveDetectChannel(int nProcNo);

	/**
	 * 方法名称：THIDSetMethod
	 *
	 * 函数功能：设置参数（同步接口）
	 * @param nType：参数类型
	 * @param nInfo: 保存对应参数的整型数组
	 * @param nInfoLen: 保存信息长度
	 *
	 * @return 错误代码
	 */
	public static synchronized native int THIDSetMethod( int nType, int[] nInfo,int nInfoLen );

	/**
	 * 方法名称：THIDGetLiveParam
	 *
	 * 函数功能：获取指定参数（同步接口）
	 * @param nType：参数类型
	 * @param nInfo: 保存对应参数的整型数组
	 *
	 * @return 错误代码
	 */
	public synchronized native int THIDGetLiveParam( int nType, int[] nInfo );

	/**
	 * 方法名称：THIDSetLiveParam
	 *
	 * 函数功能：设置参数（同步接口）
	 * @param nType：参数类型
	 * @param nInfo: 保存对应参数的整型数组
	 *
	 * @return 错误代码
	 */
	public synchronized native int THIDSetLiveParam( int nType, int[] nInfo );

	/**
	 * 方法名称：THIDSetNextObjPositionEx
	 *
	 * 函数功能：利用坐标信息启动检测
	 * @param nProcNo: 算法号。
	 * @param nFaceCenterX : 人脸中心x坐标
	 * @param nFaceCenterY : 人脸中心y坐标
	 *
	 * @return 错误代码
	 */
	public static synchronized native int THIDSetNextObjPositionEx(int nProcNo, int nFaceCenterX, int nFaceCenterY);

	/**
	 * 方法名称：jniLiveDetectProcess
	 * 函数功能：进行活体检测。
	 * @param byRGBAData：	RGBA图像缓冲区
	 * @param nInfo：		检测状态信息
	 *
	 * @return 检测结果
	 */
	public native static int jniLiveDetectProcess(byte[] byRGBAData, int[] nInfo);

	/**
	 * 方法名称：jniGetSDKVersionInfo
	 * 函数功能：获取SDK的版本信息。
	 * @param versions：SDK版本号
	 *
	 * @return SDK版本信息
	 */
	public native static synchronized String jniGetSDKVersionInfo(long[] versions);

	/**
	 * 方法名称：jniInitLiveDetect
	 * 函数功能：初始化活体检测算法。
	 * @param nParamList：算法参数
	 *
	 * @return 错误代码，为0时成功，非0失败
	 */
	private static native synchronized int jniInitLiveDetect(int[] nParamList);

	/**
	 * 方法名称：jniUninitLiveDetect
	 * 函数功能：释放活体检测算法资源。
	 *
	 * @return 错误代码，为0时成功，非0失败
	 */
	public static native synchronized int jniUninitLiveDetect();

	/**
	 * 方法名称：jniGetHardwardInfo
	 * 函数功能：获取硬件信息
	 * @param info：硬件信息缓冲区
	 *
	 * @return 错误代码，为0时成功，非0失败
	 */
	public static native synchronized int jniGetHardwardInfo(byte[] info);

	/**
	 * 方法名称：EncData
	 * 函数功能：数据加密算法。
	 * @param in_buf：待加密数据缓冲区
	 * @param in_buf_len：待加密数据长度
	 * @param key：密钥
	 * @param enc_buffer：加密数据缓冲区
	 *
	 * @return 加密后数据的长度
	 */
	public static native synchronized int EncData(byte[] in_buf, int in_buf_len, byte[] key, byte[] enc_buffer);

	/**
	 * 方法名称：InitLiveDetect
	 * 函数功能：初始化活体检测算法。
	 * @param nWidth：传入图像宽度
	 * @param nHeight：传入图像高度
	 *
	 * @return 错误代码，为0时成功，非0失败
	 */
	public static int InitLiveDetect(int nWidth, int nHeight) {

		// Defaults: index 2 and 3 hold the image width and height (640x480); the other values pass
		// through unchanged.
		int[] nParamList = { 1, 120, 640, 480, 80, 60, 70, 6, 2, 5, 60, 100 };

		// Sizes smaller than 320x240 in either dimension are ignored and the 640x480 default is
		// kept.
		if (nWidth >= 320 && nHeight >= 240) {
			nParamList[2] = nWidth;
			nParamList[3] = nHeight;
		}

		// A second call after a successful init returns 0 without re-initialising, even if the
		// size differs.
		if (liveDetectInited) {
			return 0;
		}

		int result = jniInitLiveDetect(nParamList);

		if (result == 0) {
			liveDetectInited = true;
		}

		// Called whatever the init result, so it also runs when init failed.
		LiveDetect.THIDStart3DWorking();
		return result;
	}

	/**
	 * 方法名称：THIDLiveDetectProcess
	 * 函数功能：进行活体检测。
	 * @param byRGBAData：RGBA图像缓冲区
	 * @param nInfo：		检测状态信息
	 *
	 * @return 检测结果，未加载库或未初始化时为18
	 */
	public static int THIDLiveDetectProcess(byte[] byRGBAData, int[] nInfo) {
		// 18 is returned when the library is not loaded or init has not succeeded; native
		// detection is skipped.
		int nRet = 18;

		if (soLoaded && liveDetectInited) {
			nRet = jniLiveDetectProcess(byRGBAData, nInfo);
			// Runs only after a native detection pass.
			LiveDetect.THIDWeakUp3DWorking();
		}

		return nRet;
	}

	/**
	 * 方法名称：THIDInitLiveDetect
	 * 函数功能：初始化活体检测算法。
	 * @param nWidth：算法参数第0项
	 * @param nHeight：算法参数第1项
	 * @param nParamList：其余参数，从第2项起复制
	 *
	 * @return 错误代码，为0时成功，非0失败
	 */
	public static int THIDInitLiveDetect(int nWidth, int nHeight, int[] nParamList) {
		int nRet = 0;
		// Unlike InitLiveDetect, here the width and height go into indexes 0 and 1, and the
		// caller's list overwrites from index 2.
		int[] nParamList2 = { 1, 120, 640, 480, 80, 60, 70, 6, 2, 5, 60, 100 };

		// 8 means the native library failed to load.
		if (!soLoaded) {
			nRet = 8;
			return nRet;
		}

		if (liveDetectInited) {
			return nRet;
		}

		nParamList2[0] = nWidth;
		nParamList2[1] = nHeight;

		if (nParamList != null) {
			// The caller's array may hold at most 10 entries; a longer one makes arraycopy throw
			// IndexOutOfBoundsException.
			System.arraycopy(nParamList, 0, nParamList2, 2, nParamList.length);
		}

		nRet = jniInitLiveDetect(nParamList2);
		if (nRet == 0) {
			liveDetectInited = true;
		}

		LiveDetect.THIDStart3DWorking();
		return nRet;
	}

	/**
	 * 方法名称：THIDUninitLiveDetect
	 * 函数功能：释放活体检测算法资源。
	 *
	 * @return 错误代码，为0时成功，非0失败
	 */
	public static int THIDUninitLiveDetect() {
		if (!soLoaded) {
			return 8;
		}

		// Called before native uninit; liveDetectInited clears only if uninit returns 0.
		LiveDetect.THIDStart3DWorking();
		int result = jniUninitLiveDetect();
		if (result == 0) {
			liveDetectInited = false;
		}
		return result;
	}

	/**
	 * 方法名称：THIDGetHardwardInfo
	 * 函数功能：获取硬件信息
	 *
	 * @return 硬件信息，失败时为null
	 */
	public static String THIDGetHardwardInfo() {
		String strHardinfo = null;
		if (soLoaded) {
			try {
				// Fixed 100-byte buffer; ISO-8859-1 maps each byte to one char, and trim strips
				// trailing zero bytes, since they are below the space character.
				byte[] byHardinfo = new byte[100];
				int nRet = jniGetHardwardInfo(byHardinfo);
				
				if(nRet == 0){
					strHardinfo = new String(byHardinfo, "ISO-8859-1");
				}
				
			} catch (Throwable localThrowable) {
				return null;
			}
			if (strHardinfo != null) {
				strHardinfo = strHardinfo.trim();
			}
		}		
		return strHardinfo;
	}

	/**
	 * 方法名称：GetSDKVersionInfo
	 * 函数功能：获取SDK的版本信息。
	 *
	 * @return SDK版本信息
	 */
	public static String GetSDKVersionInfo(long[] versions) {
		String strSDKVersion = null;
		if (soLoaded) {
			try {
				strSDKVersion = jniGetSDKVersionInfo(versions);
			} catch (Throwable localThrowable) {
				return null;
			}
			// Throws NullPointerException if the native call returns null.
			strSDKVersion = strSDKVersion.trim();
		}
		return strSDKVersion;
	}

}
