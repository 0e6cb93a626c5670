/*
 * Binds the activity_accident_up_message_police layout to an AccidentUpMessagePoliceViewModel,
 * giving it the same view set and slot layout as the common-user binding. Changes reach the views
 * in two steps: setModel or invalidateAll records dirty bits and requests a rebind, and
 * executeBindings consumes those bits and sets click listeners. Three small listener classes each
 * keep a reference to the model and call getCheckCode, onClickImgUpload or commitMessage on it.
 * While the model is null, the buttons and image views have no click handlers.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.accident.police.model.AccidentUpMessagePoliceViewModel;

public class ActivityAccidentUpMessagePoliceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Resource id to slot index for views that have no binding tag. The tagged root, buttons
        // and image views take slots 0 to 5, and these ids take slots 6 to 19.
        sViewsWithIds.put(R.id.tv_accident_own_name, 6);
        sViewsWithIds.put(R.id.et_accident_own_name, 7);
        sViewsWithIds.put(R.id.tv_accident_own_phone, 8);
        sViewsWithIds.put(R.id.et_accident_own_phone, 9);
        sViewsWithIds.put(R.id.et_accident_own_check_code, 10);
        sViewsWithIds.put(R.id.tv_accident_own_idcard, 11);
        sViewsWithIds.put(R.id.et_accident_own_idcard, 12);
        sViewsWithIds.put(R.id.tv_accident_to_name, 13);
        sViewsWithIds.put(R.id.et_accident_to_name, 14);
        sViewsWithIds.put(R.id.tv_accident_to_phone, 15);
        sViewsWithIds.put(R.id.et_accident_to_phone, 16);
        sViewsWithIds.put(R.id.et_accident_to_check_code, 17);
        sViewsWithIds.put(R.id.tv_accident_to_idcard, 18);
        sViewsWithIds.put(R.id.et_accident_to_idcard, 19);
    }

    /**
     * Lazily created listener objects, kept so that rebinding with a new model reuses them through
     * setValue instead of allocating new ones.
     */
    private OnClickListenerImpl mAndroidViewViewOnClickListenerImpl;
    private OnClickListenerImpl1 mAndroidViewViewOnClickListenerImpl1;
    private OnClickListenerImpl2 mAndroidViewViewOnClickListenerImpl2;
    // views
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button checkCodeButton;
    @NonNull
    public final Button toCheckCodeButton;
    @NonNull
    public final EditText ownCheckCodeEdit;
    @NonNull
    public final EditText ownIdCardEdit;
    @NonNull
    public final EditText ownNameEdit;
    @NonNull
    public final EditText ownPhoneEdit;
    @NonNull
    public final EditText toCheckCodeEdit;
    @NonNull
    public final EditText toIdCardEdit;
    @NonNull
    public final EditText toNameEdit;
    @NonNull
    public final EditText toPhoneEdit;
    @NonNull
    public final ImageView imageView0;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView ownIdCardLabel;
    @NonNull
    public final TextView ownNameLabel;
    @NonNull
    public final TextView ownPhoneLabel;
    @NonNull
    public final TextView toIdCardLabel;
    @NonNull
    public final TextView toNameLabel;
    @NonNull
    public final TextView toPhoneLabel;
    // variables
    @Nullable
    private AccidentUpMessagePoliceViewModel model;
    /**
     * mDirtyFlags is shared between callers and executeBindings, and every access is guarded by
     * this object's lock. 0x1 means a new model and 0x2 means rebind everything. The initial -1 is
     * overwritten with 0x2 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccidentUpMessagePoliceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills one slot per index from 0 to 19; the size 20 has to cover index 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // initialize fields
        this.submitButton = (android.widget.Button) bindings[5];
        // Null tags replace the binding tags on the buttons and root. imageView0 and imageView1
        // get "0" and "1", so the click handler they share can tell which one was tapped from the
        // view passed in.
        this.submitButton.setTag(null);
        this.checkCodeButton = (android.widget.Button) bindings[1];
        this.checkCodeButton.setTag(null);
        this.toCheckCodeButton = (android.widget.Button) bindings[3];
        this.toCheckCodeButton.setTag(null);
        this.ownCheckCodeEdit = (android.widget.EditText) bindings[10];
        this.ownIdCardEdit = (android.widget.EditText) bindings[12];
        this.ownNameEdit = (android.widget.EditText) bindings[7];
        this.ownPhoneEdit = (android.widget.EditText) bindings[9];
        this.toCheckCodeEdit = (android.widget.EditText) bindings[17];
        this.toIdCardEdit = (android.widget.EditText) bindings[19];
        this.toNameEdit = (android.widget.EditText) bindings[14];
        this.toPhoneEdit = (android.widget.EditText) bindings[16];
        this.imageView0 = (android.widget.ImageView) bindings[2];
        this.imageView0.setTag("0");
        this.imageView1 = (android.widget.ImageView) bindings[4];
        this.imageView1.setTag("1");
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ownIdCardLabel = (android.widget.TextView) bindings[11];
        this.ownNameLabel = (android.widget.TextView) bindings[6];
        this.ownPhoneLabel = (android.widget.TextView) bindings[8];
        this.toIdCardLabel = (android.widget.TextView) bindings[18];
        this.toNameLabel = (android.widget.TextView) bindings[13];
        this.toPhoneLabel = (android.widget.TextView) bindings[15];
        // The root tag links the view to this binding for DataBindingUtil. The final invalidateAll
        // queues the first bind, which attaches null listeners if no model has been set by then.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending 0x1 with 0x2. The mask 0x3 used in executeBindings still
            // matches, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4, the one reported by setModel, is accepted. Other ids give false and
        // leave the binding unchanged.
        if (4 == variableId) {
            setModel((AccidentUpMessagePoliceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable AccidentUpMessagePoliceViewModel model) {
        // Storing the model first means the requested rebind sees it. notifyPropertyChanged(4)
        // informs callbacks registered on this binding that the model changed.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public AccidentUpMessagePoliceViewModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so this has nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-reset under the lock means a concurrent setModel either lands in this
        // pass or sets bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl1 modelOnClickImgUploadAndroidViewViewOnClickListenerImpl1 = null;
        OnClickListenerImpl2 modelCommitMessageAndroidViewViewOnClickListenerImpl2 = null;
        OnClickListenerImpl modelGetCheckCodeAndroidViewViewOnClickListenerImpl = null;
        AccidentUpMessagePoliceViewModel model = this.model;

        // Example: binding a model the first time creates three listeners, and binding a second
        // model calls setValue on the same three. Binding null skips creation and setValue, so all
        // three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model != null
                final boolean modelJavaLangObjectNull = (model) != (null);
                final OnClickListenerImpl modelGetCheckCodeAndroidViewViewOnClickListenerImpl1 = modelJavaLangObjectNull ? (((mAndroidViewViewOnClickListenerImpl == null) ? (mAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl()) : mAndroidViewViewOnClickListenerImpl).setValue(model)) : null;
                final OnClickListenerImpl1 modelOnClickImgUploadAndroidViewViewOnClickListenerImpl = modelJavaLangObjectNull ? (((mAndroidViewViewOnClickListenerImpl1 == null) ? (mAndroidViewViewOnClickListenerImpl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnClickListenerImpl1).setValue(model)) : null;
                final OnClickListenerImpl2 modelCommitMessageAndroidViewViewOnClickListenerImpl = modelJavaLangObjectNull ? (((mAndroidViewViewOnClickListenerImpl2 == null) ? (mAndroidViewViewOnClickListenerImpl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnClickListenerImpl2).setValue(model)) : null;

                modelGetCheckCodeAndroidViewViewOnClickListenerImpl = modelGetCheckCodeAndroidViewViewOnClickListenerImpl1;
                modelOnClickImgUploadAndroidViewViewOnClickListenerImpl1 = modelOnClickImgUploadAndroidViewViewOnClickListenerImpl;
                modelCommitMessageAndroidViewViewOnClickListenerImpl2 = modelCommitMessageAndroidViewViewOnClickListenerImpl;
            }
        // The same guard as above decides whether listeners are reset. Both check-code buttons get
        // one listener, and both image views get another.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(modelCommitMessageAndroidViewViewOnClickListenerImpl2);
            this.checkCodeButton.setOnClickListener(modelGetCheckCodeAndroidViewViewOnClickListenerImpl);
            this.toCheckCodeButton.setOnClickListener(modelGetCheckCodeAndroidViewViewOnClickListenerImpl);
            this.imageView0.setOnClickListener(modelOnClickImgUploadAndroidViewViewOnClickListenerImpl1);
            this.imageView1.setOnClickListener(modelOnClickImgUploadAndroidViewViewOnClickListenerImpl1);
        }
    }

    @NonNull
    public static ActivityAccidentUpMessagePoliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentUpMessagePoliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds this binding for the root and
        // attaches it to root only if attachToRoot is true.
        return DataBindingUtil.<ActivityAccidentUpMessagePoliceBinding>inflate(inflater, com.telmera.java.itraffic.R.layout.activity_accident_up_message_police, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccidentUpMessagePoliceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentUpMessagePoliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind verifies the root tag before constructing
        // the binding.
        return bind(inflater.inflate(com.telmera.java.itraffic.R.layout.activity_accident_up_message_police, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccidentUpMessagePoliceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentUpMessagePoliceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_accident_up_message_police_0 is accepted. The
        // common-user layout's root tag differs, so passing that view here throws
        // RuntimeException.
        if (!"layout/activity_accident_up_message_police_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccidentUpMessagePoliceBinding(bindingComponent, view);
    }
    // Methods for executeBindings
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AccidentUpMessagePoliceViewModel value;
        public OnClickListenerImpl setValue(AccidentUpMessagePoliceViewModel value) {
            this.value = value;
            // For a null model this returns null, which would remove a handler if passed to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Dereferences value without a check; this holds because executeBindings attaches the
            // listener only after a non-null setValue.
            this.value.getCheckCode(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AccidentUpMessagePoliceViewModel value;
        public OnClickListenerImpl1 setValue(AccidentUpMessagePoliceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickImgUpload(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AccidentUpMessagePoliceViewModel value;
        public OnClickListenerImpl2 setValue(AccidentUpMessagePoliceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The submit button's only handler, which passes the clicked view to commitMessage.
            this.value.commitMessage(view); 
        }
    }
}
