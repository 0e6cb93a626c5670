/*
 * Binds the eight view fields of ThirdMainTabFragment to views found by resource id in a given
 * source, and clears them again. inject fills every field and reset nulls the same eight, so the
 * fragment holds its views only between the two calls.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.widgets.CustomViewPager;
import com.telmera.java.itraffic.views.widgets.ExpandableHeightGridView;

public class ThirdMainTabFragment$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.fragments.ThirdMainTabFragment> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps. findRequiredView fails when the id is absent and names the field
   * in its message. castView converts the view to the field's declared type. The layout must
   * therefore contain all eight ids, each with a matching view type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_yewu, "field 'gridBusiness'");
    target.gridBusiness = finder.castView(view, R.id.grid_yewu, "field 'gridBusiness'");
    view = finder.findRequiredView(source, R.id.top_head_titile, "field 'tvTopHeadTitle'");
    target.tvTopHeadTitle = finder.castView(view, R.id.top_head_titile, "field 'tvTopHeadTitle'");
    view = finder.findRequiredView(source, R.id.top_image_consult, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.top_image_consult, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.viewPage, "field 'adViewPage'");
    target.adViewPage = finder.castView(view, R.id.viewPage, "field 'adViewPage'");
    view = finder.findRequiredView(source, R.id.location_progressBar, "field 'locationProgress'");
    target.locationProgress = finder.castView(view, R.id.location_progressBar, "field 'locationProgress'");
    view = finder.findRequiredView(source, R.id.iv_person, "field 'locationImageView'");
    target.locationImageView = finder.castView(view, R.id.iv_person, "field 'locationImageView'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'locationTextView'");
    target.locationTextView = finder.castView(view, R.id.tv_location, "field 'locationTextView'");
    view = finder.findRequiredView(source, R.id.fragment, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.fragment, "field 'frameLayout'");
  }

  /**
   * Nulls exactly the fields inject set, so any code that reads them after a reset must check for
   * null first.
   */
  @Override public void reset(T target) {
    target.gridBusiness = null;
    target.tvTopHeadTitle = null;
    target.flContent = null;
    target.adViewPage = null;
    target.locationProgress = null;
    target.locationImageView = null;
    target.locationTextView = null;
    target.frameLayout = null;
  }
}
