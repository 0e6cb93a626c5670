/*
 * Connects ActSearchStreet's seven view fields and its click handler to the inflated layout.
 * inject finds each required view and casts it into its field, failing if any is missing. The
 * search button and the back button each get a debounced listener that calls doSearch with the
 * clicked view. reset nulls the seven fields.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ActSearchStreet$$ViewInjector<T extends ActSearchStreet> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.lv_street, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv_street, "field 'lv'");
    // This one view is both stored as btnSearch and given a listener, so a single lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.btn_street_search, "field 'btnSearch' and method 'doSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_street_search, "field 'btnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.doSearch(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_street, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search_street, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.noDataLayout, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.noDataLayout, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.ll_notice, "field 'llNotice'");
    target.llNotice = finder.castView(view, R.id.ll_notice, "field 'llNotice'");
    view = finder.findRequiredView(source, R.id.tv_notice_content, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice_content, "field 'tvNotice'");
    // The back button also routes to doSearch, which checks the view id to decide whether to
    // finish or to search.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'doSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.doSearch(
          p0
        );
      }
    });
  }

  /**
   * All seven stored fields are cleared; the listeners attached in inject are not removed.
   */
  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.lv = null;
    target.btnSearch = null;
    target.etSearch = null;
    target.noDataLayout = null;
    target.llNotice = null;
    target.tvNotice = null;
  }
}
