/*
 * Binds the nine view fields of MainbookingCar to views looked up by resource id in the given
 * source, and wires the back button to goBack. ButterKnife runs inject when MainbookingCar calls
 * ButterKnife.inject(this) in onCreate, so those fields stay null until then. reset sets the same
 * fields back to null.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class MainbookingCar$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.bookingcar.MainbookingCar> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout, and
    // the quoted field name labels that error.
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    // castView casts the found view to the field's declared type, here TextView, so a layout
    // element of another type fails at this point.
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.rayuyue, "field 'rayuyue'");
    target.rayuyue = finder.castView(view, R.id.rayuyue, "field 'rayuyue'");
    view = finder.findRequiredView(source, R.id.dingdan, "field 'dingdan'");
    target.dingdan = finder.castView(view, R.id.dingdan, "field 'dingdan'");
    view = finder.findRequiredView(source, R.id.lishidingdan, "field 'lishidingdan'");
    target.lishidingdan = finder.castView(view, R.id.lishidingdan, "field 'lishidingdan'");
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
    target.jifen = finder.castView(view, R.id.jifen, "field 'jifen'");
    view = finder.findRequiredView(source, R.id.yuyuestate, "field 'yuyuestate'");
    target.yuyuestate = finder.castView(view, R.id.yuyuestate, "field 'yuyuestate'");
    view = finder.findRequiredView(source, R.id.mundingdan, "field 'mundingdan'");
    target.mundingdan = finder.castView(view, R.id.mundingdan, "field 'mundingdan'");
    view = finder.findRequiredView(source, R.id.chepaihao, "field 'chepaihao'");
    target.chepaihao = finder.castView(view, R.id.chepaihao, "field 'chepaihao'");
    view = finder.findRequiredView(source, R.id.nexttime, "field 'nexttime'");
    target.nexttime = finder.castView(view, R.id.nexttime, "field 'nexttime'");
    // The back button is looked up only to attach a listener and is not kept in any field, so
    // reset has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap calls goBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.goBack(clickedView);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listener set on the back button stays
   * attached to that view.
   */
  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.rayuyue = null;
    target.dingdan = null;
    target.lishidingdan = null;
    target.jifen = null;
    target.yuyuestate = null;
    target.mundingdan = null;
    target.chepaihao = null;
    target.nexttime = null;
  }
}
