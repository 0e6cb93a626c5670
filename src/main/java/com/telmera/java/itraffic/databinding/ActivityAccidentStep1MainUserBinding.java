/*
 * Binds the first-step accident screen for a regular user to an AccidentStep1MainViewModel. It
 * exposes the refresh layout, the step images, the texts and the dividers as public fields, and
 * sends clicks on two option layouts to the model's handleClick. The static inflate and bind
 * methods build an instance, and the constructor fills every field from a 19-slot bindings array.
 * setModel marks bit 0x1 and invalidateAll marks bit 0x2 of dirtyFlags. executeBindings then reads
 * and clears both bits under the lock and sets one shared listener on both option layouts.
 */
package com.telmera.java.itraffic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentStep1MainViewModel;

public class ActivityAccidentStep1MainUserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 3 to 18 come from this map. Slots 1 and 2 are the two option layouts and slot 0 is
        // the root; none of them is listed, and the constructor clears their tags.
        viewIdMap.put(R.id.refresh_layout, 3);
        viewIdMap.put(R.id.tv_technologicalprocess_wxt, 4);
        viewIdMap.put(R.id.tv_accident_state, 5);
        viewIdMap.put(R.id.iv_up_photo, 6);
        viewIdMap.put(R.id.view_accident1, 7);
        viewIdMap.put(R.id.iv_up_message, 8);
        viewIdMap.put(R.id.iv_pass_state, 9);
        viewIdMap.put(R.id.view_accident2, 10);
        viewIdMap.put(R.id.iv_zrrd, 11);
        viewIdMap.put(R.id.view_accident3, 12);
        viewIdMap.put(R.id.iv_bxba, 13);
        viewIdMap.put(R.id.tv_accident_up_photo, 14);
        viewIdMap.put(R.id.tv_accident_up_message, 15);
        viewIdMap.put(R.id.tv_accident_zrrd, 16);
        viewIdMap.put(R.id.tv_accident_bxba, 17);
        viewIdMap.put(R.id.tv_accident_reason, 18);
    }

    @NonNull
    public final ImageView bxbaImage;
    @NonNull
    public final ImageView passStateImage;
    @NonNull
    public final ImageView upMessageImage;
    @NonNull
    public final ImageView upPhotoImage;
    @NonNull
    public final ImageView zrrdImage;
    @NonNull
    public final LinearLayout firstOptionLayout;
    @NonNull
    public final LinearLayout secondOptionLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView bxbaText;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final TextView accidentStateText;
    @NonNull
    public final TextView upMessageText;
    @NonNull
    public final TextView upPhotoText;
    @NonNull
    public final TextView zrrdText;
    @NonNull
    public final TextView technologicalProcessText;
    @NonNull
    public final View accidentDivider1;
    @NonNull
    public final View accidentDivider2;
    @NonNull
    public final View accidentDivider3;
    @NonNull
    private final LinearLayout rootLayout;
    private com.telmera.java.itraffic.databinding.ActivityAccidentStep1MainUserBinding.OnClickListenerImpl clickListener;
    @Nullable
    private AccidentStep1MainViewModel viewModel;
    /**
     * Bit 0x1 records a model change and bit 0x2 records a full rebind. The all-ones start keeps
     * hasPendingBindings true before the first pass.
     */
    private long dirtyFlags = -1L;

    public ActivityAccidentStep1MainUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 19 slots hold the root, the two option layouts and the 16 mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap);
        this.bxbaImage = (ImageView) bindings[13];
        this.passStateImage = (ImageView) bindings[9];
        this.upMessageImage = (ImageView) bindings[8];
        this.upPhotoImage = (ImageView) bindings[6];
        this.zrrdImage = (ImageView) bindings[11];
        // The tags of the option layouts and of the root are cleared once they have been looked
        // up; the id-mapped views keep theirs.
        this.firstOptionLayout = (LinearLayout) bindings[2];
        this.firstOptionLayout.setTag(null);
        this.secondOptionLayout = (LinearLayout) bindings[1];
        this.secondOptionLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.bxbaText = (TextView) bindings[17];
        this.reasonText = (TextView) bindings[18];
        this.accidentStateText = (TextView) bindings[5];
        this.upMessageText = (TextView) bindings[15];
        this.upPhotoText = (TextView) bindings[14];
        this.zrrdText = (TextView) bindings[16];
        this.technologicalProcessText = (TextView) bindings[4];
        this.accidentDivider1 = (View) bindings[7];
        this.accidentDivider2 = (View) bindings[10];
        this.accidentDivider3 = (View) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With 2 set, the first pass passes the (dirtyFlags & 0x3) test and sets the option
            // listeners even before any model exists.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; it is the same id that setModel passes to
        // notifyPropertyChanged. Other ids return false and change nothing.
        if (4 == variableId) {
            setModel((AccidentStep1MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable AccidentStep1MainViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The bit is set under the lock before observers are notified and the rebind is requested.
        // For example, after invalidateAll leaves 2, setModel makes it 3, and the next pass reads
        // 3 and then stores 0.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public AccidentStep1MainViewModel getModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset together, so a model set while the pass is running
            // leaves a new bit for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccidentStep1MainViewModel Model = viewModel;
        com.telmera.java.itraffic.databinding.ActivityAccidentStep1MainUserBinding.OnClickListenerImpl ModelHandleClickAndroidViewViewOnClickListener = null;

        // The listener is created once and then reused across passes; setValue only swaps the
        // model it calls.
        if (((dirtyFlags & 0x3L) != 0) && Model != null) {
            {
                if (clickListener == null) {
                    clickListener = new com.telmera.java.itraffic.databinding.ActivityAccidentStep1MainUserBinding.OnClickListenerImpl();
                }
                clickListener.setValue(Model);
            }
            ModelHandleClickAndroidViewViewOnClickListener = clickListener;
        }
        // Both option layouts share one listener. handleClick receives whichever layout was tapped
        // as its argument, and a null model removes the listener from both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstOptionLayout.setOnClickListener(ModelHandleClickAndroidViewViewOnClickListener);
            this.secondOptionLayout.setOnClickListener(ModelHandleClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityAccidentStep1MainUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentStep1MainUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAccidentStep1MainUserBinding>inflate(inflater, R.layout.activity_accident_step1_main_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccidentStep1MainUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentStep1MainUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the layout-tag check applies here
        // as well.
        return bind(inflater.inflate(R.layout.activity_accident_step1_main_user, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccidentStep1MainUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentStep1MainUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the marker tag of this layout is accepted; any other tag, including a missing one,
        // throws a RuntimeException.
        if (!"layout/activity_accident_step1_main_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccidentStep1MainUserBinding(bindingComponent, view);
    }

    /**
     * A click handler holding one model; each click passes the tapped view to that model's
     * handleClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AccidentStep1MainViewModel value;

        public OnClickListenerImpl setValue(AccidentStep1MainViewModel value) {
            this.value = value;
            // Returns this for a non-null model and null otherwise; the field is updated in both
            // cases.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.handleClick(arg0);
        }
    }
}
