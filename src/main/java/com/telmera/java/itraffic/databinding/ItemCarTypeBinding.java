/*
 * Holds direct references to a car type row's name text and two background views, which callers
 * drive themselves. No model variable exists, so executeBindings has nothing to write. Instances
 * come from the inflate overloads or from bind, which checks the root tag before constructing. The
 * static block builds the id-to-slot map when the class loads, and the constructor reads that map
 * to place the three views it locates by id into their fields.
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

public class ItemCarTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 1.
     * hasPendingBindings reports true while any bit is set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView carTypeName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View viewCarTypeBg1;
    @NonNull
    public final View viewCarTypeBg2;

    public ItemCarTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses four slots: the root at 0 and the views listed in sViewsWithIds at 1 to 3.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Views located by id keep their tags, and only the root view's tag is cleared.
        this.carTypeName = (TextView)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.viewCarTypeBg1 = (View)bindings[1];
        this.viewCarTypeBg2 = (View)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(ItemCarTypeBinding.this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(ItemCarTypeBinding.this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored here. Any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Only clears the pending flags, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(ItemCarTypeBinding.this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCarTypeBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view without a parent and passes it through bind, so the tag check runs.
        return bind(inflater.inflate(R.layout.item_car_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCarTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_car_type with a RuntimeException that shows the
        // tag it found.
        if(!"layout/item_car_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemCarTypeBinding(bindingComponent, view);
        }
    }

    static {
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // constructor's casts; for example, car_type_name maps to 3, which becomes carTypeName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_car_type_bg1, 1);
        sViewsWithIds.put(R.id.view_car_type_bg2, 2);
        sViewsWithIds.put(R.id.car_type_name, 3);
    }
}
