/*
 * onDraw recomputes the centred frame from the current size on every draw, darkens the four bands
 * around it and strokes its border.
 */
package com.telmera.java.itraffic.views.widgets.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拍照预览上的遮罩：中间留出证件的取景框（高为 View 高度的 80%，宽高比 1.6，与 ClipCamera 的裁剪
 * 区域一致），框外涂半透明的黑色，框边画白线。
 */
public class Shadow extends View {
    private Paint shadowPaint = new Paint();
    private Paint framePaint = new Paint();

    public Shadow(Context context) {
        this(context, null);
    }

    public Shadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowPaint.setColor(Color.argb(0x99, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // 2 dp converted to pixels with the display density, e.g. 4 px at density 2.
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float clipHeight = h * 0.8f;
        // Example: 1000x500 gives a frame 400 high and 640 wide at (180,50)-(820,450); a 500-wide
        // view caps the width at 500, so the ratio drops below 1.6.
        float clipWidth = Math.min(clipHeight * 1.6f, w);
        float left = (w - clipWidth) / 2;
        float top = (h - clipHeight) / 2;
        float right = left + clipWidth;
        float bottom = top + clipHeight;
        canvas.drawRect(0, 0, w, top, shadowPaint);
        canvas.drawRect(0, bottom, w, h, shadowPaint);
        // Side bands span only from top to bottom, so no area is darkened twice.
        canvas.drawRect(0, top, left, bottom, shadowPaint);
        canvas.drawRect(right, top, w, bottom, shadowPaint);
        canvas.drawRect(left, top, right, bottom, framePaint);
    }
}
