/*
 * Gives typed access to the 28 id-carrying views of the act_modify_car_info layout and its root
 * FrameLayout, so callers reach the edit fields, buttons, spinner and images without view lookups.
 * Every static inflate and bind factory ends in the constructor. The constructor has
 * ViewDataBinding.mapBindings fill a 29-slot array from the id-to-slot table and casts each slot
 * into a field. The dirtyFlags word is guarded by the instance lock and shared by invalidateAll,
 * hasPendingBindings and executeBindings; no variable or observed field ever sets it.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.telmera.java.itraffic.R;

public class ActModifyCarInfoBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as null, so no included layouts are resolved into slots.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so numbering starts at 1. The constructor's casts read these same slot numbers. Changing an
     * index here without changing the matching cast puts the wrong view in a field or throws
     * ClassCastException.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    @NonNull
    public final RelativeLayout addVehicleBelong;

    @NonNull
    public final View background;

    @NonNull
    public final PhotoView image;

    @NonNull
    public final FrameLayout parentLayout;

    @NonNull
    public final Button sendCodeButton, wfButton;

    @NonNull
    public final EditText clsbdmEdit, codeEdit, contactEdit, contactEdit2,
            engineNumberEdit, oldPhoneEdit;

    @NonNull
    public final ImageView belongKeyIcon,clsbdmIcon, fdjhIcon, numTypeArrow;

    @NonNull
    public final LinearLayout belongLayout, clsbdmLayout, fdjhLayout;

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final RelativeLayout vehicleTypeLayout;

    @NonNull
    public final Spinner regionSpinner;

    @NonNull
    public final TextView belongKeyText, numTypeText, clsbdmLabel,
            fdjhLabel, regionLabel, brandNumberTip, numTypeTip;

    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 0x1. It is only read or written inside synchronized
     * blocks on this.
     */
    private long dirtyFlags = -1;

    static {
        viewIdIndexes.put(R.id.et_old_phone, 1);
        viewIdIndexes.put(R.id.et_modc_lxfs, 2);
        viewIdIndexes.put(R.id.et_modc_lxfs2, 3);
        viewIdIndexes.put(R.id.btn_modc_code, 4);
        viewIdIndexes.put(R.id.layout_add_vehicle_type, 5);
        viewIdIndexes.put(R.id.tv_vehicle_num_type_tip, 6);
        viewIdIndexes.put(R.id.tv_add_vehicle_num_type, 7);
        viewIdIndexes.put(R.id.iv_add_vehicle_num_type_arrow_right, 8);
        viewIdIndexes.put(R.id.layout_add_vehicle_belong, 9);
        viewIdIndexes.put(R.id.tv_vehicle_brand_number_tip, 10);
        viewIdIndexes.put(R.id.add_vehicle_belong, 11);
        viewIdIndexes.put(R.id.tv_add_vehicle_belong_key, 12);
        viewIdIndexes.put(R.id.iv_add_vehicle_belong_key_icon, 13);
        viewIdIndexes.put(R.id.et_modc_code, 14);
        viewIdIndexes.put(R.id.layout_mj_clsbdm, 15);
        viewIdIndexes.put(R.id.tv_mj_clsbdm, 16);
        viewIdIndexes.put(R.id.et_modc_clsbdm, 17);
        viewIdIndexes.put(R.id.iv_clsbdm, 18);
        viewIdIndexes.put(R.id.layout_mj_fdjh, 19);
        viewIdIndexes.put(R.id.tv_mj_fdjh, 20);
        viewIdIndexes.put(R.id.et_modc_fdjh, 21);
        viewIdIndexes.put(R.id.iv_fdjh, 22);
        viewIdIndexes.put(R.id.tv_mj_xzqh, 23);
        viewIdIndexes.put(R.id.sp_qh, 24);
        viewIdIndexes.put(R.id.btn_wf, 25);
        viewIdIndexes.put(R.id.parent, 26);
        viewIdIndexes.put(R.id.bg, 27);
        viewIdIndexes.put(R.id.img, 28);
    }

    public ActModifyCarInfoBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 29 is the root slot plus the 28 registered ids. For example, R.id.sp_qh is
        // mapped to 24, so slot 24 becomes regionSpinner.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, includedLayouts, viewIdIndexes);
        this.addVehicleBelong = (RelativeLayout) bindings[11];
        this.background = (View) bindings[27];
        this.sendCodeButton = (Button) bindings[4];
        this.wfButton = (Button) bindings[25];
        this.clsbdmEdit = (EditText) bindings[17];
        this.codeEdit = (EditText) bindings[14];
        this.engineNumberEdit = (EditText) bindings[21];
        this.contactEdit = (EditText) bindings[2];
        this.contactEdit2 = (EditText) bindings[3];
        this.oldPhoneEdit = (EditText) bindings[1];
        this.image = (PhotoView) bindings[28];
        this.belongKeyIcon = (ImageView) bindings[13];
        this.numTypeArrow = (ImageView) bindings[8];
        this.clsbdmIcon = (ImageView) bindings[18];
        this.fdjhIcon = (ImageView) bindings[22];
        this.belongLayout = (LinearLayout) bindings[9];
        this.vehicleTypeLayout = (RelativeLayout) bindings[5];
        this.clsbdmLayout = (LinearLayout) bindings[15];
        this.fdjhLayout = (LinearLayout) bindings[19];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker string that bind checked.
        this.rootLayout.setTag(null);
        this.parentLayout = (FrameLayout) bindings[26];
        this.regionSpinner = (Spinner) bindings[24];
        this.belongKeyText = (TextView) bindings[12];
        this.numTypeText = (TextView) bindings[7];
        this.clsbdmLabel = (TextView) bindings[16];
        this.fdjhLabel = (TextView) bindings[20];
        this.regionLabel = (TextView) bindings[23];
        this.brandNumberTip = (TextView) bindings[10];
        this.numTypeTip = (TextView) bindings[6];
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set; any nonzero value is enough for hasPendingBindings to report
            // true.
            dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, which resets the flags to zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActModifyCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActModifyCarInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then sends the view
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.act_modify_car_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActModifyCarInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActModifyCarInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Leaves inflation to DataBindingUtil, which can attach the layout to root and returns the
        // binding it creates for it.
        return (ActModifyCarInfoBinding) DataBindingUtil.<ActModifyCarInfoBinding>inflate(inflater,
                R.layout.act_modify_car_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActModifyCarInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActModifyCarInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's marker string. A view inflated from another
        // layout fails here with a RuntimeException naming the tag it found. So does a view
        // already bound once, because the constructor nulls that tag.
        if (!"layout/act_modify_car_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActModifyCarInfoBinding(bindingComponent, view);
    }
}
