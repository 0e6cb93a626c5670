/*
 * Wires click handling for AddCarBelongDialog. Thirty-one option views, widget_belong_01 through
 * widget_belong_31, all route to onCarBelongClick with the clicked view cast to Button. The
 * dialog_cancel_btn view routes to onOkClick. Each view is fetched with findRequiredView, so every
 * id must exist in the dialog's layout before inject runs. No fields are bound, only listeners,
 * which is why reset does nothing. The list of ids here must stay in step with the @OnClick
 * annotations on the dialog.
 */
package com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class AddCarBelongDialog$$ViewInjector<T extends AddCarBelongDialog> implements ButterKnife.Injector<T> {
    /**
     * finder and target are final so that the anonymous listeners created below can capture them
     * and call back into the dialog on every click.
     */
    @Override public void inject( final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description appears in the exception message if the id is absent. A failure
        // on any id aborts inject, leaving that view and every later one without a listener.
        view = finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
        // DebouncingOnClickListener ignores further clicks that arrive before it re-arms, so a
        // fast double tap delivers one choice, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // castParam casts the clicked View to Button. The indexes name parameter 0 of
                // doClick and parameter 0 of onCarBelongClick for the error message. A view that
                // is not a Button fails here at click time, not during inject.
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        // Same binding as the first option. The view local is reused, but each block installs its
        // own listener instance on its own view.
        view = finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        // Every option shares one handler, so the dialog tells options apart only by the clicked
        // button's text, not by its id.
        view = finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        // The order of these blocks does not matter to click behaviour, since each one touches
        // only its own view. It does decide which missing id is reported first.
        view = finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        // Tenth option. The pattern is identical through widget_belong_31, and each id also
        // appears in the @OnClick list on onCarBelongClick.
        view = finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        // A new DebouncingOnClickListener is created per view rather than shared, matching every
        // other block here.
        view = finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        // Options 21 to 31 continue the same required-view, cast-to-Button wiring.
        view = finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        // Any id added to or removed from the dialog's @OnClick list needs a matching block here,
        // or the view will either lack a listener or fail as missing.
        view = finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view = finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        // Last of the 31 option bindings; the next block handles the single button outside the
        // option set.
        view = finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onCarBelongClick(
                    finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        // This view maps to onOkClick, which takes no parameter, so there is no castParam step and
        // the view may be of any type.
        view = finder.findRequiredView(source, R.id.dialog_cancel_btn, "method 'onOkClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onOkClick();
            }
        });
    }

    /**
     * Empty because inject stores no references on the target. Listeners stay attached to the
     * views themselves.
     */
    @Override public void reset(T target) {
    }
}
