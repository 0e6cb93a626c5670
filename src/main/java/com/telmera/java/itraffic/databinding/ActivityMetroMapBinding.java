/*
 * Exposes the metro-map screen's TabLayout and ViewPager as typed fields. Whether built by inflate
 * or bind, the constructor maps the view tree once with mapBindings, placing the tabs at slot 1,
 * the pager at slot 2 and the root at slot 0. There are no variables or expressions, so
 * invalidateAll only sets a flag and requests a rebind, and executeBindings only clears that flag.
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

import com.telmera.java.itraffic.R;

public class ActivityMetroMapBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array mapBindings returns; the fields below read those
     * same slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins at -1, is replaced with 0x1 by the constructor's invalidateAll, and is zeroed in
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityMetroMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the root at 0 and the two ids at 1 and 2; each cast below must match
        // the layout's view type, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Drops the layout marker tag once it has been checked, before setRootTag links the
        // binding to the view.
        this.mboundView0.setTag(null);
        this.tabLayout = ((android.support.design.widget.TabLayout) bindings[1]);
        this.viewPager = ((android.support.v4.view.ViewPager) bindings[2]);
        setRootTag(root);
        // Queues the first rebind, so a pass runs before the first frame is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, and only then is the rebind scheduled.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work pending from any invalidateAll until executeBindings zeroes the flags.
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
    public static ActivityMetroMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMetroMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMetroMapBinding>inflate(inflater, com.telmera.java.itraffic.R.layout.activity_metro_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMetroMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMetroMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind's tag check.
        return bind(inflater.inflate(com.telmera.java.itraffic.R.layout.activity_metro_map, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMetroMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMetroMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_metro_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMetroMapBinding(bindingComponent, view);
    }
}
