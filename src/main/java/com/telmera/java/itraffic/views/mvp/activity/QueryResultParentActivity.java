/*
 * Shows the query result pages for one vehicle, passed in through intent extras, and a banner
 * offering to sync that vehicle to the logged-in account. onCreate binds the views, creates the
 * presenter and reads the extras. Only when hphmWithFzjg, hpzl and fdjh are all present does it
 * build one or two QueryResultFragment pages, depending on the selected city. The banner is driven
 * by the static cacheCurrentQueryVehicle, which other code sets and onDestroy clears, and it is
 * refreshed on every resume and whenever updateSyncInfoShow is called. Progress, toast and
 * sync-refresh calls are queued to a Handler, and login or vehicle editing report back through
 * onActivityResult.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.Vehicle;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.managers.MyData;
import com.telmera.java.itraffic.models.MyLocation;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.adapters.QueryResultPagerAdapter;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseFragmentActivity;
import com.telmera.java.itraffic.views.mvp.activity.fragments.QueryResultFragment;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.mvp.presenter.QueryResultParentPresenter;
import com.telmera.java.itraffic.views.mvp.view.IQueryResultParentView;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.ProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class QueryResultParentActivity extends BaseFragmentActivity implements IQueryResultParentView {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.title_right_btn)
    TextView tvTitleRightBtn;

    @InjectView(R.id.tv_uncomplete_text)
    TextView tvUncompleteText;
    @InjectView(R.id.tv_uncomplete_underline)
    View tvUncompleteUnderline;

    @InjectView(R.id.tv_divide_line)
    TextView tvDivideLine;

    @InjectView(R.id.layout_page_select)
    LinearLayout layoutPageSelect;

    @InjectView(R.id.layout_sync)
    RelativeLayout layoutVehicleSync;

    @InjectView(R.id.tv_sync_tip)
    TextView tvVehicleSyncTip;

    @InjectView(R.id.tv_sync_tip2)
    TextView tvVehicleSyncTip2;

    @InjectView(R.id.tv_complete_text)
    TextView tvCompleteText;
    @InjectView(R.id.tv_complete_underline)
    View tvCompleteUnderline;

    @InjectView(R.id.viewPager_query_result)
    ViewPager viewPagerQueryResult;

    private static final String tag = QueryResultParentActivity.class.getSimpleName();

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult: a successful
     * login restarts the sync, and a successful edit finishes this screen.
     */
    private static final int REQUEST_LOGIN = 5000;
    private static final int REQUEST_EDIT_VEHICLE = 5001;

    /**
     * These start as empty strings, but onCreate overwrites them with getStringExtra, which
     * returns null for a missing key; only hphm is reset to empty afterwards.
     */
    private String hphmWithFzjg = "";
    private String hpzl = "";
    private String fdjh = "";

    private String clsbdh = "";
    private String cityCode = "";

    // 来源页面，决定是否显示编辑车辆按钮
    private String from = "";
    private String hphm = "";

    /**
     * Shared by all instances because it is static. setCacheCurrentQueryVehicle fills it from
     * outside and onDestroy clears it, so a later instance sees null until it is set again. When
     * it is null, the banner is hidden, tapping it only shows a timeout toast, and getHphm and
     * getFzjg return empty strings.
     */
    private static Vehicle cacheCurrentQueryVehicle = null;

    /**
     * Message codes for the handler below; each method that posts one of them only enqueues the
     * message.
     */
    private static final int MSG_SHOW_PROGRESS = 10000;
    private static final int MSG_HIDE_PROGRESS = 10001;
    private static final int MSG_TOAST = 10002;
    private static final int MSG_UPDATE_SYNC_INFO = 10003;
    /**
     * Created with no Looper argument in a field initializer, so it binds to the thread that
     * constructs the activity and runs each message there, whatever thread posted it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_PROGRESS:
                    // A null or non-String payload still shows the progress HUD, with an empty
                    // tip.
                    if (msg.obj != null && msg.obj instanceof String) {
                        String tip = (String) msg.obj;
                        ProgressHUD.show(QueryResultParentActivity.this, tip, false);
                    } else {
                        ProgressHUD.show(QueryResultParentActivity.this, "", false);
                    }
                    break;
                case MSG_HIDE_PROGRESS:
                    ProgressHUD.progressHide();
                    break;
                case MSG_TOAST:
                    // Unlike the progress case, a toast with no String payload is dropped.
                    if (msg.obj != null && msg.obj instanceof String) {
                        String tip = (String) msg.obj;
                        ToastUtils.show(QueryResultParentActivity.this, tip);
                    }
                    break;

                case MSG_UPDATE_SYNC_INFO:
                    refreshSyncTip();
                    break;
            }
        }
    };

    @OnClick(R.id.iv_sync_close)
    void onVehicleSyncTipClose() {
        layoutVehicleSync.setVisibility(View.GONE);
    }

    /**
     * Three outcomes: when logged in with a cached vehicle, the presenter fetches the bind info
     * and sends it to the server; when logged in without one, it logs and shows a timeout toast;
     * when not logged in, it opens login, and a successful return calls this method again.
     */
    @OnClick(R.id.layout_sync)
    void onLayoutVehicleSync() {
        if (MyData.getInst().isLogin()) {
            if (cacheCurrentQueryVehicle != null) {
                presenter.requestUserBindInfoAndUpdateToServer();
            } else {
                LogUtils.logE(tag, "[QueryResultParentActivity] cacheCurrentQueryVehicle is null!");
                ToastUtils.show(this, R.string.request_timeout);
            }
        } else {
            gotoLogin();
        }
    }

    /**
     * 跳转到登录页面，登录成功后再同步车辆。
     */
    @Override
    public void gotoLogin() {
        Intent intent2Login = new Intent(this, LoginActivity.class);
        intent2Login.putExtra("nextActivity", "finish");
        startActivityForResult(intent2Login, REQUEST_LOGIN);
    }

    /**
     * Tab indexes match the fragments' request types: 0 is the first page and 1 is the second,
     * which exists only when the tab row is shown.
     */
    @OnClick({R.id.tv_uncomplete_text, R.id.tv_uncomplete_underline})
    void onUncomplete() {
        viewPagerQueryResult.setCurrentItem(0);
    }

    @OnClick({R.id.tv_complete_text, R.id.tv_complete_underline})
    void onComplete() {
        viewPagerQueryResult.setCurrentItem(1);
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getClsbdh() {
        return clsbdh;
    }

    public void setClsbdh(String clsbdh) {
        this.clsbdh = clsbdh;
    }

    @Override
    public void updateSyncInfoShow() {
        // Posting instead of calling refreshSyncTip directly lets callers use this from any
        // thread; the refresh then runs on the handler's thread.
        handler.obtainMessage(MSG_UPDATE_SYNC_INFO).sendToTarget();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.inject can find the views, and
        // the presenter must exist before any click or resume can reach it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_result);
        ButterKnife.inject(this);

        presenter = new QueryResultParentPresenter();
        presenter.setiQueryResultParentView(this);

        hphmWithFzjg = getIntent().getStringExtra("hphmWithFzjg");
        hpzl = getIntent().getStringExtra("hpzl");
        fdjh = getIntent().getStringExtra("fdjh");
        cityCode = getIntent().getStringExtra("cityCode");

        hphm = getIntent().getStringExtra("hphm");
        if (StringUtils.isEmpty(hphm)) {
            hphm = "";
        }

        from = getIntent().getStringExtra("from");
        // 从我的车辆列表进入，有编辑车辆功能
        if (StringUtils.isEquals(from, "myVehicleList")) {
            tvTitleRightBtn.setText("编辑车辆");
            tvTitleRightBtn.setVisibility(View.VISIBLE);
            tvTitleRightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentEditVehicleDetail = new Intent();
                    intentEditVehicleDetail.setClass(QueryResultParentActivity.this, MyVehicleDetailActivity.class);
                    intentEditVehicleDetail.putExtra("hphmWithFzjg", hphmWithFzjg);
                    intentEditVehicleDetail.putExtra("hphm", hphm);
                    intentEditVehicleDetail.putExtra("hpzl", hpzl);
                    intentEditVehicleDetail.putExtra("fdjh", fdjh);
                    // 编辑车辆页面成功返回后，结束自己。
                    intentEditVehicleDetail.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intentEditVehicleDetail, REQUEST_EDIT_VEHICLE);
                }
            });
        } else {
            tvTitleRightBtn.setVisibility(View.INVISIBLE);
        }

        // If any of the three extras is null or empty, setupViews is skipped: the pager gets no
        // adapter, the title stays unset, and only an error is logged.
        if (TextUtils.isEmpty(hphmWithFzjg) || TextUtils.isEmpty(hpzl) || TextUtils.isEmpty(fdjh)) {
            LogUtils.logE(tag, "param is null! please putStringExtra('key')");
        } else {
            setupViews();
        }
    }

    /**
     * 设置界面
     */
    private void setupViews() {
        tvTitle.setText(hphmWithFzjg);
        // Paint.setFlags replaces the whole flag set, so this leaves the second tip line with only
        // the underline flag.
        tvVehicleSyncTip2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // 获取选择的城市，需要根据城市，设置tab的显示与数量。
        MyLocation city = MyData.getInst().getSelectCity();
        LogUtils.logE(tag, "city: " + (city != null ? city.toString() : ""));
        // isHenan is true only when a selected city has a non-empty name and code and the code
        // starts with "21": a code of "2101" gives two pages, while "3301", a null city or an
        // empty code gives one.
        boolean isHenan = false;
        if (city == null || StringUtils.isEmpty(city.getCity()) || StringUtils.isEmpty(city.getCityCode())) {
            isHenan = false;
        } else {
            if (city.getCityCode().startsWith("21")) {
                isHenan = true;
            } else {
                isHenan = false;
            }
        }
        List<QueryResultFragment> fragments = new ArrayList<>();
        if (isHenan) {// 显示待处理/历史违章的选项卡。
            layoutPageSelect.setVisibility(View.VISIBLE);
            tvDivideLine.setVisibility(View.VISIBLE);

            QueryResultFragment fragment1 = new QueryResultFragment();
            fragment1.setImageLoader(imageLoader);
            // Request types 0 and 1 line up with pager indexes 0 and 1, which onUncomplete and
            // onComplete select.
            fragment1.setRequestType(0);
            QueryResultFragment fragment2 = new QueryResultFragment();
            fragment2.setImageLoader(imageLoader);
            fragment2.setRequestType(1);

            fragments.add(fragment1);
            fragments.add(fragment2);
        } else {
            layoutPageSelect.setVisibility(View.GONE);
            tvDivideLine.setVisibility(View.GONE);

            QueryResultFragment fragment1 = new QueryResultFragment();
            fragment1.setImageLoader(imageLoader);
            fragment1.setRequestType(0);
            fragments.add(fragment1);
        }

        QueryResultPagerAdapter pagerAdapter = new QueryResultPagerAdapter(getSupportFragmentManager(), fragments, this, imageLoader);
        viewPagerQueryResult.setAdapter(pagerAdapter);
        viewPagerQueryResult.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Index 0 highlights the first tab and any other index highlights the second, so exactly two
     * tab states exist.
     */
    private void updateTabStyles(int selectIndex) {
        if (selectIndex == 0) {
            tvUncompleteText.setTextColor(AppRes.getColor(R.color.color_98c1f5)); // 未完成及选中状态下颜色。
            tvUncompleteUnderline.setVisibility(View.VISIBLE);
            tvCompleteText.setTextColor(AppRes.getColor(R.color.color_cfe5fe)); // 已完成未选中时颜色。
            tvCompleteUnderline.setVisibility(View.INVISIBLE);
        } else {
            tvUncompleteText.setTextColor(AppRes.getColor(R.color.color_cfe5fe)); // 未完成未选中时颜色。
            tvUncompleteUnderline.setVisibility(View.INVISIBLE);
            tvCompleteText.setTextColor(AppRes.getColor(R.color.color_98c1f5)); // 已完成及选中状态时颜色。
            tvCompleteUnderline.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Assigned in onCreate, before any click or lifecycle callback that uses it can run.
     */
    QueryResultParentPresenter presenter;

    public String getHphmWithFzjg() {
        return hphmWithFzjg;
    }

    public String getHpzl() {
        return hpzl;
    }

    /**
     * Unlike the hphm field read from the intent, these two come from the static cached vehicle
     * and fall back to empty strings when it is null.
     */
    public String getHphm() {
        return cacheCurrentQueryVehicle != null ? cacheCurrentQueryVehicle.getHphm() : "";
    }

    public String getFzjg() {
        return cacheCurrentQueryVehicle != null ? cacheCurrentQueryVehicle.getFzjg() : "";
    }

    public String getFdjh() {
        return fdjh;
    }

    public static Vehicle getCacheCurrentQueryVehicle() {
        return cacheCurrentQueryVehicle;
    }

    public static void setCacheCurrentQueryVehicle(Vehicle cacheCurrentQueryVehicle) {
        QueryResultParentActivity.cacheCurrentQueryVehicle = cacheCurrentQueryVehicle;
    }

    /**
     * Clearing the static before super.onDestroy means the cached vehicle does not outlive this
     * screen and the next instance does not see it unless it is set again.
     */
    @Override
    protected void onDestroy() {
        cacheCurrentQueryVehicle = null;
        super.onDestroy();
    }

    /**
     * 界面恢复时做一次，收到更新同步信息的通知时再做一次
     */
    private void refreshSyncTip() {
        if (cacheCurrentQueryVehicle != null) {
            if (MyData.getInst().isLogin()) {
                List<Vehicle> vehicles = presenter.getLocalVehicle();
                boolean isAlreadyBinded = false;
                if (vehicles != null) {
                    for (Vehicle vehicle : vehicles) {
                        // A vehicle counts as bound when its hphmWithFzjg equals the cached
                        // vehicle's; the first match ends the scan.
                        if (StringUtils.isEquals(vehicle.getHphmWithFzjg(), cacheCurrentQueryVehicle.getHphmWithFzjg())) {
                            isAlreadyBinded = true;
                            break;
                        }
                    }
                    if (isAlreadyBinded) {
                        // 查询的车为已绑定车辆，隐藏同步tip.
                        layoutVehicleSync.setVisibility(View.GONE);
                    } else {
                        // 未绑定，未达到绑定上限时显示同步提示。
                        if (ListUtils.getSize(vehicles) >= AppRes.getInt(R.integer.uiconfig_add_vehicle_max)) {
                            LogUtils.logI(tag, "already bind 3 vehicle.");
                            layoutVehicleSync.setVisibility(View.GONE);
                        } else {
                            tvVehicleSyncTip.setText(R.string.query_list_login_in_vehicle_sync_tip);
                            tvVehicleSyncTip2.setText(R.string.query_list_login_in_vehicle_sync_tip2);
                        }
                    }
                } else {
                    // 本地没有车辆。
                    tvVehicleSyncTip.setText(R.string.query_list_login_in_vehicle_sync_tip);
                    tvVehicleSyncTip2.setText(R.string.query_list_login_in_vehicle_sync_tip2);
                }
            } else {
                tvVehicleSyncTip.setText(R.string.query_list_login_out_vehicle_sync_tip);
                tvVehicleSyncTip2.setText(R.string.query_list_login_out_vehicle_sync_tip2);
            }
        } else {
            LogUtils.logI(tag, "cacheCurrentQueryVehicle is null.");
            layoutVehicleSync.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from login or another screen re-evaluates the banner
        // against the current login state and local vehicles.
        refreshSyncTip();
    }

    @Override
    public void showProgressDialog(String message) {
        // These three methods post to the handler and return at once, so callers on other threads
        // do not touch views directly.
        handler.obtainMessage(MSG_SHOW_PROGRESS, message).sendToTarget();
    }

    @Override
    public void hideProgressDialog() {
        handler.obtainMessage(MSG_HIDE_PROGRESS).sendToTarget();
    }

    @Override
    public void toastShowToUi(String message) {
        handler.obtainMessage(MSG_TOAST, message).sendToTarget();
    }

    @Override
    public void hideVehicleSyncTip() {
        // Changes visibility directly rather than through the handler, so it has to be called on
        // the thread that owns the views.
        layoutVehicleSync.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled login or edit, are ignored and leave
        // this screen as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOGIN:
                    LogUtils.logE(tag, "login success. start sync vehicles.");
                    // Re-enters the same click path, which checks login and the cached vehicle
                    // again before asking the presenter to sync.
                    onLayoutVehicleSync();
                    break;
                case REQUEST_EDIT_VEHICLE:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void vehicleSyncFailed() {
        // Retry re-runs the full click path, including the login and cached-vehicle checks; cancel
        // does nothing and leaves the banner as it is.
        DialogFactory.positiveNegativeDialogShow(QueryResultParentActivity.this, "", AppRes.getString(R.string.sync_failed_retry), AppRes.getString(R.string.sync_failed_cancel), AppRes.getString(R.string.sync_failed_dialog_text), new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {
                onLayoutVehicleSync();
            }

            @Override
            public void onNegative() {
            }
        });
    }

    @Override
    public void vehicleSyncSuccess() {
        // Opens MainActivity without finishing this screen.
        startActivity(new Intent(this, MainActivity.class));
    }

}
