/*
 * Binds R.layout.activity_exemption_notice and exposes its WebView as a public field, with no data
 * variables. The constructor maps two slots: the root LinearLayout, found through its binding tag,
 * and the WebView, found through the id table. The static inflate and bind overloads all reach
 * that constructor after the root tag check. Rebinds only clear the dirty flag, because no view
 * depends on a variable.
 */
package com.telmera.java.itraffic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.telmera.java.itraffic.R;

/**
 * Holds the notice page of R.layout.activity_exemption_notice; its button calls the activity's doClick through
 * android:onClick. The layout has no binding variables.
 */
public class ActivityExemptionNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.web_view to slot 1 of the bindings array; mapBindings uses this table to find
        // views by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WebView webView;
    private long mDirtyFlags = -1;

    public ActivityExemptionNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 is the slot count: slot 0 is the root and slot 1 is the WebView from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The WebView is found by id and not by a binding tag, so unlike the root its tag is left
        // as it is.
        this.webView = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; the WebView's content is left to the code
            // that holds this binding.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityExemptionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExemptionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityExemptionNoticeBinding>inflate(inflater, R.layout.activity_exemption_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExemptionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExemptionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then reuses bind so that the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_exemption_notice, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExemptionNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExemptionNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException instead of being cast into
        // the wrong binding.
        if (!"layout/activity_exemption_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExemptionNoticeBinding(bindingComponent, view);
    }
}
