/*
 * Binds the views of the query result detail screen to fields on the activity and wires their
 * click handlers, then clears those fields again on reset. inject looks up each id in source
 * through the Finder, casts the view to the field's type and stores it on target. Five of these
 * views also get a debouncing click listener that forwards to a method of target, and two more ids
 * get only a listener, with no field. reset nulls the fields but leaves the listeners on the
 * views. The layout holding these ids must already exist when inject runs, which is why the
 * activity calls ButterKnife.inject after setContentView.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

/**
 * Generic on T so one injector serves QueryResultDetailActivity or any subclass of it. The bound
 * fields are package-private on the activity, so this class, in the same package, can assign them
 * directly without reflection.
 */
public class QueryResultDetailActivity$$ViewInjector<T extends QueryResultDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * source is where the ids are searched, here the activity itself; findRequiredView fails with
     * the quoted description when an id is absent from the layout, so a renamed or removed view
     * shows up at inject time rather than later as a null field.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener call must come straight
        // after its own lookup or it would attach to the wrong view.
        View view;
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        // castView converts to the declared field type, TextView here; if the layout holds a
        // different widget under this id, the error names the field.
        target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_notice_number, "field 'tvNoticeNumber'");
        target.tvNoticeNumber = finder.castView(view, R.id.tv_notice_number, "field 'tvNoticeNumber'");
        view = finder.findRequiredView(source, R.id.tv_penalty_decision_number, "field 'tvPenaltyDecisionNumber'");
        target.tvPenaltyDecisionNumber = finder.castView(view, R.id.tv_penalty_decision_number, "field 'tvPenaltyDecisionNumber'");
        view = finder.findRequiredView(source, R.id.tv_vehicle_number, "field 'tvVehicleNumber'");
        target.tvVehicleNumber = finder.castView(view, R.id.tv_vehicle_number, "field 'tvVehicleNumber'");
        view = finder.findRequiredView(source, R.id.tv_vehicle_type, "field 'tvVehicleType'");
        target.tvVehicleType = finder.castView(view, R.id.tv_vehicle_type, "field 'tvVehicleType'");
        view = finder.findRequiredView(source, R.id.tv_illegal_time, "field 'tvIllegalTime'");
        target.tvIllegalTime = finder.castView(view, R.id.tv_illegal_time, "field 'tvIllegalTime'");
        view = finder.findRequiredView(source, R.id.tv_illegal_address, "field 'tvIllegalAddress'");
        target.tvIllegalAddress = finder.castView(view, R.id.tv_illegal_address, "field 'tvIllegalAddress'");
        view = finder.findRequiredView(source, R.id.tv_illegal_action, "field 'tvIllegalAction'");
        target.tvIllegalAction = finder.castView(view, R.id.tv_illegal_action, "field 'tvIllegalAction'");
        view = finder.findRequiredView(source, R.id.tv_illegal_point, "field 'tvIllegalPoint'");
        target.tvIllegalPoint = finder.castView(view, R.id.tv_illegal_point, "field 'tvIllegalPoint'");
        view = finder.findRequiredView(source, R.id.tv_illegal_money, "field 'tvIllegalMoney'");
        target.tvIllegalMoney = finder.castView(view, R.id.tv_illegal_money, "field 'tvIllegalMoney'");
        view = finder.findRequiredView(source, R.id.tv_illegal_collection_organization, "field 'tvIllegalCollectionOrganization'");
        target.tvIllegalCollectionOrganization = finder.castView(view, R.id.tv_illegal_collection_organization, "field 'tvIllegalCollectionOrganization'");
        view = finder.findRequiredView(source, R.id.tv_illegal_handling, "field 'tvIllegalHandling'");
        target.tvIllegalHandling = finder.castView(view, R.id.tv_illegal_handling, "field 'tvIllegalHandling'");
        view = finder.findRequiredView(source, R.id.tv_handling_date, "field 'tvHandlingDate'");
        target.tvHandlingDate = finder.castView(view, R.id.tv_handling_date, "field 'tvHandlingDate'");
        view = finder.findRequiredView(source, R.id.tv_pay_status, "field 'tvPayStatus'");
        target.tvPayStatus = finder.castView(view, R.id.tv_pay_status, "field 'tvPayStatus'");
        view = finder.findRequiredView(source, R.id.tv_pay_date, "field 'tvPayDate'");
        target.tvPayDate = finder.castView(view, R.id.tv_pay_date, "field 'tvPayDate'");
        // A single lookup serves both the field and the click binding, which is why the
        // description names the field and the method together.
        view = finder.findRequiredView(source, R.id.iv_illegal_image_first, "field 'ivIllegalImageFirst' and method 'onIllegalImageClickLoading'");
        target.ivIllegalImageFirst = finder.castView(view, R.id.iv_illegal_image_first, "field 'ivIllegalImageFirst'");
        // The debouncing listener ignores a repeated click that arrives before the previous one
        // has been released, so a double tap calls the handler once.
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View v
            ) {
              // The clicked view is passed on so the one shared handler can tell the three images
              // apart.
              target.onIllegalImageClickLoading(v);
            }
          });
        // Same handler as the first image; only the id and field differ.
        view = finder.findRequiredView(source, R.id.iv_illegal_image_second, "field 'ivIllegalImageSecond' and method 'onIllegalImageClickLoading'");
        target.ivIllegalImageSecond = finder.castView(view, R.id.iv_illegal_image_second, "field 'ivIllegalImageSecond'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View v
            ) {
              target.onIllegalImageClickLoading(v);
            }
          });
        // Third image, again routed to the shared handler with its own view.
        view = finder.findRequiredView(source, R.id.iv_illegal_image_third, "field 'ivIllegalImageThird' and method 'onIllegalImageClickLoading'");
        target.ivIllegalImageThird = finder.castView(view, R.id.iv_illegal_image_third, "field 'ivIllegalImageThird'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View v
            ) {
              target.onIllegalImageClickLoading(v);
            }
          });
        // The checkbox is bound as a field only, with no click handling wired here.
        view = finder.findRequiredView(source, R.id.checkbox_self_handling_agreement, "field 'checkboxSelfHandlingAgreement'");
        target.checkboxSelfHandlingAgreement = finder.castView(view, R.id.checkbox_self_handling_agreement, "field 'checkboxSelfHandlingAgreement'");
        // The agreement text is both stored and clickable; its handler takes no argument, so the
        // view is not passed on.
        view = finder.findRequiredView(source, R.id.tv_self_handling_agreement, "field 'tvSelfHandlingAgreement' and method 'onSelfHandlingAgreement'");
        target.tvSelfHandlingAgreement = finder.castView(view, R.id.tv_self_handling_agreement, "field 'tvSelfHandlingAgreement'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View v
            ) {
              target.onSelfHandlingAgreement();
            }
          });
        // Pay button, bound as a field and routed to onIllegalSub.
        view = finder.findRequiredView(source, R.id.btn_query_result_detail_pay, "field 'btnQueryResultDetailPay' and method 'onIllegalSub'");
        target.btnQueryResultDetailPay = finder.castView(view, R.id.btn_query_result_detail_pay, "field 'btnQueryResultDetailPay'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View v
            ) {
              target.onIllegalSub();
            }
          });
        // The back button is looked up only to attach a listener; no field holds it, so reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View v
            ) {
              target.onPageBack();
            }
          });
        // The address label is likewise listener-only, so it is absent from reset.
        view = finder.findRequiredView(source, R.id.static_text_illegal_address_name, "method 'onIllegalAddressLocation'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View v
            ) {
              target.onIllegalAddressLocation();
            }
          });
      }
  /**
   * Nulls the 21 fields that inject assigns. The listeners stay attached to their views and still
   * refer to target.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvNoticeNumber = null;
    target.tvPenaltyDecisionNumber = null;
    target.tvVehicleNumber = null;
    target.tvVehicleType = null;
    target.tvIllegalTime = null;
    target.tvIllegalAddress = null;
    target.tvIllegalAction = null;
    target.tvIllegalPoint = null;
    target.tvIllegalMoney = null;
    target.tvIllegalCollectionOrganization = null;
    target.tvIllegalHandling = null;
    target.tvHandlingDate = null;
    target.tvPayStatus = null;
    target.tvPayDate = null;
    target.ivIllegalImageFirst = null;
    target.ivIllegalImageSecond = null;
    target.ivIllegalImageThird = null;
    target.checkboxSelfHandlingAgreement = null;
    target.tvSelfHandlingAgreement = null;
    target.btnQueryResultDetailPay = null;
  }
}
