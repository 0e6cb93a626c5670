/*
 * Gives typed access to the six id-carrying views of the act_modify_diver_info layout: four edit
 * fields and two buttons, plus the root LinearLayout. The inflate overloads funnel into bind or
 * DataBindingUtil.inflate. bind checks the root's layout tag before constructing, and the
 * constructor fills the fields from the 7-slot array built by mapBindings. A lock-guarded
 * dirtyFlags word is set by invalidateAll and cleared by executeBindings, and that is all the
 * binding pass does.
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
import android.widget.LinearLayout;

import com.telmera.java.itraffic.R;

public class ActModifyDiverInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Each id maps to a slot index that the constructor's casts depend on; slot 0 is the root.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    @NonNull
    public final Button sendCodeButton, wfButton;

    @NonNull
    public final EditText contactEdit, contactEdit2, codeEdit, oldPhoneEdit;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Initialised to all bits set, so a pending binding is reported from the moment the object
     * exists.
     */
    private long dirtyFlags = -1;

    static {
        viewIdIndexes.put(R.id.et_old_phone, 1);
        viewIdIndexes.put(R.id.et_modc_lxfs, 2);
        viewIdIndexes.put(R.id.et_modc_lxfs2, 3);
        viewIdIndexes.put(R.id.btn_modc_code, 4);
        viewIdIndexes.put(R.id.et_modd_code, 5);
        viewIdIndexes.put(R.id.btn_wf, 6);
    }

    public ActModifyDiverInfoBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots are the root plus six ids. For example, R.id.et_modd_code maps to 5 and
        // becomes codeEdit.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndexes);
        this.sendCodeButton = (Button) bindings[4];
        this.wfButton = (Button) bindings[6];
        this.contactEdit = (EditText) bindings[2];
        this.contactEdit2 = (EditText) bindings[3];
        this.codeEdit = (EditText) bindings[5];
        this.oldPhoneEdit = (EditText) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker from the root's plain tag, so calling bind again on the same
        // view throws.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view for DataBindingUtil.getBinding, then
        // invalidateAll requests the first pass.
        setRootTag(root);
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
            // True from construction until executeBindings has run and zeroed the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and discards the value, since no variables exist here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock; nothing else happens, so no view is changed by this
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActModifyDiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActModifyDiverInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then validates through bind.
        return bind(inflater.inflate(R.layout.act_modify_diver_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActModifyDiverInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActModifyDiverInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActModifyDiverInfoBinding) DataBindingUtil.<ActModifyDiverInfoBinding>inflate(inflater,
                R.layout.act_modify_diver_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActModifyDiverInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActModifyDiverInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the tag it found unless the tag equals this layout's
        // marker string.
        if (!"layout/act_modify_diver_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActModifyDiverInfoBinding(bindingComponent, view);
    }
}
