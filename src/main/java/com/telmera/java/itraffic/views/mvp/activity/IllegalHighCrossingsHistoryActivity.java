/*
 * Lists earlier collection periods of the violation ranking and returns the one the user picks.
 * onCreate reads the "time" extra and requestData fetches the history for it. buildHistoryItems
 * turns each collection time into a map with a display "title" and the raw "time", and
 * showHistoryItems hands the maps to the adapter. Tapping an item sets RESULT_OK with that time
 * and finishes so the ranking screen can reload that period; the back button finishes with no
 * result.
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
import com.telmera.java.itraffic.views.mvp.model.respond.CollectionTime;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalHistry;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalHistryRespond;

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

public class IllegalHighCrossingsHistoryActivity extends BaseActivity implements View.OnClickListener {

    private ImageButton backButton;
    private ListView historyList;


    private HistryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_illegal_high_crossings_history);

        TextView titleView = (TextView) findViewById(R.id.title_text);
        backButton = (ImageButton) findViewById(R.id.ibtn_title_left);
        backButton.setOnClickListener(this);

        titleView.setText("历史记录");

        initView();

        // The ranking screen passes its collectionTime; 0 is used when the extra is absent.
        long time = getIntent().getLongExtra("time",0);
        requestData(time);
    }

    public void requestData(long time) {

        // Nothing is requested without network, so the list stays empty.
        if (NetUtils.isNetworkAvailiable(this)) {
            ApiFactory.getITrafficApi().queryIllegalHistry(time).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    timeout(8, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).//控制请求超时时间
                    subscribe(new Observer<IllegalHistryRespond>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            Log.e("", String.valueOf(e.getMessage()));
                            Toast.makeText(getApplicationContext(),
                                    "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(IllegalHistryRespond illegalHistryRespond) {

                            // Only a "SUCCESS" status is shown; a null result yields an empty
                            // list, which showHistoryItems ignores.
                            if (StringUtils.isEquals(illegalHistryRespond.getStatus(), "SUCCESS")) {
                                List<Map<String,Object>> items = buildHistoryItems(illegalHistryRespond.getResult());
                                showHistoryItems(items);

                            } else {

                                Toast.makeText(getApplicationContext(),
                                        "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        }
    }


    public void initView() {

        historyList = (ListView)findViewById(R.id.crossings_history_list);


        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Items are the maps built by buildHistoryItems, so "time" holds the collection
                // time of the tapped period.
                Map item = (Map)parent.getAdapter().getItem(position);

                Intent intent = new Intent();
                intent.putExtra("time",(Long)item.get("time"));

                // The caller's onActivityResult reloads only on RESULT_OK, reading this "time"
                // extra.
                setResult(RESULT_OK,intent);

                finish();
            }
        });
    }


    private void showHistoryItems(List<Map<String,Object>> items) {

        // An empty list leaves the current adapter and rows untouched.
        if (!ListUtils.isEmpty(items)) {

            // The adapter is created on the first non-empty list; later lists replace its items
            // and notify the ListView to redraw.
            if(adapter == null){

                adapter = new HistryAdapter(getApplicationContext(),items);
                historyList.setAdapter(adapter);
            }
            else {

                adapter.setListItems(items);
                adapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Formats a millisecond time as year, "年", month and "月", shifting the zero-based month by one
     * so a March time ends in "3月"; if an exception is thrown, an empty string is returned.
     */
    private String formatMonthTitle(long time) {

        String title = "";

        try {

            Date date = new Date(time);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            title = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月";

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return title;

    }


    private List<Map<String,Object>> buildHistoryItems(IllegalHistry illegalHistry){


        List<Map<String,Object>> items = new ArrayList<Map<String,Object>>();


        // A null history or an empty time list gives an empty list, never null.
        if(illegalHistry != null && !ListUtils.isEmpty(illegalHistry.getCollectionTimeList())){

            List<CollectionTime> times = illegalHistry.getCollectionTimeList();

            for(CollectionTime collectionTime : times){

                Map<String,Object> item = new HashMap<String,Object>();

                // Each title is the period's year and month followed by the history's shared
                // title.
                item.put("title",formatMonthTitle(collectionTime.getCollectionTime()) + illegalHistry.getTitle());
                item.put("time",collectionTime.getCollectionTime());

                items.add(item);
            }
        }

        return items;
    }

    @Override
    public void onClick(View v) {

        // Only the back button uses this listener; finishing without setResult gives the caller
        // RESULT_CANCELED, so its ranking is not reloaded.
        finish();
    }
}
