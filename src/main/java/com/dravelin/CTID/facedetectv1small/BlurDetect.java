/*
 * Wraps a native blur-quality check on RGBA images, loading the shared native library once in the
 * static block and recording the outcome in libLoaded. Callers initialise the SDK, call
 * THIDBlurDect per image, then uninitialise. Each wrapper returns -8 when the library did not load
 * or the native call throws, and THIDBlurDect returns -99 for bad sizes.
 */
package com.dravelin.CTID.facedetectv1small;

public class BlurDetect {
    private static final String TAG = "BlurDetect";

    static {
        boolean loaded;
        try {
            System.loadLibrary("FaceLiveDetect_CTID"); loaded = true;
        }
        catch (Throwable e) {
            loaded = false;
        }

        libLoaded = loaded;
    }

    public int THIDInitBlurDectSDK() {
        if ( libLoaded )
            try {
                return jniInitBlurSDK();
            }
            catch( Throwable th) {
            }
        return THID_ERROR_UNKNOWN;
    }

    private native int jniInitBlurSDK();

    public int THIDBlurDect(byte[] rgba, int nWidth, int nHeight,
                               EyeLocate.THIDEyePointF leftRigEyePoint, float[] fBlurArray, float[] fMSRCR ){
    	
    	// Eye data goes to native code as five floats: left x, left y, right x, right y,
    	// confidence.
    	float fEyeInfo[] = new float[5];
        
    	// The size checks run before libLoaded is tested, so bad sizes give -99 even when the
    	// library is missing.
    	if ( nWidth <= 0 || nHeight <= 0 )
    			return THID_PARAM_ERROR;
    	
        if ( leftRigEyePoint != null ) {
        	fEyeInfo[0] = leftRigEyePoint.leftEyeX;
        	fEyeInfo[1] = leftRigEyePoint.leftEyeY;
        	fEyeInfo[2] = leftRigEyePoint.rightEyeX;
        	fEyeInfo[3] = leftRigEyePoint.rightEyeY;
        	fEyeInfo[4] = leftRigEyePoint.eyeConfidence;
        }
        else {
            // Without eye points the image must be at most 256 pixels on each side, so a 300x200
            // frame returns -99. A 200x200 frame continues with null eye info passed to native
            // code.
            if ( nWidth > BLUR_FACE_MAX || nHeight > BLUR_FACE_MAX )
    			return THID_PARAM_ERROR;
        	fEyeInfo = null;
        }
        
        if ( libLoaded )
			try {
				return jniBlurDect( rgba, nWidth, nHeight, fEyeInfo, fBlurArray, fMSRCR );
			}
			catch( Throwable th )
			{
				th.printStackTrace();
			}

        return THID_ERROR_UNKNOWN;
    }
    
    private native int jniBlurDect(byte[] rgba, int nWidth, int nHeight,
    									float[] fEyePoint, float[] fQualityScore, float[] fMSRCR);
    
    public int THIDUnInitBlurDectSDK() {
        if ( libLoaded )
        	try {
        		return jniUnInitBlurSDK();
            }
            catch( Throwable th) {
                    th.printStackTrace();
            }
        return THID_ERROR_UNKNOWN;
    }
    private native int jniUnInitBlurSDK();
    
    //===================================================================
    private static final boolean libLoaded;
	private static final int THID_ERROR_UNKNOWN		= -8;
	private static final int THID_PARAM_ERROR		= -99;
  	private static final int BLUR_FACE_MAX           = 256;  //无眼睛坐标时允许的最大图像尺寸
}
