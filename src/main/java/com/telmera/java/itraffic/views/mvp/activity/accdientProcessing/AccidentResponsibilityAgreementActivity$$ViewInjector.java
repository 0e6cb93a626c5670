/*
 * Binds the agreement screen's views and click handlers into an
 * AccidentResponsibilityAgreementActivity. inject looks up each view by numeric resource id in
 * source, casts it to TextView and assigns it to the matching field. It then attaches debounced
 * click listeners that call onAccidentConfirm and onGoBack. reset clears the 25 view fields again,
 * so inject must run before those fields are read.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Sits in the activity's package because the fields it assigns have package access; the type
 * parameter lets the same binding serve subclasses of the activity.
 */
public class AccidentResponsibilityAgreementActivity$$ViewInjector<T extends AccidentResponsibilityAgreementActivity>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // Each line does a required lookup, so a layout lacking one of these ids fails during inject
    // with the quoted field name in the message instead of leaving a null field. castView repeats
    // the id and name for a wrong-type error.
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755144, "field 'tvTitle'"), 2131755144, "field 'tvTitle'"));
    // The fields up to tv_accident_type take the accident's own data, the tv_mine_ group the own
    // party and the tv_to_ group the other party.
    target.tv_accident_num = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755356, "field 'tv_accident_num'"), 2131755356, "field 'tv_accident_num'"));
    target.tv_accident_time = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755357, "field 'tv_accident_time'"), 2131755357, "field 'tv_accident_time'"));
    target.tv_accident_address = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755359, "field 'tv_accident_address'"), 2131755359, "field 'tv_accident_address'"));
    target.tv_accident_type = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755360, "field 'tv_accident_type'"), 2131755360, "field 'tv_accident_type'"));
    target.tv_mine_name = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755364, "field 'tv_mine_name'"), 2131755364, "field 'tv_mine_name'"));
    target.tv_mine_phone_num = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755366, "field 'tv_mine_phone_num'"), 2131755366, "field 'tv_mine_phone_num'"));
    target.tv_mine_driver_lisence_num = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755367, "field 'tv_mine_driver_lisence_num'"), 2131755367, "field 'tv_mine_driver_lisence_num'"));
    target.tv_mine_pai_num = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755369, "field 'tv_mine_pai_num'"), 2131755369, "field 'tv_mine_pai_num'"));
    target.tv_mine_insurance = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755371, "field 'tv_mine_insurance'"), 2131755371, "field 'tv_mine_insurance'"));
    target.tv_mine_part1 = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755373, "field 'tv_mine_part1'"), 2131755373, "field 'tv_mine_part1'"));
    target.tv_mine_part2 = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755374, "field 'tv_mine_part2'"), 2131755374, "field 'tv_mine_part2'"));
    target.tv_mine_part3 = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755375, "field 'tv_mine_part3'"), 2131755375, "field 'tv_mine_part3'"));
    target.tv_mine_part4 = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755376, "field 'tv_mine_part4'"), 2131755376, "field 'tv_mine_part4'"));
    target.tv_mine_type = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755377, "field 'tv_mine_type'"), 2131755377, "field 'tv_mine_type'"));
    target.tv_to_name = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755379, "field 'tv_to_name'"), 2131755379, "field 'tv_to_name'"));
    target.tv_to_phone_num = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755381, "field 'tv_to_phone_num'"), 2131755381, "field 'tv_to_phone_num'"));
    target.tv_to_driver_lisence_num = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755382, "field 'tv_to_driver_lisence_num'"), 2131755382, "field 'tv_to_driver_lisence_num'"));
    target.tv_to_pai_num = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755384, "field 'tv_to_pai_num'"), 2131755384, "field 'tv_to_pai_num'"));
    target.tv_to_insurance = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755386, "field 'tv_to_insurance'"), 2131755386, "field 'tv_to_insurance'"));
    target.tv_to_part1 = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755388, "field 'tv_to_part1'"), 2131755388, "field 'tv_to_part1'"));
    target.tv_to_part2 = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755389, "field 'tv_to_part2'"), 2131755389, "field 'tv_to_part2'"));
    target.tv_to_part3 = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755390, "field 'tv_to_part3'"), 2131755390, "field 'tv_to_part3'"));
    target.tv_to_part4 = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755391, "field 'tv_to_part4'"), 2131755391, "field 'tv_to_part4'"));
    target.tv_to_type = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131755392, "field 'tv_to_type'"), 2131755392, "field 'tv_to_type'"));
    ((View)finder.findRequiredView(source, 2131755362, "method 'onAccidentConfirm'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // The debouncing listener ignores clicks that come again right after one has been handled,
      // so a quick double tap calls onAccidentConfirm only once.
      public void doClick(View view)
      {
        target.onAccidentConfirm();
      }
    });
    ((View)finder.findRequiredView(source, 2131756157, "method 'onGoBack'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        // The title bar's back button; onGoBack only finishes the activity.
        target.onGoBack();
      }
    });
  }

  /**
   * Drops every view reference that inject set, all 25 fields. The click listeners stay attached
   * to their views and are not removed here.
   */
  public void reset(T target)
  {
    target.tvTitle = null;
    target.tv_accident_num = null;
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
  }
}
