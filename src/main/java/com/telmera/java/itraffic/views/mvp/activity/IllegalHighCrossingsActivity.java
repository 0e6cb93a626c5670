/*
 * Shows a ranking of up to ten road sections with the most violations, fetched from the traffic
 * API, and lets the user open a section's details or switch to an earlier collection period.
 * bindView collects the fixed rows into parallel arrays, initData requests the current ranking and
 * showIllegalCrossings writes it into those rows by index. Tapping a row reads the title and id
 * kept as view tags and opens the detail screen. Tapping the history label opens the history
 * screen for a result, and the time it returns is loaded by loadCrossingsByTime; collectionTime,
 * filled from the first ranking, is what the history screen receives.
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
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalCrossingInfo;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalCrossingRespond;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IllegalHighCrossingsActivity extends BaseActivity implements View.OnClickListener {

    private ImageButton titleBackButton;
    private TextView titleText;

    private TextView historyText;
    TextView yearText;
    TextView monthText;

    private RelativeLayout listLayout01;
    private RelativeLayout listLayout02;
    private RelativeLayout listLayout03;
    private RelativeLayout listLayout04;
    private RelativeLayout listLayout05;
    private RelativeLayout listLayout06;
    private RelativeLayout listLayout07;
    private RelativeLayout listLayout08;
    private RelativeLayout listLayout09;
    private RelativeLayout listLayout10;

    private TextView listTextView01;
    private TextView listTextView02;
    private TextView listTextView03;
    private TextView listTextView04;
    private TextView listTextView05;
    private TextView listTextView06;
    private TextView listTextView07;
    private TextView listTextView08;
    private TextView listTextView09;
    private TextView listTextView10;

    /**
     * Index i of listTextViews, listLayouts and progressBars belongs to the same on-screen row;
     * showIllegalCrossings relies on this pairing when it fills and clears rows.
     */
    private TextView[] listTextViews;
    private RelativeLayout[] listLayouts;

    private String logTag = IllegalHighCrossingsActivity.class.getSimpleName();
    /**
     * Request code for the history screen; onActivityResult matches it through the literal 1000,
     * so the two must stay equal.
     */
    private final int requestCode = 1000;



    private ProgressBar progressBar01;
    private ProgressBar progressBar02;
    private ProgressBar progressBar03;
    private ProgressBar progressBar04;
    private ProgressBar progressBar05;
    private ProgressBar progressBar06;
    private ProgressBar progressBar07;
    private ProgressBar progressBar08;
    private ProgressBar progressBar09;
    private ProgressBar progressBar10;

    private ProgressBar[] progressBars;

    /**
     * Collection time in milliseconds of the first ranking loaded; zero until then, and sent to
     * the history screen as its "time" extra.
     */
    private long collectionTime;
    /**
     * Illegal number of the first entry of the last list shown, used as the maximum of every bar.
     */
    private int maxIllegalNumber;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_high_crossings);

        // Order matters: initView and showIllegalCrossings use the views bindView looks up, so it
        // must run first.
        bindView();
        initView();
        initData();
    }


    public void bindView(){

        titleText = (TextView) findViewById(R.id.title_text);
        historyText = (TextView) findViewById(R.id.textView_history);
        historyText.setOnClickListener(this);

        titleBackButton = (ImageButton)findViewById(R.id.ibtn_title_left);
        titleBackButton.setOnClickListener(this);

        monthText = (TextView)findViewById(R.id.textView_month);
        yearText = (TextView)findViewById(R.id.textView_year);

        listLayout01 = (RelativeLayout)findViewById(R.id.list_layout_01);
        listLayout02 = (RelativeLayout)findViewById(R.id.list_layout_02);
        listLayout03 = (RelativeLayout)findViewById(R.id.list_layout_03);
        listLayout04 = (RelativeLayout)findViewById(R.id.list_layout_04);
        listLayout05 = (RelativeLayout)findViewById(R.id.list_layout_05);
        listLayout06 = (RelativeLayout)findViewById(R.id.list_layout_06);
        listLayout07 = (RelativeLayout)findViewById(R.id.list_layout_07);
        listLayout08 = (RelativeLayout)findViewById(R.id.list_layout_08);
        listLayout09 = (RelativeLayout)findViewById(R.id.list_layout_09);
        listLayout10 = (RelativeLayout)findViewById(R.id.list_layout_10);

        listLayouts = new RelativeLayout[]{
                listLayout01,listLayout02,listLayout03,listLayout04,listLayout05,
                listLayout06,listLayout07,listLayout08,listLayout09,listLayout10
        };

        for(int i=0;i<listLayouts.length;i++){

            // One listener per row; it relies on tags set by showIllegalCrossings, so a row tapped
            // before data arrives, or after being cleared, has null tags and only logs.
            listLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Both tags must be present to open the detail screen; a tag of another
                        // type throws ClassCastException, which the catch below logs instead of
                        // crashing.
                        String title = (String)v.getTag(R.string.view_settag_content);
                        Integer id = (Integer)v.getTag(R.string.view_settag_id);

                        if(!StringUtils.isEmpty(title) && id != null){
                            Intent intent = new Intent(getApplicationContext(),IllegalHighCrossingsDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("title",title);
                            bundle.putInt("id",id);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        else {
                            Log.e(logTag,"title: "+title+" id: "+id);
                        }
                    }
                    catch (Exception ex){
                        Log.e(logTag,ex.getMessage());
                    }
                }
            });
        }

        listTextView01 = (TextView)findViewById(R.id.list_textView_01);
        listTextView02 = (TextView)findViewById(R.id.list_textView_02);
        listTextView03 = (TextView)findViewById(R.id.list_textView_03);
        listTextView04 = (TextView)findViewById(R.id.list_textView_04);
        listTextView05 = (TextView)findViewById(R.id.list_textView_05);
        listTextView06 = (TextView)findViewById(R.id.list_textView_06);
        listTextView07 = (TextView)findViewById(R.id.list_textView_07);
        listTextView08 = (TextView)findViewById(R.id.list_textView_08);
        listTextView09 = (TextView)findViewById(R.id.list_textView_09);
        listTextView10 = (TextView)findViewById(R.id.list_textView_10);

        listTextViews = new TextView[]{
                listTextView01,listTextView02,listTextView03,listTextView04,listTextView05,
                listTextView06,listTextView07,listTextView08,listTextView09,listTextView10
        };

        for(TextView textView:listTextViews){

            // Width of about twelve ems, so the lines below cut longer section names with an
            // ellipsis.
            textView.setEms(12);
            //设置我们超出的部分用什么方式显示 ，这里是显示省略号
            textView.setEllipsize(TextUtils.TruncateAt.END);
            //指定显示1行，多的就用省略号表示
            textView.setLines(1);
        }


        progressBars = new ProgressBar[]{
                progressBar01,progressBar02,progressBar03,progressBar04,progressBar05,
                progressBar06,progressBar07,progressBar08,progressBar09,progressBar10
        };

        progressBar01 = (ProgressBar)findViewById(R.id.progressbar01);
        progressBar02 = (ProgressBar)findViewById(R.id.progressbar02);
        progressBar03 = (ProgressBar)findViewById(R.id.progressbar03);
        progressBar04 = (ProgressBar)findViewById(R.id.progressbar04);
        progressBar05 = (ProgressBar)findViewById(R.id.progressbar05);
        progressBar06 = (ProgressBar)findViewById(R.id.progressbar06);
        progressBar07 = (ProgressBar)findViewById(R.id.progressbar07);
        progressBar08 = (ProgressBar)findViewById(R.id.progressbar08);
        progressBar09 = (ProgressBar)findViewById(R.id.progressbar09);
        progressBar10 = (ProgressBar)findViewById(R.id.progressbar10);

        // Rebuilt after the lookups: the array created above copied the field values while they
        // were still null, and rows index into this one.
        progressBars = new ProgressBar[]{
                progressBar01,progressBar02,progressBar03,progressBar04,progressBar05,
                progressBar06,progressBar07,progressBar08,progressBar09,progressBar10
        };

    }

    public void initView(){
        titleText.setText("违法高发路段");
    }

    private void showIllegalCrossings(List<IllegalCrossingInfo> results){

        if(!ListUtils.isEmpty(results)){

            IllegalCrossingInfo crossingInfo = results.get(0);
            // The first entry's count becomes every bar's maximum, so other rows are drawn
            // relative to it; e.g. a first count of 40 and a row count of 10 gives a
            // quarter-filled bar, and a larger count is clamped to full.
            maxIllegalNumber = results.get(0).getIllegalNumber();

            try {

                // Only the first ranking loaded sets collectionTime; rankings later loaded from
                // history leave it unchanged, so the history screen keeps receiving the first
                // period's time.
                if(0l == collectionTime){
                    collectionTime = crossingInfo.getCollectionTime();
                }

                Date date = new Date(crossingInfo.getCollectionTime());

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // Calendar.MONTH counts from zero, hence the +1: a time in March gives 2 and shows
                // "3"; the year label gets a leading slash.
                monthText.setText((calendar.get(Calendar.MONTH)+1) +"");
                yearText.setText("/" + calendar.get(Calendar.YEAR));
            }
            catch (Exception ex){
                Log.e(logTag,ex.getMessage());
            }

            int index = 0;
            for(IllegalCrossingInfo info:results){

                // At most ten rows are filled; further entries are dropped by the break.
                if(index < listTextViews.length && index < listLayouts.length){

                    listTextViews[index].setText(info.getIllegalSites());

                    listLayouts[index].setTag(R.string.view_settag_content,info.getIllegalSites());
                    listLayouts[index].setTag(R.string.view_settag_id, info.getId());

                    progressBars[index].setMax(maxIllegalNumber);
                    progressBars[index].setProgress(info.getIllegalNumber());

                    index++;
                }
                else {
                    break;
                }
            }

            // Clears the rows the new list doesn't reach, e.g. four results leave rows five to ten
            // with no text, null tags and empty bars. An empty or null list skips the whole block,
            // so the previous rows stay.
            for(; index < listTextViews.length && index < listLayouts.length; index++){
                listTextViews[index].setText("");
                listLayouts[index].setTag(R.string.view_settag_content,null);
                listLayouts[index].setTag(R.string.view_settag_id,null);
                progressBars[index].setProgress(0);
            }
        }

    }

    public void initData(){


        if(NetUtils.isNetworkAvailiable(this)){
            // Sign and time string are derived from the same clock reading and sent together.
            long currentTime = System.currentTimeMillis();
            String sign = MySecret.getSign(currentTime);

            String time = currentTime + "";

            // With no network nothing is requested and no message is shown; if no response arrives
            // within 8 seconds, the timeout raises an error on the main thread and onError shows
            // the toast.
            ApiFactory.getITrafficApi().
                    queryIllegalCrossing("YOUR_SOFT_ID",sign,time).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    timeout(8, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).
                    subscribe(new Observer<IllegalCrossingRespond>() {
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
                        public void onNext(IllegalCrossingRespond illegalCrossingRespond) {
                            // Only a "SUCCESS" status reaches the screen; any other status shows
                            // the generic error toast and leaves the current rows.
                            if (StringUtils.isEquals(illegalCrossingRespond.getStatus(), "SUCCESS")) {
                                if (illegalCrossingRespond != null && illegalCrossingRespond.getResult() != null) {
                                    List<IllegalCrossingInfo> results = illegalCrossingRespond.getResult().getIllegalCrossingList();

                                    showIllegalCrossings(results);
                                }
                            } else {

                                Toast.makeText(getApplicationContext(),
                                        "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }



    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.textView_history) {
            // Started for a result with requestCode; onActivityResult reloads the ranking with the
            // time the history screen returns.
            startActivityForResult(new Intent(this, IllegalHighCrossingsHistoryActivity.class).putExtra("time", collectionTime), requestCode);
        } else {
            // The only other view registered with this listener is the back button.
            finish();
        }
    }


    public void goBack(View view){

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A history screen closed with back returns without RESULT_OK, leaving the ranking as it
        // is.
        if(resultCode == RESULT_OK){

            switch (requestCode){

                // 1000 equals the requestCode field used when starting the history screen.
                case 1000:

                    // Falls back to 0 if the extra is absent.
                    long time = data.getLongExtra("time",0);

                    loadCrossingsByTime(time);
                    break;

                default:

                    break;
            }

        }

    }

    /**
     * Reloads the ranking for the given collection time. It reuses showIllegalCrossings, so rows
     * left over from the previous load are cleared when the new list is shorter.
     */
    private void loadCrossingsByTime(long time){

        if(NetUtils.isNetworkAvailiable(this)){

            // This overload takes only the chosen time, without the sign and timestamp that
            // initData sends.
            ApiFactory.getITrafficApi().queryIllegalCrossing(time).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    timeout(8, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).
                    subscribe(new Observer<IllegalCrossingRespond>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same timeout and error handling as initData: a failure only logs and
                            // toasts.
                            Log.e("", String.valueOf(e.getMessage()));
                            Toast.makeText(getApplicationContext(),
                                    "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(IllegalCrossingRespond illegalCrossingRespond) {
                            if (StringUtils.isEquals(illegalCrossingRespond.getStatus(), "SUCCESS")) {
                                if (illegalCrossingRespond != null && illegalCrossingRespond.getResult() != null) {
                                    List<IllegalCrossingInfo> results = illegalCrossingRespond.getResult().getIllegalCrossingList();

                                    showIllegalCrossings(results);
                                }
                            } else {

                                Toast.makeText(getApplicationContext(),
                                        "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }
}
