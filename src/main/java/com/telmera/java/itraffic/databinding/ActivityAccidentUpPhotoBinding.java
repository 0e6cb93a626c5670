/*
 * Binds the accident photo upload screen's views to an AccidentUpPhotoViewModel. The constructor
 * pulls each view from the inflated tree into a final field, then marks every binding dirty.
 * setModel and changes to the model's IfGetLocation ObservableBoolean add bits to mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock. It routes
 * clicks on the seven photo slots, the seven clear buttons and the next-step button to the model,
 * and shows or hides four location views from the boolean. The static inflate and bind methods
 * build an instance from the layout or from an already inflated root.
 */
package com.telmera.java.itraffic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpPhotoViewModel;

/**
 * Holds one field per view of the layout plus the model variable, the dirty bits and three
 * reusable click wrappers; all view fields are set once in the constructor and never reassigned.
 */
public class ActivityAccidentUpPhotoBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by resource id to their index in the
     * bindings array. Indexes 20 to 42 come after slots 0 to 19, which hold the views that
     * bindings drive or tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.scroll_layout, 21);
        sViewsWithIds.put(R.id.location_layout, 22);
        sViewsWithIds.put(R.id.manual_input, 23);
        sViewsWithIds.put(R.id.cb_accident_speed, 24);
        sViewsWithIds.put(R.id.tv_accident_weather, 25);
        sViewsWithIds.put(R.id.accident_record_number_text, 26);
        sViewsWithIds.put(R.id.accident_record_number, 27);
        sViewsWithIds.put(R.id.safety_tips_textview, 28);
        sViewsWithIds.put(R.id.accident_photo_layout_01, 29);
        sViewsWithIds.put(R.id.accident_photo_upload_layout_01, 30);
        sViewsWithIds.put(R.id.accident_photo_layout_02, 31);
        sViewsWithIds.put(R.id.accident_photo_upload_layout_02, 32);
        sViewsWithIds.put(R.id.accident_photo_layout_03, 33);
        sViewsWithIds.put(R.id.accident_photo_upload_layout_03, 34);
        sViewsWithIds.put(R.id.accident_photo_layout_04, 35);
        sViewsWithIds.put(R.id.accident_photo_upload_layout_04, 36);
        sViewsWithIds.put(R.id.accident_photo_layout_05, 37);
        sViewsWithIds.put(R.id.accident_photo_upload_layout_05, 38);
        sViewsWithIds.put(R.id.accident_photo_layout_06, 39);
        sViewsWithIds.put(R.id.accident_photo_upload_layout_06, 40);
        sViewsWithIds.put(R.id.accident_photo_layout_07, 41);
        sViewsWithIds.put(R.id.accident_photo_upload_layout_07, 42);
    }
    // views
    @NonNull
    public final android.widget.ImageView photoImage01;
    @NonNull
    public final android.widget.ImageView photoImage02;
    @NonNull
    public final android.widget.ImageView photoImage03;
    @NonNull
    public final android.widget.ImageView photoImage04;
    @NonNull
    public final android.widget.ImageView photoImage05;
    @NonNull
    public final android.widget.ImageView photoImage06;
    @NonNull
    public final android.widget.ImageView photoImage07;
    @NonNull
    public final android.widget.LinearLayout accidentPhotoLayout01;
    @NonNull
    public final android.widget.LinearLayout accidentPhotoLayout02;
    @NonNull
    public final android.widget.LinearLayout accidentPhotoLayout03;
    @NonNull
    public final android.widget.LinearLayout accidentPhotoLayout04;
    @NonNull
    public final android.widget.LinearLayout accidentPhotoLayout05;
    @NonNull
    public final android.widget.LinearLayout accidentPhotoLayout06;
    @NonNull
    public final android.widget.LinearLayout accidentPhotoLayout07;
    @NonNull
    public final android.widget.RelativeLayout accidentPhotoUploadLayout01;
    @NonNull
    public final android.widget.RelativeLayout accidentPhotoUploadLayout02;
    @NonNull
    public final android.widget.RelativeLayout accidentPhotoUploadLayout03;
    @NonNull
    public final android.widget.RelativeLayout accidentPhotoUploadLayout04;
    @NonNull
    public final android.widget.RelativeLayout accidentPhotoUploadLayout05;
    @NonNull
    public final android.widget.RelativeLayout accidentPhotoUploadLayout06;
    @NonNull
    public final android.widget.RelativeLayout accidentPhotoUploadLayout07;
    @NonNull
    public final android.widget.Button nextStepButton;
    @NonNull
    public final android.widget.TextView accidentRecordNumber;
    @NonNull
    public final android.widget.TextView accidentRecordNumberText;
    @NonNull
    public final android.widget.CheckBox cbAccidentSpeed;
    @NonNull
    public final android.widget.TextView locationInfoText;
    @NonNull
    public final android.widget.ImageView clearImageButton01;
    @NonNull
    public final android.widget.ImageView clearImageButton02;
    @NonNull
    public final android.widget.ImageView clearImageButton03;
    @NonNull
    public final android.widget.ImageView clearImageButton04;
    @NonNull
    public final android.widget.ImageView clearImageButton05;
    @NonNull
    public final android.widget.ImageView clearImageButton06;
    @NonNull
    public final android.widget.ImageView clearImageButton07;
    @NonNull
    public final android.widget.ImageView locationIcon;
    @NonNull
    public final android.widget.RelativeLayout locationLayout;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final android.widget.TextView manualLocationText;
    @NonNull
    public final android.widget.TextView manualInput;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView safetyTipsTextView;
    @NonNull
    public final android.widget.RelativeLayout scrollLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView accidentWeatherTextView;
    // variables
    @Nullable
    private AccidentUpPhotoViewModel model;
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl clearImageListener;
    /**
     * Each wrapper is created lazily on the first pass that has a model and is then reused; later
     * passes only point it at the current model through setValue.
     */
    private OnClickListenerImpl1 uploadImageListener;
    private OnClickListenerImpl2 nextStepListener;

    /**
     * Passing 1 to the superclass reserves one observed-field slot, local id 0, which holds the
     * IfGetLocation boolean. mapBindings fills a 43-entry array: the root at index 0 and each
     * other view at the index its field reads below.
     */
    public ActivityAccidentUpPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.photoImage01 = (android.widget.ImageView) bindings[5];
        // One upload listener is shared by all seven photo slots and receives the clicked view, so
        // these tags, "0" to "6", are what tell the slots apart.
        this.photoImage01.setTag("0");
        this.photoImage02 = (android.widget.ImageView) bindings[7];
        this.photoImage02.setTag("1");
        this.photoImage03 = (android.widget.ImageView) bindings[9];
        this.photoImage03.setTag("2");
        this.photoImage04 = (android.widget.ImageView) bindings[11];
        this.photoImage04.setTag("3");
        this.photoImage05 = (android.widget.ImageView) bindings[13];
        this.photoImage05.setTag("4");
        this.photoImage06 = (android.widget.ImageView) bindings[15];
        this.photoImage06.setTag("5");
        this.photoImage07 = (android.widget.ImageView) bindings[17];
        this.photoImage07.setTag("6");
        this.accidentPhotoLayout01 = (android.widget.LinearLayout) bindings[29];
        this.accidentPhotoLayout02 = (android.widget.LinearLayout) bindings[31];
        this.accidentPhotoLayout03 = (android.widget.LinearLayout) bindings[33];
        this.accidentPhotoLayout04 = (android.widget.LinearLayout) bindings[35];
        this.accidentPhotoLayout05 = (android.widget.LinearLayout) bindings[37];
        this.accidentPhotoLayout06 = (android.widget.LinearLayout) bindings[39];
        this.accidentPhotoLayout07 = (android.widget.LinearLayout) bindings[41];
        this.accidentPhotoUploadLayout01 = (android.widget.RelativeLayout) bindings[30];
        this.accidentPhotoUploadLayout02 = (android.widget.RelativeLayout) bindings[32];
        this.accidentPhotoUploadLayout03 = (android.widget.RelativeLayout) bindings[34];
        this.accidentPhotoUploadLayout04 = (android.widget.RelativeLayout) bindings[36];
        this.accidentPhotoUploadLayout05 = (android.widget.RelativeLayout) bindings[38];
        this.accidentPhotoUploadLayout06 = (android.widget.RelativeLayout) bindings[40];
        this.accidentPhotoUploadLayout07 = (android.widget.RelativeLayout) bindings[42];
        this.nextStepButton = (android.widget.Button) bindings[19];
        // Views that the bindings drive have their tag cleared here, while the photo images
        // instead got their index tags above.
        this.nextStepButton.setTag(null);
        this.accidentRecordNumber = (android.widget.TextView) bindings[27];
        this.accidentRecordNumberText = (android.widget.TextView) bindings[26];
        this.cbAccidentSpeed = (android.widget.CheckBox) bindings[24];
        this.locationInfoText = (android.widget.TextView) bindings[2];
        this.locationInfoText.setTag(null);
        this.clearImageButton01 = (android.widget.ImageView) bindings[6];
        this.clearImageButton01.setTag(null);
        this.clearImageButton02 = (android.widget.ImageView) bindings[8];
        this.clearImageButton02.setTag(null);
        this.clearImageButton03 = (android.widget.ImageView) bindings[10];
        this.clearImageButton03.setTag(null);
        this.clearImageButton04 = (android.widget.ImageView) bindings[12];
        this.clearImageButton04.setTag(null);
        this.clearImageButton05 = (android.widget.ImageView) bindings[14];
        this.clearImageButton05.setTag(null);
        this.clearImageButton06 = (android.widget.ImageView) bindings[16];
        this.clearImageButton06.setTag(null);
        this.clearImageButton07 = (android.widget.ImageView) bindings[18];
        this.clearImageButton07.setTag(null);
        this.locationIcon = (android.widget.ImageView) bindings[3];
        this.locationIcon.setTag(null);
        this.locationLayout = (android.widget.RelativeLayout) bindings[22];
        this.loadingProgress = (android.widget.ProgressBar) bindings[1];
        this.loadingProgress.setTag(null);
        this.manualLocationText = (android.widget.TextView) bindings[4];
        this.manualLocationText.setTag(null);
        this.manualInput = (android.widget.TextView) bindings[23];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.safetyTipsTextView = (android.widget.TextView) bindings[28];
        this.scrollLayout = (android.widget.RelativeLayout) bindings[21];
        this.scrollView = (android.widget.ScrollView) bindings[20];
        this.accidentWeatherTextView = (android.widget.TextView) bindings[25];
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4, so the first executeBindings sets
        // listeners and visibilities even before any model is given.
        invalidateAll();
    }

    /**
     * Bit 0x4 means a full refresh. It overwrites the flags rather than ORing because both masks
     * executeBindings tests, 0x7 and 0x6, already contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings; it reads under the same
     * lock that setModel and the field callback use to set bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (4 == variableId) {
                setModel((AccidentUpPhotoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass rebuild the click wrappers and re-read IfGetLocation. A null
     * model is allowed and leads to cleared listeners and the default visibilities.
     */
    public void setModel(@Nullable AccidentUpPhotoViewModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 4 changed before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public AccidentUpPhotoViewModel getModel() {
        return model;
    }

    /**
     * Called for observables registered through updateRegistration. Local id 0 is the only slot,
     * holding IfGetLocation, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIfGetLocationChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIfGetLocationChange(android.databinding.ObservableBoolean IfGetLocation, int fieldId) {
        // Field id 0 is the value change an ObservableBoolean reports when set. Bit 0x1 passes
        // mask 0x7 but not 0x6, so only the visibilities are recomputed and the listeners are left
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving mid-pass sets fresh bits
     * and triggers another pass instead of being lost. Mask 0x7 matches any change, 0x6 only a
     * model swap or a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: the listener locals stay null and the
        // boolean stays false.
        int modelIfGetLocationViewVISIBLEViewGONE = 0;
        int modelIfGetLocationViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean modelIfGetLocation = null;
        com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpPhotoViewModel model = this.model;
        boolean modelIfGetLocationGet = false;
        OnClickListenerImpl modelClearImageListener = null;
        OnClickListenerImpl1 modelUploadImageListener = null;
        OnClickListenerImpl2 modelNextStepListener = null;



        if ((dirtyFlags & 0x7L) != 0) {
            // The wrappers are touched only when the model itself changed or everything was
            // invalidated; a bare IfGetLocation change skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        if(clearImageListener == null) {
                            clearImageListener = new OnClickListenerImpl();
                        }
                        // setValue hands back the wrapper itself here, since this branch runs only
                        // with a non-null model.
                        modelClearImageListener = clearImageListener.setValue(model);
                        if(uploadImageListener == null) {
                            uploadImageListener = new OnClickListenerImpl1();
                        }
                        modelUploadImageListener = uploadImageListener.setValue(model);
                        if(nextStepListener == null) {
                            nextStepListener = new OnClickListenerImpl2();
                        }
                        modelNextStepListener = nextStepListener.setValue(model);
                    }
            }

                // IfGetLocation is re-read on every pass, so the registration below follows a swap
                // to a model whose boolean is a different object.
                if (model != null) {
                    // read model.IfGetLocation
                    modelIfGetLocation = model.getIfGetLocation();
                }
                // Moves the observer in slot 0 onto the current boolean and drops any earlier one;
                // with a null model nothing stays observed.
                updateRegistration(0, modelIfGetLocation);


                if ((dirtyFlags & 0x7L) != 0) {
                    if (modelIfGetLocation != null) {
                        // read model.IfGetLocation.get()
                        modelIfGetLocationGet = modelIfGetLocation.get();
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(modelIfGetLocationGet) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // Worked case: get() true gives GONE to locationInfoText and loadingProgress
                    // and VISIBLE to locationIcon and manualLocationText. False, which includes
                    // the null-model case, gives the reverse.
                    modelIfGetLocationViewVISIBLEViewGONE = ((modelIfGetLocationGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    modelIfGetLocationViewGONEViewVISIBLE = ((modelIfGetLocationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // With a null model the listener locals are still null here, so all fifteen views lose
        // their click listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.photoImage01.setOnClickListener(modelUploadImageListener);
            this.photoImage02.setOnClickListener(modelUploadImageListener);
            this.photoImage03.setOnClickListener(modelUploadImageListener);
            this.photoImage04.setOnClickListener(modelUploadImageListener);
            this.photoImage05.setOnClickListener(modelUploadImageListener);
            this.photoImage06.setOnClickListener(modelUploadImageListener);
            this.photoImage07.setOnClickListener(modelUploadImageListener);
            this.nextStepButton.setOnClickListener(modelNextStepListener);
            this.clearImageButton01.setOnClickListener(modelClearImageListener);
            this.clearImageButton02.setOnClickListener(modelClearImageListener);
            this.clearImageButton03.setOnClickListener(modelClearImageListener);
            this.clearImageButton04.setOnClickListener(modelClearImageListener);
            this.clearImageButton05.setOnClickListener(modelClearImageListener);
            this.clearImageButton06.setOnClickListener(modelClearImageListener);
            this.clearImageButton07.setOnClickListener(modelClearImageListener);
        }
        // The two values are opposite, so exactly one of the two view pairs shows at any time.
        if ((dirtyFlags & 0x7L) != 0) {

            this.locationInfoText.setVisibility(modelIfGetLocationViewVISIBLEViewGONE);
            this.locationIcon.setVisibility(modelIfGetLocationViewGONEViewVISIBLE);
            this.loadingProgress.setVisibility(modelIfGetLocationViewVISIBLEViewGONE);
            this.manualLocationText.setVisibility(modelIfGetLocationViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpPhotoViewModel value;
        /**
         * Returns null for a null model so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public OnClickListenerImpl setValue(com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpPhotoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Relies on setValue having last been given a non-null model, which is the only way this
         * file calls it.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearImage(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpPhotoViewModel value;
        public OnClickListenerImpl1 setValue(com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpPhotoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked photo view, whose tag carries its slot index, to
            // onClickImgUpload.
            this.value.onClickImgUpload(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpPhotoViewModel value;
        public OnClickListenerImpl2 setValue(com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpPhotoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the next-step button click to goNext.
            this.value.goNext(arg0);
        }
    }
    @NonNull
    public static ActivityAccidentUpPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccidentUpPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which may attach to root when attachToRoot is true;
        // the cast relies on DataBindingUtil returning this binding type for this layout.
        return (ActivityAccidentUpPhotoBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_accident_up_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccidentUpPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccidentUpPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag and binds it.
        return bind(inflater.inflate(R.layout.activity_accident_up_photo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAccidentUpPhotoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccidentUpPhotoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout marker string. Any other view, or a root whose tag
        // was cleared or changed, is refused with a RuntimeException before any field is read.
        if (!"layout/activity_accident_up_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccidentUpPhotoBinding(bindingComponent, view);
    }
}
