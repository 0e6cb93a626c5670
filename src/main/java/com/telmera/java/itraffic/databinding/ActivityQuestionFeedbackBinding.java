/*
 * Gives typed fields for the feedback page's name field, phone text, problem-type spinner and
 * description field, mapped from the view tree when the binding is built. The constructor maps
 * five slots, links itself to the root and calls invalidateAll, which sets bit 1 and asks for a
 * rebind. executeBindings only resets that bit, since no view is tied to a variable. Callers enter
 * through inflate with a parent argument or through bind, which first checks the root's layout
 * tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

/**
 * Binding for the problem feedback page; no variables.
 */
public class ActivityQuestionFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigned in the static block at the bottom of the class, which runs when the class
     * initializes and so before any constructor reads it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final Spinner spProblemType;
    @NonNull
    public final EditText etDescription;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityQuestionFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four id-mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout-string tag; calling bind on this view again would then fail the
        // tag check.
        this.mboundView0.setTag(null);
        this.etName = (EditText) bindings[1];
        this.tvPhone = (TextView) bindings[2];
        this.spProblemType = (Spinner) bindings[3];
        this.etDescription = (EditText) bindings[4];
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by the instance lock because rebind requests and executeBindings can
        // run on different threads.
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for the initial -1 and after invalidateAll, and false once a pass has cleared
            // the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this binding class and attaches the root to the
        // parent when attachToRoot is true.
        return (ActivityQuestionFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_question_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQuestionFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout at slot 0 is accepted; any other tag ends in a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_question_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionFeedbackBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for the id-mapped views: name 1, phone 2, problem type 3, description 4.
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.sp_problem_type, 3);
        sViewsWithIds.put(R.id.et_description, 4);
    }
}
