/*
 * Wires the station detail screen's views and its back button to the activity. inject resolves
 * twelve view ids against the source, casts each to its field's type and fails with a message
 * naming the field when an id is missing. It then puts a click listener on the back button that
 * forwards to the activity's goBack. reset clears the twelve fields but leaves the back-button
 * listener in place.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class JianceInfoActiviy$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.bookingcar.JianceInfoActiviy> implements ButterKnife.Injector<T> {

  /**
   * finder and target are final because the anonymous click listener below captures target.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.info, "field 'info'");
    target.info = finder.castView(view, R.id.info, "field 'info'");
    view = finder.findRequiredView(source, R.id.fenshu, "field 'fenshu'");
    target.fenshu = finder.castView(view, R.id.fenshu, "field 'fenshu'");
    view = finder.findRequiredView(source, R.id.statename, "field 'statename'");
    target.statename = finder.castView(view, R.id.statename, "field 'statename'");
    view = finder.findRequiredView(source, R.id.myimg, "field 'myimg'");
    target.myimg = finder.castView(view, R.id.myimg, "field 'myimg'");
    // The layout id title_text feeds the field topHeadTitile, and the error text names the field.
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.fuwulist, "field 'fuwulist'");
    // The cast is to the activity's own list type, so the layout's fuwulist view must be that
    // class or a subclass.
    target.fuwulist = finder.castView(view, R.id.fuwulist, "field 'fuwulist'");
    view = finder.findRequiredView(source, R.id.commit, "field 'commit'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.cishu, "field 'cishu'");
    target.cishu = finder.castView(view, R.id.cishu, "field 'cishu'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // The description names a method rather than a field, so a missing back button is reported
    // against goBack.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.goBack(v);
        }
      });
  }

  @Override public void reset(T target) {
    target.info = null;
    target.fenshu = null;
    target.statename = null;
    target.myimg = null;
    target.topHeadTitile = null;
    target.fuwulist = null;
    target.commit = null;
    target.textView3 = null;
    target.ratingBar = null;
    target.cishu = null;
    target.phone = null;
    target.address = null;
  }
}
