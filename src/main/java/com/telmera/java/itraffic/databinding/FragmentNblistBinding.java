/*
 * Binds a list layout to a NoticeViewModel. The static inflate and bind methods build the binding,
 * and the constructor maps the root LinearLayout and the EasyRecyclerView. setModel and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. When executeBindings later runs,
 * it takes and clears the flags under the object lock. If either bit was set, it passes the
 * model's adapter to AttrSettingUtils.setAdapter for the recycler view, or null when no model is
 * set. mDirtyFlags is the state shared between these calls, and every access to it after its
 * initializer happens inside synchronized (this).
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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.message.adapter.NoticeAdapter;
import com.telmera.java.itraffic.features.message.model.viewmodel.NoticeViewModel;
import com.telmera.java.itraffic.utils.AttrSettingUtils;

public class FragmentNblistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    public final EasyRecyclerView recyclerView;
    @Nullable
    private NoticeViewModel model;
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentNblistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root layout and index 1 is the recycler view. With no id table
        // and no includes, both are found by their binding tags.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recyclerView = (EasyRecyclerView) bindings[1];
        // Clears the tag that mapBindings used to locate the view, now that the view is captured.
        this.recyclerView.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Attaches this binding to the root view. invalidateAll then schedules the first bind, so
        // an adapter (possibly null) is applied even if setModel is never called.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        // Overwrites rather than ORs, which drops a pending bit 0. executeBindings treats bits 0
        // and 1 alike through mask 3, so the outcome is the same.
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
     * Accepts only variable id 4, the same id setModel reports through notifyPropertyChanged. Any
     * other id leaves the binding untouched and returns false, so the caller knows the variable
     * was not consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setModel((NoticeViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Assigns the field before raising bit 0, so a bind that sees the flag also reads the new
     * model. Example: with flags at 0 after a bind, this leaves 1; 1 & 3 is nonzero, so the next
     * executeBindings fetches the adapter again.
     */
    public void setModel(@Nullable NoticeViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public NoticeViewModel getModel() {
        return this.model;
    }

    /**
     * The 0 passed to the super constructor registers no observed fields, so there is nothing to
     * react to here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under one lock. A setModel racing with this pass therefore
        // sets its bit again and triggers another rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NoticeViewModel model = this.model;
        NoticeAdapter adapter = null;
        // Mask 3 covers both bits. With no model the adapter stays null, and null is still passed
        // below.
        if ((dirtyFlags & 3L) != 0L) {
            if (model != null) {
                adapter = model.getAdapter();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            AttrSettingUtils.setAdapter(this.recyclerView, adapter);
        }

    }

    @NonNull
    public static FragmentNblistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout into the optional parent and create the binding.
     */
    @NonNull
    public static FragmentNblistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNblistBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_nblist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNblistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, then validates the root tag in bind.
     */
    @NonNull
    public static FragmentNblistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_nblist, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentNblistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry this layout's tag. A missing or different tag, including null, throws
     * with the tag found in the message.
     */
    @NonNull
    public static FragmentNblistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_nblist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentNblistBinding(bindingComponent, view);
        }
    }
}
