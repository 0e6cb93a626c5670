/*
 * Screen where the user enters a vehicle's plate prefix, plate number, plate type and engine
 * number, then launches a query for them. ButterKnife.inject in onCreate fills the view fields and
 * wires the @OnClick methods; initTitle and initDefaults then set the starting title, type and
 * prefix. Three overlays, the plate-type picker, the prefix picker and the engine help, are shown
 * and hidden only by switching their visibility from click handlers. onCarQuery checks the inputs
 * in order, stops with a toast at the first failure, and otherwise starts
 * IllegalQueryResultAvtivity with the values in the hphm, hpzl and clsbdh extras.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

public class IllegalQueryActivity extends BaseActivity {


    /**
     * Tag used by LogUtils when a picked plate type has no text or tag.
     */
    private static final String TAG = IllegalQueryActivity.class.getSimpleName();

    private ProgressDialog progressDialog;

    @InjectView(R.id.ibtn_title_right)
    ImageButton ibtnTitleRight;
    @InjectView(R.id.layout_add_vehicle_type)
    View layoutAddCarType;
    @InjectView(R.id.btn_add_vehicle_query)
    Button btnAddVehicleQuery;
    @InjectView(R.id.title_text)
    TextView titleText;
    @InjectView(R.id.add_vehicle_belong)
    View layoutAddVehicleBelong;
    /**
     * Shows the chosen plate prefix. onCarQuery reads this label's text as the first part of the
     * full plate.
     */
    @InjectView(R.id.tv_add_vehicle_belong_key)
    TextView tvAddVehicleBelongKey;
    @InjectView(R.id.tv_add_vehicle_city)
    TextView tvAddVehicleCity;
    @InjectView(R.id.iv_add_vehicle_belong_key_icon)
    ImageView ivAddVehicleBelongKeyIcon;
    @InjectView(R.id.et_add_vehicle_engine_num)
    EditText etAddVehicleEngineNum;
    /**
     * Its text decides hpzl in onCarQuery. Its tag, "01" or "02", is what the type handler uses to
     * choose the styling.
     */
    @InjectView(R.id.tv_add_vehicle_num_type)
    TextView tvAddVehicleNumType;
    /**
     * Takes the plate number without its prefix.
     */
    @InjectView(R.id.et_add_vehicle_num)
    EditText etAddVehicleNum;
    @InjectView(R.id.layout_select_vehicle_number_type)
    View layoutSelectVehicleNumberType;
    @InjectView(R.id.layout_add_car_engine_help_tip)
    View layoutAddCarEngineHelpTip;
    @InjectView(R.id.layout_select_belong_key_detail)
    View layoutSelectBelongKeyDetail;

    /**
     * 车牌类型选择框背景点击(隐藏选择框)
     */
    @OnClick(R.id.layout_select_vehicle_number_type)
    public void layoutSelectVehicleNumberTypeOnClick() {
        // A tap on the picker's background closes it and leaves the current type as it was.
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    /**
     * 车牌类型详情选择框背景点击
     */
    @OnClick(R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg)
    public void layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick() {

    }

    /**
     * 选择车牌类型 小型车、大型车
     *
     * @param typeText
     */
    @OnClick({R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small
            , R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large})
    public void tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(TextView typeText) {
        // The clicked option's text becomes the label text and its tag becomes the label tag. The
        // cast needs the tag to be a String or null.
        String text = typeText.getText().toString();
        String type = (String) typeText.getTag();
        // Only when StringUtils.isEmpty rejects neither the text nor the tag is the label updated.
        // Otherwise the error is logged and the picker still closes.
        if (!StringUtils.isEmpty(text) && !StringUtils.isEmpty(type)) {
            tvAddVehicleNumType.setText(text);
            tvAddVehicleNumType.setTag(type);
            // 外观变化
            if (type.equals("01")) {
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_large));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_large));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.color_666666));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.color_666666));
            } else if (type.equals("02")) {
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_small));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_small));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.white));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.white));
            }

        } else {
            LogUtils.logE(TAG, "vehicle number type is null!");
        }
        // Runs on both branches, so picking an option always closes the picker.
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    /**
     * 车牌类型详情选择框, 取消按钮
     */
    @OnClick(R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn)
    public void tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick() {
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    /**
     * 车牌类型监听
     *
     * @param v
     */
    @OnClick({R.id.tv_add_vehicle_num_type
            , R.id.iv_add_vehicle_num_type_arrow_right})
    public void onAddcarNumberType(View v) {
        layoutSelectVehicleNumberType.setVisibility(View.VISIBLE);
    }

    /**
     * 引擎编号帮助提示
     */
    @OnClick(R.id.iv_engine_tip)
    public void onEngineHelpTip() {
        layoutAddCarEngineHelpTip.setVisibility(View.VISIBLE);
    }

    /**
     * 查询按钮
     */

    @OnClick(R.id.btn_add_vehicle_query)
    public void onCarQuery() {

        // The plate is trimmed and uppercased before checking. For example, " ab123 " becomes
        // "AB123".
        String vehicleNumber = etAddVehicleNum.getText().toString().trim().toUpperCase();
        if (StringUtils.isEmpty(vehicleNumber)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
            return;
        }
        int charCode = vehicleNumber.charAt(0);
        // 65 to 90 is the range 'A' to 'Z'. "AB123" passes because 'A' is 65; "1AB23" fails
        // because '1' is 49.
        if (!(charCode >= 65 && charCode <= 90)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error_first_letter));
            return;
        }

        // 组合车牌
        vehicleNumber = tvAddVehicleBelongKey.getText().toString() + vehicleNumber;
        if (!StringUtils.isVehicleNO(vehicleNumber)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error));
            return;
        }

        // The engine number gets the same trim and uppercase as the plate.
        String engineNumber = etAddVehicleEngineNum.getText().toString().trim().toUpperCase();
        if (StringUtils.isEmpty(engineNumber)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_engine_num_format_error_empty));
            return;
        }

        // The minimum length comes from an integer resource, so changing it there changes the
        // check without touching this code.
        if (StringUtils.length(engineNumber) < AppRes.getInt(R.integer.add_vehicle_min_vehicle_engine_number_length)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_engine_num_too_short));
            return;
        }

        Intent intent = new Intent(this, IllegalQueryResultAvtivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("hphm", vehicleNumber);
        // hpzl depends on the label text, not the tag. It is "02" only when the text equals the
        // literal that initDefaults sets, so querying without picking a type sends "02", and any
        // other text sends "01".
        if(tvAddVehicleNumType.getText().toString().equals("小型汽车")){
            bundle.putString("hpzl", "02");
        }else{
            bundle.putString("hpzl", "01");
        }
        bundle.putString("clsbdh", engineNumber);
        // The extras carry the combined plate, the type code and the engine number under these
        // keys.
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * 引擎编号提示背景点击事件(隐藏引擎编号帮助提示)
     */
    @OnClick(R.id.layout_add_car_engine_help_tip)
    public void layoutAddCarEngineHelpTipOnclick() {
        // A tap on the help overlay's background closes it.
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    /**
     * 引擎编号提示详情页, 取消按钮
     */
    @OnClick(R.id.iv_add_vehicle_engine_tip_detail_cancel)
    public void ivAddVehicleEngineTipDetailCancelOnClick() {
        // The cancel icon closes the same overlay that onEngineHelpTip opens.
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    /**
     * 车牌归属地选择空白区域监听
     */
    @OnClick(R.id.layout_select_belong_key_detail)
    public void layoutSelectBelongKeyDetailOnClick() {
        // A tap on blank space in the prefix picker closes it with the prefix unchanged.
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    /**
     * 选择车牌归属地
     *
     * @param belong
     */
    @OnClick({R.id.widget_belong_01, R.id.widget_belong_02, R.id.widget_belong_03
            , R.id.widget_belong_04, R.id.widget_belong_05, R.id.widget_belong_06
            , R.id.widget_belong_07, R.id.widget_belong_08, R.id.widget_belong_09
            , R.id.widget_belong_10, R.id.widget_belong_11, R.id.widget_belong_12
            , R.id.widget_belong_13, R.id.widget_belong_14, R.id.widget_belong_15
            , R.id.widget_belong_16, R.id.widget_belong_17, R.id.widget_belong_18
            , R.id.widget_belong_19, R.id.widget_belong_20, R.id.widget_belong_21
            , R.id.widget_belong_22, R.id.widget_belong_23, R.id.widget_belong_24
            , R.id.widget_belong_25, R.id.widget_belong_26, R.id.widget_belong_27
            , R.id.widget_belong_28, R.id.widget_belong_29, R.id.widget_belong_30
            , R.id.widget_belong_31
    })
    public void onCarBelongClick(Button belong) {
        String text = belong.getText().toString();
        // A button with empty text leaves the current prefix as it is. The picker closes either
        // way.
        if (!StringUtils.isEmpty(text)) {
            tvAddVehicleBelongKey.setText(text);
        }
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    /**
     * 显示车牌归属地选择框
     */
    @OnClick({R.id.tv_add_vehicle_belong_key, R.id.iv_add_vehicle_belong_key_icon})
    public void onAddCarBelong() {
        layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
    }


    /**
     * 右上角按钮, 确认后关闭页面
     */
    @OnClick(R.id.ibtn_title_right)
    public void onTitleRightBtn() {
        // Asks for confirmation first. onPositive finishes the activity and onNegative does
        // nothing, leaving the screen open.
        DialogFactory.positiveNegativeDialogShow(this,
                AppRes.getString(R.string.addvehicle_dialog_title)
                , AppRes.getString(R.string.addvehicle_dialog_vehicle_delete_confirm),
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        finish();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    /**
     * 返回
     */
    @OnClick(R.id.ibtn_title_left)
    public void goback() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, because inject looks up every bound id in it and
        // throws on any that is missing. The init calls come after inject because they write to
        // injected fields.
        setContentView(R.layout.activity_add_vehicle);
        ButterKnife.inject(this);
        initTitle();
        initDefaults();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        titleText.setText("违法查询");
    }

    /**
     * 初始化默认值
     */
    private void initDefaults() {
        // Text and tag are set as a pair that matches the small-size option. The "02" styling is
        // not applied here, so the layout's own appearance shows until a type is picked.
        tvAddVehicleNumType.setText("小型汽车");
        tvAddVehicleNumType.setTag("02");
        // The default prefix. onCarBelongClick replaces it when a prefix button is tapped.
        tvAddVehicleBelongKey.setText("黑");
    }

}
