/*
 * Binds an online study video row to a VideoBean. The cover image URL goes to
 * AttrSettingUtils.setSrc, and the name, type and length strings go to three text views. setModel
 * or setVariable records the bean and sets bit 1 of mDirtyFlags, and invalidateAll sets bit 2.
 * executeBindings copies and clears the flags under the instance lock before it writes any view.
 * contentLayout and playIcon are exposed for callers but never written here; the constructor finds
 * them by id through the static map, which is built when the class loads.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.bean.respond.OnlineStudyGetCrrStudyInfoRespond;
import com.telmera.java.itraffic.utils.AttrSettingUtils;

public class ItemOnlinestudyVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set until invalidateAll in the constructor sets it to 2. Every access is
     * guarded by the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ImageView playIcon;
    @Nullable
    private OnlineStudyGetCrrStudyInfoRespond.ResultBean.VideoBean model;

    public ItemOnlinestudyVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses seven slots: 0 to 4 hold the tagged bound views, and 5 and 6 hold the content
        // layout and play icon, found by id through sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the bound views get setTag(null).
        this.contentLayout = (LinearLayout)bindings[5];
        this.coverImage = (ImageView)bindings[1];
        this.coverImage.setTag(null);
        this.playIcon = (ImageView)bindings[6];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(ItemOnlinestudyVideoBinding.this) {
            // Replaces pending bits with 2, which is inside mask 3, so the next pass rewrites all
            // four views.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(ItemOnlinestudyVideoBinding.this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the bean, and a value of another type throws ClassCastException. Any other id
        // returns false.
        if(4 == variableId) {
            this.setModel((OnlineStudyGetCrrStudyInfoRespond.ResultBean.VideoBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable OnlineStudyGetCrrStudyInfoRespond.ResultBean.VideoBean model) {
        this.model = model;
        // Sets the bit under the lock shared with executeBindings, so an update made mid-pass
        // triggers another pass.
        synchronized(ItemOnlinestudyVideoBinding.this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public OnlineStudyGetCrrStudyInfoRespond.ResultBean.VideoBean getModel() {
        return this.model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String modelVideoType = null;
        String modelVideoLength = null;
        String modelVideoCoverImgUrl = null;
        String modelVideoName = null;
        synchronized(ItemOnlinestudyVideoBinding.this) {
            // Copies and clears the flags in one locked step. Later changes set fresh bits for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnlineStudyGetCrrStudyInfoRespond.ResultBean.VideoBean model = this.model;
        // The getters run only when mask 3 matches and a model is present. Example: after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so all four strings are read. A null model
        // leaves them null, and null is still passed to each setter.
        if((dirtyFlags & 3L) != 0L && model != null) {
            modelVideoType = model.getVideoType();
            modelVideoLength = model.getVideoLength();
            modelVideoCoverImgUrl = model.getVideoCoverImgUrl();
            modelVideoName = model.getVideoName();
        }

        if((dirtyFlags & 3L) != 0L) {
            // The cover URL may be null here, and setSrc receives it as is.
            AttrSettingUtils.setSrc(this.coverImage, modelVideoCoverImgUrl);
            TextViewBindingAdapter.setText(this.mboundView2, modelVideoName);
            TextViewBindingAdapter.setText(this.mboundView3, modelVideoType);
            TextViewBindingAdapter.setText(this.mboundView4, modelVideoLength);
        }

    }

    @NonNull
    public static ItemOnlinestudyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnlinestudyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOnlinestudyVideoBinding) DataBindingUtil.inflate(inflater, R.layout.item_onlinestudy_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOnlinestudyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnlinestudyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view without a parent and passes it through bind, so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_onlinestudy_video, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOnlinestudyVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnlinestudyVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_onlinestudy_video is accepted. Any other view throws a
        // RuntimeException that shows its tag.
        if(!"layout/item_onlinestudy_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemOnlinestudyVideoBinding(bindingComponent, view);
        }
    }

    static {
        // Maps the content layout and play icon ids to slots 5 and 6, which must match the
        // constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_ll, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
    }
}
