/*
 * Maps touches onto a 3x3 grid sized from the shorter side, records each point once in the order
 * touched, and hands a copy of the list to the listener when the finger lifts. hits and error are
 * the state shared by touch handling, setError and onDraw, and each redraw colours the points from
 * them.
 */
package com.telmera.java.itraffic.features.pattern.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 手势图案: the finger hits the points (numbered 0-8 row by row) it passes over; when it is lifted
 * the listener gets the hit points in order, as PatternHelper takes them.
 */
public class PatternView extends View {

    public interface OnPatternListener {
        void onComplete(List<Integer> pattern);
    }

    /**
     * Touched points without repeats; cleared on each ACTION_DOWN and by setError(false).
     */
    private final List<Integer> hits = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private boolean error;

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /** shows the drawn points as wrong (true) or clears them (false) */
    public void setError(boolean error) {
        this.error = error;
        if (!error) {
            hits.clear();
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            error = false;
            hits.clear();
        }
        // For example, a 300x450 view has cells of 100, so a touch at (250, 120) gives col 2, row
        // 1, point 5.
        int cell = Math.min(getWidth(), getHeight()) / 3;
        int col = (int) event.getX() / cell;
        int row = (int) event.getY() / cell;
        // Touches outside the grid square and points already hit are ignored, so crossing point 4
        // twice records it once.
        if (cell > 0 && col >= 0 && col < 3 && row >= 0 && row < 3 && !hits.contains(row * 3 + col)) {
            hits.add(row * 3 + col);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            // The lifting position is counted first, and a copy is passed so later clearing of
            // hits leaves the listener's list intact.
            listener.onComplete(new ArrayList<>(hits));
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cell = Math.min(getWidth(), getHeight()) / 3;
        for (int i = 0; i < 9; i++) {
            // Grey when not hit; otherwise red in error and blue when not.
            paint.setColor(!hits.contains(i) ? Color.LTGRAY : error ? Color.RED : Color.BLUE);
            // Each circle is centred in its cell, with a radius of a fifth of the cell.
            canvas.drawCircle(cell * (i % 3) + cell / 2, cell * (i / 3) + cell / 2, cell / 5, paint);
        }
    }
}
