/*
 * A vertical picker that draws its items around a center slot and lets the user drag or tap to
 * change the selection. The state is selectedIndex plus a fractional offset. scrollBy moves the
 * offset and steps selectedIndex whenever the offset passes half an item, onDraw paints the rows
 * at their shifted positions, and releasing the finger drops the offset so the selection snaps
 * into the slot. Measuring, drawing and touch all use the item height from itemHeight(), so
 * changes to text size or interval call requestLayout.
 */
package com.yy.somepop.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：选中项显示在中间两条线之间，上下拖动换选中项，松手对齐到最近的一项；点中间以外的
 * 条目也会滚到它。选中项在松手后有变化时通知 OnItemSelectedListener。loop 为 true 时首尾相接。
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index, String item);
    }

    private List<String> items = new ArrayList<>();
    /**
     * Stays within 0..items.size()-1 while there are items, and is 0 when there are none.
     */
    private int selectedIndex;
    /** 拖动中内容相对选中项向上移的距离 */
    private float offset;
    private boolean loop;
    /**
     * Kept odd by setItemsVisible so the center row has as many rows above it as below. It also
     * sets the measured height.
     */
    private int itemsVisible = 5;
    private int interval;

    private Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint();

    private OnItemSelectedListener onItemSelectedListener;
    /**
     * downY is where the gesture began and is used to tell a tap from a drag. lastY is the
     * position at the previous move.
     */
    private float downY;
    private float lastY;
    /**
     * The selection when the finger went down. The listener fires only if the release leaves a
     * different selection.
     */
    private int indexAtDown;
    private int touchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(18 * scaledDensity);
        centerPaint.setColor(0xff333333);
        outerPaint.setTextSize(16 * scaledDensity);
        outerPaint.setColor(0xffaaaaaa);
        linePaint.setColor(0xffdddddd);
        linePaint.setStrokeWidth(density);
        interval = (int) (16 * density);
        touchSlop = (int) (8 * density);
    }

    /**
     * 换一组条目并选中 index（超出范围时选中最近的一端）
     */
    public void setItems(List<String> items, int index) {
        this.items = items == null ? new ArrayList<String>() : items;
        // An empty list gives min(index, -1) and then max with 0, so selectedIndex is 0 and
        // getSelectedItem returns null.
        selectedIndex = Math.max(0, Math.min(index, this.items.size() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * @return 选中项，没有条目时为 null
     */
    public String getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setTextSizeCenter(float px) {
        centerPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextSizeOuter(float px) {
        outerPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOuter(int color) {
        outerPaint.setColor(color);
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setLineHeight(int px) {
        linePaint.setStrokeWidth(px);
        invalidate();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    public void setInterval(int px) {
        this.interval = px;
        requestLayout();
    }

    /**
     * 显示的条目数，按奇数算以便选中项居中
     */
    public void setItemsVisible(int count) {
        // An even count is raised by one, so 4 becomes 5 and gives two rows on each side of the
        // center.
        this.itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    private int itemHeight() {
        // Using the larger of the two text sizes keeps rows from overlapping when either paint
        // grows.
        return (int) (Math.max(centerPaint.getTextSize(), outerPaint.getTextSize()) + interval);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : items) {
            textWidth = Math.max(textWidth, centerPaint.measureText(item));
        }
        // The width fits the widest item as drawn with the center paint, plus interval on each
        // side.
        int width = (int) textWidth + interval * 2 + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * itemsVisible + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * 从选中项数 step 项后的位置，越界（不循环时）为 -1
     */
    private int indexAt(int step) {
        int size = items.size();
        int index = selectedIndex + step;
        if (loop && size > 0) {
            // The double modulo keeps negative positions in range. With 5 items, step -1 from
            // index 0 gives ((-1 % 5) + 5) % 5 = 4.
            return ((index % size) + size) % size;
        }
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = itemHeight();
        float centerY = getHeight() / 2f;
        // One extra row is drawn on each side, so rows sliding in during a drag are painted before
        // they reach the visible area.
        int half = itemsVisible / 2 + 1;
        for (int step = -half; step <= half; step++) {
            int index = indexAt(step);
            if (index < 0) {
                continue;
            }
            // A positive offset shifts every row up, toward the next item.
            float y = centerY + step * h - offset;
            // A row within half an item height of the center gets the center paint. The highlight
            // therefore switches at the same half-item point where scrollBy steps the selection.
            Paint paint = Math.abs(y - centerY) < h / 2f ? centerPaint : outerPaint;
            String text = items.get(index);
            float x = (getWidth() - paint.measureText(text)) / 2;
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, linePaint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, linePaint);
    }

    /**
     * 拖过半项就换到相邻的一项；不循环时到了两端不能再拖
     */
    private void scrollBy(float dy) {
        int h = itemHeight();
        offset += dy;
        // Each pass past half an item steps selectedIndex and subtracts a full item, so a fast
        // move can advance several steps. With h = 40, an offset of 50 moves to the next index and
        // leaves an offset of 10.
        while (offset > h / 2f && indexAt(1) >= 0) {
            selectedIndex = indexAt(1);
            offset -= h;
        }
        while (offset < -h / 2f && indexAt(-1) >= 0) {
            selectedIndex = indexAt(-1);
            offset += h;
        }
        // Without loop, at the first or last item any offset toward the missing neighbor is
        // discarded, so the wheel does not drift past its ends.
        if ((offset > 0 && indexAt(1) < 0) || (offset < 0 && indexAt(-1) < 0)) {
            offset = 0;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, touches are not consumed and go to other views.
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                indexAtDown = selectedIndex;
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, which moves toward later items.
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release within touchSlop of the start counts as a tap. The tapped row's
                // distance from the center is rounded to whole items and scrolled at once. With a
                // height of 200 and h = 40, a tap at y = 180 gives round(80 / 40) = 2 items.
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // 点击：滚到被点的那一项
                    scrollBy(Math.round((event.getY() - getHeight() / 2f) / itemHeight()) * itemHeight());
                }
                // Any remaining fraction is dropped, which snaps the chosen item into the center
                // slot.
                offset = 0;
                invalidate();
                // Fires at most once per gesture, on release, and only when the selection differs
                // from the one at ACTION_DOWN.
                if (selectedIndex != indexAtDown && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(selectedIndex, items.get(selectedIndex));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
