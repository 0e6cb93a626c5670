/*
 * Shows one vehicle's details and lets the user delete it, acting as the view for
 * MyVehicleDetailPresenter. onCreate reads the plate number with issuer, the plate number, the
 * plate type and the engine number from intent extras. When all four are present, it starts a
 * network query through the presenter and at once fills the screen from the presenter's local
 * copy. Network results and delete outcomes come back through updateVehicleDetailToUI and
 * vechileDeleteCallback, which post messages to the handler so that the text views are changed on
 * the thread that owns the handler.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.Vehicle;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.presenter.MyVehicleDetailPresenter;
import com.telmera.java.itraffic.views.mvp.view.IMyVehicleDetailView;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

public class MyVehicleDetailActivity extends Activity implements IMyVehicleDetailView {
    private static final String TAG = MyVehicleDetailActivity.class.getSimpleName();
    /**
     * Message codes used in handler.what: 100 carries a Vehicle from the network in obj, and 101
     * carries a delete outcome in arg1.
     */
    private static final int MSG_VEHICLE_FROM_NET = 100;
    private static final int MSG_DELETE_RESULT= 101;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.tv_vehicletype)
    TextView tvVehicleNumberType;
    @InjectView(R.id.tv_vehiclenumber)
    TextView tvVehicleNumber;
    @InjectView(R.id.tv_querycity)
    TextView tvQueryCity;
    @InjectView(R.id.tv_enginenumber)
    TextView tvEngineNumber;
    @InjectView(R.id.tv_vehiclebrand)
    TextView tvVehicleBrand;
    @InjectView(R.id.tv_annualsurvey)
    TextView tAnnualSurvey;
    @InjectView(R.id.tv_remark)
    TextView tvRemark;

    private MyVehicleDetailPresenter presenter = null;
    private String vehicleNumberWithIssuer = null;//用于网络检测和匹配数据库车辆信息
    private String plateNumber = null;//用于删除时匹配车辆
    private String plateType = null;
    private String engineNumber = null;

    /**
     * Created during field initialization without an explicit Looper, so it is bound to the thread
     * that constructs the activity, normally the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_VEHICLE_FROM_NET:
                    setVehicleDetailFromNet((Vehicle) msg.obj);
                    break;
                case MSG_DELETE_RESULT:
                    // arg1 is 0 when vechileDeleteCallback received true and 1 when it received
                    // false; success closes the screen.
                    if(msg.arg1 == 0) {
                        ToastUtils.show(MyVehicleDetailActivity.this, "删除成功");
                        finish();
                    } else {
                        ToastUtils.show(MyVehicleDetailActivity.this, "删除失败,请重试");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @OnClick(R.id.btn_del_vehicle)
    public void onDelVehicle() {

        // After confirmation, onPositive requests the delete by plate number and then, without
        // waiting for vechileDeleteCallback, sets RESULT_OK, finishes this screen, finishes the
        // static MyVehicleListActivity.currentInstance and starts a new list activity. That static
        // instance must be non-null at this point.
        DialogFactory.positiveNegativeDialogShow(this, AppRes.getString(R.string.addvehicle_dialog_title), AppRes.getString(R.string.addvehicle_dialog_vehicle_delete_confirm), new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {
                presenter.vehicleDelete(plateNumber);
                setResult(RESULT_OK);
                finish();
                MyVehicleListActivity.currentInstance.finish();
                Intent intent1 = new Intent(getApplicationContext(),MyVehicleListActivity.class);
                startActivity(intent1);
            }

            @Override
            public void onNegative() {
            }
        });
    }

    /**
     * The presenter is created and given this view before ButterKnife binds the fields, and the
     * fields are bound before any detail is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_myvehicledetail);
        presenter = new MyVehicleDetailPresenter();
        presenter.setView(this);
        ButterKnife.inject(this);
        tvTitle.setText("车辆信息");

        vehicleNumberWithIssuer = getIntent().getStringExtra("hphmWithFzjg");
        plateNumber = getIntent().getStringExtra("hphm");
        plateType = getIntent().getStringExtra("hpzl");
        engineNumber = getIntent().getStringExtra("fdjh");
        LogUtils.logE(TAG, "mVehicleNumber:" + vehicleNumberWithIssuer + " hphm: " + plateNumber + " hpzl:" + plateType + " fdjh:" + engineNumber);


        // All four extras must be non-empty; if any one is missing, only a log line is written and
        // the fields keep their layout text.
        if (!TextUtils.isEmpty(vehicleNumberWithIssuer) && !TextUtils.isEmpty(plateNumber)
                && !TextUtils.isEmpty(plateType) && !TextUtils.isEmpty(engineNumber)) {

            // The query uses the plate type, the plate number with issuer and the engine number,
            // while the local lookup is keyed only by the plate number with issuer.
            presenter.queryVehicleDetail(plateType, vehicleNumberWithIssuer, engineNumber);
            //先从本地找出信息显示，等有了网络返回再刷新
            Vehicle vehicle = presenter.getVehicle(vehicleNumberWithIssuer);
            setVehicleDetail(vehicle);
        } else {
            LogUtils.logE(TAG, "intent->param null!");
        }
    }

    /**
     * Fills the screen from a Vehicle; a null vehicle changes nothing. Empty number, city, engine
     * and brand values keep what the view already shows, while the plate type name and the remark
     * fall back to "无".
     */
    @Override
    public void setVehicleDetail(Vehicle vehicle) {
        if (vehicle != null) {
            String plateTypeName = presenter.getVehicleTypeName(vehicle.getHpzl());
            if (!TextUtils.isEmpty(plateTypeName)) {
                tvVehicleNumberType.setText(plateTypeName);
            } else {
                tvVehicleNumberType.setText("无");
            }
            if (!TextUtils.isEmpty(vehicle.getHphmWithFzjg())) {
                tvVehicleNumber.setText(vehicle.getHphmWithFzjg());
            }
            if (!TextUtils.isEmpty(vehicle.getCity())) {
                tvQueryCity.setText(vehicle.getCity());
            }
            if (!TextUtils.isEmpty(vehicle.getFdjh())) {
                tvEngineNumber.setText(vehicle.getFdjh());
            }
            if (!TextUtils.isEmpty(vehicle.getClpp1())) {
                tvVehicleBrand.setText(vehicle.getClpp1());
            }

            // A date that cannot be formatted is only logged, and the annual inspection field
            // keeps its earlier text.
            try {
                if(vehicle.getYxqz() != null) {
                    String yxqz = TimeUtils.getTime(vehicle.getYxqz(), TimeUtils.DATE_FORMAT);
                    tAnnualSurvey.setText(yxqz);
                }
            } catch (Exception e) {
                LogUtils.logE(TAG, e.getMessage());
            }
            String remakr = vehicle.getVehicleRemark();
            if(!TextUtils.isEmpty(remakr)) {
                tvRemark.setText(remakr);
            } else {
                tvRemark.setText("无");
            }
        }
    }
    /**
     * Same filling as setVehicleDetail except that the remark is not touched, so a remark shown
     * from the local copy stays after a network refresh.
     */
    @Override
    public void setVehicleDetailFromNet(Vehicle vehicle) {
        if (vehicle != null) {
            String plateTypeName = presenter.getVehicleTypeName(vehicle.getHpzl());
            if (!TextUtils.isEmpty(plateTypeName)) {
                tvVehicleNumberType.setText(plateTypeName);
            } else {
                tvVehicleNumberType.setText("无");
            }
            if (!TextUtils.isEmpty(vehicle.getHphmWithFzjg())) {
                tvVehicleNumber.setText(vehicle.getHphmWithFzjg());
            }
            if (!TextUtils.isEmpty(vehicle.getCity())) {
                tvQueryCity.setText(vehicle.getCity());
            }
            if (!TextUtils.isEmpty(vehicle.getFdjh())) {
                tvEngineNumber.setText(vehicle.getFdjh());
            }
            if (!TextUtils.isEmpty(vehicle.getClpp1())) {
                tvVehicleBrand.setText(vehicle.getClpp1());
            }

            try {
                if (vehicle.getYxqz() != null) {
                    String yxqz = TimeUtils.getTime(vehicle.getYxqz(), TimeUtils.DATE_FORMAT);
                    tAnnualSurvey.setText(yxqz);
                }
            } catch (Exception e) {
                LogUtils.logE(TAG, e.getMessage());
            }
        }

    }
    /**
     * Called with network results; the Vehicle goes through the handler as message 100 instead of
     * changing views directly.
     */
    @Override
    public void updateVehicleDetailToUI(Vehicle vehicle){
        handler.obtainMessage(MSG_VEHICLE_FROM_NET,vehicle).sendToTarget();

    }
    @Override
    public void showToast(String string) {
        ToastUtils.show(this,string);
    }

    /**
     * Turns the boolean into arg1 for message 101, for example true becomes 0 and shows the
     * success toast.
     */
    @Override
    public void vechileDeleteCallback(boolean bDelete) {
        if(bDelete) {
            handler.obtainMessage(MSG_DELETE_RESULT,0,0).sendToTarget();
        } else {
            handler.obtainMessage(MSG_DELETE_RESULT,1,0).sendToTarget();
        }
    }
}
