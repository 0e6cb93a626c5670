/*
 * Maps the pattern lock screen's root, message text, pattern view and "use password" text into
 * final fields when the binding is built. The constructor sets every dirty bit, maps four slots,
 * attaches itself to the root and calls invalidateAll, so a rebind is pending at once. Because
 * nothing is data-bound, executeBindings only zeroes the flag. The inflate and bind entry points
 * all reach the constructor, and bind first checks the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.pattern.widget.PatternView;

/**
 * Holds the message, the pattern view and the login-password link of R.layout.activity_pattern_lock.
 * No binding variables exist.
 */
public class ActivityPatternLockBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The array exists as soon as this initializer runs, before the static block below fills it,
     * because static initializers run in textual order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PatternView patternView;
    @NonNull
    public final TextView tvPatternMessage;
    @NonNull
    public final TextView tvUsePassword;
    private long mDirtyFlags;

    static {
        // Slot indices: message 1, pattern view 2, password link 3; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_pattern_message, 1);
        sViewsWithIds.put(R.id.pattern_view, 2);
        sViewsWithIds.put(R.id.tv_use_password, 3);
    }

    public ActivityPatternLockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Set before mapping so the binding counts as pending until its first pass, although
        // invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        // Four slots: the root and the three id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout string from the root's tag, so calling bind again on this view fails
        // the check in bind.
        this.mboundView0.setTag(null);
        // Fields are filled by slot, not by declaration order: the pattern view sits in slot 2,
        // the message text in slot 1.
        this.patternView = (PatternView) bindings[2];
        this.tvPatternMessage = (TextView) bindings[1];
        this.tvUsePassword = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root's layout_ attributes unresolved; bind then
        // validates and wraps the view.
        return bind(inflater.inflate(R.layout.activity_pattern_lock, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding for this layout id and handles attaching the root
        // to the parent.
        return (ActivityPatternLockBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pattern_lock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPatternLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPatternLockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout with slot index 0; a missing or different tag ends in the
        // exception below.
        if ("layout/activity_pattern_lock_0".equals(view.getTag())) {
            return new ActivityPatternLockBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards the flag between threads that request rebinds and the pass that
        // clears it.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
