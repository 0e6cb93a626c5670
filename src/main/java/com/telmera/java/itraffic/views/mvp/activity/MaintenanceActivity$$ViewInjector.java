/*
 * Binds the maintenance screen's title text, left title button and web view from the source layout
 * onto the target's fields. It also gives the title button a click listener that calls the
 * target's onPageGoBack. reset clears the three fields again.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class MaintenanceActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.MaintenanceActivity>
        implements ButterKnife.Injector<T> {

    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {

        //找到源布局中的的id控件，并转换成定义的标签类型
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
        // The description names both the field and the method. If the id is missing,
        // findRequiredView fails with this text in its message.
        view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "field 'iBtbTitleLeft' and method 'onPageGoBack'");
        target.iBtbTitleLeft = finder.castView(view, R.id.ibtn_title_left, "field 'iBtbTitleLeft'");
        //使用匿名内部类实例化一个点击事件的监听器，并且把自己传递进去
        View.OnClickListener listener=new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPageGoBack();
            }
        };
        // view still points at the title button here, so the listener lands on it and not on the
        // web view looked up next.
        view.setOnClickListener(listener);
        target.wvPublicWebPage = finder.castView((View) finder.findRequiredView(source, R.id.wv_public_web_page, "field 'wvPublicWebPage'"), R.id.wv_public_web_page, "field 'wvPublicWebPage'");
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.iBtbTitleLeft = null;
        target.wvPublicWebPage = null;
    }
}
