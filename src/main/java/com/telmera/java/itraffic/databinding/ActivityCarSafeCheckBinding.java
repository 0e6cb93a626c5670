/*
 * Gives typed access to the views of the activity_car_safe_check layout, so callers can reach them
 * without looking each one up. Each static inflate and bind method ends in the constructor. The
 * constructor has mapBindings walk the view tree once and fill a 41-slot array, using the slot
 * numbers in sViewsWithIds, then casts each slot into a final field. The class declares no binding
 * variables, so the dirty-flag methods only track whether a rebind is pending. invalidateAll
 * raises the flag and executeBindings lowers it, and no view is written in between.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.telmera.java.itraffic.R;

public class ActivityCarSafeCheckBinding extends ViewDataBinding {
    /**
     * This layout has no included layouts, so mapBindings gets null here and resolves every slot
     * from an id or a tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array and is filled once by the static
     * block below. Slots 0 and 1 have no entry because mapBindings finds those two views by their
     * binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout addVehicleBelong;
    @NonNull
    public final View bg;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etMjClsbdm;
    @NonNull
    public final EditText etMjClzkrs;
    @NonNull
    public final EditText etMjCode;
    @NonNull
    public final EditText etMjFdjh;
    @NonNull
    public final EditText etMjLxdh;
    @NonNull
    public final EditText etMjLxr;
    /**
     * Declared and cast as TextView, not EditText, from slot 30, so code using this field gets
     * only the TextView API.
     */
    @NonNull
    public final TextView etMjXzqh2;
    @NonNull
    public final EditText etMjYjdz;
    @NonNull
    public final PhotoView img;
    @NonNull
    public final ImageView ivAddVehicleBelongKeyIcon;
    @NonNull
    public final ImageView ivAddVehicleNumTypeArrowRight;
    @NonNull
    public final ImageView ivClsbdm;
    @NonNull
    public final ImageView ivClzcrq;
    @NonNull
    public final ImageView ivClzkrs;
    @NonNull
    public final ImageView ivFdjh;
    @NonNull
    public final ImageView ivJyyxqz;
    @NonNull
    public final LinearLayout layoutAddVehicleBelong;
    @NonNull
    public final RelativeLayout layoutAddVehicleType;
    @NonNull
    public final LinearLayout layoutMjClsbdm;
    @NonNull
    public final LinearLayout layoutMjClzcrq;
    @NonNull
    public final LinearLayout layoutMjFdjh;
    @NonNull
    public final LinearLayout layoutMjJyyxqz;
    /**
     * Fills slot 1, which has no entry in the id table, so mapBindings locates this container by
     * its tag rather than its id.
     */
    @NonNull
    public final LinearLayout layoutContainer;
    /**
     * Slot 0 is the root view itself; the field is private, so callers reach the root through
     * getRoot().
     */
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    public final FrameLayout frameParent;
    @NonNull
    public final TextView tvAddVehicleBelongKey;
    @NonNull
    public final TextView tvAddVehicleNumType;
    @NonNull
    public final TextView tvMjClsbdm;
    @NonNull
    public final TextView tvMjClzcrq;
    @NonNull
    public final TextView tvMjClzkrs;
    @NonNull
    public final TextView tvMjFdjh;
    @NonNull
    public final TextView tvMjJyyxqz;
    @NonNull
    public final TextView tvMjLxdh;
    @NonNull
    public final TextView tvMjLxr;
    @NonNull
    public final TextView tvMjXzqh;
    @NonNull
    public final TextView tvMjYjdz;
    @NonNull
    public final TextView tvVehicleBrandNumberTip;
    @NonNull
    public final TextView tvVehicleNumTypeTip;
    /**
     * A nonzero value means a rebind is pending. Outside the constructor it is read and written
     * only under the instance lock, and invalidateAll sets it to 1.
     */
    private long dirtyFlags;

    static {
        // Each number must match the index the constructor reads, or a cast there gets the wrong
        // view. For example, R.id.btn_next is stored as 37, and the constructor casts bindings[37]
        // to Button for btnNext.
        sViewsWithIds.put(R.id.layout_add_vehicle_type, 2);
        sViewsWithIds.put(R.id.tv_vehicle_num_type_tip, 3);
        sViewsWithIds.put(R.id.tv_add_vehicle_num_type, 4);
        sViewsWithIds.put(R.id.iv_add_vehicle_num_type_arrow_right, 5);
        sViewsWithIds.put(R.id.layout_add_vehicle_belong, 6);
        sViewsWithIds.put(R.id.tv_vehicle_brand_number_tip, 7);
        sViewsWithIds.put(R.id.add_vehicle_belong, 8);
        sViewsWithIds.put(R.id.tv_add_vehicle_belong_key, 9);
        sViewsWithIds.put(R.id.iv_add_vehicle_belong_key_icon, 10);
        sViewsWithIds.put(R.id.et_mj_code, 11);
        sViewsWithIds.put(R.id.layout_mj_clsbdm, 12);
        sViewsWithIds.put(R.id.tv_mj_clsbdm, 13);
        sViewsWithIds.put(R.id.et_mj_clsbdm, 14);
        sViewsWithIds.put(R.id.iv_clsbdm, 15);
        sViewsWithIds.put(R.id.layout_mj_fdjh, 16);
        sViewsWithIds.put(R.id.tv_mj_fdjh, 17);
        sViewsWithIds.put(R.id.et_mj_fdjh, 18);
        sViewsWithIds.put(R.id.iv_fdjh, 19);
        sViewsWithIds.put(R.id.layout_mj_clzcrq, 20);
        sViewsWithIds.put(R.id.tv_mj_clzcrq, 21);
        sViewsWithIds.put(R.id.iv_clzcrq, 22);
        sViewsWithIds.put(R.id.layout_mj_jyyxqz, 23);
        sViewsWithIds.put(R.id.tv_mj_jyyxqz, 24);
        sViewsWithIds.put(R.id.iv_jyyxqz, 25);
        sViewsWithIds.put(R.id.tv_mj_clzkrs, 26);
        sViewsWithIds.put(R.id.et_mj_clzkrs, 27);
        sViewsWithIds.put(R.id.iv_clzkrs, 28);
        sViewsWithIds.put(R.id.tv_mj_xzqh, 29);
        sViewsWithIds.put(R.id.et_mj_xzqh2, 30);
        sViewsWithIds.put(R.id.tv_mj_lxr, 31);
        sViewsWithIds.put(R.id.et_mj_lxr, 32);
        sViewsWithIds.put(R.id.tv_mj_lxdh, 33);
        sViewsWithIds.put(R.id.et_mj_lxdh, 34);
        sViewsWithIds.put(R.id.tv_mj_yjdz, 35);
        sViewsWithIds.put(R.id.et_mj_yjdz, 36);
        sViewsWithIds.put(R.id.btn_next, 37);
        sViewsWithIds.put(R.id.parent, 38);
        sViewsWithIds.put(R.id.bg, 39);
        sViewsWithIds.put(R.id.img, 40);
    }

    public ActivityCarSafeCheckBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 tells the base class that this binding observes no local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // 41 is one more than the highest slot number, 40, so every slot from the table plus the
        // two tagged slots fits.
        Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.addVehicleBelong = (RelativeLayout) bindings[8];
        this.bg = (View) bindings[39];
        this.btnNext = (Button) bindings[37];
        this.etMjClsbdm = (EditText) bindings[14];
        this.etMjClzkrs = (EditText) bindings[27];
        this.etMjCode = (EditText) bindings[11];
        this.etMjFdjh = (EditText) bindings[18];
        this.etMjLxdh = (EditText) bindings[34];
        this.etMjLxr = (EditText) bindings[32];
        this.etMjXzqh2 = (TextView) bindings[30];
        this.etMjYjdz = (EditText) bindings[36];
        this.img = (PhotoView) bindings[40];
        this.ivAddVehicleBelongKeyIcon = (ImageView) bindings[10];
        this.ivAddVehicleNumTypeArrowRight = (ImageView) bindings[5];
        this.ivClsbdm = (ImageView) bindings[15];
        this.ivClzcrq = (ImageView) bindings[22];
        this.ivClzkrs = (ImageView) bindings[28];
        this.ivFdjh = (ImageView) bindings[19];
        this.ivJyyxqz = (ImageView) bindings[25];
        this.layoutAddVehicleBelong = (LinearLayout) bindings[6];
        this.layoutAddVehicleType = (RelativeLayout) bindings[2];
        this.layoutMjClsbdm = (LinearLayout) bindings[12];
        this.layoutMjClzcrq = (LinearLayout) bindings[20];
        this.layoutMjFdjh = (LinearLayout) bindings[16];
        this.layoutMjJyyxqz = (LinearLayout) bindings[23];
        this.layoutContainer = (LinearLayout) bindings[1];
        // Clears the binding marker tags from the container and, below, from the root once their
        // references are stored.
        this.layoutContainer.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.frameParent = (FrameLayout) bindings[38];
        this.tvAddVehicleBelongKey = (TextView) bindings[9];
        this.tvAddVehicleNumType = (TextView) bindings[4];
        this.tvMjClsbdm = (TextView) bindings[13];
        this.tvMjClzcrq = (TextView) bindings[21];
        this.tvMjClzkrs = (TextView) bindings[26];
        this.tvMjFdjh = (TextView) bindings[17];
        this.tvMjJyyxqz = (TextView) bindings[24];
        this.tvMjLxdh = (TextView) bindings[33];
        this.tvMjLxr = (TextView) bindings[31];
        this.tvMjXzqh = (TextView) bindings[29];
        this.tvMjYjdz = (TextView) bindings[35];
        this.tvVehicleBrandNumberTip = (TextView) bindings[7];
        this.tvVehicleNumTypeTip = (TextView) bindings[3];
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first pass through executeBindings; with no variables declared, that pass
        // only resets the flags.
        invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no layout params from a parent apply,
        // then hands the root to bind for the tag check.
        return bind(layoutInflater.inflate(R.layout.activity_car_safe_check, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and picks the binding class registered for this
        // layout id, which leads back to the constructor here; the cast relies on that
        // registration.
        return (ActivityCarSafeCheckBinding) DataBindingUtil.inflate(inflater, R.layout.activity_car_safe_check, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityCarSafeCheckBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag marks it as the root of this layout. Any other view,
        // including one with a null tag, throws, and the message shows the tag that was found.
        if ("layout/activity_car_safe_check_0".equals(view.getTag())) {
            return new ActivityCarSafeCheckBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id and value, because the layout declares no
        // variables to assign.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with executeBindings clearing the flag;
            // requestRebind then schedules the pass outside the lock.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until executeBindings has run, and again after each
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change event can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing the flag in one locked step means a concurrent invalidateAll is
            // either handled in this pass or left pending. No views are updated, because nothing
            // is bound.
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
