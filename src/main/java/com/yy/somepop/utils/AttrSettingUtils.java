/*
 * Each setter applies one model value to a view and skips the view when the value is 0 or null, so
 * defaults in the model mean "keep the layout's style". Resource ids are turned into pixels or
 * color ints here. setIsLoop always applies, since a boolean cannot be unset. setLineInterval and
 * setItemsSize take raw values, not resource ids.
 */
package com.yy.somepop.utils;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.somepop.enums.Align;
import com.yy.somepop.wheelview.WheelView;

/**
 * 绑定类用来把模型里的样式写到 View 上。颜色、尺寸和背景是资源 id，为 0（或对齐方式为 null）时
 * 不改动，View 保持布局里或自己的默认样式。
 */
public class AttrSettingUtils {

    public static void setTextSize(TextView view, int dimenRes) {
        if (dimenRes != 0) {
            // getDimensionPixelSize already turns dp or sp into whole pixels. Setting the size in
            // px keeps it from being scaled a second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(dimenRes));
        }
    }

    public static void setTextColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            // The resource id is turned into a color int through the view's context.
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setGravity(TextView view, Align align) {
        // A null align keeps the current gravity.
        if (align == null) {
            return;
        }
        switch (align) {
            case LEFT:
                // LEFT and RIGHT also center vertically. CENTER centers on both axes.
                view.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case CENTER:
                view.setGravity(Gravity.CENTER);
                break;
            case RIGHT:
                view.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
        }
    }

    public static void setTvBackground(TextView view, int drawableRes) {
        if (drawableRes != 0) {
            // Background resource id; the same 0 rule applies to the LinearLayout version below.
            view.setBackgroundResource(drawableRes);
        }
    }

    public static void setLLBackground(LinearLayout view, int drawableRes) {
        if (drawableRes != 0) {
            view.setBackgroundResource(drawableRes);
        }
    }

    public static void setDivisionColor(View view, int colorRes) {
        if (colorRes != 0) {
            // Colors the divider by filling its background.
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /**
     * 上下排列的内容之间的横线：尺寸是线的高度
     */
    public static void setDivisionSizeForV(View view, int dimenRes) {
        if (dimenRes != 0) {
            // Needs the view to have layout params already, as it does once inflated inside a
            // parent. The new height takes effect through setLayoutParams.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = view.getResources().getDimensionPixelSize(dimenRes);
            view.setLayoutParams(lp);
        }
    }

    /**
     * 左右排列的按钮之间的竖线：尺寸是线的宽度
     */
    public static void setDivisionSizeForH(View view, int dimenRes) {
        if (dimenRes != 0) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Same as the vertical version, but sets the width of the vertical line between
            // side-by-side buttons.
            lp.width = view.getResources().getDimensionPixelSize(dimenRes);
            view.setLayoutParams(lp);
        }
    }

    public static void setTextSizeCenter(WheelView view, int dimenRes) {
        if (dimenRes != 0) {
            // Passes pixels from the dimension resource to the wheel. The outer text size below
            // works the same way.
            view.setTextSizeCenter(view.getResources().getDimensionPixelSize(dimenRes));
        }
    }

    public static void setTextSizeOuter(WheelView view, int dimenRes) {
        if (dimenRes != 0) {
            view.setTextSizeOuter(view.getResources().getDimensionPixelSize(dimenRes));
        }
    }

    public static void setTextColorCenter(WheelView view, int colorRes) {
        if (colorRes != 0) {
            // Passes the resolved color int, not the resource id, to the wheel. The outer color
            // and line color work the same way.
            view.setTextColorCenter(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setTextColorOuter(WheelView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColorOuter(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setLineColor(WheelView view, int colorRes) {
        if (colorRes != 0) {
            view.setLineColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setLineHeight(WheelView view, int dimenRes) {
        if (dimenRes != 0) {
            // Line height in pixels from the dimension resource.
            view.setLineHeight(view.getResources().getDimensionPixelSize(dimenRes));
        }
    }

    public static void setIsLoop(WheelView view, boolean loop) {
        // No skip value: false turns looping off.
        view.setLoop(loop);
    }

    /**
     * @param interval 条目之间的间距（像素），0 用默认间距
     */
    public static void setLineInterval(WheelView view, int interval) {
        if (interval != 0) {
            // Unlike the other setters, interval is passed through as pixels without a resource
            // lookup.
            view.setInterval(interval);
        }
    }

    /**
     * @param count 显示的条目数，0 用默认数目
     */
    public static void setItemsSize(WheelView view, int count) {
        // Number of visible rows, passed through unchanged when not 0.
        if (count != 0) {
            view.setItemsVisible(count);
        }
    }
}
