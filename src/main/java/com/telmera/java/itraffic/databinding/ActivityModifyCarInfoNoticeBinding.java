/*
 * Binds the car-info modification notice layout, which has no view ids and no variables, so the
 * only view it holds is the root LinearLayout, and that stays private. inflate and bind both reach
 * the constructor, which maps just the root and requests one rebind. Later passes only clear the
 * dirty flag.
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

public class ActivityModifyCarInfoNoticeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in the layout has an id to map.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Set to 0x1 by invalidateAll and cleared by executeBindings; any nonzero value means a rebind
     * is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityModifyCarInfoNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot is enough because only the root at index 0 is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Removes the layout marker tag after mapping, so the root no longer holds that string.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityModifyCarInfoNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyCarInfoNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityModifyCarInfoNoticeBinding>inflate(inflater, com.telmera.java.itraffic.R.layout.activity_modify_car_info_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyCarInfoNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyCarInfoNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag in bind.
        return bind(inflater.inflate(com.telmera.java.itraffic.R.layout.activity_modify_car_info_notice, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModifyCarInfoNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyCarInfoNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_modify_car_info_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyCarInfoNoticeBinding(bindingComponent, view);
    }
}
