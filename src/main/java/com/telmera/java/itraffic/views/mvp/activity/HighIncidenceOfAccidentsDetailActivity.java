/*
 * Shows one accident-prone road section, titled from the name the list screen passed, and fills in
 * its road name and district from a signed request by id. initView reads the "title" and "id"
 * extras, starts the request and shows a shortened title at once. The response later replaces the
 * road name and district text on the main thread. The request fails after eight seconds, and a
 * failure or a status other than "SUCCESS" only shows a toast.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.RoadAccidentDetail;
import com.telmera.java.itraffic.views.mvp.model.respond.RoadAccidentsInfoRespond;

import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 事故高发路段的详细页面
 */
public class HighIncidenceOfAccidentsDetailActivity extends BaseActivity implements View.OnClickListener{
    private TextView titleText;
    private ImageButton backButton;
    private long collectionTime;
    /**
     * ButterKnife.inject fills these two through the injector class, which writes the fields
     * directly, so they cannot be private.
     */
    @InjectView(R.id.road_name_textView)
    TextView roadNameTextView;
    @InjectView(R.id.tv_collection_org)
    TextView tvCollectionOrg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_incidence_of_accidents_detail);
        // Must follow setContentView so the views exist, and must come before initView, which
        // writes to roadNameTextView.
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        titleText = (TextView) findViewById(R.id.title_text);
        backButton = (ImageButton) findViewById(R.id.ibtn_title_left);
        backButton.setOnClickListener(this);

        String title = "";
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras no request is made and the title stays empty; the id defaults to 0 when
        // it is absent.
        if (bundle != null) {
            title = bundle.getString("title");
            loadRoadAccidentInfo(bundle.getInt("id", 0));
        }
        // A title longer than ten characters keeps its first nine plus "...": a 12-character title
        // shows 9 characters and the ellipsis.
        if (title.length() > 10) title = title.substring(0, 9)+"...";
        titleText.setText(title);
        // The same shortened title fills the road name until the response replaces it.
        roadNameTextView.setText(title);
    }

    private void loadRoadAccidentInfo(int id) {
        long timestamp = System.currentTimeMillis();
        // The nonce is the signed millisecond timestamp, sent as a decimal string.
        long nonce = timestamp;
        String sign = MySecret.getSign(timestamp);
        ApiFactory.getITrafficApi().queryRoadAccidentsInfoById(
                id,
                "APP_ID_PLACEHOLDER",
                sign,
                ""+nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(8, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoadAccidentsInfoRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("", String.valueOf(e.getMessage()));
                        Toast.makeText(HighIncidenceOfAccidentsDetailActivity.this.getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(RoadAccidentsInfoRespond respond) {
                        // Logs the whole response before its status is checked.
                        Log.e("xnnhj",respond.toString());
                        // On success the fields are set from the result when it is present; showDetail
                        // then rewrites them only with non-empty values.
                        if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                            if (respond.getResult() != null && !StringUtils.isEmpty(respond.getResult().getRoadName()))
                                roadNameTextView.setText(respond.getResult().getRoadName());
                            if (respond.getResult() != null)
                                tvCollectionOrg.setText(respond.getResult().getDistrictName());
                            showDetail(respond.getResult());
                        } else {
                            Toast.makeText(HighIncidenceOfAccidentsDetailActivity.this.getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * A null detail leaves both fields as onNext set them.
     */
    private void showDetail(RoadAccidentDetail detail) {
        if (detail != null) {
            if (!StringUtils.isEmpty(detail.getRoadName()))
                roadNameTextView.setText(detail.getRoadName());
            if (!StringUtils.isEmpty(detail.getDistrictName()))
                tvCollectionOrg.setText(detail.getDistrictName());
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is given this listener, so every click here closes the screen.
        finish();
    }
}
