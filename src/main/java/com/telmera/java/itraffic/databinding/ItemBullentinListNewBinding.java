/*
 * Binds one bulletin list row to a DatasBean model: the model's logo, its title and the model
 * itself are pushed into one image view and two text views. Callers get an instance from inflate
 * or bind and set the model with setModel or setVariable. The data binding framework then runs
 * executeBindings, which reads and clears the shared mDirtyFlags word. Bit 1 of that word marks a
 * new model and bit 2 marks a full invalidation, and either one triggers the same refresh of all
 * three views.
 */
package com.telmera.java.itraffic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.AttrSettingUtils;
import com.telmera.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;

public class ItemBullentinListNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so a check made before the constructor finishes sees pending
     * work. The constructor's invalidateAll then narrows it to 2. Every read and write of this
     * field happens under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private BullentinListTypeRespond.ResultBean.DatasBean model;

    public ItemBullentinListNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's four bound views into an array, and the casts below depend on its
        // slot numbers. If a layout change moves a view to a different binding index, these casts
        // break.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.logoImage = (ImageView)bindings[3];
        // Each bound view's tag is cleared once the views are mapped. The root is then linked to
        // this binding by setRootTag.
        this.logoImage.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        // Forces a first full bind, so the row shows model values, or nulls, even if setModel is
        // never called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(ItemBullentinListNewBinding.this) {
            // Assigns rather than ORs, so a pending model bit is replaced by the invalidation bit.
            // Both bits fall inside mask 3, so the next pass still refreshes every view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(ItemBullentinListNewBinding.this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the model, and a value of any other type throws ClassCastException in
        // the cast. Any other id is rejected by returning false.
        if(4 == variableId) {
            this.setModel((BullentinListTypeRespond.ResultBean.DatasBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable BullentinListTypeRespond.ResultBean.DatasBean model) {
        this.model = model;
        // Sets the flag under the same lock that executeBindings uses. A change made during a pass
        // is therefore kept for the next pass rather than lost.
        synchronized(ItemBullentinListNewBinding.this) {
            this.mDirtyFlags |= 1L;
        }

        // Listeners for property 4 are notified before the rebind is scheduled.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public BullentinListTypeRespond.ResultBean.DatasBean getModel() {
        return this.model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String modelTitle = null;
        String modelLogo = null;
        // Copies and clears the flags as one step. A setModel that races with this pass sets bit 1
        // again and so causes another pass.
        synchronized(ItemBullentinListNewBinding.this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BullentinListTypeRespond.ResultBean.DatasBean model = this.model;
        // Mask 3 covers bit 1 (new model) and bit 2 (invalidation). Example: after setModel alone
        // the flags are 1, and 1 & 3 = 1, so the getters run. With a null model the title and logo
        // stay null and are still written to the views.
        if((dirtyFlags & 3L) != 0L && model != null) {
            modelTitle = model.getTitle();
            modelLogo = model.getLogo();
        }

        if((dirtyFlags & 3L) != 0L) {
            AttrSettingUtils.setSrc(this.logoImage, modelLogo);
            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            // Receives the whole model, which may be null, rather than a single field.
            AttrSettingUtils.setDateAndTitle(this.mboundView2, model);
        }

    }

    @NonNull
    public static ItemBullentinListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBullentinListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBullentinListNewBinding) DataBindingUtil.inflate(inflater, R.layout.item_bullentin_list_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBullentinListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBullentinListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view without a parent and passes it through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_bullentin_list_new, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBullentinListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBullentinListNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the item_bullentin_list_new tag is accepted. Any other view fails
        // with a RuntimeException that shows the tag it found.
        if(!"layout/item_bullentin_list_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemBullentinListNewBinding(bindingComponent, view);
        }
    }
}
