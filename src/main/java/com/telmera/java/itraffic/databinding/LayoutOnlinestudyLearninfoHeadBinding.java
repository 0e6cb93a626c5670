/*
 * Binds the head of the study record list to one OnlineStudyGetCrrStudyInfoRespond.ResultBean.
 * Seven views show the user name, start and end time, minutes already studied and required, and
 * the progress as both a bar and text. The avatar, id card text and start button are only exposed
 * as fields for the caller to handle. setModel, or setVariable with id 4, stores the bean, sets
 * dirty bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings takes and clears
 * the bits under the instance lock and, when either was set, rewrites all seven views together
 * from the current bean.
 */
package com.telmera.java.itraffic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.bean.respond.OnlineStudyGetCrrStudyInfoRespond;

/**
 * Binds the head of the study record list, R.layout.layout_onlinestudy_learninfo_head: name, study period,
 * minutes studied and required, and the progress from the model.
 */
public class LayoutOnlinestudyLearninfoHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id and take slots 8 to 10, after the tagged views at 0 to
        // 7, which makes the 11 slots mapped below.
        sViewsWithIds.put(R.id.avatar_image, 8);
        sViewsWithIds.put(R.id.id_card_text, 9);
        sViewsWithIds.put(R.id.start_learn_button, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ProgressBar mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView idCardText;
    @NonNull
    public final Button startLearnButton;
    @Nullable
    private OnlineStudyGetCrrStudyInfoRespond.ResultBean model;
    private long mDirtyFlags = -1;

    public LayoutOnlinestudyLearninfoHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 11 must stay one more than the highest slot, 10, so that every index read
        // below exists in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view's tag is cleared once it has been mapped, and setRootTag then stores
        // the binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Views found by id are not tag-cleared and receive no values from the model.
        this.avatarImage = (ImageView) bindings[8];
        this.idCardText = (TextView) bindings[9];
        this.startLearnButton = (Button) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 asks for a full rebind; it replaces the -1 start value rather than being OR-ed
            // into it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 4 is the only variable; other ids return false without touching the model.
        if (4 == variableId) {
            setModel((OnlineStudyGetCrrStudyInfoRespond.ResultBean) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable OnlineStudyGetCrrStudyInfoRespond.ResultBean model) {
        this.model = model;
        synchronized (this) {
            // The OR keeps a pending full rebind, so invalidateAll followed by setModel leaves the
            // flags at 3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on variable 4 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public OnlineStudyGetCrrStudyInfoRespond.ResultBean getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a bit set by a later setModel
            // is not lost but waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnlineStudyGetCrrStudyInfoRespond.ResultBean model = this.model;
        String modelUserName = null;
        String modelStartTime = null;
        String modelEndTime = null;
        String modelAlreadyStudyMinutes = null;
        String modelMustStudyMinutes = null;
        String modelProgeressValueString = null;
        int modelProgressValue = 0;
        // Either bit triggers a rewrite of all seven views; changes are not split per field.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, every text is given null and the bar is given 0, rather than
            // keeping the values from an earlier bean.
            if (model != null) {
                modelUserName = model.getUserName();
                modelStartTime = model.getStartTime();
                modelEndTime = model.getEndTime();
                modelAlreadyStudyMinutes = model.getAlreadyStudyMinutes();
                modelMustStudyMinutes = model.getMustStudyMinutes();
                modelProgeressValueString = model.getProgeressValueString();
                modelProgressValue = model.getProgressValue();
            }
            TextViewBindingAdapter.setText(this.mboundView1, modelUserName);
            TextViewBindingAdapter.setText(this.mboundView2, modelStartTime);
            TextViewBindingAdapter.setText(this.mboundView3, modelEndTime);
            TextViewBindingAdapter.setText(this.mboundView4, modelAlreadyStudyMinutes);
            TextViewBindingAdapter.setText(this.mboundView5, modelMustStudyMinutes);
            // The bar takes the int from getProgressValue, while the text below takes
            // getProgeressValueString; they come from separate getters and match only if the bean
            // keeps them in step.
            this.mboundView6.setProgress(modelProgressValue);
            TextViewBindingAdapter.setText(this.mboundView7, modelProgeressValueString);
        }
    }

    @NonNull
    public static LayoutOnlinestudyLearninfoHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOnlinestudyLearninfoHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and picks this class from the layout id.
        return DataBindingUtil.<LayoutOnlinestudyLearninfoHeadBinding>inflate(inflater, R.layout.layout_onlinestudy_learninfo_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutOnlinestudyLearninfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOnlinestudyLearninfoHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and wraps the view through bind.
        return bind(inflater.inflate(R.layout.layout_onlinestudy_learninfo_head, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutOnlinestudyLearninfoHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOnlinestudyLearninfoHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's exact marker tag is accepted; anything else,
        // including a null tag, throws a RuntimeException.
        if (!"layout/layout_onlinestudy_learninfo_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOnlinestudyLearninfoHeadBinding(bindingComponent, view);
    }
}
