/*
 * Binds the readily-take details layout to one MyReadilyDetailRespond.ResultBean. The constructor
 * looks up every view once, and setModel or invalidateAll sets a bit in mDirtyFlags and schedules
 * a rebind. executeBindings later reads and clears those bits and passes the bean's three picture
 * URLs to ReadilyTakeDetailViewModel.loadImage for picture1, picture2 and picture3. The title,
 * status, time and preview views are only exposed as public fields, and no code here writes to
 * them. Instances come from the static inflate and bind methods, which all reach the constructor
 * after the root's tag is checked.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.readilytake.model.viewmodel.ReadilyTakeDetailViewModel;
import com.telmera.java.itraffic.ui.view.KVItemView;
import com.telmera.java.itraffic.views.mvp.model.respond.MyReadilyDetailRespond;

/**
 * Binds R.layout.activity_readily_take_details: the three photos of the report come from the model through the
 * "imageUrl" adapter; status, time and the photo preview are handled by the screen.
 */
public class ActivityReadilyTakeDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views 4 to 10 are found by their id and stored at these indexes of the bindings array;
        // indexes 0 to 3 (the root and the three pictures) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.status_item, 5);
        sViewsWithIds.put(R.id.time_item, 6);
        sViewsWithIds.put(R.id.preview_layout, 7);
        sViewsWithIds.put(R.id.preview_mask, 8);
        sViewsWithIds.put(R.id.preview_image, 9);
        sViewsWithIds.put(R.id.preview_overlay, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView picture1;
    @NonNull
    public final ImageView picture2;
    @NonNull
    public final ImageView picture3;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final KVItemView statusItem;
    @NonNull
    public final KVItemView timeItem;
    @NonNull
    public final FrameLayout previewLayout;
    @NonNull
    public final View previewMask;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final View previewOverlay;
    @Nullable
    private MyReadilyDetailRespond.ResultBean model;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full refresh; the starting value -1 is overwritten
     * by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityReadilyTakeDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the size of the bindings array, one slot for each index 0 to 10 read below; a cast
        // fails with ClassCastException if the layout holds another view type at an index.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tag on each view that carries an expression leaves no binding tags behind
        // once the views are mapped.
        this.mboundView0.setTag(null);
        this.picture1 = (ImageView) bindings[1];
        this.picture1.setTag(null);
        this.picture2 = (ImageView) bindings[2];
        this.picture2.setTag(null);
        this.picture3 = (ImageView) bindings[3];
        this.picture3.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[4];
        this.statusItem = (KVItemView) bindings[5];
        this.timeItem = (KVItemView) bindings[6];
        this.previewLayout = (FrameLayout) bindings[7];
        this.previewMask = (View) bindings[8];
        this.previewImage = (ImageView) bindings[9];
        this.previewOverlay = (View) bindings[10];
        // Stores this binding on the root view so that a later lookup of the binding from the view
        // returns this object.
        setRootTag(root);
        // Marks everything dirty so the first pass loads the pictures even if setModel is never
        // called; with no model, that pass passes null URLs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full refresh replaces any pending bits, and 0x2 lies inside
            // the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setModel or invalidateAll until the next executeBindings zeroes the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 4 is accepted, the same id setModel reports to notifyPropertyChanged; a value of
        // another type throws ClassCastException at the cast, and any other id returns false.
        if (4 == variableId) {
            setModel((MyReadilyDetailRespond.ResultBean) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable MyReadilyDetailRespond.ResultBean model) {
        // The bean is kept as a plain reference with no observer, so edits made to it after this
        // call appear only after another setModel or invalidateAll.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The rebind is scheduled rather than run here; executeBindings reads whichever model is
        // set when it runs.
        super.requestRebind();
    }

    @Nullable
    public MyReadilyDetailRespond.ResultBean getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered by this binding, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then zeroing the flags inside the lock means a setModel that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyReadilyDetailRespond.ResultBean model = this.model;
        String modelPicUrl1 = null;
        String modelPicUrl2 = null;
        String modelPicUrl3 = null;
        // 0x3 covers the model bit 0x1 and the refresh bit 0x2: setModel alone leaves flags 0x1,
        // and 0x1 & 0x3 = 1 is non-zero, so all three pictures are reloaded.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the three URLs stay null, and loadImage is still called for each
            // picture.
            if (model != null) {
                modelPicUrl1 = model.getPicUrl1();
                modelPicUrl2 = model.getPicUrl2();
                modelPicUrl3 = model.getPicUrl3();
            }
            ReadilyTakeDetailViewModel.loadImage(this.picture1, modelPicUrl1);
            ReadilyTakeDetailViewModel.loadImage(this.picture2, modelPicUrl2);
            ReadilyTakeDetailViewModel.loadImage(this.picture3, modelPicUrl3);
        }
    }

    @NonNull
    public static ActivityReadilyTakeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReadilyTakeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding through its
        // layout-to-binding lookup rather than by calling bind here.
        return DataBindingUtil.<ActivityReadilyTakeDetailsBinding>inflate(inflater, R.layout.activity_readily_take_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReadilyTakeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReadilyTakeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_readily_take_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReadilyTakeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReadilyTakeDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root inflated from this layout carries exactly this tag; any other view is rejected
        // with a RuntimeException that names the tag it had.
        if (!"layout/activity_readily_take_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReadilyTakeDetailsBinding(bindingComponent, view);
    }
}
