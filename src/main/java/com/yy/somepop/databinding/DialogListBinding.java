/*
 * Holds references to a dialog layout whose root LinearLayout contains a ListView, and keeps a
 * DataAndTimeChoiceModel that callers can set and read back. The ListView is located by its id
 * through sViewsWithIds; the root is found by its tag, which is cleared after capture. setModel
 * only stores the value without marking anything dirty, and executeBindings only clears the
 * pending bits, so no model value reaches the views here. Instances come from the static inflate
 * and bind methods, and bind checks the root tag first.
 */
package com.yy.somepop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.somepop.R;
import com.yy.somepop.model.DataAndTimeChoiceModel;

public class DialogListBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id list goes to slot 1 and becomes listView; slot 0 is the root.
        sViewsWithIds.put(R.id.list, 1);
    }
    // views
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private DataAndTimeChoiceModel model;

    public DialogListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped: 0 for the root and 1 for the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit; the next executeBindings clears it without updating
                // any view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, and the value is cast to DataAndTimeChoiceModel. Other ids return
        // false and leave the model unchanged.
        if (4 == variableId) {
            setModel((DataAndTimeChoiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DataAndTimeChoiceModel Model) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.model = Model;
    }
    @Nullable
    public DataAndTimeChoiceModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending bits under the lock, so hasPendingBindings reports false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogListBinding) DataBindingUtil.inflate(inflater,
                com.telmera.java.itraffic.R.layout.dialog_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag-checking bind.
        return bind(inflater.inflate(com.telmera.java.itraffic.R.layout.dialog_list, null, false), bindingComponent);
    }

    @NonNull
    public static DialogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag is not the dialog_list layout tag.
        if (!"layout/dialog_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
