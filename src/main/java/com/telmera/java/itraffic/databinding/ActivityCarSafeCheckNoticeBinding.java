/*
 * Binds the activity_car_safe_check_notice layout, a root container holding a WebView and a
 * Button, to typed fields. Every inflate and bind overload reaches the constructor, which fills a
 * 3-slot array through mapBindings and the id table, then clears the root's marker tag. No
 * variables or observed fields exist, so invalidateAll, hasPendingBindings and executeBindings
 * only raise, test and lower one dirty flag under the instance lock.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.telmera.java.itraffic.R;

public class ActivityCarSafeCheckNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the two child views; the root takes slot 0 through its layout tag, so it
     * has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnWf;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final WebView webview;
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.btn_wf, 2);
    }

    public ActivityCarSafeCheckNoticeBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll at the end of the constructor replaces the value
        // with 1.
        this.dirtyFlags = -1;
        // The size 3 covers the root at 0, webview at 1 and btn_wf at 2; a new view with an id
        // needs a table entry and a larger size.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnWf = (Button) bindings[2];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root after it has been mapped to slot 0.
        this.layoutRoot.setTag(null);
        this.webview = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckNoticeBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckNoticeBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind to check the root tag and build
        // the binding.
        return bind(layoutInflater.inflate(R.layout.activity_car_safe_check_notice, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckNoticeBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckNoticeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarSafeCheckNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_car_safe_check_notice, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckNoticeBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckNoticeBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A view that is not the root of this layout, or has a null tag, fails this check and
        // throws a RuntimeException instead of returning a binding.
        if ("layout/activity_car_safe_check_notice_0".equals(view.getTag())) {
            return new ActivityCarSafeCheckNoticeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns true and keeps nothing, since this layout has no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings; the flag is already set under the lock,
        // so the pending state is visible first.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so it always reports that no change
        // matters.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flag is all this pass does, which makes hasPendingBindings false until
            // the next invalidateAll.
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
