/*
 * Holds typed references to the views of the exemption-report form, plus a nullable content
 * string. A caller gets an instance through inflate or bind, and both paths end in the
 * constructor. The constructor walks the view tree once with mapBindings, using sViewsWithIds to
 * place each view id at a fixed slot, then casts each slot into a public final field. It finishes
 * with invalidateAll, so a rebind is requested at once; executeBindings later only clears the
 * dirty flags, because no view reads content. mDirtyFlags is only read or written inside blocks
 * synchronized on the instance.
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
import android.widget.FrameLayout;

import com.telmera.java.itraffic.R;

public class ActivityExemptionReportBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array mapBindings returns. Slot 0 is kept for
     * the root, so entries run from 1 to 39, and each field below reads its view from the slot
     * given here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_add_vehicle_type, 1);
        sViewsWithIds.put(R.id.tv_vehicle_num_type_tip, 2);
        sViewsWithIds.put(R.id.tv_add_vehicle_num_type, 3);
        sViewsWithIds.put(R.id.iv_add_vehicle_num_type_arrow_right, 4);
        sViewsWithIds.put(R.id.layout_add_vehicle_belong, 5);
        sViewsWithIds.put(R.id.tv_vehicle_brand_number_tip, 6);
        sViewsWithIds.put(R.id.add_vehicle_belong, 7);
        sViewsWithIds.put(R.id.tv_add_vehicle_belong_key, 8);
        sViewsWithIds.put(R.id.iv_add_vehicle_belong_key_icon, 9);
        sViewsWithIds.put(R.id.et_mj_code, 10);
        sViewsWithIds.put(R.id.layout_mj_clsbdm, 11);
        sViewsWithIds.put(R.id.tv_mj_clsbdm, 12);
        sViewsWithIds.put(R.id.et_mj_clsbdm, 13);
        sViewsWithIds.put(R.id.iv_clsbdm, 14);
        sViewsWithIds.put(R.id.layout_mj_fdjh, 15);
        sViewsWithIds.put(R.id.tv_mj_fdjh, 16);
        sViewsWithIds.put(R.id.et_mj_fdjh, 17);
        sViewsWithIds.put(R.id.iv_fdjh, 18);
        sViewsWithIds.put(R.id.layout_mj_clzcrq, 19);
        sViewsWithIds.put(R.id.tv_mj_clzcrq, 20);
        sViewsWithIds.put(R.id.iv_clzcrq, 21);
        sViewsWithIds.put(R.id.layout_mj_jyyxqz, 22);
        sViewsWithIds.put(R.id.tv_mj_jyyxqz, 23);
        sViewsWithIds.put(R.id.iv_jyyxqz, 24);
        sViewsWithIds.put(R.id.tv_mj_clzkrs, 25);
        sViewsWithIds.put(R.id.et_mj_clzkrs, 26);
        sViewsWithIds.put(R.id.iv_clzkrs, 27);
        sViewsWithIds.put(R.id.tv_mj_xzqh, 28);
        sViewsWithIds.put(R.id.sp_qh, 29);
        sViewsWithIds.put(R.id.tv_mj_lxr, 30);
        sViewsWithIds.put(R.id.et_mj_lxr, 31);
        sViewsWithIds.put(R.id.tv_mj_lxdh, 32);
        sViewsWithIds.put(R.id.et_mj_lxdh, 33);
        sViewsWithIds.put(R.id.tv_mj_yjdz, 34);
        sViewsWithIds.put(R.id.et_mj_yjdz, 35);
        sViewsWithIds.put(R.id.btn_wf, 36);
        sViewsWithIds.put(R.id.parent, 37);
        sViewsWithIds.put(R.id.bg, 38);
        sViewsWithIds.put(R.id.img, 39);
    }

    @NonNull
    public final android.widget.RelativeLayout addVehicleBelong;
    @NonNull
    public final View background;
    @NonNull
    public final android.widget.Button btnWf;
    /**
     * Written by setContent or setVariable; executeBindings never reads it, so no view shows this
     * value.
     */
    @Nullable
    private String mContent;
    @NonNull
    public final android.widget.EditText clsbdmEdit;
    @NonNull
    public final android.widget.EditText clzkrsEdit;
    @NonNull
    public final android.widget.EditText codeEdit;
    /**
     * Root FrameLayout at slot 0; only the constructor uses it, to clear its tag.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit set of pending work. It starts at -1 (all bits on), and the constructor's invalidateAll
     * replaces that with 0x2, so hasPendingBindings stays true until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.EditText fdjhEdit;
    @NonNull
    public final android.widget.EditText lxdhEdit;
    @NonNull
    public final android.widget.EditText lxrEdit;
    @NonNull
    public final android.widget.EditText yjdzEdit;
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView photoImage;
    @NonNull
    public final android.widget.ImageView belongKeyIcon;
    @NonNull
    public final android.widget.ImageView numTypeArrowRight;
    @NonNull
    public final android.widget.ImageView clsbdmIcon;
    @NonNull
    public final android.widget.ImageView clzcrqIcon;
    @NonNull
    public final android.widget.ImageView clzkrsIcon;
    @NonNull
    public final android.widget.ImageView fdjhIcon;
    @NonNull
    public final android.widget.ImageView jyyxqzIcon;
    @NonNull
    public final android.widget.LinearLayout belongLayout;
    @NonNull
    public final android.widget.RelativeLayout vehicleTypeLayout;
    @NonNull
    public final android.widget.LinearLayout clsbdmLayout;
    @NonNull
    public final android.widget.FrameLayout parentLayout;
    @NonNull
    public final android.widget.LinearLayout clzcrqLayout;
    @NonNull
    public final android.widget.Spinner regionSpinner;
    @NonNull
    public final android.widget.LinearLayout fdjhLayout;
    @NonNull
    public final android.widget.TextView belongKeyText;
    @NonNull
    public final android.widget.TextView numTypeText;
    @NonNull
    public final android.widget.TextView clsbdmText;
    @NonNull
    public final android.widget.LinearLayout jyyxqzLayout;
    @NonNull
    public final android.widget.TextView clzcrqText;
    @NonNull
    public final android.widget.TextView clzkrsText;
    @NonNull
    public final android.widget.TextView fdjhText;
    @NonNull
    public final android.widget.TextView jyyxqzText;
    @NonNull
    public final android.widget.TextView lxdhText;
    @NonNull
    public final android.widget.TextView lxrText;
    @NonNull
    public final android.widget.TextView xzqhText;
    @NonNull
    public final android.widget.TextView yjdzText;
    @NonNull
    public final android.widget.TextView brandNumberTipText;
    @NonNull
    public final android.widget.TextView numTypeTipText;

    public ActivityExemptionReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 40 is one more than the largest index in sViewsWithIds (39, for the
        // image view), because slot 0 holds the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        // Each cast must match the view type declared in the layout; a mismatch throws
        // ClassCastException here while the binding is built.
        this.addVehicleBelong = ((android.widget.RelativeLayout) bindings[7]);
        this.background = ((View) bindings[38]);
        this.btnWf = ((android.widget.Button) bindings[36]);
        this.clsbdmEdit = ((android.widget.EditText) bindings[13]);
        this.clzkrsEdit = ((android.widget.EditText) bindings[26]);
        this.codeEdit = ((android.widget.EditText) bindings[10]);
        this.fdjhEdit = ((android.widget.EditText) bindings[17]);
        this.lxdhEdit = ((android.widget.EditText) bindings[33]);
        this.lxrEdit = ((android.widget.EditText) bindings[31]);
        this.yjdzEdit = ((android.widget.EditText) bindings[35]);
        this.photoImage = ((com.github.chrisbanes.photoview.PhotoView) bindings[39]);
        this.belongKeyIcon = ((android.widget.ImageView) bindings[9]);
        this.numTypeArrowRight = ((android.widget.ImageView) bindings[4]);
        this.clsbdmIcon = ((android.widget.ImageView) bindings[14]);
        this.clzcrqIcon = ((android.widget.ImageView) bindings[21]);
        this.clzkrsIcon = ((android.widget.ImageView) bindings[27]);
        this.fdjhIcon = ((android.widget.ImageView) bindings[18]);
        this.jyyxqzIcon = ((android.widget.ImageView) bindings[24]);
        this.belongLayout = ((android.widget.LinearLayout) bindings[5]);
        this.vehicleTypeLayout = ((android.widget.RelativeLayout) bindings[1]);
        this.clsbdmLayout = ((android.widget.LinearLayout) bindings[11]);
        this.clzcrqLayout = ((android.widget.LinearLayout) bindings[19]);
        this.fdjhLayout = ((android.widget.LinearLayout) bindings[15]);
        this.jyyxqzLayout = ((android.widget.LinearLayout) bindings[22]);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        // Clears the layout marker tag that bind checked, so the root no longer carries that
        // string.
        this.mboundView0.setTag(null);
        this.parentLayout = ((android.widget.FrameLayout) bindings[37]);
        this.regionSpinner = ((android.widget.Spinner) bindings[29]);
        this.belongKeyText = ((android.widget.TextView) bindings[8]);
        this.numTypeText = ((android.widget.TextView) bindings[3]);
        this.clsbdmText = ((android.widget.TextView) bindings[12]);
        this.clzcrqText = ((android.widget.TextView) bindings[20]);
        this.clzkrsText = ((android.widget.TextView) bindings[25]);
        this.fdjhText = ((android.widget.TextView) bindings[16]);
        this.jyyxqzText = ((android.widget.TextView) bindings[23]);
        this.lxdhText = ((android.widget.TextView) bindings[32]);
        this.lxrText = ((android.widget.TextView) bindings[30]);
        this.xzqhText = ((android.widget.TextView) bindings[28]);
        this.yjdzText = ((android.widget.TextView) bindings[34]);
        this.brandNumberTipText = ((android.widget.TextView) bindings[6]);
        this.numTypeTipText = ((android.widget.TextView) bindings[2]);
        // Links this binding to the root view, so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // Marks the binding stale right away, so the first frame gets one executeBindings pass.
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
        // 2 is the generated id of the "content" variable
        if (2 == variableId) {
            setContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind, so views are not
     * touched.
     */
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
    }

    @Nullable
    public String getContent() {
        return mContent;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityExemptionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExemptionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityExemptionReportBinding>inflate(inflater, com.telmera.java.itraffic.R.layout.activity_exemption_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExemptionReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component form of the overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExemptionReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout params, then passes
        // through bind's tag check.
        return bind(inflater.inflate(com.telmera.java.itraffic.R.layout.activity_exemption_report, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExemptionReportBinding bind(@NonNull View view) {
        // Supplies the default component and defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExemptionReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_exemption_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExemptionReportBinding(bindingComponent, view);
    }
}
