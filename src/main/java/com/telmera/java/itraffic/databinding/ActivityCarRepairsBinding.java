/*
 * Gives typed access to the views of the car repairs layout: a RelativeLayout root, a MapView and
 * three TextViews. No variables or observables are bound, so each binding pass only clears its
 * dirty flag. Callers fill the views themselves through the public fields. The static inflate and
 * bind methods create instances after checking the root's layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.telmera.java.itraffic.R;

public class ActivityCarRepairsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final SparseIntArray viewsWithIds =
            new SparseIntArray();
    static {
        // Each of the four child views is looked up by id and stored at the index given here. That
        // way bindings[1] to bindings[4] line up with the casts in the constructor, and only the
        // root at index 0 is found by its binding tag.
        viewsWithIds.put(R.id.map, 1);
        viewsWithIds.put(R.id.address, 2);
        viewsWithIds.put(R.id.repairsaddress, 3);
        viewsWithIds.put(R.id.subinfo, 4);
    }
    // views
    @NonNull
    public final TextView addressView;
    @NonNull
    public final MapView mapView;
    /**
     * Private and kept so the constructor can clear the root's binding tag. Callers reach the root
     * through the base class instead.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView repairsAddressView;
    @NonNull
    public final TextView subInfoView;
    /**
     * Only bit 0x1 exists, set by invalidateAll. The -1 holds until the constructor calls it.
     */
    private long dirtyFlags = -1;

    public ActivityCarRepairsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed-field slots, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0);
        // 5 is the array size: the root plus the four views mapped by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.addressView = (TextView)bindings[2];
        this.mapView = (MapView)bindings[1];
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.repairsAddressView = (TextView)bindings[3];
        this.subInfoView = (TextView)bindings[4];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit just schedules a pass, which only clears the flag again.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variable reaches any view.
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
        // Clearing the flags is the whole pass. Once the scheduled rebind has run,
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityCarRepairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarRepairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarRepairsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_car_repairs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarRepairsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarRepairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_car_repairs, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCarRepairsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarRepairsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not the root of activity_car_repairs with its layout tag throws a
        // RuntimeException showing the tag found.
        if (!"layout/activity_car_repairs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarRepairsBinding(bindingComponent, view);
    }
}
