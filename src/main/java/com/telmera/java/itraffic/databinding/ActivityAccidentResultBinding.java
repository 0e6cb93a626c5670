/*
 * Gives direct references to the accident result screen's take-photo layout, result text and
 * process text, with no model variable. Instances are made through the static inflate overloads,
 * which all end in the constructor, or through bind on a correctly tagged view. The constructor
 * fills the public fields from the slots in viewIdMap and requests a first rebind. That rebind
 * only clears dirtyFlags, so all view content is set by callers through the fields.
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

import com.telmera.java.itraffic.R;

public class ActivityAccidentResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The three listed ids take slots 1 to 3. Slot 0 is the root, found without an id entry,
        // and its tag is cleared in the constructor.
        viewIdMap.put(R.id.tv_technologicalprocess_wxt, 1);
        viewIdMap.put(R.id.tv_accident_result, 2);
        viewIdMap.put(R.id.ll_accident_takephoto, 3);
    }

    @NonNull
    public final LinearLayout takePhotoLayout;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView technologicalProcessText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits set at start, so hasPendingBindings is true until executeBindings first runs; only
     * bit 0x1 is ever set afterwards.
     */
    private long dirtyFlags = -1L;

    public ActivityAccidentResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots cover the root and the three mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.takePhotoLayout = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultText = (TextView) bindings[2];
        this.technologicalProcessText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pending pass; requestRebind then schedules executeBindings.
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
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock so that hasPendingBindings and
        // invalidateAll see one consistent value; nothing else is bound.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAccidentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAccidentResultBinding>inflate(inflater, R.layout.activity_accident_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccidentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds; the tag check in bind guards against the
        // wrong root.
        return bind(inflater.inflate(R.layout.activity_accident_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccidentResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccidentResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one that is already bound, has a different tag and is
        // rejected with a RuntimeException.
        if (!"layout/activity_accident_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccidentResultBinding(bindingComponent, view);
    }
}
