/*
 * Detects faces through native code and also exposes grayscale conversion and face-quality
 * scoring. Detection packs its arguments into workBuffer, which the native call overwrites with a
 * face count and per-face records. Those records are then unpacked into the caller's THIDFaceRect
 * objects. Quality calls fill a float array that fillQualityScore splits into named fields, some
 * of them bit-packed flags. Each wrapper returns -8 when the library did not load.
 */
package com.dravelin.CTID.facedetectv1small;

import android.graphics.Rect;

public class FaceDetect {
	private static final String TAG = "FaceDetect";

	public static class THIDFaceRect {
		public int left = 0;
		public int top = 0;
		public int right = 0;
		public int bottom = 0;
		public float score = 0.0f;
	}

	private static final boolean libLoaded;
	/**
	 * On input: [0] method, [1] 1, [2..5] detect area or zeros, [6] minimum and [7] maximum face
	 * size. On return, [0] holds the face count, followed by the face records.
	 */
	private int[] workBuffer = new int[164];
	static {
		boolean success = false;
		try {
			System.loadLibrary("FaceLiveDetect_CTID");
			success = true;
		} catch (Throwable localThrowable) {
			success = false;
		}
		libLoaded = success;
	}

	/**
	 * Static, so detections on different instances still run one at a time, even though each
	 * instance has its own workBuffer.
	 */
	private static Object lock = new Object();

	native private int jniSetFaceDetectLibPath(String path);

	native private int jniInitFaceDetect();

	native private int jniUninitFaceDetect();

	native private int jniFaceDetect(byte[] nv21, int[] faceRects, int nWidth, int nHeight);

	native private static int jniGetFaceDetectSDKVersion(long[] versions);

	native private int jniRGB565toGray(byte[] rgb565, byte[] result, int w, int h);

	native private int jniARGBtoGray(byte[] argb, byte[] result, int w, int h);

	native private int jniGetFaceQuality(byte[] gray, byte[] rgb, int w, int h, int[] integriy, float[] scores, byte[] face_pos);

	public int THIDSetFaceDetectLibPath(String path) {
		if (libLoaded) {
			try {
				return jniSetFaceDetectLibPath(path);
			} catch (Throwable th) {
			}
		}
		return -8;
	}

	public int THIDInitFaceDetect() {
		if (libLoaded) {
			try {
				return jniInitFaceDetect();
			} catch (Throwable th) {
			}
		}
		return -8;
	}

	public int THIDUninitFaceDetect() {
		if (libLoaded) {
			try {
				return jniUninitFaceDetect();
			} catch (Throwable th) {
			}
		}
		return -8;
	}

	public int THIDFaceDetectEx(byte[] data, int nWidth, int nHeight, Rect detectArea, int nMinimumFaceSize, int nMaximumFaceSize, THIDFaceRect[] faceRects, int[] faceNumber) {
		return THIDFaceDetectVer(1, data, nWidth, nHeight, detectArea, nMinimumFaceSize, nMaximumFaceSize, faceRects, faceNumber);
	}

	public int THIDFaceDetectVer(int nFaceDetectMethod, byte[] data, int nWidth, int nHeight, Rect detectArea, int nMinimumFaceSize, int nMaximumFaceSize, THIDFaceRect[] faceRects, int[] faceNumber) {
		synchronized (lock) {
			int result = 0;

			workBuffer[0] = nFaceDetectMethod;
			workBuffer[1] = 1;

			if (detectArea != null) {
				workBuffer[2] = detectArea.left;
				workBuffer[3] = detectArea.top;
				workBuffer[4] = detectArea.right;
				workBuffer[5] = detectArea.bottom;
			} else {
				workBuffer[2] = 0;
				workBuffer[3] = 0;
				workBuffer[4] = 0;
				workBuffer[5] = 0;
			}

			workBuffer[6] = nMinimumFaceSize;
			workBuffer[7] = nMaximumFaceSize;

			// faceNumber[0] is read as the capacity of faceRects, then zeroed so any failure
			// reports no faces.
			int maxFaceNumber = faceNumber[0];
			faceNumber[0] = 0;

			try {
				result = jniFaceDetect(data, workBuffer, nWidth, nHeight);
			} catch (Throwable th) {
				// result is still 0 here, so a native exception returns 0 with faceNumber[0] left
				// at 0.
				return result;
			}

			if(result == 0) {
				// A count outside 0..capacity is dropped and faceNumber[0] stays 0, which keeps
				// the loop below within faceRects.
				if ((workBuffer[0] >= 0) && (workBuffer[0] <= maxFaceNumber)) {
					faceNumber[0] = workBuffer[0];
				}

				int faceAttrNumber = 8;
				int offset = 2;

				// Method 1 records are 8 ints starting at index 2, and method 3 records are 5 ints
				// starting at index 1. For face k=1, method 1 reads left at 10 and score at 16,
				// while method 3 reads left at 6 and score at 10.
				if(3 == nFaceDetectMethod) {
					faceAttrNumber = 5;
					offset = 1;
				}

				for (int k = 0; k < faceNumber[0]; k++) {
					faceRects[k].left = workBuffer[faceAttrNumber * k + offset];
					faceRects[k].top = workBuffer[faceAttrNumber * k + 1 + offset];
					faceRects[k].right = workBuffer[faceAttrNumber * k + 2 + offset];
					faceRects[k].bottom = workBuffer[faceAttrNumber * k + 3 + offset];

					if(3 == nFaceDetectMethod) {
						faceRects[k].score = workBuffer[faceAttrNumber * k + 4 + offset] / 1000.0f;
					}

					// Scores arrive in thousandths, so 875 becomes 0.875. Other methods leave
					// score untouched.
					if(1 == nFaceDetectMethod) {
						faceRects[k].score = workBuffer[faceAttrNumber * k + 6 + offset] / 1000.0f;
					}

				}
			}
			return result;
		}
	}

	public int THIDFaceDetect(byte[] data, int nWidth, int nHeight, Rect detectArea, int nMinimumFaceSize, int nMaximumFaceSize, THIDFaceRect[] faceRects, int[] faceNumber) {
		// Caps the search at 20 faces. Under method 1 the last record then ends at index 161,
		// inside the 164-int buffer.
		faceNumber[0] = 20;

		return THIDFaceDetectEx(data, nWidth, nHeight, detectArea, nMinimumFaceSize, nMaximumFaceSize, faceRects, faceNumber);
	}

	public static int THIDGetFaceDetectSDKVersion(long[] versions) {
		if (libLoaded) {
			try {
				return jniGetFaceDetectSDKVersion(versions);
			} catch (Throwable th) {
				th.printStackTrace();
			}
		}
		return -8;
	}

	public int RGB565toGray(byte[] rgb565, byte[] result, int w, int h) {
		if (libLoaded) {
			try {
				return jniRGB565toGray(rgb565, result, w, h);
			} catch (Throwable th) {
			}
		}
		return -8;
	}

	public int ARGBtoGray(byte[] argb, byte[] result, int w, int h) {
		if (libLoaded) {
			try {
				return jniARGBtoGray(argb, result, w, h);
			} catch (Throwable th) {
			}
		}
		return -8;
	}

	public int THIDGetFaceQuality(byte[] rgba, int[] pose, float[] score, int width, int height) {
		int result = -8;
		if (libLoaded) {
			try {
				// rgba is passed in the gray position and pose in the integriy position, with rgb
				// and face_pos null.
				result = jniGetFaceQuality(rgba, null, width, height, pose, score, null);
			} catch (Throwable th) {
			}
		}

		return result;
	}

	public static class THIDFaceQualityScore {
		public float yaw;
		public float pitch;
		public float roll;
		public float blur;
		public float light;
		public float occlusion;
		public float expression;
		public float integrity;
		public float completeness;
		public float sharpness;
		public byte eyeFlagLow;
		public byte eyeFlagHigh;
		public short maskFlags;
		public byte glassesFlag;
		public float overall;
		public float scoreP;
		public float scoreQ;
		public float scoreR;
		public float scoreS;
		public byte flagT;
		public int flagU;
	}

	private int fillQualityScore(float[] score, THIDFaceQualityScore ret) {
		ret.yaw = score[0];
		ret.pitch = score[1];
		ret.roll = score[2];
		ret.blur = score[3];
		ret.light = score[4];
		ret.occlusion = score[5];
		ret.expression = score[6];
		ret.integrity = score[7];
		ret.completeness = score[8];
		ret.sharpness = score[9];

		// Slot 10 carries four bytes in its float bits: bits 0x04030201 give eyeFlagLow 1,
		// eyeFlagHigh 2, maskFlags 3, glassesFlag 4. maskFlags goes through a signed byte, so 0x80
		// becomes -128.
		int bit4 = Float.floatToIntBits(score[10]);
		ret.eyeFlagLow = (byte) (bit4 >> 0);
		ret.eyeFlagHigh = (byte) (bit4 >> 8);
		ret.maskFlags = (byte) (bit4 >> 16);
		ret.glassesFlag = (byte) (bit4 >> 24);

		ret.overall = score[11];
		ret.scoreP = score[12];
		ret.scoreQ = score[13];
		ret.scoreR = score[14];
		ret.scoreS = score[15];

		// Slot 16 holds flagT in its low byte, and flagU takes the upper 24 bits, sign-extended by
		// the arithmetic shift.
		bit4 = Float.floatToIntBits(score[16]);
		ret.flagT = (byte) ((bit4 >> 0));
		ret.flagU = bit4 >> 8;

		return 0;
	}

	public int THIDGetFaceQuality(byte[] rgba, int[] pose, THIDFaceQualityScore ret, int width, int height) {
		int result = -8;
		if (libLoaded) {
			float[] score = new float[20];
			result = THIDGetFaceQuality(rgba, pose, score, width, height);
			if (result == 0) {
				fillQualityScore(score, ret);
			}
		}

		return result;
	}

	public int THIDGetFaceQualityFast(byte[] rgba, int[] pose, THIDFaceQualityScore ret, int width, int height) {
		int result = -8;
		if (libLoaded) {
			float[] score = new float[20];
			// Slot 9 is preset to 2.0 before the native call, whereas THIDGetFaceQuality leaves it
			// 0.
			score[9] = 2.0f;
			result = THIDGetFaceQuality(rgba, pose, score, width, height);
			if (result == 0) {
				fillQualityScore(score, ret);
			}

			// Maps integrity x through 1/(3^(3-2x)+1), so x=1.5 gives 0.5 and x=0 gives 1/28,
			// about 0.036. This runs even when result is nonzero, transforming whatever ret
			// already held.
			ret.integrity = (float) (1.0 / (Math.pow(3.0, 3.0 - 2.0 * ret.integrity) + 1.0));
		}

		return result;
	}
}
