/*
 * Binds the act_move_car layout to typed view fields. The static viewIdMap gives each view id a
 * slot number. The constructor has mapBindings fill an array indexed by those slots, then casts
 * each slot into a public field. The static factories reach the constructor through bind's tag
 * check or hand off to DataBindingUtil.inflate. No variables or observed fields are declared, so
 * rebinding only sets pendingFlags in invalidateAll and clears it in executeBindings.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.telmera.java.itraffic.R;

public class ActMoveCarBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is not listed because the
     * root is found by its layout tag. The numbers must match the indexes the constructor reads:
     * R.id.iv_clear1 is slot 9, which is cast to clearButton1.
     */
    @Nullable
        private static final SparseIntArray viewIdMap;
        static {

                viewIdMap = new SparseIntArray();
                viewIdMap.put(R.id.location_layout, 1);
                viewIdMap.put(R.id.location_progressBar, 2);
                viewIdMap.put(R.id.getting_location_textView, 3);
                viewIdMap.put(R.id.location_imageview, 4);
                viewIdMap.put(R.id.location_textView, 5);
                viewIdMap.put(R.id.manual_input, 6);
                viewIdMap.put(R.id.accident_photo_layout_01, 7);
                viewIdMap.put(R.id.img_move_car_1, 8);
                viewIdMap.put(R.id.iv_clear1, 9);
                viewIdMap.put(R.id.img_move_car_2, 10);
                viewIdMap.put(R.id.iv_clear2, 11);
                viewIdMap.put(R.id.layout_add_vehicle_type, 12);
                viewIdMap.put(R.id.tv_vehicle_num_type_tip, 13);
                viewIdMap.put(R.id.tv_add_vehicle_num_type, 14);
                viewIdMap.put(R.id.iv_add_vehicle_num_type_arrow_right, 15);
                viewIdMap.put(R.id.layout_add_vehicle_belong, 16);
                viewIdMap.put(R.id.tv_vehicle_brand_number_tip, 17);
                viewIdMap.put(R.id.add_vehicle_belong, 18);
                viewIdMap.put(R.id.tv_add_vehicle_belong_key, 19);
                viewIdMap.put(R.id.iv_add_vehicle_belong_key_icon, 20);
                viewIdMap.put(R.id.et_mj_code, 21);
                viewIdMap.put(R.id.tv_mj_lxr, 22);
                viewIdMap.put(R.id.et_mj_lxr, 23);
                viewIdMap.put(R.id.tv_mj_lxdh, 24);
                viewIdMap.put(R.id.et_mj_lxdh, 25);
                viewIdMap.put(R.id.btn_wf, 26);
                viewIdMap.put(R.id.remaindNum, 27);
                viewIdMap.put(R.id.parent, 28);
                viewIdMap.put(R.id.bg, 29);
                viewIdMap.put(R.id.img, 30);
        }
        // views
        @NonNull
        public final FrameLayout accidentPhotoLayout01;
        @NonNull
        public final RelativeLayout addVehicleBelongLayout;
        @NonNull
        public final View background;
        @NonNull
        public final Button btnWf;
        @NonNull
        public final EditText etMjCode;
        @NonNull
        public final EditText etMjLxdh;
        @NonNull
        public final EditText etMjLxr;
        @NonNull
        public final TextView gettingLocationTextView;
        @NonNull
        public final PhotoView photoView;
        @NonNull
        public final ImageView imgMoveCar1;
        @NonNull
        public final ImageView imgMoveCar2;
        @NonNull
        public final ImageView addVehicleBelongKeyIcon;
        @NonNull
        public final ImageView addVehicleNumTypeArrowRight;
        @NonNull
        public final ImageView clearButton1;
        @NonNull
        public final ImageView clearButton2;
        @NonNull
        public final LinearLayout layoutAddVehicleBelong;
        @NonNull
        public final RelativeLayout layoutAddVehicleType;
        @NonNull
        public final ImageView locationImageView;
        @NonNull
        public final RelativeLayout locationLayout;
        @NonNull
        public final ProgressBar locationProgressBar;
        @NonNull
        public final EditText locationInput;
        @NonNull
        public final TextView manualInput;
    /**
     * Bit set of rebinds still owed. It starts at -1 (all bits set), so the binding counts as
     * dirty before the constructor's invalidateAll sets it to 0x1. executeBindings resets it to 0.
     * Every read and write after construction happens inside synchronized(this).
     */
    private long pendingFlags = -1;
        /**
         * Slot 0, the inflated root itself. It is kept private, while parentLayout at slot 28 (id
         * parent) is a different FrameLayout inside it.
         */
        @NonNull
    private final FrameLayout rootLayout;
        @NonNull
    public final FrameLayout parentLayout;

        @NonNull
        public final TextView remainNum;
        @NonNull
        public final TextView addVehicleBelongKeyLabel;
        @NonNull
        public final TextView addVehicleNumTypeLabel;
        @NonNull
        public final TextView mjLxdhLabel;
        @NonNull
        public final TextView mjLxrLabel;
        @NonNull
        public final TextView vehicleBrandNumberTip;
        @NonNull
        public final TextView vehicleNumTypeTip;

    public ActMoveCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // mapBindings fills a 31-slot array: slot 0 for the tagged root and slots 1 to 30 from
        // viewIdMap. The size must exceed the highest slot, 30, or that index would fall outside
        // the array. Each of slots 0 to 30 is read exactly once below.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, includedLayouts, viewIdMap);
                // Each cast must match the element type in the layout. If the view at slot 7 were
                // not a FrameLayout, this line would throw ClassCastException.
                this.accidentPhotoLayout01 = (FrameLayout) bindings[7];
                // This field is slot 18 (id add_vehicle_belong), a RelativeLayout. It is separate
                // from layoutAddVehicleBelong, which is slot 16, a LinearLayout.
                this.addVehicleBelongLayout = (RelativeLayout) bindings[18];
                this.background = (View) bindings[29];
                this.btnWf = (Button) bindings[26];
                this.etMjCode = (EditText) bindings[21];
                this.etMjLxdh = (EditText) bindings[25];
                this.etMjLxr = (EditText) bindings[23];
                this.gettingLocationTextView = (TextView) bindings[3];
                this.photoView = (PhotoView) bindings[30];
                this.imgMoveCar1 = (ImageView) bindings[8];
                this.imgMoveCar2 = (ImageView) bindings[10];
                this.addVehicleBelongKeyIcon = (ImageView) bindings[20];
                this.addVehicleNumTypeArrowRight = (ImageView) bindings[15];
                this.clearButton1 = (ImageView) bindings[9];
                this.clearButton2 = (ImageView) bindings[11];
                this.layoutAddVehicleBelong = (LinearLayout) bindings[16];
                this.layoutAddVehicleType = (RelativeLayout) bindings[12];
                this.locationImageView = (ImageView) bindings[4];
                this.locationLayout = (RelativeLayout) bindings[1];
                this.locationProgressBar = (ProgressBar) bindings[2];
                this.locationInput = (EditText) bindings[5];
                this.manualInput = (TextView) bindings[6];
                this.rootLayout = (FrameLayout) bindings[0];
                // The layout tag has already served the tag check in bind, and clearing it means a
                // second bind on this root would fail that check. setRootTag below records this
                // binding on the root instead.
                this.rootLayout.setTag(null);
                this.parentLayout = (FrameLayout) bindings[28];
                this.remainNum = (TextView) bindings[27];
                this.addVehicleBelongKeyLabel = (TextView) bindings[19];
                this.addVehicleNumTypeLabel = (TextView) bindings[14];
                this.mjLxdhLabel = (TextView) bindings[24];
                this.mjLxrLabel = (TextView) bindings[22];
                this.vehicleBrandNumberTip = (TextView) bindings[17];
                this.vehicleNumTypeTip = (TextView) bindings[13];
        setRootTag(root);
        // Marks the binding dirty and asks the library to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings uses to read and clear it,
        // so the two never interleave on the field. requestRebind runs after the lock is released.
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flag. Any later invalidateAll
        // makes it true again.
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
    public static ActMoveCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMoveCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.act_move_car into or under root and returns the
        // matching binding. The cast relies on that layout resolving to this class.
        return (ActMoveCarBinding)DataBindingUtil.<ActMoveCarBinding>inflate(inflater, R.layout.act_move_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMoveCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMoveCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent. The result then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.act_move_car, null, false), bindingComponent);
    }
    @NonNull
    public static ActMoveCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMoveCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or any other string such as layout/act_move_car_notice_0 from another
        // layout's root, fails the check and throws before any field is cast.
        if (!"layout/act_move_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMoveCarBinding(bindingComponent, view);
    }

}
