/*
 * Draws a thin horizontal bar split by a percentage label: the reached part, the text and the
 * unreached part sit left to right inside the padding, and the text moves with progress. setMax
 * and setProgress only store values and redraw. All layout is computed in onDraw from the view's
 * current width.
 */
package com.yy.somepop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带百分比数字的横向进度条：已完成的一段、百分比文字、未完成的一段从左到右排开。
 */
public class NumberProgressBar extends View {
    private int max = 100;
    private int progress;

    private Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float barHeight;
    private float textOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Bar thickness and the gap around the text are in dp, converted with density. The text
        // size uses scaledDensity so it follows the user's font scale.
        float density = getResources().getDisplayMetrics().density;
        reachedPaint.setColor(0xff3498db);
        unreachedPaint.setColor(0xffcccccc);
        textPaint.setColor(0xff3498db);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        barHeight = 2 * density;
        textOffset = 4 * density;
    }

    public void setMax(int max) {
        // Zero or negative maxima are ignored, which keeps the divisions in onDraw away from zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    /**
     * 超过最大值时按最大值显示
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the taller of one text line and the bar, plus vertical padding. The width
        // takes what the parent's spec offers.
        int height = (int) (Math.max(textPaint.descent() - textPaint.ascent(), barHeight))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress is clamped again here because setMax can lower max after setProgress has been
        // called.
        int shown = Math.min(progress, max);
        // Integer division rounds down, so a progress of 2 out of 3 shows 66%.
        String text = shown * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The track excludes the text width and both gaps, so at full progress the text ends at
        // the right padding. For example, a 300 px track with 40 px of text, 8 px gaps and
        // progress 50 of 100 gives (300 - 40 - 16) * 0.5, so the reached end is left + 122.
        float reachedEnd = left + (right - left - textWidth - textOffset * 2) * shown / max;
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + textOffset;
        // Subtracting half of descent plus ascent centers the glyphs vertically on centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }
}
