/*
 * Binds the fragment's annotated fields and click handlers to views found under source, and clears
 * them again. inject looks up each view by id through the finder, casts it to the field's type and
 * stores it in the target. reset nulls the same seven fields. ButterKnife.inject and
 * ButterKnife.reset, called from the fragment, reach these two methods.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.widgets.CustomViewPager;
import com.telmera.java.itraffic.views.widgets.ExpandableHeightGridView;

public class FourthMainTabFragment$$ViewInjector<T extends FourthMainTabFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // ids fails here instead of leaving a null field. The description string is used in that error
    // message.
    target.gridPoliceCommInteraction = (ExpandableHeightGridView) finder.castView((View)  finder.findRequiredView(source, R.id.grid_police_comm_interaction, "field 'gridPoliceCommInteraction'"), R.id.grid_police_comm_interaction, "field 'gridPoliceCommInteraction'");
    target.gridBusiness = (ExpandableHeightGridView) finder.castView((View)  finder.findRequiredView(source, R.id.grid_business, "field 'gridBusiness'"), R.id.grid_business, "field 'gridBusiness'");
    target.flContent = (RelativeLayout) finder.castView((View)  finder.findRequiredView(source, R.id.top_image_consult, "field 'flContent'"), R.id.top_image_consult, "field 'flContent'");
    target.adViewPage = (CustomViewPager) finder.castView((View)  finder.findRequiredView(source, R.id.viewPage, "field 'adViewPage'"), R.id.viewPage, "field 'adViewPage'");
    target.group = (ViewGroup) finder.castView((View)  finder.findRequiredView(source, R.id.viewGgroup, "field 'group'"), R.id.viewGgroup, "field 'group'");
    target.tvTopHeadTitle = (TextView) finder.castView((View)  finder.findRequiredView(source, R.id.top_head_titile, "field 'tvTopHeadTitle'"), R.id.top_head_titile, "field 'tvTopHeadTitle'");
    View view;
    // right_btn is looked up once and used twice: it is cast into tvRight and given a click
    // listener that calls onCustom.
    view = (View) finder.findRequiredView(source, R.id.right_btn, "field 'tvRight' and method 'onCustom'");  target.tvRight = (TextView) finder.castView(view, R.id.right_btn, "field 'tvRight'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap runs onCustom once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {

    target.onCustom();

      }
    });
    ((View) finder.findRequiredView(source, R.id.img_more, "method 'more'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {

        // img_more has no field and is bound only for its click, and the clicked view is passed on
        // to more.
        target.more(p0);

          }
        });
  }

  /**
   * Nulls only the view fields; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.gridPoliceCommInteraction = null;
    target.gridBusiness = null;
    target.flContent = null;
    target.adViewPage = null;
    target.group = null;
    target.tvTopHeadTitle = null;
    target.tvRight = null;

  }
}
