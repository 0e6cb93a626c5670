/*
 * Gives direct references to the accident notice screen's two buttons and its condition text; no
 * model variable stands behind them. Instances come from the static inflate methods, or from bind
 * on a view that carries this layout's tag. The constructor picks each view from the slot that
 * viewIdMap assigns it. The dirty-flag methods keep the usual rebind bookkeeping. executeBindings
 * only clears the flags, so callers set text and click handlers through the public fields
 * themselves.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

public class ActivityAccidentNoticeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 1 to 3 are filled by id lookup. Slot 0 is the root layout, whose tag the
        // constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_applicationcondication_AQTS, 1);
        viewIdMap.put(R.id.immediately_alarm_btn, 2);
        viewIdMap.put(R.id.continue_treatment_btn, 3);
    }

    @NonNull
    public final Button continueTreatmentButton;
    @NonNull
    public final Button immediatelyAlarmButton;
    @NonNull
    public final TextView applicationConditionText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Only bit 0x1 is used. Starting at all ones keeps hasPendingBindings true until the first
     * pass.
     */
    private long dirtyFlags = -1L;

    public ActivityAccidentNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids listed in viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.continueTreatmentButton = (Button) bindings[3];
        this.immediatelyAlarmButton = (Button) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.applicationConditionText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here, because there is no variable to track apart from a full
            // rebind.
            dirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observable fields are watched; this matches the 0 passed to the
        // superclass constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags is the pass's only effect. Afterwards hasPendingBindings returns
        // false, and no view has been touched.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAccidentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAccidentNoticeBinding>inflate(inflater, R.layout.activity_accident_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccidentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then calls bind, so the layout-tag check runs on the new
        // root.
        return bind(inflater.inflate(R.layout.activity_accident_notice, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccidentNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that lacks this layout's marker tag, throwing a RuntimeException that
        // includes the tag it found.
        if (!"layout/activity_accident_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccidentNoticeBinding(bindingComponent, view);
    }
}
