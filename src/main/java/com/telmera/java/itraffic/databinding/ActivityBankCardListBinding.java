/*
 * Binds the bank card list screen, a RelativeLayout root holding an add row and an
 * EasyRecyclerView, to a BankCardListViewModel. setModel and changes to the model's canAdd
 * ObservableBoolean set bits in dirtyFlags and request a rebind. executeBindings later takes those
 * bits and pushes the model's adapter into the list and canAdd into the add row's visibility.
 * Clicks on the add row go through addClickListener to _internalCallbackOnClick, which calls
 * gotoAdd on whatever model is set at that moment.
 */
package com.telmera.java.itraffic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.telmera.java.itraffic.features.bankcard.adapter.BankCardListAdapter;
import com.telmera.java.itraffic.features.bankcard.model.viewmodel.BankCardListViewModel;
import com.telmera.java.itraffic.utils.AttrSettingUtils;

public class ActivityBankCardListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final SparseIntArray viewsWithIds =
            null;
    @NonNull
    public final LinearLayout addLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final EasyRecyclerView recyclerView;
    @Nullable
    private BankCardListViewModel model;
    @Nullable
    private final View.OnClickListener addClickListener;
    /**
     * The bits mean: 0x1 canAdd's value changed, 0x2 the model was replaced, 0x4 a full rebind
     * from invalidateAll. The field starts at -1 with every bit set until the constructor's
     * invalidateAll narrows it to 0x4. It is only touched inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public ActivityBankCardListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, used as local field id 0 for the model's canAdd.
        super(bindingComponent, root, 1);
        // mapBindings collects 3 views: index 0 the root, 1 the add row, 2 the list. viewsWithIds
        // is null, so each view is found by its binding tag, and that tag is cleared right after.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.addLayout = (LinearLayout)bindings[1];
        this.addLayout.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (EasyRecyclerView)bindings[2];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // listeners
        this.addClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the bits rather than ORing them, leaving only 0x4. That bit lies
                // inside both the 0x7 and 0x6 masks, so it drives every binding in
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id setModel reports through notifyPropertyChanged. Any other id returns
        // false.
        if (4 == variableId) {
            setModel((BankCardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BankCardListViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both the adapter and canAdd from the new model,
            // which may be null.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public BankCardListViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateRegistration in executeBindings, so other slots
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onCanAddChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCanAddChanged(ObservableBoolean CanAdd, int fieldId) {
        // Field id 0 is the change notice for the observable as a whole. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change arriving while bindings run
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int canAddAddLayoutAndroidVisibleGone = 0;
        BankCardListAdapter modelAdapter = null;
        boolean canAddGet = false;
        ObservableBoolean canAdd = null;
        com.telmera.java.itraffic.features.bankcard.model.viewmodel.BankCardListViewModel model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // The adapter is reread only when the model was replaced or everything was
                    // invalidated. A canAdd toggle alone (flags 0x1) leaves the list's adapter
                    // untouched.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                    }
                    // read model.canAdd
                    canAdd = model.getCanAdd();
                }
                // This moves the observer onto the current canAdd and drops any registration on a
                // previous model's observable. With a null model, canAdd is null and nothing stays
                // registered.
                updateRegistration(0, canAdd);


                if (canAdd != null) {
                    // read model.canAdd.get()
                    canAddGet = canAdd.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(canAddGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read canAdd.get() ? View.VISIBLE : View.GONE
                canAddAddLayoutAndroidVisibleGone = ((canAddGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.addLayout.setVisibility(canAddAddLayoutAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on the pass after invalidateAll.
            this.addLayout.setOnClickListener(addClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, modelAdapter stays null and that null is what gets passed on.
            AttrSettingUtils.setAdapter(this.recyclerView, modelAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time. A click after setModel(null) does nothing, and a click
        // after replacing the model reaches the new one.
        com.telmera.java.itraffic.features.bankcard.model.viewmodel.BankCardListViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.gotoAdd();
        }
    }
    @NonNull
    public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBankCardListBinding)DataBindingUtil.inflate(inflater, com.telmera.java.itraffic.R.layout.activity_bank_card_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telmera.java.itraffic.R.layout.activity_bank_card_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBankCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankCardListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be this layout's root still carrying its layout tag. Otherwise a
        // RuntimeException is thrown that quotes the tag found.
        if (!"layout/activity_bank_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankCardListBinding(bindingComponent, view);
    }
}
