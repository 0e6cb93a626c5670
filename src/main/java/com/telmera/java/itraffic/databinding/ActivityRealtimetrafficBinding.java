/*
 * Gives the real-time traffic screen typed handles to its address TextView and MapView without
 * binding any data. Both views are found by id in the constructor, and executeBindings only zeroes
 * the single dirty bit because the layout has no expressions. Every static inflate and bind path
 * reaches the constructor only after the root's tag matches this layout.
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

import com.amap.api.maps.MapView;
import com.telmera.java.itraffic.R;

/**
 * Holds the current address and the map of R.layout.activity_realtimetraffic. The layout has no binding variables.
 */
public class ActivityRealtimetrafficBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The address text and the map are found by id and stored at indexes 1 and 2 of the
        // bindings array; index 0 is the root.
        sViewsWithIds.put(R.id.address_text, 1);
        sViewsWithIds.put(R.id.map_view, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final MapView mapView;
    /**
     * A single bit, 0x1, is used; invalidateAll sets it and executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityRealtimetrafficBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0 and the two id-mapped views at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressText = (TextView) bindings[1];
        this.mapView = (MapView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass whose only effect is to clear the flag.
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
        // The layout has no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a rebind is never requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate; only the flag is reset so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRealtimetrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealtimetrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and creates this binding for the layout.
        return DataBindingUtil.<ActivityRealtimetrafficBinding>inflate(inflater, R.layout.activity_realtimetraffic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRealtimetrafficBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealtimetrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind verifies the root tag before constructing.
        return bind(inflater.inflate(R.layout.activity_realtimetraffic, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRealtimetrafficBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealtimetrafficBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, for example one from another layout, raises a
        // RuntimeException that shows the tag it had.
        if (!"layout/activity_realtimetraffic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealtimetrafficBinding(bindingComponent, view);
    }
}
