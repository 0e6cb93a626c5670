/*
 * Keeps the add-bank-card form and an AddBankCardViewModel in step in both directions.
 * executeBindings reads bank name, bank account and deposit bank from three observed
 * ObservableFields, plus the real name and the submit handler. It writes them into four
 * SubordinateView fields and a button, guided by bits in mDirtyFlags. Going the other way, four
 * inverse listeners read each view's text and write it into the matching model field or setter.
 * Field changes arrive through onFieldChange and model swaps through setModel, while the static
 * inflate and bind methods create the instance.
 */
package com.telmera.java.itraffic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.bankcard.model.viewmodel.AddBankCardViewModel;

/**
 * All view fields are private and are set once in the constructor, so views are reached only
 * through the model and the listeners this binding installs.
 */
public class ActivityAddBankCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because each view with a field here is reached through its binding slot rather than
        // through an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.telmera.java.itraffic.ui.view.SubordinateView bankNameView;
    @NonNull
    private final com.telmera.java.itraffic.ui.view.SubordinateView realNameView;
    @NonNull
    private final com.telmera.java.itraffic.ui.view.SubordinateView bankAccountView;
    @NonNull
    private final com.telmera.java.itraffic.ui.view.SubordinateView depositBankView;
    @NonNull
    private final android.widget.Button submitButton;
    // variables
    @Nullable
    private AddBankCardViewModel model;
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl clickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener bankNameListener = new android.databinding.InverseBindingListener() {
        // Copies the view's current text into model.bankName. If the model or its bankName field
        // is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of model.bankName.get()
            //         is model.bankName.set((java.lang.String) newText)
            java.lang.String newText = bankNameView.getText();
            // model
            AddBankCardViewModel model = ActivityAddBankCardBinding.this.model;
            // model.bankName != null
            boolean modelBankNameJavaLangObjectNull = false;
            // model.bankName
            android.databinding.ObservableField<java.lang.String> modelBankName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // The model is read at the moment of the change, so edits made before setModel, or
            // while the model is null, reach no model at all.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelBankName = model.getBankName();

                modelBankNameJavaLangObjectNull = (modelBankName) != (null);
                if (modelBankNameJavaLangObjectNull) {




                    // Setting the field notifies the observer in slot 0, which sets bit 0x1, so a
                    // later pass writes the field's value back into bankNameView.
                    modelBankName.set(((java.lang.String) (newText)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener realNameListener = new android.databinding.InverseBindingListener() {
        // realName is written through setRealName, and no observer in this binding is tied to it.
        // Its view is only refilled from the model on a model swap or a full refresh.
        @Override
        public void onChange() {
            // Inverse of model.realName
            //         is model.setRealName((java.lang.String) newText)
            java.lang.String newText = realNameView.getText();
            // model
            AddBankCardViewModel model = ActivityAddBankCardBinding.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setRealName(((java.lang.String) (newText)));
            }
        }
    };
    private android.databinding.InverseBindingListener bankAccountListener = new android.databinding.InverseBindingListener() {
        // Works like the bank name listener but for model.bankAccount, whose writes come back
        // through observer slot 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of model.bankAccount.get()
            //         is model.bankAccount.set((java.lang.String) newText)
            java.lang.String newText = bankAccountView.getText();
            // model.bankAccount
            android.databinding.ObservableField<java.lang.String> modelBankAccount = null;
            // model
            AddBankCardViewModel model = ActivityAddBankCardBinding.this.model;
            // model.bankAccount != null
            boolean modelBankAccountJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelBankAccount = model.getBankAccount();

                modelBankAccountJavaLangObjectNull = (modelBankAccount) != (null);
                if (modelBankAccountJavaLangObjectNull) {




                    modelBankAccount.set(((java.lang.String) (newText)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener depositBankListener = new android.databinding.InverseBindingListener() {
        // Works like the bank name listener but for model.depositBank, whose writes come back
        // through observer slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of model.depositBank.get()
            //         is model.depositBank.set((java.lang.String) newText)
            java.lang.String newText = depositBankView.getText();
            // model.depositBank != null
            boolean modelDepositBankJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.depositBank
            android.databinding.ObservableField<java.lang.String> modelDepositBank = null;
            // model
            AddBankCardViewModel model = ActivityAddBankCardBinding.this.model;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDepositBank = model.getDepositBank();

                modelDepositBankJavaLangObjectNull = (modelDepositBank) != (null);
                if (modelDepositBankJavaLangObjectNull) {




                    modelDepositBank.set(((java.lang.String) (newText)));
                }
            }
        }
    };

    /**
     * Three observed-field slots are reserved: 0 for bankName, 1 for bankAccount and 2 for
     * depositBank. The bindings array has six entries, the root plus five views.
     */
    public ActivityAddBankCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankNameView = (com.telmera.java.itraffic.ui.view.SubordinateView) bindings[1];
        this.bankNameView.setTag(null);
        this.realNameView = (com.telmera.java.itraffic.ui.view.SubordinateView) bindings[2];
        this.realNameView.setTag(null);
        this.bankAccountView = (com.telmera.java.itraffic.ui.view.SubordinateView) bindings[3];
        this.bankAccountView.setTag(null);
        this.depositBankView = (com.telmera.java.itraffic.ui.view.SubordinateView) bindings[4];
        this.depositBankView.setTag(null);
        this.submitButton = (android.widget.Button) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first pass installs the inverse listeners and fills every view
        // even without a model.
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of every mask executeBindings tests, so on its own it forces a full
     * refresh, including the one-time inverse listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (4 == variableId) {
                setModel((AddBankCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in masks 0x18, 0x19, 0x1a and 0x1c, so a new model refreshes every view and
     * moves all three observer slots onto the new model's fields. It does not reinstall the
     * inverse listeners.
     */
    public void setModel(@Nullable AddBankCardViewModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public AddBankCardViewModel getModel() {
        return model;
    }

    /**
     * Local ids follow the updateRegistration calls in executeBindings: 0 bank name, 1 bank
     * account, 2 deposit bank. Each handler sets only its own bit so that one edited field
     * refreshes one view.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBankNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBankAccountChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDepositBankChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onBankNameChange(android.databinding.ObservableField<java.lang.String> BankName, int fieldId) {
        // Field id 0 is the whole-value change ObservableField.set reports; any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBankAccountChange(android.databinding.ObservableField<java.lang.String> BankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDepositBankChange(android.databinding.ObservableField<java.lang.String> DepositBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the flags taken and cleared under the lock. Example: an edit to bank
     * account alone gives 0x2, which passes 0x1f and 0x1a only, so just bankAccountView is
     * updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBankNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelBankAccount = null;
        java.lang.String modelRealName = null;
        android.databinding.ObservableField<java.lang.String> modelBankName = null;
        android.databinding.ObservableField<java.lang.String> modelDepositBank = null;
        java.lang.String modelDepositBankGet = null;
        com.telmera.java.itraffic.features.bankcard.model.viewmodel.AddBankCardViewModel model = this.model;
        java.lang.String modelBankAccountGet = null;
        android.view.View.OnClickListener modelAddBankCardAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x18L) != 0) {

                        // With a null model the listener and realName stay null, so the button
                        // loses its click handler and realNameView is given null text.
                        if (model != null) {
                            if(clickListener == null) {
                                clickListener = new OnClickListenerImpl();
                            }
                            modelAddBankCardAndroidViewViewOnClickListener = clickListener.setValue(model);
                            // read model.realName
                            modelRealName = model.getRealName();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.bankName
                            modelBankName = model.getBankName();
                        }
                        // Points observer slot 0 at the current bankName field; a null model or
                        // null field leaves the slot empty.
                        updateRegistration(0, modelBankName);

                        if (modelBankName != null) {
                            // read model.bankName.get()
                            modelBankNameGet = modelBankName.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.bankAccount
                            modelBankAccount = model.getBankAccount();
                        }
                        // Points observer slot 1 at the current bankAccount field, dropping the
                        // one from any earlier model.
                        updateRegistration(1, modelBankAccount);

                        if (modelBankAccount != null) {
                            // read model.bankAccount.get()
                            modelBankAccountGet = modelBankAccount.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.depositBank
                            modelDepositBank = model.getDepositBank();
                        }
                        // Points observer slot 2 at the current depositBank field, dropping the
                        // one from any earlier model.
                        updateRegistration(2, modelDepositBank);

                        if (modelDepositBank != null) {
                            // read model.depositBank.get()
                            modelDepositBankGet = modelDepositBank.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.bankNameView.setText(modelBankNameGet);
        }
        // Only a full refresh attaches the inverse listeners; setModel alone (0x8) does not. They
        // are installed once and read this.model at change time, so they follow later model swaps.
        if ((dirtyFlags & 0x10L) != 0) {

            com.telmera.java.itraffic.ui.view.SubordinateView.setListener(this.bankNameView, bankNameListener);
            com.telmera.java.itraffic.ui.view.SubordinateView.setListener(this.realNameView, realNameListener);
            com.telmera.java.itraffic.ui.view.SubordinateView.setListener(this.bankAccountView, bankAccountListener);
            com.telmera.java.itraffic.ui.view.SubordinateView.setListener(this.depositBankView, depositBankListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.realNameView.setText(modelRealName);
            this.submitButton.setOnClickListener(modelAddBankCardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.bankAccountView.setText(modelBankAccountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.depositBankView.setText(modelDepositBankGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AddBankCardViewModel value;
        /**
         * Returns null for a null model so the submit button's listener is cleared; this file only
         * calls it with a non-null model.
         */
        public OnClickListenerImpl setValue(AddBankCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the submit button click, with the button as the view, to addBankCard.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addBankCard(arg0);
        }
    }
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil; the cast relies on it returning this binding type for
        // this layout.
        return (ActivityAddBankCardBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_add_bank_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_add_bank_card, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout marker string; any other tag, including null,
        // raises a RuntimeException before any view is read.
        if (!"layout/activity_add_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBankCardBinding(bindingComponent, view);
    }
}
