/*
 * Gives typed access to the home screen's ViewPager and its NavigationTabBar. inflate and bind
 * both end in the constructor, which resolves the two views through mapBindings at the slots in
 * sViewsWithIds, with slot 0 as the root. The layout has no variables or expressions, so the
 * dirty-flag cycle only records that a rebind was asked for, and executeBindings clears it.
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

public class ActivityHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the pager and slot 2 the tab bar; slot 0 is left for the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.navigationtabbar, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 and is replaced with 0x1 by the constructor's invalidateAll, then cleared by
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final devlight.io.library.ntb.NavigationTabBar navigationTabBar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Removes the layout marker tag that bind checked before the binding is stored on the
        // root.
        this.mboundView0.setTag(null);
        this.navigationTabBar = ((devlight.io.library.ntb.NavigationTabBar) bindings[2]);
        this.viewPager = ((android.support.v4.view.ViewPager) bindings[1]);
        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock before requestRebind lets the scheduled pass see it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean a rebind is queued but executeBindings has not yet run.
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
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true, and
        // returns the binding.
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, com.telmera.java.itraffic.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then validates the tag
        // in bind.
        return bind(inflater.inflate(com.telmera.java.itraffic.R.layout.activity_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException, naming the tag found, unless the view's tag is exactly this
        // layout's marker string; a view with no tag fails too.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
}
