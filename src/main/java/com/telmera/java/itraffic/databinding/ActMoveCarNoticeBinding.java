/*
 * Binds the act_move_car_notice layout, a LinearLayout root holding a WebView and a Button, to
 * typed fields. The static viewIdMap gives each id its slot, and the constructor maps the inflated
 * tree into a 3-slot array and casts the slots. The factories reach the constructor through bind's
 * tag check or DataBindingUtil.inflate. No variables are bound, so rebinding only sets and clears
 * pendingFlags.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telmera.java.itraffic.R;

public class ActMoveCarNoticeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is the root, found by its layout tag. webview is slot 1 and btn_wf slot 2, matching
     * the indexes the constructor reads.
     */
    @Nullable
        private static final SparseIntArray viewIdMap;
        static {

                viewIdMap = new SparseIntArray();
                viewIdMap.put(R.id.webview, 1);
                viewIdMap.put(R.id.btn_wf, 2);
        }
        // views
        @NonNull
        public final Button btnWf;
        @NonNull
        public final WebView webView;
    /**
     * Starts at -1 (all bits dirty) until the constructor's invalidateAll sets 0x1.
     * executeBindings clears it to 0, and each access after construction is synchronized on this.
     */
    private long pendingFlags = -1;
        @NonNull
    private final LinearLayout rootLayout;

    public ActMoveCarNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Size 3 is one past the highest slot, 2. Each slot, including the root at 0, is read once
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
                this.btnWf = (Button) bindings[2];
                this.rootLayout = (LinearLayout) bindings[0];
                // Clearing the layout tag means a second bind on this root would fail the tag
                // check. setRootTag below records this binding on the root instead.
                this.rootLayout.setTag(null);
                this.webView = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock that executeBindings also takes, so setting and clearing never
        // interleave. requestRebind runs after the lock is released.
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings has run once after the latest invalidateAll.
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }
    @NonNull
    public static ActMoveCarNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMoveCarNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActMoveCarNoticeBinding)DataBindingUtil.<ActMoveCarNoticeBinding>inflate(inflater, R.layout.act_move_car_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMoveCarNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMoveCarNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.act_move_car_notice, null, false), bindingComponent);
    }
    @NonNull
    public static ActMoveCarNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMoveCarNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag, such as layout/act_move_car_0, throws here before any cast.
        if (!"layout/act_move_car_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMoveCarNoticeBinding(bindingComponent, view);
    }

}
