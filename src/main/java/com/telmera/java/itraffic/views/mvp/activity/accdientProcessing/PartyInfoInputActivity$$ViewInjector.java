/*
 * Binds the party-information screen's widgets to PartyInfoInputActivity. inject looks up each
 * view by resource id in source, stores it in the matching activity field and, for clickable
 * views, attaches a listener that forwards to an activity method. All 31 province buttons go to
 * the same onCarBelongClick, which receives the clicked Button. The plate-area, insurer,
 * break-part, backdrop, next and back views call their own no-argument handlers. reset clears the
 * 48 view fields set here. inject must run after the activity's content view exists, because every
 * lookup is required and fails otherwise.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * Typed on PartyInfoInputActivity or a subclass so that inject and reset can write the activity's
 * fields directly. Those fields therefore cannot be private, and this class must stay in the
 * activity's package.
 */
public class PartyInfoInputActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.PartyInfoInputActivity>
  implements ButterKnife.Injector<T>
{

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each block reassigns it before attaching a listener,
    // so each listener belongs to the view found just above it.
    View view;
    // Widgets
    view = finder.findRequiredView(source, R.id.widget_belong_01, "field 'widgetBelong01' and method 'onCarBelongClick'");
    // castView checks that the found view fits the field's declared type, Button here. A different
    // widget under this id fails with the same description instead of causing a ClassCastException
    // later in the activity.
    target.widgetBelong01 = finder.castView(view, R.id.widget_belong_01, "field 'widgetBelong01'");
    // DebouncingOnClickListener shares one gate across all such listeners. After a click it drops
    // further clicks until the re-enable it posts to the view runs on the main thread, so two
    // quick taps on different province buttons deliver only the first.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // doClick is reached only when the debounce gate was open; the library's onClick closes
        // the gate and posts the re-enable before calling this.
        @Override
        public void doClick(View v) {
          // castParam converts the clicked View into the Button that onCarBelongClick takes as its
          // parameter 0. The activity then reads that button's text and tag to learn which
          // province was chosen.
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    // Buttons 02 to 31 repeat the block above with their own id and field. Because they share one
    // handler, adding or removing a province button means changing the id list here, the @OnClick
    // list on onCarBelongClick and the fields cleared in reset together.
    view = finder.findRequiredView(source, R.id.widget_belong_02, "field 'widgetBelong02' and method 'onCarBelongClick'");
    target.widgetBelong02 = finder.castView(view, R.id.widget_belong_02, "field 'widgetBelong02'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_03, "field 'widgetBelong03' and method 'onCarBelongClick'");
    target.widgetBelong03 = finder.castView(view, R.id.widget_belong_03, "field 'widgetBelong03'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_04, "field 'widgetBelong04' and method 'onCarBelongClick'");
    target.widgetBelong04 = finder.castView(view, R.id.widget_belong_04, "field 'widgetBelong04'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_05, "field 'widgetBelong05' and method 'onCarBelongClick'");
    target.widgetBelong05 = finder.castView(view, R.id.widget_belong_05, "field 'widgetBelong05'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_06, "field 'widgetBelong06' and method 'onCarBelongClick'");
    target.widgetBelong06 = finder.castView(view, R.id.widget_belong_06, "field 'widgetBelong06'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_07, "field 'widgetBelong07' and method 'onCarBelongClick'");
    target.widgetBelong07 = finder.castView(view, R.id.widget_belong_07, "field 'widgetBelong07'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_08, "field 'widgetBelong08' and method 'onCarBelongClick'");
    target.widgetBelong08 = finder.castView(view, R.id.widget_belong_08, "field 'widgetBelong08'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_09, "field 'widgetBelong09' and method 'onCarBelongClick'");
    target.widgetBelong09 = finder.castView(view, R.id.widget_belong_09, "field 'widgetBelong09'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_10, "field 'widgetBelong10' and method 'onCarBelongClick'");
    target.widgetBelong10 = finder.castView(view, R.id.widget_belong_10, "field 'widgetBelong10'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_11, "field 'widgetBelong11' and method 'onCarBelongClick'");
    target.widgetBelong11 = finder.castView(view, R.id.widget_belong_11, "field 'widgetBelong11'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_12, "field 'widgetBelong12' and method 'onCarBelongClick'");
    target.widgetBelong12 = finder.castView(view, R.id.widget_belong_12, "field 'widgetBelong12'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_13, "field 'widgetBelong13' and method 'onCarBelongClick'");
    target.widgetBelong13 = finder.castView(view, R.id.widget_belong_13, "field 'widgetBelong13'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_14, "field 'widgetBelong14' and method 'onCarBelongClick'");
    target.widgetBelong14 = finder.castView(view, R.id.widget_belong_14, "field 'widgetBelong14'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_15, "field 'widgetBelong15' and method 'onCarBelongClick'");
    target.widgetBelong15 = finder.castView(view, R.id.widget_belong_15, "field 'widgetBelong15'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    // The blocks do not depend on each other. Their order matters only in that the first missing
    // or mistyped id aborts inject, which leaves every later field unset.
    view = finder.findRequiredView(source, R.id.widget_belong_16, "field 'widgetBelong16' and method 'onCarBelongClick'");
    target.widgetBelong16 = finder.castView(view, R.id.widget_belong_16, "field 'widgetBelong16'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_17, "field 'widgetBelong17' and method 'onCarBelongClick'");
    target.widgetBelong17 = finder.castView(view, R.id.widget_belong_17, "field 'widgetBelong17'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_18, "field 'widgetBelong18' and method 'onCarBelongClick'");
    target.widgetBelong18 = finder.castView(view, R.id.widget_belong_18, "field 'widgetBelong18'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_19, "field 'widgetBelong19' and method 'onCarBelongClick'");
    target.widgetBelong19 = finder.castView(view, R.id.widget_belong_19, "field 'widgetBelong19'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_20, "field 'widgetBelong20' and method 'onCarBelongClick'");
    target.widgetBelong20 = finder.castView(view, R.id.widget_belong_20, "field 'widgetBelong20'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_21, "field 'widgetBelong21' and method 'onCarBelongClick'");
    target.widgetBelong21 = finder.castView(view, R.id.widget_belong_21, "field 'widgetBelong21'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_22, "field 'widgetBelong22' and method 'onCarBelongClick'");
    target.widgetBelong22 = finder.castView(view, R.id.widget_belong_22, "field 'widgetBelong22'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_23, "field 'widgetBelong23' and method 'onCarBelongClick'");
    target.widgetBelong23 = finder.castView(view, R.id.widget_belong_23, "field 'widgetBelong23'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_24, "field 'widgetBelong24' and method 'onCarBelongClick'");
    target.widgetBelong24 = finder.castView(view, R.id.widget_belong_24, "field 'widgetBelong24'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_25, "field 'widgetBelong25' and method 'onCarBelongClick'");
    target.widgetBelong25 = finder.castView(view, R.id.widget_belong_25, "field 'widgetBelong25'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_26, "field 'widgetBelong26' and method 'onCarBelongClick'");
    target.widgetBelong26 = finder.castView(view, R.id.widget_belong_26, "field 'widgetBelong26'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_27, "field 'widgetBelong27' and method 'onCarBelongClick'");
    target.widgetBelong27 = finder.castView(view, R.id.widget_belong_27, "field 'widgetBelong27'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_28, "field 'widgetBelong28' and method 'onCarBelongClick'");
    target.widgetBelong28 = finder.castView(view, R.id.widget_belong_28, "field 'widgetBelong28'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_29, "field 'widgetBelong29' and method 'onCarBelongClick'");
    target.widgetBelong29 = finder.castView(view, R.id.widget_belong_29, "field 'widgetBelong29'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_30, "field 'widgetBelong30' and method 'onCarBelongClick'");
    target.widgetBelong30 = finder.castView(view, R.id.widget_belong_30, "field 'widgetBelong30'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    // Button 31 is the last province button. The activity's initViews fills list indices 0 to 30,
    // one per button from 01 to 31.
    view = finder.findRequiredView(source, R.id.widget_belong_31, "field 'widgetBelong31' and method 'onCarBelongClick'");
    target.widgetBelong31 = finder.castView(view, R.id.widget_belong_31, "field 'widgetBelong31'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    // The title TextView gets no listener; the activity only sets its text once, in initViews.
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    // castView takes its target type from the field it is assigned to. Changing a field's declared
    // type in the activity therefore changes the check done here.
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    // The own party's name, phone and licence fields are plain EditTexts with no click binding.
    // The activity reads their text only when the next button triggers collectInputs. The phone
    // field's focus-loss check is added by the activity itself, not here.
    view = finder.findRequiredView(source, R.id.mine_name, "field 'etMineName'");
    target.etMineName = finder.castView(view, R.id.mine_name, "field 'etMineName'");
    view = finder.findRequiredView(source, R.id.mine_phone_num, "field 'etMinePhoneNum'");
    target.etMinePhoneNum = finder.castView(view, R.id.mine_phone_num, "field 'etMinePhoneNum'");
    view = finder.findRequiredView(source, R.id.mine_driver_license_num, "field 'etMineDriverLicenseNum'");
    target.etMineDriverLicenseNum = finder.castView(view, R.id.mine_driver_license_num, "field 'etMineDriverLicenseNum'");
    // Although the id ends in edittext, the cast here targets the field's declared type, a
    // TextView. A click on it opens the province panel for the own side instead of taking typed
    // input.
    view = finder.findRequiredView(source, R.id.party_info_input_pai_area_edittext, "field 'etMinePaiArea' and method 'showMinePaiAreaView'");
    target.etMinePaiArea = finder.castView(view, R.id.party_info_input_pai_area_edittext, "field 'etMinePaiArea'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The handler takes no argument, so unlike the province buttons it needs no castParam.
          target.showMinePaiAreaView();
        }
      });
    // The plate number is typed directly, so only the field is bound.
    view = finder.findRequiredView(source, R.id.mine_pai_num, "field 'etMinePaiNum'");
    target.etMinePaiNum = finder.castView(view, R.id.mine_pai_num, "field 'etMinePaiNum'");
    // The insurer and break-part views are display-only TextViews. Their clicks start picker
    // screens, and the activity writes the returned results back into these same fields.
    view = finder.findRequiredView(source, R.id.mine_insurer, "field 'etMineInsurer' and method 'showMineInsurerView'");
    target.etMineInsurer = finder.castView(view, R.id.mine_insurer, "field 'etMineInsurer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.showMineInsurerView();
        }
      });
    view = finder.findRequiredView(source, R.id.mine_break_part, "field 'etMineBreakPart' and method 'showMineCarBreakView'");
    target.etMineBreakPart = finder.castView(view, R.id.mine_break_part, "field 'etMineBreakPart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.showMineCarBreakView();
        }
      });
    // The opposite party's views repeat the own party's seven in the same order and with the same
    // kinds of bindings, each under an id prefixed with opposite.
    view = finder.findRequiredView(source, R.id.opposite_name, "field 'etOppositeName'");
    target.etOppositeName = finder.castView(view, R.id.opposite_name, "field 'etOppositeName'");
    view = finder.findRequiredView(source, R.id.opposite_phone_num, "field 'etOppositePhoneNum'");
    target.etOppositePhoneNum = finder.castView(view, R.id.opposite_phone_num, "field 'etOppositePhoneNum'");
    view = finder.findRequiredView(source, R.id.opposite_driver_license_num, "field 'etOppositeDriverLicenseNum'");
    target.etOppositeDriverLicenseNum = finder.castView(view, R.id.opposite_driver_license_num, "field 'etOppositeDriverLicenseNum'");
    // This click sets the activity's current key to the opposite side before showing the shared
    // province panel. That is how one set of 31 buttons serves both parties.
    view = finder.findRequiredView(source, R.id.opposite_party_info_input_pai_area_edittext, "field 'etOppositePaiArea' and method 'showOppositePaiAreaView'");
    target.etOppositePaiArea = finder.castView(view, R.id.opposite_party_info_input_pai_area_edittext, "field 'etOppositePaiArea'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.showOppositePaiAreaView();
        }
      });
    view = finder.findRequiredView(source, R.id.opposite_pai_num, "field 'etOppositePaiNum'");
    target.etOppositePaiNum = finder.castView(view, R.id.opposite_pai_num, "field 'etOppositePaiNum'");
    // The handler is separate from the own insurer view's, so the activity can start the picker
    // with a different request code and send the result to the other field.
    view = finder.findRequiredView(source, R.id.opposite_insurer, "field 'etOppositeInsurer' and method 'showOppositeInsurerView'");
    target.etOppositeInsurer = finder.castView(view, R.id.opposite_insurer, "field 'etOppositeInsurer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.showOppositeInsurerView();
        }
      });
    view = finder.findRequiredView(source, R.id.opposite_break_part, "field 'etOppositeBreakPart' and method 'showOppositeCarBreakView'");
    target.etOppositeBreakPart = finder.castView(view, R.id.opposite_break_part, "field 'etOppositeBreakPart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.showOppositeCarBreakView();
        }
      });
    // The backdrop is stored without castView because its field is a plain View. Clicking it hides
    // the panel and clears the current side key without choosing a province.
    view = finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail' and method 'layoutSelectBelongKeyDetailOnClick'");
    target.layoutSelectBelongKeyDetail = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.layoutSelectBelongKeyDetailOnClick();
        }
      });
    // The next button is bound both as a field and to onGoNext, which collects, checks and saves
    // the inputs and then moves on.
    view = finder.findRequiredView(source, R.id.party_info_input_next_btn, "field 'nextBtn' and method 'onGoNext'");
    target.nextBtn = finder.castView(view, R.id.party_info_input_next_btn, "field 'nextBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onGoNext();
        }
      });
    // The back button has no field, yet its lookup is still required. A layout lacking
    // ibtn_title_left therefore makes inject fail even though nothing stores the view.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onGoBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // onGoBack only calls finish, so the shared debounce gate is what stops a double tap
          // from reaching it twice in one frame.
          target.onGoBack();
        }
      });
  }

  /**
   * Nulls every field that inject assigned: 31 province buttons plus 17 other views. The click
   * listeners attached in inject stay on the views. The back button needs no line here because it
   * was never stored.
   */
  @Override public void reset(T target) {
    target.widgetBelong01 = null;
    target.widgetBelong02 = null;
    target.widgetBelong03 = null;
    target.widgetBelong04 = null;
    target.widgetBelong05 = null;
    target.widgetBelong06 = null;
    target.widgetBelong07 = null;
    target.widgetBelong08 = null;
    target.widgetBelong09 = null;
    target.widgetBelong10 = null;
    target.widgetBelong11 = null;
    target.widgetBelong12 = null;
    target.widgetBelong13 = null;
    target.widgetBelong14 = null;
    target.widgetBelong15 = null;
    target.widgetBelong16 = null;
    target.widgetBelong17 = null;
    target.widgetBelong18 = null;
    target.widgetBelong19 = null;
    target.widgetBelong20 = null;
    target.widgetBelong21 = null;
    target.widgetBelong22 = null;
    target.widgetBelong23 = null;
    target.widgetBelong24 = null;
    target.widgetBelong25 = null;
    target.widgetBelong26 = null;
    target.widgetBelong27 = null;
    target.widgetBelong28 = null;
    target.widgetBelong29 = null;
    target.widgetBelong30 = null;
    target.widgetBelong31 = null;
    // tvTitle and the 14 party views are cleared in the same order inject bound them.
    target.tvTitle = null;
    target.etMineName = null;
    target.etMinePhoneNum = null;
    target.etMineDriverLicenseNum = null;
    target.etMinePaiArea = null;
    target.etMinePaiNum = null;
    target.etMineInsurer = null;
    target.etMineBreakPart = null;
    target.etOppositeName = null;
    target.etOppositePhoneNum = null;
    target.etOppositeDriverLicenseNum = null;
    target.etOppositePaiArea = null;
    target.etOppositePaiNum = null;
    target.etOppositeInsurer = null;
    target.etOppositeBreakPart = null;
    target.layoutSelectBelongKeyDetail = null;
    // nextBtn is the last field cleared. Any field added to inject needs a matching line here so
    // that the activity drops its reference.
    target.nextBtn = null;
  }
}
