/*
 * Binds the views of the my_layout_view layout. The inflate and bind factories find the root
 * LinearLayout and the title and content TextViews, and expose them as fields. No variables or
 * observable fields drive these views, so the dirty-flag cycle only marks and clears state.
 * Construction invalidates, invalidateAll sets the flag and requests a rebind, and executeBindings
 * resets the flag without writing to any view.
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

public class MyLayoutViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView contentView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView titleView;
    private long mDirtyFlags;

    static {
        // Slot numbers index the array that mapBindings returns: title goes to slot 1 and content
        // to slot 2, matching the constructor's casts, and slot 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    public MyLayoutViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots cover the root and the two id-mapped TextViews; sIncludes is null because no
        // included layouts are mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentView = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so passing this same root to bind again throws.
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.setRootTag(root);
        // The constructor's -1L becomes 1 here and a rebind is requested, so hasPendingBindings
        // reports true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 is the whole effect: no view is written, and hasPendingBindings then
            // returns false.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyLayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyLayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyLayoutViewBinding) DataBindingUtil.inflate(inflater, R.layout.my_layout_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyLayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, which rejects the view
        // unless its tag matches.
        View root = inflater.inflate(R.layout.my_layout_view, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static MyLayoutViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyLayoutViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A view whose tag is not exactly this string, a null tag included, fails with a
        // RuntimeException instead of being bound.
        if (!"layout-v9/my_layout_view_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        } else {
            return new MyLayoutViewBinding(bindingComponent, view);
        }
    }
}
