/*
 * Shows a label on the left and a value on the right, built from a data-bound layout. At
 * construction, XML attributes from the KVView styleable can set the text, color and size of each
 * side. Later, setters and the two binding adapters change only the right text. The adapters show
 * the placeholder "无" for an empty string, a null timestamp or a zero timestamp. Each of the three
 * constructors goes through initView.
 */
package com.telmera.java.itraffic.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.LayoutKvitemviewBinding;
import com.yy.yhttputils.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class KVItemView extends FrameLayout {
    private LayoutKvitemviewBinding binding;

    public KVItemView(@NonNull Context context) {
        super(context);
        this.initView(context, null, 0);
    }

    public KVItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs, 0);
    }

    public KVItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Passing true attaches the inflated layout as this FrameLayout's child, so no separate
        // addView is needed.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_kvitemview, this, true);
        // Styleable indices 0 to 2 style the left text (text, color, size), and indices 3 to 5
        // style the right text in the same order.
        TypedArray attrsA = context.obtainStyledAttributes(attrs, R.styleable.KVView, defStyleAttr, 0);
        // Each attribute is applied only when the XML supplies it, so the layout's own defaults
        // stay in place otherwise.
        if (attrsA.hasValue(0)) {
            binding.leftText.setText(attrsA.getText(0));
        }
        if(attrsA.hasValue(1)){
            binding.leftText.setTextColor(attrsA.getColor(1,Color.GRAY));
        }
        if(attrsA.hasValue(2)){
            // The 14sp fallback is converted to pixels to match getDimensionPixelSize, and
            // setTextSize is given the value as pixels.
            int textSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,14,
                    getResources().getDisplayMetrics());
            binding.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrsA.getDimensionPixelSize(2,textSize));
        }
        if (attrsA.hasValue(3)) {
            binding.rightText.setText(attrsA.getText(3));
        }
        if(attrsA.hasValue(4)){
            binding.rightText.setTextColor(attrsA.getColor(4,Color.GRAY));
        }
        if(attrsA.hasValue(5)){
            int textSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,14,
                    getResources().getDisplayMetrics());
            binding.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrsA.getDimensionPixelSize(5,textSize));
        }
    }


    public void setRightTextForLong(long time) {
        // Formats the epoch-millisecond value as year年month月day日 in the default time zone. For
        // example, 0L in UTC gives 1970年01月01日.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        binding.rightText.setText(sdf.format(new Date(time)));
    }

    public void setRightTextForString(String text) {
        binding.rightText.setText(text);
    }

    public void doSetContent(String content) {
        setRightTextForString(content);
    }

    public void setRightTextWHtml(String text) {
        // The string is parsed as HTML markup, so tags such as font color style the value instead
        // of showing as plain text.
        binding.rightText.setText(Html.fromHtml(text));
    }


    /**
     * Gives callers the right TextView so they can style it or read it directly.
     */
    public TextView getRightText() {
        return binding.rightText;
    }

    /**
     * Binding adapter for the kvrighttextforbean attribute. When StringUtil.isEmpty reports the
     * value as empty, it shows the placeholder "无".
     */
    @BindingAdapter("kvrighttextforbean")
    public static void setRightText(KVItemView kvItemView, String text) {
        if (StringUtil.isEmpty(text))
            kvItemView.setRightTextForString("无");
        else
            kvItemView.setRightTextForString(text);
    }

    /**
     * Binding adapter for the kvitemrightlongtext attribute. Null is checked before the value is
     * unboxed, which avoids a NullPointerException. Zero also maps to "无", so no 1970 date is
     * shown.
     */
    @BindingAdapter("kvitemrightlongtext")
    public static void setDateText(KVItemView kvItemView, Long time){
        if (time == null)
            kvItemView.setRightTextForString("无");
        else{
            if(time == 0){
                kvItemView.setRightTextForString("无");
            }else{
                kvItemView.setRightTextForLong(time);
            }
        }
    }

}
