/*
 * Draws a vertical strip of section labels and maps touches on it to sections. setData supplies
 * the list rows, the positions of section rows within them, and a filter that receives the
 * selection. onDraw splits the height, minus a top and bottom margin, into equal bands and centres
 * each section's title in its band. Touch handling turns a y coordinate into a band index with the
 * same arithmetic and passes that section's item position and title to the filter.
 */
package com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.widgets.listviewfilter.IIndexBarFilter;

import java.util.ArrayList;

public class IndexBarView extends View {

    Paint paint;
    /**
     * Each entry is a position in items, not a letter or band number.
     */
    public ArrayList<Integer> sectionIndexes;
    ArrayList<FliterListViewItem> items;
    IIndexBarFilter filter;
    boolean touching = false;
    /**
     * -1 means no band is selected.
     */
    int selectedIndex = -1;
    Context context;
    float touchY;
    float margin;

    public IndexBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public IndexBarView(Context context) {
        super(context);
        this.context = context;
    }

    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Must be called before the view draws or is touched. It creates paint and sets
     * sectionIndexes, which both onDraw and filterByY rely on.
     */
    public void setData(PinnedHeaderListView filter, ArrayList<FliterListViewItem> items, ArrayList<Integer> sectionIndexes) {
        this.items = items;
        this.sectionIndexes = sectionIndexes;
        this.filter = filter;
        margin = context.getResources().getDimension(R.dimen.listviewfilter_index_bar_view_margin);
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.listviewfilter_color_black));
        paint.setAntiAlias(true);
        paint.setTextSize(context.getResources().getDimension(R.dimen.listviewfilter_index_bar_view_text_size));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until at least two sections exist.
        if (sectionIndexes != null && sectionIndexes.size() > 1) {
            // Example: measured height 500, margin 10 and 6 sections give bands of (500 - 20) / 6
            // = 80 pixels.
            float sectionHeight = (getMeasuredHeight() - 2 * margin) / sectionIndexes.size();
            // Splits the band's spare height evenly above and below the text, using the font's
            // ascent-to-descent height.
            float paddingTop = (sectionHeight - (paint.descent() - paint.ascent())) / 2;
            for (int i = 0; i < sectionIndexes.size(); i++) {
                // Centres each label horizontally by halving the width left over after measuring
                // the text.
                float paddingLeft = (getMeasuredWidth() - paint.measureText(getSectionText(sectionIndexes.get(i)))) / 2;
                canvas.drawText(getSectionText(sectionIndexes.get(i)), paddingLeft, margin + (i * sectionHeight) + paddingTop + paint.descent(), paint);
            }
        }

        super.onDraw(canvas);
    }

    /**
     * pos is an item position taken from sectionIndexes; the label is that row's title.
     */
    public String getSectionText(int pos) {
        return items.get(pos).getTitle();
    }

    /**
     * Accepts any x at or right of the view's left edge and any y from its top to its top plus
     * measured height.
     */
    boolean isTouchInside(float x, float y) {
        return (x >= this.getLeft()) &&
                (y >= this.getTop()) &&
                (y <= this.getTop() + this.getMeasuredHeight());
    }

    void filterByY(float y) {
        touchY = y;
        // Using the 80-pixel bands above with getTop 0, y = 175 gives (175 - 0 - 10) / 80 = 2.06,
        // which truncates to band 2. Because the cast truncates toward zero, a y just above the
        // top margin, such as quotient -0.5, also gives 0.
        selectedIndex = (int) ((touchY - getTop() - margin) / ((getMeasuredHeight() - 2 * margin) / sectionIndexes.size()));
        // Touches in the bottom margin give an index of sectionIndexes.size() or more and are
        // ignored here.
        if (selectedIndex >= 0 && selectedIndex < sectionIndexes.size()) {
            int index = sectionIndexes.get(selectedIndex);
            String title = items.get(index).getTitle();
            filter.filterList(touchY, index, title);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on ACTION_DOWN means Android will not send this view the rest of
                // the gesture.
                if(isTouchInside(event.getX(), event.getY())) {
                    touching = true;
                    filterByY(event.getY());
                    return true;
                } else {
                    selectedIndex = -1;
                    return false;
                }

            // Moves are acted on only after a down that landed inside the view. Dragging outside
            // clears the selection and stops consuming the event.
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    if(isTouchInside(event.getX(), event.getY())) {
                        filterByY(event.getY());
                        return true;
                    } else {
                        selectedIndex = -1;
                        return false;
                    }
                }
                break;

            // Lifting the finger ends the drag and clears the selection. The event is not
            // consumed, so the method still returns false.
            case MotionEvent.ACTION_UP:
                if (touching) {
                    touching = false;
                    selectedIndex = -1;
                }
                break;
        }
        return false;
    }
}
