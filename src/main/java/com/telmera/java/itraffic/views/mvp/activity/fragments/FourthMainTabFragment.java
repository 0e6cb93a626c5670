/*
 * Shows a main tab with two grids of service shortcuts and an auto-turning ad pager with position
 * dots. onAttach keeps the host MainActivity, and onCreateView injects the views, builds the grids
 * with updateMenu and starts the ad request; updateMenu runs again on resume and whenever the tab
 * is shown. A grid tap goes through handleItemClick, which matches the tapped title and then opens
 * a screen, gates it behind login and real-name checks, or sends a query through httpManager whose
 * reply comes back to onNext. The ad reply builds one page per ad, a Timer runs adImageTask every
 * three seconds, adHandler turns the pager on its messages, and onDestroyView stops both the Timer
 * and the subscription.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.accident.commonUser.activity.AccidentStep1MainUserActivity;
import com.telmera.java.itraffic.features.accident.police.activity.AccidentMainPoliceActivity;
import com.telmera.java.itraffic.features.avchat.SubmitterQueryActivity;
import com.telmera.java.itraffic.features.bean.QueryBean;
import com.telmera.java.itraffic.features.bean.respond.DriversLicenseExaminationRespond;
import com.telmera.java.itraffic.features.carrepairs.activity.CarRepairsActivity;
import com.telmera.java.itraffic.features.carsafecheck.activity.CarSafeCheckNoticeActivity;
import com.telmera.java.itraffic.features.exemption.activity.ActExemptionNotice;
import com.telmera.java.itraffic.features.illegalcodequery.activity.QueryIllegalCodeActivity;
import com.telmera.java.itraffic.features.map.CongestionActivity;
import com.telmera.java.itraffic.features.modifyCarInfo.activity.ActModifyCarInfoNotice;
import com.telmera.java.itraffic.features.modifyDriverInfo.activity.ActModDivNotice;
import com.telmera.java.itraffic.features.moveCar.activity.MoveCarNoticeAct;
import com.telmera.java.itraffic.features.onlinestudy.activitys.StartToLearnActivity;
import com.telmera.java.itraffic.features.parking.activity.ParkingActivity;
import com.telmera.java.itraffic.features.querycar.activity.DriversLicenseExaminationResultActivity;
import com.telmera.java.itraffic.features.querycar.activity.MyWebviewActivity;
import com.telmera.java.itraffic.features.querycar.http.api.DriversLicenseExaminationApi;
import com.telmera.java.itraffic.features.querycar.http.api.QueryCarApi;
import com.telmera.java.itraffic.features.querycar.http.api.QueryDrivingLicenseApi;
import com.telmera.java.itraffic.features.querycar.http.api.QueryTrafficPeccancyApi;
import com.telmera.java.itraffic.features.questionfeedback.activity.QuestionFeedbackActivity;
import com.telmera.java.itraffic.features.ranking.activity.DefaulRankingtActivity;
import com.telmera.java.itraffic.features.realtimetraffic.activity.RealTimeTrafficActivity;
import com.telmera.java.itraffic.features.rlsb.SfInfoActivity;
import com.telmera.java.itraffic.features.trafficcar.activity.ActTrafficCarReport;
import com.telmera.java.itraffic.managers.MyData;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.adapters.MainpagerAdapter;
import com.telmera.java.itraffic.views.mvp.activity.CustomiZingActivity;
import com.telmera.java.itraffic.views.mvp.activity.FakePlateCarNoticeActivity;
import com.telmera.java.itraffic.views.mvp.activity.HandClapActivity;
import com.telmera.java.itraffic.views.mvp.activity.HighIncidenceOfAccidentsActivity;
import com.telmera.java.itraffic.views.mvp.activity.IllegalHighCrossingsActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.RestRouteShowActivity;
import com.telmera.java.itraffic.views.mvp.activity.WaterloggingReportActivity;
import com.telmera.java.itraffic.views.mvp.activity.WebviewActivity;
import com.telmera.java.itraffic.views.mvp.activity.adapter.TabFuncAdapter;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.mvp.imageutil.SmartImageView;
import com.telmera.java.itraffic.views.mvp.model.body.AdAllBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.DriverLicenseModel;
import com.telmera.java.itraffic.views.mvp.model.respond.AdAllRespond;
import com.telmera.java.itraffic.views.widgets.AdImageTask;
import com.telmera.java.itraffic.views.widgets.CustomViewPager;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.ExpandableHeightGridView;
import com.telmera.java.itraffic.views.widgets.ShareUtils;
import com.telmera.java.itraffic.views.widgets.recyclerview.Been;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements HttpOnNextListener so the replies to requests sent through httpManager arrive in
 * onNext and onError; onCreateView registers it.
 */
public class FourthMainTabFragment extends BaseFragment implements HttpOnNextListener {

    @InjectView(R.id.grid_police_comm_interaction)
    ExpandableHeightGridView gridPoliceCommInteraction;
    @InjectView(R.id.grid_business)
    ExpandableHeightGridView gridBusiness;
    @InjectView(R.id.top_image_consult)
    RelativeLayout flContent;
    @InjectView(R.id.viewPage)
    CustomViewPager adViewPage;
    @InjectView(R.id.viewGgroup)
    ViewGroup group;
    @InjectView(R.id.top_head_titile)
    TextView tvTopHeadTitle;
    @InjectView(R.id.right_btn)
    TextView tvRight;

    public static String TAG = FourthMainTabFragment.class.getSimpleName();
    private MainActivity mainActivity;
    /**
     * Items for the two grids, each a map with "ItemImage" and "ItemText". updateMenu rebuilds
     * them, and handleItemClick reads them by position, so they must be the lists behind the
     * adapters currently set.
     */
    ArrayList<HashMap<String, Object>> policeItems;
    ArrayList<HashMap<String, Object>> businessItems;
    private String defaultCode = "0";
    private List<String> shareOptions = new ArrayList<>();
    private String realName, userIdCard;
    private String phone;
    private DriverLicenseModel driverLicenseModel;
    private QueryCarApi queryCarApi;
    private QueryDrivingLicenseApi queryDrivingLicenseApi;
    private QueryTrafficPeccancyApi queryTrafficPeccancyApi;
    private DriversLicenseExaminationApi driversLicenseExaminationApi;
    /**
     * Set once a violation-handling query is sent. onNext reads it to choose the page title for a
     * successful peccancy reply, because the same API serves both grid entries.
     */
    private boolean isViolationHandling = false;
    private boolean isLoggedIn;
    /**
     * Pages of the ad pager, one inflated layout per ad; the dot array is sized from this list.
     */
    private List<View> adViews = new ArrayList<View>();
    private CustomProgress progressDialog;
    private MainpagerAdapter adPagerAdapter;
    private SmartImageView adImageView;
    private ImageView[] dotImages;
    private int currentIndex = 0;
    private AdImageTask adImageTask;
    /**
     * Kept so that onDestroyView can stop the page turning and the pending ad request.
     */
    private Timer timer;
    private Subscription adSubscription;
    private long lastUpdateTime;

    /**
     * Default business entries, used when MyData holds no custom set. The icon and title arrays
     * are parallel, with 8 entries each, and updateMenu loops over the icon array, so the title
     * array must be at least as long.
     */
    int[] businessIcons = {R.drawable.icon_kckp, R.drawable.icon_ssp, R.drawable.icon_jdclnmj, R.drawable.icon_jdcydwt, R.drawable.icon_wtfk, R.drawable.icon_xcdh, R.drawable.icon_cjg, R.drawable.icon_chd};
    String[] businessTitles = {"快处快赔", "随手拍", "机动车六年免检", "异地委托检验", "问题反馈", "行车导航", "套牌车报案", "闯红灯曝光"};

    /**
     * Default police entries, as parallel arrays of 11 each, used the same way when MyData has no
     * other list.
     */
    int[] policeIcons = {R.drawable.icon_jkyy, R.drawable.icon_yswp, R.drawable.icon_jtsssb, R.drawable.icon_zxzssb, R.drawable.icon_sgdfld, R.drawable.icon_wfdfld, R.drawable.icon_dtxx, R.drawable.icon_wfph,R.drawable.icon_ydfx,R.drawable.icon_lkdt,R.drawable.icon_wftc};
    String[] policeTitles = {"不文明行为举报", "遗失物品上报", "交通设施故障上报", "渍雪渍水上报", "事故高发路段", "违法高发路段", "地铁信息", "违法曝光","拥堵分析","路况地图","违停曝光"};


    /**
     * Order matters here. mainActivity is already set by onAttach, injection must come before
     * initView because initView writes to tvRight, and the four API objects must exist before any
     * grid tap can send a query.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_main_tab_fourth, container, false);
        ButterKnife.inject(this, view);
        initView();
        // Registers before any grid tap can send a query, so the replies reach onNext.
        httpManager.setOnNextListener(this);
        queryDrivingLicenseApi = new QueryDrivingLicenseApi();
        queryCarApi = new QueryCarApi();
        queryTrafficPeccancyApi = new QueryTrafficPeccancyApi();
        driversLicenseExaminationApi = new DriversLicenseExaminationApi();
        updateMenu();
        // Starts the asynchronous ad request; the pager is filled later, in its onNext.
        getAdAllHome();
        return view;
    }

    /**
     * Rebuilds both grids from MyData: getSetDataList feeds the business grid and getOtherDataList
     * feeds the police grid, and each falls back to its default arrays when the list is null or
     * empty. Each call sets a new TabFuncAdapter and click listener, which is how changes to those
     * lists show up after onResume or onHiddenChanged.
     */
    public void updateMenu() {
        List<Been> got = MyData.getInst().getSetDataList();
        if (got != null && got.size() > 0) {
            businessItems = new ArrayList<HashMap<String, Object>>();
            for (int i = 0; i < got.size(); i++) {
                Been bean = got.get(i);
                HashMap<String, Object> map = new HashMap<String, Object>();
                // ItemImage takes the bean's getSrc value here and a drawable id in the default
                // branch below, so TabFuncAdapter is given both kinds.
                map.put("ItemImage", bean.getSrc());
                map.put("ItemText", bean.getName());
                businessItems.add(map);
            }
        } else {
            businessItems = new ArrayList<HashMap<String, Object>>();
            // Example: with no custom list, eight entries are built, and item 0 pairs icon_kckp
            // with the first title.
            for (int i = 0; i < businessIcons.length; i++) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("ItemImage", businessIcons[i]);
                map.put("ItemText", businessTitles[i]);
                businessItems.add(map);
            }
        }

        // mainActivity is the adapter's context, which is why onAttach must run before this;
        // setExpanded(true) is applied before the adapter is attached.
        TabFuncAdapter tabFuncAdapter = new TabFuncAdapter(mainActivity, ImageLoader.getInstance(), businessItems);
        gridBusiness.setExpanded(true);
        gridBusiness.setAdapter(tabFuncAdapter);
        gridBusiness.setOnItemClickListener(new BusinessItemClickListener());

        List<Been> got2 = MyData.getInst().getOtherDataList();
        if (got2 != null && got2.size() != 0) {
            policeItems = new ArrayList<HashMap<String, Object>>();
            for (int i = 0; i < got2.size(); i++) {
                Been bean = got2.get(i);
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("ItemImage", bean.getSrc());
                map.put("ItemText", bean.getName());
                policeItems.add(map);
            }
        } else {
            policeItems = new ArrayList<HashMap<String, Object>>();
            for (int i = 0; i < policeIcons.length; i++) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("ItemImage", policeIcons[i]);
                map.put("ItemText", policeTitles[i]);
                policeItems.add(map);
            }
        }

        tabFuncAdapter = new TabFuncAdapter(mainActivity, ImageLoader.getInstance(), policeItems);
        gridPoliceCommInteraction.setExpanded(true);
        gridPoliceCommInteraction.setAdapter(tabFuncAdapter);
        gridPoliceCommInteraction.setOnItemClickListener(new PoliceCommInteractionItemClickListener());

    }

    /**
     * Both listeners pass their own list and the tapped position to handleItemClick. The position
     * indexes the list that built that grid's adapter.
     */
    class BusinessItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            handleItemClick(businessItems, position);
        }
    }

    class PoliceCommInteractionItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
            handleItemClick(policeItems, position);
        }
    }

    /**
     * Opens the share flow of ShareUtils for the host activity; the generated injector binds it to
     * img_more.
     */
    @OnClick(R.id.img_more)
    public void more(View view) {
        new ShareUtils(mainActivity, "4001").share();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer.cancel stops further runs of adImageTask. A new Timer is created only when a later
        // ad reply calls setupAdPager.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (adSubscription != null) {
            adSubscription.unsubscribe();
            adSubscription = null;
        }
        // Clears the injected views. The ad timer and the ad request are stopped above, so their
        // callbacks do not reach these fields once they are null.
        ButterKnife.reset(this);
    }

    /**
     * Asks the user to complete real-name verification. The positive button opens SfInfoActivity,
     * and the negative one only closes the dialog.
     */
    private void showRealNameDialog() {
        DialogFactory.positiveNegativeDialogShow(mainActivity, "提示", "去认证", "取消", "您还没有进行实名认证，请先实名认证！", new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {
                mainActivity.startActivity(new Intent(mainActivity,
                        SfInfoActivity.class));
            }

            @Override
            public void onNegative() {

            }
        });
    }

    /**
     * Gives information only: neither button changes the verification state.
     */
    private void showAuditPendingDialog() {
        DialogFactory.positiveDialogShow(mainActivity, "提示", "您的实名认证还未审核通过，我们正在处理中，请耐心等待！", new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {
            }

            @Override
            public void onNegative() {

            }
        });
    }

    /**
     * Routes each reply by comparing the method name with each API's getMethod, then parses it
     * with Gson. On status "SUCCESS" it opens the result; any other status shows the server's
     * reason in a toast. A reply whose method matches none of the four APIs is ignored.
     */
    @Override
    public void onNext(String resulet, String mothead) {
        Gson gson = new Gson();
        if (mothead.equals(queryCarApi.getMethod())) {
            QueryBean queryBean = gson.fromJson(resulet, QueryBean.class);
            if (queryBean.getStatus().equals("SUCCESS")) {
                openWebview("机动车查询", queryBean.getResult().getUrl());
            } else {
                ToastUtils.show(getActivity(), queryBean.getReason());
            }
        } else if (mothead.equals(queryTrafficPeccancyApi.getMethod())) {
            QueryBean queryBean = gson.fromJson(resulet, QueryBean.class);
            if (queryBean.getStatus().equals("SUCCESS")) {
                if (isViolationHandling) {
                    openWebview("违法处理", queryBean.getResult().getUrl());
                } else {
                    openWebview("违法查询", queryBean.getResult().getUrl());
                }
            } else {
                ToastUtils.show(getActivity(), queryBean.getReason());
            }
        } else if (mothead.equals(queryDrivingLicenseApi.getMethod())) {
            QueryBean queryBean = gson.fromJson(resulet, QueryBean.class);
            if (queryBean.getStatus().equals("SUCCESS")) {
                openWebview("驾驶证查询", queryBean.getResult().getUrl());
            } else {
                ToastUtils.show(getActivity(), queryBean.getReason());
            }
        } else if (mothead.equals(driversLicenseExaminationApi.getMethod())) {
            // The exam reply opens a native result screen instead of a web page, passing only
            // getSyrq under the extra "result".
            DriversLicenseExaminationRespond driversLicenseExaminationRespond = gson.fromJson(resulet, DriversLicenseExaminationRespond.class);
            if (driversLicenseExaminationRespond.getStatus().equals("SUCCESS")) {
                Intent intent = new Intent(mainActivity, DriversLicenseExaminationResultActivity.class);
                intent.putExtra("result", driversLicenseExaminationRespond.getResult().getSyrq());
                mainActivity.startActivity(intent);
            } else {
                ToastUtils.show(getActivity(), driversLicenseExaminationRespond.getReason());
            }

        }
    }

    /**
     * Failures are only logged, and the user sees no message.
     */
    @Override
    public void onError(ApiException e, String mothed) {
        Log.i(TAG, e.toString());
    }

    /**
     * Opens MyWebviewActivity with the url and title in its extras. It is used both for query
     * results and for the fixed-link entries.
     */
    private void openWebview(String title, String url) {
        Intent intent1 = new Intent(mainActivity, MyWebviewActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putString("url", url);
        bundle1.putString("title", title);
        intent1.putExtras(bundle1);
        startActivity(intent1);
    }

    /**
     * Dispatches on the tapped item's "ItemText", so the same title behaves the same in either
     * grid and in whatever order MyData supplies. A title with no branch shows a toast. Entries
     * that need an account call checkLogin first and, where identity matters,
     * checkRealNameVerified. The && stops at the first failing check, so a logged-out user sees
     * the login screen and never the verification dialog.
     */
    private void handleItemClick(final ArrayList<HashMap<String, Object>> got, int position) {
        if (got.get(position).get("ItemText").equals("在线学习")){
            if (checkLogin() && checkRealNameVerified()) {
                startActivity(new Intent(mainActivity,
                        StartToLearnActivity.class));
            }
        }

        else if (got.get(position).get("ItemText").equals("快处快赔")){
            if (checkLogin()){
                startActivity(new Intent(mainActivity,
                        AccidentStep1MainUserActivity.class));
            }
        }
        else if (got.get(position).get("ItemText").equals("地铁信息")) {
            // Fixed-link entries open a web page directly and need no login.
            String url = "http://traffic-server.example:8080/traffic-app/common/metro.do";
            openWebview("地铁信息", url);
        }
        else if (got.get(position).get("ItemText").equals("拥堵分析")) {
            String url = "http://report.amap.com/mpages/230100.html";
            openWebview("拥堵分析", url);
        }

        else if (got.get(position).get("ItemText").equals("违法查询")) {

            // Reads the stored user id (-1 when absent), the ID card number and the real name. It
            // encrypts the last two with MySecret.getEncryptStr and sends the peccancy query, and
            // the reply comes back to onNext.
            if (checkLogin() && checkRealNameVerified()) {
                long user_id = PreferencesUtils.getLong(mainActivity, "user_id", -1);
                userIdCard = PreferencesUtils.getString(mainActivity, "user_id_card", "");
                realName = PreferencesUtils.getString(mainActivity, "real_name", "");
                queryTrafficPeccancyApi.setRealName(MySecret.getEncryptStr(realName));
                queryTrafficPeccancyApi.setSfzmhm(MySecret.getEncryptStr(userIdCard));
                queryTrafficPeccancyApi.setUserId(user_id);
                httpManager.doHttpDeal(queryTrafficPeccancyApi);
            }

        }
        else if (got.get(position).get("ItemText").equals("实时路况")) {
            // Plain navigation entries like this one open their screen with no login check.
            Intent intent = new Intent(mainActivity, RealTimeTrafficActivity.class);
            startActivity(intent);
        }
        else if (got.get(position).get("ItemText").equals("年审查询")) {

            // The exam query sends only the user id and nothing encrypted.
            if (checkLogin() && checkRealNameVerified()) {
                long user_d = PreferencesUtils.getLong(mainActivity, "user_id", -1);
                driversLicenseExaminationApi.setUserId(user_d);
                httpManager.doHttpDeal(driversLicenseExaminationApi);
            }

        }

        else if (got.get(position).get("ItemText").equals("机动车查询")) {

            // Takes the same credential steps as the peccancy query, sent through queryCarApi.
            if (checkLogin() && checkRealNameVerified()) {
                long user_d = PreferencesUtils.getLong(mainActivity, "user_id", -1);
                userIdCard = PreferencesUtils.getString(mainActivity, "user_id_card", "");
                realName = PreferencesUtils.getString(mainActivity, "real_name", "");
                queryCarApi.setRealName(MySecret.getEncryptStr(realName));
                queryCarApi.setSfzmhm(MySecret.getEncryptStr(userIdCard));
                queryCarApi.setUserId(user_d);
                httpManager.doHttpDeal(queryCarApi);
            }

        } else if (got.get(position).get("ItemText").equals("驾驶证查询")) {

            // Takes the same steps again with queryDrivingLicenseApi; onNext turns its reply into
            // the licence result page.
            if (checkLogin() && checkRealNameVerified()) {
                long user_id = PreferencesUtils.getLong(mainActivity, "user_id", -1);
                userIdCard = PreferencesUtils.getString(mainActivity, "user_id_card", "");
                realName = PreferencesUtils.getString(mainActivity, "real_name", "");
                queryDrivingLicenseApi.setRealName(MySecret.getEncryptStr(realName));
                queryDrivingLicenseApi.setSfzmhm(MySecret.getEncryptStr(userIdCard));
                queryDrivingLicenseApi.setUserId(user_id);
                httpManager.doHttpDeal(queryDrivingLicenseApi);
            }

        } else if (got.get(position).get("ItemText").equals("随手拍")) {

            // The second character of the stored "PicRecordPermit" string decides whether
            // real-name verification is required. Example: the default "111" has '1' there, so the
            // check runs; with "101" it is '0', so a logged-in user goes straight to
            // HandClapActivity. The value must be at least two characters long, or charAt(1)
            // throws.
            String permit = PreferencesUtils.getString(mainActivity, "PicRecordPermit", "111");
            if (checkLogin()) {
                if (permit.charAt(1) == '1') {
                    if (checkRealNameVerified()) {
                        startActivity(new Intent(mainActivity, HandClapActivity.class));
                    }
                } else {
                    startActivity(new Intent(mainActivity, HandClapActivity.class));
                }
            }

        } else if (got.get(position).get("ItemText").equals("行车导航")) {
            startActivity(new Intent(mainActivity, RestRouteShowActivity.class));
        } else if (got.get(position).get("ItemText").equals("快速挪车")) {
            if (checkLogin() && checkRealNameVerified()) {
                startActivity(new Intent(mainActivity, MoveCarNoticeAct.class));
            }
        }

        else if (got.get(position).get("ItemText").equals("套牌车报案")) {
            if (checkLogin() && checkRealNameVerified()) {
                startActivity(new Intent(mainActivity, FakePlateCarNoticeActivity.class));
            }
        }
        else if (got.get(position).get("ItemText").equals("不文明行为举报")) {
            // The four report entries share WaterloggingReportActivity and differ only in the
            // title and the int "type" extra: 4 here, then 1, 2 and 3 below.
            if (checkLogin()){
                Intent intent = new Intent(mainActivity, WaterloggingReportActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "不文明行为举报");
                bundle.putInt("type", 4);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

        else if (got.get(position).get("ItemText").equals("交通设施故障上报")) {
            if (checkLogin()){
                Intent intent = new Intent(mainActivity, WaterloggingReportActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "交通设施故障上报");
                bundle.putInt("type", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

        else if (got.get(position).get("ItemText").equals("问题反馈")) {
            if (checkLogin()) {
                startActivity(new Intent(mainActivity,
                        QuestionFeedbackActivity.class));
            }
        }

        else if (got.get(position).get("ItemText").equals("事故高发路段")) {

            Intent intent1 = new Intent(mainActivity, HighIncidenceOfAccidentsActivity.class);
            mainActivity.startActivity(intent1);

        }  else if (got.get(position).get("ItemText").equals("违法高发路段")) {

            Intent intent1 = new Intent(mainActivity, IllegalHighCrossingsActivity.class);
            startActivity(intent1);

        }

        else if (got.get(position).get("ItemText").equals("渍雪渍水上报")) {
            if (checkLogin()){
                Intent intent1 = new Intent(mainActivity, WaterloggingReportActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "渍雪渍水上报");
                bundle1.putInt("type", 2);
                intent1.putExtras(bundle1);
                startActivity(intent1);
            }
        } else if (got.get(position).get("ItemText").equals("遗失物品上报")) {
            if (checkLogin()){
                Intent intent1 = new Intent(mainActivity, WaterloggingReportActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "遗失物品上报");
                bundle1.putInt("type", 3);
                intent1.putExtras(bundle1);
                startActivity(intent1);
            }
        }
        else if (got.get(position).get("ItemText").equals("违法代码查询")) {
            startActivity(new Intent(mainActivity,
                    QueryIllegalCodeActivity.class));
        }
        else if (got.get(position).get("ItemText").equals("机动车联系方式变更")) {
            if (checkLogin() && checkRealNameVerified()) {
                startActivity(new Intent(mainActivity,
                        ActModifyCarInfoNotice.class));
            }
        } else if (got.get(position).get("ItemText").equals("违法处理")) {

            // Sends the same peccancy request as the query entry. Setting isViolationHandling
            // makes onNext title the result page for handling instead of query.
            if (checkLogin() && checkRealNameVerified()) {
                long user_id = PreferencesUtils.getLong(mainActivity, "user_id", -1);
                queryTrafficPeccancyApi.setUserId(user_id);
                userIdCard = PreferencesUtils.getString(mainActivity, "user_id_card", "");
                realName = PreferencesUtils.getString(mainActivity, "real_name", "");
                queryTrafficPeccancyApi.setRealName(MySecret.getEncryptStr(realName));
                queryTrafficPeccancyApi.setSfzmhm(MySecret.getEncryptStr(userIdCard));
                httpManager.doHttpDeal(queryTrafficPeccancyApi);
                isViolationHandling = true;
            }

        }
        else if (got.get(position).get("ItemText").equals("易停车")) {
            // Entries started through ActivityUtils pass no context from this fragment. Of these,
            // only the car repair entry is behind checkLogin.
            ActivityUtils.startActivity(ParkingActivity.class);
        } else if (got.get(position).get("ItemText").equals("机动车六年免检")) {
            ActivityUtils.startActivity(ActExemptionNotice.class);

        } else if (got.get(position).get("ItemText").equals("闯红灯曝光")) {
            // DefaulRankingtActivity is shared by three exposure entries, told apart by the int
            // passed to newIntent: 1 here, then 2 and 3 below.
            ActivityUtils.startActivity(DefaulRankingtActivity.newIntent(getActivity(), 1));

        } else if (got.get(position).get("ItemText").equals("违停曝光")) {
            ActivityUtils.startActivity(DefaulRankingtActivity.newIntent(getActivity(), 2));

        }  else if (got.get(position).get("ItemText").equals("驾驶证联系方式变更")) {
            if (checkLogin() && checkRealNameVerified()) {
                startActivity(new Intent(mainActivity, ActModDivNotice.class));
            }
        } else if (got.get(position).get("ItemText").equals("异地委托检验")) {
            startActivity(new Intent(getActivity(), CarSafeCheckNoticeActivity.class));
        } else if (got.get(position).get("ItemText").equals("路况地图")) {
            ActivityUtils.startActivity(CongestionActivity.class);
        } else if (got.get(position).get("ItemText").equals("违法曝光")) {
            ActivityUtils.startActivity(DefaulRankingtActivity.newIntent(getActivity(), 3));

        } else if (got.get(position).get("ItemText").equals("事故车辆上报")) {
            if (checkLogin()) {
                startActivity(new Intent(mainActivity,
                        ActTrafficCarReport.class));
            }
        }
        else if (got.get(position).get("ItemText").equals("车辆维修")) {
            if (checkLogin()){
                ActivityUtils.startActivity(CarRepairsActivity.class);
            }

        } else if (got.get(position).get("ItemText").equals("快处快赔警员端")) {
            if (checkLogin()){
                startActivity(new Intent(mainActivity, AccidentMainPoliceActivity.class));
            }
        } else if (got.get(position).get("ItemText").equals("视频通话")) {
            if (checkLogin()){
                startActivity(SubmitterQueryActivity.newIntent(getActivity()));
            }

        } else {
            // Reached for any title without a branch above, for example a custom MyData entry with
            // an unknown name.
            ToastUtils.show(mainActivity, "敬请期待");
        }
    }

    /**
     * Returns false and opens LoginActivity when the "loginstate" preference is false. The caller
     * then stops, so the tapped screen is not opened after login and the user must tap again.
     */
    private boolean checkLogin() {
        if (!PreferencesUtils.getBoolean(mainActivity,"loginstate")) {
            startActivity(new Intent(mainActivity,
                    LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Reads "real_type", which is 0 when unset. The value -1 shows the verification prompt and 2
     * shows the pending notice, and both return false; any other value, including 0, passes.
     */
    private boolean checkRealNameVerified() {
        int realType = PreferencesUtils.getInt(mainActivity,"real_type",0);
        if (realType == -1) {
            showRealNameDialog();
            return false;
        } else if (realType == 2) {
            showAuditPendingDialog();
            return false;
        }
        return true;
    }

    /**
     * Must run after injection, because it writes to tvRight. The login state and phone are read
     * once here, while onCustom and the VIP dialog read the login state again for themselves.
     */
    public void initView() {
        isLoggedIn = PreferencesUtils.getBoolean(mainActivity.getApplicationContext(), "loginstate", false);
        driverLicenseModel = new DriverLicenseModel();
        shareOptions.add("分享");
        if (isLoggedIn) {
            phone = PreferencesUtils.getString(mainActivity, "phone");
        }
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("定制");
    }

    /**
     * The host must be a MainActivity, or this cast throws ClassCastException. mainActivity is the
     * context for adapters, dialogs and intents throughout.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
    }

    /**
     * Builds the pager over adViews and starts the auto-turn: AdImageTask gets adHandler and the
     * last index, and the Timer runs it at once and then every 3000 ms. It is called from the ad
     * reply, which is observed on the main thread.
     */
    private void setupAdPager(final List<View> adViews) {
        int size = adViews.size();
        Log.i("dev", "广告的数目是：" + size);
        adPagerAdapter = new MainpagerAdapter(mainActivity, adViews);

        // size - 1 is the last page index, for example 2 for three ads.
        adImageTask = new AdImageTask(adHandler, size - 1);

        adViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The modulo maps any page position onto a dot; for example, position 4 with three
                // ads selects dot 1. adImageTask is given the raw position.
                int index = position % adViews.size();
                updateDots(index);
                adImageTask.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
        adViewPage.setAdapter(adPagerAdapter);
        timer = new Timer();
        timer.schedule(adImageTask, 0, 3000);
        // The ad area is made visible only once pages exist.
        flContent.setVisibility(View.VISIBLE);
    }

    /**
     * Re-reads the login state on each tap, so a login made since initView counts. A logged-out
     * user goes to LoginActivity instead.
     */
    @OnClick(R.id.right_btn)
    public void onCustom() {
        isLoggedIn = PreferencesUtils.getBoolean(mainActivity.getApplicationContext(), "loginstate", false);
        if (isLoggedIn) {
            startActivity(new Intent(mainActivity,
                    CustomiZingActivity.class));
        } else {
            startActivity(new Intent(mainActivity,
                    LoginActivity.class));
        }
    }

    /**
     * Requests the ads of type "4" on an io thread and handles the reply on the main thread,
     * keeping the subscription for onDestroyView. Errors and completion do nothing, so after a
     * failure the ad area keeps the visibility the layout gives it.
     */
    public void getAdAllHome() {

        AdAllBody body = new AdAllBody();
        body.setType("4");
        body.setName("");
        body.setContent("");
        body.setCreatetime("");
        body.setUpdatatime("");
        body.setImageurl("");
        adSubscription = ApiFactory.getITrafficApi().getAdAll(body).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<AdAllRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AdAllRespond adAllRespond) {
                        // A status other than "SUCCESS" leaves the pager as it was.
                        if (adAllRespond != null &&
                                adAllRespond.getStatus().equals("SUCCESS")) {
                            List<AdAllRespond.ResultBean> result = adAllRespond.getResult();

                            // adViews is cleared first, so calling this method again, from a
                            // recreated view, does not add a second set of pages and dots.
                            adViews.clear();
                            // Builds one page per ad in the result, in the order received.
                            for (int i = 0; i < result.size(); i++) {
                                View layoutView = LayoutInflater.from(mainActivity).inflate(
                                        R.layout.adimgpage_item, null);

                                // adImageView is a field, but it is overwritten for each ad. Each
                                // click listener captures its own final copies of the ad's values,
                                // not the field.
                                adImageView = (SmartImageView) layoutView.findViewById(R.id.adImageView);

                                final String imageUrl = result.get(i).getImageurl();
                                final String editMode = result.get(i).getEditmode();
                                final String name = result.get(i).getName();
                                final String content = result.get(i).getContent();
                                // id is used only by edit mode "3".
                                int id = result.get(i).getId();

                                adImageView.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                        Bundle bundle = new Bundle();
                                        // The edit mode decides the target. Modes "1" and "3" pass
                                        // content as the url, and "3" also adds the ad's ID. Mode
                                        // "2" treats content as a bulletin id and appends it to
                                        // the bulletin path, so content "57" gives that path
                                        // ending in "57". Any other mode starts WebviewActivity
                                        // with an empty bundle.
                                        switch (editMode) {
                                            case "1":
                                                bundle.putString("editmode", editMode);
                                                bundle.putString("url", content);
                                                bundle.putString("title", name);
                                                bundle.putString("imgUrl", imageUrl);
                                                break;
                                            case "2":
                                                bundle.putString("editmode", editMode);
                                                String url_cxt = "http://traffic-server.example:8080/traffic-app/v1//news/bulletin/get/" + content;
                                                bundle.putString("url", url_cxt);
                                                bundle.putString("title", name);
                                                bundle.putString("imgUrl", imageUrl);
                                                break;
                                            case "3":
                                                bundle.putString("editmode", editMode);
                                                bundle.putString("url", content);
                                                bundle.putString("title", name);
                                                bundle.putString("imgUrl", imageUrl);
                                                bundle.putInt("ID", id);
                                                break;
                                            default:
                                                break;
                                        }
                                        intent.putExtras(bundle);
                                        getActivity().startActivity(intent);
                                    }

                                });

                                // The page is added right after setImageUrl, so every ad in the
                                // result gets a page and a dot.
                                adImageView.setImageUrl(imageUrl);
                                adViews.add(layoutView);

                            }

                            setupAdPager(adViews);
                            // Creates one dot per page and adds them to group in page order. Dot 0
                            // starts highlighted to match page 0, and updateDots moves the
                            // highlight as pages change.
                            dotImages = new ImageView[adViews.size()];
                            for (int j = 0; j < dotImages.length; j++) {
                                final ImageView dotImage = new ImageView(getActivity());
                                // The 20 by 20 params set here are replaced by the LinearLayout
                                // params passed to addView below, which wrap content and add 5 px
                                // side margins.
                                dotImage.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
                                dotImages[j] = dotImage;
                                if (j == 0) {
                                    dotImages[j].setBackgroundResource(R.drawable.single_boxl_normal);
                                } else {
                                    dotImages[j].setBackgroundResource(R.drawable.single_boxl_grey);
                                }

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams
                                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                layoutParams.leftMargin = 5;
                                layoutParams.rightMargin = 5;
                                group.addView(dotImage, layoutParams);
                            }
                        }
                    }
                });
    }

    /**
     * The message code adHandler acts on; messages with any other code are ignored.
     */
    public static final int AD_SWITCH_MESSAGE = 2;
    /**
     * Created along with the fragment, so it is bound to the Looper of the thread that built it. A
     * message sent to it from another thread, such as the Timer's, is handled on that Looper.
     */
    private Handler adHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case AD_SWITCH_MESSAGE:
                    Bundle bundle = msg.getData();
                    // Reads the index from the message's data bundle under "index"; a missing key
                    // gives 0.
                    int index = bundle.getInt("index");
                    // Uses the index as given; a tick queued before onDestroyView may still
                    // arrive, and then there is no pager to turn.
                    if (adViewPage != null) {
                        adViewPage.setCurrentItem(index);
                    }
                    break;

            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the grids on every resume, so any change to the MyData lists since the last
        // build appears.
        updateMenu();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the grids are rebuilt here when the
        // tab becomes visible.
        if (!hidden) {
            updateMenu();
        }
    }

    /**
     * progressDialogHide uses the dialog stored here, so it must be called after this method.
     */
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(getActivity(), "", true, null);
    }

    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    /**
     * Sizes the dialog from the screen width in pixels. The left button opens login and dismisses
     * only when logged out; when logged in it leaves the dialog open. The right button just
     * dismisses.
     */
    private void showVipUpgradeDialog() {
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        final CustomDialog dialog = new CustomDialog(getActivity(),width);
        dialog.setlinecolor();
        dialog.setTitle("免费升级VIP");
        dialog.setContentboolean(true);
        dialog.setDetial("升级VIP用户后才能使用此功能！");
        dialog.setLeftText("立即升级");
        dialog.setRightText("暂不升级");
        dialog.setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setLeftOnClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                isLoggedIn = PreferencesUtils.getBoolean(mainActivity.getApplicationContext(), "loginstate", false);
                if (!isLoggedIn) {
                    startActivity(new Intent(mainActivity,
                            LoginActivity.class));
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
    }

    /**
     * Highlights the dot at selectPosition and greys all the others; for example, selectPosition 1
     * of 3 greys dots 0 and 2. It relies on dotImages having one entry per page, as built in the
     * ad reply.
     */
    private void updateDots(int selectPosition) {
        for (int i = 0; i < dotImages.length; i++) {

            if (i != selectPosition) {
                dotImages[i].setBackgroundResource(R.drawable.single_boxl_grey);
            } else {
                dotImages[i].setBackgroundResource(R.drawable.single_boxl_normal);
            }
        }
    }
}
