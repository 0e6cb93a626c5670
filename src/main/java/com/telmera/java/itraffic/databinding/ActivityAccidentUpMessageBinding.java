/*
 * Connects the activity_accident_up_message layout to an AccidentUpMessageViewModel by wiring
 * click handlers; it copies no model data into the views. The constructor maps the inflated view
 * tree into a 20-slot array, keeps the views as fields and marks every binding dirty. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and attaches listener objects that hold the model to the buttons and image
 * views. Each listener class forwards a click to one view-model method.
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
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpMessageViewModel;

public class ActivityAccidentUpMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps the resource ids of views without binding tags to their slots in the array that
        // mapBindings returns, here slots 6 to 19. Slots 0 to 5 hold the root, the three buttons
        // and the two image views, which the constructor reads from those low indexes.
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
     * These listeners are cached across rebinds. executeBindings creates each one the first time a
     * non-null model is bound, and after that only points it at the current model with setValue.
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
    private AccidentUpMessageViewModel model;
    /**
     * Bit 0x1 marks a changed model and bit 0x2 marks a full invalidation; executeBindings acts
     * when either bit of the mask 0x3 is set. The start value -1 has every bit set, and
     * invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccidentUpMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length 20 must exceed the highest slot used, 19, or the casts below would
        // index past its end.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // initialize fields
        this.submitButton = (android.widget.Button) bindings[5];
        // Clearing the tag drops the binding tag on these views. The two image views get "0" and
        // "1" instead, so the one upload listener they share receives views with distinct tags.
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
        // Tagging the root with this binding lets DataBindingUtil find it later. invalidateAll
        // then schedules the first executeBindings, which runs even if no model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces pending bits with 0x2, which still falls inside
            // the 0x3 mask, so every listener is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the same id that setModel reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type throws ClassCastException at the cast.
        if (4 == variableId) {
            setModel((AccidentUpMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable AccidentUpMessageViewModel model) {
        // The model is stored before the flag is set, so the rebind this triggers reads the new
        // value.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public AccidentUpMessageViewModel getModel() {
        return model;
    }

    /**
     * Always false, because the constructor tells the superclass there are 0 observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setModel that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl1 modelOnClickImgUploadAndroidViewViewOnClickListenerImpl1 = null;
        OnClickListenerImpl2 modelCommitMessageAndroidViewViewOnClickListenerImpl2 = null;
        OnClickListenerImpl modelGetCheckCodeAndroidViewViewOnClickListenerImpl = null;
        AccidentUpMessageViewModel model = this.model;

        // Example: with a non-null model, each listener is created if absent, and setValue(model)
        // returns that same instance. With a null model the ternary skips setValue, so all three
        // locals stay null and the cached listeners keep their old model without being attached.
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
        // One check-code listener serves both check-code buttons, and one upload listener serves
        // both image views. Passing null clears the handlers while the model is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(modelCommitMessageAndroidViewViewOnClickListenerImpl2);
            this.checkCodeButton.setOnClickListener(modelGetCheckCodeAndroidViewViewOnClickListenerImpl);
            this.toCheckCodeButton.setOnClickListener(modelGetCheckCodeAndroidViewViewOnClickListenerImpl);
            this.imageView0.setOnClickListener(modelOnClickImgUploadAndroidViewViewOnClickListenerImpl1);
            this.imageView1.setOnClickListener(modelOnClickImgUploadAndroidViewViewOnClickListenerImpl1);
        }
    }

    @NonNull
    public static ActivityAccidentUpMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentUpMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, attaching only when attachToRoot is
        // true, and returns this binding for the root.
        return DataBindingUtil.<ActivityAccidentUpMessageBinding>inflate(inflater, com.telmera.java.itraffic.R.layout.activity_accident_up_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccidentUpMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentUpMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root's layout tag is checked
        // before the binding is built.
        return bind(inflater.inflate(com.telmera.java.itraffic.R.layout.activity_accident_up_message, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccidentUpMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentUpMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_accident_up_message_0. A view
        // from another layout, or one with no tag, throws RuntimeException naming the tag it
        // found.
        if (!"layout/activity_accident_up_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccidentUpMessageBinding(bindingComponent, view);
    }
    // Methods for executeBindings
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AccidentUpMessageViewModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener to
         * clear a handler.
         */
        public OnClickListenerImpl setValue(AccidentUpMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value must be non-null here; the listener is only attached after setValue received a
            // non-null model.
            this.value.getCheckCode(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AccidentUpMessageViewModel value;
        public OnClickListenerImpl1 setValue(AccidentUpMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Both image views share this listener, so onClickImgUpload gets the tapped view,
            // tagged "0" or "1".
            this.value.onClickImgUpload(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AccidentUpMessageViewModel value;
        public OnClickListenerImpl2 setValue(AccidentUpMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.commitMessage(view); 
        }
    }
}
