/*
 * Binds the notice detail layout, showing one nullable string, content, in the TextView at slot 1.
 * setContent stores the string, ORs bit 1, notifies observers under id 2 and schedules a rebind.
 * executeBindings rewrites the text when bit 1 or the full-rebind bit 2 is set. getContent returns
 * the stored value directly, which can be newer than the text shown before the rebind runs.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

/**
 * Binding for the message detail layout: the text in slot 1 shows the content variable.
 */
public class ActivityNoticeDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private String content;
    /**
     * -1 is all bits; invalidateAll in the constructor narrows it to 2, the full-rebind bit, so
     * the first pass sets the text.
     */
    private long mDirtyFlags = -1L;

    public ActivityNoticeDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots, both found through binding tags: 0 is the root and 1 is the TextView, so both
        // tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; it is the same id that setContent passes to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable String content) {
        this.content = content;
        synchronized (this) {
            // Bit 1 marks content as changed; ORing keeps the full-rebind bit if it is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public String getContent() {
        return content;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no local field id ever matches and the result is
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setContent that races with this pass sets bit 1
            // again and triggers another rebind.
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so the value shown is the latest one stored, even if it changed
        // after the flags were read.
        String content = this.content;
        // 3 is 2|1: either a new content value or a full rebind rewrites the text. For example,
        // flags 1 give 1&3 = 1, so the text is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, content);
        }
    }

    @NonNull
    public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNoticeDetailsBinding>inflate(inflater, R.layout.activity_notice_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the view through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.activity_notice_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoticeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag is rejected with a RuntimeException.
        if (!"layout/activity_notice_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeDetailsBinding(bindingComponent, view);
    }
}
