/*
 * Home news tab made of an advertisement carousel above five tabbed news lists. On view creation
 * it binds views, requests the ad list and builds the tabs. When the ad response arrives on the
 * main thread, one clickable page is inflated per ad, along with one indicator dot per ad.
 * setupAdViews then attaches the carousel adapter and starts a Timer that runs AdImageTask every
 * 3000 ms. The handler given to that task moves the carousel on AD_PAGE_MESSAGE, and page changes
 * recolour the dots. onAttach must run first, because later steps use mainActivity, and
 * onDestroyView stops the timer.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.adapter.TabFragmentPagerAdapter;
import com.telmera.java.itraffic.features.News.fragment.NewsListFragment;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.InitDataUtil;
import com.telmera.java.itraffic.views.adapters.BulletinListNewAdapter;
import com.telmera.java.itraffic.views.adapters.MainpagerAdapter;
import com.telmera.java.itraffic.views.mvp.activity.BullentinDetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.activity.viewpager.HomeViewPager;
import com.telmera.java.itraffic.views.mvp.imageutil.SmartImageView;
import com.telmera.java.itraffic.views.mvp.model.body.AdAllBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.AdAllRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;
import com.telmera.java.itraffic.views.widgets.AdImageTask;
import com.telmera.java.itraffic.views.widgets.CustomViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeNewsTabFragment extends BaseFragment {
    /**
     * The only message code the handler acts on; it ignores any other what value.
     */
    public static final int AD_PAGE_MESSAGE = 2;
    @InjectView(R.id.imageView_news)
    ImageView ivNews;
    @InjectView(R.id.iv_person)
    ImageView ivPerson;
    @InjectView(R.id.top_head_titile)
    TextView tvTopHeadTitle;
    @InjectView(R.id.tablayout)
    TabLayout tabLayout;
    @InjectView(R.id.suare_pager)
    HomeViewPager mViewPager;
    @InjectView(R.id.top_image)
    RelativeLayout flContent;
    @InjectView(R.id.viewPage)
    CustomViewPager adViewPage;
    @InjectView(R.id.viewGgroup)
    ViewGroup group;

    private SmartImageView adImageView;
    private MainpagerAdapter adPagerAdapter;
    /**
     * Filled from the ad response and handed to the carousel adapter. It is cleared before each
     * refill so pages are not duplicated.
     */
    private List<View> adViews = new ArrayList<View>();
    private List<BullentinListTypeRespond.ResultBean.DatasBean> bulletins;
    private int currentAdIndex = 0;
    private int pageNum = 1;
    private int pageSize = 20;
    public static final String TAG = HomeNewsTabFragment.class.getSimpleName();
    private ArrayList<View> pageViews;
    /**
     * One dot per ad page, rebuilt on each successful response. Index 0 starts highlighted to
     * match the first page shown.
     */
    private ImageView[] indicators;
    private AdImageTask adImageTask;
    private Timer adTimer;
    private MainActivity mainActivity;
    private WebView webView;
    public static String[] tabTags = InitDataUtil.queryUrls;
    private BulletinListNewAdapter bulletinAdapter1;
    private BulletinListNewAdapter bulletinAdapter2;
    private BulletinListNewAdapter bulletinAdapter3;
    private BulletinListNewAdapter bulletinAdapter4;
    private BulletinListNewAdapter bulletinAdapter5;
    public static ArrayList<WebView> webViews = null;
    public static int selectedIndex = -1;
    /**
     * Taken from the host activity in onAttach.
     */
    private ImageLoader imageLoader;
    private float scrollOffset;
    private int adCount;
    private ProgressDialog progressDialog;
    private EasyRecyclerView recyclerView1, recyclerView2, recyclerView3, recyclerView4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main_tab_news, container, false);
        // Must come before initView and setupTabs, which both use bound fields.
        ButterKnife.inject(this, view);
        initView();
        setupTabs();
        return view;
    }


    public void initView() {
        // Only starts the asynchronous ad request; the carousel is built later in onNext.
        getAdAllHome();
    }

    private void setupTabs() {
        List<String> titles = new ArrayList<>();
        titles.add("交通通告");
        titles.add("办事指南");
        titles.add("交警动态");
        titles.add("出行指南");
        titles.add("办事网点");
        // Fragments pair with the titles above by position, so both lists must stay in the same
        // order and length.
        List<com.telmera.java.itraffic.base.BaseFragment> fragments = new ArrayList<>();
        fragments.add(NewsListFragment.newInstance(9));
        fragments.add(NewsListFragment.newInstance(10));
        fragments.add(NewsListFragment.newInstance(11));
        fragments.add(NewsListFragment.newInstance(12));
        fragments.add(NewsListFragment.newInstance(52));
        // The child fragment manager keeps the tab pages nested inside this fragment.
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), titles, fragments);
        mViewPager.setAdapter(adapter);
        // With five titles this is 3, so up to three pages on each side of the current tab stay
        // alive.
        mViewPager.setOffscreenPageLimit(titles.size() - 2);
        tabLayout.setupWithViewPager(mViewPager);
        // 1 is TabLayout.MODE_FIXED, so the five tabs share the width instead of scrolling.
        tabLayout.setTabMode(1);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not MainActivity. The cast activity is later
        // used to inflate ad pages and start detail screens.
        mainActivity = (MainActivity) activity;
        imageLoader = mainActivity.getImageLoader();
    }


    /**
     * Shows a centred progress dialog on the host activity that touching outside does not dismiss.
     */
    public void initDialog() {
        progressDialog = new ProgressDialog(mainActivity, R.style.personal_dialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTextView("正在加载");
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = 150;
        attr.height = 150;
        window.setGravity(Gravity.CENTER);
        progressDialog.show();
    }

    /**
     * Wires the carousel to the given pages, starts automatic paging and reveals the ad area.
     */
    private void setupAdViews(final List<View> views) {
        final int size = views.size();
        Log.i("ldd", "广告的数目是：" + size);
        adPagerAdapter = new MainpagerAdapter(mainActivity, views);
        // size - 1 is the last page index, e.g. 2 for three ads.
        adImageTask = new AdImageTask(handler, size - 1);
        adViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Wraps the position into the dot range, e.g. with three ads position 4 highlights
                // dot 1.
                updateIndicators(position % views.size());
                adImageTask.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        adViewPage.setAdapter(adPagerAdapter);
        // The Timer runs the task on its own thread, so page moves go through handler to reach the
        // main thread.
        adTimer = new Timer();
        // A delay of 0 runs the task at once, then every 3000 ms.
        adTimer.schedule(adImageTask, 0, 3000);
        flContent.setVisibility(View.VISIBLE);
    }

    /**
     * Built with no looper argument, so messages run on the thread that created the fragment. The
     * target page comes from the "index" entry of the message bundle.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case AD_PAGE_MESSAGE:
                    final int index = msg.getData().getInt("index");
                    // Changing the page fires onPageSelected, which also recolours the dots.
                    adViewPage.setCurrentItem(index);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The request asks for ad type "1" with the other text fields empty. The sign is computed from
     * the same timestamp that is sent, so the two must stay paired.
     */
    public void getAdAllHome() {

        AdAllBody adAllBody = new AdAllBody();
        adAllBody.setType("1");
        adAllBody.setName("");
        adAllBody.setContent("");
        adAllBody.setCreatetime("");
        adAllBody.setUpdatatime("");
        adAllBody.setImageurl("");
        long timestamp = System.currentTimeMillis();
        adAllBody.setTimestamp(timestamp);
        adAllBody.setAppKey("YOUR_APP_KEY");
        adAllBody.setSign(MySecret.getSign(timestamp));
        // The call runs on an IO thread, and results return on the main thread so onNext can touch
        // views.
        ApiFactory.getITrafficApi().getAdAll(adAllBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AdAllRespond>() {
            @Override
            public void onCompleted() {

            }

            // Errors are dropped: setupAdViews never runs, so no timer starts and flContent is not
            // shown.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AdAllRespond adAllRespond) {
                // Any status other than "SUCCESS" leaves the carousel untouched.
                if (adAllRespond != null && adAllRespond.getStatus().equals("SUCCESS")) {
                    List<AdAllRespond.ResultBean> adAllRes = adAllRespond.getResult();
                    adViews.clear();
                    for (int i = 0; i < adAllRes.size(); i++) {
                        View view = LayoutInflater.from(mainActivity).inflate(R.layout.adimgpage_item, null);
                        // The field is reassigned for every ad; after the loop it holds the last
                        // ad's image view.
                        adImageView = (SmartImageView) view.findViewById(R.id.adImageView);
                        String imageurl = adAllRes.get(i).getImageurl();
                        // name and id are captured per iteration, so each page's click opens its
                        // own ad.
                        final String name = adAllRes.get(i).getName();
                        adAllRes.get(i).getContent();
                        adAllRes.get(i).getEditmode();
                        final int id = adAllRes.get(i).getId();
                        adImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Appends the ad id to the bulletin path, e.g. id 42 gives a path
                                // ending in /get/42.
                                String uri = "http://news.example:8080/app/v1//news/bulletin/get/" + id;
                                Intent intent = new Intent(mainActivity, BullentinDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("uri", uri);
                                // The ad name fills both cName and title extras.
                                bundle.putString("cName", name);
                                bundle.putString("title", name);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        adImageView.setImageUrl(imageurl);
                        adViews.add(view);
                    }
                    // indicators is filled later in this same main-thread callback. Handler
                    // messages run only after onNext returns, so updateIndicators finds the array.
                    setupAdViews(adViews);
                    indicators = new ImageView[adViews.size()];
                    for (int i = 0; i < indicators.length; i++) {
                        ImageView imageView = new ImageView(getActivity());
                        imageView.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
                        indicators[i] = imageView;
                        if (i == 0) {
                            indicators[i].setBackgroundResource(R.drawable.single_boxl_normal);
                        } else {
                            indicators[i].setBackgroundResource(R.drawable.single_boxl_grey);
                        }
                        // These parameters replace the 20 by 20 ones set above: wrap content with
                        // 5-pixel side margins.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        params.leftMargin = 5;
                        params.rightMargin = 5;
                        group.addView(imageView, params);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The null check is needed because a timer exists only after a successful load. Cancelling
        // first stops further task runs before queued page messages are dropped.
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
        // Removing pending messages keeps the handler from moving a pager whose view is being
        // destroyed.
        handler.removeMessages(AD_PAGE_MESSAGE);
        super.onDestroyView();
    }

    /**
     * Highlights the dot at newIndex and greys the rest. An out-of-range index greys every dot.
     */
    private void updateIndicators(int newIndex) {
        for (int i = 0; i < indicators.length; i++) {
            if (i == newIndex) {
                indicators[i].setBackgroundResource(R.drawable.single_boxl_normal);
            } else {
                indicators[i].setBackgroundResource(R.drawable.single_boxl_grey);
            }
        }
    }

}
