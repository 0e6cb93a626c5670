/*
 * Runs the screen where a user enters a vehicle's plate, engine number and related details, either
 * to bind the vehicle or to query it, depending on a page mode read from the launching Intent.
 * Views, validation and display live here; the data work goes to AddVehiclePresenter, which calls
 * back through the IAddVehicleView methods to fill the form, report results and close the screen.
 * gotoQueryResult, showProgress and hideProgress post to messageHandler instead of touching views,
 * so they can be called from any thread. Overlay panels for plate type, belong key and engine help
 * are opened and closed by click handlers. Text watchers on the plate number and belong key drive
 * city autocomplete and the already-bound check.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.telmera.java.itraffic.managers.MyData;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity.SelectCarTypeActivity;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.mvp.presenter.AddVehiclePresenter;
import com.telmera.java.itraffic.views.mvp.view.IAddVehicleView;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.ProgressHUD;

/**
 * 车辆添加界面
 */
public class AddVehicleActivity extends BaseActivity implements IAddVehicleView{

    private final static String TAG = AddVehicleActivity.class.getSimpleName();
    private final static int REQUEST_CODE_RESERVED = 100;

    @InjectView(R.id.layout_add_vehicle_type)
    View layoutAddCarType;

    @InjectView(R.id.btn_add_vehicle_query)
    Button btnAddVehicleQuery;

    /**
     * Request code for SelectCarTypeActivity. onActivityResult matches on it to read back the
     * chosen type's name and code.
     */
    private static final int REQUEST_CODE_SELECT_CAR_TYPE = 101;

    @InjectView(R.id.ibtn_title_right)
    ImageButton ibtnTitleRight;
    @InjectView(R.id.title_text)
    TextView tvTitle;

    @InjectView(R.id.add_vehicle_belong)
    View layoutAddVehicleBelong;
    /**
     * Holds the plate's belong-key prefix. Its text is prepended to the typed number in
     * getVehicleNumber and onCarQuery. Every change to it runs checkVehicleAlreadyBound through
     * the watcher set in initView.
     */
    @InjectView(R.id.tv_add_vehicle_belong_key)
    TextView tvAddVehicleBelongKey;
    /**
     * The text is the city name. The tag carries the city code that getCityCode returns, and only
     * addVehicleCity sets it.
     */
    @InjectView(R.id.tv_add_vehicle_city)
    TextView tvAddVehicleCity;
    /**
     * The text is the chosen type's name and the tag is its code, which getVehicleBrand returns.
     */
    @InjectView(R.id.tv_add_vehicle_type)
    TextView tvAddVehicleType;
    // 车架号码
    @InjectView(R.id.et_add_vehicle_vin_number)
    EditText etAddVehicleVinNumber;
    @InjectView(R.id.et_add_vehicle_remarks)
    EditText etAddVehicleRemarks;

    /**
     * The tag stores the upper-case first letter last sent for city autocomplete, so the watcher
     * re-queries only when that letter changes.
     */
    @InjectView(R.id.et_add_vehicle_num)
    EditText etAddVehicleNum;
    @InjectView(R.id.iv_add_vehicle_belong_key_icon)
    ImageView ivAddVehicleBelongKeyIcon;
    @InjectView(R.id.et_add_vehicle_engine_num)
    EditText etAddVehicleEngineNum;
    /**
     * The tag holds the plate type code that getVehicleType returns; the handlers below style the
     * form for "01" and "02".
     */
    @InjectView(R.id.tv_add_vehicle_num_type)
    TextView tvAddVehicleNumType;

    @InjectView(R.id.tvAddvehicle_annual_expiration_information)
    TextView tvAddvehicleAnnualExpirationInformation;
    @InjectView(R.id.layout_annual_expiration)
    View layoutAnnualExpiration;
    @InjectView(R.id.tv_sync_tip)
    TextView tvSyncTip;
    @InjectView(R.id.tv_sync_tip2)
    TextView tvSyncTip2;

    @InjectView(R.id.layout_sync)
    RelativeLayout layoutSync;
    @InjectView(R.id.layout_select_vehicle_number_type)
    View layoutSelectVehicleNumberType;
    @InjectView(R.id.layout_add_car_engine_help_tip)
    View layoutAddCarEngineHelpTip;
    //选中归属地
    @InjectView(R.id.layout_select_belong_key_detail)
    View layoutSelectBelongKeyDetail;

    /**
     * Created in onCreate. Every handler and lifecycle method that uses presenter assumes onCreate
     * has already run.
     */
    private AddVehiclePresenter presenter = null;

    private Vehicle currentVehicle;

    // 查询消息的返回和处理
    private final static int MSG_GOTO_QUERY_RESULT = 1000;  // 跳转查询界面
    /**
     * Message codes for messageHandler. MSG_SHOW_PROGRESS and MSG_SHOW_TOAST read an optional
     * String from obj.
     */
    private final static int MSG_SHOW_PROGRESS = 1001;
    private final static int MSG_HIDE_PROGRESS = 1002;
    private final static int MSG_SHOW_TOAST = 1003;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * which is the main thread. Work posted here therefore runs on the UI thread whoever posts it.
     */
    Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_GOTO_QUERY_RESULT:
                    // The vehicle is read from the presenter when the message is handled, not when
                    // it was posted, so it reflects the presenter's state at that moment.
                    Vehicle vehicle = presenter.getmVehicle();
                    if (vehicle != null) {

                        // 跳转到查询界面，并传递参数
                        Intent intent = new Intent(AddVehicleActivity.this, QueryResultParentActivity.class);
                        // The Vehicle object is handed over through a static cache on
                        // QueryResultParentActivity, while its plate, type and engine number also
                        // travel as extras. The cache is filled before startActivity.
                        QueryResultParentActivity.setCacheCurrentQueryVehicle(vehicle);
                        // REORDER_TO_FRONT brings an existing QueryResultParentActivity in this
                        // task to the front instead of stacking a second copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("hphmWithFzjg", vehicle.getHphmWithFzjg());
                        intent.putExtra("hpzl", vehicle.getHpzl());
                        intent.putExtra("fdjh", vehicle.getFdjh());
                        // cityCode comes from the city view's tag and is null if no city was ever
                        // matched.
                        intent.putExtra("cityCode",getCityCode());
                        startActivity(intent);

                        // The form closes after the result screen is launched, so going back from
                        // the result does not return here.
                        finishActivity();
                    } else {
                        LogUtils.logE(TAG, "vehicle info is null. not goto result show.");
                    }
                    break;
                case MSG_SHOW_PROGRESS:
                    // showProgress in this class sends no obj, so it always lands in the else
                    // branch with an empty message.
                    if (msg.obj != null && msg.obj instanceof String) {
                        ProgressHUD.show(AddVehicleActivity.this, (String) msg.obj, false);
                    } else {
                        ProgressHUD.show(AddVehicleActivity.this, "", false);
                    }
                    break;
                case MSG_HIDE_PROGRESS:
                    ProgressHUD.progressHide();
                    break;
                case MSG_SHOW_TOAST:
                    // A toast message that is not a String is silently ignored.
                    if (msg.obj != null && msg.obj instanceof String) {
                        ToastUtils.show(AddVehicleActivity.this, (String) msg.obj);
                    }
                    break;
            }
        }
    };

    @OnClick(R.id.iv_sync_close)
    void onSyncTipClose(){
        // The close icon hides the whole sync banner; the banner is also hidden on every onResume.
        layoutSync.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the user is already logged in. Otherwise it opens login and asks it,
     * through the "nextActivity" extra, to continue to MainActivity.
     */
    @OnClick(R.id.layout_sync)
    void onLayoutSync(){
        // 当前未登录，则让用户先登录后再同步。
        if (!MyData.getInst().isLogin()) {
            // 跳转到登录界面
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("nextActivity", "MainActivity");
            startActivity(intent);
        }
    }

    @OnClick(R.id.layout_select_vehicle_number_type)
    public void layoutSelectVehicleNumberTypeOnClick() {
        // A tap on the panel itself closes it without changing the selected type.
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    /**
     * The body is empty. Having a listener makes the view clickable, so taps on it are consumed
     * here and do nothing else.
     */
    @OnClick(R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg)
    public void layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick() {
    }

    @OnClick({R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large})
    public void tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(TextView tv) {
        // The option view's text is the display name and its tag is the code. Both must be
        // non-empty, or only the panel is closed.
        String name = tv.getText().toString();
        // The tag must be a String, or this cast throws.
        String code = (String)tv.getTag();
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(code)) {
            LogUtils.logE(TAG, "vehicle number type is null!");
        } else {
            tvAddVehicleNumType.setText(name);
            tvAddVehicleNumType.setTag(code);

            // "01" switches the belong icon, background and text colours to large-plate styling,
            // and "02" to small-plate styling. Any other non-empty code updates the name and tag
            // but keeps the current styling.
            if (code.equals("01")) {
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_large));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_large));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.color_666666));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.color_666666));
            } else if (code.equals("02")) {
                ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_small));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_small));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.white));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.white));
            }
        }
        // The panel closes on every path, including an invalid option.
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn)
    public void tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick() {
        layoutSelectVehicleNumberType.setVisibility(View.GONE);
    }


    @OnClick({R.id.tv_add_vehicle_num_type, R.id.iv_add_vehicle_num_type_arrow_right})
    public void onAddcarNumberType(View v) {
        // Both the type text and its arrow open the panel; the View argument is not used.
        layoutSelectVehicleNumberType.setVisibility(View.VISIBLE);
    }

    /**
     * 查询操作
     */
    @OnClick(R.id.btn_add_vehicle_query)
    public void onCarQuery() {

        //1 校验号牌号码
        String vehicleNumber = etAddVehicleNum.getText().toString().trim().toUpperCase();

        // The checks run in order and stop at the first failure with a toast: empty plate, first
        // character outside A-Z, full plate rejected by StringUtils.isVehicleNO, empty engine
        // number, engine number shorter than the configured minimum. The number is trimmed and
        // upper-cased before checking, so " ab123 " becomes "AB123" and passes the letter check.
        if( StringUtils.isEmpty(vehicleNumber) )
        {
            ToastParamError(AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
            return;
        }

        //2 校验号牌首字符
        char theFirstLetter = vehicleNumber.charAt(0);

        if( theFirstLetter < 'A' || theFirstLetter > 'Z' )
        {
            ToastParamError(AppRes.getString(R.string.addvehicle_vehicle_num_format_error_first_letter));
            return;
        }

        // The belong key is joined to the number only for the format check. The presenter calls
        // below get the plate without the key, and the key as a separate last argument.
        String vn = tvAddVehicleBelongKey.getText().toString() + vehicleNumber;
        //3 判断号牌号码是否符合标准
        if( !StringUtils.isVehicleNO(vn) )
        {
            ToastParamError(AppRes.getString(R.string.addvehicle_vehicle_num_format_error));
            return;
        }

        //4 判断发动机号是否符合标准
        String engineNumber = etAddVehicleEngineNum.getText().toString().trim();

        if( StringUtils.isEmpty(engineNumber) )
        {
            ToastParamError(AppRes.getString(R.string.addvehicle_engine_num_format_error_empty));
            return;
        }

        // The minimum length comes from an integer resource, so it can be changed without touching
        // this code.
        int minEngineNumberLen = AppRes.getInt(R.integer.add_vehicle_min_vehicle_engine_number_length);

        if( StringUtils.length(engineNumber) < minEngineNumberLen )
        {
            ToastParamError(AppRes.getString(R.string.addvehicle_engine_num_too_short));
            return;
        }

        // Page mode 1 queries the vehicle; any other mode, including the default 0 from onCreate,
        // binds it. Both calls receive the same five values: the plate re-read and normalized the
        // same way as vehicleNumber above, and the vehicle type falling back to an empty string
        // when the plate type has no tag.
        if (presenter.getPageMode() == 1){
            presenter.queryIllegalVehicle2(getCityCode(),
                    etAddVehicleNum.getText().toString().trim().toUpperCase(),
                    getEngineNumber(),
                    getVehicleType(),
                    tvAddVehicleBelongKey.getText().toString());
        }else {
            presenter.bindVehicle(getCityCode(),
                    etAddVehicleNum.getText().toString().trim().toUpperCase(),
                    getEngineNumber(),
                    getVehicleType(),
                    tvAddVehicleBelongKey.getText().toString()
            );
        }
    }

    @OnClick(R.id.layout_add_car_engine_help_tip)
    public void layoutAddCarEngineHelpTipOnclick() {
        // A tap anywhere on the engine help overlay closes it.
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_add_vehicle_engine_tip_detail_cancel)
    public void ivAddVehicleEngineTipDetailCancelOnClick() {
        layoutAddCarEngineHelpTip.setVisibility(View.GONE);
    }

    /**
     * The body is empty, so taps on the help image and its background are swallowed and the
     * overlay stays open; only the overlay itself or the cancel icon close it.
     */
    @OnClick({R.id.iv_add_vehicle_engine_tip_detail, R.id.layout_add_vehicle_engine_tip_bg})
    public void ivAddVehicleEngineTipDetailOnClick() {
    }

    /**
     * 点击问号后《发动机号怎么填？》
     */
    @OnClick(R.id.iv_engine_tip)
    public void onEngineHelpTip() {
        // Only opens the overlay; the handlers above close it.
        layoutAddCarEngineHelpTip.setVisibility(View.VISIBLE);
    }

    /**
     * 返回按钮
     */
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        // Goes through the same confirmation dialog as the hardware back key in onKeyDown.
        finishActivityCheckNotSaveData();
    }

    @OnClick({R.id.tv_add_vehicle_type, R.id.iv_add_vehicle_type_arrow_right})
    public void onSelectCarType() {
        Intent intent = new Intent(this, SelectCarTypeActivity.class);
        // The result comes back in onActivityResult under REQUEST_CODE_SELECT_CAR_TYPE.
        startActivityForResult(intent, REQUEST_CODE_SELECT_CAR_TYPE);
    }

    @OnClick(R.id.layout_select_belong_key_detail)
    public void layoutSelectBelongKeyDetailOnClick() {
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick({R.id.widget_belong_01,
            R.id.widget_belong_02,
            R.id.widget_belong_03,
            R.id.widget_belong_04,
            R.id.widget_belong_05,
            R.id.widget_belong_06,
            R.id.widget_belong_07,
            R.id.widget_belong_08,
            R.id.widget_belong_09,
            R.id.widget_belong_10,
            R.id.widget_belong_11,
            R.id.widget_belong_12,
            R.id.widget_belong_13,
            R.id.widget_belong_14,
            R.id.widget_belong_15,
            R.id.widget_belong_16,
            R.id.widget_belong_17,
            R.id.widget_belong_18,
            R.id.widget_belong_19,
            R.id.widget_belong_20,
            R.id.widget_belong_21,
            R.id.widget_belong_22,
            R.id.widget_belong_23,
            R.id.widget_belong_24,
            R.id.widget_belong_25,
            R.id.widget_belong_26,
            R.id.widget_belong_27,
            R.id.widget_belong_28,
            R.id.widget_belong_29,
            R.id.widget_belong_30,
            R.id.widget_belong_31,})
    public void onCarBelongClick(Button button) {
        // The button's label is the belong key, and an empty label keeps the current key. Setting
        // the text fires the belong-key watcher, so picking a key runs the already-bound check at
        // once.
        String belong = button.getText().toString();
        if( !StringUtils.isEmpty(belong) ) {
            tvAddVehicleBelongKey.setText(belong);
        }

        // The panel closes even when the label was empty.
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_add_vehicle_belong_key, R.id.iv_add_vehicle_belong_key_icon})
    public void onAddCarBelong() {
        // The icon and the text both open the same panel; nothing changes until a belong button is
        // chosen.
        layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ibtn_title_right)
    public void onTitleRightBtn(){

        // Asks before deleting. Only the positive choice calls presenter.vehicleDelete; the
        // negative choice just dismisses the dialog. initView shows this button only when it
        // receives a vehicle.
        DialogFactory.positiveNegativeDialogShow(this, AppRes.getString(R.string.addvehicle_dialog_title), AppRes.getString(R.string.addvehicle_dialog_vehicle_delete_confirm), new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {
            presenter.vehicleDelete();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks up every bound id in it
        // and throws if one is missing.
        setContentView(R.layout.activity_add_vehicle);
        //第一步初始化注解
        ButterKnife.inject(this);

        // 第二步，初始化 presenter
        presenter = new AddVehiclePresenter();
        // Views are bound before the presenter exists, so any presenter call that reaches the
        // interface methods below finds non-null fields.
        presenter.setView(this);

        // 第三步，传递页面模式
        int mode = getIntent().getIntExtra("KEY_PAGE_MODE", 0);
        // Mode 0, also the default when the extra is absent, is logged as bind mode, and any other
        // value as query mode. The code elsewhere only tests for 1.
        LogUtils.logI(TAG, "AddVehicleActivity:" + (mode == 0 ? "bind vehicle mode" : "query vehicle illegal mode"));
        presenter.initPageMode(mode);

        // 第四步，传递参数
        String obj = getIntent().getStringExtra("key");
        // The "key" extra is passed to the presenter as it is and is null when absent.
        presenter.initDate(obj);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely and the current type is kept.
        if (RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode)
        {
            case REQUEST_CODE_SELECT_CAR_TYPE:
                if (data != null) {
                    String typeName = data.getStringExtra("KEY_CAR_TYPE_NAME");
                    String typeCode = data.getStringExtra("KEY_CAR_TYPE_CODE");
                    // Both the name and the code must be non-empty; otherwise the previous
                    // selection stays.
                    if( !TextUtils.isEmpty(typeName) && !TextUtils.isEmpty(typeCode) ) {
                        tvAddVehicleType.setText(typeName);
                        tvAddVehicleType.setTag(typeCode);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 提示参数错误
     *
     * @param error
     */
    @Override
    public void ToastParamError(String error)
    {
        // Short toast used for validation errors and for the already-bound messages before the
        // screen closes.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 跳转到查询结果
     */
    @Override
    public void gotoQueryResult() {
        // Posts instead of navigating directly, so the navigation runs on messageHandler's thread
        // whichever thread the presenter calls from.
        messageHandler.obtainMessage(MSG_GOTO_QUERY_RESULT).sendToTarget();
    }

    /**
     * 隐藏正在加载动画
     */
    @Override
    public void hideProgress() {
        // Posted like the other callbacks; it closes whatever ProgressHUD is showing.
        messageHandler.obtainMessage(MSG_HIDE_PROGRESS).sendToTarget();
    }

    /**
     * 显示正在加载动画
     */
    @Override
    public void showProgress() {
        // Sends no text, so the progress indicator shows an empty message.
        messageHandler.obtainMessage(MSG_SHOW_PROGRESS).sendToTarget();
    }

    /**
     * The body is empty; the belong key is set from initDataShow and onCarBelongClick instead.
     */
    @Override
    public void setTvAddVehicleBelongKey() {

    }

    @Override
    public void initDataShow(Vehicle vehicle,VehicleBrand vehicleBrand,VehicleNumberType vehicleNumberType) {
        // Each field is written only when its value is non-empty, so blank values leave the
        // current or default text in place.
        if(vehicle!=null){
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
                // 发动机号只显示后6位
                String endFDJH = vehicle.getFdjh();
                // Only the last six characters are shown: "ABC1234567" (10 characters) becomes
                // substring(4, 10) = "234567". Values of six characters or fewer are shown whole.
                if( endFDJH.length() > 6 )
                {
                    endFDJH = endFDJH.substring(endFDJH.length() - 6, endFDJH.length());
                }
                etAddVehicleEngineNum.setText(endFDJH);
            }
            if (!TextUtils.isEmpty(vehicle.getVehicleRemark())) {
                etAddVehicleRemarks.setText(vehicle.getVehicleRemark());
            }
            // The expiry row is hidden first and shown only when yxqz is non-null, formatted with
            // TimeUtils.DATE_FORMAT.
            layoutAnnualExpiration.setVisibility(View.GONE);
            if(vehicle.getYxqz()!=null){
                layoutAnnualExpiration.setVisibility(View.VISIBLE);
                String time= TimeUtils.getTime(vehicle.getYxqz(),TimeUtils.DATE_FORMAT);
                tvAddvehicleAnnualExpirationInformation.setText(time);
            }
        }
        // The brand's name and id become the type view's text and tag, the same pair that
        // onActivityResult writes from SelectCarTypeActivity.
        if(vehicleBrand!=null&&!TextUtils.isEmpty(vehicleBrand.getName())){

            tvAddVehicleType.setText(vehicleBrand.getName());
            tvAddVehicleType.setTag(vehicleBrand.getBrandId());
        }
        if(vehicleNumberType!=null&&vehicleNumberType!=null){
            // A number type without info text leaves the current type text and code unchanged.
            if(!TextUtils.isEmpty(vehicleNumberType.getInfo())){
                tvAddVehicleNumType.setText(vehicleNumberType.getInfo());
                tvAddVehicleNumType.setTag(vehicleNumberType.getCode());
            }
        }


    }

    /**
     * 初始化 view
     */
    @Override
    public void initView(Vehicle vehicle) {

        // 号牌首字母变化时自动匹配城市
        etAddVehicleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {


                // The tag holds the last letter sent and is null before the first one.
                String preLetter = (String) etAddVehicleNum.getTag();

                String inputText = etAddVehicleNum.getText().toString().trim();
                // Only the first character matters, so edits after it do not trigger autocomplete
                // unless the first character changes. For example, typing "B" and then "B12" calls
                // addVehicleCityAutocomplete once with the belong key plus "B"; changing the input
                // to "C12" calls it again with "C".
                if (inputText.length() > 0) {
                    //截取第一位
                    String subStr = inputText.substring(0,1);
                    // A first character that is not a letter is ignored and leaves the stored
                    // letter unchanged.
                    if( subStr.matches("^[a-zA-Z]*") && !StringUtils.isEquals(subStr, preLetter) ) {
                        String _subStr = subStr.toUpperCase();
                        // The letter is stored upper-case before the presenter is called.
                        etAddVehicleNum.setTag(_subStr);
                        //根据归属地和首字母匹配城市
                        presenter.addVehicleCityAutocomplete(tvAddVehicleBelongKey.getText().toString() + _subStr);
                    }
                }
            }
        });
        //建立归属地输入监听
        tvAddVehicleBelongKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Fires on every change to the belong key, including changes made in code such as
            // setDefaultVehicleNumType and onCarBelongClick.
            @Override
            public void afterTextChanged(Editable s) {
                // 检测车辆是否已经绑定
                checkVehicleAlreadyBound();
            }
        });

        // Mode 1 labels the page and button for querying; any other mode labels them for saving a
        // binding.
        if (presenter.getPageMode() == 1){
            tvTitle.setText(AppRes.getString(R.string.addvehicle_title_query_illegal));
            btnAddVehicleQuery.setText(AppRes.getString(R.string.addvehicle_query));
        }else {
            tvTitle.setText(AppRes.getString(R.string.addvehicle_title_bind));
            btnAddVehicleQuery.setText(AppRes.getString(R.string.addvehicle_save));
        }

        // The delete button is shown only when editing an existing vehicle.
        if (vehicle!=null){
            ibtnTitleRight.setVisibility(View.VISIBLE);
            ibtnTitleRight.setImageDrawable(AppRes.getDrawable(R.drawable.public_actionbar_delete));
        }else {
            ibtnTitleRight.setVisibility(View.GONE);
        }
        // Runs after both watchers are attached, so writing the default belong key triggers
        // checkVehicleAlreadyBound once. It also overwrites the plate type and belong key with
        // their defaults.
        setDefaultVehicleNumType();


    }

    /*************************************************** 内部方法 *******************************************************/

    /**
     * Check vehicle is register or not, and tip to user.
     * About the condition:
     *
     * 1. vehicle is in this login account already bind. --> Tip and finish current activity.
     */
    private void checkVehicleAlreadyBound() {
        // Skipped when not logged in. The key is trimmed, and the number trimmed and upper-cased,
        // before the presenter checks them.
        if( MyData.getInst().isLogin() )
        {
            String belongKey = tvAddVehicleBelongKey.getText().toString().trim();
            String vehicleNum = etAddVehicleNum.getText().toString().trim().toUpperCase();

            // A match in either mode shows that mode's message and closes the screen.
            if( presenter.isVehicleAlreadyBind(belongKey, vehicleNum) )
            {
                if( presenter.getPageMode() == 1 )
                {
                    ToastParamError(AppRes.getString(R.string.toast_addvehicle_already_bind_query));
                    finishActivity();
                }
                else
                {
                    ToastParamError(AppRes.getString(R.string.toast_addvehicle_already_bind_save));
                    finishActivity();
                }
            }
        }
    }

    /**
     * Finish current activity.
     */
    @Override
    public void finishActivity() {
        // Used both by the confirmation dialog and by the presenter through the view interface.
        finish();
    }

    /**
     * Finish current activity and check not save data.
     */
    @Override
    public void finishActivityCheckNotSaveData() {

        final String s1= AppRes.getString(R.string.addvehicle_dialog_vehicle_not_save_msg);
        // When the presenter reports a failed query, the dialog warns about wrong vehicle info
        // instead of unsaved data.
        final String msg = presenter.isQueryFailed() ? AppRes.getString(R.string.addvehicle_dialog_vehicle_info_error) : s1;
        DialogFactory.positiveNegativeDialogShow(this, AppRes.getString(R.string.dialog_title),
               msg, new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                            // Only the positive choice leaves; the negative choice keeps the form
                            // and everything typed.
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
        // Only the first down event of a back press opens the dialog, and returning true consumes
        // it. Auto-repeat events from holding the key, and all other keys, go to the default
        // handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount()==0) {
            finishActivityCheckNotSaveData();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public String getCity()
    {
        // The city name as displayed, without its code.
        return tvAddVehicleCity.getText().toString();
    }

    @Override
    public String getCityCode()
    {
        // Only addVehicleCity sets the tag, so this returns null until a city has been matched.
        // The cast throws if the tag is not a String.
        return (String)tvAddVehicleCity.getTag();
    }

    @Override
    public String getVehicleType()
    {
        // Returns an empty string when no type code is tagged; setDefaultVehicleNumType sets "02"
        // during initView.
        return tvAddVehicleNumType.getTag()==null?"":(String)tvAddVehicleNumType.getTag();
    }

    @Override
    public String getVehicleNumber()
    {
        // The belong key's text joined with the trimmed, upper-cased number, so an input of "
        // ab123" yields the key followed by "AB123".
        return tvAddVehicleBelongKey.getText().toString() + etAddVehicleNum.getText().toString().trim().toUpperCase();
    }

    @Override
    public String getEngineNumber()
    {
        // Trimmed and upper-cased, the same normalization the presenter calls in onCarQuery
        // receive.
        return etAddVehicleEngineNum.getText().toString().trim().toUpperCase();
    }

    @Override
    public String getVehicleVin() {
        // Returned untrimmed and exactly as typed, unlike the plate and engine number.
        return etAddVehicleVinNumber.getText().toString();
    }

    @Override
    public String getVehicleBrand() {
        // Null until a type is chosen in SelectCarTypeActivity or initDataShow sets a brand.
        return (String)tvAddVehicleType.getTag();
    }

    @Override
    public String getRemarks() {
        // Returned as typed, without trimming.
        return etAddVehicleRemarks.getText().toString();
    }

    /*************************************************** 内部方法 *******************************************************/

    /**
     * 设置默认的号牌种类和归属地
     */
    private void setDefaultVehicleNumType() {

        // The default plate type text goes with the code "02", the same code that selects
        // small-plate styling in the type handler.
        tvAddVehicleNumType.setText("小型汽车");
        tvAddVehicleNumType.setTag("02");

        // Setting the default belong key fires the belong-key watcher and with it the
        // already-bound check.
        tvAddVehicleBelongKey.setText("鲁");
    }

    @Override
    public void onResume() {
        // The presenter reloads the bound vehicles on every resume, after the base class's
        // onResume.
        super.onResume();
        // 重新加载已绑定的车辆
        presenter.reloadBindVehicles();

        // The sync banner ends up hidden in both branches; when the user is logged out, the second
        // tip's text is also underlined.
        if( MyData.getInst().isLogin() ) {
            layoutSync.setVisibility(View.GONE);
        } else {
            layoutSync.setVisibility(View.GONE);
            tvSyncTip2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @Override
    public void vehicleSyncSuccessCallback() {

        // Reports RESULT_OK to a caller that used startActivityForResult, then closes the screen.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The body is empty; on a failed sync the screen stays open as it was.
     */
    @Override
    public void vehicleSyncFailedCallback() {
    }

    @Override
    public Activity getMyActivity() {
        // Gives the presenter the Activity it needs for Android calls.
        return this;
    }

    @Override
    public void addVehicleCity(String name,String code)
    {
        // A match missing either the name or the code is ignored, so the previous city and its
        // code stay.
        if( !TextUtils.isEmpty(name) && !TextUtils.isEmpty(code) ) {
            tvAddVehicleCity.setText(name);
            tvAddVehicleCity.setTag(code);
        }
    }
}
