/*
 * Binds the police accident main screen's layout to an AccidentMainPoliceViewModel, exposing its
 * list, process text and clickable layout as public fields and sending that layout's clicks to the
 * model's startNewAccident. The static inflate and bind methods build an instance either from an
 * inflater or from an existing view. The constructor pulls the views out of the inflated tree and
 * schedules a first rebind. setModel or setVariable stores the model and marks bit 0x1 of
 * dirtyFlags, and invalidateAll marks bit 0x2. executeBindings later takes both bits under the
 * object's lock and attaches or detaches the shared click listener.
 */
package com.telmera.java.itraffic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.accident.police.model.AccidentMainPoliceViewModel;

public class ActivityAccidentMainPoliceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps view ids to slots of the bindings array built in the constructor. Slots 0 and 1 are
        // not listed here; they are the views whose tags the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_technologicalprocess_wxt, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }

    @NonNull
    public final LinearLayout clickableLayout;
    @NonNull
    public final EasyRecyclerView recyclerView;
    @NonNull
    public final TextView technologicalProcessText;
    @NonNull
    private final LinearLayout rootLayout;
    private com.telmera.java.itraffic.databinding.ActivityAccidentMainPoliceBinding.OnClickListenerImpl clickListener;
    @Nullable
    private AccidentMainPoliceViewModel viewModel;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind. Starting at all ones makes
     * hasPendingBindings report true even before the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public ActivityAccidentMainPoliceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root layout, 1 is the clickable layout, and 2 and 3 come from
        // viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (EasyRecyclerView) bindings[3];
        this.technologicalProcessText = (TextView) bindings[2];
        setRootTag(root);
        // Leaves dirtyFlags at 2, so the first executeBindings sees (2 & 0x3) != 0 and sets the
        // click listener even if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 4 is routed to setModel, the same id that setModel announces; any other
        // id reports false.
        if (4 == variableId) {
            setModel((AccidentMainPoliceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable AccidentMainPoliceViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The dirty bit is set under the lock before the rebind is requested, so the scheduled
        // pass is sure to find it. For example, invalidateAll leaves 2, setModel turns it into 3,
        // and the next executeBindings reads 3 and resets the flags to 0.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public AccidentMainPoliceViewModel getModel() {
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
            // The flags are read and reset in one locked block, so a setModel that arrives while
            // the pass runs sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telmera.java.itraffic.databinding.ActivityAccidentMainPoliceBinding.OnClickListenerImpl ModelStartNewAccidentAndroidViewViewOnClickListener = null;
        AccidentMainPoliceViewModel Model = viewModel;

        // The listener object is created once and then reused; each pass only points it at the
        // current model.
        if (((dirtyFlags & 0x3L) != 0) && Model != null) {
            {
                if (clickListener == null) {
                    clickListener = new com.telmera.java.itraffic.databinding.ActivityAccidentMainPoliceBinding.OnClickListenerImpl();
                }
                clickListener.setValue(Model);
            }
            ModelStartNewAccidentAndroidViewViewOnClickListener = clickListener;
        }
        // When the model is null the local listener stays null, so the layout loses its click
        // listener until a model is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickableLayout.setOnClickListener(ModelStartNewAccidentAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityAccidentMainPoliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentMainPoliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAccidentMainPoliceBinding>inflate(inflater, R.layout.activity_accident_main_police, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccidentMainPoliceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentMainPoliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_accident_main_police, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccidentMainPoliceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentMainPoliceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker string is accepted. A view from another
        // layout, or one whose tag has already been cleared by an earlier binding, throws a
        // RuntimeException.
        if (!"layout/activity_accident_main_police_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccidentMainPoliceBinding(bindingComponent, view);
    }

    /**
     * A click handler that holds one model; onClick passes the clicked view on to the model's
     * startNewAccident.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AccidentMainPoliceViewModel value;

        public OnClickListenerImpl setValue(AccidentMainPoliceViewModel value) {
            this.value = value;
            // Returns this when the model is non-null, and null otherwise.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.startNewAccident(arg0);
        }
    }
}
