/*
 * Holds setting keys, default values, numeric bounds and fixed tip strings, plus static getters
 * that read the app's default SharedPreferences. Each getter looks up the default preferences for
 * the given Context and returns the int stored under its key. When nothing has been saved, it
 * returns the matching DEFAULT_ constant, so callers never get a missing value. Other classes
 * share these keys; SurfaceDraw, for example, reads KEY_PIC_SIZE directly to choose the shape of
 * its guide frame.
 */
package com.dravelin.CTID.utilty;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SettingUtil {

    /**
     * Powers of two, so the flags can be combined with bitwise OR and tested with AND: FLAG_BIT_0
     * | FLAG_BIT_2 is 5, and 5 & FLAG_BIT_1 is 0, so bit 1 is not set.
     */
    public static final int FLAG_BIT_0 = 1;
    public static final int FLAG_BIT_1 = 2;
    public static final int FLAG_BIT_2 = 4;
    public static final int ACTION_NUM_MIN = 1;
    /**
     * Each MIN/MAX/STEP group describes a range; stepping from 50 to 500 by 10 gives (500 - 50) /
     * 10 + 1 = 46 values.
     */
    public static final int SHARKHEAD_MAXNUM_MIN = 50;
    public static final int SHARKHEAD_MAXNUM_MAX = 500;
    public static final int SHARKHEAD_MAXNUM_STEP = 10;
    public static final int MOUTH_MAXNUM_MIN = 50;
    public static final int MOUTH_MAXNUM_MAX = 500;
    public static final int MOUTH_MAXNUM_STEP = 10;
    public static final int PROCESS_MAXNUM_MIN = 5;
    public static final int PROCESS_MAXNUM_MAX = 10;

    public static final int PROCESS_MAXNUM_STEP = 1;
    public static final int TOTAL_MAXNUM_MIN = 1000;
    public static final int TOTAL_MAXNUM_MAX = 10000;
    public static final int TOTAL_MAXNUM_STEP = 100;

    /**
     * Every key here is read with getInt, so a value saved under one of them must be an int;
     * getInt throws ClassCastException when the stored value has another type.
     */
    public static final String KEY_PIC_SIZE = "SETTING_KEY_PIC_SIZE";
    public static final String KEY_RECORDER = "SETTING_KEY_RECORDER";

    public static final String KEY_POINT_NUM = "SETTING_KEY_POINT_NUM";
    public static final String KEY_POS_NUM = "SETTING_KEY_POS_NUM";
    public static final String KEY_SHARKHEAD_MAXNUM = "SETTING_KEY_SHARKHEAD_MAXNUM";
    public static final String KEY_MOUTH_MAXNUM = "SETTING_KEY_MOUTH_MAXNUM";
    public static final String KEY_PROCESS_MAXNUM = "SETTING_KEY_PROCESS_MAXNUM";
    public static final String KEY_TOTAL_MAXNUM = "SETTING_KEY_TOTAL_MAXNUM";


    //tips
    public static final String MSG_KEEP_PHONE_UPRIGHT = "请保持您的手机竖直";
    public static final String MSG_CAMERA_OPEN_FAILED = "相机无法打开";
    public static final String MSG_NOD_SLOWLY = "请缓慢点头";
    public static final String MSG_SHAKE_HEAD_SLOWLY = "请缓慢摇头";
    public static final String MSG_PHOTO_CAPTURED = "照片采集成功";
    public static final String MSG_ONE_FACE_ONLY = "请保持屏幕中只有一张人脸";
    public static final String MSG_TOO_DARK = "光照太暗";
    public static final String MSG_FACE_IN_FRAME = "请将脸部置于提示框中";
    public static final String MSG_SHAKE_PHONE = "请上下小幅晃动手机";
    public static final String MSG_INIT_SDK_FAILED = "初始化SDK失败";


    //相片尺寸 0:4:3; 1:16:9
    public static final int PIC_SIZE_4_3 = 0;
    public static final int PIC_SIZE_16_9 = 1;
    public static final int ERROR_CODE = 2016001;
    public static final int REFERENCE_FRAME_INDEX = 0;
    public static final int SHAKE_TEST_MODE = 2;
    public static final int NOD_TEST_SWITCH = 1;
    /**
     * Fallbacks the getters return when no value is saved under the matching key; DEFAULT_PIC_SIZE
     * equals PIC_SIZE_4_3, so a fresh install starts in 4:3.
     */
    public static final int DEFAULT_PIC_SIZE = 0;
    public static final int DEFAULT_RECORDER = 1;
    public static final int DEFAULT_POINT_NUM = 4;
    public static final int DEFAULT_POS_NUM = 2;
    public static final int DEFAULT_SHARKHEAD_MAXNUM = 60;
    public static final int DEFAULT_MOUTH_MAXNUM = 100;
    public static final int DEFAULT_PROCESS_MAXNUM = 8;
    public static final int DEFAULT_TOTAL_MAXNUM = 2000;
    public static final int ACTION_SIMILARITY = 3;
    public static final int ACTION_INTERVAL_FRAMES = 20;

    /**
     * Returns the saved picture-size choice, or 0 when none exists; the preferences are fetched
     * fresh on every call, so nothing is cached in this class.
     */
    public static int getPicSize(Context context) {
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return mSharedPreferences.getInt(KEY_PIC_SIZE, DEFAULT_PIC_SIZE);
    }

    public static int getRecordModle(Context context) {
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return mSharedPreferences.getInt(KEY_RECORDER, DEFAULT_RECORDER);
    }

    public static int getPointNum(Context context) {
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return mSharedPreferences.getInt(KEY_POINT_NUM, DEFAULT_POINT_NUM);
    }

    public static int getPosNum(Context context) {
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return mSharedPreferences.getInt(KEY_POS_NUM, DEFAULT_POS_NUM);
    }

    /**
     * Reads KEY_SHARKHEAD_MAXNUM; when nothing is saved it returns 60, which lies inside the 50 to
     * 500 range declared above.
     */
    public static int getSharkHeadNum(Context context) {
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return mSharedPreferences.getInt(KEY_SHARKHEAD_MAXNUM, DEFAULT_SHARKHEAD_MAXNUM);
    }

    public static int getMouthMaxNum(Context context) {
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return mSharedPreferences.getInt(KEY_MOUTH_MAXNUM, DEFAULT_MOUTH_MAXNUM);
    }

    public static int getProcessMaxNum(Context context) {
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return mSharedPreferences.getInt(KEY_PROCESS_MAXNUM, DEFAULT_PROCESS_MAXNUM);
    }

    /**
     * Same pattern as the other getters: an unsaved total yields 2000, inside the 1000 to 10000
     * bounds.
     */
    public static int getTotalMaxNum(Context context) {
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return mSharedPreferences.getInt(KEY_TOTAL_MAXNUM, DEFAULT_TOTAL_MAXNUM);
    }
}
