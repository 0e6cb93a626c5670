/*
 * Resolves Android data-binding lookups for this app's layouts through three separate tables.
 * getDataBinder takes a layout resource id and passes the view and DataBindingComponent to the
 * static bind method of that layout's binding class. It gives null when the id has no entry.
 * getLayoutId turns a layout tag string such as "layout/fragment_home_0" into the same resource
 * id, so a tag read from a view can be passed straight to getDataBinder, and the two switches must
 * therefore list matching layouts. convertBrIdToString maps a small integer property id to its
 * name by indexing a fixed string array, which is the only shared state, so the methods can be
 * called in any order.
 */
package android.databinding;

import android.view.View;

import com.telmera.java.itraffic.databinding.ActModifyCarInfoBinding;
import com.telmera.java.itraffic.databinding.ActModifyDiverInfoBinding;
import com.telmera.java.itraffic.databinding.ActModifyDiverInfoUploadBinding;
import com.telmera.java.itraffic.databinding.ActModiyCarInfoUploadBinding;
import com.telmera.java.itraffic.databinding.ActMoveCarBinding;
import com.telmera.java.itraffic.databinding.ActMoveCarNoticeBinding;
import com.telmera.java.itraffic.databinding.ActTrafficCarReportBinding;
import com.telmera.java.itraffic.databinding.ActivityAccidentMainPoliceBinding;
import com.telmera.java.itraffic.databinding.ActivityAccidentNoticeBinding;
import com.telmera.java.itraffic.databinding.ActivityAccidentResultBinding;
import com.telmera.java.itraffic.databinding.ActivityAccidentStep1MainUserBinding;
import com.telmera.java.itraffic.databinding.ActivityAccidentUpMessageBinding;
import com.telmera.java.itraffic.databinding.ActivityAccidentUpMessagePoliceBinding;
import com.telmera.java.itraffic.databinding.ActivityAccidentUpPhotoBinding;
import com.telmera.java.itraffic.databinding.ActivityAddBankCardBinding;
import com.telmera.java.itraffic.databinding.ActivityBankCardListBinding;
import com.telmera.java.itraffic.databinding.ActivityBaseBinding;
import com.telmera.java.itraffic.databinding.ActivityCarRepairsBinding;
import com.telmera.java.itraffic.databinding.ActivityCarSafeCheckBinding;
import com.telmera.java.itraffic.databinding.ActivityCarSafeCheckNoticeBinding;
import com.telmera.java.itraffic.databinding.ActivityCarSafeCheckUploadBinding;
import com.telmera.java.itraffic.databinding.ActivityCheckPasswordBinding;
import com.telmera.java.itraffic.databinding.ActivityCongestionBinding;
import com.telmera.java.itraffic.databinding.ActivityDefaultRankingBinding;
import com.telmera.java.itraffic.databinding.ActivityDriversLicenseExaminationResultBinding;
import com.telmera.java.itraffic.databinding.ActivityDrivingLicenseBinding;
import com.telmera.java.itraffic.databinding.ActivityDrivingPermitBinding;
import com.telmera.java.itraffic.databinding.ActivityExemptionNoticeBinding;
import com.telmera.java.itraffic.databinding.ActivityExemptionReportBinding;
import com.telmera.java.itraffic.databinding.ActivityHomeBinding;
import com.telmera.java.itraffic.databinding.ActivityMetroMapBinding;
import com.telmera.java.itraffic.databinding.ActivityModifyCarInfoNoticeBinding;
import com.telmera.java.itraffic.databinding.ActivityModifyUserInfoBinding;
import com.telmera.java.itraffic.databinding.ActivityMyInfoBinding;
import com.telmera.java.itraffic.databinding.ActivityNoticeDetailsBinding;
import com.telmera.java.itraffic.databinding.ActivityNoticeListBinding;
import com.telmera.java.itraffic.databinding.ActivityOnlinestudyLearninfoBinding;
import com.telmera.java.itraffic.databinding.ActivityOnlinestudyStarttolearnBinding;
import com.telmera.java.itraffic.databinding.ActivityParkingBinding;
import com.telmera.java.itraffic.databinding.ActivityParkingNavigationBinding;
import com.telmera.java.itraffic.databinding.ActivityPatternLockBinding;
import com.telmera.java.itraffic.databinding.ActivityQueryIllegalCodeBinding;
import com.telmera.java.itraffic.databinding.ActivityQueryIllegalCodeResultBinding;
import com.telmera.java.itraffic.databinding.ActivityQuestionFeedbackBinding;
import com.telmera.java.itraffic.databinding.ActivityReadilyTakeDetailsBinding;
import com.telmera.java.itraffic.databinding.ActivityReadilyTakeListBinding;
import com.telmera.java.itraffic.databinding.ActivityRealtimetrafficBinding;
import com.telmera.java.itraffic.databinding.ActivityRealtimetrafficInfoBinding;
import com.telmera.java.itraffic.databinding.ActivitySubRepairInfoBinding;
import com.telmera.java.itraffic.databinding.ActivitySubmitterQueryBinding;
import com.telmera.java.itraffic.databinding.ActivityToDoNetworkBinding;
import com.telmera.java.itraffic.databinding.FragmentHomeBinding;
import com.telmera.java.itraffic.databinding.FragmentMetroMapBinding;
import com.telmera.java.itraffic.databinding.FragmentNblistBinding;
import com.telmera.java.itraffic.databinding.FragmentNewsListBinding;
import com.telmera.java.itraffic.databinding.FragmentReadilyTakeBinding;
import com.telmera.java.itraffic.databinding.ItemAccidentListBinding;
import com.telmera.java.itraffic.databinding.ItemBankcardBinding;
import com.telmera.java.itraffic.databinding.ItemBullentinListNewBinding;
import com.telmera.java.itraffic.databinding.ItemCarTypeBinding;
import com.telmera.java.itraffic.databinding.ItemNoticeBinding;
import com.telmera.java.itraffic.databinding.ItemOnlinestudyVideoBinding;
import com.telmera.java.itraffic.databinding.ItemRankingBinding;
import com.telmera.java.itraffic.databinding.ItemSspBinding;
import com.telmera.java.itraffic.databinding.LayoutKvitemviewBinding;
import com.telmera.java.itraffic.databinding.LayoutOnlinestudyLearninfoHeadBinding;
import com.telmera.java.itraffic.databinding.LayoutSubordinateViewBinding;
import com.telmera.java.itraffic.databinding.MyLayoutViewBinding;
import com.yy.somepop.databinding.DialogBaseBinding;
import com.yy.somepop.databinding.DialogListBinding;
import com.yy.somepop.databinding.DialogProgressbarBinding;
import com.yy.somepop.databinding.DialogSelectDateBinding;
import com.yy.somepop.databinding.DialogSelectDateTimeBinding;
import com.yy.somepop.databinding.DialogSelectTimeBinding;
import com.yy.somepop.databinding.ItemListBinding;

import kjc.sjjw.databinding.ActivitySfInfoBinding;

/**
 * Package-private, so only code in android.databinding can name it. The methods keep no instance
 * state, so a single instance can serve any number of lookups from any caller.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  
  /**
   * The constructor stores nothing. Each lookup below works only from its arguments and from
   * constants, so new instances need no setup before use.
   */
  public DataBinderMapper() {
  }
  
  /**
   * Finds the binding for a single-root layout by matching layoutId exactly against the case
   * labels. For example, the value of com.telmera.java.itraffic.R.layout.fragment_home lands on
   * the fragment_home case and returns FragmentHomeBinding.bind(view, bindingComponent). Case
   * labels must be distinct compile-time constants, so every R.layout field used here has to be
   * constant. If two layouts from different R classes ever shared a value, the class would stop
   * compiling.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Stays null for any id without a case, including 0, which getLayoutId returns for unknown
    // tags. That null is how the caller learns the layout has no binding here.
    ViewDataBinding binding = null;
    // Layouts from other packages are keyed here too. The dialog and list bindings imported from
    // com.yy.somepop are matched on ids from com.telmera.java.itraffic.R, and
    // activity_sf_info is matched on kjc.sjjw.R. Moving a layout between packages means changing
    // both the case label and the import.
    switch(layoutId) {
      // Case order has no effect on which branch runs, since a switch jumps straight to the equal
      // label. The list follows the same order as the tags in getLayoutId, which makes it easier
      // to keep the two in step by eye.
      case com.telmera.java.itraffic.R.layout.layout_kvitemview:
        binding = LayoutKvitemviewBinding.bind(view, bindingComponent);
        // Every case ends in break. Dropping one would fall through into the next case and
        // overwrite binding with a second bind of the same view against a different binding class.
        break;
      case com.telmera.java.itraffic.R.layout.activity_to_do_network:
        binding = ActivityToDoNetworkBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_query_illegal_code:
        binding = ActivityQueryIllegalCodeBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_congestion:
        binding = ActivityCongestionBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.act_modify_car_info:
        binding = ActModifyCarInfoBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_realtimetraffic:
        binding = ActivityRealtimetrafficBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_accident_notice:
        binding = ActivityAccidentNoticeBinding.bind(view, bindingComponent);
        break;
      // item_ssp's tag in getLayoutId carries a layout-v9 folder prefix, but this label is the
      // plain R.layout.item_ssp. The folder qualifier never reaches this switch; only the resource
      // id does.
      case com.telmera.java.itraffic.R.layout.item_ssp:
        binding = ItemSspBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_accident_step1_main_user:
        binding = ActivityAccidentStep1MainUserBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.item_list:
        binding = ItemListBinding.bind(view, bindingComponent);
        break;
      // This layout's id comes from kjc.sjjw.R rather than the app's R. The matching tag case in
      // getLayoutId(String) must return the same id, or tag lookup and binding lookup will disagree.
      case kjc.sjjw.R.layout.activity_sf_info:
        // ActivitySfInfoBinding comes from kjc.sjjw.databinding. It is the only binding class here
        // outside the com.telmera.java.itraffic and com.yy.somepop databinding packages.
        binding = ActivitySfInfoBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_question_feedback:
        binding = ActivityQuestionFeedbackBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.layout_onlinestudy_learninfo_head:
        binding = LayoutOnlinestudyLearninfoHeadBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.item_bullentin_list_new:
        binding = ItemBullentinListNewBinding.bind(view, bindingComponent);
        break;
      // Fragment, activity, dialog, item and plain layout ids are all dispatched the same way. The
      // switch makes no distinction by kind of screen, only by id.
      case com.telmera.java.itraffic.R.layout.fragment_home:
        binding = FragmentHomeBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.item_ranking:
        binding = ItemRankingBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_drivers_license_examination_result:
        binding = ActivityDriversLicenseExaminationResultBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_parking_navigation:
        binding = ActivityParkingNavigationBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_exemption_report:
        binding = ActivityExemptionReportBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_metro_map:
        binding = ActivityMetroMapBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_parking:
        binding = ActivityParkingBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_modify_user_info:
        binding = ActivityModifyUserInfoBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_readily_take_details:
        binding = ActivityReadilyTakeDetailsBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.my_layout_view:
        binding = MyLayoutViewBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_accident_main_police:
        binding = ActivityAccidentMainPoliceBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_submitter_query:
        binding = ActivitySubmitterQueryBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_my_info:
        binding = ActivityMyInfoBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.fragment_metro_map:
        binding = FragmentMetroMapBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_realtimetraffic_info:
        binding = ActivityRealtimetrafficInfoBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.item_bankcard:
        binding = ItemBankcardBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_add_bank_card:
        binding = ActivityAddBankCardBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_car_safe_check:
        binding = ActivityCarSafeCheckBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_pattern_lock:
        binding = ActivityPatternLockBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.act_traffic_car_report:
        binding = ActTrafficCarReportBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.dialog_base:
        binding = DialogBaseBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_check_password:
        binding = ActivityCheckPasswordBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_base:
        binding = ActivityBaseBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.dialog_select_date:
        binding = DialogSelectDateBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.fragment_nblist:
        binding = FragmentNblistBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_sub_repair_info:
        binding = ActivitySubRepairInfoBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_onlinestudy_starttolearn:
        binding = ActivityOnlinestudyStarttolearnBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_driving_license:
        binding = ActivityDrivingLicenseBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.dialog_list:
        binding = DialogListBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_home:
        binding = ActivityHomeBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_car_repairs:
        binding = ActivityCarRepairsBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_accident_up_message:
        binding = ActivityAccidentUpMessageBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.item_accident_list:
        binding = ItemAccidentListBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_onlinestudy_learninfo:
        binding = ActivityOnlinestudyLearninfoBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_modify_car_info_notice:
        binding = ActivityModifyCarInfoNoticeBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.act_modify_diver_info:
        binding = ActModifyDiverInfoBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.dialog_progressbar:
        binding = DialogProgressbarBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_accident_result:
        binding = ActivityAccidentResultBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_notice_details:
        binding = ActivityNoticeDetailsBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.dialog_select_time:
        binding = DialogSelectTimeBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.item_car_type:
        binding = ItemCarTypeBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.dialog_select_date_time:
        binding = DialogSelectDateTimeBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.layout_subordinate_view:
        binding = LayoutSubordinateViewBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_default_ranking:
        binding = ActivityDefaultRankingBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.act_move_car_notice:
        binding = ActMoveCarNoticeBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.act_modiy_car_info_upload:
        binding = ActModiyCarInfoUploadBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.item_notice:
        binding = ItemNoticeBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_bank_card_list:
        binding = ActivityBankCardListBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_accident_up_message_police:
        binding = ActivityAccidentUpMessagePoliceBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_exemption_notice:
        binding = ActivityExemptionNoticeBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_notice_list:
        binding = ActivityNoticeListBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.act_modify_diver_info_upload:
        binding = ActModifyDiverInfoUploadBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_readily_take_list:
        binding = ActivityReadilyTakeListBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.act_move_car:
        binding = ActMoveCarBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_car_safe_check_upload:
        binding = ActivityCarSafeCheckUploadBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_car_safe_check_notice:
        binding = ActivityCarSafeCheckNoticeBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.fragment_news_list:
        binding = FragmentNewsListBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_driving_permit:
        binding = ActivityDrivingPermitBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.fragment_readily_take:
        binding = FragmentReadilyTakeBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.activity_query_illegal_code_result:
        binding = ActivityQueryIllegalCodeResultBinding.bind(view, bindingComponent);
        break;
      case com.telmera.java.itraffic.R.layout.item_onlinestudy_video:
        binding = ItemOnlinestudyVideoBinding.bind(view, bindingComponent);
        break;
      // This is the last case. Wiring in a new layout takes three steps: an import of its binding
      // class, a case here calling its bind, and a tag case in getLayoutId that returns the same
      // R.layout field.
      case com.telmera.java.itraffic.R.layout.activity_accident_up_photo:
        binding = ActivityAccidentUpPhotoBinding.bind(view, bindingComponent);
        break;
    }
    // There is no default branch. An id missing from the switch therefore reaches this return with
    // binding still null instead of raising an error, and callers must check for null.
    return binding;
  }
  
  // Binding for a layout made of several root views; no such layout exists here.
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The result ignores views, bindingComponent and layoutId alike. Even ids that the single-View
    // overload recognises give null through this path.
    return null;
  }
  
  // Maps a layout tag to its layout id, 0 if the tag is unknown.
  int getLayoutId(String tag) {
    // Checked before the switch because switching on a null String throws NullPointerException. A
    // null tag returns 0 instead, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch compares with equals after hashing, so matching is exact and case-sensitive.
    // "layout/fragment_home_0" returns R.layout.fragment_home, while "layout/fragment_home" or
    // "Layout/fragment_home_0" falls through to the 0 below. Every listed tag has the form
    // folder/layoutname_0.
    switch(tag) {
      // Each case returns the field named by the middle of its tag, with the folder prefix and the
      // _0 suffix removed. For example, "layout/layout_kvitemview_0" gives
      // R.layout.layout_kvitemview, which is the first label in getDataBinder.
      case "layout/layout_kvitemview_0":
        return com.telmera.java.itraffic.R.layout.layout_kvitemview;
      case "layout/activity_to_do_network_0":
        return com.telmera.java.itraffic.R.layout.activity_to_do_network;
      case "layout/activity_query_illegal_code_0":
        return com.telmera.java.itraffic.R.layout.activity_query_illegal_code;
      case "layout/activity_congestion_0":
        return com.telmera.java.itraffic.R.layout.activity_congestion;
      case "layout/act_modify_car_info_0":
        return com.telmera.java.itraffic.R.layout.act_modify_car_info;
      case "layout/activity_realtimetraffic_0":
        return com.telmera.java.itraffic.R.layout.activity_realtimetraffic;
      case "layout/activity_accident_notice_0":
        return com.telmera.java.itraffic.R.layout.activity_accident_notice;
      // The tag keeps the resource folder qualifier, so this layout is found only under
      // "layout-v9/item_ssp_0". A plain "layout/item_ssp_0" returns 0. Only this tag and
      // my_layout_view's use the v9 folder.
      case "layout-v9/item_ssp_0":
        return com.telmera.java.itraffic.R.layout.item_ssp;
      case "layout/activity_accident_step1_main_user_0":
        return com.telmera.java.itraffic.R.layout.activity_accident_step1_main_user;
      case "layout/item_list_0":
        return com.telmera.java.itraffic.R.layout.item_list;
      // The tag string itself gives no hint of a different package. Only the returned field shows
      // that this layout's id comes from kjc.sjjw.R.
      case "layout/activity_sf_info_0":
        return kjc.sjjw.R.layout.activity_sf_info;
      case "layout/activity_question_feedback_0":
        return com.telmera.java.itraffic.R.layout.activity_question_feedback;
      case "layout/layout_onlinestudy_learninfo_head_0":
        return com.telmera.java.itraffic.R.layout.layout_onlinestudy_learninfo_head;
      case "layout/item_bullentin_list_new_0":
        return com.telmera.java.itraffic.R.layout.item_bullentin_list_new;
      case "layout/fragment_home_0":
        return com.telmera.java.itraffic.R.layout.fragment_home;
      case "layout/item_ranking_0":
        return com.telmera.java.itraffic.R.layout.item_ranking;
      case "layout/activity_drivers_license_examination_result_0":
        return com.telmera.java.itraffic.R.layout.activity_drivers_license_examination_result;
      case "layout/activity_parking_navigation_0":
        return com.telmera.java.itraffic.R.layout.activity_parking_navigation;
      case "layout/activity_exemption_report_0":
        return com.telmera.java.itraffic.R.layout.activity_exemption_report;
      case "layout/activity_metro_map_0":
        return com.telmera.java.itraffic.R.layout.activity_metro_map;
      case "layout/activity_parking_0":
        return com.telmera.java.itraffic.R.layout.activity_parking;
      case "layout/activity_modify_user_info_0":
        return com.telmera.java.itraffic.R.layout.activity_modify_user_info;
      case "layout/activity_readily_take_details_0":
        return com.telmera.java.itraffic.R.layout.activity_readily_take_details;
      // This is the second layout-v9 tag. As with item_ssp, the qualifier is part of the string
      // key, but the returned id is the plain R.layout.my_layout_view that getDataBinder switches
      // on.
      case "layout-v9/my_layout_view_0":
        return com.telmera.java.itraffic.R.layout.my_layout_view;
      case "layout/activity_accident_main_police_0":
        return com.telmera.java.itraffic.R.layout.activity_accident_main_police;
      case "layout/activity_submitter_query_0":
        return com.telmera.java.itraffic.R.layout.activity_submitter_query;
      case "layout/activity_my_info_0":
        return com.telmera.java.itraffic.R.layout.activity_my_info;
      case "layout/fragment_metro_map_0":
        return com.telmera.java.itraffic.R.layout.fragment_metro_map;
      case "layout/activity_realtimetraffic_info_0":
        return com.telmera.java.itraffic.R.layout.activity_realtimetraffic_info;
      case "layout/item_bankcard_0":
        return com.telmera.java.itraffic.R.layout.item_bankcard;
      case "layout/activity_add_bank_card_0":
        return com.telmera.java.itraffic.R.layout.activity_add_bank_card;
      case "layout/activity_car_safe_check_0":
        return com.telmera.java.itraffic.R.layout.activity_car_safe_check;
      case "layout/activity_pattern_lock_0":
        return com.telmera.java.itraffic.R.layout.activity_pattern_lock;
      case "layout/act_traffic_car_report_0":
        return com.telmera.java.itraffic.R.layout.act_traffic_car_report;
      case "layout/dialog_base_0":
        return com.telmera.java.itraffic.R.layout.dialog_base;
      case "layout/activity_check_password_0":
        return com.telmera.java.itraffic.R.layout.activity_check_password;
      case "layout/activity_base_0":
        return com.telmera.java.itraffic.R.layout.activity_base;
      case "layout/dialog_select_date_0":
        return com.telmera.java.itraffic.R.layout.dialog_select_date;
      case "layout/fragment_nblist_0":
        return com.telmera.java.itraffic.R.layout.fragment_nblist;
      case "layout/activity_sub_repair_info_0":
        return com.telmera.java.itraffic.R.layout.activity_sub_repair_info;
      case "layout/activity_onlinestudy_starttolearn_0":
        return com.telmera.java.itraffic.R.layout.activity_onlinestudy_starttolearn;
      case "layout/activity_driving_license_0":
        return com.telmera.java.itraffic.R.layout.activity_driving_license;
      case "layout/dialog_list_0":
        return com.telmera.java.itraffic.R.layout.dialog_list;
      case "layout/activity_home_0":
        return com.telmera.java.itraffic.R.layout.activity_home;
      case "layout/activity_car_repairs_0":
        return com.telmera.java.itraffic.R.layout.activity_car_repairs;
      case "layout/activity_accident_up_message_0":
        return com.telmera.java.itraffic.R.layout.activity_accident_up_message;
      case "layout/item_accident_list_0":
        return com.telmera.java.itraffic.R.layout.item_accident_list;
      case "layout/activity_onlinestudy_learninfo_0":
        return com.telmera.java.itraffic.R.layout.activity_onlinestudy_learninfo;
      case "layout/activity_modify_car_info_notice_0":
        return com.telmera.java.itraffic.R.layout.activity_modify_car_info_notice;
      case "layout/act_modify_diver_info_0":
        return com.telmera.java.itraffic.R.layout.act_modify_diver_info;
      case "layout/dialog_progressbar_0":
        return com.telmera.java.itraffic.R.layout.dialog_progressbar;
      case "layout/activity_accident_result_0":
        return com.telmera.java.itraffic.R.layout.activity_accident_result;
      case "layout/activity_notice_details_0":
        return com.telmera.java.itraffic.R.layout.activity_notice_details;
      case "layout/dialog_select_time_0":
        return com.telmera.java.itraffic.R.layout.dialog_select_time;
      case "layout/item_car_type_0":
        return com.telmera.java.itraffic.R.layout.item_car_type;
      case "layout/dialog_select_date_time_0":
        return com.telmera.java.itraffic.R.layout.dialog_select_date_time;
      case "layout/layout_subordinate_view_0":
        return com.telmera.java.itraffic.R.layout.layout_subordinate_view;
      case "layout/activity_default_ranking_0":
        return com.telmera.java.itraffic.R.layout.activity_default_ranking;
      case "layout/act_move_car_notice_0":
        return com.telmera.java.itraffic.R.layout.act_move_car_notice;
      case "layout/act_modiy_car_info_upload_0":
        return com.telmera.java.itraffic.R.layout.act_modiy_car_info_upload;
      case "layout/item_notice_0":
        return com.telmera.java.itraffic.R.layout.item_notice;
      case "layout/activity_bank_card_list_0":
        return com.telmera.java.itraffic.R.layout.activity_bank_card_list;
      case "layout/activity_accident_up_message_police_0":
        return com.telmera.java.itraffic.R.layout.activity_accident_up_message_police;
      case "layout/activity_exemption_notice_0":
        return com.telmera.java.itraffic.R.layout.activity_exemption_notice;
      case "layout/activity_notice_list_0":
        return com.telmera.java.itraffic.R.layout.activity_notice_list;
      case "layout/act_modify_diver_info_upload_0":
        return com.telmera.java.itraffic.R.layout.act_modify_diver_info_upload;
      case "layout/activity_readily_take_list_0":
        return com.telmera.java.itraffic.R.layout.activity_readily_take_list;
      case "layout/act_move_car_0":
        return com.telmera.java.itraffic.R.layout.act_move_car;
      case "layout/activity_car_safe_check_upload_0":
        return com.telmera.java.itraffic.R.layout.activity_car_safe_check_upload;
      case "layout/activity_car_safe_check_notice_0":
        return com.telmera.java.itraffic.R.layout.activity_car_safe_check_notice;
      case "layout/fragment_news_list_0":
        return com.telmera.java.itraffic.R.layout.fragment_news_list;
      case "layout/activity_driving_permit_0":
        return com.telmera.java.itraffic.R.layout.activity_driving_permit;
      case "layout/fragment_readily_take_0":
        return com.telmera.java.itraffic.R.layout.fragment_readily_take;
      case "layout/activity_query_illegal_code_result_0":
        return com.telmera.java.itraffic.R.layout.activity_query_illegal_code_result;
      case "layout/item_onlinestudy_video_0":
        return com.telmera.java.itraffic.R.layout.item_onlinestudy_video;
      // This is the last tag. Its returned id must equal the label of the final case in
      // getDataBinder; otherwise a view tagged this way resolves to an id that binds to null.
      case "layout/activity_accident_up_photo_0":
        return com.telmera.java.itraffic.R.layout.activity_accident_up_photo;
    }
    // Reached for any non-null tag without a case. 0 is not a valid Android resource id, so it
    // never collides with a real layout, and passing it on to getDataBinder yields null.
    return 0;
  }
  
  // Returns the bindable property name for the given id, null if out of range.
  String convertBrIdToString(int id) {
    // The array holds 12 names, so valid ids run from 0 to 11. Ids -1 or 12 return null here
    // instead of throwing ArrayIndexOutOfBoundsException on the read below, while 5 passes the
    // check.
    if (id < 0 || id >= InnerBrLookup.a.length) {
        return null;
    }
    // A direct index with no search: id 1 gives "cardnb", id 5 gives "name", and id 11 gives
    // "viewmodel".
    return InnerBrLookup.a[id];
  }
  
  /**
   * Holder class: Java initializes its static array only when the class is first touched. That
   * happens at the length check in convertBrIdToString, not when DataBinderMapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Position is the id: index 0 is "_all", and the property names follow in alphabetical order.
     * Inserting, removing or reordering an entry shifts every later id onto a different name, so
     * the list has to match the numbering that callers pass in.
     */
    static String[] a = new String[] {
      "_all"
      ,"cardnb"
      ,"content"
      ,"email"
      ,"model"
      ,"name"
      ,"nickname"
      ,"phone"
      ,"realname"
      ,"result"
      ,"title"
      ,"viewmodel"};
  }
}
