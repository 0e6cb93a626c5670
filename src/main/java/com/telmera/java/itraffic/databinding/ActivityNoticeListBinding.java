/*
 * Binds the notice list layout and exposes its TabLayout and ViewPager as public fields for the
 * code that sets them up. Both are found through the id table, and only the root LinearLayout
 * carries a binding tag. The layout has no data expressions, so a rebind only clears the dirty
 * flag. The static inflate and bind overloads all reach the constructor after the root tag check.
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

/**
 * Binding for the message list layout: the tab layout in slot 1 and the view pager in slot 2.
 */
public class ActivityNoticeListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the tab layout id to slot 1 and the pager id to slot 2; mapBindings uses these
        // slots when it walks the view tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityNoticeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: 0 is the root, found by binding tag, and 1 and 2 are the id-table views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tabLayout = ((android.support.design.widget.TabLayout) bindings[1]);
        // The two id-table views keep their tags; only the root's binding tag is cleared.
        this.viewPager = ((android.support.v4.view.ViewPager) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks a rebind as pending, so hasPendingBindings is true until
            // executeBindings clears the flag.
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
        // The switch has no cases because no observable fields are tracked, so the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is all a rebind does here, and it is what makes hasPendingBindings
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching when attachToRoot is true, and builds this
        // binding through the component.
        return DataBindingUtil.<ActivityNoticeListBinding>inflate(inflater, com.telmera.java.itraffic.R.layout.activity_notice_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then goes through bind so the tag
        // check applies.
        return bind(inflater.inflate(com.telmera.java.itraffic.R.layout.activity_notice_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoticeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's generated tag is rejected with a RuntimeException that
        // shows the tag it had.
        if (!"layout/activity_notice_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeListBinding(bindingComponent, view);
    }
}
