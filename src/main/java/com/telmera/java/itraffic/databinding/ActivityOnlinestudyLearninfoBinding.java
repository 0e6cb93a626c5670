/*
 * Binds the online-study learn-info layout, feeding the VideoListAdapter held by a
 * LearnInfoViewModel into an EasyRecyclerView through AttrSettingUtils.setAdapter. setModel stores
 * the model, ORs bit 1 and requests a rebind. executeBindings reads the adapter from the model
 * only when bit 1 or the full-rebind bit 2 is set. Changes inside a model that is already set are
 * not observed; only a new setModel call or invalidateAll reads the adapter again.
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
import com.telmera.java.itraffic.features.onlinestudy.adapter.VideoListAdapter;
import com.telmera.java.itraffic.features.onlinestudy.model.viewmodel.LearnInfoViewModel;
import com.telmera.java.itraffic.utils.AttrSettingUtils;

/**
 * Binds R.layout.activity_onlinestudy_learninfo: the list shows the adapter of its LearnInfoViewModel.
 */
public class ActivityOnlinestudyLearninfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EasyRecyclerView recyclerView;
    @Nullable
    private LearnInfoViewModel model;
    /**
     * -1 is all bits until the constructor's invalidateAll narrows it to 2, so the first pass
     * always hands an adapter, or null, to the list.
     */
    private long mDirtyFlags = -1;

    public ActivityOnlinestudyLearninfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots, both found by binding tag: 0 is the root and 1 is the recycler view, so both
        // tags are cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (EasyRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 4 is accepted, the same id that setModel passes to notifyPropertyChanged; a
        // value of another type than LearnInfoViewModel fails the cast.
        if (4 == variableId) {
            setModel((LearnInfoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable LearnInfoViewModel model) {
        this.model = model;
        synchronized (this) {
            // ORing bit 1 keeps the full-rebind bit 2 if it is still pending, so both are handled
            // in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public LearnInfoViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the superclass means no observable fields are tracked, so this is not
        // reached through field listeners and the model's own changes do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock lets a setModel that races with this
            // pass set bit 1 again and schedule another rebind.
            mDirtyFlags = 0;
        }
        LearnInfoViewModel model = this.model;
        VideoListAdapter modelAdapter = null;
        // 3 is 2|1. For example, flags 1 from setModel give 1&3 = 1, so the adapter is read again;
        // flags 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves modelAdapter null, and that null is still passed on to
            // setAdapter.
            if (model != null) {
                modelAdapter = model.getAdapter();
            }
            // The adapter is read once per pass and is not kept in this binding.
            AttrSettingUtils.setAdapter(this.recyclerView, modelAdapter);
        }
    }

    @NonNull
    public static ActivityOnlinestudyLearninfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnlinestudyLearninfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOnlinestudyLearninfoBinding>inflate(inflater, R.layout.activity_onlinestudy_learninfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOnlinestudyLearninfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnlinestudyLearninfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then reuses bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_onlinestudy_learninfo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOnlinestudyLearninfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnlinestudyLearninfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag throws a RuntimeException.
        if (!"layout/activity_onlinestudy_learninfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOnlinestudyLearninfoBinding(bindingComponent, view);
    }
}
