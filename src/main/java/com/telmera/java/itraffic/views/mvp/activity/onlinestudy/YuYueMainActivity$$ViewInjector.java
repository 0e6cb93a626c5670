/*
 * Binds the views of YuYueMainActivity on ButterKnife.inject(this): yuyuestate, jifen, chepaihao,
 * registerText from title_right_btn, rayuyue, and topHeadTitile from title_text. It also hooks
 * ibtn_title_left to goBack through a debounced click listener. Each required id must exist in the
 * layout, or binding fails with the quoted name. reset nulls all six fields, and the click
 * listener stays on its view.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class YuYueMainActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.onlinestudy.YuYueMainActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yuyuestate, "field 'yuyuestate'");
    target.yuyuestate = finder.castView(view, R.id.yuyuestate, "field 'yuyuestate'");
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
    target.jifen = finder.castView(view, R.id.jifen, "field 'jifen'");
    view = finder.findRequiredView(source, R.id.chepaihao, "field 'chepaihao'");
    target.chepaihao = finder.castView(view, R.id.chepaihao, "field 'chepaihao'");
    // The field registerText takes the view title_right_btn; YuYueMainActivity turns it into the
    // cancel button.
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
    target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
    // rayuyue must be a RelativeLayout, the type castView casts it to.
    view = finder.findRequiredView(source, R.id.rayuyue, "field 'rayuyue'");
    target.rayuyue = finder.castView(view, R.id.rayuyue, "field 'rayuyue'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // DebouncingOnClickListener ignores further clicks until the next main-loop pass, so a quick
    // double tap runs goBack once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.goBack(clickedView);
        }
      });
  }

  @Override public void reset(T target) {
    target.yuyuestate = null;
    target.jifen = null;
    target.chepaihao = null;
    target.registerText = null;
    target.rayuyue = null;
    target.topHeadTitile = null;
  }
}
