/*
 * Binds the nine row views of a station list item to the holder's fields and releases them again.
 * inject looks up each view id in the given source view, failing with a message that names the
 * field if the id is absent, then casts the view to the field's declared type. reset sets every
 * field back to null so the holder no longer refers to the row's views.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class JianceAdapter$ViewHolder$$ViewInjector<T extends JianceAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The third argument only labels the field in the error raised when the id is missing from the
    // row layout.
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
    view = finder.findRequiredView(source, R.id.xingfen, "field 'xingfen'");
    target.xingfen = finder.castView(view, R.id.xingfen, "field 'xingfen'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
  }

  @Override public void reset(T target) {
    // Mirrors inject field for field; a field left out here would keep its view reachable after
    // reset.
    target.myimg = null;
    target.statename = null;
    target.ratingBar = null;
    target.textView = null;
    target.center = null;
    target.mytel = null;
    target.address = null;
    target.xingfen = null;
    target.distance = null;
  }
}
