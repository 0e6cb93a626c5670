/*
 * Binds a layout made of a root LinearLayout and three WheelView columns, held in year, month and
 * day, to a DataAndTimeChoiceModel, copying the model's nine display settings onto each wheel.
 * setModel or invalidateAll sets a bit in dirtyFlags and requests a rebind. The ViewDataBinding
 * base class later calls executeBindings, which takes and clears those bits under the object lock,
 * reads the model once and pushes the values to all three wheels. The static inflate and bind
 * methods build the view or check an existing one's layout tag, then run the constructor, which
 * maps the tagged views into the fields and schedules the first bind.
 */
package com.yy.somepop.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.yy.somepop.model.DataAndTimeChoiceModel;

public class DialogSelectDateBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id lookups; every
     * bound view is found through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * The wheel fields are public and final, assigned once in the constructor from the mapped
     * views, so code holding the binding can reach them directly.
     */
    public final com.yy.somepop.wheelview.WheelView day;
    public final com.yy.somepop.wheelview.WheelView month;
    private final android.widget.LinearLayout rootLayout;
    public final com.yy.somepop.wheelview.WheelView year;
    /**
     * May be null; executeBindings then falls back to zero and false for every setting.
     */
    private DataAndTimeChoiceModel model;

    /**
     * Bit 0x1 marks a new model and bit 0x2 marks a full invalidate. The initial -1 has every bit
     * set, but the constructor's invalidateAll overwrites it with 0x2 before any bind runs.
     */
    private long dirtyFlags = -1;

    public DialogSelectDateBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);

        // mapBindings walks the root and fills a four-slot array by binding tag: slot 0 is the
        // root LinearLayout and slots 1 to 3 are the year, month and day wheels. If the layout's
        // tagged views differ, a slot is left null or holds another type, and the cast or setTag
        // below fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Clearing each tag once the view is mapped leaves the view's tag free for other use.
        this.rootLayout.setTag(null);
        this.year = ((com.yy.somepop.wheelview.WheelView) bindings[1]);
        this.year.setTag(null);
        this.month = ((com.yy.somepop.wheelview.WheelView) bindings[2]);
        this.month.setTag(null);
        this.day = ((com.yy.somepop.wheelview.WheelView) bindings[3]);
        this.day.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Every new binding schedules a first pass, so the wheels are styled, with the zero
        // defaults if no model is set yet, even if setModel is never called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in. Because 0x2 lies inside the 0x3 mask
     * tested in executeBindings, the next pass reapplies every setting.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit remains set. executeBindings zeroes the flags under the same
     * lock, so after a pass this returns false until the next setModel or invalidateAll.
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
     * Only variable id 4 is accepted and routed to setModel; any other id returns false and
     * changes nothing. A non-null value of another type under id 4 throws ClassCastException, and
     * null is passed through.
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
     * The reference is stored before the bit is set, so the pass that the bit triggers reads the
     * new model. There is no equality check: setting the same model again still notifies id 4 and
     * reapplies all settings.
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
     * No observed fields are registered (the constructor passes 0 to super), so any id returns
     * false. Changes made inside the model after setModel reach the wheels only on a later
     * setModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Flags are copied and cleared under the lock before the views are touched. A setModel that
     * runs during the pass sets a fresh bit and schedules another pass instead of being lost.
     * Example: flags 0x1 gives 0x1 & 0x3 = 1, so the model is read and applied; flags 0 skips both
     * blocks.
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

                // With a null model the nine locals keep 0 or false. The apply block below tests
                // only the dirty bits, so those defaults are still pushed to every wheel.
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

            // Each wheel gets the same nine values through the AttrSettingUtils setter of the
            // matching name, in year, month, day order, so all three columns are styled
            // identically.
            com.yy.somepop.utils.AttrSettingUtils.setTextSizeCenter(this.year, modelTextSizeCenter);
            com.yy.somepop.utils.AttrSettingUtils.setTextColorCenter(this.year, modelTextColorCenter);
            com.yy.somepop.utils.AttrSettingUtils.setTextSizeOuter(this.year, modelTextSizeOuter);
            com.yy.somepop.utils.AttrSettingUtils.setTextColorOuter(this.year, modelTextColorOuter);
            com.yy.somepop.utils.AttrSettingUtils.setLineColor(this.year, modelLineColor);
            com.yy.somepop.utils.AttrSettingUtils.setIsLoop(this.year, modelIsLoop);
            com.yy.somepop.utils.AttrSettingUtils.setLineInterval(this.year, modelInterval);
            com.yy.somepop.utils.AttrSettingUtils.setItemsSize(this.year, modelItemsVisible);
            com.yy.somepop.utils.AttrSettingUtils.setLineHeight(this.year, modelLineHeight);
            com.yy.somepop.utils.AttrSettingUtils.setTextSizeCenter(this.month, modelTextSizeCenter);
            com.yy.somepop.utils.AttrSettingUtils.setTextColorCenter(this.month, modelTextColorCenter);
            com.yy.somepop.utils.AttrSettingUtils.setTextSizeOuter(this.month, modelTextSizeOuter);
            com.yy.somepop.utils.AttrSettingUtils.setTextColorOuter(this.month, modelTextColorOuter);
            com.yy.somepop.utils.AttrSettingUtils.setLineColor(this.month, modelLineColor);
            com.yy.somepop.utils.AttrSettingUtils.setIsLoop(this.month, modelIsLoop);
            com.yy.somepop.utils.AttrSettingUtils.setLineInterval(this.month, modelInterval);
            com.yy.somepop.utils.AttrSettingUtils.setItemsSize(this.month, modelItemsVisible);
            com.yy.somepop.utils.AttrSettingUtils.setLineHeight(this.month, modelLineHeight);
            com.yy.somepop.utils.AttrSettingUtils.setTextSizeCenter(this.day, modelTextSizeCenter);
            com.yy.somepop.utils.AttrSettingUtils.setTextColorCenter(this.day, modelTextColorCenter);
            com.yy.somepop.utils.AttrSettingUtils.setTextSizeOuter(this.day, modelTextSizeOuter);
            com.yy.somepop.utils.AttrSettingUtils.setTextColorOuter(this.day, modelTextColorOuter);
            com.yy.somepop.utils.AttrSettingUtils.setLineColor(this.day, modelLineColor);
            com.yy.somepop.utils.AttrSettingUtils.setIsLoop(this.day, modelIsLoop);
            com.yy.somepop.utils.AttrSettingUtils.setLineInterval(this.day, modelInterval);
            com.yy.somepop.utils.AttrSettingUtils.setItemsSize(this.day, modelItemsVisible);
            com.yy.somepop.utils.AttrSettingUtils.setLineHeight(this.day, modelLineHeight);
        }
    }

    /**
     * Uses the default DataBindingComponent, which can be null if none has been set.
     */
    @android.support.annotation.NonNull
    public static DialogSelectDateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectDateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout against root and binds the result. With
        // attachToRoot true, the view is also added to root.
        return (DialogSelectDateBinding)android.databinding.DataBindingUtil.<DialogSelectDateBinding>inflate(inflater, com.telmera.java.itraffic.R.layout.dialog_select_date, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogSelectDateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectDateBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root's XML layout params are ignored and
        // the caller must add the view to a container itself.
        return bind(inflater.inflate(com.telmera.java.itraffic.R.layout.dialog_select_date, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogSelectDateBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectDateBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal the layout's root tag. A null or different tag throws
        // RuntimeException, so a view from another layout cannot be bound here.
        if (!"layout/dialog_select_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectDateBinding(bindingComponent, view);
    }
}
