/*
 * onCreate inflates the layout, binds views through ButterKnife and then reads the "title" and
 * "content" extras. If either extra is missing or empty, the screen shows a toast and closes.
 * Otherwise it shows both, and the back button finishes it.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * Shows a title and HTML-formatted content passed in through the intent.
 */
public class FormatTextActivity extends BaseActivity{

    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.tv_format_content)
    TextView tvFormatContent;

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_format_text);

        // Must follow setContentView, since binding looks up the ids in the inflated layout.
        ButterKnife.inject(this);


        String  contentStr = getIntent().getStringExtra("content") ;

        String  titleStr = getIntent().getStringExtra("title");


        // TextUtils.isEmpty treats null and "" alike, so an extra that was never put behaves like
        // an empty one.
        if (TextUtils.isEmpty(contentStr) || TextUtils.isEmpty(titleStr)){

            ToastUtils.ToastOnThread(this,"no param");
            finish();

        } else {

            tvTitle.setText(titleStr);
            // Html.fromHtml turns markup into styled spans; for example, content "<b>Fee</b>"
            // shows the word Fee in bold.
            tvFormatContent.setText(Html.fromHtml(contentStr));


        }

    }
}
