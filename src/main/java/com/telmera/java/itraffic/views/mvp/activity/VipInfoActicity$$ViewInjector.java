/*
 * Binds the views of a VipInfoActicity screen to its fields and click handlers through
 * ButterKnife's Injector contract. inject looks up each view by resource id in the given source
 * and casts it into the matching target field. For clickable views it also attaches a
 * DebouncingOnClickListener that forwards the click to a method on target. Twelve views share
 * onClickImgUpload, two share onSelectCarType, thirty-one buttons share onCarBelongClick, and
 * goBack, addVip and cannel each have one view. reset is meant to follow inject: it nulls the 27
 * fields inject filled, and the listeners stay on the views.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * The bound T extends VipInfoActicity lets this injector serve the activity or a subclass. Fields
 * and handler methods are reached directly on target, so each of them must be visible from this
 * package.
 */
public class VipInfoActicity$$ViewInjector<T extends VipInfoActicity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup goes through findRequiredView, so an id missing from the layout makes inject
   * throw at that view. The fields bound before it are already set and those after it stay
   * unassigned, so there is no half-quiet failure. The description string only feeds the error
   * message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. Each setOnClickListener acts on whatever view holds at that moment,
    // so moving a listener call below the next findRequiredView would attach it to the wrong
    // widget.
    View view;
    // The description names both the field and the handler, so a failed lookup reports everything
    // that depended on this id.
    view = finder.findRequiredView(source, R.id.shenzheng, "field 'shenzheng' and method 'onClickImgUpload'");
    // castView converts the found View to the declared type of shenzheng. If the layout holds a
    // different widget class, the mismatch throws here during inject rather than at first use of
    // the field.
    target.shenzheng = finder.castView(view, R.id.shenzheng, "field 'shenzheng'");
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and re-enables
    // it on a later main-thread pass. If two bound views are tapped within that window, only the
    // first handler runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          // The clicked view is passed through unchanged. That is the only way onClickImgUpload
          // can tell this view from the eleven others bound to it, for example by checking
          // clicked.getId() against R.id.shenzheng.
          target.onClickImgUpload(clicked);
        }
      });
    // Same three steps as the block above: required lookup, cast into shenfan, then a debounced
    // click routed to onClickImgUpload with the view.
    view = finder.findRequiredView(source, R.id.shenfan, "field 'shenfan' and method 'onClickImgUpload'");
    target.shenfan = finder.castView(view, R.id.shenfan, "field 'shenfan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickImgUpload(clicked);
        }
      });
    // The id is R.id.shenfanshou while the field is shenfenshou. A layout rename must keep the id
    // spelling and a field rename the field spelling, because the two are paired only on these
    // lines.
    view = finder.findRequiredView(source, R.id.shenfanshou, "field 'shenfenshou' and method 'onClickImgUpload'");
    target.shenfenshou = finder.castView(view, R.id.shenfanshou, "field 'shenfenshou'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickImgUpload(clicked);
        }
      });
    // jiashizhengzhu is bound the same way. If this id is dropped from the layout, inject stops
    // here and every field after it, down to etSfzmhm, is left unassigned.
    view = finder.findRequiredView(source, R.id.jiashizhengzhu, "field 'jiashizhengzhu' and method 'onClickImgUpload'");
    target.jiashizhengzhu = finder.castView(view, R.id.jiashizhengzhu, "field 'jiashizhengzhu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickImgUpload(clicked);
        }
      });
    // jiashizhengfu shares onClickImgUpload as well. Any behaviour specific to this view has to be
    // chosen inside that method by the clicked id.
    view = finder.findRequiredView(source, R.id.jiashizhengfu, "field 'jiashizhengfu' and method 'onClickImgUpload'");
    target.jiashizhengfu = finder.castView(view, R.id.jiashizhengfu, "field 'jiashizhengfu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickImgUpload(clicked);
        }
      });
    // youjiahzao and the next block's wujiaozhao are both field and click source, like the
    // document views above.
    view = finder.findRequiredView(source, R.id.youjiahzao, "field 'youjiahzao' and method 'onClickImgUpload'");
    target.youjiahzao = finder.castView(view, R.id.youjiahzao, "field 'youjiahzao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickImgUpload(clicked);
        }
      });
    // wujiaozhao is cast by castView to whatever type its field declares. A layout change to
    // another widget class breaks inject here.
    view = finder.findRequiredView(source, R.id.wujiaozhao, "field 'wujiaozhao' and method 'onClickImgUpload'");
    target.wujiaozhao = finder.castView(view, R.id.wujiaozhao, "field 'wujiaozhao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickImgUpload(clicked);
        }
      });
    // The id cb_hava_vehicle and the field haveVehicle are named differently, so both sides must
    // be renamed in step. Clicks here also go to onClickImgUpload, not to a separate handler.
    view = finder.findRequiredView(source, R.id.cb_hava_vehicle, "field 'haveVehicle' and method 'onClickImgUpload'");
    target.haveVehicle = finder.castView(view, R.id.cb_hava_vehicle, "field 'haveVehicle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickImgUpload(clicked);
        }
      });
    // noVehicle pairs with R.id.cb_no_vehicle. Its taps arrive at onClickImgUpload, and only
    // clicked's id separates them from haveVehicle's.
    view = finder.findRequiredView(source, R.id.cb_no_vehicle, "field 'noVehicle' and method 'onClickImgUpload'");
    target.noVehicle = finder.castView(view, R.id.cb_no_vehicle, "field 'noVehicle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickImgUpload(clicked);
        }
      });
    // bendi, bensheng and shengwai are the last three of the twelve views that share
    // onClickImgUpload.
    view = finder.findRequiredView(source, R.id.bendi, "field 'bendi' and method 'onClickImgUpload'");
    target.bendi = finder.castView(view, R.id.bendi, "field 'bendi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickImgUpload(clicked);
        }
      });
    // Because the shared listener flag spans all instances, a tap on bensheng right after one on
    // bendi can be dropped if it falls in the same debounce window.
    view = finder.findRequiredView(source, R.id.bensheng, "field 'bensheng' and method 'onClickImgUpload'");
    target.bensheng = finder.castView(view, R.id.bensheng, "field 'bensheng'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickImgUpload(clicked);
        }
      });
    // shengwai closes the run of field-plus-listener views. After it, the views are bound to
    // fields only until tv_add_vehicle_belong_key.
    view = finder.findRequiredView(source, R.id.shengwai, "field 'shengwai' and method 'onClickImgUpload'");
    target.shengwai = finder.castView(view, R.id.shengwai, "field 'shengwai'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickImgUpload(clicked);
        }
      });
    // From here, views get a field and no click handling from this class, so any interaction with
    // them is set up elsewhere on target.
    view = finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'et_add_vehicle_num'");
    target.et_add_vehicle_num = finder.castView(view, R.id.et_add_vehicle_num, "field 'et_add_vehicle_num'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // R.id.phone fills tvPhone, and further down R.id.et_vip_info_real_name fills realName. Trace
    // a field back to the layout by the id, not by the field name.
    view = finder.findRequiredView(source, R.id.phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.jiashizhenghao, "field 'jiashizhenghao'");
    target.jiashizhenghao = finder.castView(view, R.id.jiashizhenghao, "field 'jiashizhenghao'");
    // danganbianhao is required like the others. A layout variant without it cannot be injected
    // with this class.
    view = finder.findRequiredView(source, R.id.danganbianhao, "field 'danganbianhao'");
    target.danganbianhao = finder.castView(view, R.id.danganbianhao, "field 'danganbianhao'");
    view = finder.findRequiredView(source, R.id.et_vip_info_real_name, "field 'realName'");
    target.realName = finder.castView(view, R.id.et_vip_info_real_name, "field 'realName'");
    // R.id.title_text goes into topHeadTitile. The id is generic, so the view must be found in the
    // same source as the rest; one finder and one source serve every lookup.
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail'");
    // The found View is stored as is, with no castView, so this field's type is View or a
    // supertype of it and no class check is made.
    target.layoutSelectBelongKeyDetail = view;
    view = finder.findRequiredView(source, R.id.isjiazhao, "field 'isjiazhao'");
    target.isjiazhao = finder.castView(view, R.id.isjiazhao, "field 'isjiazhao'");
    // R.id.ll_is_vehicle fills isVehicle, and the line above fills isjiazhao from R.id.isjiazhao.
    // Both are cast to their declared field types.
    view = finder.findRequiredView(source, R.id.ll_is_vehicle, "field 'isVehicle'");
    target.isVehicle = finder.castView(view, R.id.ll_is_vehicle, "field 'isVehicle'");
    // This view is both a field and a click source. Its handler takes no argument, so
    // onSelectCarType cannot tell it from the icon bound to the same method further down.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tv_add_vehicle_belong_key' and method 'onSelectCarType'");
    target.tv_add_vehicle_belong_key = finder.castView(view, R.id.tv_add_vehicle_belong_key, "field 'tv_add_vehicle_belong_key'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          // Called without the clicked view, unlike onClickImgUpload, because the target method's
          // signature takes no parameters.
          target.onSelectCarType();
        }
      });
    // layout_add_vehicle_type and the next tv_add_vehicle_num_type are field-only bindings with no
    // listener.
    view = finder.findRequiredView(source, R.id.layout_add_vehicle_type, "field 'layout_add_vehicle_type'");
    target.layout_add_vehicle_type = finder.castView(view, R.id.layout_add_vehicle_type, "field 'layout_add_vehicle_type'");
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tv_add_vehicle_num_type'");
    target.tv_add_vehicle_num_type = finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tv_add_vehicle_num_type'");
    // llLicencePhoto and etSfzmhm are the last field bindings. Every field set in inject has a
    // matching null in reset.
    view = finder.findRequiredView(source, R.id.ll_licence_photo, "field 'llLicencePhoto'");
    target.llLicencePhoto = finder.castView(view, R.id.ll_licence_photo, "field 'llLicencePhoto'");
    view = finder.findRequiredView(source, R.id.et_vip_info_sfzmhm, "field 'etSfzmhm'");
    target.etSfzmhm = finder.castView(view, R.id.et_vip_info_sfzmhm, "field 'etSfzmhm'");
    // From here on, views have no field on target. findRequiredView is still used, so these ids
    // must exist in the layout even though no reference is kept.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          // goBack receives the tapped view, which matches its one-parameter signature.
          target.goBack(clicked);
        }
      });
    // btn_add_vehicle_query triggers addVip with the button as argument. Being debounced, a rapid
    // double tap runs addVip once within the shared window.
    view = finder.findRequiredView(source, R.id.btn_add_vehicle_query, "method 'addVip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.addVip(clicked);
        }
      });
    // This is the second route to onSelectCarType. A tap here and one on tv_add_vehicle_belong_key
    // inside one debounce window run it only once.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_belong_key_icon, "method 'onSelectCarType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onSelectCarType();
        }
      });
    // dialog_cancel_btn is looked up in the same source as the screen's views, so that layout must
    // contain it when inject runs.
    view = finder.findRequiredView(source, R.id.dialog_cancel_btn, "method 'cannel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          // cannel takes no parameter, so the clicked view is not forwarded.
          target.cannel();
        }
      });
    // This is the first of 31 buttons, widget_belong_01 to widget_belong_31, all routed to
    // onCarBelongClick. Only the button passed in distinguishes them.
    view = finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          // castParam casts clicked to Button for onCarBelongClick's first parameter. Unlike
          // castView, this check runs on each click, so a non-Button at one of these ids passes
          // inject and fails only when tapped. The name and index arguments only label that
          // failure.
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // widget_belong_06 is bound the same way. No field is kept, so the activity reaches these
    // buttons only through the Button that onCarBelongClick receives.
    view = finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // widget_belong_11 behaves exactly like the other belong buttons. Removing its id from the
    // layout still breaks inject, because the lookup is required.
    view = finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // widget_belong_16 sits midway in the run. The blocks are independent, so their order only
    // decides which missing id is reported first.
    view = finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // widget_belong_21 shares the same shared-flag debounce. A tap on two belong buttons within
    // one window delivers only the first.
    view = finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // widget_belong_26 forwards through castParam like the rest, so it must be a Button, or a
    // Button subclass, in the layout.
    view = finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // widget_belong_31 is the last button. Ids are bound one by one, so adding a 32nd button
        // needs another block with its own id.
        @Override public void doClick(
          View clicked
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(clicked, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
  }

  /**
   * reset undoes only the field side of inject. It nulls all 27 fields so target stops referencing
   * the views, but the listeners set in inject remain on those views and still capture target.
   */
  @Override public void reset(T target) {
    // Fields are cleared in the order they were bound. A field added to inject needs a matching
    // line here, or it keeps its view after reset.
    target.shenzheng = null;
    target.shenfan = null;
    target.shenfenshou = null;
    target.jiashizhengzhu = null;
    target.jiashizhengfu = null;
    target.youjiahzao = null;
    target.wujiaozhao = null;
    target.haveVehicle = null;
    target.noVehicle = null;
    target.bendi = null;
    target.bensheng = null;
    target.shengwai = null;
    target.et_add_vehicle_num = null;
    target.address = null;
    target.tvPhone = null;
    target.jiashizhenghao = null;
    target.danganbianhao = null;
    target.realName = null;
    target.topHeadTitile = null;
    target.layoutSelectBelongKeyDetail = null;
    target.isjiazhao = null;
    target.isVehicle = null;
    target.tv_add_vehicle_belong_key = null;
    target.layout_add_vehicle_type = null;
    target.tv_add_vehicle_num_type = null;
    target.llLicencePhoto = null;
    // etSfzmhm is the last field. The listener-only views from inject have no fields, so there is
    // nothing more to clear.
    target.etSfzmhm = null;
  }
}
