/*
 * Maps the views of the activity_check_password layout to typed fields: a password row with a
 * label, an input, a clear icon, and a confirm button. Callers obtain an instance through inflate
 * or bind. Both routes check or rely on the root tag before the constructor fills a 6-slot array
 * via mapBindings and casts each slot. There are no variables to bind, so the only state is a
 * dirty flag that the base class's rebind cycle raises and clears, under the instance lock.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

public class ActivityCheckPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each child id with a slot from 1 to 5, for example R.id.et_password with 3. The
     * constructor must read the same numbers, or its casts receive the wrong views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnCheckPassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivClearPassword;
    @NonNull
    public final RelativeLayout layoutOldPassword;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvPassword;
    /**
     * Tracks whether a binding pass is outstanding. The constructor sets it before the lock
     * matters, and the other methods touch it only inside synchronized blocks.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.layout_old_password, 1);
        sViewsWithIds.put(R.id.tv_password, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.iv_clear_password, 4);
        sViewsWithIds.put(R.id.btn_check_password, 5);
    }

    public ActivityCheckPasswordBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero local field observers are declared, so onFieldChange is never needed for this
        // binding.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Six slots: the tagged root at 0 and the five id-mapped views at 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCheckPassword = (Button) bindings[5];
        this.etPassword = (EditText) bindings[3];
        this.ivClearPassword = (ImageView) bindings[4];
        this.layoutOldPassword = (RelativeLayout) bindings[1];
        this.layoutRoot = (LinearLayout) bindings[0];
        // The root's marker tag is no longer needed after mapping and is cleared before the
        // binding itself is stored on the root.
        this.layoutRoot.setTag(null);
        this.tvPassword = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ActivityCheckPasswordBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityCheckPasswordBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The tree is built without a parent and not attached, then handed to bind to confirm it
        // is this layout's root.
        return bind(layoutInflater.inflate(R.layout.activity_check_password, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityCheckPasswordBinding inflate(@android.support.annotation.NonNull LayoutInflater layoutInflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityCheckPasswordBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which chooses the binding class from the layout id and
        // calls back into this class; the result is cast to this type.
        return (ActivityCheckPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_check_password, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityCheckPasswordBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityCheckPasswordBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root marker, including a null tag, throws, and the
        // message shows the tag that was found.
        if ("layout/activity_check_password_0".equals(view.getTag())) {
            return new ActivityCheckPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id is answered with true.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind runs after the lock is released, so scheduling the pass does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, and after any later
            // invalidateAll until the next pass.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every field change, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pending flag is read and reset in one locked step; nothing else happens, since
            // no view values depend on variables.
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
