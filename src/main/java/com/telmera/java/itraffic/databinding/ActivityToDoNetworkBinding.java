/*
 * Wraps an inflated R.layout.activity_to_do_network tree and exposes its MapView, so a screen can
 * reach the map without looking it up by id. Every static inflate and bind path ends in the
 * constructor. The constructor walks the tree once through mapBindings, keeps the root
 * LinearLayout and the map view, stores this binding on the root and marks it dirty. The layout
 * has no variables, so the dirty flag is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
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

import com.amap.api.maps.MapView;
import com.telmera.java.itraffic.R;

/**
 * Holds the map of the service outlets, R.layout.activity_to_do_network. The layout has no binding
 * variables.
 */
public class ActivityToDoNetworkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The map view is found by its id rather than by a binding tag, and it lands in slot 1 of
        // the array that mapBindings fills; slot 0 is the root.
        sViewsWithIds.put(R.id.map_view, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final MapView mapView;
    private long mDirtyFlags = -1;

    public ActivityToDoNetworkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers the root at index 0 and the map view at index 1; no higher index
        // would fit in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag below then stores this
        // binding on the same view.
        this.mboundView0.setTag(null);
        this.mapView = (MapView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind. It replaces the -1 start value, so the flags stay
            // nonzero until executeBindings runs.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so a rebind only clears the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityToDoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityToDoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityToDoNetworkBinding>inflate(inflater, R.layout.activity_to_do_network, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityToDoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityToDoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_to_do_network, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityToDoNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityToDoNetworkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker string is accepted; a view from
        // another layout, or one with a null tag, throws.
        if (!"layout/activity_to_do_network_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityToDoNetworkBinding(bindingComponent, view);
    }
}
