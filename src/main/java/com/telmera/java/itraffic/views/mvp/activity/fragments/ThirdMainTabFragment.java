/*
 * Drives the business tab: a grid of service shortcuts, a rotating ad banner with dot indicators,
 * the current city from location updates, and a nested weather fragment. onCreateView binds the
 * views, builds the menu, requests the ads, and starts the presenter and the HTTP callbacks;
 * onResume starts location and rebuilds the menu. Grid clicks are matched by label text and
 * checked against login and real-name state kept in preferences. Each then either opens an
 * activity or sends a query whose JSON reply comes back through onNext and opens a web page. One
 * Handler carries ad page turns, the location result and weather updates to the views, and
 * onDestroyView stops the ad timer and the ad request before the views are released.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.telmera.java.itraffic.Advertisement;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.Weather;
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
import com.telmera.java.itraffic.models.MyLocation;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.adapters.BulletinListNewAdapter;
import com.telmera.java.itraffic.views.adapters.MainpagerAdapter;
import com.telmera.java.itraffic.views.mvp.activity.FakePlateCarNoticeActivity;
import com.telmera.java.itraffic.views.mvp.activity.HandClapActivity;
import com.telmera.java.itraffic.views.mvp.activity.HighIncidenceOfAccidentsActivity;
import com.telmera.java.itraffic.views.mvp.activity.IllegalHighCrossingsActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.RestRouteShowActivity;
import com.telmera.java.itraffic.views.mvp.activity.WaterloggingReportActivity;
import com.telmera.java.itraffic.views.mvp.activity.WebviewActivity;
import com.telmera.java.itraffic.views.mvp.activity.adapter.HomepageHeadPagerAdapter;
import com.telmera.java.itraffic.views.mvp.activity.adapter.TabFuncAdapter;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.mvp.imageutil.SmartImageView;
import com.telmera.java.itraffic.views.mvp.model.ILocationModel;
import com.telmera.java.itraffic.views.mvp.model.body.AdAllBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.DriverLicenseModel;
import com.telmera.java.itraffic.views.mvp.model.impl.LocationModel;
import com.telmera.java.itraffic.views.mvp.model.respond.AdAllRespond;
import com.telmera.java.itraffic.views.mvp.presenter.HomePagePresenter;
import com.telmera.java.itraffic.views.mvp.view.IHomePageView;
import com.telmera.java.itraffic.views.widgets.AdImageTask;
import com.telmera.java.itraffic.views.widgets.BindingWindow;
import com.telmera.java.itraffic.views.widgets.CustomViewPager;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.ExpandableHeightGridView;
import com.telmera.java.itraffic.views.widgets.recyclerview.Been;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 底部tab之一，业务fragment
 */
public class ThirdMainTabFragment extends BaseFragment implements IHomePageView, HttpOnNextListener {

    public static String TAG = ThirdMainTabFragment.class.getSimpleName();
    /**
     * Message code the handler treats as a request to turn the ad banner to the page stored under
     * "index" in the message data.
     */
    public static final int MSG_AD_PAGE = 0x02;
    /**
     * Last location given to locationListener; stays null until the first success, and the handler
     * reads it when the location message arrives.
     */
    MyLocation myLocation;
    @InjectView(R.id.grid_yewu)
    ExpandableHeightGridView gridBusiness;
    @InjectView(R.id.top_head_titile)
    TextView tvTopHeadTitle;
    /**
     * Holds the ad banner; setupAdBanner makes it visible, and the ad reply adds the row of
     * indicator dots to it.
     */
    @InjectView(R.id.top_image_consult)
    RelativeLayout flContent;
    @InjectView(R.id.viewPage)
    CustomViewPager adViewPage; // 广告轮播
    @InjectView(R.id.fragment)
    FrameLayout frameLayout;
    @InjectView(R.id.location_progressBar)
    ProgressBar locationProgress;   // 定位等待
    @InjectView(R.id.iv_person)
    ImageView locationImageView;    // 定位图标
    @InjectView(R.id.tv_location)
    TextView locationTextView; // 所在城市

    /**
     * Assigned only by progressDialogShow, and progressDialogHide dereferences it, so hide must
     * follow a show.
     */
    private CustomProgress progress;        // 等待对话框
    /**
     * Set in onAttach, which runs before onCreateView, so initView, updateMenu and the ad request
     * can already use it as their Context.
     */
    private MainActivity mainActivity;                 // 用来传递上下文类
    private QueryCarApi queryCarApi;
    private QueryDrivingLicenseApi queryDrivingLicenseApi;
    private QueryTrafficPeccancyApi queryPeccancyApi;
    private DriversLicenseExaminationApi examinationApi;
    /**
     * Picks the page title in onNext for a peccancy reply: the 违法处理 grid item sets it true and the
     * 违法查询 item sets it false.
     */
    private boolean isPeccancyHandling = false;            // 是否是点击处理按钮
    private DriverLicenseModel driverLicenseModel;             // mvp.模型层
    private boolean isLogin;
    private String phone;

    private BindingWindow bindingWindow;             // 绑定状态窗口
    /**
     * initView appends one entry each time it runs.
     */
    private List<String> shareItems = new ArrayList<>();
    /** 广告要用到 */
    private ImageView[] indicators;        // 提示小圆点
    private MainpagerAdapter adPagerAdapter;      // 广告轮播
    private AdImageTask adImageTask;            // 广告轮播图片任务
    /**
     * A Timer runs its task on its own background thread, which is why page turns reach the pager
     * through the handler; cancelled in onDestroyView.
     */
    private Timer adTimer;                      // 广告轮播定时器
    /**
     * Kept so onDestroyView can unsubscribe and stop a late ad reply from touching released views.
     */
    private Subscription adSubscription;        // 广告请求
    /**
     * Reassigned for every ad in the reply loop, so after the loop it points at the image of the
     * last ad.
     */
    private SmartImageView adImageView;         // 广告图片
    private List<View> adViews = new ArrayList<>();      // 存储每一条广告的view
    /**
     * Created in onCreateView. onResume starts it with locationListener and onPause pauses it, so
     * location updates arrive only while the fragment is resumed.
     */
    private LocationModel locationModel;       // 获取定位
    private HomePagePresenter homePagePresenter;
    private HomepageHeadPagerAdapter headPagerAdapter;
    /**
     * Like idCardNumber, reloaded from preferences before each query and passed through
     * MySecret.getEncryptStr before being set on an API object.
     */
    private String realName;                    // 真实姓名
    private String idCardNumber;                    // 证件号码
    private BulletinListNewAdapter bulletinListAdapter;
    /**
     * One map per grid cell, with the keys ItemImage and ItemText. Every updateMenu call builds a
     * new list, and the click listener reads this field directly, so it always sees the latest
     * list.
     */
    ArrayList<HashMap<String, Object>> menuItems;
    /**
     * Fallback icons, paired by index with menuNames. Both arrays hold eight entries, and
     * updateMenu loops over menuIcons.length, so the two must keep the same length.
     */
    int[] menuIcons = {R.drawable.icon_kckp, R.drawable.icon_ssp, R.drawable.icon_jdclnmj, R.drawable.icon_jdcydwt,
            R.drawable.icon_wtfk, R.drawable.icon_xcdh, R.drawable.icon_cjg, R.drawable.icon_chd};
    /**
     * Every default label has a matching branch in BusinessItemClickListener, which dispatches on
     * this text.
     */
    String[] menuNames = new String[]{"快处快赔", "随手拍", "机动车六年免检", "异地委托检验", "问题反馈", "行车导航", "套牌车报案", "闯红灯曝光"};
    // 定位监听回调函数
    ILocationModel.ILocationModelListener locationListener = new ILocationModel.ILocationModelListener() {           // 侦听定位结果
        @Override
        public void sueecss(MyLocation location) {
            myLocation = location;
            handler.sendEmptyMessage(0x03e9);
        }

        @Override
        public void error(String errorMsg) {
            Log.e("tag", "location error.");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order below matters. Views must be injected before updateMenu and the ad request
        // touch them. locationModel and homePagePresenter must be set here, before onResume starts
        // location and the handler calls the presenter.
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_main_tab_yewu, container, false);
        ButterKnife.inject(this, rootView);         // 指定要处理的视图，或者宿主
        initView();     // 刚进入应用初始化
        getWeather();
        updateMenu();
        getAdAllHome();

        locationModel = new LocationModel();

        // The presenter gets this fragment as its view before onCreate, so anything it reports
        // back through setBannerAdapter or showMessage has a target.
        homePagePresenter = new HomePagePresenter();
        homePagePresenter.setiHomePageView(this);
        homePagePresenter.onCreate();

        httpManager.setOnNextListener(this);              // 本fragment作为回调处理http请求
        // One API object per query kind is kept for the fragment's life; each click refills its
        // fields, and onNext matches replies against their getMethod() values.
        queryDrivingLicenseApi = new QueryDrivingLicenseApi();
        queryCarApi = new QueryCarApi();
        queryPeccancyApi = new QueryTrafficPeccancyApi();
        examinationApi = new DriversLicenseExaminationApi();

        // The weather fragment goes into R.id.fragment_weather through the child manager, so it
        // lives and dies with this fragment.
        FragmentManager mFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        HomepageWeatherFragment weatherFragment = new HomepageWeatherFragment();
        transaction.replace(R.id.fragment_weather, weatherFragment);
        transaction.commit();

        return rootView;
    }

    /**
     * Uses the list from MyData when it has at least one entry; otherwise it uses the built-in
     * menuIcons and menuNames pairs. For example, a null or empty list gives eight default cells,
     * the first being 快处快赔 with R.drawable.icon_kckp. A new adapter and click listener are set on
     * every call.
     */
    public void updateMenu() {
        List<Been> datas = MyData.getInst().getSetDataList();
        if (null != datas && datas.size() > 0) {
            menuItems = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                Been data = datas.get(i);
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("ItemImage", data.getSrc());
                map.put("ItemText", data.getName());
                menuItems.add(map);
            }
        } else {
            menuItems = new ArrayList<>();
            for (int i = 0; i < menuIcons.length; i++) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("ItemImage", menuIcons[i]);
                map.put("ItemText", menuNames[i]);
                menuItems.add(map);
            }
        }
        // ItemImage holds whatever data.getSrc() returns for user items, but an int drawable id
        // for defaults; TabFuncAdapter receives both kinds.
        TabFuncAdapter adapter = new TabFuncAdapter(mainActivity, ImageLoader.getInstance(), menuItems);
        gridBusiness.setExpanded(false);
        gridBusiness.setAdapter(adapter);
        gridBusiness.setOnItemClickListener(new BusinessItemClickListener());
    }

    @Override
    public void onDestroyView() {
        // The timer and the ad request are stopped before ButterKnife.reset nulls the views, so no
        // new page turns or ad results arrive afterwards. A page turn already queued is caught by
        // the null check in the handler.
        super.onDestroyView();
        if (adTimer != null) {
            adTimer.cancel();
        }
        if (adSubscription != null) {
            adSubscription.unsubscribe();
        }
        ButterKnife.reset(this);
    }

    @Override
    public void setBannerAdapter(Weather weatherInfo) {    // 天气数据更新
        // Posts the weather to the handler, which calls the two-argument overload together with
        // the presenter's advertisement list.
        handler.obtainMessage(0x0067, weatherInfo).sendToTarget();
    }

    public void setBannerAdapter(Weather weatherInfo, List<Advertisement> adverList) {
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(mainActivity, message);
    }

    @Override
    public void showMessageToUi(String message) {
        // Unlike showMessage, does not show a toast directly; it posts the text to the handler as
        // message 0x006a.
        handler.obtainMessage(0x006a, message).sendToTarget();
    }

    @Override
    public void postMsg(int tag) {

    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the fragment. AdImageTask, locationListener and setBannerAdapter all reach the views
     * through it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AD_PAGE:
                    // 广告轮播切换
                    int curPosition = msg.getData().getInt("index");
                    // a tick queued before the view went away may still arrive: nothing to turn then
                    if (adViewPage != null) {
                        adViewPage.setCurrentItem(curPosition);
                    }
                    break;
                // Returns without touching the views unless both city and city code are non-empty,
                // so the progress bar stays as it is until a usable location arrives. A usable one
                // swaps the progress bar for the icon and city name, then calls
                // homePagePresenter.onCreate again.
                case 0x03e9:       // 获得定位成功
                    if (myLocation != null) {
                        if (StringUtils.isEmpty(myLocation.getCity()) || StringUtils.isEmpty(myLocation.getCityCode()) || StringUtils.isEmpty(myLocation.getCity()))
                            return;
                        locationProgress.setVisibility(View.GONE);
                        locationTextView.setVisibility(View.VISIBLE);
                        locationImageView.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(myLocation.getCity()))
                            locationTextView.setText(myLocation.getCity());
                        // Selection is what lets a TextView set to marquee ellipsizing scroll a
                        // long city name.
                        locationTextView.setSelected(true);
                        homePagePresenter.onCreate();
                    }

                case 0x0067:
                    // 天气更新
                    Weather weatherInfo = (Weather) msg.obj;
                    // Only a non-null Weather in msg.obj leads to the banner update.
                    if (weatherInfo != null) {
                        setBannerAdapter(weatherInfo, homePagePresenter.getAdvertisementList());
                    }


                    break;
            }
        }
    };

    /**
     * 打开网页
     */
    private void openWebPage(String title, String url) {
        // MyWebviewActivity receives the address under the key url and the page title under title.
        Intent intent = new Intent(mainActivity, MyWebviewActivity.class);
        final Bundle bundle = new Bundle();
        String url1 = url;
        bundle.putString("url", url1);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // 判断是否登录
    private boolean isLoggedIn() {
        // Reads the loginstate flag on every call instead of using the isLogin field. When the
        // flag is false it also opens LoginActivity, so callers simply stop when it returns false.
        if (!PreferencesUtils.getBoolean(mainActivity, "loginstate")) {
            startActivity(new Intent(mainActivity, LoginActivity.class));
            return false;
        }
        return true;
    }

    // 已登录是否实名认证
    private boolean isRealNameVerified() {
        // A stored real_type of -1 shows the verification dialog and 2 shows the pending-review
        // dialog, and both return false. Any other value, including the default 0 when the key is
        // missing, counts as verified.
        int verifyType = PreferencesUtils.getInt(mainActivity, "real_type", 0);
        if (verifyType == -1) {
            showRealNameDialog();
        } else if (verifyType == 2) {
            showAuditPendingDialog();
        } else {
            return true;
        }
        return false;
    }

    /**
     * 处理业务http请求的响应数据
     * 完成把数据转成指定的类型
     */
    @Override
    public void onNext(String result, String method) {
        // Dispatches on the method name by comparing it with each API object's getMethod(); a
        // reply that matches none is ignored. Each reply is parsed with Gson. Status SUCCESS opens
        // the result, and any other status shows the reply's reason in a toast.
        Gson gson = new Gson();
        if (method.equals(queryCarApi.getMethod())) {         // 机动车
            QueryBean queryBean = gson.fromJson(result, QueryBean.class);
            if (queryBean.getStatus().equals("SUCCESS")) {
                openWebPage("机动车查询", queryBean.getResult().getUrl());
            } else {
                ToastUtils.show(getActivity(), queryBean.getReason());
            }
        } else if (method.equals(queryPeccancyApi.getMethod())) {      // 违章
            QueryBean queryBean = gson.fromJson(result, QueryBean.class);
            if (queryBean.getStatus().equals("SUCCESS")) {
                // The flag still holds the value set by the last grid item that sent a peccancy
                // query, which decides between the 违法处理 and 违法查询 titles.
                if (isPeccancyHandling) {
                    openWebPage("违法处理", queryBean.getResult().getUrl());
                } else {
                    openWebPage("违法查询", queryBean.getResult().getUrl());
                }
            } else {
                ToastUtils.show(getActivity(), queryBean.getReason());
            }
        } else if (method.equals(queryDrivingLicenseApi.getMethod())) {                  // 驾驶证
            QueryBean queryBean = gson.fromJson(result, QueryBean.class);
            if (queryBean.getStatus().equals("SUCCESS")) {
                openWebPage("驾驶证查询", queryBean.getResult().getUrl());
            } else {
                ToastUtils.show(getActivity(), queryBean.getReason());
            }
        } else if (method.equals(examinationApi.getMethod())) {               // 年审查询
            DriversLicenseExaminationRespond drivingNoRespond = gson.fromJson(result, DriversLicenseExaminationRespond.class);
            if (drivingNoRespond.getStatus().equals("SUCCESS")) {
                // Only the syrq field of the result is forwarded, under the extra key result.
                Intent intent = new Intent(mainActivity, DriversLicenseExaminationResultActivity.class);
                intent.putExtra("result", drivingNoRespond.getResult().getSyrq());
                mainActivity.startActivity(intent);
            } else {
                ToastUtils.show(getActivity(), drivingNoRespond.getReason());
            }
        }
    }

    @Override
    public void onError(ApiException e, String errorMsg) {
    }

    /**
     * 显示对话框提示进行实名认证
     */
    private void showRealNameDialog() {
        // The positive button opens SfInfoActivity; the negative callback does nothing further.
        DialogFactory.positiveNegativeDialogShow(mainActivity, "提示", "去认证", "取消", "您还没有进行实名认证，请先实名认证！", new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {
                mainActivity.startActivity(new Intent(mainActivity, SfInfoActivity.class));
            }

            @Override
            public void onNegative() {
            }
        });
    }

    /**
     * 显示对话框提示审核中
     */
    private void showAuditPendingDialog() {
        // Only informs: both button callbacks are empty.
        DialogFactory.positiveDialogShow(mainActivity, "提示", "您的实名认证还未审核通过，我们正在处理中，请耐心等待！", new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });
    }

    public void getWeather() {
    }

    /**
     * 初始化登录状态等数据
     */
    public void initView() {
        // Relies on mainActivity, which onAttach has already set. Login state is read once into
        // isLogin, and the stored phone is read only when that state is true.
        isLogin = PreferencesUtils.getBoolean(mainActivity.getApplicationContext(), "loginstate", false);  //    获取登录状态
        driverLicenseModel = new DriverLicenseModel();
        bindingWindow = new BindingWindow(mainActivity);             // 绑定状态窗口
        shareItems.add("分享");
        if (isLogin) {
            phone = PreferencesUtils.getString(mainActivity, "phone");
        }
    }

    /**
     * 传递上下文
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means the host must be a MainActivity; any other host throws ClassCastException
        // here.
        mainActivity = (MainActivity) activity;
    }

    /**
     * 用于构造广告轮播
     */
    private void setupAdBanner(final List<View> list) {
        // Runs once the ad views exist. It builds the pager adapter and gives AdImageTask the
        // handler and the last page index, for example 2 for three ads. It keeps the dots and the
        // task in step with the selected page, then schedules the task.
        final int listSize = list.size();
        // 广告轮播个数
        Log.i("adlog", "广告的数目是：" + listSize);
        adPagerAdapter = new MainpagerAdapter(mainActivity, list);
        adImageTask = new AdImageTask(handler, listSize - 1);  // 广告轮播

        adViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The modulo maps a pager position to a dot: with three ads, position 4 lights dot
                // 1.
                setIndicatorSelected(position % list.size());
                adImageTask.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adViewPage.setAdapter(adPagerAdapter);
        adTimer = new Timer();
        // The first run has no delay, and later runs follow every 3000 ms until onDestroyView
        // cancels the timer.
        adTimer.schedule(adImageTask, 0, 3000);
        flContent.setVisibility(View.VISIBLE);
    }

    /**
     * Requests ads of type "4" with every other body field empty. The call runs on the io
     * scheduler and delivers on the main thread, so onNext may build views directly. Only a
     * non-null reply with status SUCCESS builds the banner.
     */
    public void getAdAllHome() {
        AdAllBody body = new AdAllBody();
        body.setType("4");
        body.setName("");
        body.setContent("");
        body.setCreatetime("");
        body.setUpdatatime("");
        body.setImageurl("");
        Observable<AdAllRespond> observable = ApiFactory.getITrafficApi().getAdAll(body);
        adSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<AdAllRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(AdAllRespond adAllRespond) {
                        if (adAllRespond != null) {
                            if (adAllRespond.getStatus().equals("SUCCESS")) {
                                List<AdAllRespond.ResultBean> mList = adAllRespond.getResult();
                                // adViews is cleared first, so a repeated call, from a recreated
                                // view, does not double the entries.
                                adViews.clear();
                                for (int i = 0; i < mList.size(); i++) {
                                    // Each ad gets its own inflated page. Its fields are copied
                                    // into finals because the click listener captures them.
                                    View adAllView = LayoutInflater.from(mainActivity).inflate(R.layout.adimgpage_item, null);
                                    adImageView = (SmartImageView) adAllView.findViewById(R.id.adImageView);
                                    final String imageUrl = mList.get(i).getImageurl();
                                    final String name = mList.get(i).getName();
                                    final String content = mList.get(i).getContent();
                                    final String editMode = mList.get(i).getEditmode();
                                    final int id = mList.get(i).getId();
                                    adImageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                            Bundle bundle = new Bundle();
                                            // For editmode 1 and 3, content is passed as the URL,
                                            // and 3 also adds the ad id under ID. For editmode 2,
                                            // content is appended to a fixed bulletin address. Any
                                            // other value opens WebviewActivity with an empty
                                            // Bundle.
                                            switch (editMode) {
                                                case "1":
                                                    bundle.putString("editmode", editMode);
                                                    bundle.putString("url", content);
                                                    bundle.putString("title", name);
                                                    bundle.putString("imgUrl", imageUrl);
                                                    break;
                                                case "2":
                                                    bundle.putString("editmode", editMode);
                                                    bundle.putString("url", "http://service.example:8080/ice-app/v1//news/bulletin/get/" + content);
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
                                            }
                                            intent.putExtras(bundle);
                                            getActivity().startActivity(intent);
                                        }
                                    });
                                    adImageView.setImageUrl(imageUrl);
                                    adViews.add(adAllView);
                                }
                                // One dot per ad, in a row at the foot of the banner.
                                indicators = new ImageView[adViews.size()];
                                LinearLayout dots = new LinearLayout(mainActivity);
                                for (int j = 0; j < indicators.length; j++) {
                                    indicators[j] = new ImageView(mainActivity);
                                    // LayoutParams sizes are in pixels, so each dot is 20 by 20
                                    // pixels whatever the screen density.
                                    dots.addView(indicators[j], new LinearLayout.LayoutParams(20, 20));
                                }
                                RelativeLayout.LayoutParams dotsParams = new RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dotsParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                dotsParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                flContent.addView(dots, dotsParams);
                                // Dot 0 is lit before the pager is set up, matching the first page
                                // it shows.
                                setIndicatorSelected(0);
                                setupAdBanner(adViews);
                            }
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with locationModel.onPause in onPause, so a new start follows every resume.
        locationModel.start(locationListener);
        // The menu is rebuilt on every resume, so changes to MyData's list show up when the user
        // comes back to this screen.
        updateMenu();
    }

    /**
     * 当Fragment隐藏或者显示到最前端的时候，回调此方法
     * hidden=false，表示Fragment显示到最前端
     * hidden=true，表示Fragment被隐藏
     * 显示到最前端时更新菜单
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateMenu();
        }
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops location updates started in onResume while the fragment is not in front.
        locationModel.onPause();
    }

    /**
     * 弹出加载等待中dialog
     */
    public void progressDialogShow() {
        // Replaces any earlier dialog reference, so one hide call dismisses only the latest
        // dialog.
        progress = CustomProgress.show(getActivity(), "", true, null);
    }

    /**
     * 关闭等待中的dialog
     */
    public void progressDialogHide() {
        progress.dismiss();
    }

    // 某条无限轮播要点亮的小圆点index
    private void setIndicatorSelected(int index) {
        // Lights the dot at index with single_boxl_normal and greys the rest; an index outside 0
        // to length-1 leaves every dot grey.
        for (int i = 0; i < indicators.length; i++) {
            if (i == index) {
                indicators[i].setBackgroundResource(R.drawable.single_boxl_normal);
            } else {
                indicators[i].setBackgroundResource(R.drawable.single_boxl_grey);
            }
        }
    }

    /**
     * 业务界面点击事件
     */
    class BusinessItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Dispatches on the ItemText label at the clicked position, not on the position
            // itself, so user-chosen menus from MyData still reach the right action. Labels with
            // no branch fall through to the final toast. Where both checks apply, && skips
            // isRealNameVerified when isLoggedIn fails, so at most one prompt appears per click.
            if (menuItems.get(position).get("ItemText").equals("在线学习")) {
                if (isLoggedIn() && isRealNameVerified()) {
                    Intent onLineIntent = new Intent(mainActivity, StartToLearnActivity.class);
                    startActivity(onLineIntent);
                }
            } else if (menuItems.get(position).get("ItemText").equals("快处快赔")) {      // 快处快赔，跳转其他的业务界面
                if (isLoggedIn()) {
                    Intent accidentIntent = new Intent(mainActivity, AccidentStep1MainUserActivity.class);
                    startActivity(accidentIntent);
                }
            } else if (menuItems.get(position).get("ItemText").equals("地铁信息")) {         // 地铁线路查询

                openWebPage("地铁信息", "http://service.example:8080/ice-app/common/metro.do");
            } else if (menuItems.get(position).get("ItemText").equals("拥堵分析")) {
                // 道路拥堵分析
                openWebPage("拥堵分析", "http://report.amap.com/mpages/230100.html");
            } else if (menuItems.get(position).get("ItemText").equals("违法查询")) {       // 违法查询，需要传的是姓名和证件号码
                if (isLoggedIn() && isRealNameVerified()) {
                    // A missing user_id is sent as -1. Name and ID number are read fresh from
                    // preferences and encrypted before the request, and the reply comes back
                    // through onNext.
                    long userIdPeccancy = PreferencesUtils.getLong(mainActivity, "user_id", -1);
                    idCardNumber = PreferencesUtils.getString(mainActivity, "user_id_card", "");
                    realName = PreferencesUtils.getString(mainActivity, "real_name", "");

                    // 访问API
                    queryPeccancyApi.setRealName(MySecret.getEncryptStr(realName));
                    queryPeccancyApi.setSfzmhm(MySecret.getEncryptStr(idCardNumber));
                    queryPeccancyApi.setUserId(userIdPeccancy);

                    httpManager.doHttpDeal(queryPeccancyApi);
                    // The flag is set after doHttpDeal is called, so onNext reads whatever value
                    // it holds when the reply is handled.
                    isPeccancyHandling = false;
                }
            } else if (menuItems.get(position).get("ItemText").equals("实时路况")) {
                Intent realTimeTrafficIntent = new Intent(mainActivity, RealTimeTrafficActivity.class);
                startActivity(realTimeTrafficIntent);
            } else if (menuItems.get(position).get("ItemText").equals("年审查询")) {               // 年审查询
                if (isLoggedIn() && isRealNameVerified()) {
                    // The annual-review query sends only the user id. Its reply opens
                    // DriversLicenseExaminationResultActivity instead of a web page.
                    long userDrivingNo = PreferencesUtils.getLong(mainActivity, "user_id", -1);
                    examinationApi.setUserId(userDrivingNo);
                    httpManager.doHttpDeal(examinationApi);                // 开始请求访问API
                }
            } else if (menuItems.get(position).get("ItemText").equals("机动车查询")) {                   // 机动车查询
                if (isLoggedIn() && isRealNameVerified()) {
                    long userIdEngine = PreferencesUtils.getLong(mainActivity, "user_id", -1);
                    idCardNumber = PreferencesUtils.getString(mainActivity, "user_id_card", "");
                    realName = PreferencesUtils.getString(mainActivity, "real_name", "");

                    // 访问API
                    queryCarApi.setRealName(MySecret.getEncryptStr(realName));
                    queryCarApi.setSfzmhm(MySecret.getEncryptStr(idCardNumber));
                    queryCarApi.setUserId(userIdEngine);
                    httpManager.doHttpDeal(queryCarApi);
                }
            } else if (menuItems.get(position).get("ItemText").equals("驾驶证查询")) {                  // 驾驶证查询
                if (isLoggedIn() && isRealNameVerified()) {
                    long userIdDriving = PreferencesUtils.getLong(mainActivity, "user_id", -1);
                    idCardNumber = PreferencesUtils.getString(mainActivity, "user_id_card", "");          // 证件号码
                    realName = PreferencesUtils.getString(mainActivity, "real_name", "");             // 姓名

                    // 访问API
                    queryDrivingLicenseApi.setRealName(MySecret.getEncryptStr(realName));
                    queryDrivingLicenseApi.setSfzmhm(MySecret.getEncryptStr(idCardNumber));

                    queryDrivingLicenseApi.setUserId(userIdDriving);
                    httpManager.doHttpDeal(queryDrivingLicenseApi);                // 开始请求访问API
                }

            } else if (menuItems.get(position).get("ItemText").equals("随手拍")) {           // 打开随手拍
                // Defaults to "111" when unset, and only the second character is checked: '1'
                // there adds the real-name check before HandClapActivity opens, and anything else
                // opens it after login alone.
                String permit = PreferencesUtils.getString(mainActivity, "PicRecordPermit", "111");
                if (isLoggedIn()) {
                    if (permit.charAt(1) == '1') {
                        if (isRealNameVerified())
                            startActivity(new Intent(mainActivity, HandClapActivity.class));
                    } else {
                        startActivity(new Intent(mainActivity, HandClapActivity.class));
                    }
                }
            } else if (menuItems.get(position).get("ItemText").equals("行车导航")) {

                startActivity(new Intent(mainActivity, RestRouteShowActivity.class));

            } else if (menuItems.get(position).get("ItemText").equals("快速挪车")) {
                if (isLoggedIn() && isRealNameVerified())
                    startActivity(new Intent(mainActivity, MoveCarNoticeAct.class));

            } else if (menuItems.get(position).get("ItemText").equals("套牌车报案")) {
                if (isLoggedIn() && isRealNameVerified())
                    startActivity(new Intent(mainActivity, FakePlateCarNoticeActivity.class));
            } else if (menuItems.get(position).get("ItemText").equals("不文明行为举报")) {
                if (isLoggedIn()) {
                    // WaterloggingReportActivity serves four report items, told apart by the title
                    // and the type extra: 4 goes with 不文明行为举报, 1 with 交通设施故障上报, 2 with 渍雪渍水上报 and
                    // 3 with 遗失物品上报.
                    Intent intent = new Intent(mainActivity, WaterloggingReportActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "不文明行为举报");
                    bundle.putInt("type", 4);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (menuItems.get(position).get("ItemText").equals("交通设施故障上报")) {
                if (isLoggedIn()) {
                    Intent intent = new Intent(mainActivity, WaterloggingReportActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "交通设施故障上报");
                    bundle.putInt("type", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (menuItems.get(position).get("ItemText").equals("问题反馈")) {
                if (isLoggedIn())
                    startActivity(new Intent(mainActivity, QuestionFeedbackActivity.class));
            } else if (menuItems.get(position).get("ItemText").equals("事故高发路段")) {
                Intent intent = new Intent(mainActivity, HighIncidenceOfAccidentsActivity.class);
                mainActivity.startActivity(intent);
            } else if (menuItems.get(position).get("ItemText").equals("违法高发路段")) {
                Intent intent = new Intent(mainActivity, IllegalHighCrossingsActivity.class);
                startActivity(intent);
            } else if (menuItems.get(position).get("ItemText").equals("渍雪渍水上报")) {
                if (isLoggedIn()) {
                    Intent intent = new Intent(mainActivity, WaterloggingReportActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "渍雪渍水上报");
                    bundle.putInt("type", 2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (menuItems.get(position).get("ItemText").equals("遗失物品上报")) {
                if (isLoggedIn()) {
                    Intent intent = new Intent(mainActivity, WaterloggingReportActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "遗失物品上报");
                    bundle.putInt("type", 3);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (menuItems.get(position).get("ItemText").equals("违法代码查询")) {

                Intent intent = new Intent(mainActivity, QueryIllegalCodeActivity.class);
                startActivity(intent);
            } else if (menuItems.get(position).get("ItemText").equals("机动车联系方式变更")) {

                if (isLoggedIn() && isRealNameVerified()) {
                    Intent intent = new Intent(mainActivity, ActModifyCarInfoNotice.class);
                    startActivity(intent);
                }

            } else if (menuItems.get(position).get("ItemText").equals("违法处理")) {

                if (isLoggedIn() && isRealNameVerified()) {
                    long userIdPeccancy = PreferencesUtils.getLong(mainActivity, "user_id", -1);
                    idCardNumber = PreferencesUtils.getString(mainActivity, "user_id_card", "");
                    realName = PreferencesUtils.getString(mainActivity, "real_name", "");

                    // 访问API
                    queryPeccancyApi.setRealName(MySecret.getEncryptStr(realName));
                    queryPeccancyApi.setSfzmhm(MySecret.getEncryptStr(idCardNumber));
                    queryPeccancyApi.setUserId(userIdPeccancy);
                    // Same request as the 违法查询 item; only the flag below differs, and onNext uses
                    // it to title the page 违法处理.
                    httpManager.doHttpDeal(queryPeccancyApi);
                    isPeccancyHandling = true;
                }
            } else if (menuItems.get(position).get("ItemText").equals("易停车")) {

                ActivityUtils.startActivity(ParkingActivity.class);
            } else if (menuItems.get(position).get("ItemText").equals("机动车六年免检")) {
                ActivityUtils.startActivity(ActExemptionNotice.class);

            } else if (menuItems.get(position).get("ItemText").equals("闯红灯曝光")) {
                // DefaulRankingtActivity is shared by three exposure items, told apart by the
                // number: 1 for 闯红灯曝光, 2 for 违停曝光 and 3 for 违法曝光.
                ActivityUtils.startActivity(DefaulRankingtActivity.newIntent(getActivity(), 1));
            } else if (menuItems.get(position).get("ItemText").equals("违停曝光")) {
                ActivityUtils.startActivity(DefaulRankingtActivity.newIntent(getActivity(), 2));
            } else if (menuItems.get(position).get("ItemText").equals("驾驶证联系方式变更")) {

                if (isLoggedIn() && isRealNameVerified()) {
                    Intent intent = new Intent(mainActivity, ActModDivNotice.class);
                    startActivity(intent);
                }
            } else if (menuItems.get(position).get("ItemText").equals("异地委托检验")) {
                startActivity(new Intent(getActivity(), CarSafeCheckNoticeActivity.class));
            } else if (menuItems.get(position).get("ItemText").equals("路况地图")) {
                ActivityUtils.startActivity(CongestionActivity.class);
            } else if (menuItems.get(position).get("ItemText").equals("违法曝光")) {
                ActivityUtils.startActivity(DefaulRankingtActivity.newIntent(getActivity(), 3));
            } else if (menuItems.get(position).get("ItemText").equals("事故车辆上报")) {
                if (isLoggedIn()) {
                    startActivity(new Intent(mainActivity, ActTrafficCarReport.class));
                }
            } else if (menuItems.get(position).get("ItemText").equals("车辆维修")) {
                if (isLoggedIn()) {
                    ActivityUtils.startActivity(CarRepairsActivity.class);
                }
            } else if (menuItems.get(position).get("ItemText").equals("快处快赔警员端")) {
                if (isLoggedIn()) {
                    Intent intent = new Intent(mainActivity, AccidentMainPoliceActivity.class);
                    startActivity(intent);
                }
            } else if (menuItems.get(position).get("ItemText").equals("视频通话")) {
                if (isLoggedIn()) {
                    startActivity(SubmitterQueryActivity.newIntent(getActivity()));
                }
            } else {
                // Any label not matched above, including a user menu entry with an unknown name,
                // shows this notice.
                ToastUtils.show(mainActivity, "敬请期待");
            }
        }
    }
}
