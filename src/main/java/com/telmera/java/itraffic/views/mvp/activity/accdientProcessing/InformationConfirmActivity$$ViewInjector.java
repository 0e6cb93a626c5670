/*
 * Binds every widget and click handler of InformationConfirmActivity to views found through a
 * ButterKnife Finder. inject must run after the activity's layout is set, because it looks each id
 * up once and writes the result straight into the activity's package-visible fields. Four click
 * handlers forward to the activity's own methods. reset only nulls the fields it wrote and leaves
 * the click listeners in place. Both methods work directly on the activity's state, so adding or
 * renaming a field in the activity means changing both methods here.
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
 * The type bound lets inject and reset reach the activity's package-private fields and public
 * click methods with no reflection.
 */
public class InformationConfirmActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.InformationConfirmActivity> implements ButterKnife.Injector<T> {
  /**
   * Each line follows the same two-step pattern. findRequiredView throws if the id is missing from
   * the layout, and the quoted description is used in that error message. castView then checks the
   * widget type and throws if it doesn't match. The order of these lines matters only in that the
   * first failure stops all later bindings.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // 其他控件的赋值，针对控件只执行一次findviewById，之后调用空间直接使用成员变量即可
    target.etInformationConfirmYanzhengma1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_information_confirm_yanzhengma1, "field 'etInformationConfirmYanzhengma1'"), R.id.et_information_confirm_yanzhengma1, "field 'etInformationConfirmYanzhengma1'");
    target.etInformationConfirmYanzhengma2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_information_confirm_yanzhengma2, "field 'etInformationConfirmYanzhengma2'"), R.id.et_information_confirm_yanzhengma2, "field 'etInformationConfirmYanzhengma2'");
    // The title bar text view is bound here so that initViews in the activity can set its caption.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    // These three header views are filled by bindAccidentInfo from the stored accident record.
    target.tv_accident_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_time, "field 'tv_accident_time'"), R.id.accident_time, "field 'tv_accident_time'");
    target.tv_accident_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_address, "field 'tv_accident_address'"), R.id.accident_address, "field 'tv_accident_address'");
    target.tv_accident_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_type, "field 'tv_accident_type'"), R.id.accident_type, "field 'tv_accident_type'");
    // This block holds the "mine" party's views; the later "to" block repeats the same shape for
    // the other party.
    target.tv_mine_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_mine_name, "field 'tv_mine_name'"), R.id.accident_mine_name, "field 'tv_mine_name'");
    target.tv_mine_phone_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_mine_phone_num, "field 'tv_mine_phone_num'"), R.id.accident_mine_phone_num, "field 'tv_mine_phone_num'");
    target.tv_mine_driver_lisence_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_mine_driver_lisence_num, "field 'tv_mine_driver_lisence_num'"), R.id.accident_mine_driver_lisence_num, "field 'tv_mine_driver_lisence_num'");
    target.tv_mine_pai_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_mine_pai_num, "field 'tv_mine_pai_num'"), R.id.accident_mine_pai_num, "field 'tv_mine_pai_num'");
    target.tv_mine_insurance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_mine_insurance, "field 'tv_mine_insurance'"), R.id.accident_mine_insurance, "field 'tv_mine_insurance'");
    // The four part views are only filled and made visible by the activity for as many
    // collision-site entries as exist, up to four.
    target.tv_mine_part1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_mine_part1, "field 'tv_mine_part1'"), R.id.accident_mine_part1, "field 'tv_mine_part1'");
    target.tv_mine_part2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_mine_part2, "field 'tv_mine_part2'"), R.id.accident_mine_part2, "field 'tv_mine_part2'");
    target.tv_mine_part3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_mine_part3, "field 'tv_mine_part3'"), R.id.accident_mine_part3, "field 'tv_mine_part3'");
    target.tv_mine_part4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_mine_part4, "field 'tv_mine_part4'"), R.id.accident_mine_part4, "field 'tv_mine_part4'");
    target.tv_mine_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_mine_type, "field 'tv_mine_type'"), R.id.accident_mine_type, "field 'tv_mine_type'");
    target.tv_to_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_to_name, "field 'tv_to_name'"), R.id.accident_to_name, "field 'tv_to_name'");
    target.tv_to_phone_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_to_phone_num, "field 'tv_to_phone_num'"), R.id.accident_to_phone_num, "field 'tv_to_phone_num'");
    target.tv_to_driver_lisence_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_to_driver_lisence_num, "field 'tv_to_driver_lisence_num'"), R.id.accident_to_driver_lisence_num, "field 'tv_to_driver_lisence_num'");
    target.tv_to_pai_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_to_pai_num, "field 'tv_to_pai_num'"), R.id.accident_to_pai_num, "field 'tv_to_pai_num'");
    target.tv_to_insurance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_to_insurance, "field 'tv_to_insurance'"), R.id.accident_to_insurance, "field 'tv_to_insurance'");
    target.tv_to_part1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_to_part1, "field 'tv_to_part1'"), R.id.accident_to_part1, "field 'tv_to_part1'");
    target.tv_to_part2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_to_part2, "field 'tv_to_part2'"), R.id.accident_to_part2, "field 'tv_to_part2'");
    target.tv_to_part3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_to_part3, "field 'tv_to_part3'"), R.id.accident_to_part3, "field 'tv_to_part3'");
    target.tv_to_part4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_to_part4, "field 'tv_to_part4'"), R.id.accident_to_part4, "field 'tv_to_part4'");
    target.tv_to_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accident_to_type, "field 'tv_to_type'"), R.id.accident_to_type, "field 'tv_to_type'");
    // The view is kept in a local so the same lookup serves both the field assignment and the
    // listener. The description names both uses, so a missing id reports both.
    View mineCodeButton = (View) finder.findRequiredView(source, R.id.btn_information_confirm_hqyzm1, "field 'btnInformationConfirmHqyzm1' and method 'onInformationConfirmHqyzmA'");
    target.btnInformationConfirmHqyzm1 = (Button) finder.castView(mineCodeButton, R.id.btn_information_confirm_hqyzm1, "field 'btnInformationConfirmHqyzm1'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a double
    // tap does not request two codes at once.
    mineCodeButton.setOnClickListener(
      new DebouncingOnClickListener() {
        // target is final so the anonymous listener can capture it. The click forwards with no
        // argument, which means the activity reads the phone number itself.
        @Override public void doClick(View p0) {
            target.onInformationConfirmHqyzmA();
        }
      });
    View toCodeButton = (View) finder.findRequiredView(source, R.id.btn_information_confirm_hqyzm2, "field 'btnInformationConfirmHqyzm2' and method 'onInformationConfirmHqyzmB'");
    target.btnInformationConfirmHqyzm2 = (Button) finder.castView(toCodeButton, R.id.btn_information_confirm_hqyzm2, "field 'btnInformationConfirmHqyzm2'");
    toCodeButton.setOnClickListener(
      new DebouncingOnClickListener() {
        // This listener mirrors the one above for the other party's code button.
        @Override public void doClick(View p0) {
            target.onInformationConfirmHqyzmB();
        }
      });
    ((View) finder.findRequiredView(source, R.id.btn_information_confirm, "method 'onInformationConfirm'")).setOnClickListener(
      new DebouncingOnClickListener() {
        // The confirm button has no field. Only its listener is registered, so reset has nothing
        // to clear for it.
        @Override public void doClick(View p0) {
            target.onInformationConfirm();
        }
      });
    ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onGoBack'")).setOnClickListener(
      new DebouncingOnClickListener() {
        // The title bar's left button closes the screen through the activity's onGoBack.
        @Override public void doClick(View p0) {
            target.onGoBack();
        }
      });
  }

  /**
   * reset clears the same fields inject assigned, in the same order. The listeners set in inject
   * are not removed here.
   */
  @Override public void reset(T target) {
    target.etInformationConfirmYanzhengma1 = null;
    target.etInformationConfirmYanzhengma2 = null;
    target.tvTitle = null;
    target.tv_accident_time = null;
    target.tv_accident_address = null;
    target.tv_accident_type = null;
    target.tv_mine_name = null;
    target.tv_mine_phone_num = null;
    target.tv_mine_driver_lisence_num = null;
    target.tv_mine_pai_num = null;
    target.tv_mine_insurance = null;
    target.tv_mine_part1 = null;
    target.tv_mine_part2 = null;
    target.tv_mine_part3 = null;
    target.tv_mine_part4 = null;
    target.tv_mine_type = null;
    target.tv_to_name = null;
    target.tv_to_phone_num = null;
    target.tv_to_driver_lisence_num = null;
    target.tv_to_pai_num = null;
    target.tv_to_insurance = null;
    target.tv_to_part1 = null;
    target.tv_to_part2 = null;
    target.tv_to_part3 = null;
    target.tv_to_part4 = null;
    target.tv_to_type = null;
    // The two code buttons are cleared last, matching their order in inject.
    target.btnInformationConfirmHqyzm1 = null;
    target.btnInformationConfirmHqyzm2 = null;
  }
}
