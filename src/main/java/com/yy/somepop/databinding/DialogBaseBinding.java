/*
 * Binds a BaseDialogModel to a dialog layout that has a title, a message, a content frame, up to
 * three buttons and several divider views. setModel or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, reads every model property
 * once and derives the visibilities. It pushes text, size, colour, gravity and background onto the
 * views through AttrSettingUtils and TextViewBindingAdapter. Button clicks are routed back through
 * _internalCallbackOnClick to the model's handlers, and the static inflate and bind methods are
 * the way instances are built.
 */
package com.yy.somepop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.somepop.R;
import com.yy.somepop.base.BaseDialogModel;
import com.yy.somepop.framework.DefaultListener;

/**
 * Implements the click callback Listener interface so that the three OnClickListener objects
 * created in the constructor can report clicks back to this binding by integer id.
 */
public class DialogBaseBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that mapBindings must find by id rather than by
     * tag; here only isview, which lands in slot 11 and becomes contentFrame.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.isview, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView leftButton;
    @NonNull
    public final android.widget.TextView rightButton;
    @NonNull
    public final android.widget.TextView centerButton;
    @NonNull
    public final android.widget.LinearLayout buttonLayout;
    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    public final android.view.View divisionView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View titleDivision;
    @NonNull
    private final android.view.View leftDivision;
    @NonNull
    private final android.view.View rightDivision;
    @Nullable
    private final android.view.View.OnClickListener centerClickListener;
    @Nullable
    private final android.view.View.OnClickListener leftClickListener;
    @Nullable
    private final android.view.View.OnClickListener rightClickListener;
    // variables
    @Nullable
    private BaseDialogModel model;

    /**
     * Builds the view references from an inflated root. mapBindings fills a 12-slot array, with
     * slot 0 the root LinearLayout and slot 11 the content frame, and each field is cast from its
     * slot. The constructor ends with invalidateAll, so the first pass binds the model values and
     * also attaches the click listeners.
     */
    public DialogBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.leftButton = (android.widget.TextView) bindings[6];
        // Each view located through its layout tag has that tag cleared once captured.
        // contentFrame, found by id, keeps its tag.
        this.leftButton.setTag(null);
        this.rightButton = (android.widget.TextView) bindings[10];
        this.rightButton.setTag(null);
        this.centerButton = (android.widget.TextView) bindings[8];
        this.centerButton.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[5];
        this.buttonLayout.setTag(null);
        this.messageView = (android.widget.TextView) bindings[3];
        this.messageView.setTag(null);
        this.divisionView = (android.view.View) bindings[2];
        this.divisionView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[11];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleDivision = (android.view.View) bindings[4];
        this.titleDivision.setTag(null);
        this.leftDivision = (android.view.View) bindings[7];
        this.leftDivision.setTag(null);
        this.rightDivision = (android.view.View) bindings[9];
        this.rightDivision.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.centerClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.leftClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.rightClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((BaseDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 under the lock, notifies property 4 and schedules a rebind.
     * It does not set 0x2, so the listeners are not reattached; they read this.model at click
     * time, so a new model is still picked up. Null is accepted and results in the default values
     * being bound.
     */
    public void setModel(@Nullable BaseDialogModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public BaseDialogModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the pending bits under the lock. A setModel call arriving during
        // this pass then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseDialogModel model = this.model;
        // These defaults are bound when the model is null: null for texts and enums, 0 for sizes
        // and colours, and false for flags.
        java.lang.String modelLeftbtntext = null;
        int modelRightBtnColor = 0;
        java.lang.String modelRightbtntext = null;
        int modelLeftBtnSize = 0;
        java.lang.String modelMessage = null;
        int modelTitleColor = 0;
        com.yy.somepop.enums.Align modelTitleAlign = null;
        int modelCenterBtnSize = 0;
        int modelTitleSize = 0;
        boolean modelMessageEmpty = false;
        int modelDivisionColor = 0;
        com.yy.somepop.enums.Align modelMessageAlign = null;
        boolean modelTitleEmpty = false;
        int modelLeftBtnColor = 0;
        int modelMessageSize = 0;
        int modelRightBtnSize = 0;
        int modelTitleBackground = 0;
        int modelDivisionSize = 0;
        boolean modelCenterListenerNotNull = false;
        boolean modelLeftListenerNull = false;
        boolean modelRightListenerNull = false;
        boolean sideListenersNull = false;
        boolean hideDivision = false;
        boolean hideSideButtons = false;
        int modelDefaultBackground = 0;
        int modelMessageColor = 0;
        java.lang.String modelCenterbtntext = null;
        int modelCenterBtnColor = 0;
        java.lang.String modelTitle = null;
        DefaultListener modelLeftListener = null;
        DefaultListener modelCenterListener = null;
        boolean modelShowBtn = false;
        int buttonLayoutVisibility = 0;
        int messageVisibility = 0;
        int titleVisibility = 0;
        int centerButtonVisibility = 0;
        int divisionVisibility = 0;
        int sideButtonVisibility = 0;

        // Either bit 0x1 (from setModel) or bit 0x2 (from invalidateAll) triggers a full reread of
        // the model.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every read is skipped, so each value keeps its default from
                // above.
                if (model != null) {
                    // read model.messageAlign
                    modelMessageAlign = model.getMessageAlign();
                    // read model.showBtn
                    modelShowBtn = model.isShowBtn();
                    // read model.centerListener
                    modelCenterListener = model.getCenterListener();
                    // read model.titleAlign
                    modelTitleAlign = model.getTitleAlign();
                    // read model.defaultBackground
                    modelDefaultBackground = model.getDefaultBackground();
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.titleSize
                    modelTitleSize = model.getTitleSize();

                    // read model.leftBtnColor
                    modelLeftBtnColor = model.getLeftBtnColor();
                    // read model.rightBtnColor
                    modelRightBtnColor = model.getRightBtnColor();
                    // read model.leftbtntext
                    modelLeftbtntext = model.getLeftbtntext();
                    // read model.messageColor
                    modelMessageColor = model.getMessageColor();
                    // read model.centerBtnColor
                    modelCenterBtnColor = model.getCenterBtnColor();
                    // read model.centerbtntext
                    modelCenterbtntext = model.getCenterbtntext();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.titleBackground
                    modelTitleBackground = model.getTitleBackground();
                    // read model.rightbtntext
                    modelRightbtntext = model.getRightbtntext();
                    // read model.leftBtnSize
                    modelLeftBtnSize = model.getLeftBtnSize();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.leftListener
                    modelLeftListener = model.getLeftListener();
                    // read model.divisionSize
                    modelDivisionSize = model.getDivisionSize();
                    // read model.divisionColor
                    modelDivisionColor = model.getDivisionColor();
                    // read model.centerBtnSize
                    modelCenterBtnSize = model.getCenterBtnSize();
                    // read model.messageSize
                    modelMessageSize = model.getMessageSize();
                    // read model.rightBtnSize
                    modelRightBtnSize = model.getRightBtnSize();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowBtn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read model.showBtn ? View.VISIBLE : View.GONE
                buttonLayoutVisibility = ((modelShowBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read model.centerListener != null
                modelCenterListenerNotNull = (modelCenterListener) != (null);
                // read model.leftListener == null
                modelLeftListenerNull = (modelLeftListener) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCenterListenerNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8000 records that the left listener is null. The right listener is looked
                // up further down only when this bit is set, so the left-and-right null test
                // short-circuits through the flag.
                if(modelLeftListenerNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read model.message.empty
                modelMessageEmpty = ((modelMessage) != (null)) && modelMessage.isEmpty();
            // A null message counts as not empty, so the message view stays visible; only a
            // zero-length message hides it.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelMessageEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.title.empty
                modelTitleEmpty = ((modelTitle) != (null)) && modelTitle.isEmpty();
            // The same null rule applies to the title. A non-empty or null title sets bit 0x1000,
            // which lets the showDivision read below decide the divider. An empty title sets
            // 0x2000 instead, and the divider is forced hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTitleEmpty) {
                        dirtyFlags |= 0x20L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x1000L;
                }
            }


                // read model.centerListener != null ? View.VISIBLE : View.GONE
                centerButtonVisibility = ((modelCenterListenerNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.title.empty ? View.GONE : View.VISIBLE
                titleVisibility = ((modelTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.message.empty ? View.GONE : View.VISIBLE
                messageVisibility = ((modelMessageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            // Runs only when the title is not empty. The divider is hidden when the model is null
            // or showDivision is false. Example: with title Hi and showDivision false,
            // hideDivision becomes true and divisionView is GONE.
            if((dirtyFlags & 0x1000L) != 0) {
                    // read model.showDivision
                    hideDivision = model == null || !model.isShowDivision();
            }
            // Runs only when the left listener is null. Otherwise modelRightListenerNull stays
            // false, so sideListenersNull is false whatever the right listener is.
            if((dirtyFlags & 0x8000L) != 0) {
                    // read model.rightListener == null
                    modelRightListenerNull = model == null || model.getRightListener() == null;
            }
        if((dirtyFlags & 0x3L) != 0) {

                // read model.title.empty ? true : !model.showDivision
                if (modelTitleEmpty) {
                    // An empty title overrides showDivision and always hides divisionView.
                    hideDivision = true;
                }
                // read model.leftListener == null && model.rightListener == null
                sideListenersNull = modelLeftListenerNull && modelRightListenerNull;
            if((dirtyFlags & 0x3L) != 0) {
                if(hideDivision) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sideListenersNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // This visibility is applied only to divisionView. titleDivision receives colour
                // and size below, but its visibility is never set in this method.
                divisionVisibility = ((hideDivision) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: if the center listener is set and the left and right listeners are null,
        // hideSideButtons is true, so both side buttons and their dividers are GONE and the center
        // button is VISIBLE. If no listener is set at all, sideListenersNull is true but the
        // center test fails, so the side buttons stay VISIBLE and the center button is GONE.
        if((dirtyFlags & 0x3L) != 0) {

                // side buttons are hidden when only the center listener is set
                hideSideButtons = sideListenersNull && modelCenterListenerNotNull;

                if((dirtyFlags & 0x3L) != 0) {
                    if(hideSideButtons) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                sideButtonVisibility = ((hideSideButtons) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes every value onto the views in one pass. With a null model, the texts become null
        // and AttrSettingUtils receives 0 for each size and colour.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, modelLeftbtntext);
            com.yy.somepop.utils.AttrSettingUtils.setTextSize(this.leftButton, modelLeftBtnSize);
            com.yy.somepop.utils.AttrSettingUtils.setTextColor(this.leftButton, modelLeftBtnColor);
            this.leftButton.setVisibility(sideButtonVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, modelRightbtntext);
            com.yy.somepop.utils.AttrSettingUtils.setTextSize(this.rightButton, modelRightBtnSize);
            com.yy.somepop.utils.AttrSettingUtils.setTextColor(this.rightButton, modelRightBtnColor);
            this.rightButton.setVisibility(sideButtonVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.centerButton, modelCenterbtntext);
            com.yy.somepop.utils.AttrSettingUtils.setTextSize(this.centerButton, modelCenterBtnSize);
            com.yy.somepop.utils.AttrSettingUtils.setTextColor(this.centerButton, modelCenterBtnColor);
            this.centerButton.setVisibility(centerButtonVisibility);
            // The whole button row follows showBtn alone, regardless of the individual button
            // visibilities set above.
            this.buttonLayout.setVisibility(buttonLayoutVisibility);
            com.yy.somepop.utils.AttrSettingUtils.setGravity(this.messageView, modelMessageAlign);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, modelMessage);
            com.yy.somepop.utils.AttrSettingUtils.setTextSize(this.messageView, modelMessageSize);
            com.yy.somepop.utils.AttrSettingUtils.setTextColor(this.messageView, modelMessageColor);
            this.messageView.setVisibility(messageVisibility);
            this.divisionView.setVisibility(divisionVisibility);
            com.yy.somepop.utils.AttrSettingUtils.setDivisionColor(this.divisionView, modelDivisionColor);
            // divisionView and titleDivision are sized with setDivisionSizeForV, while the left
            // and right dividers use setDivisionSizeForH; all of them take the same divisionSize.
            com.yy.somepop.utils.AttrSettingUtils.setDivisionSizeForV(this.divisionView, modelDivisionSize);
            com.yy.somepop.utils.AttrSettingUtils.setGravity(this.titleView, modelTitleAlign);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
            this.titleView.setVisibility(titleVisibility);
            com.yy.somepop.utils.AttrSettingUtils.setTextSize(this.titleView, modelTitleSize);
            com.yy.somepop.utils.AttrSettingUtils.setTextColor(this.titleView, modelTitleColor);
            com.yy.somepop.utils.AttrSettingUtils.setTvBackground(this.titleView, modelTitleBackground);
            com.yy.somepop.utils.AttrSettingUtils.setLLBackground(this.rootLayout, modelDefaultBackground);
            com.yy.somepop.utils.AttrSettingUtils.setDivisionColor(this.titleDivision, modelDivisionColor);
            com.yy.somepop.utils.AttrSettingUtils.setDivisionSizeForV(this.titleDivision, modelDivisionSize);
            com.yy.somepop.utils.AttrSettingUtils.setDivisionColor(this.leftDivision, modelDivisionColor);
            com.yy.somepop.utils.AttrSettingUtils.setDivisionSizeForH(this.leftDivision, modelDivisionSize);
            // The left and right dividers share the side buttons' visibility, so they disappear
            // together with those buttons.
            this.leftDivision.setVisibility(sideButtonVisibility);
            com.yy.somepop.utils.AttrSettingUtils.setDivisionColor(this.rightDivision, modelDivisionColor);
            com.yy.somepop.utils.AttrSettingUtils.setDivisionSizeForH(this.rightDivision, modelDivisionSize);
            this.rightDivision.setVisibility(sideButtonVisibility);
        }
        // Listeners are attached only when bit 0x2 is set, and only invalidateAll sets that bit; a
        // plain setModel leaves the existing listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftButton.setOnClickListener(leftClickListener);
            this.rightButton.setOnClickListener(rightClickListener);
            this.centerButton.setOnClickListener(centerClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.yy.somepop.base.BaseDialogModel model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onLeftListener();
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.yy.somepop.base.BaseDialogModel model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onCenterListener();
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.yy.somepop.base.BaseDialogModel model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onRightListener();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (DialogBaseBinding) DataBindingUtil.inflate(inflater,
                com.telmera.java.itraffic.R.layout.dialog_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telmera.java.itraffic.R.layout.dialog_base, null, false), bindingComponent);
    }

    @NonNull
    public static DialogBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBaseBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
