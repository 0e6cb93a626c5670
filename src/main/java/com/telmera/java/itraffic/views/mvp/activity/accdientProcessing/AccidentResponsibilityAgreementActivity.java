/*
 * Shows an accident responsibility agreement filled from the accident record stored locally under
 * the id kept in preferences as ACCIDENT_ID. onCreate binds the views and creates the presenter.
 * loadAccidentInfo then reads the record through that presenter, copies its accident and party
 * values into fields and writes them to the text views. This order matters because loading needs
 * both the presenter and the bound views. Pressing confirm asks the presenter to update the
 * accident status and submit the cached party values, and moveToNextView is the view callback that
 * opens TechnologicalProcessActivity.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.LitigantMessage;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.TrafficAccidents;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter.AccidentResponsibilityAgreementPresenter;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IAccidentResponsibilityAgreementView;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 显示[事故责任协议书]界面。
 * */
public class AccidentResponsibilityAgreementActivity extends BaseActivity implements IAccidentResponsibilityAgreementView {

    private static final String TAG = AccidentResponsibilityAgreementActivity.class.getSimpleName();
    @InjectView(R.id.title_text)
    TextView tvTitle;

    @InjectView(R.id.accident_agree_number)
    TextView tv_accident_num;

    @InjectView(R.id.accident_agree_time)
    TextView tv_accident_time;

    @InjectView(R.id.accident_agree_address)
    TextView tv_accident_address;

    @InjectView(R.id.accident_agree_type)
    TextView tv_accident_type;

    @InjectView(R.id.accident_agree_mine_name)
    TextView tv_mine_name;

    @InjectView(R.id.accident_agree_mine_phone_num)
    TextView tv_mine_phone_num;

    @InjectView(R.id.accident_agree_mine_driver_lisence_num)
    TextView tv_mine_driver_lisence_num;

    @InjectView(R.id.accident_agree_mine_pai_num)
    TextView tv_mine_pai_num;

    @InjectView(R.id.accident_agree_mine_insurance)
    TextView tv_mine_insurance;

    @InjectView(R.id.accident_agree_mine_part1)
    TextView tv_mine_part1;

    @InjectView(R.id.accident_agree_mine_part2)
    TextView tv_mine_part2;

    @InjectView(R.id.accident_agree_mine_part3)
    TextView tv_mine_part3;

    @InjectView(R.id.accident_agree_mine_part4)
    TextView tv_mine_part4;

    @InjectView(R.id.accident_agree_mine_type)
    TextView tv_mine_type;

    @InjectView(R.id.accident_agree_to_name)
    TextView tv_to_name;

    @InjectView(R.id.accident_agree_to_phone_num)
    TextView tv_to_phone_num;

    @InjectView(R.id.accident_agree_to_driver_lisence_num)
    TextView tv_to_driver_lisence_num;

    @InjectView(R.id.accident_agree_to_pai_num)
    TextView tv_to_pai_num;

    @InjectView(R.id.accident_agree_to_insurance)
    TextView tv_to_insurance;

    @InjectView(R.id.accident_agree_to_part1)
    TextView tv_to_part1;

    @InjectView(R.id.accident_agree_to_part2)
    TextView tv_to_part2;

    @InjectView(R.id.accident_agree_to_part3)
    TextView tv_to_part3;

    @InjectView(R.id.accident_agree_to_part4)
    TextView tv_to_part4;

    @InjectView(R.id.accident_agree_to_type)
    TextView tv_to_type;

    private AccidentResponsibilityAgreementPresenter presenter;

    /**
     * Copied from the record by loadAccidentInfo so onAccidentConfirm can send them without
     * reading the record again; they stay null until loading has run.
     */
    private String accidentId;
    private String accidentAddress;
    private String accidentType;
    private String ownName;
    private String ownPhone;
    private String ownDriverLicense;
    private String ownCarAreaName;
    private String ownInsuranceName;
    private String ownCollisionSiteName;
    private String ownBlameTypeName;
    private String toName;
    private String toPhone;
    private String toDriverLicense;
    private String toCarAreaName;
    /**
     * Filled from getOwnCarLicense, the own party's plate, while toCarLicenseNumber holds the
     * other party's; onAccidentConfirm passes both.
     */
    private String toCarLicense;
    private String toInsuranceName;
    private String toCollisionSiteName;
    private String toBlameTypeName;
    private String toCarLicenseNumber;
    /**
     * Insurance ids narrowed to int in loadAccidentInfo before they are submitted.
     */
    private int ownInsuranceId;
    private int toInsuranceId;
    /**
     * 点击[确认]按钮所触发的事件
     * */
    @OnClick(R.id.btn_accident_responsibility_agreement)
    public void onAccidentConfirm() {
        //更新事故状态
        presenter.updateAccidentStatus(PreferencesUtils.getString(this.getApplicationContext(), "ACCIDENT_ID"), "3");
        //执行添加当事人信息操作
        presenter.addPartyInformation(this, "http://api.example:8099/accidents/v1/handle/gen/litigant", "application/json;charset=UTF-8",accidentId,"3",accidentType,ownName,ownPhone,ownDriverLicense,ownCarAreaName,toCarLicense,ownInsuranceId,ownInsuranceName,ownCollisionSiteName,ownBlameTypeName,toName,toPhone,toDriverLicense,toCarAreaName,toCarLicenseNumber,toInsuranceId,toInsuranceName,toCollisionSiteName,toBlameTypeName);
    }

    /**
     * Leaves the screen without calling the presenter, so no status update or submission is made.
     */
    @OnClick(R.id.ibtn_title_left)
    public void onGoBack() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accident_responsibility_agreement);
        // Must come before initViews and loadAccidentInfo, which both write to the injected
        // TextViews.
        ButterKnife.inject(this);
        initViews();
        loadAccidentInfo();
        ActivityManager.addActivity(this);
    }

    private void initViews() {
        tvTitle.setText("事故责任协议书");
        // Created before loadAccidentInfo runs, because that method looks up the record through
        // the presenter; setView hands it this screen as its view.
        presenter = new AccidentResponsibilityAgreementPresenter(this.getApplicationContext());
        presenter.setView(this);
    }

    private void loadAccidentInfo() {
        //通过SharedPreferences获取ACCIDENT_ID
        TrafficAccidents trafficAccident = presenter.queryAccidentInfoFromLocalByAccidentId(PreferencesUtils.getString(this, "ACCIDENT_ID"));
        //获取事故id
        accidentId = trafficAccident.getAccidentId();
        //获取事故位置
        accidentAddress = trafficAccident.getAccidentAddress();
        //获取事故类型
        accidentType = trafficAccident.getAccidentType();
        tv_accident_num.setText(accidentId);

        // A record without an add time leaves the time view with its layout text.
        if (trafficAccident.getAddTime() != null) {
            //获取事故创建时间
            String accidentTime = TimeUtils.getTime(trafficAccident.getAddTime(), TimeUtils.DATE_FORMAT);
            tv_accident_time.setText(accidentTime);
        }
        tv_accident_address.setText(accidentAddress);
        tv_accident_type.setText(trafficAccident.getAccidentTypeName());
        LitigantMessage litigantMessage = trafficAccident.getLitigantMessage();
        //获取自方姓名
        ownName = litigantMessage.getOwnName();
        //获取自方电话
        ownPhone = litigantMessage.getOwnPhone();
        //获取自方驾驶号码
        ownDriverLicense = litigantMessage.getOwnDriverLicense();
        //获取自方车辆地域
        ownCarAreaName = litigantMessage.getOwnCarAreaName();
        //获取自方车辆号码
        toCarLicense = litigantMessage.getOwnCarLicense();
        //获取自方车辆保险公司名
        ownInsuranceName = litigantMessage.getOwnInsuranceName();
        // Each insurance id is wrapped in a Long and then cast to int, which keeps only the low 32
        // bits; an id inside int range, such as 12, passes through unchanged.
        ownInsuranceId= (int) (new Long(litigantMessage.getOwnInsuranceId())).longValue();
        toInsuranceId = (int) (new Long(litigantMessage.getToInsuranceId())).longValue();
        //获取自方碰撞位置
        ownCollisionSiteName = litigantMessage.getOwnCollisionSiteName();
        //获取自方过错类型
        ownBlameTypeName = litigantMessage.getOwnBlameTypeName();
        //获取对方姓名
        toName = litigantMessage.getToName();
        //获取对方电话
        toPhone = litigantMessage.getToPhone();
        //获取对方驾驶号码
        toDriverLicense = litigantMessage.getToDriverLicense();
        //获取对方车辆地域
        toCarAreaName = litigantMessage.getToCarAreaName();
        //获取对方车辆号码
        toCarLicenseNumber = litigantMessage.getToCarLicense();
        //获取对方车辆保险公司
        toInsuranceName = litigantMessage.getToInsuranceName();
        //获取对方碰撞部位
        toCollisionSiteName = litigantMessage.getToCollisionSiteName();
        //获取对方过错类型
        toBlameTypeName = litigantMessage.getToBlameTypeName();
        tv_mine_name.setText(ownName);
        tv_mine_phone_num.setText(ownPhone);
        tv_mine_driver_lisence_num.setText(ownDriverLicense);
        // The plate shown is the area name followed by the licence number; for example, area "A"
        // and number "12345" give "A12345".
        tv_mine_pai_num.setText(litigantMessage.getOwnCarAreaName() + litigantMessage.getOwnCarLicense());
        tv_mine_insurance.setText(ownInsuranceName);
        String ownPartCollisionSiteName = litigantMessage.getOwnCollisionSiteName();

        // The own collision sites are stored comma separated. Each of the first four pieces is
        // shown in part1 to part4 and made visible, pieces beyond four are not shown, and slots
        // without a piece keep their layout visibility. For "front,left" only part1 and part2 are
        // shown, and an empty value skips the split.
        if (!StringUtils.isEmpty(ownPartCollisionSiteName)) {
            String[] ownSite = ownPartCollisionSiteName.split(",");
            for (int i = 0; i < ownSite.length; i++) {
                if (i == 0) {
                    tv_mine_part1.setVisibility(View.VISIBLE);
                    tv_mine_part1.setText(ownSite[i]);
                } else if (i == 1) {
                    tv_mine_part2.setVisibility(View.VISIBLE);
                    tv_mine_part2.setText(ownSite[i]);
                } else if (i == 2) {
                    tv_mine_part3.setVisibility(View.VISIBLE);
                    tv_mine_part3.setText(ownSite[i]);
                } else if (i == 3) {
                    tv_mine_part4.setVisibility(View.VISIBLE);
                    tv_mine_part4.setText(ownSite[i]);
                }
            }
        }
        tv_mine_type.setText(ownBlameTypeName);
        tv_to_name.setText(toName);
        tv_to_phone_num.setText(toPhone);
        tv_to_driver_lisence_num.setText(toDriverLicense);
        tv_to_pai_num.setText(litigantMessage.getToCarAreaName() + litigantMessage.getToCarLicense());
        tv_to_insurance.setText(toInsuranceName);
        String toPartCollisionSiteName = litigantMessage.getToCollisionSiteName();
        // Same four-slot split for the other party's collision sites.
        if (!StringUtils.isEmpty(toPartCollisionSiteName)) {
            String[] toSite = toPartCollisionSiteName.split(",");
            for (int i = 0; i < toSite.length; i++) {
                if (i == 0) {
                    tv_to_part1.setVisibility(View.VISIBLE);
                    tv_to_part1.setText(toSite[i]);
                } else if (i == 1) {
                    tv_to_part2.setVisibility(View.VISIBLE);
                    tv_to_part2.setText(toSite[i]);
                } else if (i == 2) {
                    tv_to_part3.setVisibility(View.VISIBLE);
                    tv_to_part3.setText(toSite[i]);
                } else if (i == 3) {
                    tv_to_part4.setVisibility(View.VISIBLE);
                    tv_to_part4.setText(toSite[i]);
                }
            }
        }
        tv_to_type.setText(toBlameTypeName);
    }

    @Override
    public void moveToNextView() {
        // Opens the next step without finishing this screen, so Back returns to the agreement.
        startActivity(new Intent(this, TechnologicalProcessActivity.class));
    }

    @Override
    public void ToastParamError(String result) {
    }
}
