/*
 * Binds the fragment_news_list layout to a NewsViewModel; the layout's root view is itself the
 * EasyRecyclerView. The constructor maps that single view, and setModel or invalidateAll mark
 * mDirtyFlags and request a rebind. executeBindings then reads and clears the flags under lock and
 * hands the model's BulletinListNewAdapter to AttrSettingUtils.setAdapter, or null when no model
 * is set. The static inflate and bind overloads create instances, and bind checks the root's
 * layout tag first.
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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.News.model.viewmodel.NewsViewModel;
import com.telmera.java.itraffic.utils.AttrSettingUtils;
import com.telmera.java.itraffic.views.adapters.BulletinListNewAdapter;

public class FragmentNewsListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    public final EasyRecyclerView recyclerView;
    @Nullable
    private NewsViewModel model;

    public FragmentNewsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot only: index 0 is both the root and the recycler view, so recyclerView is the
        // layout's root.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (EasyRecyclerView) bindings[0];
        this.recyclerView.setTag((Object) null);
        // Comes after the view is captured. invalidateAll then queues the first bind, which sets a
        // null adapter if no model has been supplied by then.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 clears a pending bit 0. This does not change the output, since
            // executeBindings checks both bits together.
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
     * Id 4 is the only id handled here. The cast throws ClassCastException for a non-null value of
     * another type, while null clears the model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setModel((NewsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Example: after a completed bind the flags are 0. This makes them 1, notifies listeners of id
     * 4 and requests a rebind; since 1 & 3 is nonzero, the adapter is fetched again from the new
     * model.
     */
    public void setModel(@Nullable NewsViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public NewsViewModel getModel() {
        return this.model;
    }

    /**
     * No observed fields are registered (0 in the super call), so this returns false and no field
     * change marks the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing in one lock means a setModel during the pass re-marks the flags
        // instead of being swallowed.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NewsViewModel model = this.model;
        BulletinListNewAdapter adapter = null;
        if ((dirtyFlags & 3L) != 0L) {
            if (model != null) {
                adapter = model.getAdapter();
            }
        }

        // Same mask as above. The adapter is set only when a bit was dirty, so a pass with flags 0
        // changes nothing.
        if ((dirtyFlags & 3L) != 0L) {
            AttrSettingUtils.setAdapter(this.recyclerView, adapter);
        }

    }

    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNewsListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_news_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, fails here with a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_news_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentNewsListBinding(bindingComponent, view);
        }
    }
}
