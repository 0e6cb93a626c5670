/*
 * Binds the act_traffic_car_report layout to typed public fields, including a Spinner, six
 * EditTexts and nine ImageViews. The static viewIdMap assigns 37 ids the slots 1 to 37, and the
 * constructor has mapBindings fill a 38-slot array and casts every slot. The static factories
 * reach the constructor through bind's tag check or DataBindingUtil.inflate. There are no
 * variables or observed fields, so the only state is pendingFlags, set by invalidateAll and
 * cleared by executeBindings under the same lock.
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

public class ActTrafficCarReportBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers must match the constructor's indexes. For example, R.id.et_repaircar_clsbdm is
     * slot 12 and is read as repairCarFrameNoInput, while R.id.layout_mj_clzcrq is slot 24, read
     * as layoutRegisterDate.
     */
    @Nullable
        private static final SparseIntArray viewIdMap;
        static {

                viewIdMap = new SparseIntArray();
                viewIdMap.put(R.id.layout_add_vehicle_type, 1);
                viewIdMap.put(R.id.tv_vehicle_num_type_tip, 2);
                viewIdMap.put(R.id.sp_cartype, 3);
                viewIdMap.put(R.id.layout_add_vehicle_belong, 4);
                viewIdMap.put(R.id.tv_vehicle_brand_number_tip, 5);
                viewIdMap.put(R.id.add_vehicle_belong, 6);
                viewIdMap.put(R.id.tv_add_vehicle_belong_key, 7);
                viewIdMap.put(R.id.iv_add_vehicle_belong_key_icon, 8);
                viewIdMap.put(R.id.et_repaircar_code, 9);
                viewIdMap.put(R.id.layout_mj_clsbdm, 10);
                viewIdMap.put(R.id.tv_repaircar_clsbdm, 11);
                viewIdMap.put(R.id.et_repaircar_clsbdm, 12);
                viewIdMap.put(R.id.iv_clsbdm, 13);
                viewIdMap.put(R.id.layout_mj_fdjh, 14);
                viewIdMap.put(R.id.tv_repaircar_fdjh, 15);
                viewIdMap.put(R.id.et_repaircar_fdjh, 16);
                viewIdMap.put(R.id.iv_fdjh, 17);
                viewIdMap.put(R.id.tv_repaircar_clpp, 18);
                viewIdMap.put(R.id.et_repaircar_clpp, 19);
                viewIdMap.put(R.id.tv_repaircar_csys, 20);
                viewIdMap.put(R.id.et_repaircar_csys, 21);
                viewIdMap.put(R.id.tv_repaircar_zjbw, 22);
                viewIdMap.put(R.id.et_repaircar_zjbw, 23);
                viewIdMap.put(R.id.layout_mj_clzcrq, 24);
                viewIdMap.put(R.id.tv_repaircar_jcsj, 25);
                viewIdMap.put(R.id.accident_photo_layout_01, 26);
                viewIdMap.put(R.id.img_move_car_1, 27);
                viewIdMap.put(R.id.iv_clear1, 28);
                viewIdMap.put(R.id.img_move_car_2, 29);
                viewIdMap.put(R.id.iv_clear2, 30);
                viewIdMap.put(R.id.accident_photo_layout_03, 31);
                viewIdMap.put(R.id.img_move_car_3, 32);
                viewIdMap.put(R.id.iv_clear3, 33);
                viewIdMap.put(R.id.btn_wf, 34);
                viewIdMap.put(R.id.parent, 35);
                viewIdMap.put(R.id.bg, 36);
                viewIdMap.put(R.id.img, 37);
        }
        // views
        @NonNull
        public final FrameLayout accidentPhotoLayout01;
        @NonNull
        public final FrameLayout accidentPhotoLayout03;
        @NonNull
        public final RelativeLayout addVehicleBelongLayout;
        @NonNull
        public final View background;
        @NonNull
        public final Button btnWf;
        @NonNull
        public final EditText repairCarBrandInput;
        @NonNull
        public final EditText repairCarFrameNoInput;
        @NonNull
        public final EditText repairCarCodeInput;
        @NonNull
        public final EditText repairCarColorInput;
        @NonNull
        public final EditText repairCarEngineNoInput;
        @NonNull
        public final EditText repairCarPartInput;
        @NonNull
        public final PhotoView photoView;
        @NonNull
        public final ImageView imgMoveCar1;
        @NonNull
        public final ImageView imgMoveCar2;
        @NonNull
        public final ImageView imgMoveCar3;
        @NonNull
        public final ImageView addVehicleBelongKeyIcon;
        @NonNull
        public final ImageView clearButton1;
        @NonNull
        public final ImageView clearButton2;
        @NonNull
        public final ImageView clearButton3;
        @NonNull
        public final ImageView frameNoIcon;
        @NonNull
        public final ImageView engineNoIcon;
        @NonNull
        public final LinearLayout layoutAddVehicleBelong;
        @NonNull
        public final LinearLayout layoutAddVehicleType;
        @NonNull
        public final LinearLayout layoutFrameNo;
        @NonNull
        public final LinearLayout layoutRegisterDate;
        @NonNull
        public final LinearLayout layoutEngineNo;
    /**
     * Starts at -1 (all bits set) and is narrowed to 0x1 by the constructor's invalidateAll.
     * executeBindings resets it to 0, and every later access holds the lock on this.
     */
    private long pendingFlags = -1;
        /**
         * Slot 0, the inflated root. parentLayout at slot 35 is a different FrameLayout inside it.
         */
        @NonNull
    private final FrameLayout rootLayout;
        @NonNull
    public final FrameLayout parentLayout;
        /**
         * Filled from slot 3 (id sp_cartype). Its adapter and selection are left to the code
         * holding this binding, since executeBindings sets nothing.
         */
        @NonNull
    public final Spinner carTypeSpinner;

        @NonNull
        public final TextView addVehicleBelongKeyLabel;
        @NonNull
        public final TextView repairCarBrandLabel;
        @NonNull
        public final TextView repairCarFrameNoLabel;
        @NonNull
        public final TextView repairCarColorLabel;
        @NonNull
        public final TextView repairCarEngineNoLabel;
        @NonNull
        public final TextView repairCarInspectionTimeLabel;
        @NonNull
        public final TextView repairCarPartLabel;
        @NonNull
        public final TextView vehicleBrandNumberTip;
        @NonNull
        public final TextView vehicleNumTypeTip;

    public ActTrafficCarReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // 38 slots: 0 for the root plus 1 to 37 from viewIdMap. Checked one by one, each slot is
        // read exactly once below, so changing the layout's ids means updating both the map and
        // these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, includedLayouts, viewIdMap);
                // Each cast must match the element type in the layout. A view at slot 26 that is
                // not a FrameLayout throws ClassCastException here.
                this.accidentPhotoLayout01 = (FrameLayout) bindings[26];
                this.accidentPhotoLayout03 = (FrameLayout) bindings[31];
                // Slot 6 (id add_vehicle_belong) is a RelativeLayout. It is distinct from
                // layoutAddVehicleBelong, which is the LinearLayout at slot 4.
                this.addVehicleBelongLayout = (RelativeLayout) bindings[6];
                this.background = (View) bindings[36];
                this.btnWf = (Button) bindings[34];
                this.repairCarBrandInput = (EditText) bindings[19];
                this.repairCarFrameNoInput = (EditText) bindings[12];
                this.repairCarCodeInput = (EditText) bindings[9];
                this.repairCarColorInput = (EditText) bindings[21];
                this.repairCarEngineNoInput = (EditText) bindings[16];
                this.repairCarPartInput = (EditText) bindings[23];
                this.photoView = (PhotoView) bindings[37];
                this.imgMoveCar1 = (ImageView) bindings[27];
                this.imgMoveCar2 = (ImageView) bindings[29];
                this.imgMoveCar3 = (ImageView) bindings[32];
                this.addVehicleBelongKeyIcon = (ImageView) bindings[8];
                this.clearButton1 = (ImageView) bindings[28];
                this.clearButton2 = (ImageView) bindings[30];
                this.clearButton3 = (ImageView) bindings[33];
                this.frameNoIcon = (ImageView) bindings[13];
                this.engineNoIcon = (ImageView) bindings[17];
                this.layoutAddVehicleBelong = (LinearLayout) bindings[4];
                // ActMoveCarBinding casts the same id, layout_add_vehicle_type, to RelativeLayout,
                // while here it is cast to LinearLayout. Each binding must stay paired with its
                // own layout.
                this.layoutAddVehicleType = (LinearLayout) bindings[1];
                this.layoutFrameNo = (LinearLayout) bindings[10];
                this.layoutRegisterDate = (LinearLayout) bindings[24];
                this.layoutEngineNo = (LinearLayout) bindings[14];
                this.rootLayout = (FrameLayout) bindings[0];
                // The tag has already served bind's check, and clearing it means binding this root
                // again would throw. setRootTag below stores this binding on the root.
                this.rootLayout.setTag(null);
                this.parentLayout = (FrameLayout) bindings[35];
                this.carTypeSpinner = (Spinner) bindings[3];
                this.addVehicleBelongKeyLabel = (TextView) bindings[7];
                this.repairCarBrandLabel = (TextView) bindings[18];
                this.repairCarFrameNoLabel = (TextView) bindings[11];
                this.repairCarColorLabel = (TextView) bindings[20];
                this.repairCarEngineNoLabel = (TextView) bindings[15];
                this.repairCarInspectionTimeLabel = (TextView) bindings[25];
                this.repairCarPartLabel = (TextView) bindings[22];
                this.vehicleBrandNumberTip = (TextView) bindings[5];
                this.vehicleNumTypeTip = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings through the library.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings so setting and clearing the flag never interleave.
        // requestRebind is called after the lock is released.
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flag, and again after any later
        // invalidateAll.
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }
    @NonNull
    public static ActTrafficCarReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActTrafficCarReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.act_traffic_car_report into or under root and returns
        // its binding. The cast relies on that layout resolving to this class.
        return (ActTrafficCarReportBinding)DataBindingUtil.<ActTrafficCarReportBinding>inflate(inflater, R.layout.act_traffic_car_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActTrafficCarReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActTrafficCarReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then runs bind's tag check on the new
        // root.
        return bind(inflater.inflate(R.layout.act_traffic_car_report, null, false), bindingComponent);
    }
    @NonNull
    public static ActTrafficCarReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActTrafficCarReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or one from another layout such as layout/act_move_car_0, fails this check
        // and throws before any field is cast.
        if (!"layout/act_traffic_car_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActTrafficCarReportBinding(bindingComponent, view);
    }

}
