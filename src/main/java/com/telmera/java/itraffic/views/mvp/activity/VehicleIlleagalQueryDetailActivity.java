/*
 * Shows a titled violation detail screen with an expandable list and a back button; onCreate
 * inflates the layout, binds the views and sets up the title and list.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class VehicleIlleagalQueryDetailActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.expand_query_detail)
    ExpandableListView expandableListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_illeagal_query_detail);
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        tvTitle.setText("车辆违法查询");
        // Passing null removes the default group indicator icon from the list's group rows.
        expandableListView.setGroupIndicator(null);
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }
}
