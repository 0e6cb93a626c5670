/*
 * Lists the bookable time slots for one date and passes a chosen free slot on to YueOrderActivity.
 * The Statebean from the Intent supplies the id for every query. The datatime text view holds the
 * date that is both shown and sent to NetWorks.GettimeList. Picking a date in the DatePickerDialog
 * rewrites that text, updates year, month and day, and reloads. Results go into the
 * TimelistAdapter, and item clicks read from the adapter's current list.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.Observer;

public class YuyueTimeActivity extends BaseActivity {
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.timelist)
    ListView timelist;
    @InjectView(R.id.datatime)
    TextView datatime;
    /**
     * This class never adds to this list. It is given to the adapter at start and again when the
     * server answers code "2", which empties the list on screen.
     */
    private List<Timebean> timeList =new ArrayList<>();
    private int year;
    /**
     * month is zero-based, as Calendar and DatePickerDialog supply it, so every displayed date
     * uses month + 1.
     */
    private int month;
    private int day;
    private Statebean stateBean;
    TimelistAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timelist);
        // initView must run first: loadTimeList reads stateBean and the datatime text that
        // initView sets.
        ButterKnife.inject(this);
        initView();
        loadTimeList();
    }

    private void initView() {
        stateBean = (Statebean) getIntent().getSerializableExtra("bean");
        topHeadTitile.setText("时间列表");
        final Calendar c = Calendar.getInstance(Locale.CHINA);
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // If Calendar gives month 0 and day 5, the text is year-1-5, with no zero padding. The
        // date picker writes the same unpadded form, so the queried date string has one format
        // either way.
        datatime.setText(year+"-"+(month +1)+"-"+day);

        datatime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the last stored date. The callback's parameters shadow the
                // fields, so the assignments must be qualified with YuyueTimeActivity.this to
                // store them.
                new DatePickerDialog(YuyueTimeActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int dayOfMonth) {
                        datatime.setText(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
                        YuyueTimeActivity.this.year = year;
                        YuyueTimeActivity.this.month = month;
                        YuyueTimeActivity.this.day = dayOfMonth;
                        loadTimeList();
                    }
                }, year, month, day).show();
            }
        });
        //创建适配器


        adapter = new TimelistAdapter(this, timeList);
        timelist.setAdapter(adapter);
        timelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only slots whose reservation_state is "0" can be booked. The extras carry the
                // Statebean, the slot id, and the date text joined to the slot time by two spaces.
                if (adapter.getList().get(position).getReservation_state().equals("0")) {
                    Intent intent = new Intent(YuyueTimeActivity.this, YueOrderActivity.class);
                    intent.putExtra("bean", stateBean);
                    intent.putExtra("id", adapter.getList().get(position).getId_());
                    intent.putExtra("time", (datatime.getText() + "  " + adapter.getList().get(position).getReservation_time()));
                    startActivity(intent);
                } else {
                    ToastUtils.show(YuyueTimeActivity.this, "当前时间已被预约，请更换时间");
                }
            }
        });
    }

    private void loadTimeList() {
        progressDialogShow();
        // The date is sent exactly as displayed, in the unpadded year-month-day form built above.
        NetWorks.GettimeList(subscriptions, stateBean.getId_(), datatime.getText().toString(), new Observer<HttpTimeBean>() {
            @Override
            public void onCompleted() {
                // The dialog is hidden on completion here and on error below.
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtils.show(YuyueTimeActivity.this, "加载失败，请稍后重试");
            }

            @Override
            public void onNext(HttpTimeBean httpTimeBean) {
                // Code "1" replaces the adapter's list with the returned data. Code "2" points it
                // back at the empty timeList so slots from an earlier date disappear. Any other
                // code leaves the list unchanged and shows the server's msg.
                if (httpTimeBean.getCode().equals("1")) {
                    adapter.setList(httpTimeBean.getData());
                    adapter.notifyDataSetChanged();
                } else if (httpTimeBean.getCode().equals("2")) {
                    adapter.setList(timeList);
                    adapter.notifyDataSetChanged();
                    ToastUtils.show(YuyueTimeActivity.this,"没有可预约时间，请更换日期");
                } else {
                    ToastUtils.show(YuyueTimeActivity.this,
                            httpTimeBean.getMsg());
                }
            }
        });

    }
    /**
     * Each load creates a new dialog through CustomProgress.show and keeps only the newest, which
     * progressDialogHide dismisses.
     */
    private CustomProgress progressDialog;

    public void progressDialogShow() {

        progressDialog = CustomProgress.show(this, "", true,
                null);
    }

    public void progressDialogHide() {
        progressDialog.dismiss();
    }
}
