/*
 * Binds the ranking layout and puts the adapter of a RankingViewModel into its EasyRecyclerView.
 * setModel marks the model bit dirty and requests a rebind; executeBindings then reads
 * model.getAdapter() and sets it on the list. The dirty bits are read and written under
 * synchronized(this), so setting and rebinding see a consistent value.
 */
package com.telmera.java.itraffic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.ranking.adapter.RankingListAdapter;
import com.telmera.java.itraffic.features.ranking.model.viewmodel.RankingViewModel;

/**
 * Binding for the ranking page: the list gets the model's adapter (app:adapter="@{model.adapter}").
 */
public class ActivityDefaultRankingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs to be found by id, so there is no id table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1L sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EasyRecyclerView recyclerView;
    @Nullable
    private RankingViewModel model;

    public ActivityDefaultRankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the list, whose tags are cleared below once they are mapped.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (EasyRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the model, 2 a full rebind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id this binding uses for the model variable; any other id is ignored and false
        // is returned.
        if (4 == variableId) {
            setModel((RankingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RankingViewModel model) {
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding that the model changed, then queues the rebind.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public RankingViewModel getModel() {
        return this.model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setModel that arrives during
            // the rebind sets a fresh bit and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RankingViewModel model = this.model;
        RankingListAdapter modelAdapter = null;
        // Mask 3 covers the model bit (1) and the full-rebind bit (2). After setModel the flags
        // are 1, and 1 & 3 = 1, so the adapter is read.
        if ((dirtyFlags & 3L) != 0L && model != null) {
            modelAdapter = model.getAdapter();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // A null model sets a null adapter. A later change to the model's adapter is not
            // picked up until setModel or invalidateAll runs again, because onFieldChange observes
            // nothing.
            this.recyclerView.setAdapter(modelAdapter);
        }
    }

    @NonNull
    public static ActivityDefaultRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDefaultRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDefaultRankingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_default_ranking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDefaultRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDefaultRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and makes this throw a
        // RuntimeException.
        if (!"layout/activity_default_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDefaultRankingBinding(bindingComponent, view);
    }
}
