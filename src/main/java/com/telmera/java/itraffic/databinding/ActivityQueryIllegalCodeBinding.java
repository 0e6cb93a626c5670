/*
 * Exposes the root and the illegal-code input field of the code query screen as fields mapped once
 * from the view tree. Building the binding clears the root's layout tag, links the binding to the
 * root and calls invalidateAll, which sets bit 0x1 and requests a rebind. The pass only clears
 * that bit, since no view takes its value from a variable. The static inflate and bind methods are
 * the entry points, and bind refuses views not tagged for this layout.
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

import com.telmera.java.itraffic.R;

/**
 * Holds the code input of R.layout.activity_query_illegal_code; its button calls the activity's search through
 * android:onClick. The layout has no binding variables.
 */
public class ActivityQueryIllegalCodeBinding extends ViewDataBinding {
    /**
     * Null because the layout contains no included bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the code input gets an id-based slot, at index 1; index 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_illegal_code, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText etIllegalCode;
    /**
     * All bits are set at first, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityQueryIllegalCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the code input.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout string from the root's tag; after this, bind on the same view no
        // longer matches.
        this.mboundView0.setTag(null);
        this.etIllegalCode = (EditText) bindings[1];
        // Attaches this binding to the root view so DataBindingUtil can recover it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the instance lock because rebind requests and the pass
            // that clears the flag can come from different threads.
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
        // No variable ids exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityQueryIllegalCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQueryIllegalCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves this binding class from the layout id and attaches the root to
        // the parent when asked.
        return DataBindingUtil.<ActivityQueryIllegalCodeBinding>inflate(inflater, R.layout.activity_query_illegal_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQueryIllegalCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQueryIllegalCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes have nothing to resolve against.
        return bind(inflater.inflate(R.layout.activity_query_illegal_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQueryIllegalCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQueryIllegalCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout at slot 0 passes; any other tag, including null,
        // throws and reports the tag it found.
        if (!"layout/activity_query_illegal_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQueryIllegalCodeBinding(bindingComponent, view);
    }
}
