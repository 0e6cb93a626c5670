/*
 * Collects the module's shared constants: callback, status and state codes, action and result
 * keywords, timing and count limits, the 640x480 frame size, date patterns and two cache file
 * paths. Most are compile-time constants that callers inline, but the two paths are built from
 * FileUtils.getCachePath() when the class is initialized.
 */
package com.dravelin.CTID.facelivedetection.data;

import com.dravelin.CTID.facelivedetection.utils.FileUtils;

public class ConstantValues {

	/**
	 * Callback codes run from 5001 to 5012 and status codes from 5013 to 5019, so the two groups
	 * share no value.
	 */
	public static final int CALLBACK_CODE_5001 = 5001;
	public static final int CALLBACK_CODE_5002 = 5002;
	public static final int CALLBACK_CODE_5003 = 5003;
	public static final int CALLBACK_CODE_5004 = 5004;
	public static final int CALLBACK_CODE_5005 = 5005;
	public static final int CALLBACK_CODE_5006 = 5006;
	public static final int CALLBACK_CODE_5007 = 5007;
	public static final int CALLBACK_CODE_5008 = 5008;
	public static final int CALLBACK_CODE_5009 = 5009;
	public static final int CALLBACK_CODE_5010 = 5010;
	public static final int CALLBACK_CODE_5011 = 5011;
	public static final int CALLBACK_CODE_5012 = 5012;
	public static final int STATUS_CODE_5013 = 5013;
	public static final int STATUS_CODE_5014 = 5014;
	public static final int STATUS_CODE_5015 = 5015;
	public static final int STATUS_CODE_5016 = 5016;
	public static final int STATUS_CODE_5017 = 5017;
	public static final int STATUS_CODE_5018 = 5018;
	public static final int STATUS_CODE_5019 = 5019;
	/**
	 * STATE_INIT and STATE_IDLE are both 6000, so a comparison cannot tell them apart and one
	 * switch cannot use both as case labels.
	 */
	public static final int STATE_INIT = 6000;
	public static final int STATE_6001 = 6001;
	public static final int STATE_6002 = 6002;
	public static final int STATE_6003 = 6003;
	public static final int STATE_6004 = 6004;
	public static final int STATE_6005 = 6005;
	public static final int STATE_6006 = 6006;
	public static final int STATE_6007 = 6007;
	public static final int STATE_6008 = 6008;
	public static final int STATE_6009 = 6009;
	public static final int STATE_6010 = 6010;

	public static final int STATE_6011 = 6011;
	public static final int STATE_6012 = 6012;
	public static final int STATE_6013 = 6013;
	public static final int STATE_6014 = 6014;
	public static final int STATE_6015 = 6015;
	public static final int STATE_IDLE = 6000;

	public static final int TIMEOUT_SECONDS_60 = 60;

	public static final String ACTION_SHAKE = "shake";// 摇头
	public static final String ACTION_NOD = "nod";// 点头
	public static final String ACTION_TURN_RIGHT = "right";// 向右转
	public static final String ACTION_TURN_LEFT = "left";// 向左转
	public static final String ACTION_OPEN_MOUTH = "openmouth";// 张嘴
	public static final String ACTION_ANIM_BEGIN = "animbegin";// 一开始的动画状态
	public static final String ACTION_ENVIRONMENT_BEGIN = "environmentbegin";

	public static final String ACTION_FACE_IN = "facein";
	public static final String ACTION_GREAT = "great";// 比耶
	public static final String ACTION_TAKE_OFF_WEAR = "takeoffwear";//刮复动作状态
	public static final String ACTION_GAZE = "gaze";
	public static final int FACE_COUNT_20 = 20;
	public static final String RAW_FORMAT = "raw";
	public static final int TIMEOUT_MS_5000 = 5000;//超时时间
	public static final int DELAY_MS_5000 = 5000;
	/**
	 * CameraUtils sets this size for both preview and picture. At 1.5 bytes per pixel, one frame
	 * of it fills 460800 bytes in the detection wrapper's buffers.
	 */
	public static final int PREVIEW_WIDTH = 640;
	public static final int PREVIEW_HEIGHT = 480;
	/**
	 * These patterns use java.text.SimpleDateFormat letters; the file and compact forms contain no
	 * spaces or colons, so they can be used in file names.
	 */
	public static final String DATE_FORMAT_FILE = "yyyy-MM-dd-HH-mm-ss";
	public static final String DATE_FORMAT_DISPLAY = "yyyy-MM-dd HH:mm:ss";
	public static final String DATE_FORMAT_MILLIS = "yyyy-MM-ddHH:mm:ss:sss";
	public static final String DATE_FORMAT_COMPACT = "yyyyMMddHHmmss";

	/**
	 * This is not a compile-time constant, so it is computed once at class initialization and
	 * keeps the cache path returned at that moment; RECORD_VIDEO_PATH works the same way.
	 */
	public static final String BEST_PIC_PATH = FileUtils.getCachePath()+ "/bestPic.jpg";

	public static final String RESULT_PASS = "pass";
	public static final String RESULT_FAIL = "fail";
	public static final String RESULT_FAIL_2S = "fail2s";
	public static final String RESULT_FAIL_3S = "fail3s";
	public static final String RESULT_TIMEOUT = "timeout";
	public static final String RESULT_TRY_AGAIN = "tryagian";// 重新再检

	public static final String RECORD_VIDEO_PATH = FileUtils.getCachePath()+"/record.avi";

	public static final String SDK_DATA_FILE_NAME ="sdkdataV72m";
	public static final int RETRY_COUNT_10 = 10;
	public static final int SAMPLE_COUNT_20 = 20;
	public static final int STEP_COUNT_5 = 5;
	public static final int LIMIT_COUNT_10 = 10;
	public static final int LEVEL_COUNT_2 = 2;
	public static final int CHECK_COUNT_3 = 3;
	public static final int CHECK_COUNT_5 = 5;
	public static final int FRAME_COUNT_10 = 10;

}
