/*
 * Binds the views and click handlers of GuideFixDutyResultNormalActivity for ButterKnife.
 * ButterKnife finds this class by the activity's name plus the $$ViewInjector suffix when
 * ButterKnife.inject(this) runs. inject looks up each view by resource id in the source, casts it
 * to TextView and writes it into the activity's package-visible field. It then attaches click
 * listeners to three buttons that forward to methods on the activity, and reset later sets the
 * same fields back to null. The ids and field names here must match the activity's @InjectView and
 * @OnClick annotations and the layout; a mismatch shows up only at runtime.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * T is bounded by the activity, so the same injector also serves its subclasses. Every field and
 * method it touches must be non-private and reachable from this package.
 */
public class GuideFixDutyResultNormalActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.GuideFixDutyResultNormalActivity> implements ButterKnife.Injector<T> {
  /**
   * Lookups run in declaration order and stop at the first failure. findRequiredView throws when
   * an id is absent from source, and castView throws when the view found is not a TextView. So a
   * missing view fails during onCreate rather than leaving a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The title view is bound first; the activity sets its text right after injection.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    // Each binding passes the id and the label twice, once to find the view and once to cast it,
    // so either error message names the field.
    target.guideFixDutyResultNormalAgreeMineName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_mine_name, "field 'guideFixDutyResultNormalAgreeMineName'"), R.id.guide_fix_duty_result_normal_agree_mine_name, "field 'guideFixDutyResultNormalAgreeMineName'");
    target.guideFixDutyResultNormalAgreeMinePhoneNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_mine_phone_num, "field 'guideFixDutyResultNormalAgreeMinePhoneNum'"), R.id.guide_fix_duty_result_normal_agree_mine_phone_num, "field 'guideFixDutyResultNormalAgreeMinePhoneNum'");
    target.guideFixDutyResultNormalAgreeMineDriverLisenceNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_mine_driver_lisence_num, "field 'guideFixDutyResultNormalAgreeMineDriverLisenceNum'"), R.id.guide_fix_duty_result_normal_agree_mine_driver_lisence_num, "field 'guideFixDutyResultNormalAgreeMineDriverLisenceNum'");
    target.guideFixDutyResultNormalAgreeMinePaiNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_mine_pai_num, "field 'guideFixDutyResultNormalAgreeMinePaiNum'"), R.id.guide_fix_duty_result_normal_agree_mine_pai_num, "field 'guideFixDutyResultNormalAgreeMinePaiNum'");
    target.guideFixDutyResultNormalAgreeMineInsurance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_mine_insurance, "field 'guideFixDutyResultNormalAgreeMineInsurance'"), R.id.guide_fix_duty_result_normal_agree_mine_insurance, "field 'guideFixDutyResultNormalAgreeMineInsurance'");
    target.guideFixDutyResultNormalAgreeMinePart1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_mine_part1, "field 'guideFixDutyResultNormalAgreeMinePart1'"), R.id.guide_fix_duty_result_normal_agree_mine_part1, "field 'guideFixDutyResultNormalAgreeMinePart1'");
    target.guideFixDutyResultNormalAgreeMinePart2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_mine_part2, "field 'guideFixDutyResultNormalAgreeMinePart2'"), R.id.guide_fix_duty_result_normal_agree_mine_part2, "field 'guideFixDutyResultNormalAgreeMinePart2'");
    target.guideFixDutyResultNormalAgreeMinePart3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_mine_part3, "field 'guideFixDutyResultNormalAgreeMinePart3'"), R.id.guide_fix_duty_result_normal_agree_mine_part3, "field 'guideFixDutyResultNormalAgreeMinePart3'");
    target.guideFixDutyResultNormalAgreeMinePart4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_mine_part4, "field 'guideFixDutyResultNormalAgreeMinePart4'"), R.id.guide_fix_duty_result_normal_agree_mine_part4, "field 'guideFixDutyResultNormalAgreeMinePart4'");
    target.guideFixDutyResultNormalAgreeMineType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_mine_type, "field 'guideFixDutyResultNormalAgreeMineType'"), R.id.guide_fix_duty_result_normal_agree_mine_type, "field 'guideFixDutyResultNormalAgreeMineType'");
    // The fields from here to AgreeToType mirror the AgreeMine group one to one for the other
    // party, and reset clears them in the same order.
    target.guideFixDutyResultNormalAgreeToName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_to_name, "field 'guideFixDutyResultNormalAgreeToName'"), R.id.guide_fix_duty_result_normal_agree_to_name, "field 'guideFixDutyResultNormalAgreeToName'");
    target.guideFixDutyResultNormalAgreeToPhoneNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_to_phone_num, "field 'guideFixDutyResultNormalAgreeToPhoneNum'"), R.id.guide_fix_duty_result_normal_agree_to_phone_num, "field 'guideFixDutyResultNormalAgreeToPhoneNum'");
    target.guideFixDutyResultNormalAgreeToDriverLisenceNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_to_driver_lisence_num, "field 'guideFixDutyResultNormalAgreeToDriverLisenceNum'"), R.id.guide_fix_duty_result_normal_agree_to_driver_lisence_num, "field 'guideFixDutyResultNormalAgreeToDriverLisenceNum'");
    target.guideFixDutyResultNormalAgreeToPaiNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_to_pai_num, "field 'guideFixDutyResultNormalAgreeToPaiNum'"), R.id.guide_fix_duty_result_normal_agree_to_pai_num, "field 'guideFixDutyResultNormalAgreeToPaiNum'");
    target.guideFixDutyResultNormalAgreeToInsurance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_to_insurance, "field 'guideFixDutyResultNormalAgreeToInsurance'"), R.id.guide_fix_duty_result_normal_agree_to_insurance, "field 'guideFixDutyResultNormalAgreeToInsurance'");
    target.guideFixDutyResultNormalAgreeToPart1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_to_part1, "field 'guideFixDutyResultNormalAgreeToPart1'"), R.id.guide_fix_duty_result_normal_agree_to_part1, "field 'guideFixDutyResultNormalAgreeToPart1'");
    target.guideFixDutyResultNormalAgreeToPart2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_to_part2, "field 'guideFixDutyResultNormalAgreeToPart2'"), R.id.guide_fix_duty_result_normal_agree_to_part2, "field 'guideFixDutyResultNormalAgreeToPart2'");
    target.guideFixDutyResultNormalAgreeToPart3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_to_part3, "field 'guideFixDutyResultNormalAgreeToPart3'"), R.id.guide_fix_duty_result_normal_agree_to_part3, "field 'guideFixDutyResultNormalAgreeToPart3'");
    target.guideFixDutyResultNormalAgreeToPart4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_to_part4, "field 'guideFixDutyResultNormalAgreeToPart4'"), R.id.guide_fix_duty_result_normal_agree_to_part4, "field 'guideFixDutyResultNormalAgreeToPart4'");
    target.guideFixDutyResultNormalAgreeToType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guide_fix_duty_result_normal_agree_to_type, "field 'guideFixDutyResultNormalAgreeToType'"), R.id.guide_fix_duty_result_normal_agree_to_type, "field 'guideFixDutyResultNormalAgreeToType'");
    // One local reference is reused for the three buttons because only the listener is needed
    // after each lookup. These views are not stored on the target.
    View view;
    // The title-bar back button is required like the text fields, so a layout without
    // ibtn_title_left makes inject throw.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onGoBack'");
    // DebouncingOnClickListener ignores further clicks on debounced views until a runnable posted
    // after the accepted click has run. A fast double tap therefore reaches onGoBack once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          // target is captured as final, so this listener keeps a reference to the activity for as
          // long as the button holds it. reset does not remove the listener.
          target.onGoBack();
        }
      });
    // The button whose id ends in nodispute is wired to ondispute, which opens
    // GuideFixDutyResultNotRecognizedActivity.
    view = finder.findRequiredView(source, R.id.btn_guide_fix_dute_result_normal_nodispute, "method 'ondispute'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.ondispute();
        }
      });
    // The button whose id ends in _dispute is wired to onNoDispute, which saves both duty results
    // and opens InformationConfirmActivity.
    view = finder.findRequiredView(source, R.id.btn_guide_fix_dute_result_normal_dispute, "method 'onNoDispute'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.onNoDispute();
        }
      });
  }

  /**
   * Sets every view field that inject assigned back to null, in the same order. The click
   * listeners attached in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.guideFixDutyResultNormalAgreeMineName = null;
    target.guideFixDutyResultNormalAgreeMinePhoneNum = null;
    target.guideFixDutyResultNormalAgreeMineDriverLisenceNum = null;
    target.guideFixDutyResultNormalAgreeMinePaiNum = null;
    target.guideFixDutyResultNormalAgreeMineInsurance = null;
    target.guideFixDutyResultNormalAgreeMinePart1 = null;
    target.guideFixDutyResultNormalAgreeMinePart2 = null;
    target.guideFixDutyResultNormalAgreeMinePart3 = null;
    target.guideFixDutyResultNormalAgreeMinePart4 = null;
    target.guideFixDutyResultNormalAgreeMineType = null;
    target.guideFixDutyResultNormalAgreeToName = null;
    target.guideFixDutyResultNormalAgreeToPhoneNum = null;
    target.guideFixDutyResultNormalAgreeToDriverLisenceNum = null;
    target.guideFixDutyResultNormalAgreeToPaiNum = null;
    target.guideFixDutyResultNormalAgreeToInsurance = null;
    target.guideFixDutyResultNormalAgreeToPart1 = null;
    target.guideFixDutyResultNormalAgreeToPart2 = null;
    target.guideFixDutyResultNormalAgreeToPart3 = null;
    target.guideFixDutyResultNormalAgreeToPart4 = null;
    target.guideFixDutyResultNormalAgreeToType = null;
  }
}
