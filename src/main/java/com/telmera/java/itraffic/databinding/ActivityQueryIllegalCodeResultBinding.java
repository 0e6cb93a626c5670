/*
 * Shows one result bean in seven text views: the bean is stored by setResult, or by setVariable
 * with id 9, and the views are filled on the next binding pass. Two dirty bits drive the pass: 0x1
 * marks a changed result and 0x2 is set by invalidateAll. executeBindings takes a snapshot of the
 * flags and clears them under the lock, then reads the bean once and writes all seven texts.
 * Construction maps eight slots, clears their tags and calls invalidateAll, so the first pass runs
 * even before any result is set.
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
import com.telmera.java.itraffic.features.bean.respond.GetIllegalTypeRespond;

/**
 * Binds R.layout.activity_query_illegal_code_result: code, name, description, rule broken, law article, points
 * and fine of the "result" variable.
 */
public class ActivityQueryIllegalCodeResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its binding tag, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views 1 to 7 receive, in order, the code, name, description, rule broken, law article,
     * points and fine, as executeBindings assigns them.
     */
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
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * The bean being displayed; null leaves every text view empty.
     */
    @Nullable
    private GetIllegalTypeRespond.ResultBean result;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityQueryIllegalCodeResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 and the seven text views at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag held binding data that mapBindings has already used, so it is
        // cleared for the view's own use.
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "refresh everything"; it does not mark the result as changed, yet the
            // 0x3 test in executeBindings still catches it.
            mDirtyFlags = 0x2L;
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
        // Id 9 is the only id this layout accepts; it is routed through setResult so the flag, the
        // notification and the rebind all happen.
        if (9 == variableId) {
            setResult((GetIllegalTypeRespond.ResultBean) variable);
            return true;
        }
        return false;
    }

    public void setResult(@Nullable GetIllegalTypeRespond.ResultBean result) {
        // The field is assigned outside the lock; the pass reads it afterwards, into a local.
        this.result = result;
        synchronized (this) {
            // ORing keeps any pending 0x2 from invalidateAll, so both reasons for a refresh
            // survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that property 9 changed before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public GetIllegalTypeRespond.ResultBean getResult() {
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a setResult arriving
            // mid-pass sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means every text in this pass comes from the same bean, even if
        // setResult swaps it concurrently.
        GetIllegalTypeRespond.ResultBean result = this.result;
        String resultIllegalTypeCode = null;
        String resultIllegalTypeName = null;
        String resultIllegalTypeDesc = null;
        String resultBreakRule = null;
        String resultLawArticle = null;
        String resultIllegalScore = null;
        String resultFine = null;
        // Either bit sets off a full refresh. For example, after invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 0x2, which is nonzero; after setResult the flags are 0x1 & 0x3 = 0x1.
        // There is no per-view bit, so all seven texts are rewritten each time.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, all seven locals stay null and each view's text is set to null.
            if (result != null) {
                resultIllegalTypeCode = result.getIllegalTypeCode();
                resultIllegalTypeName = result.getIllegalTypeName();
                resultIllegalTypeDesc = result.getIllegalTypeDesc();
                resultBreakRule = result.getBreakRule();
                resultLawArticle = result.getLawArticle();
                resultIllegalScore = result.getIllegalScore();
                resultFine = result.getFine();
            }
            TextViewBindingAdapter.setText(this.mboundView1, resultIllegalTypeCode);
            TextViewBindingAdapter.setText(this.mboundView2, resultIllegalTypeName);
            TextViewBindingAdapter.setText(this.mboundView3, resultIllegalTypeDesc);
            TextViewBindingAdapter.setText(this.mboundView4, resultBreakRule);
            TextViewBindingAdapter.setText(this.mboundView5, resultLawArticle);
            TextViewBindingAdapter.setText(this.mboundView6, resultIllegalScore);
            TextViewBindingAdapter.setText(this.mboundView7, resultFine);
        }
    }

    @NonNull
    public static ActivityQueryIllegalCodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQueryIllegalCodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityQueryIllegalCodeResultBinding>inflate(inflater, R.layout.activity_query_illegal_code_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQueryIllegalCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQueryIllegalCodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not resolved, and then
        // validates the view via bind.
        return bind(inflater.inflate(R.layout.activity_query_illegal_code_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQueryIllegalCodeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQueryIllegalCodeResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout at slot 0; a view that was already bound has a null
        // tag and throws here.
        if (!"layout/activity_query_illegal_code_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQueryIllegalCodeResultBinding(bindingComponent, view);
    }
}
