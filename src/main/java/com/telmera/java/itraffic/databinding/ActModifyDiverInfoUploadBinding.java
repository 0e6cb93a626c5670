/*
 * Gives typed access to the act_modify_diver_info_upload layout's four image views and next
 * button, plus the root LinearLayout. bind verifies the root tag, then the constructor uses
 * mapBindings and the id table to fill a 6-slot array and casts each slot to its field.
 * invalidateAll, hasPendingBindings and executeBindings share one lock-guarded dirtyFlags word.
 * The binding pass clears that word without touching any view, and setVariable and onFieldChange
 * never set it.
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

public class ActModifyDiverInfoUploadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers here must match the indices cast in the constructor; index 0 is kept for the
     * root view.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ImageView idCardBackImage, idCardFrontImage, idCardHandImage,
            vehicleLicenseImage;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits set at first, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIdIndexes.put(R.id.iv_IDCard_front, 1);
        viewIdIndexes.put(R.id.iv_IDCard_back, 2);
        viewIdIndexes.put(R.id.iv_IDCard_hand, 3);
        viewIdIndexes.put(R.id.iv_vehicle_license, 4);
        viewIdIndexes.put(R.id.btn_next, 5);
    }

    public ActModifyDiverInfoUploadBinding(@NonNull DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are the root plus five ids. For example, R.id.btn_next maps to 5, which is
        // read as nextButton.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexes);
        this.nextButton = (Button) bindings[5];
        this.idCardBackImage = (ImageView) bindings[2];
        this.idCardFrontImage = (ImageView) bindings[1];
        this.idCardHandImage = (ImageView) bindings[3];
        this.vehicleLicenseImage = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Nulls the root's plain tag, which held the marker checked in bind, so a second bind on
        // this view fails.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and schedules executeBindings through requestRebind.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variableId; the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the instance lock, after which hasPendingBindings
        // returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActModifyDiverInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActModifyDiverInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the result to bind for the tag check.
        return bind(inflater.inflate(R.layout.act_modify_diver_info_upload, null, false), bindingComponent);
    }

    @NonNull
    public static ActModifyDiverInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActModifyDiverInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // returns this binding type.
        return (ActModifyDiverInfoUploadBinding) DataBindingUtil.<ActModifyDiverInfoUploadBinding>inflate(inflater,
                R.layout.act_modify_diver_info_upload, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActModifyDiverInfoUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActModifyDiverInfoUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string by throwing a
        // RuntimeException that includes the actual tag.
        if (!"layout/act_modify_diver_info_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActModifyDiverInfoUploadBinding(bindingComponent, view);
    }
}
