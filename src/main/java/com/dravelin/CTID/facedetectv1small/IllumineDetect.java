/*
 * Wraps native lighting checks on RGBA images: an init/uninit pair and two detection calls, one
 * using only the image and one also given eye and mouth points. Each wrapper starts from -8 and
 * keeps it when the library did not load or the native call throws. Otherwise it returns the
 * native code. Caller-supplied float arrays are handed straight to native code, with no length
 * checks in Java.
 */
package com.dravelin.CTID.facedetectv1small;

public class IllumineDetect {
    private static final String TAG = "IllumineDetect";
    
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

    /**
     * Receives the eye points as five floats and the mouth point as two floats, built by the
     * wrapper below.
     */
    private native int jniRGBPicIllumineDetect(byte[] byRGBAData, int width, int height, int nType,
    						float[] nEyePoint, float[] nMouthPoint, float[] fIlluCofidence, float[] fIllumine);
    public int THIDRGBPicIllumineDetect( 
			byte[] data, 
			int nWidth,
			int nHeight,
			int nType,
			THIDEyePoint sEyePoint,
			THIDMouthPoint sMouthPoint,
			float[] fIlluCofidence,
			float[] fIllumine
			) {

    	int nRet = THID_ERROR_UNKNOWN;

    	// Eye points are flattened to left x, left y, right x, right y, confidence, and the mouth
    	// to x, y, with the int coordinates widened to float. Both objects are read before
    	// libLoaded is checked, so they must be non-null even when the library is missing.
    	float fEyePoint[] = new float[5];
    	float fMouthPoint[] = new float[2];
    	
    	fEyePoint[0] = sEyePoint.leftEyeX;
    	fEyePoint[1] = sEyePoint.leftEyeY;
    	fEyePoint[2] = sEyePoint.rightEyeX;
    	fEyePoint[3] = sEyePoint.rightEyeY;
    	fEyePoint[4] = sEyePoint.confidence;
    	
    	fMouthPoint[0] = sMouthPoint.mouthX;
    	fMouthPoint[1] = sMouthPoint.mouthY;

        if ( libLoaded )
        	try {
				nRet = jniRGBPicIllumineDetect( data, nWidth, nHeight, nType, 
														fEyePoint, fMouthPoint, fIlluCofidence, fIllumine );
			}
        	catch ( Throwable th ) {
        		th.printStackTrace();
        	}
        else {
        	nRet = THID_ERROR_UNKNOWN;
        }

        return nRet;
    }
    
    private native int jniInitIllumineDetect();
    public int THIDInitIllumineDetect( ) {
        
        int nRet = THID_ERROR_UNKNOWN;

        if ( libLoaded )
        	try {
        		nRet = jniInitIllumineDetect();
			}
        	catch ( Throwable th ) {
        		th.printStackTrace();
        	}
        	
        return nRet;
    }
    
    private native int jniIllumineDetect(byte[] byRGBAData, int width, int height, 
    											float[] fProbabilistic, float[] fRight, float[] fLeft, float[] fMouth );
    public int THIDIllumineDetect( 
			byte[] data, 
			int nWidth,
			int nHeight,
			float[] fProbabilistic,
			float[] fCenter,
			float[] fHigh,
			float[] fLow
			) {
        
        int nRet = THID_ERROR_UNKNOWN;
        
        if ( libLoaded )
        	try {
				nRet = jniIllumineDetect(data, nWidth, nHeight, fProbabilistic, fCenter, fHigh, fLow);
			}
        	catch ( Throwable th ) {
        		th.printStackTrace();
        	}
        
        return nRet;
    }
    
    private native int jniUnInitIllumineDetect();
    public int THIDUnInitIllumineDetect( ) {
        
        int nRet = THID_ERROR_UNKNOWN;
        
        if ( libLoaded )
        	try {
        		nRet = jniUnInitIllumineDetect();
			}
        	catch ( Throwable th ) {
        		th.printStackTrace();
        	}
        
        return nRet;
    }

    //===================================================================
    private static final boolean libLoaded;
    private static final int THID_ERROR_UNKNOWN		= -8;
    
    /**
     * confidence starts at 50.0, so a caller that sets only the coordinates still sends that
     * value.
     */
    public static class THIDEyePoint {
    	public int leftEyeX			= 0;
    	public int leftEyeY			= 0;
    	public int rightEyeX   		= 0;
    	public int rightEyeY    	= 0;
    	public float confidence    	= 50.0f;	
    }

    /**
     * Both coordinates default to 0 when left unset.
     */
    public static class THIDMouthPoint {
    	public int mouthX         = 0;
    	public int mouthY         = 0; 
    }

}
