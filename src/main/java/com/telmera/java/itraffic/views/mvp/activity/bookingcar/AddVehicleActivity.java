/*
 * Lets the user enter a vehicle's plate prefix, plate number, engine number and related details,
 * validates them, and requests that vehicle's record from a remote API. ButterKnife injects the
 * views in onCreate; an AddVehiclePresenter then gets this activity as its view. Through the
 * IAddVehicleView callbacks such as initView and initDataShow, the presenter fills the form, and
 * the getters hand the entered values back to it. Overlay panels for the plate type, the prefix
 * and the engine help open and close only by visibility changes. onCarQuery checks the input
 * against the bound-vehicle list from the intent; doUserCarinfoInsert then calls the API on an io
 * thread and, on success, opens a detail screen with the first result.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.Vehicle;
import com.telmera.java.itraffic.VehicleBrand;
import com.telmera.java.itraffic.VehicleNumberType;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.views.mvp.activity.MyCarInfoDetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity.SelectCarTypeActivity;
import com.telmera.java.itraffic.views.mvp.model.body.MotorInfoBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.MotorInfoDetailRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UsercarSelectAllRespond;
import com.telmera.java.itraffic.views.mvp.presenter.AddVehiclePresenter;
import com.telmera.java.itraffic.views.mvp.view.IAddVehicleView;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every IAddVehicleView callback here reads or writes injected fields, so none of them may run
 * before ButterKnife.inject in onCreate.
 */
public class AddVehicleActivity extends BaseActivity implements IAddVehicleView {
    private static final String TAG = AddVehicleActivity.class.getSimpleName();

    /**
     * Request code for the car type picker started in onSelectCarType; onActivityResult reacts
     * only to this code.
     */
    private static final int REQUEST_CODE_SELECT_CAR_TYPE = 101;
    private static final int REQUEST_CODE_BIND_VEHICLE = 100;
    private static final int REQUEST_CODE_1000 = 1000;
    private static final int REQUEST_CODE_1001 = 1001;
    private static final int REQUEST_CODE_1002 = 1002;
    private static final int REQUEST_CODE_1003 = 1003;


    @InjectView(R.id.ibtn_title_right)
    ImageButton ibtnTitleRight;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.layout_add_vehicle_type)
    View layoutAddCarType;
    @InjectView(R.id.btn_add_vehicle_query)
    Button btnAddVehicleQuery;
    @InjectView(R.id.add_vehicle_belong)
    View layoutAddVehicleBelong;
    @InjectView(R.id.tv_add_vehicle_belong_key)
    TextView tvAddVehicleBelongKey;
    @InjectView(R.id.tv_add_vehicle_city)
    TextView tvAddVehicleCity;
    @InjectView(R.id.tv_add_vehicle_type)
    TextView tvAddVehicleType;
    @InjectView(R.id.et_add_vehicle_vin_number)
    EditText etAddVehicleVinNumber;
    @InjectView(R.id.et_add_vehicle_remarks)
    EditText etAddVehicleRemarks;
    @InjectView(R.id.et_add_vehicle_num)
    EditText etAddVehicleNum;
    @InjectView(R.id.iv_add_vehicle_belong_key_icon)
    ImageView ivAddVehicleBelongKeyIcon;
    @InjectView(R.id.et_add_vehicle_engine_num)
    EditText etAddVehicleEngineNum;
    @InjectView(R.id.tv_add_vehicle_num_type)
    TextView tvAddVehicleNumType;
    @InjectView(R.id.tvAddvehicle_annual_expiration_information)
    TextView tvAddvehicleAnnualExpirationInformation;
    @InjectView(R.id.layout_annual_expiration)
    View layoutAnnualExpiration;

    @InjectView(R.id.layout_select_vehicle_number_type)
    View layoutSelectVehicleNumberType;
    @InjectView(R.id.layout_add_car_engine_help_tip)
    View layoutAddCarEngineHelpTip;
    @InjectView(R.id.layout_select_belong_key_detail)
    View layoutSelectBelongKeyDetail;


    /**
     * Filled from the intent extras under "list" by initView. onCarQuery uses it to refuse a plate
     * and engine pair that is already in the list. It stays null when the intent has no extras.
     */
    private List<UsercarSelectAllRespond> bangDingCheLiangList;

    /**
     * Created in onCreate before anything else can call it. onResume and several handlers use it
     * without a null check.
     */
    private AddVehiclePresenter presenter = null;

    private Vehicle mVehicle;

    /**
     * A tap on the plate-type panel's own area closes it without changing the selection.
     */
    @OnClick(R.id.layout_select_vehicle_number_type)
    public void layoutSelectVehicleNumberTypeOnClick() {
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    /**
     * Empty on purpose in effect: having a click listener makes the view clickable, so taps on it
     * are taken by it rather than passed to views behind it.
     */
    @OnClick(R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg)
    public void layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick() {
    }


    @OnClick({R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large})
    public void tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(TextView tv) {
        // The label and the String tag of the tapped entry are both copied to tvAddVehicleNumType,
        // and getVehicleType later returns that tag. The cast expects the entry's tag to be a
        // String or null.
        String localTypeRaw = tv.getText().toString();
        String localType = (String) tv.getTag();

        // If either the text or the tag is empty, only an error is logged and the previous choice
        // stays. The panel is still closed below.
        if (StringUtils.isEmpty(localTypeRaw) || StringUtils.isEmpty(localType)) {
            LogUtils.logE(TAG, "vehicle number type is null!");
        } else {
            tvAddVehicleNumType.setText(localTypeRaw);
            tvAddVehicleNumType.setTag(localType);
            // 根据选择的车辆类型, 修改页面样式
            if (localType.equals("01")) {
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_large));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_large));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.color_666666));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.color_666666));
            } else if (localType.equals("02")) {
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_small));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_small));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.white));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.white));
            }
        }

        // The panel closes on every path, whether or not a valid entry was chosen.
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn)
    public void tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick() {
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    /**
     * The View argument is not read; both the label and the arrow simply open the panel.
     */
    @OnClick({R.id.tv_add_vehicle_num_type, R.id.iv_add_vehicle_num_type_arrow_right})
    public void onAddcarNumberType(View view) {
        layoutSelectVehicleNumberType.setVisibility(View.VISIBLE);/*//点击更换车牌类型*/
    }


    @OnClick(R.id.btn_add_vehicle_query)
    public void onCarQuery() {
        // Both values are trimmed and upper-cased before any check, so an input of " a12345 " is
        // tested as "A12345".
        String cNum = etAddVehicleNum.getText().toString().trim();
        String eNum = etAddVehicleEngineNum.getText().toString().trim();

        cNum = cNum.toUpperCase(); // 车牌号强制转换为大写
        eNum = eNum.toUpperCase(); // 发动机号强制转换为大写

        if (StringUtils.isEmpty(cNum)) {
            ToastParamError(AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
        } else if (!(cNum.charAt(0) < 'A' || cNum.charAt(0) > 'Z')) {
            // Full plate validation runs on the prefix text joined with the number, for example
            // the default prefix followed by "A12345".
            if (StringUtils.isVehicleNO((tvAddVehicleBelongKey.getText().toString() + cNum))) {
                if (StringUtils.isEmpty(eNum)) {
                    ToastParamError(AppRes.getString(R.string.addvehicle_engine_num_format_error_empty));
                } else {
                    // The minimum engine number length comes from an integer resource rather than
                    // a constant in the code.
                    if (StringUtils.length(eNum) < AppRes.getInt(R.integer.add_vehicle_min_vehicle_engine_number_length)) {
                        ToastParamError(AppRes.getString(R.string.addvehicle_engine_num_too_short));
                    } else {
                        // When there is no bound list, or it is empty, the request goes out
                        // without the duplicate check.
                        if (bangDingCheLiangList != null && bangDingCheLiangList.size() > 0) {
                            boolean alreadyBound = false;
                            for (int i = 0; i < bangDingCheLiangList.size(); i++) {
                                // An entry counts as a match only when its engine number and its
                                // plate number, without the prefix, both equal the entered
                                // upper-cased values exactly.
                                if (bangDingCheLiangList.get(i).getCarEnginenum().equals(eNum) && bangDingCheLiangList.get(i).getCarNum().equals(cNum)) {
                                    alreadyBound = true;
                                    break;
                                }
                            }
                            if (alreadyBound) {
                                ToastParamError(AppRes.getString(R.string.toast_addvehicle_already_bind_query));
                            } else {
                                // The progress dialog is shown before the call, so the response
                                // callbacks that hide it have a dialog to dismiss.
                                progressDialogShow();
                                doUserCarinfoInsert();
                            }
                        } else {
                            progressDialogShow();
                            doUserCarinfoInsert();
                        }
                    }
                }
            } else {
                ToastParamError(AppRes.getString(R.string.addvehicle_vehicle_num_format_error));
            }
        } else {
            ToastParamError(AppRes.getString(R.string.addvehicle_vehicle_num_format_error_first_letter));
        }
    }

    @OnClick(R.id.layout_add_car_engine_help_tip)
    public void layoutAddCarEngineHelpTipOnclick() {
        // Tapping the help overlay's own area hides it, the same as its cancel icon.
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_add_vehicle_engine_tip_detail_cancel)
    public void ivAddVehicleEngineTipDetailCancelOnClick() {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }


    /**
     * Empty handler; as with the plate-type background, the listener only makes these views take
     * taps themselves.
     */
    @OnClick({R.id.iv_add_vehicle_engine_tip_detail, R.id.layout_add_vehicle_engine_tip_bg})
    public void ivAddVehicleEngineTipDetailOnClick() {
    }

    /*点击发动机号的帮助标记问号*/
    @OnClick(R.id.iv_engine_tip)
    public void onEngineHelpTip() {
        layoutAddCarEngineHelpTip.setVisibility(View.VISIBLE);/*弹出一个布局*/
    }

    // 点击左侧返回按钮
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        // Goes through the same confirmation dialog as the hardware back key in onKeyDown.
        finishActivityCheckNotSaveData();
    }

    //点击图标如何跳转到车辆类型页面
    @OnClick({R.id.iv_add_vehicle_type_arrow_right, R.id.tv_add_vehicle_type})
    public void onSelectCarType() {
        Intent intent = new Intent(this, SelectCarTypeActivity.class);
        // The result arrives in onActivityResult under REQUEST_CODE_SELECT_CAR_TYPE.
        startActivityForResult(intent, REQUEST_CODE_SELECT_CAR_TYPE);
    }

    @OnClick(R.id.layout_select_belong_key_detail)
    public void layoutSelectBelongKeyDetailOnClick() {
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick({
            R.id.widget_belong_01, R.id.widget_belong_02, R.id.widget_belong_03, R.id.widget_belong_04, R.id.widget_belong_05,
            R.id.widget_belong_06, R.id.widget_belong_07, R.id.widget_belong_08, R.id.widget_belong_09, R.id.widget_belong_10,
            R.id.widget_belong_11, R.id.widget_belong_12, R.id.widget_belong_13, R.id.widget_belong_14, R.id.widget_belong_15,
            R.id.widget_belong_16, R.id.widget_belong_17, R.id.widget_belong_18, R.id.widget_belong_19, R.id.widget_belong_20,
            R.id.widget_belong_21, R.id.widget_belong_22, R.id.widget_belong_23, R.id.widget_belong_24, R.id.widget_belong_25,
            R.id.widget_belong_26, R.id.widget_belong_27, R.id.widget_belong_28, R.id.widget_belong_29, R.id.widget_belong_30,
            R.id.widget_belong_31})
    public void onCarBelongClick(Button b) {
        // Any of the 31 prefix buttons sets its label as the plate prefix. An empty label leaves
        // the prefix unchanged, and the panel closes either way.
        String brand = b.getText().toString();
        if (!StringUtils.isEmpty(brand)) {
            tvAddVehicleBelongKey.setText(brand);
        }
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    // 点击切换车牌首字母
    @OnClick({R.id.tv_add_vehicle_belong_key, R.id.iv_add_vehicle_belong_key_icon})
    public void onAddCarBelong() {
        // Opening the panel changes nothing else; the choice is made only when a prefix button is
        // tapped.
        layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.ibtn_title_right)
    public void onTitleRightBtn() {
        // Deletion happens only after the user confirms, and cancelling does nothing. The button
        // is visible only when initView received a non-null vehicle.
        DialogFactory.positiveNegativeDialogShow(
                this,
                AppRes.getString(R.string.addvehicle_dialog_title),
                AppRes.getString(R.string.addvehicle_dialog_vehicle_delete_confirm),
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        presenter.vehicleDelete();
                    }

                    @Override
                    public void onNegative() {

                    }
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        // Injection comes before presenter setup, so every injected field is already assigned when
        // initPageMode and initDate run.
        ButterKnife.inject(this);

        // init presenter
        presenter = new AddVehiclePresenter();
        presenter.setView(this);

        // A missing KEY_PAGE_MODE defaults to 0, which the log labels as bind mode; any other
        // value is labelled as query mode.
        int pageMode = this.getIntent().getIntExtra("KEY_PAGE_MODE", 0);
        LogUtils.logI(TAG, "AddVehicleActivity:" + (pageMode == 0 ? "bind vehicle mode" : "query vehicle illegal mode"));
        presenter.initPageMode(pageMode);

        // getStringExtra returns null when "key" is absent, and that null is handed to the
        // presenter unchanged.
        String key = getIntent().getStringExtra("key");
        presenter.initDate(key);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. For the type picker, the name and the code must both be
        // non-empty; the code then becomes the tag that getVehicleBrand returns.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_CAR_TYPE:
                    if (data != null) {
                        String brandName = data.getStringExtra("KEY_CAR_TYPE_NAME");
                        String brandCode = data.getStringExtra("KEY_CAR_TYPE_CODE");
                        if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(brandCode)) {
                            tvAddVehicleType.setText(brandName);
                            tvAddVehicleType.setTag(brandCode);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void ToastParamError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initDataShow(Vehicle vehicle, VehicleBrand brand, VehicleNumberType type) {
        // Each form field is overwritten only when the vehicle has a non-empty value for it, so
        // blanks from the vehicle keep whatever the form already shows.
        if (vehicle != null) {
            if (!TextUtils.isEmpty(vehicle.getCity())) {
                tvAddVehicleCity.setText(vehicle.getCity());
            }
            if (!TextUtils.isEmpty(vehicle.getFzjg())) {
                tvAddVehicleBelongKey.setText(vehicle.getFzjg());
            }
            if (!TextUtils.isEmpty(vehicle.getHphm())) {
                etAddVehicleNum.setText(vehicle.getHphm());
            }
            if (!TextUtils.isEmpty(vehicle.getFdjh())) {
                String engineNum = vehicle.getFdjh();
                // Only the last six characters of a longer engine number are shown, so "ABC123456"
                // (nine characters) becomes substring(3, 9), which is "123456". Six or fewer
                // characters are kept whole.
                if (engineNum.length() > 6) {
                    engineNum = engineNum.substring(engineNum.length() - 6, engineNum.length());
                }
                etAddVehicleEngineNum.setText(engineNum);
            }
            if (!TextUtils.isEmpty(vehicle.getVehicleRemark())) {
                etAddVehicleRemarks.setText(vehicle.getVehicleRemark());
            }
            // The expiry row is hidden first and shown only when a value exists, so a vehicle
            // without one also clears a row left visible from an earlier call.
            layoutAnnualExpiration.setVisibility(View.GONE);
            if (vehicle.getYxqz() != null) {
                layoutAnnualExpiration.setVisibility(View.VISIBLE);
                // The stored value is turned into a long and formatted with TimeUtils.DATE_FORMAT
                // for display.
                String yxqz = TimeUtils.getTime(vehicle.getYxqz().longValue(), TimeUtils.DATE_FORMAT);
                tvAddvehicleAnnualExpirationInformation.setText(yxqz);
            }
        }

        // The brand's id goes into the tag, which getVehicleBrand returns to the presenter.
        if (brand != null && !TextUtils.isEmpty(brand.getName())) {
            tvAddVehicleType.setText(brand.getName());
            tvAddVehicleType.setTag(brand.getBrandId());
        }

        // The plate type's code becomes the tag returned by getVehicleType, and its info becomes
        // the visible label.
        if (type != null && type != null && !TextUtils.isEmpty(type.getInfo())) {
            tvAddVehicleNumType.setText(type.getInfo());
            tvAddVehicleNumType.setTag(type.getCode());
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void initView(Vehicle vehicle) {
        // Reads the bound-vehicle list used by the duplicate check in onCarQuery; the cast assumes
        // the "list" extra holds such a list.
        Bundle bd = getIntent().getExtras();
        if(bd!=null){
            bangDingCheLiangList  = (List<UsercarSelectAllRespond>) bd.getSerializable("list");
            Log.i("resultList",String.valueOf(bangDingCheLiangList));
        }
        etAddVehicleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The input's tag remembers the last first letter sent for autocomplete. The
                // presenter is called only when the first character is a letter that differs from
                // that tag, so typing more characters after it does not repeat the call.
                String tag = (String) etAddVehicleNum.getTag();

                String num = etAddVehicleNum.getText().toString().trim();
                if (num.length() > 0) {
                    // For example, typing "a" stores the tag "A" and asks the presenter to
                    // autocomplete the current prefix followed by "A".
                    String currentNum = num.substring(0, 1);
                    if (currentNum.matches("^[a-zA-Z]*") && !StringUtils.isEquals(currentNum, tag)) {
                        currentNum = currentNum.toUpperCase();
                        etAddVehicleNum.setTag(currentNum);
                        presenter.addVehicleCityAutocomplete(tvAddVehicleBelongKey.getText().toString() + currentNum);
                    }
                }
            }
        });

        tvTitle.setText(AppRes.getString(R.string.addvehicle_title_bind));

        // The delete button shows only when editing an existing vehicle; for a new one it is
        // removed from the layout.
        if (vehicle != null) {
            ibtnTitleRight.setVisibility(View.VISIBLE);
            ibtnTitleRight.setImageDrawable(AppRes.getDrawable(R.drawable.public_actionbar_delete));
        } else {
            ibtnTitleRight.setVisibility(View.GONE);
        }

        // Runs last here, so whatever label, tag or prefix was on the plate-type and prefix views
        // before this call is replaced by the defaults.
        initDefaultValues();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void finishActivityCheckNotSaveData() {
        String msg = AppRes.getString(R.string.addvehicle_dialog_vehicle_not_save_msg);
        // A failed query in the presenter switches the message to the info-error text; otherwise
        // the not-saved warning is shown.
        if (presenter.isQueryFailed()) {
            msg = AppRes.getString(R.string.addvehicle_dialog_vehicle_info_error);
        }
        DialogFactory.positiveNegativeDialogShow(
                this,
                AppRes.getString(R.string.dialog_title),
                msg,
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        // Only the positive choice closes the screen; the negative one leaves
                        // everything as it was.
                        finishActivity();
                    }

                    @Override
                    public void onNegative() {

                    }
                }
        );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event opens the confirmation and is consumed. Repeat events
        // while the key is held go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishActivityCheckNotSaveData();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public String getCity() {
        return tvAddVehicleCity.getText().toString();
    }

    @Override
    public String getCityCode() {
        // The cast assumes the city view's tag is a String or null; nothing in this class sets
        // that tag.
        return (String) tvAddVehicleCity.getTag();
    }

    @Override
    public String getVehicleType() {
        // Returns "" instead of null when no plate type has been chosen or set by
        // initDefaultValues or initDataShow.
        if (tvAddVehicleNumType.getTag() == null) {
            return "";
        } else {
            return (String) tvAddVehicleNumType.getTag();
        }
    }

    @Override
    public String getVehicleNumber() {
        // The prefix is joined exactly as shown; only the typed part is trimmed and upper-cased,
        // matching the checks in onCarQuery.
        return tvAddVehicleBelongKey.getText().toString() + etAddVehicleNum.getText().toString().trim().toUpperCase();
    }

    @Override
    public String getEngineNumber() {
        // Trimmed and upper-cased like the value checked in onCarQuery, but not cut to six
        // characters.
        return etAddVehicleEngineNum.getText().toString().trim().toUpperCase();
    }

    @Override
    public String getVehicleVin() {
        // The VIN and the remarks are returned untrimmed and in their original case.
        return etAddVehicleVinNumber.getText().toString();
    }

    @Override
    public String getVehicleBrand() {
        // Null until a brand is set by onActivityResult or initDataShow; initDefaultValues does
        // not set it.
        return (String) tvAddVehicleType.getTag();
    }

    @Override
    public String getRemarks() {
        return etAddVehicleRemarks.getText().toString();
    }

    @Override
    public void gotoQueryResult() {
    }

    // 初始化默认值
    private void initDefaultValues() {
        // The default pairs this plate-type label with the tag "02" and sets a one-character
        // prefix. doUserCarinfoInsert maps this same label to "02".
        tvAddVehicleNumType.setText("小型汽车");
        tvAddVehicleNumType.setTag("02");
        tvAddVehicleBelongKey.setText("鲁");
    }
    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter to reload the bound vehicles every time the screen resumes, including
        // after returning from the type picker or the detail screen.
        presenter.reloadBindVehicles();
    }



    @Override
    public void vehicleSyncSuccessCallback() {
        // Reports RESULT_OK to whoever started this activity for a result, then closes it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void vehicleSyncFailedCallback() {
    }

    @Override
    public Activity getMyActivity() {
        return this;
    }

    @Override
    public void addVehicleCity(String city, String cityCode) {

    }

    @Override
    public void setTvAddVehicleBelongKey() {

    }

    /**
     * Set by progressDialogShow. progressDialogHide dereferences it, so a hide must follow a show.
     */
    private CustomProgress progressDialog;

    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    public void progressDialogHide() {
        progressDialog.dismiss();
    }
    public void doUserCarinfoInsert() {
        // engineNumber is upper-cased but not trimmed. It is passed whole to the detail screen,
        // while only its last six characters go into the request.
        final String engineNumber = etAddVehicleEngineNum.getText().toString().toUpperCase();
        String fdjh = engineNumber;
        if(fdjh.length()>6){
            fdjh = fdjh.substring(fdjh.length()-6,fdjh.length());
        }
        String carNumber = etAddVehicleNum.getText().toString().trim().toUpperCase();
        MotorInfoBody body = new MotorInfoBody();
        body.setHphm(carNumber);
        // The plate type sent follows the displayed label, not the tag on tvAddVehicleNumType: the
        // default label maps to "02" and every other label to "01".
        if (tvAddVehicleNumType.getText().toString().toUpperCase().equals("小型汽车")) {
            body.setHpzl("02");
        } else {
            body.setHpzl("01");
        }
        body.setFdjh(fdjh);
        // The request runs on an io scheduler and its results arrive on the main thread, so the
        // callbacks can touch views and dialogs.
        ApiFactory.getITrafficApi6to1()
                .doMyCarbyfdjh(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MotorInfoDetailRespond>() {
                    @Override
                    public void onCompleted() {
                        // The dialog is dismissed on completion and on error; onError shows no
                        // message to the user.
                        AddVehicleActivity.this.progressDialogHide();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AddVehicleActivity.this.progressDialogHide();
                    }

                    @Override
                    public void onNext(final MotorInfoDetailRespond motorInfoDetailRespond) {
                        AddVehicleActivity.this.progressDialogHide();
                        // Only the status string "SUCCESS" counts as success; any other status
                        // shows the server's reason as a toast.
                        if (motorInfoDetailRespond.getStatus().equals("SUCCESS")) {

                            // The first element of the result list is cast to ResultBean and
                            // passed under "result", together with the full engine number under
                            // "fdjh".
                            MotorInfoDetailRespond.ResultBean result = (MotorInfoDetailRespond.ResultBean) motorInfoDetailRespond.getResult().get(0);
                            Intent intent = new Intent(AddVehicleActivity.this, MyCarInfoDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("result", result);
                            bundle.putString("fdjh",engineNumber);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // This activity is registered with ActivityManager after the detail
                            // screen starts, and it is not finished here.
                            ActivityManager.addActivity(AddVehicleActivity.this);
                        } else {
                            /*提示错误的原因*/
                            ToastUtils.show(AddVehicleActivity.this, motorInfoDetailRespond.getReason());
                        }

                    }
                });
    }

}
