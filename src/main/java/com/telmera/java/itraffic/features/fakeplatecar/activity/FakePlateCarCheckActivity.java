/*
 * First step of the fake-plate report flow. It shows a notice that the user must clear their own
 * violations first, then either moves on to the upload screen or closes. The FakePlateCarInfo
 * arrives in the intent extra keyed "info". onCreate reads it and onClick passes it on unchanged
 * under the same key.
 */
package com.telmera.java.itraffic.features.fakeplatecar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.bean.FakePlateCarInfo;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class FakePlateCarCheckActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.tv_notice)
    TextView tvNotice;
    /**
     * Held only to forward it. getSerializableExtra returns null when the extra is absent, and
     * that null is then put into the next intent.
     */
    FakePlateCarInfo info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_plate_car_check);
        ButterKnife.inject(this);
        setupViews();
        info = (FakePlateCarInfo) getIntent().getSerializableExtra("info");
    }

    private void setupViews() {
        tvTitle.setText("套牌车报案");
        // Html.fromHtml turns the h1 and p tags into styled text. The literal newlines count only
        // as whitespace, so line breaks come from the br tags.
        tvNotice.setText(Html.fromHtml(" <h1>提示：</h1>\n" +
                "      <p>请先去交管部门查询被套牌车辆的违法信息。在确保</p>      <br />\n" +
                "      <p>已将自己名下的所有违法处理完毕的情况下进入下一</p>      <br />\n" +
                "       <p>步,否则将不能通过审核。</p>\n" +
                "      <br />\n"));
    }

    @OnClick(R.id.btn_next)
    public void onClick(View v) {
        Intent intent = new Intent(FakePlateCarCheckActivity.this,FakePlateCarUploadActivity.class);
        intent.putExtra("info",info);
        startActivity(intent);
    }

    @OnClick({R.id.ibtn_title_left, R.id.btn_before})
    public void goBack(){
        finish();
    }

}
