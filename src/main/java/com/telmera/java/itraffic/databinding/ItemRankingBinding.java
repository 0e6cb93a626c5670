/*
 * Binds one ranking row of R.layout.item_ranking to an IllegalTopBean. The row shows the bean's
 * address, and shows its count both as progress bar progress and as text. A caller sets the bean
 * through setModel, or through setVariable with id 4; either one stores the bean, sets dirty bit 1
 * and asks for a rebind. executeBindings later reads the bean and writes the three views.
 * mDirtyFlags is read and reset only inside synchronized blocks, so a change made during a rebind
 * leaves its bit set for the next one.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.bean.RankingBean;

/**
 * Binds one ranking row: the place, its count as text and as the progress bar's progress.
 */
public class ItemRankingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView rankingIcon;
    @Nullable
    private RankingBean.ResultBean.IllegalTopBean model;

    public ItemRankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, both text views and the progress bar sit at 0 to 3 through their
        // binding tags, and the icon sits at 4 through its id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The icon was found by id, so its tag is not cleared and nothing from the model is bound
        // to it.
        this.rankingIcon = (ImageView) bindings[4];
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
        // Only variable id 4 is understood; any other id returns false and leaves the model as it
        // was.
        if (4 == variableId) {
            setModel((RankingBean.ResultBean.IllegalTopBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RankingBean.ResultBean.IllegalTopBean model) {
        // The field is written before bit 1 is set, so a rebind that sees the bit also sees the
        // new bean.
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property-change listeners of variable 4, then schedules the rebind that applies
        // it.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public RankingBean.ResultBean.IllegalTopBean getModel() {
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
            // Snapshots the flags and resets them in one locked step; any bit set after this point
            // waits for the next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RankingBean.ResultBean.IllegalTopBean model = this.model;
        String modelAddress = null;
        int modelCount = 0;
        // Mask 3 covers both the model bit and the full-rebind bit. With a null model, the address
        // stays null and the count stays 0, so the progress becomes 0 and the text becomes "0".
        if ((dirtyFlags & 3L) != 0L && model != null) {
            modelAddress = model.getAddress();
            modelCount = model.getCount();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, modelAddress);
            this.progressBar.setProgress(modelCount);
            // String.valueOf turns a count of 37 into the text "37", while the bar's progress
            // becomes 37.
            TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(modelCount));
        }
    }

    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRankingBinding) DataBindingUtil.inflate(inflater, R.layout.item_ranking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRankingBinding(bindingComponent, view);
    }

    static {
        // This static block runs when the class loads, so the map is filled before any constructor
        // can pass it to mapBindings, even though the block sits at the end.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ranking_icon, 4);
    }
}
