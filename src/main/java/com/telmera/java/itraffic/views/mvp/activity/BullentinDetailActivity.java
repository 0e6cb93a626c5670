/*
 * Shows a bulletin page in a WebView, with a share button and a rotating strip of ads. onCreate
 * binds the views, reads the page URL and titles from the launching intent, then requests the ad
 * list. A successful response becomes pager pages, indicator dots and a repeating timer task that
 * is given pageHandler, whose messages set the pager's current page. Back, from the title bar or
 * the hardware key, walks back through the WebView history before closing the screen. onDestroy
 * cancels the timer and clears pending handler messages, so no page switch reaches the views after
 * the activity is gone.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.adapters.MainpagerAdapter;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.imageutil.SmartImageView;
import com.telmera.java.itraffic.views.mvp.model.body.AdAllBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.AdAllRespond;
import com.telmera.java.itraffic.views.widgets.AdImageTask;
import com.telmera.java.itraffic.views.widgets.CustomViewPager;
import com.telmera.java.itraffic.views.widgets.ShareNewsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe:公告详情页面
 */
public class BullentinDetailActivity extends BaseActivity {

    /**
     * ButterKnife.inject fills these view fields in onCreate; they are null before that.
     */
    @InjectView(R.id.title_text)
    TextView tvTopHeadTitle;
    @InjectView(R.id.imgmore)
    ImageView imgMore;
    @InjectView(R.id.webView_travel_map)
    WebView myWebView;
    @InjectView(R.id.adCcontent)
    RelativeLayout flContent;

    @InjectView(R.id.viewPage)
    CustomViewPager adViewPage;
    @InjectView(R.id.viewGgroup)
    ViewGroup group;
    /**
     * Page URL from the "uri" extra; it is both loaded in the WebView and passed to the share
     * call, and stays null when the intent has no extras.
     */
    private String contentUri;
    private String contentName;
    private String contentTitle;
    private String logoUrl;

    /**
     * Holds only the image view of the last ad page built in onNext; each click listener captures
     * its own ad's values, not this field.
     */
    private SmartImageView adImageView;
    /**
     * Ad pages in response order; the pager adapter and the dot count both come from this list, so
     * dot i matches page i.
     */
    private List<View> adViews = new ArrayList<>();
    private AdImageTask adImageTask;
    /**
     * One dot per ad page, created in onNext right after setupAdPages; updateIndicator reads it.
     */
    private ImageView[] indicators;
    //广告轮播图
    private MainpagerAdapter pagerAdapter;
    private Timer mTimer;

    /**
     * The only message code pageHandler acts on; it ignores other codes.
     */
    public static final int SWITCH_PAGE_MSG = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_map);
        // Must run before initView, which uses the bound views.
        ButterKnife.inject(this);
        initView();
        // The ad request is asynchronous, so onCreate returns before any ad pages exist.
        getAdAllHome();
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // A null token matches everything, so every pending message and runnable is removed and no
        // queued page switch can run after destruction.
        pageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void initView() {
        imgMore.setVisibility(View.VISIBLE);
        // Without extras nothing is loaded, and the title is set from a null contentName.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            contentUri = bundle.getString("uri");//截取参数
            contentName = bundle.getString("cName");
            contentTitle = bundle.getString("title");
            logoUrl = bundle.getString("logoUrl");
            myWebView.loadUrl(contentUri);
        }
        tvTopHeadTitle.setText(contentName);

        // Shares the same URL and titles that came in with the intent.
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                new ShareNewsUtils(BullentinDetailActivity.this, contentUri, contentTitle, contentName, logoUrl, "4003").share();
            }
        });
    }

    /*
     * 点击回退
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        // Steps back one page inside the WebView while it has history, and finishes the activity
        // only when it has none.
        if (myWebView.canGoBack()) {
            myWebView.goBack();//返回上个页面
        } else {
            finish();
        }
    }

    /*
     *监听物理按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, and returning true keeps super from running its own back
        // handling as well.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (myWebView.canGoBack()) {
                myWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置广告轮播
     */
    private void setupAdPages(final List<View> list) {
        int viewSize = list.size();
        Log.i("ldd", "广告的数目是：" + viewSize);
        pagerAdapter = new MainpagerAdapter(getApplicationContext(), list);
        // viewSize - 1 is the last page index, so 3 ads give 2; it is passed to AdImageTask
        // together with pageHandler.
        adImageTask = new AdImageTask(pageHandler, viewSize - 1);

        adViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The modulo maps any pager position onto an ad, so position 7 with 3 ads
                // highlights dot 1.
                updateIndicator(position % list.size());
                // The task gets the raw position, not the modulo value.
                adImageTask.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adViewPage.setAdapter(pagerAdapter);
        // A new Timer is created per call and kept in mTimer so that onDestroy can cancel it.
        mTimer = new Timer();
        // The first run is immediate, then every 3000 ms. Timer runs the task on its own
        // background thread, while the pager itself is only moved inside pageHandler on the main
        // thread.
        mTimer.schedule(adImageTask, 0, 3000);
    }

    /**
     * 获取广告接口
     */
    public void getAdAllHome() {
        // Only the type carries a value; every other filter field is sent as an empty string.
        AdAllBody param = new AdAllBody();
        param.setType("2");
        param.setName("");
        param.setContent("");
        param.setCreatetime("");
        param.setUpdatatime("");
        param.setImageurl("");
        // The network call runs on the io scheduler and results arrive on the main thread, so
        // onNext can create and add views directly.
        ApiFactory.getITrafficApi().getAdAll(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AdAllRespond>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Failures are ignored: the ad strip stays empty while the bulletin page still
                    // loads.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(AdAllRespond adAllRespond) {
                        // Only a non-null response with status "SUCCESS" builds pages; anything
                        // else leaves the ad area untouched.
                        if (adAllRespond != null && adAllRespond.getStatus().equals("SUCCESS")) {
                            final List<AdAllRespond.ResultBean> resultBeanList = adAllRespond.getResult();
                            for (int i = 0; i < resultBeanList.size(); i++) {
                                // Each ad gets its own page view, inflated from adimgpage_item
                                // with no parent.
                                View tabView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.adimgpage_item, null);
                                adImageView = (SmartImageView) tabView.findViewById(R.id.adImageView);

                                // These are copied into finals so this page's click listener keeps
                                // this ad's values after the loop moves on.
                                final String imageUrl = resultBeanList.get(i).getImageurl();
                                final String name = resultBeanList.get(i).getName();
                                final String content = resultBeanList.get(i).getContent();
                                final String editMode = resultBeanList.get(i).getEditmode();
                                final int id = resultBeanList.get(i).getId();
                                adImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent webIntent = new Intent(BullentinDetailActivity.this, WebviewActivity.class);
                                        Bundle bundle = new Bundle();
                                        // editMode decides the target. "1" and "3" pass content
                                        // unchanged as the URL, "2" appends content to a fixed
                                        // bulletin endpoint, and "3" also sends the ad id under
                                        // "ID". Any other value sends an empty bundle.
                                        switch (editMode) {
                                            case "1":
                                                bundle.putString("editmode", editMode);
                                                bundle.putString("url", content);
                                                bundle.putString("title", name);
                                                bundle.putString("imgUrl", imageUrl);
                                                break;
                                            case "2":
                                                bundle.putString("editmode", editMode);
                                                bundle.putString("url", "http://api.example:8080/ice-app/v1//news/bulletin/get/" + content);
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

                                        webIntent.putExtras(bundle);
                                        startActivity(webIntent);
                                    }
                                });
                                adImageView.setImageUrl(imageUrl);
                                adViews.add(tabView);
                            }

                            //设置轮播
                            setupAdPages(adViews);

                            // Sized from adViews, the same list given to the pager.
                            indicators = new ImageView[adViews.size()];
                            //循环加入点点点图片组
                            for (int i = 0; i < indicators.length; i++) {
                                ImageView imageView = new ImageView(getApplicationContext());
                                // addView below supplies its own LinearLayout params (wrap
                                // content, 5 px margin each side), which replace these 20x20 ones.
                                imageView.setLayoutParams(new ViewGroup.LayoutParams(20, 20));

                                indicators[i] = imageView;
                                //圆点默认情况
                                if (i == 0) {
                                    indicators[i].setBackgroundResource(R.drawable.single_boxl_normal);
                                } else {
                                    indicators[i].setBackgroundResource(R.drawable.single_boxl_grey);
                                }
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                layoutParams.leftMargin = 5;
                                layoutParams.rightMargin = 5;
                                group.addView(imageView, layoutParams);
                            }
                        }

                    }
                });
    }

    /**
     * Created on the main thread, so handleMessage runs there and may move the pager. The target
     * page is the "index" int in the message data, and 0 if that key is absent.
     */
    private Handler pageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SWITCH_PAGE_MSG:
                    int index = msg.getData().getInt("index");
                    adViewPage.setCurrentItem(index);
                    break;
            }
        }
    };

    //设置广告点的背景
    private void updateIndicator(int selected) {
        // Highlights only the dot at selected and greys the rest, so an index outside the array
        // greys every dot.
        for (int i = 0; i < indicators.length; i++) {
            if (i == selected) {
                indicators[i].setBackgroundResource(R.drawable.single_boxl_normal);
            } else {
                indicators[i].setBackgroundResource(R.drawable.single_boxl_grey);
            }
        }
    }
}
