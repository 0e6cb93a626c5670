/*
 * Collects a vehicle's plate, plate type, province abbreviation and engine number, checks them
 * together with a locally drawn captcha, and opens MotorVehicleInfoDetailActivity with the values
 * in a Bundle. onCreate inflates the layout, binds the views and fills in defaults plus a first
 * captcha. Three overlays (plate type, province keys, engine help) are shown and hidden by the
 * click handlers. onCarQuery checks the plate and then the engine number, and only then calls
 * verifyCode, which compares the typed captcha and builds the Intent. captchaCode, vehiclePlate
 * and engineNumber carry the state between these steps.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.RadomCodeUtil;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class MotorVehicleInfoActivity extends BaseActivity {
    /*机动车信息输入Activity*/
    public static String logTag = MotorVehicleInfoActivity.class.getSimpleName();

    @InjectView(R.id.layout_add_vehicle_type)
    View layoutAddCarType;           //选小型车 大型车
    @InjectView(R.id.tv_add_vehicle_num_type)
    TextView tvAddVehicleNumType;//车牌号码类型
    @InjectView(R.id.tv_add_vehicle_belong_key)
    TextView tvAddVehicleBelongKey;//车牌所属省份简称
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.iv_showCode)
    ImageView ivShowCode;     //验证码
    @InjectView(R.id.et_identify_code)
    EditText editTextCode;    //验证码输入框
    @InjectView(R.id.et_add_vehicle_num)
    EditText etAddVehicleNum;        //输入的车牌号
    @InjectView(R.id.et_add_vehicle_engine_num)
    EditText etAddVehicleEngineNum;  //输入的发动机号

    @InjectView(R.id.layout_select_vehicle_number_type)
    View layoutSelectVehicleNumberType;    //选择车牌号码类型的View
    @InjectView(R.id.layout_select_belong_key_detail)
    View layoutSelectBelongKeyDetail;     //选择车牌省份简称的View

    @InjectView(R.id.layout_add_car_engine_help_tip)
    View layoutAddCarEngineHelpTip;

    //变量
    private String captchaCode; //自动生成的验证码
    /**
     * vehiclePlate and engineNumber are written by onCarQuery and read by verifyCode, so
     * verifyCode depends on onCarQuery having run first.
     */
    private String vehiclePlate;//车牌号码
    private String engineNumber;//发动机号

    /**
     * Opening an overlay only changes its visibility; its contents come from the layout.
     */
    @OnClick({R.id.tv_add_vehicle_num_type, R.id.iv_add_vehicle_num_type_arrow_right})
    public void onAddcarNumberType(View view) {
        //选择车牌号码类型
        layoutSelectVehicleNumberType.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.layout_select_vehicle_number_type)
    public void layoutSelectVehicleNumberTypeOnClick() {
        //取消选择车牌号类型的View
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small,
            R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large})
    public void tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(TextView view) {
        //选择车辆类型
        String label = view.getText().toString();
        // The tag is cast to String, so an option whose tag is another type throws here.
        String code = (String) view.getTag();//tag中保存车牌类型编号
        // The selection is copied only when both label and tag are non-empty; otherwise the
        // previous plate type stays.
        if (!StringUtils.isEmpty(label) && !StringUtils.isEmpty(code)) {
            tvAddVehicleNumType.setText(label);
            tvAddVehicleNumType.setTag(code);
        }
        // The overlay closes whether or not the selection changed.
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn)
    public void tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick() {
        //取消车辆类型选择
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_add_vehicle_belong_key_icon, R.id.tv_add_vehicle_belong_key})
    public void onAddCarBelong() {
        //进入车牌省份简称选择的界面
        layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.layout_select_belong_key_detail)
    public void layoutSelectBelongKeyDetailOnClick() {
        //取消车牌省份简称的选择
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    /**
     * The text of the pressed Button becomes the province prefix that onCarQuery joins to the
     * plate, e.g. "黑" plus "A12345".
     */
    @OnClick({R.id.widget_belong_01, R.id.widget_belong_02, R.id.widget_belong_03, R.id.widget_belong_04,
            R.id.widget_belong_05, R.id.widget_belong_06, R.id.widget_belong_07, R.id.widget_belong_08,
            R.id.widget_belong_09, R.id.widget_belong_10, R.id.widget_belong_11, R.id.widget_belong_12,
            R.id.widget_belong_13, R.id.widget_belong_14, R.id.widget_belong_15, R.id.widget_belong_16,
            R.id.widget_belong_17, R.id.widget_belong_18, R.id.widget_belong_19, R.id.widget_belong_20,
            R.id.widget_belong_21, R.id.widget_belong_22, R.id.widget_belong_23, R.id.widget_belong_24,
            R.id.widget_belong_25, R.id.widget_belong_26, R.id.widget_belong_27, R.id.widget_belong_28,
            R.id.widget_belong_29, R.id.widget_belong_30, R.id.widget_belong_31})
    public void onCarBelongClick(Button view) {
        //按钮上的文字即所选的省份简称
        String text = view.getText().toString();
        // Empty button text keeps the old abbreviation, and the overlay closes either way.
        if (!StringUtils.isEmpty(text)) {
            tvAddVehicleBelongKey.setText(text);
        }
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_engine_tip)
    public void onEngineHelpTip() {
        //弹出帮助信息
        layoutAddCarEngineHelpTip.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.layout_add_car_engine_help_tip)
    public void layoutAddCarEngineHelpTipOnclick() {
        //点击其他地方取消帮助信息提示界面
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_add_vehicle_engine_tip_detail_cancel)
    public void ivAddVehicleEngineTipDetailCancelOnClick() {
        //取消帮助信息界面
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    /**
     * finish closes the page without setting any result.
     */
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        //关闭当前页面
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motor_vehicle_info);
        // inject must follow setContentView because every binding is looked up in the inflated
        // layout, and initView depends on the bound fields.
        ButterKnife.inject(this);
        initView();
    }

    //初始化界面与验证码
    public void initView() {
        tvTitle.setText("机动车信息");

        initDefaultSelection();
        //初始化box验证码
        ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());
        // The code is lowered before it is stored, and verifyCode lowers the typed text too, so a
        // stored "abcd" matches a typed "ABCD".
        captchaCode = RadomCodeUtil.getInstance().getCode().toLowerCase();
    }

    //选择车辆默认车牌类型图表以及上牌省份图表
    private void initDefaultSelection() {
        //设置车辆牌号默认值

        tvAddVehicleNumType.setText("小型汽车");

        //初始化设置type属性值
        tvAddVehicleNumType.setTag("02");
        // These defaults are what verifyCode and the plate check use if the user never opens a
        // picker: label "小型汽车" with tag "02", and province "黑".
        tvAddVehicleBelongKey.setText("黑");
    }

    /**
     * The refresh icon and the captcha image both land here, redrawing the image and then storing
     * the new lowered code in the same order as initView.
     */
    @OnClick({R.id.iv_refresh, R.id.iv_showCode})//刷新验证码
    public void showCode() {
        ivShowCode.setImageBitmap(RadomCodeUtil.getInstance().createBitmap());
        captchaCode = RadomCodeUtil.getInstance().getCode().toLowerCase();
    }

    @OnClick(R.id.btn_next)
    public void onCarQuery() {
        // The plate is trimmed and upper-cased before any check, so " a12345 " becomes "A12345",
        // and that is the value sent on.
        vehiclePlate = etAddVehicleNum.getText().toString().trim().toUpperCase();
        Log.e(logTag, "车牌号码：：" + vehiclePlate);

        if (StringUtils.isEmpty(vehiclePlate)) {//判断车牌号码是否为空
            ToastUtils.show(MotorVehicleInfoActivity.this,
                    AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
            return;
        } else {
            // charAt(0) cannot go out of range because the empty case returned above.
            char first = vehiclePlate.charAt(0);
            // Only the first character is compared against 'A' to 'Z', so "1A2345" fails here with
            // the first-letter message before isVehicleNO runs.
            if (first < 'A' || first > 'Z') {
                //判断首字母
                ToastUtils.show(MotorVehicleInfoActivity.this,
                        AppRes.getString(R.string.addvehicle_vehicle_num_format_error_first_letter));
                return;
            } else {
                // The province abbreviation is prefixed so the full plate, e.g. "黑A12345", is
                // checked as one string.
                if (!StringUtils.isVehicleNO(tvAddVehicleBelongKey.getText().toString() + vehiclePlate)) {
                    ToastUtils.show(MotorVehicleInfoActivity.this,
                           AppRes.getString(R.string.addvehicle_vehicle_num_format_error));
                    return;
                }
            }
        }

        engineNumber = etAddVehicleEngineNum.getText().toString().trim(); //需要使用.trim()去掉空白符
        if (StringUtils.isEmpty(engineNumber)) {
            ToastUtils.show(MotorVehicleInfoActivity.this,
                    AppRes.getString(R.string.traffic_identify_error_empty));
            return;
        }

        // The minimum length comes from the sbdh_length integer resource; with a value of 6,
        // "12345" would be rejected.
        if (StringUtils.length(engineNumber) < AppRes.getInt(R.integer.sbdh_length)) {
            ToastUtils.show(MotorVehicleInfoActivity.this,
                    AppRes.getString(R.string.traffic_identify_too_short));
            return;
        }
        // Each failed check shows its toast and returns, so at most one message appears per press,
        // and verifyCode runs only when all checks pass.
        verifyCode();
    }

    public void verifyCode() {
        // The typed code is lowered but not trimmed, so a trailing space makes it differ from
        // captchaCode.
        String etCode = editTextCode.getText().toString().toLowerCase();
        if (etCode.equals(captchaCode)) {//验证码验证
            Intent intent = new Intent(MotorVehicleInfoActivity.this, MotorVehicleInfoDetailActivity.class);
            String plateCategory = tvAddVehicleNumType.getText().toString();
            Bundle bd = new Bundle();
            // hpzl is derived from the label text: "小型汽车" gives "02", and any other label gives
            // "01".
            if (plateCategory.equals("小型汽车")) {
                bd.putString("hpzl", "02");
            } else {
                bd.putString("hpzl", "01");
            }
            // The plate sent is the upper-cased input without the province prefix.
            bd.putString("hphm", vehiclePlate);
            bd.putString("clsbdh", engineNumber);
            intent.putExtras(bd);
            startActivity(intent);
        }else{
            // A wrong code keeps the current captcha; a new one is drawn only through showCode.
            ToastUtils.show(MotorVehicleInfoActivity.this,"验证码输入有误");
        }
    }
}
