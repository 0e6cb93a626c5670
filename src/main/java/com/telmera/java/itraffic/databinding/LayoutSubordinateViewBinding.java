/*
 * Binds the row layout that shows a key label and an editable value, and gives callers direct
 * references to those two views. The constructor maps the inflated hierarchy by the ids in
 * sViewsWithIds, clears the root's layout tag, attaches itself to the root and requests a rebind.
 * There are no variables, so executeBindings only clears the dirty flag. Every static inflate and
 * bind entry point ends in the constructor, either through DataBindingUtil or through bind, which
 * first checks the root's layout tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

/**
 * Holds the key text and the value input of R.layout.layout_subordinate_view, the row inside SubordinateView.
 * The layout has no binding variables.
 */
public class LayoutSubordinateViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values 1 and 2 are the slots where mapBindings puts these views in the bindings
        // array; slot 0 is the root, so the array size passed below is 3.
        sViewsWithIds.put(R.id.key_text, 1);
        sViewsWithIds.put(R.id.value_text, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView keyText;
    @NonNull
    public final EditText valueText;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll sets the single bit this layout uses.
     */
    private long mDirtyFlags = -1;

    public LayoutSubordinateViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind compared, now that the view is mapped; setRootTag
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.keyText = (TextView) bindings[1];
        this.valueText = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, and the layout has no variables, so any nonzero value just means
            // a rebind is pending.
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views; clearing the flags makes hasPendingBindings
            // return false after the rebind.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutSubordinateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSubordinateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutSubordinateViewBinding>inflate(inflater, R.layout.layout_subordinate_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSubordinateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSubordinateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches to none, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.layout_subordinate_view, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutSubordinateViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSubordinateViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from another layout: the root must still carry this layout's tag, or a
        // RuntimeException reports the tag that was found, null included.
        if (!"layout/layout_subordinate_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSubordinateViewBinding(bindingComponent, view);
    }
}
