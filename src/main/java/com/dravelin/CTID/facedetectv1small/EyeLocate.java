/*
 * Locates both eyes inside a detected face rectangle. It passes the image and the flattened
 * rectangle to native code and copies the five returned floats into the caller's first
 * THIDEyePointF. Library loading matches the other detectors. Bad arguments give -99, and a
 * missing library or a native exception gives -8.
 */
package com.dravelin.CTID.facedetectv1small;

public class EyeLocate {

    public static class THIDEyePointF {
        public float leftEyeX          = 0;
        public float leftEyeY          = 0;
        public float rightEyeX           = 0;
        public float rightEyeY           = 0;
        public float eyeConfidence;
    }
	
    private static final boolean libLoaded;

    native private int jniTHIDEyeLocateEx(byte[] nv21, int nWidth, int nHeight, float[] faceRect, float[] eyePoint);
    
    static
    {
        boolean loaded;
        try {
            System.loadLibrary("FaceLiveDetect_CTID"); loaded = true;
        }
        catch (Throwable e) {
            loaded = false;
        }

        libLoaded = loaded;
    }
    
    public int THIDEyeLocateEx(byte[] data, int nWidth, int nHeight,
    							FaceDetect.THIDFaceRect faceRect, THIDEyePointF[] eye) {
    	if ( data == null || nWidth <= 0 || nHeight <= 0 
    			|| faceRect == null || eye == null )
    		return THID_PARAM_ERROR;
    	
        if ( libLoaded ) {
        	float []fEyePoint = new float[5];
        	
            // The rectangle is flattened as left, top, right, bottom, score, with the int edges
            // widened to float.
            float []fFaceRect = new float[5];
            fFaceRect[0] = faceRect.left;
            fFaceRect[1] = faceRect.top;
            fFaceRect[2] = faceRect.right;
            fFaceRect[3] = faceRect.bottom;
            fFaceRect[4] = faceRect.score;

            int ret;
            try {
                ret =  jniTHIDEyeLocateEx(data, nWidth, nHeight, fFaceRect, fEyePoint);
            }
            catch( Throwable th) {
                th.printStackTrace();
                return THID_ERROR_UNKNOWN;
            }
            // These are copied whatever ret is, so on a nonzero code eye[0] still receives the
            // array contents. eye must hold a non-null element 0.
            eye[0].leftEyeX = fEyePoint[0];
            eye[0].leftEyeY = fEyePoint[1];
            eye[0].rightEyeX = fEyePoint[2];
            eye[0].rightEyeY = fEyePoint[3];
            eye[0].eyeConfidence = fEyePoint[4];
            
            return ret;
        }

        return THID_ERROR_UNKNOWN;
    }

    //===================================================================
    private static final int THID_ERROR_UNKNOWN		= -8;
    private static final int THID_PARAM_ERROR		= -99;
}
