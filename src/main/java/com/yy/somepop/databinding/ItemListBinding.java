/*
 * Binds a layout made of a root LinearLayout and one TextView to a single String and shows that
 * string in the TextView. setName stores the value, marks bit 0x1 and requests a rebind. The
 * ViewDataBinding base class later calls executeBindings, which clears the flags under the lock
 * and writes the text through TextViewBindingAdapter. Static factories inflate the layout or check
 * an existing view's tag before the constructor maps the two tagged views.
 */
package com.yy.somepop.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telmera.java.itraffic.R;

public class ItemListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final android.widget.TextView nameView;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Nullable text for nameView; null is passed on to the adapter unchanged.
     */
    private String name;

    /**
     * 0x1 marks a new name and 0x2 a full invalidate; the constructor replaces the initial -1 with
     * 0x2.
     */
    private long dirtyFlags = -1;

    public ItemListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);

        // Two slots by binding tag: 0 is the root LinearLayout and 1 is nameView. A mismatching
        // layout fails at the cast or setTag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.nameView = ((android.widget.TextView) bindings[1]);
        this.nameView.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the TextView is set even if setName is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is routed to setName; other ids return false. A non-String value under id
     * 5 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the string, sets 0x1, notifies id 5 and requests a rebind, with no check that the
     * text actually changed.
     */
    public void setName(@android.support.annotation.Nullable String name) {
        this.name = name;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public String getName() {
        return name;
    }

    /**
     * No observed fields exist, so any id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock; any bit in 0x3 leads to one setText
        // call.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String name = this.name;

        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @android.support.annotation.NonNull
    public static ItemListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemListBinding)android.databinding.DataBindingUtil.<ItemListBinding>inflate(inflater, R.layout.item_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view comes back detached and without its XML layout
        // params applied.
        return bind(inflater.inflate(R.layout.item_list, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemListBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemListBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including an untagged one, by
        // throwing RuntimeException.
        if (!"layout/item_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListBinding(bindingComponent, view);
    }
}
