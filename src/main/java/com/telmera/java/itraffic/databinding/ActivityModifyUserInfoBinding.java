/*
 * Binds the modify-user-info layout, pushing two nullable strings, email and nickname, into their
 * EditTexts. Each setter stores its value, ORs its own dirty bit, notifies observers and schedules
 * a rebind. executeBindings takes a snapshot of the bits under the lock, clears them, and rewrites
 * only the EditTexts whose bit, or the full-rebind bit, is set. The two LinearLayouts are exposed
 * only as views found by id.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telmera.java.itraffic.R;

/**
 * Binding for the modify-user-info page.
 */
public class ActivityModifyUserInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 4; after
     * that, each bit stands for one pending change.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etNickname;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final LinearLayout llNickname;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Read only in executeBindings, so a new value reaches etEmail only after the scheduled rebind
     * runs.
     */
    @Nullable
    private String email;
    @Nullable
    private String nickname;

    public ActivityModifyUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: 0 is the root, 1 and 2 are the EditTexts found by binding tag, and 3 and 4 are
        // the LinearLayouts found through the id table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etEmail = (EditText) bindings[1];
        this.etEmail.setTag(null);
        this.etNickname = (EditText) bindings[2];
        this.etNickname.setTag(null);
        this.llEmail = (LinearLayout) bindings[3];
        // The id-table views carry no binding tag, so they are not cleared as the three tagged
        // views above are.
        this.llNickname = (LinearLayout) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is email, 2 nickname, 4 a full rebind.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the two handled here returns false, and no field is changed.
        boolean variableSet = true;
        // Generated ids: 3 email, 6 nickname.
        if (3 == variableId) {
            setEmail((String) variable);
        } else if (6 == variableId) {
            setNickname((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
        synchronized(this) {
            // ORing keeps bits that are already pending, so two setters called before one rebind
            // both take effect in it.
            this.mDirtyFlags |= 1L;
        }
        // The id passed here matches the one that setVariable accepts for email.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking a snapshot and then clearing under the lock means a setter that runs during
            // this method sets a fresh bit and schedules another rebind, so its change is not
            // lost.
            this.mDirtyFlags = 0L;
        }
        // 5 is 4|1: etEmail is rewritten after setEmail or a full rebind. For example, flags 2
        // from setNickname give 2&5 = 0, so etEmail is skipped, while 2&6 = 2 updates etNickname.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.etEmail, this.email);
        }
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.etNickname, this.nickname);
        }
    }

    @NonNull
    public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The generic inflate result is cast to this binding class.
        return (ActivityModifyUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from a different layout; the mismatching tag is shown in
        // the exception message.
        if (!"layout/activity_modify_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyUserInfoBinding(bindingComponent, view);
    }

    static {
        // Maps the two LinearLayout ids to slots 3 and 4 so that mapBindings can place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_email, 3);
        sViewsWithIds.put(R.id.ll_nickname, 4);
    }
}
