/*
 * Binds the views of a MyCarlistActicity instance. inject looks up six views by id in the given
 * source, casts each one to its field's type and stores it, then attaches a click handler on the
 * back button that calls goBack. reset nulls the same six fields so the activity no longer holds
 * those views, but the click handler stays attached to its view.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class MyCarlistActicity$$ViewInjector<T extends MyCarlistActicity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is missing from the source, and the quoted text
        // names the field in that error; castView then fails if the found view is not of the
        // field's declared type.
        target.touimg = finder.castView((View) finder.findRequiredView(source, R.id.touimg, "field \'touimg\'"), R.id.touimg, "field \'touimg\'");
        target.registerText = finder.castView((View) finder.findRequiredView(source, R.id.title_right_btn, "field \'registerText\'"), R.id.title_right_btn, "field \'registerText\'");
        target.topHeadTitile = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field \'topHeadTitile\'"), R.id.title_text, "field \'topHeadTitile\'");
        target.carlist = finder.castView((View) finder.findRequiredView(source, R.id.mylist, "field \'carlist\'"), R.id.mylist, "field \'carlist\'");
        target.bottomlay = finder.castView((View) finder.findRequiredView(source, R.id.bottomlay, "field \'bottomlay\'"), R.id.bottomlay, "field \'bottomlay\'");
        target.bianji = finder.castView((View) finder.findRequiredView(source, R.id.bianji, "field \'bianji\'"), R.id.bianji, "field \'bianji\'");
        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method \'goBack\'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goBack(view);
            }
        });
    }

    @Override
    public void reset(T acticity) {
        acticity.touimg = null;
        acticity.registerText = null;
        acticity.topHeadTitile = null;
        acticity.carlist = null;
        acticity.bottomlay = null;
        acticity.bianji = null;
    }
}
