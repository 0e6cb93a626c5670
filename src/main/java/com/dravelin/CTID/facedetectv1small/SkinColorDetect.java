/*
 * Loads two native libraries and wraps skin-color detection: init with a model path, per-frame
 * detection, and uninit. Each call returns -8 when the library is missing, an argument fails its
 * check, or the native call throws.
 */
package com.dravelin.CTID.facedetectv1small;

import android.annotation.SuppressLint;


public class SkinColorDetect {
    
    private static final String TAG = "SkinColorDetect";
    
    /**
     * True if either library loads; the second load is tried even when the first worked.
     */
    private static boolean libraryLoaded = false;    
    
    public static final int SKIN_COLOR_CODE_0=0;
    public static final int SKIN_COLOR_CODE_1=1;
    public static final int SKIN_COLOR_CODE_2=2;
    public static final int SKIN_COLOR_CODE_3=3;
    public static final int SKIN_COLOR_CODE_4=4;
    
    static 
    {    
    	try
    	{
    	    System.loadLibrary("FaceDetect");
    		libraryLoaded = true;
    	}
    	catch(Throwable e)
    	{		
    	}
        try {
            System.loadLibrary("FaceLiveDetect");
            libraryLoaded = true;
        } catch (Throwable e) {
        }
    }
    @SuppressLint("NewApi")
	public int THIDInitSkinColorDectSDK(String path ) {
    	// An empty path returns -8 before the library check; a null path throws here.
    	if(path.isEmpty())
    		return -8;
        int result = -8;
        if(libraryLoaded) {
            try {
                result = jniInitSkinColorDetect(path);
            } catch (Throwable e) {
            	e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 肤色识别
     * @param rgbaFrameData 帧图像
     * @param faceRect	人脸方框 
     * @param w 图像宽度
     * @param h	 图像高度
     * @param   mode 识别模式
     * @param   lscore 用于存放识别结果，长度至少为100
     * @return 失败时返回-8
     */
    public int THIDSkinColorDetect(byte[] rgbaFrameData, FaceDetect.THIDFaceRect faceRect, int w, int h, int mode, float[] lscore) {
        int ret = -8;
        
        // Each of these inputs makes the call return -8 without reaching native code, including a
        // score buffer shorter than 100.
        if(rgbaFrameData==null||faceRect==null||w<=0||h<=0||lscore==null||lscore.length<100)
        	return ret;
        
        // The native side receives the box as five floats in the order left, top, right, bottom,
        // score.
        float[] tempRect = new float[5];
        tempRect[0] = faceRect.left;
        tempRect[1] = faceRect.top;
        tempRect[2] = faceRect.right;
        tempRect[3] = faceRect.bottom;
        tempRect[4] = faceRect.score;
                
        if(libraryLoaded) {
            try {
                ret = jniSkinColorDetect(rgbaFrameData, tempRect, w, h, mode, lscore );
            } catch (Throwable e) {
            	
            	e.printStackTrace();

            }
        }
        else
        	ret = -8;
        
        return ret;
    }
    
    
    public int THIDUnInitSkinColorDectSDK() {
        int ret = -8;
        if(libraryLoaded) {
            try {
                ret = jniUninitSkinColorDetect();
            } catch (Throwable e) {
            	e.printStackTrace();
            }
        }
        return ret;
    }
    
    native private int jniInitSkinColorDetect(String strCharacterModelPath);
    
    native private int jniUninitSkinColorDetect();
    
    /**
     * 肤色识别
     * @param rgbaFrameData 帧图像
     * @param faceRect 人脸方框
     * @param w 图像宽度
     * @param h	图像高度
     * @param mode 识别模式
     * @param score 用于存放识别结果
     */
    native private int jniSkinColorDetect(byte[] rgbaFrameData, float[] faceRect, int w, int h, int mode, float[] score );

}
