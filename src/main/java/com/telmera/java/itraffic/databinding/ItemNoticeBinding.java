/*
 * Binds one notice row to a MessagBean by setting its title text, a creation time and a read or
 * unread status icon. setModel or setVariable stores the message and sets bit 1 of the shared
 * mDirtyFlags, while invalidateAll sets bit 2. The data binding framework later runs
 * executeBindings, which takes and clears those flags under the instance lock. It then reads the
 * model, picks the icon from the read state and writes all three views. The inflate and bind
 * factories are the entry points, and both require the item_notice root tag.
 */
package com.telmera.java.itraffic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.AttrSettingUtils;
import com.telmera.java.itraffic.views.mvp.model.respond.MsgSelectAllRespond;

public class ItemNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 2. The field is
     * only touched under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView titleView;
    @Nullable
    private MsgSelectAllRespond.ResultBean.MessagBean model;

    public ItemNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot numbers do not follow field order: the status icon is 1, the title is 2 and the
        // time text is 3. The casts below must match the layout's binding indices.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[3];
        this.mboundView1.setTag(null);
        this.statusIcon = (ImageView)bindings[1];
        this.statusIcon.setTag(null);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(ItemNoticeBinding.this) {
            // Overwrites any pending bits with 2. That bit is still inside mask 3, so every view
            // refreshes on the next pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(ItemNoticeBinding.this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable, and a value of the wrong type throws ClassCastException in
        // the cast. Any other id returns false.
        if(4 == variableId) {
            this.setModel((MsgSelectAllRespond.ResultBean.MessagBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable MsgSelectAllRespond.ResultBean.MessagBean model) {
        this.model = model;
        // Sets the flag under the same lock executeBindings uses, so an update made during a pass
        // schedules another pass.
        synchronized(ItemNoticeBinding.this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public MsgSelectAllRespond.ResultBean.MessagBean getModel() {
        return this.model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        boolean isRead = false;
        String modelTitle = null;
        long modelCreatedate = 0L;
        int modelReadstate = 0;
        Drawable statusIconAndroidDrawableIconNoticeRead = null;
        // Takes a snapshot of the flags and clears them in one locked step, so the rest of the
        // pass works from a stable copy.
        synchronized(ItemNoticeBinding.this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MsgSelectAllRespond.ResultBean.MessagBean model = this.model;
        // Mask 3 matches a new model (bit 1) or an invalidation (bit 2). With a null model the
        // defaults remain: a null title, creation time 0 and read state 0.
        if((dirtyFlags & 3L) != 0L && model != null) {
            modelTitle = model.getTitle();
            modelReadstate = model.getReadstate();
            modelCreatedate = model.getCreatedate();
        }

        if((dirtyFlags & 3L) != 0L) {
            // Only read state 1 counts as read. Example: read state 1 selects icon_notice_read,
            // while 0, 2 or a null model select icon_notice_unread.
            isRead = modelReadstate == 1;
            if((dirtyFlags & 3L) != 0L) {
                if(isRead) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if(isRead) {
                // The drawable is loaded through statusIcon's resources on each refresh.
                statusIconAndroidDrawableIconNoticeRead = this.getDrawableFromResource(this.statusIcon, R.drawable.icon_notice_read);
            } else {
                statusIconAndroidDrawableIconNoticeRead = this.getDrawableFromResource(this.statusIcon, R.drawable.icon_notice_unread);
            }
        }

        if((dirtyFlags & 3L) != 0L) {
            // Receives the raw creation time as a long, which is 0 when the model is null.
            AttrSettingUtils.setDateAndTime(this.mboundView1, modelCreatedate);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconAndroidDrawableIconNoticeRead);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }

    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.item_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_notice, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from item_notice fails here with a RuntimeException that shows the
        // tag it found.
        if(!"layout/item_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemNoticeBinding(bindingComponent, view);
        }
    }
}
