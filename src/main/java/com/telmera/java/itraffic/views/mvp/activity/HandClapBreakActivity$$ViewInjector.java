/*
 * Looks up every widget of the hand-clap break form by resource ID and stores it in the
 * HandClapBreakActivity's fields, then wires click handlers that call back into that activity. The
 * inject method must run after the layout holding these IDs exists, because each lookup is
 * required and fails if the ID is absent. Click listeners route several views into a few shared
 * handlers (onClickImgUpload, onClick, onSelectCarType, onCarBelongClick, cannel, goback), so
 * those handlers tell the views apart. The reset method undoes only the field assignments, not the
 * listeners.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * Bound to T extends HandClapBreakActivity rather than the activity itself, so a subclass can
 * reuse this binder. Every field it writes must be non-private in the activity for these direct
 * assignments to compile.
 */
public class HandClapBreakActivity$$ViewInjector<T extends HandClapBreakActivity> implements ButterKnife.Injector<T> {
  /**
   * The Finder hides whether source is an Activity or a View, so the same steps run for either.
   * Lookups happen strictly in order. If one required ID is missing, ButterKnife throws an
   * IllegalStateException at that point, and the fields assigned before it stay set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each listener below captures target and finder,
    // not this variable, so reassigning it does not change earlier handlers.
    View view;
    // The quoted text after the ID only labels the error message. If the view is missing, or
    // castView finds the wrong widget type, the message names 'topHeadTitile', which helps locate
    // the failing binding.
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    // The three photo slots all call the same onClickImgUpload and pass the tapped view. That
    // handler must use the view's ID, for example accident_photo_img_02 versus
    // accident_photo_img_01, to know which slot was pressed.
    view = finder.findRequiredView(source, R.id.accident_photo_img_01, "field 'imgUpload0' and method 'onClickImgUpload'");
    target.imgUpload0 = finder.castView(view, R.id.accident_photo_img_01, "field 'imgUpload0'");
    // DebouncingOnClickListener keeps one static enabled flag across every instance. After a click
    // it ignores further clicks on any debounced view until a posted runnable re-enables them. Two
    // fast taps on different photo slots therefore deliver only the first.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the view that was clicked, which is the photo slot itself.
          target.onClickImgUpload(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.accident_photo_img_02, "field 'imgUpload1' and method 'onClickImgUpload'");
    target.imgUpload1 = finder.castView(view, R.id.accident_photo_img_02, "field 'imgUpload1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickImgUpload(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.accident_photo_img_03, "field 'imgUpload2' and method 'onClickImgUpload'");
    target.imgUpload2 = finder.castView(view, R.id.accident_photo_img_03, "field 'imgUpload2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickImgUpload(p0);
        }
      });
    // Starting here the location views, the spinner, the tips text and the form text fields are
    // bound only to fields. No listener is attached, so the activity must read or observe them
    // itself.
    view = finder.findRequiredView(source, R.id.location_textView, "field 'locationTextView'");
    target.locationTextView = finder.castView(view, R.id.location_textView, "field 'locationTextView'");
    view = finder.findRequiredView(source, R.id.location_imageview, "field 'locationImageView'");
    target.locationImageView = finder.castView(view, R.id.location_imageview, "field 'locationImageView'");
    view = finder.findRequiredView(source, R.id.getting_location_textView, "field 'tvgettingLoacation'");
    target.tvgettingLoacation = finder.castView(view, R.id.getting_location_textView, "field 'tvgettingLoacation'");
    view = finder.findRequiredView(source, R.id.location_progressBar, "field 'locationProgress'");
    target.locationProgress = finder.castView(view, R.id.location_progressBar, "field 'locationProgress'");
    // The spinner ID is bound to spIllegal, while the county spinner further down uses its own
    // sp_county ID. Keep the two IDs distinct in the layout, or both fields would hold the same
    // widget.
    view = finder.findRequiredView(source, R.id.spinner, "field 'spIllegal'");
    target.spIllegal = finder.castView(view, R.id.spinner, "field 'spIllegal'");
    view = finder.findRequiredView(source, R.id.safety_tips_textview, "field 'tvSafetips'");
    target.tvSafetips = finder.castView(view, R.id.safety_tips_textview, "field 'tvSafetips'");
    // This view is assigned without castView, so no type check runs. The assignment compiles only
    // because the field is typed as View or a supertype of View.
    view = finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail'");
    target.layoutSelectBelongKeyDetail = view;
    view = finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'et_add_vehicle_num'");
    target.et_add_vehicle_num = finder.castView(view, R.id.et_add_vehicle_num, "field 'et_add_vehicle_num'");
    // This text view is both stored in a field and made clickable. onSelectCarType takes no
    // arguments, so the clicked view is discarded.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tv_add_vehicle_belong_key' and method 'onSelectCarType'");
    target.tv_add_vehicle_belong_key = finder.castView(view, R.id.tv_add_vehicle_belong_key, "field 'tv_add_vehicle_belong_key'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Only a call happens here; any choice of which car-type picker to open depends on the
          // activity's own state.
          target.onSelectCarType();
        }
      });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone_number, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_illegal_time, "field 'etIllegalTime'");
    target.etIllegalTime = finder.castView(view, R.id.et_illegal_time, "field 'etIllegalTime'");
    view = finder.findRequiredView(source, R.id.tv_street, "field 'tvStreet'");
    target.tvStreet = finder.castView(view, R.id.tv_street, "field 'tvStreet'");
    // The field is named spCountry, but it is bound to the sp_county ID. Any lookup or rename must
    // follow the ID, not the field name.
    view = finder.findRequiredView(source, R.id.sp_county, "field 'spCountry'");
    target.spCountry = finder.castView(view, R.id.sp_county, "field 'spCountry'");
    view = finder.findRequiredView(source, R.id.layout_add_vehicle_type, "field 'layout_add_vehicle_type'");
    target.layout_add_vehicle_type = finder.castView(view, R.id.layout_add_vehicle_type, "field 'layout_add_vehicle_type'");
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tv_add_vehicle_num_type'");
    target.tv_add_vehicle_num_type = finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tv_add_vehicle_num_type'");
    // The three clear icons, the description text and the submit button all end up in the single
    // onClick(View) method. That method must switch on the view's ID to act. Adding another view
    // to this handler means adding a matching case there.
    view = finder.findRequiredView(source, R.id.iv_clear1, "field 'ivClear1' and method 'onClick'");
    target.ivClear1 = finder.castView(view, R.id.iv_clear1, "field 'ivClear1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked icon is passed through, so onClick sees the ivClear1 view itself.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_clear2, "field 'ivClear2' and method 'onClick'");
    target.ivClear2 = finder.castView(view, R.id.iv_clear2, "field 'ivClear2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_clear3, "field 'ivClear3' and method 'onClick'");
    target.ivClear3 = finder.castView(view, R.id.iv_clear3, "field 'ivClear3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // tvDescription uses the same onClick as the clear icons. A tap on the description text is
    // told apart from the clear taps only by its ID, tv_handclap_description.
    view = finder.findRequiredView(source, R.id.tv_handclap_description, "field 'tvDescription' and method 'onClick'");
    target.tvDescription = finder.castView(view, R.id.tv_handclap_description, "field 'tvDescription'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The icon next to the vehicle-belong text gets no field, only a click handler. A tap on
    // either the icon or the text opens the same onSelectCarType, so both behave as one control.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_belong_key_icon, "method 'onSelectCarType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSelectCarType();
        }
      });
    // The cancel button invokes cannel with no view argument. It is still required, so the layout
    // must contain dialog_cancel_btn even when no dialog is shown.
    view = finder.findRequiredView(source, R.id.dialog_cancel_btn, "method 'cannel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cannel();
        }
      });
    // The 31 buttons widget_belong_01 through widget_belong_31 all feed onCarBelongClick. That
    // handler receives the pressed Button, so it can read the button's label or ID to pick a
    // region. None of them is stored in a field.
    view = finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // castParam turns the plain View into a Button. If a widget_belong view in the layout is
          // not a Button, it throws an IllegalStateException naming parameter 0 of doClick and
          // parameter 0 of onCarBelongClick, and this happens only at click time, not during
          // inject.
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // This is the same wiring as widget_belong_01. Every button from here through widget_belong_31
    // is handled identically and is told apart only inside onCarBelongClick.
    view = finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // Buttons 12 onward follow the same pattern. Any button missing from the layout still fails
    // inject, because every ID here goes through findRequiredView.
    view = finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // Button 25 feeds the same handler, so its debounce shares the global flag with the photo
    // slots and the clear icons.
    view = finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // widget_belong_31 is the last belong button. Adding a 32nd needs both a layout ID and a
    // matching block here.
    view = finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // The submit button also goes to onClick(View), so onClick must tell it apart by the
    // accident_photo_upload_submit ID.
    view = finder.findRequiredView(source, R.id.accident_photo_upload_submit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title bar's left button calls goback with no argument. This is the last lookup, so a
    // missing ibtn_title_left fails only after every earlier field has been set.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goback();
        }
      });
  }

  /**
   * This method sets each view field that inject assigned back to null, in the same order, and
   * touches nothing else. The listeners set in inject remain on the views. Views bound only for
   * clicks, such as the belong buttons, the icon, cancel, submit and back, have no field to clear.
   */
  @Override public void reset(T target) {
    // After reset, any activity code that reads these fields sees null. Run it only after the
    // activity has stopped using its views.
    target.topHeadTitile = null;
    target.imgUpload0 = null;
    target.imgUpload1 = null;
    target.imgUpload2 = null;
    target.locationTextView = null;
    target.locationImageView = null;
    target.tvgettingLoacation = null;
    target.locationProgress = null;
    target.spIllegal = null;
    target.tvSafetips = null;
    // This clears the plain View binding too, even though inject assigned it without a cast.
    target.layoutSelectBelongKeyDetail = null;
    target.et_add_vehicle_num = null;
    target.tv_add_vehicle_belong_key = null;
    target.etName = null;
    target.etPhone = null;
    target.etIllegalTime = null;
    target.tvStreet = null;
    target.spCountry = null;
    target.layout_add_vehicle_type = null;
    target.tv_add_vehicle_num_type = null;
    target.ivClear1 = null;
    target.ivClear2 = null;
    target.ivClear3 = null;
    // tvDescription is the last of the 24 fields. A field added in inject needs a matching null
    // assignment here, or reset will leave it pointing at the old view.
    target.tvDescription = null;
  }
}
