/*
 * Binds the fragment_readily_take layout to a ReadilyTakeViewModel. It exposes the layout's
 * EasyRecyclerView and a TextView that the binding itself does not update. The static id table
 * maps the TextView to slot 2 before any instance exists, and the constructor captures all three
 * slots. setModel or invalidateAll mark mDirtyFlags and request a rebind. executeBindings then
 * clears the flags under lock and, when either bit was set, applies the model's
 * ReadilyTakeListAdapter via AttrSettingUtils.setAdapter, or null without a model.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.readilytake.adapter.ReadilyTakeListAdapter;
import com.telmera.java.itraffic.features.readilytake.model.viewmodel.ReadilyTakeViewModel;
import com.telmera.java.itraffic.utils.AttrSettingUtils;

public class FragmentReadilyTakeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView contentNumberText;
    @NonNull
    public final EasyRecyclerView recyclerView;
    @Nullable
    private ReadilyTakeViewModel model;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        // The TextView is reached by id, not by tag, so this id must match the one in the layout
        // for slot 2 to be filled.
        sViewsWithIds.put(R.id.tv_content_number, 2);
    }

    public FragmentReadilyTakeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root FrameLayout, 1 the recycler view found by tag, and 2 the
        // TextView found through sViewsWithIds. Any new id entry needs a larger count here.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.recyclerView = (EasyRecyclerView) bindings[1];
        this.recyclerView.setTag((Object) null);
        // Its tag is left as is; only views located by binding tag have that tag cleared.
        this.contentNumberText = (TextView) bindings[2];
        this.setRootTag(root);
        // Queues the first bind, so the recycler view receives an adapter, or null, as soon as
        // bindings run.
        this.invalidateAll();
    }

    public void invalidateAll() {
        // Replaces any pending bits with 2. executeBindings handles bit 0 and bit 1 the same way,
        // so nothing is lost.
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
     * Returns false for any id other than 4, so generic callers can tell the variable was not
     * consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setModel((ReadilyTakeViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The field is set before the flag and the rebind request, so the pass that sees bit 0 also
     * sees this model. Passing null still marks the flags, and the next pass sets a null adapter.
     */
    public void setModel(@Nullable ReadilyTakeViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ReadilyTakeViewModel getModel() {
        return this.model;
    }

    /**
     * Nothing is observed, so no field change can mark the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The read and reset form one step under the lock. A concurrent setModel lands either
        // before it, and is bound now, or after it, and marks a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ReadilyTakeViewModel model = this.model;
        ReadilyTakeListAdapter adapter = null;
        // Example: flags 1 (model set) or 2 (full rebind) both give a nonzero result with mask 3.
        // Flags 0 skips both blocks and leaves the recycler view as it was.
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
    public static FragmentReadilyTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadilyTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentReadilyTakeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_readily_take, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReadilyTakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadilyTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_readily_take, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReadilyTakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReadilyTakeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag, including a null tag, by throwing
        // RuntimeException.
        if (!"layout/fragment_readily_take_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentReadilyTakeBinding(bindingComponent, view);
        }
    }
}
