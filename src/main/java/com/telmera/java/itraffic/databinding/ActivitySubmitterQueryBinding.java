/*
 * Binds the submitter query layout to a SubmitterQueryViewModel. executeBindings copies inputOne,
 * inputTwo and inputThree into the two text views and the button, and registers each
 * ObservableField in slots 0 to 2. A later change to one of those fields returns through
 * onFieldChange and sets only that slot's bit, so only its own view is rewritten. setViewmodel
 * sets bit 0x8 and reloads all three, while invalidateAll's bit 0x10 also attaches the click
 * callback, which calls the view model's handler when the button is clicked.
 */
package com.telmera.java.itraffic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.avchat.viewmodel.SubmitterQueryViewModel;

/**
 * Binds R.layout.activity_submitter_query to its SubmitterQueryViewModel: the two result lines and the button
 * text follow the model's observable inputs, and the button calls onBtnClicked.
 */
public class ActivitySubmitterQueryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the accident id field is found by id; it has no expression, so no code here reads
        // or writes its text.
        sViewsWithIds.put(R.id.et_accident_id, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    public final EditText etAccidentId;
    /**
     * Read on every pass and on every click, so setting another view model redirects both.
     */
    @Nullable
    private SubmitterQueryViewModel viewmodel;
    /**
     * One listener object, created in the constructor with source id 1, serves every click.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits 0x1, 0x2 and 0x4 mark a change of inputOne, inputTwo and inputThree, 0x8 a new view
     * model and 0x10 a full refresh.
     */
    private long mDirtyFlags = -1;

    public ActivitySubmitterQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots, one each for inputOne, inputTwo and inputThree as
        // registered in executeBindings.
        super(bindingComponent, root, 3);
        // 5 slots: the root, the two text views and the button at 0 to 3, and the id-mapped
        // EditText at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.etAccidentId = (EditText) bindings[4];
        setRootTag(root);
        // Created before invalidateAll so that the first pass has a listener to attach to the
        // button.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside all four masks tested in executeBindings (0x19, 0x1a, 0x1c, 0x10),
            // so a full refresh rewrites every text and the click listener.
            mDirtyFlags = 0x10L;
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
        // 11 is the id setViewmodel also sends to notifyPropertyChanged; a value of another type
        // throws ClassCastException, and other ids return false.
        if (11 == variableId) {
            setViewmodel((SubmitterQueryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable SubmitterQueryViewModel viewmodel) {
        // The observable registrations move to the new view model's fields only in the next
        // executeBindings, not here.
        this.viewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public SubmitterQueryViewModel getViewmodel() {
        return viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The three observed texts of the view model: any change to one rebinds it.
        if (fieldId == 0) {
            synchronized (this) {
                // Each slot sets its own bit: a change reported for slot 2 (inputThree) sets 1L <<
                // 2 = 0x4, which only the 0x1c block tests.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // A notification with any other field id is ignored and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock; a field change during this pass sets new bits and
            // leads to another pass.
            mDirtyFlags = 0;
        }
        SubmitterQueryViewModel viewmodel = this.viewmodel;
        ObservableField<String> viewmodelInputOne = null;
        String viewmodelInputOneGet = null;
        ObservableField<String> viewmodelInputTwo = null;
        String viewmodelInputTwoGet = null;
        ObservableField<String> viewmodelInputThree = null;
        String viewmodelInputThreeGet = null;
        // 0x19 is 0x10 | 0x8 | 0x1. For example, a change only to inputTwo leaves flags 0x2, and
        // 0x2 & 0x19 = 0 skips this block.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewmodel != null) {
                viewmodelInputOne = viewmodel.inputOne;
            }
            // Ties slot 0 to the current field, or passes null when there is no view model, so
            // that later changes of this field arrive with localFieldId 0.
            updateRegistration(0, viewmodelInputOne);
            if (viewmodelInputOne != null) {
                // A missing view model or a null field leaves the text null.
                viewmodelInputOneGet = viewmodelInputOne.get();
            }
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelInputOneGet);
        }
        // 0x1a is 0x10 | 0x8 | 0x2, so a change of inputTwo redraws only the second text view.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewmodel != null) {
                viewmodelInputTwo = viewmodel.inputTwo;
            }
            updateRegistration(1, viewmodelInputTwo);
            if (viewmodelInputTwo != null) {
                viewmodelInputTwoGet = viewmodelInputTwo.get();
            }
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelInputTwoGet);
        }
        // 0x1c is 0x10 | 0x8 | 0x4; inputThree becomes the button's label.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewmodel != null) {
                viewmodelInputThree = viewmodel.inputThree;
            }
            updateRegistration(2, viewmodelInputThree);
            if (viewmodelInputThree != null) {
                viewmodelInputThreeGet = viewmodelInputThree.get();
            }
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelInputThreeGet);
        }
        // Attached only on a full refresh; the callback reads the view model at click time, so
        // setting a new view model needs no new attachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because only one callback, id 1, exists; a click with no view
        // model set does nothing.
        SubmitterQueryViewModel viewmodel = this.viewmodel;
        if (viewmodel != null) {
            viewmodel.onBtnClicked();
        }
    }

    @NonNull
    public static ActivitySubmitterQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitterQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it.
        return DataBindingUtil.<ActivitySubmitterQueryBinding>inflate(inflater, R.layout.activity_submitter_query, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySubmitterQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitterQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_submitter_query, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySubmitterQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitterQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs is rejected with a RuntimeException that names the tag found.
        if (!"layout/activity_submitter_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubmitterQueryBinding(bindingComponent, view);
    }
}
