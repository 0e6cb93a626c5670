/*
 * Drawable that fills a rounded rectangle with a paint carrying a shadow layer, taken from a
 * ShadowProperty. On each non-empty bounds change, the rectangle is inset by shadowOffset on every
 * side so the shadow has room to show inside the bounds. draw paints only that rectangle, and
 * setColor can change the fill later and be chained.
 */
package com.telmera.java.itraffic.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**     
 * @Description:绘制阴影背景
 */
public class ShadowViewDrawable extends Drawable {

    /**
     * 背景绘制
     */
    private Paint paint;
    /**
     * 阴影绘制区域
     */
    private RectF boundsF = new RectF();
    /**
     * 阴影属性
     */
    private ShadowProperty shadowProperty;
    /**
     * 阴影偏离量
     */
    private int shadowOffset;
    /**
     * 绘制圆角矩形x方向半径
     */
    private float radiusX;
    /**
     * 绘制圆角矩形y方向半径
     */
    private float radiusY;

    /**
     * Size of the last non-empty bounds, used to place shadowRect.
     */
    private int width;
    private int height;

    /**
     * Zero-sized until the first non-empty bounds change replaces it.
     */
    private RectF shadowRect;


    public ShadowViewDrawable(ShadowProperty shadowProperty, int fillColor, float rx, float ry) {
        this.shadowProperty = shadowProperty;
        // The offset is read once here; later bounds changes reuse this captured value.
        this.shadowOffset = this.shadowProperty.getShadowOffset();
        this.radiusX = rx;
        this.radiusY = ry;
        //初始化背景绘制paint
        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        //位图过滤
        paint.setFilterBitmap(true);
        //使用抖动
        paint.setDither(true);
        //仅绘制填充样式
        paint.setStyle(Paint.Style.FILL);
        //设置背景填充色
        paint.setColor(fillColor);
        //设置阴影配置
        paint.setShadowLayer(shadowProperty.getShadowRadius(), shadowProperty.getShadowDx(),
                shadowProperty.getShadowDy(), shadowProperty.getShadowColor());
        shadowRect = new RectF();

    }

    /**
     * Bounds with zero or negative width or height are ignored, so the previous rectangle stays.
     * shadowRect uses coordinates from 0 to width and 0 to height, not bounds.left or top. For
     * example, bounds (10,20,110,70) with offset 5 give width 100 and height 50, and shadowRect
     * (5,5,95,45).
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int boundsWidth = bounds.right-bounds.left;
        int boundsHeight = bounds.bottom - bounds.top;
        if(boundsWidth > 0 && boundsHeight > 0){
            boundsF.left = bounds.left;
            boundsF.right = bounds.right;
            boundsF.top = bounds.top;
            boundsF.bottom = bounds.bottom;

            width =(int) (boundsF.right - boundsF.left);
            height =(int)( boundsF.bottom - boundsF.top);
            shadowRect = new RectF(shadowOffset, shadowOffset, width - shadowOffset, height - shadowOffset);
            // Requests a redraw with the new rectangle.
            invalidateSelf();
        }

    }


    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shadowRect,radiusX,radiusY,paint);
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
    /**
     * Changes only the fill colour; the shadow colour stays. This method does not invalidate, so
     * the new colour appears on the next draw.
     */
    public ShadowViewDrawable setColor(int fillColor){
        paint.setColor(fillColor);
        return this;
    }
}
