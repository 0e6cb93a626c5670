/*
 * Binds the views and click handlers of ResponsibilityCognizanceActivity from its inflated layout
 * through ButterKnife. inject finds each required view by resource id, casts it to the type of the
 * activity field it fills, and stores it there. It then attaches debouncing click listeners that
 * forward to four of the activity's methods. reset nulls every field that inject assigned. inject
 * must run after the activity's layout is set, because every lookup is required, and the
 * activity's fields must stay non-private for these direct assignments to compile.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * Implementing ButterKnife.Injector lets ButterKnife.inject on the activity fill its fields; the
 * bound T also allows any subclass of the activity to be the target.
 */
public class ResponsibilityCognizanceActivity$$ViewInjector<T extends ResponsibilityCognizanceActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of statements finds the view first and
        // then assigns it, so a field is only set after its view was found.
        View view;
        // findRequiredView throws if no view with this id exists under source, and the quoted
        // description names the field in that error. The steps run in order, so a failure part-way
        // leaves earlier fields set and later ones untouched.
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        // castView checks the found view against the field's declared type, here TextView, which
        // is inferred from the assignment target. On a mismatch it reports the same id and
        // description.
        target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
        // The two RadioGroups are bound before their buttons. The activity's check-change
        // listeners later compare checked ids against the ids of the buttons bound below.
        view = finder.findRequiredView(source, R.id.responsibility_cognizance_equal_responsibility_mine, "field 'responsibilityCognizanceEqualResponsibilityMine'");
        target.responsibilityCognizanceEqualResponsibilityMine = finder.castView(view, R.id.responsibility_cognizance_equal_responsibility_mine, "field \'responsibilityCognizanceEqualResponsibilityMine\'");
        view = finder.findRequiredView(source, R.id.responsibility_cognizance_equal_responsibility_to, "field 'responsibilityCognizanceEqualResponsibilityTo'");
        target.responsibilityCognizanceEqualResponsibilityTo = finder.castView(view, R.id.responsibility_cognizance_equal_responsibility_to, "field \'responsibilityCognizanceEqualResponsibilityTo\'");
        // Each group has three buttons bound in the same order: all, equal and none for the own
        // side first, then for the other side.
        view = finder.findRequiredView(source, R.id.responsibility_cognizance_equal_responsibility_mine_all, "field 'responsibilityCognizanceEqualResponsibilityMineAll'");
        target.responsibilityCognizanceEqualResponsibilityMineAll = finder.castView(view, R.id.responsibility_cognizance_equal_responsibility_mine_all, "field \'responsibilityCognizanceEqualResponsibilityMineAll\'");
        view = finder.findRequiredView(source, R.id.responsibility_cognizance_equal_responsibility_mine_equal, "field 'responsibilityCognizanceEqualResponsibilityMineEqual'");
        target.responsibilityCognizanceEqualResponsibilityMineEqual = finder.castView(view, R.id.responsibility_cognizance_equal_responsibility_mine_equal, "field \'responsibilityCognizanceEqualResponsibilityMineEqual\'");
        view = finder.findRequiredView(source, R.id.responsibility_cognizance_equal_responsibility_mine_none, "field 'responsibilityCognizanceEqualResponsibilityMineNone'");
        target.responsibilityCognizanceEqualResponsibilityMineNone = finder.castView(view, R.id.responsibility_cognizance_equal_responsibility_mine_none, "field \'responsibilityCognizanceEqualResponsibilityMineNone\'");
        view = finder.findRequiredView(source, R.id.responsibility_cognizance_equal_responsibility_to_all, "field 'responsibilityCognizanceEqualResponsibilityToAll'");
        target.responsibilityCognizanceEqualResponsibilityToAll = finder.castView(view, R.id.responsibility_cognizance_equal_responsibility_to_all, "field \'responsibilityCognizanceEqualResponsibilityToAll\'");
        view = finder.findRequiredView(source, R.id.responsibility_cognizance_equal_responsibility_to_equal, "field 'responsibilityCognizanceEqualResponsibilityToEqual'");
        target.responsibilityCognizanceEqualResponsibilityToEqual = finder.castView(view, R.id.responsibility_cognizance_equal_responsibility_to_equal, "field \'responsibilityCognizanceEqualResponsibilityToEqual\'");
        view = finder.findRequiredView(source, R.id.responsibility_cognizance_equal_responsibility_to_none, "field 'responsibilityCognizanceEqualResponsibilityToNone'");
        target.responsibilityCognizanceEqualResponsibilityToNone = finder.castView(view, R.id.responsibility_cognizance_equal_responsibility_to_none, "field \'responsibilityCognizanceEqualResponsibilityToNone\'");
        // The own party's nine text views follow: name, phone, licence, plate, insurance, and four
        // collision-part slots, part1 to part4.
        view = finder.findRequiredView(source, R.id.responsibility_mine_name, "field 'tv_mine_name'");
        target.tv_mine_name = finder.castView(view, R.id.responsibility_mine_name, "field \'tv_mine_name\'");
        view = finder.findRequiredView(source, R.id.responsibility_mine_phone_num, "field 'tv_mine_phone_num'");
        target.tv_mine_phone_num = finder.castView(view, R.id.responsibility_mine_phone_num, "field \'tv_mine_phone_num\'");
        view = finder.findRequiredView(source, R.id.responsibility_mine_driver_license_num, "field 'tv_mine_driver_license_num'");
        target.tv_mine_driver_license_num = finder.castView(view, R.id.responsibility_mine_driver_license_num, "field \'tv_mine_driver_license_num\'");
        view = finder.findRequiredView(source, R.id.responsibility_mine_pai_num, "field 'tv_mine_pai_num'");
        target.tv_mine_pai_num = finder.castView(view, R.id.responsibility_mine_pai_num, "field \'tv_mine_pai_num\'");
        view = finder.findRequiredView(source, R.id.responsibility_mine_insurance, "field 'tv_mine_insurance'");
        target.tv_mine_insurance = finder.castView(view, R.id.responsibility_mine_insurance, "field \'tv_mine_insurance\'");
        view = finder.findRequiredView(source, R.id.responsibility_mine_part1, "field 'tv_mine_part1'");
        target.tv_mine_part1 = finder.castView(view, R.id.responsibility_mine_part1, "field \'tv_mine_part1\'");
        view = finder.findRequiredView(source, R.id.responsibility_mine_part2, "field 'tv_mine_part2'");
        target.tv_mine_part2 = finder.castView(view, R.id.responsibility_mine_part2, "field \'tv_mine_part2\'");
        view = finder.findRequiredView(source, R.id.responsibility_mine_part3, "field 'tv_mine_part3'");
        target.tv_mine_part3 = finder.castView(view, R.id.responsibility_mine_part3, "field \'tv_mine_part3\'");
        view = finder.findRequiredView(source, R.id.responsibility_mine_part4, "field 'tv_mine_part4'");
        target.tv_mine_part4 = finder.castView(view, R.id.responsibility_mine_part4, "field \'tv_mine_part4\'");
        // The other party's nine views mirror the own-party block in the same order, so the two
        // blocks must be changed together.
        view = finder.findRequiredView(source, R.id.responsibility_to_name, "field 'tv_to_name'");
        target.tv_to_name = finder.castView(view, R.id.responsibility_to_name, "field \'tv_to_name\'");
        view = finder.findRequiredView(source, R.id.responsibility_to_phone_num, "field 'tv_to_phone_num'");
        target.tv_to_phone_num = finder.castView(view, R.id.responsibility_to_phone_num, "field \'tv_to_phone_num\'");
        view = finder.findRequiredView(source, R.id.responsibility_to_driver_license_num, "field 'tv_to_driver_license_num'");
        target.tv_to_driver_license_num = finder.castView(view, R.id.responsibility_to_driver_license_num, "field \'tv_to_driver_license_num\'");
        view = finder.findRequiredView(source, R.id.responsibility_to_pai_num, "field 'tv_to_pai_num'");
        target.tv_to_pai_num = finder.castView(view, R.id.responsibility_to_pai_num, "field \'tv_to_pai_num\'");
        view = finder.findRequiredView(source, R.id.responsibility_to_insurance, "field 'tv_to_insurance'");
        target.tv_to_insurance = finder.castView(view, R.id.responsibility_to_insurance, "field \'tv_to_insurance\'");
        view = finder.findRequiredView(source, R.id.responsibility_to_part1, "field 'tv_to_part1'");
        target.tv_to_part1 = finder.castView(view, R.id.responsibility_to_part1, "field \'tv_to_part1\'");
        view = finder.findRequiredView(source, R.id.responsibility_to_part2, "field 'tv_to_part2'");
        target.tv_to_part2 = finder.castView(view, R.id.responsibility_to_part2, "field \'tv_to_part2\'");
        view = finder.findRequiredView(source, R.id.responsibility_to_part3, "field 'tv_to_part3'");
        target.tv_to_part3 = finder.castView(view, R.id.responsibility_to_part3, "field \'tv_to_part3\'");
        view = finder.findRequiredView(source, R.id.responsibility_to_part4, "field 'tv_to_part4'");
        target.tv_to_part4 = finder.castView(view, R.id.responsibility_to_part4, "field \'tv_to_part4\'");
        // The four click targets use "method" descriptions because they fill no field. They only
        // receive listeners, and reset does not touch them.
        view = finder.findRequiredView(source, R.id.btn_responsibility_cognizance_nodispute, "method 'onNoDispute'");
        // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself
        // on the next main-thread pass. A quick double tap on the no-dispute button therefore
        // calls onNoDispute once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clicked
                    ) {
                        // The anonymous listener captures the final target parameter, so it calls
                        // back into the same activity instance that was injected.
                        target.onNoDispute();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_responsibility_cognizance_dispute, "method 'onDispute'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clicked
                    ) {
                        // Routes the dispute button to onDispute, which hands both parties' stored
                        // data to the presenter.
                        target.onDispute();
                    }
                });
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onGoBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clicked
                    ) {
                        // The title-bar left button calls onGoBack, which finishes the activity.
                        target.onGoBack();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_responsibility_cognizance, "method 'onResponsibilityCognizance'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clicked
                    ) {
                        // The guidance text view is made clickable here and opens the web page
                        // screen through onResponsibilityCognizance.
                        target.onResponsibilityCognizance();
                    }
                });
    }

    /**
     * Undoes inject by nulling each view field, so the target stops holding references to the
     * views; the click listeners stay set on the views themselves.
     */
    @Override
    public void reset(T target) {
        // This list must name the same fields that inject assigns. A field added to inject but not
        // here keeps its view reference after reset.
        target.tvTitle = null;
        target.responsibilityCognizanceEqualResponsibilityMine = null;
        target.responsibilityCognizanceEqualResponsibilityTo = null;
        target.responsibilityCognizanceEqualResponsibilityMineAll = null;
        target.responsibilityCognizanceEqualResponsibilityMineEqual = null;
        target.responsibilityCognizanceEqualResponsibilityMineNone = null;
        target.responsibilityCognizanceEqualResponsibilityToAll = null;
        target.responsibilityCognizanceEqualResponsibilityToEqual = null;
        target.responsibilityCognizanceEqualResponsibilityToNone = null;
        target.tv_mine_name = null;
        target.tv_mine_phone_num = null;
        target.tv_mine_driver_license_num = null;
        target.tv_mine_pai_num = null;
        target.tv_mine_insurance = null;
        target.tv_mine_part1 = null;
        target.tv_mine_part2 = null;
        target.tv_mine_part3 = null;
        target.tv_mine_part4 = null;
        target.tv_to_name = null;
        target.tv_to_phone_num = null;
        target.tv_to_driver_license_num = null;
        target.tv_to_pai_num = null;
        target.tv_to_insurance = null;
        target.tv_to_part1 = null;
        target.tv_to_part2 = null;
        target.tv_to_part3 = null;
        target.tv_to_part4 = null;
    }
}
