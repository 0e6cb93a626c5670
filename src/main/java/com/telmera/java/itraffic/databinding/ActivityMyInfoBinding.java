/*
 * Binds the my-info layout: five nullable strings, each one shown in its own TextView, plus a
 * title LinearLayout found by id. Each setter stores its value, ORs one bit out of 1, 2, 4, 8 and
 * 16, notifies observers under the matching variable id and requests a rebind. executeBindings
 * takes a snapshot of the bits, clears them, and rewrites only the TextViews whose bit or the
 * full-rebind bit 32 is set. The static inflate and bind overloads build the binding only after
 * checking the root tag.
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
 * Binding for the my-info page: the title bar and the five texts nickname, email, phone, real name
 * and ID card number.
 */
public class ActivityMyInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 32, so the first
     * rebind fills all five TextViews.
     */
    private long mDirtyFlags = -1L;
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
    public final LinearLayout showMapTitle;
    /**
     * Like the four strings below, it is written by its setter and read only inside
     * executeBindings.
     */
    @Nullable
    private String cardnb;
    @Nullable
    private String email;
    @Nullable
    private String nickname;
    @Nullable
    private String phone;
    @Nullable
    private String realname;

    public ActivityMyInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: 0 is the root, 1 to 5 are the TextViews found by binding tag, and 6 is the
        // title layout from the id table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Found by id, not by binding tag, so its tag is not cleared.
        this.showMapTitle = (LinearLayout) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 1 to 16 are the five variables, 32 a full rebind.
            this.mDirtyFlags = 32L;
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
        boolean variableSet = true;
        // Generated ids: 1 cardnb, 3 email, 6 nickname, 7 phone, 8 realname.
        if (1 == variableId) {
            setCardnb((String) variable);
        } else if (3 == variableId) {
            setEmail((String) variable);
        } else if (6 == variableId) {
            setNickname((String) variable);
        } else if (7 == variableId) {
            setPhone((String) variable);
        } else if (8 == variableId) {
            setRealname((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardnb(@Nullable String cardnb) {
        this.cardnb = cardnb;
        synchronized(this) {
            // Bit 1 belongs to cardnb; ORing keeps bits that other setters have already left
            // pending.
            this.mDirtyFlags |= 1L;
        }
        // The id passed here is the same one that setVariable maps to cardnb; it is not the dirty
        // bit.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setPhone(@Nullable String phone) {
        this.phone = phone;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setRealname(@Nullable String realname) {
        this.realname = realname;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(8);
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
            // The snapshot-and-clear under the lock lets a setter called during the rebind set a
            // new bit and schedule one more pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each mask is 32 plus the bit of one variable: 36 nickname, 34 email, 40 phone, 48
        // realname, 33 cardnb. For example, after setPhone alone the flags are 8, so 8&40 = 8
        // updates mboundView3 and every other mask gives 0.
        if ((dirtyFlags & 36L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, this.nickname);
        }
        if ((dirtyFlags & 34L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, this.email);
        }
        if ((dirtyFlags & 40L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, this.phone);
        }
        if ((dirtyFlags & 48L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, this.realname);
        }
        // A null cardnb is still passed through, so the text follows the variable even when it has
        // been cleared.
        if ((dirtyFlags & 33L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, this.cardnb);
        }
    }

    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding through DataBindingUtil, attached to root when attachToRoot is true.
        return (ActivityMyInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's generated tag; any other tag throws a
        // RuntimeException.
        if (!"layout/activity_my_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyInfoBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the title layout slot 6, matching the slot count of 7 used in the constructor.
        sViewsWithIds.put(R.id.show_map_title, 6);
    }
}
