/*
 * Holds the views of the activity_sf_info layout: the root LinearLayout, the name field, the id
 * number field and the next button. The views are found once, in the constructor, and exposed as
 * final fields. Because the layout declares no variables, the dirty-flag cycle only records
 * whether a rebind is pending and never writes to a view. The static inflate and bind methods are
 * the entry points. Each ends in the constructor, either directly or through DataBindingUtil.
 */
package kjc.sjjw.databinding;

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
import android.widget.LinearLayout;

import kjc.sjjw.R;

/**
 * Binding of R.layout.activity_sf_info: the name and id number fields and the next button; the
 * layout has no binding variables.
 */
public class ActivitySfInfoBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etSfzh;
    @NonNull
    public final Button btnNext;
    /**
     * Starts at -1, so any bit counts as pending before the constructor's invalidateAll narrows it
     * to the single flag 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_sfzh, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
    }

    public ActivitySfInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 4 slots: the root at 0 plus the three views placed at 1 to 3 by the static
        // block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.etName = (EditText) bindings[1];
        this.etSfzh = (EditText) bindings[2];
        this.btnNext = (Button) bindings[3];
        // Clears the layout tag that bind checked on the root, now that the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is only one flag bit, since there are no variables whose changes would need
            // their own bits.
            mDirtyFlags = 0x1L;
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
        // Always false, because no variable id belongs to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pending rebind, and there is nothing to write to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySfInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySfInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySfInfoBinding>inflate(inflater, R.layout.activity_sf_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySfInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySfInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which rejects the view unless its
        // tag matches this layout.
        return bind(inflater.inflate(R.layout.activity_sf_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySfInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySfInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_sf_info carries this tag, so a view inflated from any other layout
        // fails here with its tag in the message.
        if (!"layout/activity_sf_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySfInfoBinding(bindingComponent, view);
    }
}
