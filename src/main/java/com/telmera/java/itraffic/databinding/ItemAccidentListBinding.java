/*
 * Holds references to the twenty views of an accident list item and exposes all but the root as
 * public fields; no view is written by the binding itself. The static table maps twenty view ids
 * to slots 1 to 20, and the constructor casts each slot to its field. executeBindings only clears
 * mDirtyFlags. setModel merely stores an Accident, so setting one changes no view.
 * hasPendingBindings turns false once the first executeBindings clears the 2 set by invalidateAll.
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
import com.telmera.java.itraffic.features.bean.Accident;

public class ItemAccidentListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView anameText;
    @NonNull
    public final TextView bnameText;
    @NonNull
    public final LinearLayout deleteLayout;
    @NonNull
    public final LinearLayout layoutApprovalStatus;
    /**
     * Starts at -1, is set to 2 by the constructor's invalidateAll, and is reset to 0 by
     * executeBindings; setModel does not touch it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView msgTitleText;
    @NonNull
    public final LinearLayout idLayout;
    @NonNull
    public final TextView idText;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final LinearLayout noPassReasonLayout;
    @NonNull
    public final TextView noPassReasonText;
    @NonNull
    public final TextView passText;
    @NonNull
    public final TextView passTitleText;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final LinearLayout takePhotoLayout;
    @NonNull
    public final TextView timeText;
    @Nullable
    private Accident model;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout upMessageLayout;

    public ItemAccidentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twenty-one slots. Index 0 is the root, found by marker, and indices 1 to 20 are found by id
        // through sViewsWithIds. Every index in the static table must stay below 21.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Each cast depends on the slot number paired with the view's id in the static table.
        // Swapping two entries there swaps the fields, or throws ClassCastException when a
        // LinearLayout and a TextView trade places.
        this.addressLayout = (LinearLayout) bindings[3];
        this.deleteLayout = (LinearLayout) bindings[19];
        this.layoutApprovalStatus = (LinearLayout) bindings[20];
        this.idLayout = (LinearLayout) bindings[1];
        this.nameLayout = (LinearLayout) bindings[5];
        this.noPassReasonLayout = (LinearLayout) bindings[15];
        this.statusLayout = (LinearLayout) bindings[11];
        this.takePhotoLayout = (LinearLayout) bindings[17];
        this.timeLayout = (LinearLayout) bindings[9];
        this.upMessageLayout = (LinearLayout) bindings[18];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views are found by id and keep their tags.
        this.rootLayout.setTag((Object) null);
        this.msgTitleText = (TextView) bindings[6];
        this.addressText = (TextView) bindings[4];
        this.anameText = (TextView) bindings[7];
        this.bnameText = (TextView) bindings[8];
        this.idText = (TextView) bindings[2];
        this.noPassReasonText = (TextView) bindings[16];
        this.passText = (TextView) bindings[14];
        this.passTitleText = (TextView) bindings[13];
        this.stateText = (TextView) bindings[12];
        this.timeText = (TextView) bindings[10];
        this.setRootTag(root);
        // Sets the flags to 2 and requests a rebind. The resulting executeBindings only clears the
        // flags, so no view content changes.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 4 is accepted and stored and returns true; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setModel((Accident) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only assigns the field: there is no dirty bit, no notifyPropertyChanged and no rebind.
     * Observers of id 4 are not told, and hasPendingBindings is unchanged.
     */
    public void setModel(@Nullable Accident model) {
        this.model = model;
    }

    @Nullable
    public Accident getModel() {
        return this.model;
    }

    /**
     * The 0 passed to the super constructor registers no observed fields, so this has nothing to
     * handle.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound expressions in this layout; only the dirty flags are cleared.
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock is the whole bind. It makes hasPendingBindings return false
        // until invalidateAll sets the flags to 2 again.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemAccidentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccidentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAccidentListBinding) DataBindingUtil.inflate(inflater, R.layout.item_accident_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAccidentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccidentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached without a parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.item_accident_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemAccidentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAccidentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Anything else, including null, throws
        // RuntimeException with the tag found.
        if (!"layout/item_accident_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemAccidentListBinding(bindingComponent, view);
        }
    }

    static {
        // Each id gets a distinct slot from 1 to 20, with slot 0 being the root. The constructor
        // reads the same numbers, so an id's slot and its field's index must change together.
        sViewsWithIds.put(R.id.ll_accident_id, 1);
        sViewsWithIds.put(R.id.tv_accident_id, 2);
        sViewsWithIds.put(R.id.ll_accident_address, 3);
        sViewsWithIds.put(R.id.tv_accident_address, 4);
        sViewsWithIds.put(R.id.ll_accident_name, 5);
        sViewsWithIds.put(R.id.msg_title, 6);
        sViewsWithIds.put(R.id.tv_accident_aname, 7);
        sViewsWithIds.put(R.id.tv_accident_bname, 8);
        sViewsWithIds.put(R.id.ll_accident_time, 9);
        sViewsWithIds.put(R.id.tv_accident_time, 10);
        sViewsWithIds.put(R.id.ll_accident_status, 11);
        sViewsWithIds.put(R.id.tv_accident_state, 12);
        sViewsWithIds.put(R.id.tv_accident_pass_title, 13);
        sViewsWithIds.put(R.id.tv_accident_pass, 14);
        sViewsWithIds.put(R.id.ll_accident_no_pass_reason, 15);
        sViewsWithIds.put(R.id.tv_accident_no_pass_reason, 16);
        sViewsWithIds.put(R.id.ll_accident_takephoto, 17);
        sViewsWithIds.put(R.id.ll_accident_up_message, 18);
        sViewsWithIds.put(R.id.ll_accident_delete, 19);
        sViewsWithIds.put(R.id.ll_accident_approval_status, 20);
    }
}
