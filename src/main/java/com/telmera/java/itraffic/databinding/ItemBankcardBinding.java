/*
 * Binds a bank-card list item to a BankCardListBean.BankCard. It writes the card's bank name and
 * account into two TextViews and exposes a delete ImageView that it leaves alone. setModel or
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under lock and, if either bit was set, reads both strings from the model, or
 * uses null for both without one. The name goes through TextViewBindingAdapter.setText and the
 * account through AttrSettingUtils.setBankCard.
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
import com.telmera.java.itraffic.features.bean.BankCardListBean;
import com.telmera.java.itraffic.utils.AttrSettingUtils;

public class ItemBankcardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView bankAccountText;
    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final ImageView deleteImage;
    @Nullable
    private BankCardListBean.BankCard model;
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemBankcardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the bank name and 2 the account (both found by tag), and 3
        // the delete image, found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bankNameText = (TextView) bindings[1];
        this.bankNameText.setTag((Object) null);
        // Tag not cleared, because this view is located by id and is not written by
        // executeBindings.
        this.deleteImage = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.bankAccountText = (TextView) bindings[2];
        this.bankAccountText.setTag((Object) null);
        this.setRootTag(root);
        // Queues a first pass that fills both TextViews, with null text if no card has been set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        // Writing 2 drops a pending bit 0. The bind checks both bits through mask 3, so the result
        // is unchanged.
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
     * Accepts id 4 only. A non-null value of another type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setModel((BankCardListBean.BankCard) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Setting the field first means the pass triggered by this flag reads the new card. Example:
     * flags 0 become 1; 1 & 3 is nonzero, so both TextViews are refreshed from the card.
     */
    public void setModel(@Nullable BankCardListBean.BankCard model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public BankCardListBean.BankCard getModel() {
        return this.model;
    }

    /**
     * Zero observed fields are registered, so changes inside the card object are not picked up
     * until setModel or invalidateAll runs.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String bankName = null;
        // Flags are read and zeroed in one lock, so a concurrent setModel causes another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BankCardListBean.BankCard model = this.model;
        String bankAccount = null;
        // Both strings are read from the same local card reference. With a null model they stay
        // null, and both views are still written below.
        if ((dirtyFlags & 3L) != 0L) {
            if (model != null) {
                bankName = model.getBankName();
                bankAccount = model.getBankAccount();
            }
        } else {
            bankName = null;
        }

        // Runs only when a bit was set, so a pass with flags 0 leaves the texts as they are.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.bankNameText, bankName);
            AttrSettingUtils.setBankCard(this.bankAccountText, bankAccount);
        }

    }

    @NonNull
    public static ItemBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBankcardBinding) DataBindingUtil.inflate(inflater, R.layout.item_bankcard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bankcard, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemBankcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankcardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a different or missing tag throws here, with the tag in the message.
        if (!"layout/item_bankcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemBankcardBinding(bindingComponent, view);
        }
    }

    static {
        // Slot 3 must match the index the constructor casts to ImageView.
        sViewsWithIds.put(R.id.deletbankcard, 3);
    }
}
