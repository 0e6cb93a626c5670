/*
 * Shows a stored accident's details for two parties and collects a verification code for each
 * party's phone before confirming. onCreate sets the layout, injects the widgets and builds the
 * two TimeCount objects on the code buttons. It then creates the presenter and fills every text
 * view from the accident record. The phone numbers shown on screen are later read back as the
 * targets for code requests and confirmation. The presenter receives this activity as its view and
 * can call moveToNextView or ToastParamError.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.LitigantMessage;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.TrafficAccidents;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.TimeCount;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter.InformationConfirmPresenter;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IInformationConfirmView;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 信息确认页面
 */
public class InformationConfirmActivity extends BaseActivity implements IInformationConfirmView {

    /**
     * Used only as the tag for the province and city log lines in bindAccidentInfo.
     */
    private static final String logTag = InformationConfirmActivity.class.getSimpleName();
    /**
     * Each annotated field is assigned by the view injector's inject method, so its id and widget
     * type must match the layout or injection throws.
     */
    @InjectView(R.id.et_information_confirm_yanzhengma1)
    EditText etInformationConfirmYanzhengma1;
    @InjectView(R.id.et_information_confirm_yanzhengma2)
    EditText etInformationConfirmYanzhengma2;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.accident_time)
    TextView tv_accident_time;
    @InjectView(R.id.accident_address)
    TextView tv_accident_address;
    @InjectView(R.id.accident_type)
    TextView tv_accident_type;
    @InjectView(R.id.accident_mine_name)
    TextView tv_mine_name;
    @InjectView(R.id.accident_mine_phone_num)
    TextView tv_mine_phone_num;
    @InjectView(R.id.accident_mine_driver_lisence_num)
    TextView tv_mine_driver_lisence_num;
    @InjectView(R.id.accident_mine_pai_num)
    TextView tv_mine_pai_num;
    @InjectView(R.id.accident_mine_insurance)
    TextView tv_mine_insurance;
    @InjectView(R.id.accident_mine_part1)
    TextView tv_mine_part1;
    @InjectView(R.id.accident_mine_part2)
    TextView tv_mine_part2;
    @InjectView(R.id.accident_mine_part3)
    TextView tv_mine_part3;
    @InjectView(R.id.accident_mine_part4)
    TextView tv_mine_part4;
    @InjectView(R.id.accident_mine_type)
    TextView tv_mine_type;
    @InjectView(R.id.accident_to_name)
    TextView tv_to_name;
    @InjectView(R.id.accident_to_phone_num)
    TextView tv_to_phone_num;
    @InjectView(R.id.accident_to_driver_lisence_num)
    TextView tv_to_driver_lisence_num;
    @InjectView(R.id.accident_to_pai_num)
    TextView tv_to_pai_num;
    @InjectView(R.id.accident_to_insurance)
    TextView tv_to_insurance;
    @InjectView(R.id.accident_to_part1)
    TextView tv_to_part1;
    @InjectView(R.id.accident_to_part2)
    TextView tv_to_part2;
    @InjectView(R.id.accident_to_part3)
    TextView tv_to_part3;
    @InjectView(R.id.accident_to_part4)
    TextView tv_to_part4;
    @InjectView(R.id.accident_to_type)
    TextView tv_to_type;
    /**
     * These two buttons are both click targets and the widgets handed to the two TimeCount
     * objects.
     */
    @InjectView(R.id.btn_information_confirm_hqyzm1)
    Button btnInformationConfirmHqyzm1;
    @InjectView(R.id.btn_information_confirm_hqyzm2)
    Button btnInformationConfirmHqyzm2;
    //己方验证码按钮的倒计时
    private TimeCount mineCodeTimer;
    //对方验证码按钮的倒计时
    private TimeCount toCodeTimer;
    /**
     * The presenter is created in initViews, so any handler or bind step that uses it must run
     * after that.
     */
    private InformationConfirmPresenter presenter;
    //己方
    private final String mineSide = "1";
    //对方
    private final String toSide = "2";

    /**
     * Reads the "mine" phone from the text view that bindAccidentInfo filled, sends it with side
     * "1", then starts that side's timer. The timer field is set in onCreate, before any click can
     * arrive.
     */
    @OnClick(R.id.btn_information_confirm_hqyzm1)
    public void onInformationConfirmHqyzmA() {
        presenter.getverficationCode(tv_mine_phone_num.getText().toString().trim(), mineSide);
        mineCodeTimer.start();
    }

    /**
     * 验证码获取
     */
    @OnClick(R.id.btn_information_confirm_hqyzm2)
    public void onInformationConfirmHqyzmB() {
        // Uses the same flow as the "mine" button, but with the other party's displayed phone and
        // side "2".
        presenter.getverficationCode(tv_to_phone_num.getText().toString().trim(), toSide);
        toCodeTimer.start();
    }

    /**
     * 信息确认
     */
    @OnClick(R.id.btn_information_confirm)
    public void onInformationConfirm() {
        // Passes four trimmed strings in a fixed order: mine phone, mine code, other phone, other
        // code. Any checking of empty codes is left to the presenter.
        presenter.VerificationCode(tv_mine_phone_num.getText().toString().trim(),
                etInformationConfirmYanzhengma1.getText().toString().trim(),
                tv_to_phone_num.getText().toString().trim(),
                etInformationConfirmYanzhengma2.getText().toString().trim());
    }

    /**
     * 返回
     */
    @OnClick(R.id.ibtn_title_left)
    public void onGoBack() {
        // Closes only this screen; the earlier activities on the stack stay.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.inject, because inject looks up every id in
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_confirm);
        ButterKnife.inject(this);
        // Each timer receives 60000L, 1000L, its button and this activity. Both need the injected
        // buttons, so they must follow inject.
        mineCodeTimer = new TimeCount(60000L, 1000L, btnInformationConfirmHqyzm1, this);
        toCodeTimer = new TimeCount(60000L, 1000L, btnInformationConfirmHqyzm2, this);
        // initViews must come before bindAccidentInfo, which queries through the presenter.
        initViews();
        bindAccidentInfo();
        // Registers this screen with the app's ActivityManager list.
        ActivityManager.addActivity(this);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        tvTitle.setText("信息确认");
        presenter = new InformationConfirmPresenter(getApplicationContext());
        presenter.setView(this);
    }

    /**
     * 绑定事故信息
     */
    private void bindAccidentInfo() {
        // The accident to show is chosen by the id stored under the "ACCIDENT_ID" preference key.
        String accidentId = PreferencesUtils.getString(this, "ACCIDENT_ID");
        TrafficAccidents accident = presenter.queryAccidentInfoFromLocalByAccidentId(accidentId);
        // When add time is null, the time view keeps whatever text the layout gave it.
        if (accident.getAddTime() != null) {
            String accidentTime = TimeUtils.getTime(accident.getAddTime().longValue(), TimeUtils.DATE_FORMAT);
            tv_accident_time.setText(accidentTime);
        }
        // Province and city are only logged; the address view shows getAccidentAddress alone.
        LogUtils.logI(logTag, accident.getAccidentProvince());
        LogUtils.logI(logTag, accident.getAccidentCity());
        tv_accident_address.setText(accident.getAccidentAddress());
        tv_accident_type.setText(accident.getAccidentTypeName());
        // Both parties' details come from this one LitigantMessage, including the "to" fields read
        // further down.
        LitigantMessage mine = accident.getLitigantMessage();
        tv_mine_name.setText(mine.getOwnName());
        tv_mine_phone_num.setText(mine.getOwnPhone());
        tv_mine_driver_lisence_num.setText(mine.getOwnDriverLicense());
        // The plate text is the area name followed directly by the license with no separator. For
        // example, "X" and "123" give "X123".
        tv_mine_pai_num.setText(mine.getOwnCarAreaName() + mine.getOwnCarLicense());
        tv_mine_insurance.setText(mine.getOwnInsuranceName());
        String mineDamageSite = mine.getOwnCollisionSiteName();
        // The name is split on commas, and entry i goes to part view i+1, which is made visible.
        // For example, "a,b,c" fills parts 1–3, while part 4 keeps its layout visibility. Entries
        // past the fourth are skipped, and entries are not trimmed.
        if (!StringUtils.isEmpty(mineDamageSite)) {
            String[] ownCollisionSitePosition = mineDamageSite.split(",");
            for (int i = 0; i < ownCollisionSitePosition.length; i++) {
                if (i == 0) {
                    tv_mine_part1.setVisibility(View.VISIBLE);
                    tv_mine_part1.setText(ownCollisionSitePosition[i]);
                } else if (i == 1) {
                    tv_mine_part2.setVisibility(View.VISIBLE);
                    tv_mine_part2.setText(ownCollisionSitePosition[i]);
                } else if (i == 2) {
                    tv_mine_part3.setVisibility(View.VISIBLE);
                    tv_mine_part3.setText(ownCollisionSitePosition[i]);
                } else if (i == 3) {
                    tv_mine_part4.setVisibility(View.VISIBLE);
                    tv_mine_part4.setText(ownCollisionSitePosition[i]);
                }
            }
        }
        // The blame type is shown as its display name, unchanged.
        tv_mine_type.setText(mine.getOwnBlameTypeName());
        // The other party's fields are also read from the mine object, using its to-prefixed
        // getters.
        tv_to_name.setText(mine.getToName());
        tv_to_phone_num.setText(mine.getToPhone());
        tv_to_driver_lisence_num.setText(mine.getToDriverLicense());
        tv_to_pai_num.setText(mine.getToCarAreaName() + mine.getToCarLicense());
        tv_to_insurance.setText(mine.getToInsuranceName());
        String toDamageSite = mine.getToCollisionSiteName();
        // This uses the same comma split and four-slot rule as the "mine" side.
        if (!StringUtils.isEmpty(toDamageSite)) {
            String[] toCollisionSitePosition = toDamageSite.split(",");
            for (int i = 0; i < toCollisionSitePosition.length; i++) {
                if (i == 0) {
                    tv_to_part1.setVisibility(View.VISIBLE);
                    tv_to_part1.setText(toCollisionSitePosition[i]);
                } else if (i == 1) {
                    tv_to_part2.setVisibility(View.VISIBLE);
                    tv_to_part2.setText(toCollisionSitePosition[i]);
                } else if (i == 2) {
                    tv_to_part3.setVisibility(View.VISIBLE);
                    tv_to_part3.setText(toCollisionSitePosition[i]);
                } else if (i == 3) {
                    tv_to_part4.setVisibility(View.VISIBLE);
                    tv_to_part4.setText(toCollisionSitePosition[i]);
                }
            }
        }
        tv_to_type.setText(mine.getToBlameTypeName());
    }

    /**
     * Starts the responsibility agreement screen without finishing this one, so back returns here.
     */
    @Override
    public void moveToNextView() {
        startActivity(new Intent(InformationConfirmActivity.this, AccidentResponsibilityAgreementActivity.class));
    }

    /**
     * Shows the given string as a short toast exactly as passed, with no lookup or formatting.
     */
    @Override
    public void ToastParamError(final String errorCode) {
        Toast.makeText(getApplicationContext(), errorCode, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only calls super; the timers and injected fields are left as they are.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
