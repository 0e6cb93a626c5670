/*
 * Shows a three-page guide of drawable images with a circle indicator, then opens MainActivity.
 * onCreate reads the showNewFunctionKey extra, gives a GuidePresenter this view, and builds the
 * pages in initView. The flag decides the chrome. In new-function mode the skip text is hidden and
 * a title bar with a back button appears. Otherwise the skip text shows, and the page-change
 * listener reveals the go-to-next view on the last page. Skip and go-to-next both call uiGotoNext,
 * which starts MainActivity and finishes this screen.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.views.adapters.GuidePagerAdapter;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.presenter.GuidePresenter;
import com.telmera.java.itraffic.views.mvp.view.IGuideView;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 新功能引导界面
 */
public class GuideActivity extends BaseActivity implements IGuideView {

    @InjectView(R.id.viewpager)
    ViewPager viewPager;

    @InjectView(R.id.tv_guide_skip)
    TextView tvGuideSkip;

    @InjectView(R.id.view_guide_goto_next)
    View viewGuideGotoNext;

    @InjectView(R.id.circle_indicator)
    CircleIndicator circleIndicator;

    @InjectView(R.id.layout_title_guide)
    View layoutTitleGuide;


    private static final String logTag = GuideActivity.class.getSimpleName();

    private List<View> pageViews;

    private GuidePagerAdapter pagerAdapter;


    private GuidePresenter presenter;


    /**
     * Set from the intent in onCreate before initView runs, because initView and onPageSelected
     * both branch on it.
     */
    private boolean showNewFunction = false;

    /**
     * When true, onPageSelected keeps the go-to-next view hidden even on the last page.
     */
    private boolean gotoNextDisabled = false;


    /**
     * 如果是新功能引导页面，则为true,否则false
     */
    public static final String showNewFunctionKey = "KEY_SHOW_NEW_FUNCTION_BOOLEAN";


    @OnClick({R.id.tv_guide_skip, R.id.view_guide_goto_next})
    public void onGuideSkip() {
        uiGotoNext();
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide);

        ButterKnife.inject(this);

        // Defaults to false, so a launch without the extra shows the ordinary guide with the skip
        // text.
        showNewFunction = getIntent().getBooleanExtra(showNewFunctionKey,false);

        presenter = new GuidePresenter();

        presenter.setiGuideView(this);

        presenter.init();

        initView();


    }

    @Override
    public void initView() {

        int[] ids = new int[]{R.drawable.guide_1,
                R.drawable.guide_2,
                R.drawable.guide_3
        };

        pageViews = new ArrayList<View>();

        LayoutInflater inflater = getLayoutInflater();

        for (int i = 0; i < ids.length; ++i) {

            // Each page gets its own inflated layout and holder; no parent is given, so the view
            // is not attached here.
            View view = inflater.inflate(R.layout.fragment_guide, null);

            GuideViewHolder viewHolder = new GuideViewHolder(view);

            viewHolder.imageView.setImageDrawable(AppRes.getDrawable(ids[i]));

            pageViews.add(view);

        }

        pagerAdapter = new GuidePagerAdapter(pageViews);

        viewPager.setAdapter(pagerAdapter);

        // pageChangeListener is a field initialized with the instance, so it already exists when
        // initView runs from onCreate.
        viewPager.setOnPageChangeListener(pageChangeListener);

        circleIndicator.setViewPager(viewPager);

        //是否是新功能引导界面，如果是，则不显示“跳过”，否则显示
        if (showNewFunction) {

            tvGuideSkip.setVisibility(View.GONE);

            layoutTitleGuide.setVisibility(View.VISIBLE);

        } else {

            tvGuideSkip.setVisibility(View.VISIBLE);

            layoutTitleGuide.setVisibility(View.GONE);

        }


    }

    @Override
    public void uiGotoNext() {

        startActivity(new Intent(this, MainActivity.class));

        finish();


    }


    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

            // In new-function mode the go-to-next view is never toggled here, so it keeps whatever
            // visibility the layout gives it.
            if (!showNewFunction) {


                // With three pages the last index is 2: selecting page 2 shows the view, and
                // swiping back to 0 or 1 hides it again.
                if (!gotoNextDisabled && position == pageViews.size() - 1) {

                    viewGuideGotoNext.setVisibility(View.VISIBLE);

                } else {

                    viewGuideGotoNext.setVisibility(View.GONE);

                }
            }


        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    class GuideViewHolder {

        @InjectView(R.id.imageview)
        ImageView imageView;

        public GuideViewHolder(View root) {
            ButterKnife.inject(this, root);
        }

    }
}
