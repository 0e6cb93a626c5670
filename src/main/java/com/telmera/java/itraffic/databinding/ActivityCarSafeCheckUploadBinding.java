/*
 * Wraps the activity_car_safe_check_upload layout: six image views and a button under a root
 * container, exposed as typed fields. inflate either detaches the new tree and calls bind, or
 * defers to DataBindingUtil, and both paths end in the constructor. The constructor has
 * mapBindings fill an 8-slot array, casts slots 1 to 7 into fields and clears the root's marker
 * tag. The binding holds no variables, so the remaining overrides only manage a dirty flag guarded
 * by the instance lock, set by invalidateAll and cleared by executeBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telmera.java.itraffic.R;

public class ActivityCarSafeCheckUploadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot from 1 to 7. For example, R.id.iv_IDCard_back maps to 2, and the
     * constructor casts bindings[2] to ImageView for ivIdCardBack.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView ivIdCardBack;
    @NonNull
    public final ImageView ivIdCardFront;
    @NonNull
    public final ImageView ivIdCardHand;
    @NonNull
    public final ImageView ivVehicleLicenseBack;
    @NonNull
    public final ImageView ivVehicleLicenseFront;
    @NonNull
    public final ImageView ivVehiclePolicy;
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * A value other than zero means a rebind pass is still due; it is reset only in
     * executeBindings.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_IDCard_front, 1);
        sViewsWithIds.put(R.id.iv_IDCard_back, 2);
        sViewsWithIds.put(R.id.iv_IDCard_hand, 3);
        sViewsWithIds.put(R.id.iv_vehicle_license_front, 4);
        sViewsWithIds.put(R.id.iv_vehicle_license_back, 5);
        sViewsWithIds.put(R.id.iv_vehicle_policy, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }

    public ActivityCarSafeCheckUploadBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit; invalidateAll at the end of the constructor narrows it to 1.
        this.dirtyFlags = -1;
        // Allocates 8 slots, one more than the highest id slot, 7, with slot 0 taken by the tagged
        // root.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[7];
        // The front and back card fields are read from slots 1 and 2 as the table assigns them, so
        // their order here differs from the declaration order.
        this.ivIdCardBack = (ImageView) bindings[2];
        this.ivIdCardFront = (ImageView) bindings[1];
        this.ivIdCardHand = (ImageView) bindings[3];
        this.ivVehicleLicenseBack = (ImageView) bindings[5];
        this.ivVehicleLicenseFront = (ImageView) bindings[4];
        this.ivVehiclePolicy = (ImageView) bindings[6];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Drops the root's layout marker tag after mapping; setRootTag below then attaches this
        // binding to the root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckUploadBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckUploadBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Passing null as parent with attachToRoot false yields a standalone tree, which bind then
        // checks by its root tag.
        return bind(layoutInflater.inflate(R.layout.activity_car_safe_check_upload, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckUploadBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckUploadBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to its binding class and returns it cast to this
        // type; root and attachToRoot decide where the tree is attached.
        return (ActivityCarSafeCheckUploadBinding) DataBindingUtil.inflate(inflater, R.layout.activity_car_safe_check_upload, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckUploadBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckUploadBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries the matching tag; a child view, another layout's
        // root or an untagged view reaches the throw.
        if ("layout/activity_car_safe_check_upload_0".equals(view.getTag())) {
            return new ActivityCarSafeCheckUploadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports true for any variable id.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock before requestRebind makes hasPendingBindings report
            // true as soon as this call returns.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the base class, no field change is ever routed here,
        // and the method declines all of them.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag atomically with its read; the pass performs no view writes,
            // because the layout binds no expressions.
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
