/*
 * A transparent SurfaceView, drawn above its window, that overlays face-detection guides on a
 * camera preview. Every draw method synchronizes on the holder, locks the canvas, paints a frame
 * and posts it. Three of the public methods first wipe the canvas with a CLEAR-mode paint, so each
 * call replaces what was shown. Preview coordinates are mapped to view pixels by scaling with a
 * preview ratio and shifting x so the scaled preview is centred horizontally. The shape of the
 * guide frame depends on the picture-size value stored under SettingUtil.KEY_PIC_SIZE in default
 * SharedPreferences.
 */
package com.dravelin.CTID.utilty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dravelin.CTID.facedetectv1small.FaceDetect;

public class SurfaceDraw extends SurfaceView implements
		SurfaceHolder.Callback {
	private static final String TAG = "SurfaceDraw";
	private final String logTag = "FaceLiveDetectSDK55";
	/**
	 * Length in pixels of each corner arm that drawSurfaceView draws around a detected face.
	 */
	private int lineLength = 70;
	/**
	 * Set by drawSurfaceView from the last face it draws.
	 */
	private int lastLeft = 0;
	private float lastTop = 0;
	boolean tipFlag = true;
	float leftRatio, topRatio, rightRatio, bottomRatio,centerRatio, 
		  widthRatio, heightRatio, sizeRatio;
	int  countInt;
	private final String secondLogTag = "FaceLiveDetectSDK63";
	private final String thirdLogTag = "FaceLiveDetectSDK43";
	
	/**
	 * Lock shared by every draw method, so only one thread at a time locks and posts the canvas.
	 */
	protected SurfaceHolder surfaceHolder;

	public SurfaceDraw(Context context, AttributeSet attrs) {
		super(context, attrs);			
		
		surfaceHolder = getHolder();
		surfaceHolder.addCallback(this);
		// TRANSPARENT format plus setZOrderOnTop place this surface above the window, so pixels
		// left clear show whatever lies beneath.
		surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
		setZOrderOnTop(true);
	}

	/**
	 * The callbacks do nothing; the draw methods that test for a null canvas simply skip a frame
	 * while lockCanvas has no surface to give.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

	void clearCanvas() {

		Canvas canvas = surfaceHolder.lockCanvas();
		Paint paint = new Paint();
		// CLEAR mode sets every pixel, alpha included, to zero, so nothing from the previous frame
		// remains.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvas.drawPaint(paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		surfaceHolder.unlockCanvasAndPost(canvas);
	}

	/**
	 * Draws a fixed guide square centred on the scaled preview and, for 1 to 5 faces, a green
	 * outline per face plus an optional thumbnail; FaceRects must hold at least FaceMax entries.
	 * Example: previewWidth 640, previewRatio 1.5 and a 1080-wide canvas give iCamWidth_ 960 and
	 * iCamX_ (1080 - 960) / 2 = 60.
	 */
	public void drawRectSurfaceView(Bitmap iFaceBmpBitmap, 
	                                FaceDetect.THIDFaceRect[] FaceRects, int FaceMax, 
	                                int previewWidth, int previewHeight, 
	                                float previewRatio) {

		synchronized (surfaceHolder) {
			try {
			Canvas canvas = surfaceHolder.lockCanvas();
			if (canvas != null) {							
					int iCamWidth_ = Math.round(previewWidth * previewRatio);
					int iCamHeight_ = Math.round(previewHeight * previewRatio);					
					int iCamX_ = (canvas.getWidth() - iCamWidth_) / 2;
					canvas.drawColor(0);
					
					Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

					paint.setXfermode(new PorterDuffXfermode(
									PorterDuff.Mode.CLEAR));
					canvas.drawPaint(paint);
					paint.setXfermode(new PorterDuffXfermode(
									PorterDuff.Mode.SRC));
					paint.setAntiAlias(true);	
																						
					paint.setStyle(Paint.Style.STROKE);
					paint.setColor(0xFF33FF33);
					paint.setTextSize(15);
					paint.setStrokeWidth(3);
										
					// Half-side of the guide square, 128 preview pixels scaled: ratio 1.5 gives
					// 192, so the square is 384 pixels across.
					int iDis = Math.round(128*previewRatio);
					Rect mRect1 = new Rect(iCamWidth_ / 2 - iDis + iCamX_,
									iCamHeight_ / 2 - iDis,
									iCamWidth_ / 2 + iDis + iCamX_,
									iCamHeight_ / 2 + iDis);
					
					// Each corner gets two 30-pixel arms running along the edges toward the
					// neighbouring corners, which leaves the middle of each side open.
					canvas.drawLine(mRect1.left, mRect1.top,  				//画四个角（设置抗锯齿）
							mRect1.left + 30, mRect1.top, paint);
					canvas.drawLine(mRect1.left, mRect1.top,
							mRect1.left, mRect1.top + 30, paint);

					canvas.drawLine(mRect1.right, mRect1.top,
							mRect1.right - 30, mRect1.top, paint);
					canvas.drawLine(mRect1.right, mRect1.top,
							mRect1.right, mRect1.top + 30, paint);

					canvas.drawLine(mRect1.right, mRect1.bottom,
							mRect1.right, mRect1.bottom - 30, paint);
					canvas.drawLine(mRect1.right, mRect1.bottom,
							mRect1.right - 30, mRect1.bottom, paint);

					canvas.drawLine(mRect1.left, mRect1.bottom,
							mRect1.left, mRect1.bottom - 30, paint);
					canvas.drawLine(mRect1.left, mRect1.bottom,
							mRect1.left + 30, mRect1.bottom, paint);
					
					// With no faces, or with more than 5, only the guide square is drawn.
					if ((FaceMax <= 5)&&(FaceMax > 0)){									
																			
						if (iFaceBmpBitmap!=null){																						
							// The thumbnail is scaled into a 70 by 20 box whose left edge is 100
							// pixels in from iCamWidth_, measured without the iCamX_ offset.
							canvas.drawBitmap(iFaceBmpBitmap, null, 
										new Rect(iCamWidth_-100,10,iCamWidth_-100+70,30), paint);					
						}
						for (int i=0;i<FaceMax;i++){
							int left = FaceRects[i].left;
							int top = FaceRects[i].top;
							int right = FaceRects[i].right;
							int bottom = FaceRects[i].bottom;
							paint.setColor(Color.GREEN);
							// Only x gets the iCamX_ shift; y is scaled but not offset, so
							// outlines line up with the preview only when its scaled image starts
							// at the top of the view.
							canvas.drawRect(left * previewRatio + iCamX_, top * previewRatio, right * previewRatio + iCamX_, 
											bottom * previewRatio, paint);
						}					
					}
				surfaceHolder.unlockCanvasAndPost(canvas);			
				}
			}catch (Exception e) {
					// Failures are logged and dropped, so the caller never sees an exception from
					// drawing.
					Log.e("SurfaceDraw", "Exception:" + e);
			}							
		}
	}
	
	/**
	 * Draws an optional red dot and an optional line of text, without the CLEAR pass the other
	 * draw methods use. With the paint's default FILL style the circle is solid, has radius iWidth
	 * and is centred half a font size to the right of tx. Example: tx 100, iFontSize 40 and iWidth
	 * 12 give a dot of radius 12 at (120, ty). The text baseline sits at ty, so the glyphs rise
	 * above that line.
	 */
	public void drawText(String strTip, int tx, int ty, int iColor, int iFontSize, int iWidth){			// 绘制文字
		synchronized (surfaceHolder) {
			try {
				Canvas canvas = surfaceHolder.lockCanvas();
				if (canvas != null) {						
					canvas.drawColor(0);
					
					Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);							
					paint.setAntiAlias(true);
					// An iWidth of 0 or less draws no circle.
					if (iWidth > 0){
						paint.setColor(0xFFFF3333);
						paint.setStrokeWidth(10);
						canvas.drawCircle(tx+iFontSize/2, ty, iWidth, paint);	
					}
					if (strTip!=""){
						// Text settings are applied after the circle is drawn, so the circle keeps
						// the red colour and 10-pixel stroke.
						paint.setTextSize(iFontSize);
						paint.setColor(iColor);	
						paint.setStyle(Paint.Style.FILL);
						paint.setStrokeWidth(2);					
						canvas.drawText(strTip, tx, ty, paint);
					}
				}
								
							surfaceHolder.unlockCanvasAndPost(canvas);

			}catch (Exception e) {
					Log.e("SurfaceDraw", "drawText Exception:" + e);
			}							
		}
	}	

	/**
	 * Draws four inward-pointing corner marks for each detected face, mirrored horizontally about
	 * mPvWidth; cr must hold at least ciFCount entries. The guide rectangle is chosen exactly as
	 * in drawCalibrationRect, but here it only feeds the debug log.
	 */
	public void drawSurfaceView(FaceDetect.THIDFaceRect[] cr, int ciFCount, PointF[] mPFLeftEye, 
								int iCamWidth, int iCamHeight, float mPvRatio, 
								String message, int pointnum, int posNum, int sharkHeadNum, 
                                int mouthMaxNum, int processMaxNum, int totalMaxNum, int mPvWidth){
		synchronized (surfaceHolder) {
			try {
				Canvas canvas = surfaceHolder.lockCanvas();
				if (canvas != null) {							
						int iCamWidth_ = Math.round(iCamWidth * mPvRatio);
						int iCamHeight_ = Math.round(iCamHeight * mPvRatio);						
						int iCamX_ = (canvas.getWidth() - iCamWidth_) / 2;
						int iCamy_ = (canvas.getHeight() - iCamHeight_) / 2;
						canvas.drawColor(0);
						
						Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
						paint.setXfermode(new PorterDuffXfermode(
										PorterDuff.Mode.CLEAR));
						canvas.drawPaint(paint);
						paint.setXfermode(new PorterDuffXfermode(
										PorterDuff.Mode.SRC));
						paint.setAntiAlias(true);	
																							
						paint.setStyle(Paint.Style.STROKE);
						paint.setColor(0xFF33FF33);
						paint.setStrokeWidth(5);
											
						int iDis = Math.round(128*mPvRatio);
						
						// Read with a literal default of 0, which matches
						// SettingUtil.DEFAULT_PIC_SIZE.
						int sizeFinded = PreferenceManager.getDefaultSharedPreferences(getContext())
								.getInt(SettingUtil.KEY_PIC_SIZE, 0);

						Rect mRect1 = new Rect(iCamWidth_ / 2 - iDis + iCamX_,
										iCamHeight_ / 2 - iDis - 60,
										iCamWidth_ / 2 + iDis + iCamX_,
										iCamHeight_ / 2 + iDis + 70);
						if (sizeFinded== 0){
							mRect1 = new Rect(iCamWidth_ / 2 - iDis + iCamX_,
									iCamHeight_ / 2 - iDis - 60,
									iCamWidth_ / 2 + iDis + iCamX_,
									iCamHeight_ / 2 + iDis + 70);
						}else if ((iCamHeight_*16==iCamWidth_*9)&& (sizeFinded==1)){
							mRect1 = new Rect((int)(iCamWidth_ / 2 - 1.5*iDis + iCamX_),
									(int)(iCamHeight_ / 2 - 1.5*iDis - 90 + iCamy_),
									(int)(iCamWidth_ / 2 + 1.5*iDis + iCamX_),
									(int)(iCamHeight_ / 2 + 1.5*iDis + 120 + iCamy_));
						}else{
							mRect1 = new Rect((int)(iCamWidth_ / 2 - 1.5*iDis + iCamX_),
									(int)(iCamHeight_ / 2 - 1.5*iDis - 60),
									(int)(iCamWidth_ / 2 + 1.5*iDis + iCamX_),
									(int)(iCamHeight_ / 2 + 1.5*iDis + 90));
						}
						int draw_x = (mRect1.left+mRect1.right)/2;                 //draw_x坐标
						int draw_y = (mRect1.top+mRect1.bottom)/2;                //draw_y坐标
						
						// 以预览宽度做镜像, 画出人脸框的四个角
						if(ciFCount >= 1){
							for (int i=0;i<ciFCount;i++){
								// Example: mPvWidth 1080, mPvRatio 1.5, iCamX_ 60, left 100 and
								// right 300 put the mirrored left edge at 1080 - 210 = 870 and the
								// right edge at 1080 - 510 = 570. The left arms run toward 800 and
								// the right arms toward 640, so every arm points into the box.
								int left = cr[i].left;
								int top = cr[i].top;
								int right = cr[i].right;
								int bottom = cr[i].bottom;
								Log.d(logTag, "mRect1.top== " + mRect1.top);
								Log.d(logTag, "top * yRatio== " + top * mPvRatio);

								// Mirrored x is mPvWidth - (x*ratio + iCamX_), for both the left
								// and the right edges.
								canvas.drawLine(mPvWidth - (left * mPvRatio + iCamX_), top * mPvRatio,
										mPvWidth - (left * mPvRatio + iCamX_) - lineLength, top * mPvRatio, paint);
								canvas.drawLine(mPvWidth - (left * mPvRatio + iCamX_), top * mPvRatio,
										mPvWidth - (left * mPvRatio + iCamX_), top * mPvRatio + lineLength, paint);

								canvas.drawLine(mPvWidth - (right * mPvRatio + iCamX_), top * mPvRatio,
										mPvWidth - (right * mPvRatio + iCamX_ - lineLength), top * mPvRatio, paint);
								canvas.drawLine(mPvWidth - (right * mPvRatio + iCamX_), top * mPvRatio,
										mPvWidth - (right * mPvRatio + iCamX_), top * mPvRatio + lineLength, paint);

								// Bottom corners get arms running up by lineLength, matching the
								// downward arms at the top.
								canvas.drawLine(mPvWidth - (right * mPvRatio + iCamX_), bottom * mPvRatio,
										mPvWidth - (right * mPvRatio + iCamX_), bottom * mPvRatio - lineLength, paint);
								canvas.drawLine(mPvWidth - (right * mPvRatio + iCamX_), bottom * mPvRatio,
										mPvWidth - (right * mPvRatio + iCamX_ - lineLength), bottom * mPvRatio, paint);

								canvas.drawLine(mPvWidth - (left * mPvRatio + iCamX_), bottom * mPvRatio,
										mPvWidth - (left * mPvRatio + iCamX_), bottom * mPvRatio - lineLength, paint);
								canvas.drawLine(mPvWidth - (left * mPvRatio + iCamX_), bottom * mPvRatio,
										mPvWidth - (left * mPvRatio + iCamX_ + lineLength), bottom * mPvRatio, paint);

								// Overwritten on each pass, so after the loop these hold the last
								// face in cr; left stays in detector units, while top is already
								// in view pixels.
								lastLeft = left;
								lastTop = top * mPvRatio;
							}
						}
						
						surfaceHolder.unlockCanvasAndPost(canvas);
					}
				}catch (Exception e) {
						Log.e("SurfaceDraw", "Exception:" + e);
				}							
			}
	}

    /**
     * Draws only the capture guide: a frame chosen from the picture-size setting, 30-pixel corner
     * arms, and a line along the top and bottom edges between those arms. The frame is always
     * centred horizontally on the scaled preview; its vertical placement depends on which branch
     * is taken below.
     */
    public void drawCalibrationRect(int iCamWidth, int iCamHeight, float mPvRatio){
        synchronized (surfaceHolder) {
            try {
                Canvas canvas = surfaceHolder.lockCanvas();
                if (canvas != null) {
                    int iCamWidth_ = Math.round(iCamWidth * mPvRatio);
                    int iCamHeight_ = Math.round(iCamHeight * mPvRatio);
                    int iCamX_ = (canvas.getWidth() - iCamWidth_) / 2;
                    int iCamy_ = (canvas.getHeight() - iCamHeight_) / 2;
                    canvas.drawColor(0);

                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                    paint.setXfermode(new PorterDuffXfermode(
                            PorterDuff.Mode.CLEAR));
                    canvas.drawPaint(paint);
                    paint.setXfermode(new PorterDuffXfermode(
                            PorterDuff.Mode.SRC));
                    paint.setAntiAlias(true);

                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(0xFF33FF33);
                    paint.setStrokeWidth(5);

                    // Ratio 1.5 gives iDis 192.
                    int iDis = Math.round(128 * mPvRatio);
                    //获取当前拍照比例
                    int sizeFinded = PreferenceManager.getDefaultSharedPreferences(getContext())
                            .getInt(SettingUtil.KEY_PIC_SIZE, 0);

                /*
                 * 4:3; 16:9 比例显示
                 * 默认显示采集框为4：3
                 */
                    Rect mRect1 = new Rect(iCamWidth_ / 2 - iDis + iCamX_,
                            iCamHeight_ / 2 - iDis - 60,
                            iCamWidth_ / 2 + iDis + iCamX_,
                            iCamHeight_ / 2 + iDis + 70);
                    // For the 4:3 setting the frame is 2 * iDis wide, with 60 extra pixels above
                    // and 70 below the square; with iDis 192 that is 384 by 514 pixels.
                    if (sizeFinded == 0) {
                        mRect1 = new Rect(iCamWidth_ / 2 - iDis + iCamX_,
                                iCamHeight_ / 2 - iDis - 60,
                                iCamWidth_ / 2 + iDis + iCamX_,
                                iCamHeight_ / 2 + iDis + 70);
                    } else if ((iCamHeight_ * 16 == iCamWidth_ * 9) && (sizeFinded == 1)) {
                        // Used only when the setting is 1 and the scaled preview is exactly 16:9
                        // landscape; for example, 1920 by 1080 gives 1080 * 16 = 1920 * 9 = 17280.
                        // The frame spans 1.5 * iDis each side of centre (576 wide for iDis 192),
                        // extends 90 up and 120 down, and is shifted by iCamy_ to centre it on the
                        // canvas. The double results are truncated by the int casts.
                        mRect1 = new Rect((int) (iCamWidth_ / 2 - 1.5 * iDis + iCamX_),
                                (int) (iCamHeight_ / 2 - 1.5 * iDis - 90 + iCamy_),
                                (int) (iCamWidth_ / 2 + 1.5 * iDis + iCamX_),
                                (int) (iCamHeight_ / 2 + 1.5 * iDis + 120 + iCamy_));
                    } else {
                        // Any other case, such as setting 1 with a preview that is not exactly
                        // 16:9, or an unknown value, keeps the wider frame but drops iCamy_ and
                        // uses 60 above and 90 below.
                        mRect1 = new Rect((int) (iCamWidth_ / 2 - 1.5 * iDis + iCamX_),
                                (int) (iCamHeight_ / 2 - 1.5 * iDis - 60),
                                (int) (iCamWidth_ / 2 + 1.5 * iDis + iCamX_),
                                (int) (iCamHeight_ / 2 + 1.5 * iDis + 90));
                    }

                    canvas.drawLine(mRect1.left, mRect1.top,                //画四个角（设置抗锯齿）
                            mRect1.left + 30, mRect1.top, paint);
                    canvas.drawLine(mRect1.left, mRect1.top,
                            mRect1.left, mRect1.top + 30, paint);

                    canvas.drawLine(mRect1.right, mRect1.top,
                            mRect1.right - 30, mRect1.top, paint);
                    canvas.drawLine(mRect1.right, mRect1.top,
                            mRect1.right, mRect1.top + 30, paint);

                    canvas.drawLine(mRect1.right, mRect1.bottom,
                            mRect1.right, mRect1.bottom - 30, paint);
                    canvas.drawLine(mRect1.right, mRect1.bottom,
                            mRect1.right - 30, mRect1.bottom, paint);

                    canvas.drawLine(mRect1.left, mRect1.bottom,
                            mRect1.left, mRect1.bottom - 30, paint);
                    canvas.drawLine(mRect1.left, mRect1.bottom,
                            mRect1.left + 30, mRect1.bottom, paint);

                    // The edge lines start 60 pixels in from each side, leaving a 30-pixel gap
                    // after each 30-pixel corner arm; the left and right sides get no middle line.
                    canvas.drawLine(mRect1.left + 60, mRect1.top, mRect1.right - 60, mRect1.top, paint);
                    canvas.drawLine(mRect1.left + 60, mRect1.bottom, mRect1.right - 60, mRect1.bottom, paint);

                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            } catch (Exception e) {
                Log.e("SurfaceDraw", "Exception:" + e);
            }
        }
    }
}
