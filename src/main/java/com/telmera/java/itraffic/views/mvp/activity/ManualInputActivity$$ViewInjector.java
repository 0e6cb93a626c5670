/*
 * Looks up the manual-input screen's back icon, text field, search and delete icons, confirm label
 * and list in the source layout, and assigns each one to the target's field. The back icon, delete
 * icon and confirm label get click listeners that call onBack, onDelete and onConfirm. The view
 * variable is rebound before each listener is attached, so each setOnClickListener applies to the
 * view found just above it. reset nulls all six fields.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class ManualInputActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.ManualInputActivity>
        implements ButterKnife.Injector<T> {

    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {

        //找到源布局中的的id控件，并转换成定义的标签类型
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_manual_input_back, "field 'ivManualInputBack' and method 'onBack'");
        target.ivManualInputBack = finder.castView(view, R.id.iv_manual_input_back, "field 'ivManualInputBack'");
        //使用匿名内部类实例化一个点击事件的监听器，并且把自己传递进去
        View.OnClickListener listener=new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBack();
            }
        };
        view.setOnClickListener(listener);

        //找到源布局中的的id控件，并转换成定义的标签类型
        target.etManualInput = finder.castView((View) finder.findRequiredView(source, R.id.et_manual_input, "field 'etManualInput'"), R.id.et_manual_input, "field 'etManualInput'");

        // The search icon gets only its field, with no listener, so taps on it call nothing on the
        // target.
        target.ivManualInputSearch = finder.castView((View) finder.findRequiredView(source, R.id.iv_manual_input_search, "field 'ivManualInputSearch'"), R.id.iv_manual_input_search, "field 'ivManualInputSearch'");
        view = (View) finder.findRequiredView(source, R.id.iv_manual_input_delete, "field 'ivManualInputDelete' and method 'onDelete'");
        target.ivManualInputDelete = finder.castView(view, R.id.iv_manual_input_delete, "field 'ivManualInputDelete'");
        // DebouncingOnClickListener forwards a click to doClick and filters out rapid repeat
        // clicks, so a quick double tap does not run onDelete twice.
        View.OnClickListener listener1=new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDelete();
            }
        };
        view.setOnClickListener(listener1);
        view = (View) finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onConfirm'");
        target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
        View.OnClickListener listener2=new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onConfirm();
            }
        };
        // Here view is the confirm label, so the confirm handler is not attached to the list found
        // next.
        view.setOnClickListener(listener2);
        target.listview = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    }

    /**
     * Clears every field that inject set. The click listeners stay attached to the views
     * themselves.
     */
    @Override
    public void reset(T target) {
        target.ivManualInputBack = null;
        target.etManualInput = null;
        target.ivManualInputSearch = null;
        target.ivManualInputDelete = null;
        target.confirm = null;
        target.listview = null;
    }
}
