/*
 * Binds the twelve view fields of the order-row holder to views found by resource id inside the
 * given source, and clears them again. inject must run on an inflated row before any field is
 * read. reset sets each field back to null so the holder stops referencing that row's views.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class LishiOrderAdapter$ViewHolder$$ViewInjector<T extends LishiOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {    View view;
    // Each lookup is required, so a row layout without one of these ids fails here with an error
    // naming the quoted field instead of leaving a null field to fail later. castView then
    // converts the found View to the field's declared type, such as ImageView for chexiao or
    // RatingBar for ratingBar, and a view of the wrong type fails the same way.
    view = finder.findRequiredView(source, R.id.chexiao, "field 'chexiao'");
    target.chexiao = finder.castView(view, R.id.chexiao, "field 'chexiao'");
    view = finder.findRequiredView(source, R.id.myimg, "field 'myimg'");
    target.myimg = finder.castView(view, R.id.myimg, "field 'myimg'");
    view = finder.findRequiredView(source, R.id.statename, "field 'statename'");
    target.statename = finder.castView(view, R.id.statename, "field 'statename'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.center, "field 'center'");
    target.center = finder.castView(view, R.id.center, "field 'center'");
    view = finder.findRequiredView(source, R.id.mytel, "field 'mytel'");
    target.mytel = finder.castView(view, R.id.mytel, "field 'mytel'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.daohang, "field 'daohang'");
    target.daohang = finder.castView(view, R.id.daohang, "field 'daohang'");
    view = finder.findRequiredView(source, R.id.fen, "field 'fen'");
    target.fen = finder.castView(view, R.id.fen, "field 'fen'");
    view = finder.findRequiredView(source, R.id.yuyuetime, "field 'yuyuetime'");
    target.yuyuetime = finder.castView(view, R.id.yuyuetime, "field 'yuyuetime'");
    view = finder.findRequiredView(source, R.id.qiandao, "field 'qiandao'");
    target.qiandao = finder.castView(view, R.id.qiandao, "field 'qiandao'");
  }

  /**
   * Nulls exactly the fields inject set, in the same order, including the center layout.
   */
  @Override public void reset(T target) {
    target.chexiao = null;
    target.myimg = null;
    target.statename = null;
    target.ratingBar = null;
    target.textView = null;
    target.center = null;
    target.mytel = null;
    target.address = null;
    target.daohang = null;
    target.fen = null;
    target.yuyuetime = null;
    target.qiandao = null;
  }
}
