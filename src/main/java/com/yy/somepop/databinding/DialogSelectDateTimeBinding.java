/*
 * Binds a layout of a root LinearLayout and five WheelView columns, held in year, month, day, hour
 * and minute, to one DataAndTimeChoiceModel, and applies the same nine display settings to every
 * column. Setting the model or invalidating marks bits in dirtyFlags and asks the ViewDataBinding
 * base class for a rebind. That base class then calls executeBindings, which snapshots and clears
 * the bits, reads the model's getters once and hands each value to AttrSettingUtils for all five
 * wheels. Static inflate and bind factories either inflate the layout or verify an existing view's
 * tag before the constructor maps the tagged views and queues the first pass.
 */
package com.yy.somepop.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.yy.somepop.model.DataAndTimeChoiceModel;

public class DialogSelectDateTimeBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views are declared, so every slot mapBindings fills comes
     * from a binding tag on a view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Public final references to the mapped wheels, set once in the constructor and never
     * reassigned, so outside code can work with the columns through the binding.
     */
    public final com.yy.somepop.wheelview.WheelView day;
    public final com.yy.somepop.wheelview.WheelView hour;
    public final com.yy.somepop.wheelview.WheelView minute;
    public final com.yy.somepop.wheelview.WheelView month;
    private final android.widget.LinearLayout rootLayout;
    public final com.yy.somepop.wheelview.WheelView year;
    /**
     * Held only by reference and read in executeBindings; null is allowed and yields zero or false
     * settings on every wheel.
     */
    private DataAndTimeChoiceModel model;

    /**
     * 0x1 is set by setModel and 0x2 by invalidateAll; executeBindings acts when either is
     * present. The starting -1 is replaced by 0x2 in the constructor before any pass can run.
     */
    private long dirtyFlags = -1;

    public DialogSelectDateTimeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);

        // Fills a six-slot array by binding tag: 0 is the root LinearLayout, then 1 year, 2 month,
        // 3 day, 4 hour and 5 minute. A layout with fewer tagged views or other view types leaves
        // a slot null or mistyped, and the matching cast or setTag throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // The binding tags are cleared once mapped, so they do not linger on the views.
        this.rootLayout.setTag(null);
        this.year = ((com.yy.somepop.wheelview.WheelView) bindings[1]);
        this.year.setTag(null);
        this.month = ((com.yy.somepop.wheelview.WheelView) bindings[2]);
        this.month.setTag(null);
        this.day = ((com.yy.somepop.wheelview.WheelView) bindings[3]);
        this.day.setTag(null);
        this.hour = ((com.yy.somepop.wheelview.WheelView) bindings[4]);
        this.hour.setTag(null);
        this.minute = ((com.yy.somepop.wheelview.WheelView) bindings[5]);
        this.minute.setTag(null);
        // Registers this binding on the root, which DataBindingUtil.getBinding(root) relies on.
        setRootTag(root);
        // Queues an initial pass right away, so all five wheels get settings, the zero defaults
        // until a model arrives, without any further call.
        invalidateAll();
    }

    /**
     * Overwrites all bits with 0x2 and requests a rebind. 0x2 passes the 0x3 test in
     * executeBindings, so every wheel is restyled from the current model.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True as long as any flag bit is set. It turns false only after executeBindings has taken the
     * flags, and a setModel or invalidateAll after that makes it true again.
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
     * Accepts only id 4, casting the value to DataAndTimeChoiceModel and passing it to setModel;
     * returns false for any other id. A value of the wrong type under id 4 fails the cast with
     * ClassCastException.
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
     * Assigns the model first, then ORs in 0x1 under the lock, notifies property id 4 and requests
     * a rebind. Passing the same instance again is not filtered out and still causes a full
     * reapply.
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
     * With no observed fields, any id returns false, so property changes inside the model object
     * do not schedule a rebind on their own. Only setModel or invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * The flags are read and zeroed in one locked step. A setModel that arrives during the pass
     * then leaves 0x1 for a following pass rather than being wiped out. For example, after the
     * constructor the flags are 0x2, and 0x2 & 0x3 = 2, so both blocks run.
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

                // When the model is null these getters are skipped and the locals stay 0 or false.
                // The second block still runs on the dirty bits alone and writes those defaults to
                // the wheels.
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

            // The nine values go to each wheel in order year, month, day, hour, minute, each
            // through the AttrSettingUtils method of the matching name. Every column receives
            // identical values, and there is no per-wheel setting.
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
     * Supplies the default DataBindingComponent and forwards to the four-argument inflate.
     */
    @android.support.annotation.NonNull
    public static DialogSelectDateTimeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectDateTimeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout using root for layout params and returns the
        // binding it creates. With attachToRoot true, the inflated view is added to root as well.
        return (DialogSelectDateTimeBinding)android.databinding.DataBindingUtil.<DialogSelectDateTimeBinding>inflate(inflater, R.layout.dialog_select_date_time, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogSelectDateTimeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectDateTimeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and attach false, so the XML layout params of the root are
        // dropped and the view stays detached until the caller adds it.
        return bind(inflater.inflate(R.layout.dialog_select_date_time, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogSelectDateTimeBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Binds with the default DataBindingComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogSelectDateTimeBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root tag is accepted. A missing or other tag
        // raises RuntimeException showing the tag actually found.
        if (!"layout/dialog_select_date_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectDateTimeBinding(bindingComponent, view);
    }
}
