/*
 * Exposes the search field, the clear and search buttons and the map view of the parking screen as
 * final fields, filled once when the view tree is mapped. Construction ends with invalidateAll, so
 * a rebind is pending at once; the pass that follows only resets the dirty flag, because nothing
 * in the layout is bound to data. The inflate overloads either pass the layout id to
 * DataBindingUtil or inflate without a parent and call bind, which rejects views whose root tag
 * does not name this layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.amap.api.maps.MapView;
import com.telmera.java.itraffic.R;

/**
 * Holds the search row and the map of R.layout.activity_parking. The layout has no binding variables.
 */
public class ActivityParkingBinding extends ViewDataBinding {
    /**
     * Null because no layout is included inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 1);
        sViewsWithIds.put(R.id.clear_button, 2);
        sViewsWithIds.put(R.id.search_button, 3);
        sViewsWithIds.put(R.id.map_view, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final MapView mapView;
    /**
     * -1 sets every bit, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityParkingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout string from the root's tag now that the view is bound, so bind on the
        // same view would no longer match.
        this.mboundView0.setTag(null);
        this.searchEdit = (EditText) bindings[1];
        this.clearButton = (Button) bindings[2];
        this.searchButton = (Button) bindings[3];
        this.mapView = (MapView) bindings[4];
        // Stores this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this binding uses; any nonzero value means a rebind is due.
        synchronized (this) {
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to data, so the pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which finds the binding class from the layout id and may
        // attach the root to the given parent.
        return DataBindingUtil.<ActivityParkingBinding>inflate(inflater, R.layout.activity_parking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_parking, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityParkingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParkingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The suffix _0 is the root's slot index; an untagged or foreign view throws here instead
        // of being mapped.
        if (!"layout/activity_parking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParkingBinding(bindingComponent, view);
    }
}
