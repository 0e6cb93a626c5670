/*
 * Provides a key and value input row where the value is an editable field that supports two-way
 * data binding on the "text" attribute. The InverseBindingMethods annotation makes the binding
 * read the value back through getText and listen through textAttrChanged. The setListener adapter
 * connects that to the single OnInputChangeListener slot. A TextWatcher copies every edit into the
 * text field and notifies the listener, and setText pushes bound values into the view. Because
 * only one listener is held, the binding adapter replaces any listener set earlier through
 * setOnInputChangeListener.
 */
package com.telmera.java.itraffic.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.LayoutSubordinateViewBinding;

@InverseBindingMethods(@InverseBindingMethod(type = SubordinateView.class, attribute = "text", event = "textAttrChanged", method = "getText"))
public class SubordinateView extends FrameLayout {
    private LayoutSubordinateViewBinding binding;



    /**
     * A single slot: each call replaces the previous listener.
     */
    public void setOnInputChangeListener(OnInputChangeListener inputChangeListener) {
        this.inputChangeListener = inputChangeListener;
    }

    private OnInputChangeListener inputChangeListener;

    public SubordinateView(@NonNull Context context) {
        super(context);
        this.initView(context, null, 0);
    }

    public SubordinateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs, 0);
    }

    public SubordinateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_subordinate_view, this, true);
        // Styleable indices 0 to 2 style the key text. The later indices configure the value
        // field: text, color, enabled state, hint and input type.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Subordinate, defStyleAttr, 0);
        if (typedArray.hasValue(0)) {
            binding.keyText.setText(typedArray.getText(0));
        }
        if(typedArray.hasValue(1)){
            binding.keyText.setTextColor(typedArray.getColor(1,Color.GRAY));
        }
        if(typedArray.hasValue(2)){
            int textSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,14,
                    getResources().getDisplayMetrics());
            binding.keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(2,textSize));
        }
        if (typedArray.hasValue(3)) {
            binding.valueText.setText(typedArray.getText(3));
        }
        if(typedArray.hasValue(4)){
            binding.valueText.setTextColor(typedArray.getColor(4,Color.GRAY));
        }
        if(typedArray.hasValue(2)){
            int textSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,14,
                    getResources().getDisplayMetrics());
            binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(2,textSize));
        }
        if(typedArray.hasValue(6)){
            // Index 6 decides whether the value field accepts input.
            binding.valueText.setEnabled(typedArray.getBoolean(6,false));
        }
        if(typedArray.hasValue(7)){
            binding.valueText.setHint(typedArray.getText(7));
        }
        if (typedArray.hasValue(8)) {
            // The field's current input type is the fallback, so the read never resets it.
            binding.valueText.setInputType(typedArray.getInt(8, binding.valueText.getInputType()));
        }
        binding.valueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text field is updated before the listener runs. That way, when the listener
                // triggers inverse binding, getText already returns the new value.
                text = s.toString();
                if (inputChangeListener != null) {
                    inputChangeListener.onInputChange(SubordinateView.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Recycled only after every attribute has been read, because the TypedArray can't be used
        // after this.
        typedArray.recycle();
    }

    /**
     * Writing to the value field fires the TextWatcher, which updates text and notifies the
     * listener.
     */
    private void setBottomTextForString(String text) {
        binding.valueText.setText(text);
    }

    /**
     * One-way binding adapter for the bottomtextforbean attribute. It writes the bound string
     * straight into the value field.
     */
    @BindingAdapter("bottomtextforbean")
    public static void setbottomtext(SubordinateView subordinateView, String bottom) {
        subordinateView.setBottomTextForString(bottom);

    }

    public interface OnInputChangeListener {
        void onInputChange(SubordinateView subordinateView, String text);
    }

    /**
     * Mirrors the value field's contents. It is the value inverse binding reads back.
     */
    public String text;

    public String getText() {
        return text;
    }

    /**
     * The equality check returns early when the view already shows this value. This stops the loop
     * of binding write, watcher, onChange, binding write. A null or empty value is stored in the
     * field but not written to the view.
     */
    public void setText(String text) {
        LogUtils.i(text);
        if (StringUtils.equals(text, binding.valueText.getText().toString()))
            return;
        this.text = text;
        if (!StringUtils.isEmpty(this.text)) {
            binding.valueText.setText(text);
        }
        if(inputChangeListener!=null)
            inputChangeListener.onInputChange(SubordinateView.this,this.text);
    }

    @BindingAdapter(value = "textAttrChanged")
    public static void setListener(SubordinateView view, final InverseBindingListener textChanged) {
        // With no InverseBindingListener, any existing input listener is left as it is.
        if (textChanged != null) {
            view.setOnInputChangeListener(new OnInputChangeListener() {

                @Override
                public void onInputChange(SubordinateView subordinateView, String text) {
                    textChanged.onChange();
                }
            });
        }
    }


}
