/*
 * Binds the base screen layout, a LinearLayout root holding a toolbar and a title TextView, to a
 * single String title. setTitle stores the value, marks bit 0x1 and requests a rebind, and
 * executeBindings then copies the title into titleView. No observable fields are watched, so the
 * only triggers are setTitle and invalidateAll.
 */
package com.telmera.java.itraffic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

public class ActivityBaseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final SparseIntArray viewsWithIds =
            new SparseIntArray();
    static {
        // The toolbar is found by its view id and placed at index 2 of the binding array. It
        // carries no binding tag, so unlike the root and the title its tag is left alone in the
        // constructor.
        viewsWithIds.put(R.id.base_toolbar, 2);
    }
    // views
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    private String title;
    /**
     * Bit 0x1 means the title was set and 0x2 means everything must be rebound. -1 keeps every bit
     * set until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public ActivityBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With 0 observed-field slots nothing is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // The 3 slots are the root at 0, the title at 1 (both found by tag) and the toolbar at 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.toolbar = (Toolbar)bindings[2];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView)bindings[1];
        this.titleView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x2 alone. That is enough for executeBindings,
                // whose 0x3 mask includes it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 matches what setTitle reports through notifyPropertyChanged. Any other id returns
        // false so the caller knows this layout has no such variable.
        if (10 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setTitle racing this pass
        // leaves a new bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // Either bit triggers the update: 0x1 after setTitle, 0x2 on the first pass after
        // invalidateAll. A null title is handed to TextViewBindingAdapter.setText as is.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBaseBinding)DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_base, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_base must still carry its layout tag. Any other view throws a
        // RuntimeException quoting the tag found.
        if (!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }
}
