/*
 * Every dialog shares one inflated DialogBaseBinding and one BaseDialogModel, created before the
 * subclass's init. Chained setters only write to the model, so they can be called before the
 * dialog is shown. On first show, onCreate lets the subclass fill the content area, binds the
 * model, and only then sets the binding's root as the content view.
 */
package com.yy.somepop.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.yy.somepop.databinding.DialogBaseBinding;
import com.yy.somepop.framework.DefaultListener;

/**
 * 对话框的基类：外框是 dialog_base（标题、内容、内容区和按钮），数据在 baseModel 里。
 * 构造时调用子类的 init()（子类在这里建自己的布局和数据，之后的链式设置可以写进去），
 * 第一次显示时调用 setView()（子类在这里把自己的 View 放进内容区），然后把 baseModel 绑到外框上。
 *
 * @param <T> 子类自己，链式设置返回它
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context context;
    protected BaseDialogModel baseModel;
    /**
     * Inflated in the constructor, so it exists before init and before the dialog is shown.
     */
    private DialogBaseBinding baseBinding;

    public BaseDialog(@NonNull Context context) {
        super(context);
        setUp(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setUp(context);
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setUp(context);
    }

    private void setUp(Context context) {
        this.context = context;
        // The model and binding are created before init, so init can already call chained setters
        // and setCustomView.
        baseModel = new BaseDialogModel(this);
        baseBinding = DialogBaseBinding.inflate(LayoutInflater.from(context));
        // init runs inside the superclass constructor, before the subclass's field initializers
        // and constructor body. Values assigned in init to fields that have initializers are
        // replaced by those initializers afterwards.
        init();
    }

    public abstract void init();

    public abstract void setView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView runs before binding, so the content view is in place when the model is applied.
        setView();
        baseBinding.setModel(baseModel);
        baseBinding.executePendingBindings();
        // The whole outer frame, with the subclass view inside it, becomes the dialog's content.
        setContentView(baseBinding.getRoot());
    }

    @SuppressWarnings("unchecked")
    private T self() {
        // Unchecked cast. It is correct when subclasses declare themselves as T, as the type bound
        // intends.
        return (T) this;
    }

    public T setDialogTitle(String title) {
        baseModel.setTitle(title);
        return self();
    }

    public T setDialogMessage(String message) {
        baseModel.setMessage(message);
        return self();
    }

    /**
     * 右边按钮（“确定”）的回调，回调后对话框关闭
     */
    public T setRightListener(DefaultListener listener) {
        baseModel.setRightListener(listener);
        return self();
    }

    /**
     * 把子类的 View 放进外框的内容区
     */
    protected void setCustomView(View view) {
        // Clears the content area first, so calling this again replaces the view instead of
        // stacking another.
        baseBinding.contentFrame.removeAllViews();
        baseBinding.contentFrame.addView(view);
    }

    protected void isShowBtn(boolean show) {
        baseModel.setShowBtn(show);
    }

    protected void setisShowDivision(boolean show) {
        baseModel.setShowDivision(show);
    }
}
