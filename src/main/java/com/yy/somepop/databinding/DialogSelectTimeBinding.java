/*
 * Binds a layout of a root LinearLayout and two WheelView columns, held in hour and minute, to a
 * DataAndTimeChoiceModel and applies the model's nine display settings to both wheels. setModel
 * and invalidateAll set bits in dirtyFlags and request a rebind from the ViewDataBinding base
 * class. executeBindings then takes and clears the bits, reads the model once and passes each
 * value to AttrSettingUtils for hour and then minute. The static inflate and bind methods inflate
 * or tag-check the view before the constructor maps its tagged views and queues the first pass.
 */
package com.yy.somepop.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.yy.somepop.model.DataAndTimeChoiceModel;

public class DialogSelectTimeBinding extends ViewDataBinding {
    /**
     * Null tables mean no included layouts and no id-only lookups; the mapped views come from
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Final public wheels assigned from the mapped array in the constructor and never changed
     * afterwards.
     */
    public final com.yy.somepop.wheelview.WheelView hour;
    public final com.yy.somepop.wheelview.WheelView minute;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Nullable; a null model makes every wheel setting fall back to 0 or false.
     */
    private DataAndTimeChoiceModel model;

    /**
     * setModel ORs in 0x1 and invalidateAll writes 0x2. The initial all-ones value never reaches
     * executeBindings, because the constructor's invalidateAll replaces it first.
     */
    private long dirtyFlags = -1;

    public DialogSelectTimeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);

        // Three slots by binding tag: 0 the root LinearLayout, 1 hour, 2 minute. Extra or missing
        // tagged views, or views of other types, make the casts or setTag calls below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // The tag is cleared once the view is mapped, so it is not kept on the view.
        this.rootLayout.setTag(null);
        this.hour = ((com.yy.somepop.wheelview.WheelView) bindings[1]);
        this.hour.setTag(null);
        this.minute = ((com.yy.somepop.wheelview.WheelView) bindings[2]);
        this.minute.setTag(null);
        // Ties the root view to this binding for DataBindingUtil.getBinding.
        setRootTag(root);
        // Ensures a first pass happens, so both wheels receive settings even before any model is
        // supplied.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, discarding other bits. That bit falls inside the 0x3 mask, so
     * the next pass reapplies all settings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending whenever a flag bit remains; executeBindings clears the flags under this same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 goes to setModel and returns true; every other id is ignored with false. A
     * wrongly typed non-null value under id 4 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((DataAndTimeChoiceModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No sameness check: resetting the same model still sets 0x1, notifies id 4 and triggers a
     * full reapply to both wheels.
     */
    public void setModel(@android.support.annotation.Nullable DataAndTimeChoiceModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public DataAndTimeChoiceModel getModel() {
        return model;
    }

    /**
     * No fields are observed, so changes inside the model are not noticed until setModel or
     * invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * The locked snapshot-and-clear lets a setModel that lands mid-pass set 0x1 again for a later
     * pass. Example: flags 0x3 give 0x3 & 0x3 = 3, so the model is read once and applied once, not
     * twice.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelInterval = 0;
        int modelTextSizeCenter = 0;
        int modelTextColorCenter = 0;
        int modelItemsVisible = 0;
        com.yy.somepop.model.DataAndTimeChoiceModel model = this.model;
        int modelLineHeight = 0;
        boolean modelIsLoop = false;
        int modelTextColorOuter = 0;
        int modelTextSizeOuter = 0;
        int modelLineColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null model the locals keep their 0 or false starting values, and those are
                // still applied below.
                if (model != null) {
                    // read model.interval
                    modelInterval = model.getInterval();
                    // read model.textSizeCenter
                    modelTextSizeCenter = model.getTextSizeCenter();
                    // read model.textColorCenter
                    modelTextColorCenter = model.getTextColorCenter();
                    // read model.itemsVisible
                    modelItemsVisible = model.getItemsVisible();
                    // read model.lineHeight
                    modelLineHeight = model.getLineHeight();
                    // read model.isLoop
                    modelIsLoop = model.isLoop();
                    // read model.textColorOuter
                    modelTextColorOuter = model.getTextColorOuter();
                    // read model.textSizeOuter
                    modelTextSizeOuter = model.getTextSizeOuter();
                    // read model.lineColor
                    modelLineColor = model.getLineColor();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The hour wheel is styled first, then minute, each with the same nine values.
            com.yy.somepop.utils.AttrSettingUtils.setTextSizeCenter(this.hour, modelTextSizeCenter);
            com.yy.somepop.utils.AttrSettingUtils.setTextColorCenter(this.hour, modelTextColorCenter);
            com.yy.somepop.utils.AttrSettingUtils.setTextSizeOuter(this.hour, modelTextSizeOuter);
            com.yy.somepop.utils.AttrSettingUtils.setTextColorOuter(this.hour, modelTextColorOuter);
            com.yy.somepop.utils.AttrSettingUtils.setLineColor(this.hour, modelLineColor);
            com.yy.somepop.utils.AttrSettingUtils.setIsLoop(this.hour, modelIsLoop);
            com.yy.somepop.utils.AttrSettingUtils.setLineInterval(this.hour, modelInterval);
            com.yy.somepop.utils.AttrSettingUtils.setItemsSize(this.hour, modelItemsVisible);
            com.yy.somepop.utils.AttrSettingUtils.setLineHeight(this.hour, modelLineHeight);
            com.yy.somepop.utils.AttrSettingUtils.setTextSizeCenter(this.minute, modelTextSizeCenter);
            com.yy.somepop.utils.AttrSettingUtils.setTextColorCenter(this.minute, modelTextColorCenter);
            com.yy.somepop.utils.AttrSettingUtils.setTextSizeOuter(this.minute, modelTextSizeOuter);
            com.yy.somepop.utils.AttrSettingUtils.setTextColorOuter(this.minute, modelTextColorOuter);
            com.yy.somepop.utils.AttrSettingUtils.setLineColor(this.minute, modelLineColor);
            com.yy.somepop.utils.AttrSettingUtils.setIsLoop(this.minute, modelIsLoop);
            com.yy.somepop.utils.AttrSettingUtils.setLineInterval(this.minute, modelInterval);
            com.yy.somepop.utils.AttrSettingUtils.setItemsSize(this.minute, modelItemsVisible);
            com.yy.somepop.utils.AttrSettingUtils.setLineHeight(this.minute, modelLineHeight);
        }
    }

    /**
     * Delegates with the default DataBindingComponent.
     */
    @android.support.annotation.NonNull
    public static DialogSelectTimeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectTimeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates against root, optionally attaching to it, and returns
        // the resulting binding.
        return (DialogSelectTimeBinding)android.databinding.DataBindingUtil.<DialogSelectTimeBinding>inflate(inflater, R.layout.dialog_select_time, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogSelectTimeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectTimeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the root's XML layout params are not applied and the view is returned
        // unattached.
        return bind(inflater.inflate(R.layout.dialog_select_time, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogSelectTimeBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectTimeBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must match this layout's root tag, or a RuntimeException is thrown; a
        // null tag also fails because equals is called on the literal.
        if (!"layout/dialog_select_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectTimeBinding(bindingComponent, view);
    }
}
