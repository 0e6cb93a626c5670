/*
 * Binds the activity's views for ButterKnife: inject looks up each required view by id in the
 * source, casts it and stores it in the matching field of the target, then wires the title bar's
 * back button to goBack. reset later clears the same twenty fields, so a field used after reset is
 * null. Each view id and field name must match the annotations in SixInfoActivity. A view missing
 * from the inflated layout makes the lookup fail with the quoted field description. Callers
 * therefore run inject only after the layout is set.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * Finds and injects {@link android.view.View}s in {@link com.telmera.java.itraffic.views.mvp.activity.onlinestudy.SixInfoActivity}.
 */
public class SixInfoActivity$$ViewInjector<T extends SixInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs field lookups in a fixed order, each one a findRequiredView then castView pair, reusing
   * the single local view variable. The cast target is the declared field type, so a layout
   * element of another widget class fails at the cast.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is only the description used in the failure message; it names the field,
    // not the id.
    view = finder.findRequiredView(source, R.id.spinner2, "field 'spinner2'");
    target.spinner2 = finder.castView(view, R.id.spinner2, "field 'spinner2'");
    view = finder.findRequiredView(source, R.id.daid, "field 'daid'");
    target.daid = finder.castView(view, R.id.daid, "field 'daid'");
    // The id and the field name differ here: R.id.name is stored in etname, and the description
    // names etname.
    view = finder.findRequiredView(source, R.id.name, "field 'etname'");
    target.etname = finder.castView(view, R.id.name, "field 'etname'");
    view = finder.findRequiredView(source, R.id.postid, "field 'postid'");
    target.postid = finder.castView(view, R.id.postid, "field 'postid'");
    view = finder.findRequiredView(source, R.id.yuyuetime, "field 'yuyuetime'");
    target.yuyuetime = finder.castView(view, R.id.yuyuetime, "field 'yuyuetime'");
    view = finder.findRequiredView(source, R.id.add_lvseimg, "field 'add_lvseimg'");
    target.add_lvseimg = finder.castView(view, R.id.add_lvseimg, "field 'add_lvseimg'");
    view = finder.findRequiredView(source, R.id.lay_bottom, "field 'lay_bottom'");
    target.lay_bottom = finder.castView(view, R.id.lay_bottom, "field 'lay_bottom'");
    view = finder.findRequiredView(source, R.id.lay_lvse, "field 'lay_lvse'");
    target.lay_lvse = finder.castView(view, R.id.lay_lvse, "field 'lay_lvse'");
    view = finder.findRequiredView(source, R.id.lay_post, "field 'lay_post'");
    target.lay_post = finder.castView(view, R.id.lay_post, "field 'lay_post'");
    view = finder.findRequiredView(source, R.id.add_postimg, "field 'add_postimg'");
    target.add_postimg = finder.castView(view, R.id.add_postimg, "field 'add_postimg'");
    view = finder.findRequiredView(source, R.id.get_register_identify_code_btn, "field 'get_register_identify_code_btn'");
    target.get_register_identify_code_btn = finder.castView(view, R.id.get_register_identify_code_btn, "field 'get_register_identify_code_btn'");
    view = finder.findRequiredView(source, R.id.register_identify_code_eidttext, "field 'register_identify_code_eidttext'");
    target.register_identify_code_eidttext = finder.castView(view, R.id.register_identify_code_eidttext, "field 'register_identify_code_eidttext'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
    target.edit_phone = finder.castView(view, R.id.edit_phone, "field 'edit_phone'");
    view = finder.findRequiredView(source, R.id.commitinfo, "field 'commitinfo'");
    target.commitinfo = finder.castView(view, R.id.commitinfo, "field 'commitinfo'");
    view = finder.findRequiredView(source, R.id.click_upimg, "field 'click_upimg'");
    target.click_upimg = finder.castView(view, R.id.click_upimg, "field 'click_upimg'");
    view = finder.findRequiredView(source, R.id.liuchengimg, "field 'liuchengimg'");
    target.liuchengimg = finder.castView(view, R.id.liuchengimg, "field 'liuchengimg'");
    view = finder.findRequiredView(source, R.id.myimg, "field 'myimg'");
    target.myimg = finder.castView(view, R.id.myimg, "field 'myimg'");
    view = finder.findRequiredView(source, R.id.select_pho, "field 'select_pho'");
    target.select_pho = finder.castView(view, R.id.select_pho, "field 'select_pho'");
    // Another id that differs from its field: R.id.title_text goes into topHeadTitile.
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.mytime, "field 'mytime'");
    target.mytime = finder.castView(view, R.id.mytime, "field 'mytime'");
    // The back button is only looked up to attach a listener and is not kept in a field. The
    // description therefore reads "method 'goBack'" rather than "field".
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on the
    // back button calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.goBack(clicked);
      }
    });
  }

  /**
   * Nulls exactly the twenty fields that inject assigned. The goBack listener stays on the back
   * button view, since no field holds that view.
   */
  @Override public void reset(T target) {
    target.spinner2 = null;
    target.daid = null;
    target.etname = null;
    target.postid = null;
    target.yuyuetime = null;
    target.add_lvseimg = null;
    target.lay_bottom = null;
    target.lay_lvse = null;
    target.lay_post = null;
    target.add_postimg = null;
    target.get_register_identify_code_btn = null;
    target.register_identify_code_eidttext = null;
    target.edit_phone = null;
    target.commitinfo = null;
    target.click_upimg = null;
    target.liuchengimg = null;
    target.myimg = null;
    target.select_pho = null;
    target.topHeadTitile = null;
    target.mytime = null;
  }
}
