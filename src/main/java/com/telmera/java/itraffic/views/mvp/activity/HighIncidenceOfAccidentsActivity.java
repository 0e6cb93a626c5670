/*
 * Shows up to ten accident-prone road sections as rows of a name and a bar, and opens a detail
 * screen for a tapped row or a history screen for another time. onCreate binds the views into
 * three parallel ten-slot arrays, then initData requests the current list with a signed call,
 * while loadRoadAccidentsByTime requests the list for a time handed back by the history screen.
 * Both requests run on an IO thread, deliver on the main thread, fail after eight seconds and feed
 * showRoadAccidents, which writes each row's text, bar and click tags. Later clicks read that
 * state: the row tags drive the detail screen and collectionTime seeds the history screen.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.NetUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.RoadAccidentInfo;
import com.telmera.java.itraffic.views.mvp.model.respond.RoadAccidentsRespond;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 事故高发路段界面
 *
 */
public class HighIncidenceOfAccidentsActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Tag for this screen's own log lines; the network error handlers below log under an empty tag
     * instead.
     */
    private String logTag = HighIncidenceOfAccidentsActivity.class.getSimpleName();

    /**
     * Show the month and the "/year" of the collection time of the latest list shown.
     */
    TextView monthText, yearText;
    private TextView titleText, historyText;

    /* 版面 */
    private ImageButton backButton;
    private RelativeLayout roadLayout1, roadLayout2, roadLayout3, roadLayout4, roadLayout5, roadLayout6,
                roadLayout7, roadLayout8, roadLayout9, roadLayout10;
    private TextView roadNameText1, roadNameText2, roadNameText3, roadNameText4, roadNameText5, roadNameText6,
                roadNameText7, roadNameText8, roadNameText9, roadNameText10;
    private ProgressBar progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, progressBar6,
            progressBar7, progressBar8, progressBar9, progressBar10;

    /**
     * These three arrays are parallel: index i in each is the same on-screen row, from
     * list_layout_01 at index 0 to list_layout_10 at index 9.
     */
    private TextView[] roadNameTexts;
    private RelativeLayout[] roadLayouts;
    private ProgressBar[] progressBars;
    /**
     * Accident count of the first entry of the latest list, set as the max of every bar so each
     * bar is relative to that entry.
     */
    private int maxAccidentNumber;
    /**
     * Collection time of the first non-empty list shown; 0 means none has been shown yet, and
     * later loads never change it once set.
     */
    private long collectionTime;

    /**
     * Request code for the history screen; onActivityResult matches it by the literal 1000, so the
     * two must stay equal.
     */
    private final int requestCode = 1000;

    /**
     * Holds the subscriptions of the loads made for a time picked on the history screen.
     */
    private CompositeSubscription subscriptions2 = new CompositeSubscription();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_incidence_of_accidents);
        // bindView must run first: initView and initData write to the views it finds, and a list
        // can only be shown once the row arrays exist.
        bindView();
        initView();
        initData();
    }

    public void bindView() {
        monthText = (TextView) findViewById(R.id.textView_month);
        yearText = (TextView) findViewById(R.id.textView_year);
        titleText = (TextView) findViewById(R.id.title_text);
        historyText = (TextView) findViewById(R.id.textView_history);
        backButton = (ImageButton) findViewById(R.id.ibtn_title_left);
        backButton.setOnClickListener(this);

        roadLayout1 = (RelativeLayout) findViewById(R.id.list_layout_01);
        roadLayout2 = (RelativeLayout) findViewById(R.id.list_layout_02);
        roadLayout3 = (RelativeLayout) findViewById(R.id.list_layout_03);
        roadLayout4 = (RelativeLayout) findViewById(R.id.list_layout_04);
        roadLayout5 = (RelativeLayout) findViewById(R.id.list_layout_05);
        roadLayout6 = (RelativeLayout) findViewById(R.id.list_layout_06);
        roadLayout7 = (RelativeLayout) findViewById(R.id.list_layout_07);
        roadLayout8 = (RelativeLayout) findViewById(R.id.list_layout_08);
        roadLayout9 = (RelativeLayout) findViewById(R.id.list_layout_09);
        roadLayout10 = (RelativeLayout) findViewById(R.id.list_layout_10);
        historyText.setOnClickListener(this);

        roadLayouts = new RelativeLayout[]{
                roadLayout1,roadLayout2,roadLayout3,roadLayout4,roadLayout5,
                roadLayout6,roadLayout7,roadLayout8,roadLayout9,roadLayout10
        };

        // Each row opens the detail screen from the tags showRoadAccidents set on it; a row never
        // filled, or one that was cleared, has a null title and only logs.
        for (int i = 0; i < roadLayouts.length; i++) {
            roadLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String title = (String) view.getTag(R.string.view_settag_content);
                        // showRoadAccidents sets the title and id tags together, so a non-empty
                        // title comes with its id for putInt below.
                        Integer id = (Integer) view.getTag(R.string.view_settag_id);
                        if (!StringUtils.isEmpty(title)) {
                            // The detail screen reads the "title" and "id" extras put here.
                            Intent intent = new Intent(getApplicationContext(), HighIncidenceOfAccidentsDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("title", title);
                            bundle.putInt("id", id);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            Log.e(logTag, "title: "+title+" id: "+id);
                        }
                    } catch (Exception e) {
                        Log.e(logTag, e.getMessage());
                    }

                }
            });
        }
        roadNameText1 = (TextView) findViewById(R.id.list_textView_01);
        roadNameText2 = (TextView) findViewById(R.id.list_textView_02);
        roadNameText3 = (TextView) findViewById(R.id.list_textView_03);
        roadNameText4 = (TextView) findViewById(R.id.list_textView_04);
        roadNameText5 = (TextView) findViewById(R.id.list_textView_05);
        roadNameText6 = (TextView) findViewById(R.id.list_textView_06);
        roadNameText7 = (TextView) findViewById(R.id.list_textView_07);
        roadNameText8 = (TextView) findViewById(R.id.list_textView_08);
        roadNameText9 = (TextView) findViewById(R.id.list_textView_09);
        roadNameText10 = (TextView) findViewById(R.id.list_textView_10);
        roadNameTexts = new TextView[]{
          roadNameText1, roadNameText2, roadNameText3, roadNameText4, roadNameText5,
                roadNameText6, roadNameText7, roadNameText8, roadNameText9, roadNameText10
        };
        // Limits each road name to one line about twelve ems wide, cutting longer names with an
        // ellipsis at the end.
        for (TextView textView : roadNameTexts) {
            textView.setEms(12);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(1);
        }

        progressBars = new ProgressBar[] {
                progressBar1, progressBar2, progressBar3, progressBar4,
                progressBar5, progressBar6, progressBar7, progressBar8,
                progressBar9, progressBar10
        };
        progressBar1 = (ProgressBar) findViewById(R.id.progressbar01);
        progressBar2 = (ProgressBar) findViewById(R.id.progressbar02);
        progressBar3 = (ProgressBar) findViewById(R.id.progressbar03);
        progressBar4 = (ProgressBar) findViewById(R.id.progressbar04);
        progressBar5 = (ProgressBar) findViewById(R.id.progressbar05);
        progressBar6 = (ProgressBar) findViewById(R.id.progressbar06);
        progressBar7 = (ProgressBar) findViewById(R.id.progressbar07);
        progressBar8 = (ProgressBar) findViewById(R.id.progressbar08);
        progressBar9 = (ProgressBar) findViewById(R.id.progressbar09);
        progressBar10 = (ProgressBar) findViewById(R.id.progressbar10);
        // This second array replaces the one above and holds the bars just found;
        // showRoadAccidents indexes this one.
        progressBars = new ProgressBar[] {
                progressBar1, progressBar2, progressBar3, progressBar4,
                progressBar5, progressBar6, progressBar7, progressBar8,
                progressBar9, progressBar10
        };
    }

    public void initView() {
        titleText.setText("事故高发路段");
    }

    public void initData() {
        // Without a network nothing is requested and the rows keep what the layout shows.
        if (NetUtils.isNetworkAvailiable(HighIncidenceOfAccidentsActivity.this)) {
            long timestamp = System.currentTimeMillis();
            // The nonce is the same millisecond timestamp that is signed, sent as a decimal
            // string.
            long nonce = timestamp;
            String sign = MySecret.getSign(timestamp);
            ApiFactory.getITrafficApi().queryRoadAccidents(
                    "APP_ID_PLACEHOLDER",
                    sign,
                    ""+nonce)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .timeout(8, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RoadAccidentsRespond>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("", String.valueOf(e.getMessage()));
                            Toast.makeText(HighIncidenceOfAccidentsActivity.this.getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(RoadAccidentsRespond respond) {
                            // Only a "SUCCESS" status is shown; any other status gets the same
                            // toast as a failure, and a success with no result changes nothing.
                            if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                                if (respond != null
                                        && respond.getResult() != null) {
                                    showRoadAccidents(respond.getResult().getRoadAccidentsList());
                                }
                            } else {
                                Toast.makeText(HighIncidenceOfAccidentsActivity.this.getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Fills up to ten rows from the list. A null or empty list leaves every row as it was. If the
     * list has fewer than ten entries, the remaining rows are cleared of text, tags and bars.
     */
    private void showRoadAccidents(List<RoadAccidentInfo> list) {
        Log.i(logTag, "list "+(list != null ? list.toString(): "null"));
        if (!ListUtils.isEmpty(list)) {
            RoadAccidentInfo roadAccidentInfo = list.get(0);
            // Bars are scaled to this first entry: if it has 40 accidents, an entry with 10 fills
            // a quarter of its bar.
            maxAccidentNumber = list.get(0).getAccidentNumber();
            try {
                // Only the first non-empty list sets this, so the history screen always opens from
                // the time first shown, even after a history load.
                if (0 == collectionTime) {
                    collectionTime = roadAccidentInfo.getCollectionTime();
                }
                Date date = new Date(roadAccidentInfo.getCollectionTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar months count from zero, so a time in March gives MONTH 2 and the text
                // "3".
                monthText.setText(""+(calendar.get(Calendar.MONTH) + 1));
                yearText.setText("/"+calendar.get(Calendar.YEAR));
            } catch (Exception e) {
                Log.e(logTag, e.getMessage());
            }
            // i counts the rows filled and carries over into the clearing loop below.
            int i = 0;
            for(RoadAccidentInfo accidentInfo : list) {
                // A list longer than the ten rows is cut after its tenth entry.
                if (i >= roadNameTexts.length || i >= roadLayouts.length) {
                    break;
                }
                roadNameTexts[i].setText(accidentInfo.getRoadName());
                roadLayouts[i].setTag(R.string.view_settag_content,accidentInfo.getRoadName());
                roadLayouts[i].setTag(R.string.view_settag_id,accidentInfo.getId());
                // The district name is stored on the row, but the row's click handler reads only
                // the title and id.
                roadLayouts[i].setTag(R.string.view_ditct_name,accidentInfo.getDistrictName());
                progressBars[i].setMax(maxAccidentNumber);
                // ProgressBar clamps progress to its max, so an entry with more accidents than the
                // first one shows a full bar.
                progressBars[i].setProgress(accidentInfo.getAccidentNumber());
                i++;
            }
            // Clears rows left from a longer earlier list: a list of 6 shown after one of 10
            // blanks rows 6 to 9 (zero-based), and their bar max is left as it was.
            for (; i < roadNameTexts.length && i < roadLayouts.length; i++) {
                roadNameTexts[i].setText("");
                roadLayouts[i].setTag(R.string.view_settag_content, null);
                roadLayouts[i].setTag(R.string.view_settag_id, null);
                roadLayouts[i].setTag(R.string.view_ditct_name, null);
                progressBars[i].setProgress(0);
            }
        }
    }

    public void initClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1000 reloads; a missing "time" extra loads with time
        // 0.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    loadRoadAccidentsByTime(data.getLongExtra("time", 0));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Loads the list for a given time through the overload that takes only that time, without sign
     * or nonce, and shows it the same way as initData.
     */
    private void loadRoadAccidentsByTime(long time) {
        if (NetUtils.isNetworkAvailiable(HighIncidenceOfAccidentsActivity.this)) {
            subscriptions2.add(ApiFactory.getITrafficApi().queryRoadAccidents(time)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .timeout(8, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RoadAccidentsRespond>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("", String.valueOf(e.getMessage()));
                            Toast.makeText(HighIncidenceOfAccidentsActivity.this.getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(RoadAccidentsRespond respond) {
                            if (StringUtils.isEquals(respond.getStatus(), "SUCCESS")) {
                                if (respond != null
                                        && respond.getResult() != null) {
                                    showRoadAccidents(respond.getResult().getRoadAccidentsList());
                                }
                            } else {
                                Toast.makeText(HighIncidenceOfAccidentsActivity.this.getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }));
        }
    }

    /**
     * The back button closes the screen; the history text opens the months of history for result
     * 1000, starting from the collection time of the list first shown.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_title_left:
                finish();
                break;
            case R.id.textView_history:
                startActivityForResult(new Intent(this, HighIncidenceOfAccidentsHistoryActivity.class).putExtra("time", collectionTime), requestCode);
                break;
            default:
                break;
        }
    }

}
