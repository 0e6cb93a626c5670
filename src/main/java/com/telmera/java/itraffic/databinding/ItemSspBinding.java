/*
 * Binds one row of R.layout.item_ssp to a DatasBean, showing the bean's getOddNo value in the
 * row's single text view. setModel, or setVariable with id 4, stores the bean, sets dirty bit 1
 * and requests a rebind. invalidateAll sets bit 2 for a full rebind. executeBindings takes and
 * clears both bits under the instance lock. If either bit was set, it rewrites the text from the
 * bean that is current at that moment.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.model.respond.MyReadilyListRespond;

/**
 * Binds one row of the user's reports, R.layout.item_ssp: the report's number from its DatasBean model.
 */
public class ItemSspBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private MyReadilyListRespond.ResultBean.DatasBean model;
    private long mDirtyFlags = -1;

    public ItemSspBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, both reached by binding tag: the root and the text view. No view is looked up
        // by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything; it replaces the -1 start value rather than adding to
            // it.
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
        // Variable id 4 is the bean; any other id returns false without touching the model.
        if (4 == variableId) {
            setModel((MyReadilyListRespond.ResultBean.DatasBean) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable MyReadilyListRespond.ResultBean.DatasBean model) {
        this.model = model;
        synchronized (this) {
            // The OR keeps a pending full rebind: if the model changes after invalidateAll but
            // before executeBindings, the flags become 3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public MyReadilyListRespond.ResultBean.DatasBean getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read after the flags are taken, so a setModel that lands during this call
        // only causes one more rebind.
        MyReadilyListRespond.ResultBean.DatasBean model = this.model;
        String modelOddNo = null;
        // Runs when either bit is set, for example 1 after setModel, 2 after invalidateAll, or 3
        // after both.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // A null bean leaves modelOddNo null, and that null is what the text view is
                // given.
                modelOddNo = model.getOddNo();
            }
            TextViewBindingAdapter.setText(this.mboundView1, modelOddNo);
        }
    }

    @NonNull
    public static ItemSspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and picks this binding class from the layout id;
        // root is used as the parent only when attachToRoot is true.
        return DataBindingUtil.<ItemSspBinding>inflate(inflater, R.layout.item_ssp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSspBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSspBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_ssp, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSspBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSspBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The marker must match exactly, including its prefix; a view carrying any other tag, or
        // none, throws.
        if (!"layout-v9/item_ssp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSspBinding(bindingComponent, view);
    }
}
