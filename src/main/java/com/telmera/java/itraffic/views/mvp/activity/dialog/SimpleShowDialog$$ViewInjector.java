/*
 * ButterKnife injector for SimpleShowDialog: inject finds the ivImage view in the source, failing
 * if it is absent, and stores it in imageView; reset clears that field.
 */
package com.telmera.java.itraffic.views.mvp.activity.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class SimpleShowDialog$$ViewInjector<T extends SimpleShowDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.ivImage, "field 'imageView'");
  }

  @Override public void reset(T target) {
    target.imageView = null;
  }
}
