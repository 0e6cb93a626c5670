/*
 * Shows the past collection periods of an accident-prone road and hands the chosen period's
 * timestamp back to the screen that opened it. onCreate reads a "time" long from the launching
 * intent's extras and, only when extras exist, requestData asks the API for the history on an IO
 * thread and handles the reply on the main thread. On a "SUCCESS" status, buildHistoryItems turns
 * each CollectionTime into a row map, and showHistoryList either creates the adapter or refreshes
 * it. Tapping a row returns that row's "time" with RESULT_OK. The title back button finishes
 * without setting any result.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.NetUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.adapter.HistryAdapter;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.AccidentsHistryRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.CollectionTime;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalHistry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 *     事故多发区道路历史记录
 * </p>
 *
 */

public class HighIncidenceOfAccidentsHistoryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stays null until the first non-empty result arrives, and is reused for any later results.
     */
    private HistryAdapter adapter;
    private ImageButton backButton;
    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_incidence_of_accidents_history);
        TextView topTitleTextView = (TextView) findViewById(R.id.title_text);

        backButton = (ImageButton) findViewById(R.id.ibtn_title_left);
        backButton.setOnClickListener(this);

        topTitleTextView.setText("历史记录");

        initView();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Bundle.getLong gives 0 when the key is absent, so extras without "time" still
            // trigger a request, with 0 as the time.
            long initTime = bundle.getLong("time");
            requestData(initTime);
        }
    }

    public void requestData(long time) {
        // Without a network nothing is requested and no message is shown, so the list stays empty.
        if (NetUtils.isNetworkAvailiable(this)) {
            // The timeout's timer runs on the main-thread scheduler, so a timeout error reaches
            // onError on the UI thread and the Toast there can be shown directly.
            ApiFactory.getITrafficApi().queryAccidentsHistry(time)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .timeout(8, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AccidentsHistryRespond>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Log rejects a null message, e.g. from a timeout
                            Log.e("", String.valueOf(e.getMessage()));
                            Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(AccidentsHistryRespond accidentsHistryRespond) {
                            // Any status other than "SUCCESS" gets the same generic error toast as
                            // a failed request.
                            if (StringUtils.isEquals(accidentsHistryRespond.getStatus(), "SUCCESS")) {
                                List<Map<String, Object>> listItems = buildHistoryItems(accidentsHistryRespond.getResult());
                                showHistoryList(listItems);
                            } else {
                                Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    private void showHistoryList(List<Map<String, Object>> listItems) {
        // An empty result leaves whatever list is already shown untouched.
        if (!ListUtils.isEmpty(listItems)) {
            // The first non-empty result builds the adapter; later results swap its items and
            // notify it so the same ListView redraws.
            if (adapter == null) {
                adapter = new HistryAdapter(getApplicationContext(), listItems);
                listView.setAdapter(adapter);
            } else {
                adapter.setListItems(listItems);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns one map per collection time, and an empty list when the result or its time list is
     * missing, so callers never receive null.
     */
    private List<Map<String, Object>> buildHistoryItems(IllegalHistry illegalHistry) {
        List<Map<String, Object>> listItems = new ArrayList<>();
        if (illegalHistry != null) {
            if (!ListUtils.isEmpty(illegalHistry.getCollectionTimeList())) {
                for (CollectionTime collectionTime : illegalHistry.getCollectionTimeList()) {
                    HashMap<String, Object> item = new HashMap<>();
                    // Calendar.MONTH is zero-based, so a timestamp in March gives MONTH 2 and the
                    // title "<year>年3月" followed by the result's title.
                    item.put("title", formatYearMonth(collectionTime.getCollectionTime()) + illegalHistry.getTitle());
                    // The raw millisecond value is stored as a boxed long because the click
                    // handler casts it back to Long.
                    item.put("time", collectionTime.getCollectionTime());
                    listItems.add(item);
                }
            }
        }
        return listItems;
    }

    /**
     * Uses the device's default time zone through Calendar.getInstance(), and returns "" if
     * anything throws.
     */
    private String formatYearMonth(long millTimestamp) {
        String date = "";
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date(millTimestamp));
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;
            date = year + "年" + month + "月";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public void initView() {
        listView = (ListView) findViewById(R.id.accidents_history_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast expects each adapter item to be one of the maps built in
                // buildHistoryItems.
                Map<String, Object> map = (Map<String, Object>) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("time", (Long) map.get("time"));
                // The caller reads the chosen timestamp from the "time" extra in its activity
                // result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
