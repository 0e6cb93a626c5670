/*
 * Draws a TextView's text along a straight Path, either vertically (downward or upward) or
 * horizontally (left to right, or right to left upside down), instead of using TextView's own
 * layout. The direction comes from the first attribute of the verticaltextview styleable or from
 * setDirection, which then asks for a new layout and a redraw. onMeasure fills the shared
 * textBounds rectangle from the paint and current text, swapping its width and height for the
 * vertical directions. onDraw then centers a path of the text's width using those same bounds.
 */
package com.telmera.java.itraffic.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

public class VerticalTextView extends TextView {
	public static final int DIRECTION_TOP_TO_BOTTOM = 0;
	public static final int DIRECTION_BOTTOM_TO_TOP = 1;
	public static final int DIRECTION_LEFT_TO_RIGHT = 2;
	public static final int DIRECTION_RIGHT_TO_LEFT = 3;
	/**
	 * One of the four DIRECTION_ constants; the one-argument constructor leaves it at 0, which is
	 * DIRECTION_TOP_TO_BOTTOM.
	 */
	private int direction;
	/**
	 * Tight pixel bounds of the whole text, refreshed on each measure pass and read by onDraw, so
	 * drawing uses the sizes from the latest measure.
	 */
	Rect textBounds = new Rect();
	public VerticalTextView(Context context) {
		super(context);
	}

	public VerticalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.verticaltextview);
		// Index 0 is the first attribute of the verticaltextview styleable; when it is absent the
		// text runs top to bottom.
		direction = a.getInt(0, DIRECTION_TOP_TO_BOTTOM);
		a.recycle();
		requestLayout();
		invalidate();
	}

	/**
	 * requestLayout is needed because the direction decides whether the text's width or its height
	 * becomes the view's width.
	 */
	public void setDirection(int direction){
		this.direction = direction;
		requestLayout();
		invalidate();
	}

	@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			String text = getText().toString();
			// Measures the full text as one line; getTextBounds gives tight glyph bounds, not
			// ascent and descent line metrics.
			getPaint().getTextBounds(text, 0, getText().length(), textBounds);
			if(direction == DIRECTION_LEFT_TO_RIGHT || direction == DIRECTION_RIGHT_TO_LEFT){
				this.setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
			} else if(direction == DIRECTION_TOP_TO_BOTTOM || direction == DIRECTION_BOTTOM_TO_TOP){
				// For vertical text the width spec goes to measureHeight and the height spec to
				// measureWidth, so 80x20 text gives a view 20 wide and 80 tall, plus the padding
				// those helpers add.
				this.setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
			}
		}

	/**
	 * Resolves one dimension from text height plus vertical padding: EXACTLY returns the spec
	 * size, AT_MOST caps the text size at it, UNSPECIFIED returns the text size; height 20 with
	 * padding 4+4 under AT_MOST 24 gives 24.
	 */
	private int measureHeight(int measureSpec) {
		int result = 0;
		int specMode = View.MeasureSpec.getMode(measureSpec);
		int specSize = View.MeasureSpec.getSize(measureSpec);
		if (specMode == View.MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			result = textBounds.height() + getPaddingTop() + getPaddingBottom();
			if (specMode == View.MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	/**
	 * Same rule as measureHeight, but from text width plus horizontal padding; width 80 with no
	 * padding under UNSPECIFIED gives 80.
	 */
	private int measureWidth(int measureSpec) {
		int result = 0;
		int specMode = View.MeasureSpec.getMode(measureSpec);
		int specSize = View.MeasureSpec.getSize(measureSpec);
		if (specMode == View.MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			result = textBounds.width() + getPaddingLeft() + getPaddingRight();
			if (specMode == View.MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	@Override
		protected void onDraw(Canvas canvas) {
			canvas.save();
			Path path = new Path();
			if(direction == DIRECTION_TOP_TO_BOTTOM){
				// The downward baseline sits half the text height left of center, so the turned
				// glyphs, which extend to its right, end up centered; y spans the text width
				// around the middle. With a 100x200 view and 80x20 text, x is 40 and y runs 60 to
				// 140; >> 1 halves each sum, rounding down.
				int x1 = (getWidth() - textBounds.height()) >> 1;
				int y1 = (getHeight() - textBounds.width()) >> 1;
				int x2 = (getWidth() - textBounds.height()) >> 1;
				int y2 = (getHeight() + textBounds.width()) >> 1;
				path.moveTo(x1, y1);
				path.lineTo(x2, y2);
			}else if(direction == DIRECTION_BOTTOM_TO_TOP){
				// Mirrors the downward case, starting at the bottom, right of center; the same
				// example gives x 60 from y 140 to 60.
				int x1 = (getWidth() + textBounds.height()) >> 1;
				int y1 = (getHeight() + textBounds.width()) >> 1;
				int x2 = (getWidth() + textBounds.height()) >> 1;
				int y2 = (getHeight() - textBounds.width()) >> 1;
				path.moveTo(x1, y1);
				path.lineTo(x2, y2);
			}else if(direction == DIRECTION_LEFT_TO_RIGHT){
				// The baseline sits half the text height below center so upright glyphs are
				// centered vertically; the example gives y 110 from x 10 to 90.
				int x1 = (getWidth() - textBounds.width()) >> 1;
				int y1 = (getHeight() + textBounds.height()) >> 1;
				int x2 = (getWidth() + textBounds.width()) >> 1;
				int y2 = (getHeight() + textBounds.height()) >> 1;
				path.moveTo(x1, y1);
				path.lineTo(x2, y2);
			}else if(direction == DIRECTION_RIGHT_TO_LEFT){
				// The baseline runs backwards above center, which draws the text upside down.
				int x1 = (getWidth() + textBounds.width()) >> 1;
				int y1 = (getHeight() - textBounds.height()) >> 1;
				int x2 = (getWidth() - textBounds.width()) >> 1;
				int y2 = (getHeight() - textBounds.height()) >> 1;
				path.moveTo(x1, y1);
				path.lineTo(x2, y2);
			}
			// drawTextOnPath draws with the paint as it is, so the current text color is copied
			// onto it first.
			this.getPaint().setColor(this.getCurrentTextColor());
			canvas.drawTextOnPath(this.getText().toString(), path, 0, 0, this.getPaint());
			canvas.restore();
		}
}
