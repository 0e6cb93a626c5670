/*
 * Shows a fixed notice for fake-plate reports and leads on to the report form. onCreate binds the
 * views, then initView sets the title and turns an HTML notice into styled text. The next button
 * opens FakePlateCarActivity, while back only finishes this screen.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class FakePlateCarNoticeActivity extends BaseActivity{
    @InjectView(R.id.tv_notice)
    TextView tvNotice;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_plate_car_notice);
        // Binding must follow setContentView and precede initView, which writes into both injected
        // fields.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("套牌车报案");
        // Html.fromHtml converts the markup into spanned text, so the headings, paragraphs and
        // colored line all render inside this single TextView. The final anchor has no href, so it
        // shows only as text.
        tvNotice.setText(Html.fromHtml(" <h1>受理范围：</h1>\n" +
                "      <p>被套牌的哈尔滨籍车辆</p>\n" +
                "      <br />\n" +
                "      <h1>注意事项：</h1>\n" +
                "      <p>1、套牌车辆必须将自己所有违法处理完毕；</h5>\n" +
                "      <p>2、请准备好驾驶证、行驶证、车辆前部和后部的外观相片（jpg和png格式，单张相片大小不超过5M）以备上传系统；</p>\n" +
                "      <p>3、报案受理后再次出现套牌违法的按套牌违法地域直接电话联系各地套牌受理部门；</p>\n" +
                "      <br />\n" +
                "      <h5>各地套牌受理部门电话如下：</h5>\n" +
                "      <p style=\"color: #00a5e0\">哈尔滨（涉牌、涉证办案中心）</p>\n" +
                "      <p><a>0000-00000000</a></p>"));
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.btn_next)
    public void onClick(View v) {
        // This screen is not finished when the form opens, so it remains on the back stack beneath
        // FakePlateCarActivity.
        Intent intent = new Intent(FakePlateCarNoticeActivity.this,FakePlateCarActivity.class);
        startActivity(intent);
    }
}
