/*
 * Runs a home tab with a rotating ad banner and a grid of function shortcuts. On each resume the
 * grid is rebuilt from fixed image and text arrays, and an ad request goes out on an IO thread. A
 * successful reply, delivered on the main thread, inflates one clickable page per ad, hands the
 * pages to initAdPager and rebuilds the dot indicators. initAdPager starts a Timer that runs an
 * AdImageTask holding the handler; the handler moves the pager to the index carried by
 * MSG_SET_PAGE, and swipes update the dots and the task's index. onDestroyView stops the request
 * and the timer before unbinding views.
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

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.InitDataUtil;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.adapters.MainpagerAdapter;
import com.telmera.java.itraffic.views.mvp.activity.FastMVehicleActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.RestRouteShowActivity;
import com.telmera.java.itraffic.views.mvp.activity.WebviewActivity;
import com.telmera.java.itraffic.views.mvp.activity.adapter.TabFuncAdapter;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.mvp.imageutil.SmartImageView;
import com.telmera.java.itraffic.views.mvp.model.body.AdAllBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.AdAllRespond;
import com.telmera.java.itraffic.views.widgets.AdImageTask;
import com.telmera.java.itraffic.views.widgets.CustomViewPager;
import com.telmera.java.itraffic.views.widgets.ExpandableHeightGridView;
import com.telmera.java.itraffic.views.widgets.ShareUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 广告的跳转
 */
public class SecondManTabFragment extends BaseFragment {
    public static String TAG = SecondManTabFragment.class.getSimpleName();

    /**
     * 页面设置和更新
     */
    public static final int MSG_SET_PAGE = 0x002;
    private MainpagerAdapter adPagerAdapter;// ViewPager的适配器
    private ImageView[] indicators;// 指针
    private SmartImageView adImageView;// 广告图片控件
    @InjectView(R.id.top_image_consult)
    RelativeLayout flContent;
    /**
     * Refreshed from the "isvip" preference, with "0" as the default, each time the grid is built
     * or clicked.
     */
    private String isVip = "0";
    @InjectView(R.id.viewPage)
    CustomViewPager adViewPage;// 轮播广告

    @InjectView(R.id.viewGgroup)
    ViewGroup group;// 放置指针的容器

    @InjectView(R.id.grid_news)
    ExpandableHeightGridView gridNews;
    /**
     * Rebuilt by loadFuncGrid. ItemClickListener looks up clicked positions here, so this list
     * must match the adapter currently on the grid.
     */
    ArrayList<HashMap<String, Object>> funcItems;
    MainActivity mainActivity;
    @InjectView(R.id.top_head_titile)
    TextView tvTopHeadTitle;

    /**
     * funcImages and funcTexts are paired by index. loadFuncGrid walks funcImages, so funcTexts
     * must be at least as long.
     */
    private int[] funcImages = InitDataUtil.emptyIntArray;
    private String[] funcTexts = InitDataUtil.emptyStringArray;
    private String[] funcDescs = InitDataUtil.webPageUrls;
    private AdImageTask adImageTask;// 广告轮播
    /**
     * New ad views are appended to this list on every successful response. It is cleared first.
     */
    private List<View> adViews = new ArrayList<>();
    private Timer adTimer;// 轮播定时器
    /**
     * Kept so onDestroyView can unsubscribe; each getAdAllHome call overwrites it with the newest
     * request.
     */
    private Subscription adSubscription;// 广告请求

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's layout attributes are not resolved
        // against the container.
        View view = inflater
                .inflate(R.layout.fragment_main_tab_second, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both run on every resume. The ad request therefore repeats each time, rebuilding the
        // views and indicators.
        loadFuncGrid();
        getAdAllHome();

    }

    @OnClick(R.id.img_more)
    public void more(View v) {
        // 自定义的分享弹框
        new ShareUtils(mainActivity, "4001").share();
    }

    private void loadFuncGrid() {
        isVip = PreferencesUtils.getString(getActivity(), "isvip", "0");
        // A new list, adapter and click listener are made on every call, so repeated resumes
        // replace the grid contents rather than add to them. With three images, three maps holding
        // "ItemImage" and "ItemText" are built.
        funcItems = new ArrayList<>();
        for (int i = 0; i < funcImages.length; i++) {

            HashMap<String, Object> item = new HashMap<>();
            item.put("ItemImage", funcImages[i]);
            item.put("ItemText", funcTexts[i]);
            funcItems.add(item);
        }

        ImageLoader imageLoader = ImageLoader.getInstance();
        TabFuncAdapter listAdapter = new TabFuncAdapter(mainActivity, imageLoader, funcItems);
        gridNews.setExpanded(true);
        gridNews.setAdapter(listAdapter);
        gridNews.setOnItemClickListener(new ItemClickListener());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The grid is rebuilt when the fragment becomes hidden, not when it is shown again.
        if (hidden) {
            loadFuncGrid();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views. The pending ad request and the banner timer are stopped first.
        if (adSubscription != null) {
            adSubscription.unsubscribe();
        }
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
        ButterKnife.reset(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Cast to MainActivity, so any other host fails here. mainActivity is the context for the
        // share dialog, the grid and pager adapters, and the ad page inflation.
        mainActivity = (MainActivity) activity;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initAdPager(final List<View> views) {
        final int imgViews = views.size();
        Log.i("ldd", "广告的数目是：" + imgViews);
        adPagerAdapter = new MainpagerAdapter(mainActivity, views);
        // The task gets the handler and the last page index, size − 1, so four ads give 3.
        adImageTask = new AdImageTask(handler, imgViews - 1);
        adViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // 更改指针的选中状态
                updateIndicator(position % views.size());
                // The raw position keeps the task's counter in step with a manual swipe, while the
                // dots use the position modulo the view count: with four ads, position 5 lights
                // dot 1.
                adImageTask.setIndex(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        adViewPage.setAdapter(adPagerAdapter);

        // A new Timer is started on each call, first firing at once and then every 3000 ms.
        // The earlier timer is cancelled first.
        if (adTimer != null) {
            adTimer.cancel();
        }
        adTimer = new Timer();
        adTimer.schedule(adImageTask, 0, 3000);
        // The banner container is shown only once a successful reply reaches this point; until
        // then it keeps the visibility set in the layout.
        flContent.setVisibility(View.VISIBLE);
    }

    /**
     * Built with no looper argument, so messages are handled on the looper of the thread that
     * constructs the fragment, whichever thread sends them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_PAGE:
                    // 设置当前页
                    int index = msg.getData().getInt("index");
                    // a tick queued before the view went away may still arrive: nothing to turn then
                    if (adViewPage != null) {
                        adViewPage.setCurrentItem(index);
                    }
                    break;
            }
        }
    };

    /**
     * desc:广告领取
     */
    public void getAdAllHome() {

        final AdAllBody adAllBody = new AdAllBody();

        adAllBody.setType("3");
        adAllBody.setName("");
        adAllBody.setContent("");
        adAllBody.setCreatetime("");
        adAllBody.setUpdatatime("");
        adAllBody.setImageurl("");

        // The request runs on an IO scheduler and its reply is observed on the main thread, so
        // onNext can inflate views and drive the pager directly. Errors and completion do nothing,
        // leaving any banner from an earlier reply in place.
        adSubscription = ApiFactory.getITrafficApi().getAdAll(adAllBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AdAllRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(AdAllRespond adAllRespond) {
                        // Only a non-null reply whose status equals "SUCCESS" changes the banner;
                        // anything else leaves the pages, the timer and the dots as they were.
                        if (adAllRespond != null) {

                            if (adAllRespond.getStatus().equals("SUCCESS")) {
                                List<AdAllRespond.ResultBean> results = adAllRespond.getResult();
                                adViews.clear();
                                for (int i = 0; i < results.size(); i++) {

                                    // One item layout is inflated per result, with the host
                                    // activity and no parent; the whole item view becomes that
                                    // ad's pager page.
                                    View adImgView = LayoutInflater.from(mainActivity).inflate(R.layout.adimgpage_item, null);
                                    // The adImageView field is reassigned on every pass, so
                                    // afterwards it refers to the last ad's image.
                                    adImageView = (SmartImageView) adImgView.findViewById(R.id.adImageView);

                                    // The values are copied into finals so each page's click
                                    // handler keeps its own ad's data.
                                    final String imageUrl = results.get(i).getImageurl();
                                    final String name = results.get(i).getName();
                                    final String content = results.get(i).getContent();
                                    final String editMode = results.get(i).getEditmode();
                                    final int id = results.get(i).getId();
                                    adImageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                            Bundle bundle = new Bundle();
                                            // editMode decides what WebviewActivity receives. "1"
                                            // and "3" pass content as the url, and "3" also adds
                                            // the numeric id under "ID". "2" appends content to a
                                            // fixed bulletin address. Any other mode starts
                                            // WebviewActivity with an empty bundle.
                                            switch (editMode) {
                                                case "1":
                                                    bundle.putString("editmode", editMode);
                                                    bundle.putString("url", content);
                                                    bundle.putString("title", name);
                                                    bundle.putString("imgUrl", imageUrl);
                                                    break;

                                                case "2":
                                                    bundle.putString("editmode", editMode);
                                                    bundle.putString("url", "http://app-server.example:8080/ice-app/v1//news/bulletin/get/" + content);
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
                                    adViews.add(adImgView);
                                }
                                // The pager and timer are set up first, then the dot row is
                                // rebuilt: old dots are removed and one ImageView per ad is added,
                                // with the first lit and the rest grey to match page 0.
                                initAdPager(adViews);
                                group.removeAllViews();
                                indicators = new ImageView[adViews.size()];
                                for (int i = 0; i < indicators.length; i++) {
                                    ImageView imageView = new ImageView(getActivity());
                                    // These 20×20 params are replaced by the params given to
                                    // addView below, which wrap content and have 5-pixel side
                                    // margins.
                                    imageView.setLayoutParams(new ViewGroup.LayoutParams(20,
                                            20));
                                    indicators[i] = imageView;
                                    if (i == 0) {
                                        indicators[i]
                                                .setBackgroundResource(R.drawable.single_boxl_normal);
                                    } else {
                                        indicators[i]
                                                .setBackgroundResource(R.drawable.single_boxl_grey);
                                    }

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                                    params.leftMargin = 5;
                                    params.rightMargin = 5;
                                    group.addView(imageView, params);
                                }
                            }
                        }
                    }
                });
    }


    /*****
     * VIP弹框
     */
    private void showVipDialog() {

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The dialog width is the display width in pixels, read from the default display's
        // metrics.
        final CustomDialog dialog = new CustomDialog(getActivity(), dm.widthPixels);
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
        // The left button opens LoginActivity only when the "loginstate" preference is false and
        // otherwise does nothing; either way the dialog stays open, because only the right button
        // dismisses it.
        dialog.setLeftOnClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!PreferencesUtils.getBoolean(mainActivity.getApplicationContext(), "loginstate", false)) {
                    startActivity(new Intent(mainActivity, LoginActivity.class));
                }
            }
        });
    }


    /**
     * 当ViewPager切换页面时调用，改变指针的切换状态
     *
     * @param index 指针下标
     */
    private void updateIndicator(int index) {
        // Lights the dot at index and greys all the others. With four dots and index 2, the third
        // dot is lit; an index outside the array greys every dot.
        for (int i = 0; i < indicators.length; i++) {
            if (i == index) {
                indicators[i]
                        .setBackgroundResource(R.drawable.single_boxl_normal);
            } else {
                indicators[i].setBackgroundResource(R.drawable.single_boxl_grey);
            }
        }
    }


    /**
     * Matches the clicked item's "ItemText" against four fixed labels. Two labels open
     * RestRouteShowActivity and FastMVehicleActivity, two only show a toast, and any other label
     * does nothing. The position indexes funcItems, the list behind the current adapter.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            isVip = PreferencesUtils.getString(getActivity(), "isvip", "0");
            if (funcItems.get(position).get("ItemText").equals("出行导航")) {

                startActivity(new Intent(mainActivity, RestRouteShowActivity.class));
            } else if (funcItems.get(position).get("ItemText").equals("实时路况")) {

                ToastUtils.show(mainActivity, "敬请期待");
            } else if (funcItems.get(position).get("ItemText").equals("快速挪车")) {

                startActivity(new Intent(mainActivity, FastMVehicleActivity.class));
            } else if (funcItems.get(position).get("ItemText").equals("易停车")) {

                ToastUtils.show(mainActivity, "敬请期待");
            }
        }
    }


}
