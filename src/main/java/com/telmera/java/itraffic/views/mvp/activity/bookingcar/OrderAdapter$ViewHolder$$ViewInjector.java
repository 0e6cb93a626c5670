/*
 * Binds the twelve widgets of an order row to the matching fields of OrderAdapter.ViewHolder, and
 * reset clears them again. ButterKnife.inject, called from the holder's constructor, reaches
 * inject with the inflated row as source. Every lookup goes through findRequiredView, so a layout
 * missing any of these ids throws at bind time instead of leaving a field null.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class OrderAdapter$ViewHolder$$ViewInjector<T extends OrderAdapter.ViewHolder>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Each line looks the id up in the row, then castView checks the view against the field's
    // widget type. The quoted field name only shows up in the exception text when either step
    // fails.
    target.chexiao = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.chexiao, "field 'chexiao'"), R.id.chexiao, "field 'chexiao'");
    target.myimg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.myimg, "field 'myimg'"), R.id.myimg, "field 'myimg'");
    target.statename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.statename, "field 'statename'"), R.id.statename, "field 'statename'");
    target.ratingBar = (RatingBar) finder.castView((View) finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'"), R.id.ratingBar, "field 'ratingBar'");
    target.textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    target.center = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.center, "field 'center'"), R.id.center, "field 'center'");
    target.mytel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mytel, "field 'mytel'"), R.id.mytel, "field 'mytel'");
    target.address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    target.daohang = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.daohang, "field 'daohang'"), R.id.daohang, "field 'daohang'");
    target.fen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fen, "field 'fen'"), R.id.fen, "field 'fen'");
    target.yuyuetime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.yuyuetime, "field 'yuyuetime'"), R.id.yuyuetime, "field 'yuyuetime'");
    target.qiandao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.qiandao, "field 'qiandao'"), R.id.qiandao, "field 'qiandao'");
  }

  @Override
  public void reset(T target) {
    // Nulling every field lets the holder drop its references to the row's widgets. The adapter
    // shown only injects and never resets.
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
