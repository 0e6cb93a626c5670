/*
 * Shows the detail of one stored vehicle violation record. onCreate inflates the layout and binds
 * the views, then initView reads the intent extras, picks a lookup column from the EXTRA_DATA_FROM
 * value, queries the local DAO and copies each present value of the first matching record into its
 * text view. The record found is kept in vehicleVioSurveil, which onIllegalAddressLocation checks
 * before acting. Click handlers open the self-handling agreement from an asset html file in
 * FormatTextActivity, close the screen, or show a placeholder toast for payment.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.VehicleVioSurveil;
import com.telmera.java.itraffic.VehicleVioSurveilDao;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.Simulation;
import com.telmera.java.itraffic.utils.AppUtils;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

import java.util.List;

/**
 * <p>Description： 查询结果违法详情  </p>
 */
public class QueryResultDetailActivity extends BaseActivity {

    /**
     * Log tag used by initView when the data source extra is invalid.
     */
    private static final String TAG = QueryResultDetailActivity.class.getSimpleName();
    /** 标题 */
    @InjectView(R.id.title_text)
    TextView tvTitle;
    /** 通知书号 */
    @InjectView(R.id.tv_notice_number)
    TextView tvNoticeNumber;
    /** 处罚决定书编号 */
    @InjectView(R.id.tv_penalty_decision_number)
    TextView tvPenaltyDecisionNumber;
    /** 号牌号码 */
    @InjectView(R.id.tv_vehicle_number)
    TextView tvVehicleNumber;
    /** 号牌种类 */
    @InjectView(R.id.tv_vehicle_type)
    TextView tvVehicleType;
    /** 违法时间 */
    @InjectView(R.id.tv_illegal_time)
    TextView tvIllegalTime;
    /** 违法地点 */
    @InjectView(R.id.tv_illegal_address)
    TextView tvIllegalAddress;
    /** 违法行为 */
    @InjectView(R.id.tv_illegal_action)
    TextView tvIllegalAction;
    /** 扣分 */
    @InjectView(R.id.tv_illegal_point)
    TextView tvIllegalPoint;
    /** 罚款 */
    @InjectView(R.id.tv_illegal_money)
    TextView tvIllegalMoney;
    /** 采集机构 */
    @InjectView(R.id.tv_illegal_collection_organization)
    TextView tvIllegalCollectionOrganization;
    /** 处理机构 */
    @InjectView(R.id.tv_illegal_handling)
    TextView tvIllegalHandling;
    /** 处理时间 */
    @InjectView(R.id.tv_handling_date)
    TextView tvHandlingDate;
    /** 缴款状态 */
    @InjectView(R.id.tv_pay_status)
    TextView tvPayStatus;
    /** 最迟缴费日期 */
    @InjectView(R.id.tv_pay_date)
    TextView tvPayDate;
    /**
     * The three image views share one click handler, onIllegalImageClickLoading.
     */
    @InjectView(R.id.iv_illegal_image_first)
    ImageView ivIllegalImageFirst;
    @InjectView(R.id.iv_illegal_image_second)
    ImageView ivIllegalImageSecond;
    @InjectView(R.id.iv_illegal_image_third)
    ImageView ivIllegalImageThird;

    /** 是否同意了自行处理关系 */
    @InjectView(R.id.checkbox_self_handling_agreement)
    CheckBox checkboxSelfHandlingAgreement;
    /** 自行处理协议 */
    @InjectView(R.id.tv_self_handling_agreement)
    TextView tvSelfHandlingAgreement;

    /**
     * Pay button; its click only shows a toast for now.
     */
    @InjectView(R.id.btn_query_result_detail_pay)
    Button btnQueryResultDetailPay;

    /** 查询结果违法  */
    private VehicleVioSurveil vehicleVioSurveil;


    /** 进入这个Activity的 KEY， 值代表数据是什么状态的（0 按 XH 查询，1 按违法编号查询） */
    public static final String EXTRA_DATA_FROM = "KEY_DATA_FROM";
    /** 进入这个界面的 车牌号码 */
    public static final String EXTRA_VEHICLE_NUMBER = "KEY_VEHICLE_NUMBER";
    /** 进入这个界面的 违法记录ID */
    public static final String EXTRA_ID = "KEY_ID";


    /** 点击了 【同意“自行处理”】关系 */
    @OnClick(R.id.tv_self_handling_agreement)
    public void onSelfHandlingAgreement() {
        // The agreement is read as a whole html string from the app's assets through the
        // application context. When StringUtils.isEmpty reports it empty, the else branch shows a
        // toast instead of opening a blank page.
        String content = AppUtils.getFromAssets(MyApp.getInst(), "self_agreement.html");
        if (!StringUtils.isEmpty(content)) {
            Intent intent = new Intent(QueryResultDetailActivity.this, FormatTextActivity.class);
            // The html travels as a string extra under the key "content", with the screen title
            // under "title".
            intent.putExtra("content", content);
            intent.putExtra("title", AppRes.getString(R.string.query_result_detail_self_handling_agreement));
            startActivity(intent);
        } else {
            ToastUtils.ToastOnThread(QueryResultDetailActivity.this, "相关协议未部署");
        }
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        // finish closes only this screen, returning to whichever activity started it.
        finish();
    }


    /**
     * 在线缴款按钮
     */
    @OnClick(R.id.btn_query_result_detail_pay)
    public void onIllegalSub() {
        ToastUtils.show(QueryResultDetailActivity.this, "敬请期待");
    }

    /**
     * 三个违法图片
     * @param view
     */
    @OnClick({R.id.iv_illegal_image_first, R.id.iv_illegal_image_second, R.id.iv_illegal_image_third})
    public void onIllegalImageClickLoading(View view) {
        // Reads the clicked view's tag as a String, the one per-image value this shared handler
        // receives.
        String ivTag = (String) view.getTag();
    }

    /**
     * 点击了 违法地点
     */
    @OnClick(R.id.static_text_illegal_address_name)
    public void onIllegalAddressLocation() {
        // vehicleVioSurveil stays null until initView finds a record, so a tap here does nothing
        // when no record matched.
        if (vehicleVioSurveil != null) {
            if (Simulation.isSimulation()) {
                // 暂无处理
            }// if
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, since the injector looks the ids up in
        // it. initView must follow inject because it writes to the bound views.
        setContentView(R.layout.activity_query_result_detail);
        ButterKnife.inject(QueryResultDetailActivity.this);
        initView();
    }

    public void initView() {
        // The title is set before any lookup, so it still shows when initView returns early.
        tvTitle.setText(AppRes.getString(R.string.query_list_detail_title));

        // The default of -1 sends a missing extra to the error branch below.
        int dataFrom = getIntent().getIntExtra(EXTRA_DATA_FROM, -1);
        String vehicleNumber = getIntent().getStringExtra(EXTRA_VEHICLE_NUMBER);
        // One id extra is matched against different columns. For example, dataFrom 0 with id "A"
        // queries rows whose xh equals "A", while dataFrom 1 with the same id compares wfbh
        // instead.
        String id = getIntent().getStringExtra(EXTRA_ID);

        // 获取详情
        VehicleVioSurveilDao vehicleVioSurveilDao = MyApp.getInst().getDaoSession().getVehicleVioSurveilDao();
        List<VehicleVioSurveil> tempList = null;
        if (0 == dataFrom) {
            tempList = vehicleVioSurveilDao.queryBuilder().where(VehicleVioSurveilDao.Properties.xh.eq(id)).list();
        } else if (1 == dataFrom) {
            tempList = vehicleVioSurveilDao.queryBuilder().where(VehicleVioSurveilDao.Properties.wfbh.eq(id)).list();
        } else {
            // Any value other than 0 or 1 is logged and the method returns, leaving every field at
            // its layout default while the screen stays open.
            LogUtils.logE(TAG, "车辆违法结果 数据源标记错误");
            return;
        }

        // With no matching rows nothing is filled in. When several rows match, only the first is
        // shown.
        if (!ListUtils.isEmpty(tempList)) {
            vehicleVioSurveil = tempList.get(0);


            if (vehicleVioSurveil != null) {

                // Each string value is copied only when non-empty, so a missing value keeps the
                // layout's default text rather than blanking it.
                if (!TextUtils.isEmpty(vehicleVioSurveil.getTzsh())) {
                    tvNoticeNumber.setText(vehicleVioSurveil.getTzsh());
                }

                if (!TextUtils.isEmpty(vehicleVioSurveil.getJdsbh())) {
                    tvPenaltyDecisionNumber.setText(vehicleVioSurveil.getJdsbh());
                }

                if (!TextUtils.isEmpty(vehicleVioSurveil.getHphm())) {
                    tvVehicleNumber.setText(vehicleVioSurveil.getHphm());
                }

                if (!TextUtils.isEmpty(vehicleVioSurveil.getHpzl())) {
                    tvVehicleType.setText(vehicleVioSurveil.getHpzl());
                }

                // The boxed time value is passed as a long to TimeUtils with DATE_TIME_FORMAT. A
                // formatting failure is printed and the view keeps its default.
                if (null != vehicleVioSurveil.getWfsj()) {
                    try {
                        tvIllegalTime.setText(TimeUtils.getTime(vehicleVioSurveil.getWfsj().longValue(), TimeUtils.DATE_TIME_FORMAT));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!TextUtils.isEmpty(vehicleVioSurveil.getWfdz())) {
                    tvIllegalAddress.setText(vehicleVioSurveil.getWfdz());
                }

                if (!TextUtils.isEmpty(vehicleVioSurveil.getWfxw())) {
                    tvIllegalAction.setText(vehicleVioSurveil.getWfxw());
                }

                if (null != vehicleVioSurveil.getWfjfs()) {
                    // intValue keeps only the whole part before the unit is appended, so a value
                    // of 6 shows as "6分".
                    tvIllegalPoint.setText(String.valueOf(vehicleVioSurveil.getWfjfs().intValue()) + "分");
                }

                if (null != vehicleVioSurveil.getFkje()) {
                    // Same pattern for the amount: a value of 200 shows as "200元".
                    tvIllegalMoney.setText(String.valueOf(vehicleVioSurveil.getFkje().intValue()) + "元");
                }


                if (!TextUtils.isEmpty(vehicleVioSurveil.getCjjg())) {
                    tvIllegalCollectionOrganization.setText(vehicleVioSurveil.getCjjg());
                }

                if (!TextUtils.isEmpty(vehicleVioSurveil.getClbj())) {
                    // 处理机构暂不显示
                }

                if (null != vehicleVioSurveil.getClsj()) {
                    try {
                        // Formatted the same way as the violation time, with failures caught and
                        // printed.
                        tvHandlingDate.setText(TimeUtils.getTime(vehicleVioSurveil.getClsj().longValue(), TimeUtils.DATE_TIME_FORMAT));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 缴款状态
                if (!TextUtils.isEmpty(vehicleVioSurveil.getJkbj())) {
                    // The stored value is shown as-is, without mapping it to other display text.
                    tvPayStatus.setText(vehicleVioSurveil.getJkbj());
                }
            }
        }
    }


}
