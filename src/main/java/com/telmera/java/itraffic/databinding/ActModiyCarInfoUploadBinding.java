/*
 * Gives typed access to the act_modiy_car_info_upload layout's five image views and next button,
 * plus its root LinearLayout. Each factory path ends in the constructor after bind has checked the
 * root's layout tag. The constructor fills the fields from the 7-slot array that mapBindings
 * builds from the id table. A single dirtyFlags word under the instance lock records pending work;
 * invalidateAll sets it, and executeBindings only clears it.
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

public class ActModiyCarInfoUploadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot indices for mapBindings. Compared with the diver upload layout, iv_vehicle_policy adds
     * slot 5, which pushes btn_next to 6.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ImageView idCardBackImage, idCardFrontImage, idCardHandImage,
            vehicleLicenseImage, vehiclePolicyImage;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit set at start, so the binding reports pending work until its first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdIndexes.put(R.id.iv_IDCard_front, 1);
        viewIdIndexes.put(R.id.iv_IDCard_back, 2);
        viewIdIndexes.put(R.id.iv_IDCard_hand, 3);
        viewIdIndexes.put(R.id.iv_vehicle_license, 4);
        viewIdIndexes.put(R.id.iv_vehicle_policy, 5);
        viewIdIndexes.put(R.id.btn_next, 6);
    }

    public ActModiyCarInfoUploadBinding(@NonNull DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots are the root plus six ids; slot 6 is cast to Button and slot 5 to ImageView,
        // matching the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndexes);
        this.nextButton = (Button) bindings[6];
        this.idCardBackImage = (ImageView) bindings[2];
        this.idCardFrontImage = (ImageView) bindings[1];
        this.idCardHandImage = (ImageView) bindings[3];
        this.vehicleLicenseImage = (ImageView) bindings[4];
        this.vehiclePolicyImage = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag holding the layout marker, so this view cannot pass bind
        // again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // setRootTag lets DataBindingUtil.getBinding find this object from the view; invalidateAll
        // then marks bit 0 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value counts as pending; only executeBindings returns it to zero.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id, since the binding keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears dirtyFlags atomically with respect to invalidateAll; the copied value is not read
        // afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActModiyCarInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActModiyCarInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root gets no parent layout params, and relies on
        // bind to verify the tag.
        return bind(inflater.inflate(R.layout.act_modiy_car_info_upload, null, false), bindingComponent);
    }

    @NonNull
    public static ActModiyCarInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActModiyCarInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and returns the binding for this layout, attached to
        // root if requested.
        return (ActModiyCarInfoUploadBinding) DataBindingUtil.<ActModiyCarInfoUploadBinding>inflate(inflater,
                R.layout.act_modiy_car_info_upload, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActModiyCarInfoUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActModiyCarInfoUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker string passes; any other tag, including
        // null, ends in a RuntimeException.
        if (!"layout/act_modiy_car_info_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActModiyCarInfoUploadBinding(bindingComponent, view);
    }
}
