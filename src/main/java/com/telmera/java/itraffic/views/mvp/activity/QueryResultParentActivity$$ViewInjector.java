/*
 * Binds the query result screen's views to its fields and its click handlers to its methods, and
 * later clears those fields. inject looks up each required view in source by id, casts it to the
 * field's type and stores it on target. When a view also has a click handler, inject keeps it in
 * the shared local view so the listener can be attached after the field is set. The tab label and
 * its underline both route to the same handler, so either one switches the page. reset clears the
 * fields that inject set but leaves the listeners on the views.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class QueryResultParentActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.QueryResultParentActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView makes every lookup mandatory: if an id is absent from source, ButterKnife
   * raises an error whose message includes the description string passed here, such as field
   * 'tvTitle'.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    target.tvTitleRightBtn = finder.castView((View) finder.findRequiredView(source, R.id.title_right_btn, "field 'tvTitleRightBtn'"), R.id.title_right_btn, "field 'tvTitleRightBtn'");
    // The view is looked up once and reused for both the field and the listener, so the
    // description names the field and the method together.
    view = (View) finder.findRequiredView(source, R.id.tv_uncomplete_text, "field 'tvUncompleteText' and method 'onUncomplete'");
    target.tvUncompleteText = finder.castView(view, R.id.tv_uncomplete_text, "field 'tvUncompleteText'");
    // DebouncingOnClickListener lets ButterKnife ignore clicks that arrive in quick succession,
    // before the previous click has finished being handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUncomplete();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_uncomplete_underline, "field 'tvUncompleteUnderline' and method 'onUncomplete'");
    // The underline field is declared as a plain View, so the looked-up view is stored without a
    // cast.
    target.tvUncompleteUnderline = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUncomplete();
        }
      });
    target.tvVehicleSyncTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_sync_tip, "field 'tvVehicleSyncTip'"), R.id.tv_sync_tip, "field 'tvVehicleSyncTip'");
    target.tvVehicleSyncTip2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sync_tip2, "field 'tvVehicleSyncTip2'"), R.id.tv_sync_tip2, "field 'tvVehicleSyncTip2'");
    target.layoutPageSelect = finder.castView((View) finder.findRequiredView(source, R.id.layout_page_select, "field 'layoutPageSelect'"), R.id.layout_page_select, "field 'layoutPageSelect'");
    target.tvDivideLine = finder.castView((View) finder.findRequiredView(source, R.id.tv_divide_line, "field 'tvDivideLine'"), R.id.tv_divide_line, "field 'tvDivideLine'");
    view = (View) finder.findRequiredView(source, R.id.layout_sync, "field 'layoutVehicleSync' and method 'onLayoutVehicleSync'");
    target.layoutVehicleSync = finder.castView(view, R.id.layout_sync, "field 'layoutVehicleSync'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onLayoutVehicleSync();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_complete_text, "field 'tvCompleteText' and method 'onComplete'");
    target.tvCompleteText = finder.castView(view, R.id.tv_complete_text, "field 'tvCompleteText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onComplete();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_complete_underline, "field 'tvCompleteUnderline' and method 'onComplete'");
    target.tvCompleteUnderline = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onComplete();
        }
      });
    target.viewPagerQueryResult = finder.castView((View) finder.findRequiredView(source, R.id.viewPager_query_result, "field 'viewPagerQueryResult'"), R.id.viewPager_query_result, "field 'viewPagerQueryResult'");
    // The close icon and the back button have no matching fields; they are looked up only to
    // attach their click handlers, but a missing id still stops inject with an error.
    view = (View) finder.findRequiredView(source, R.id.iv_sync_close, "method 'onVehicleSyncTipClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onVehicleSyncTipClose();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPageBack();
        }
      });
  }

  /**
   * Sets to null exactly the twelve fields that inject assigned; the click listeners stay on the
   * views and still capture target.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvTitleRightBtn = null;
    target.tvUncompleteText = null;
    target.tvUncompleteUnderline = null;
    target.tvVehicleSyncTip = null;
    target.tvVehicleSyncTip2 = null;
    target.layoutPageSelect = null;
    target.tvDivideLine = null;
    target.layoutVehicleSync = null;
    target.tvCompleteText = null;
    target.tvCompleteUnderline = null;
    target.viewPagerQueryResult = null;
  }
}
