/*
 * Shows a list of dates for the study type passed in the intent and returns the tapped date to the
 * caller. onCreate reads the extras and the stored user name. It then calls setupListView before
 * loadTimeList, because the network reply fills the adapter that setupListView creates. A tap on a
 * row whose getSyrs value is above zero sets RESULT_OK with the date and its id and finishes; any
 * other row only shows a toast. The progressDialog field is shared by the show and hide helpers
 * that wrap the request.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.adapter.XueqiAdapter;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpXuetime;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.yuyuetime;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/****************************************
 * 功能说明: 选择预约学习的日期
 *
 ******************************************/
public class SelectTimeActivity extends BaseActivity {


    private String userName;

    private  XueqiAdapter adapter;

    /**
     * The adapter is first built on this empty list. loadTimeList later points this field at the
     * list from the reply and passes it to the adapter with setList.
     */
    private List<yuyuetime> timeList = new ArrayList<yuyuetime>();

    private  String studyType = "1";



    @InjectView(R.id.title_text)
    TextView topHeadTitile;

    @InjectView(R.id.mylist)
    ListView mylist;

    private CustomProgress progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_time);
        ButterKnife.inject(this);
        userName = PreferencesUtils.getString(this,"username");
        // Replaces the default "1"; getStringExtra gives null when the caller did not put a
        // "studytype" extra.
        studyType = getIntent().getStringExtra("studytype");

        setupListView();
        loadTimeList();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v){
        finish();
    }



    private void setupListView() {
        topHeadTitile.setText("预约时间");

        adapter = new XueqiAdapter(this,timeList);
        mylist.setAdapter(adapter);

        mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // arg2 is the tapped row's position in timeList. getSyrs is parsed as an integer:
                // "3" selects the date, while "0" shows the toast and leaves the screen open.
                if (Integer.parseInt(timeList.get(arg2).getSyrs())>0){
                    Intent i = new Intent();
                    // The caller gets the date under "time" and its id under "scriid"; nothing
                    // else is returned.
                    i.putExtra("time",timeList.get(arg2).getSubscribedate());
                    i.putExtra("scriid",timeList.get(arg2).getSubscribedate_id());
                    SelectTimeActivity.this.setResult(RESULT_OK, i);
                    finish();
                }else {
                    ToastUtils.show(SelectTimeActivity.this,"本期报名已满,请报名其他学期");

                }
            }
        });


    }






    private void loadTimeList() {
        progressDialogShow();
        // The progress dialog is dismissed in onNext, or in onError when the request fails.
        NetWorks.getXueTimeList(studyType,new Subscriber<HttpXuetime>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtils.show(SelectTimeActivity.this,"获取数据失败,请稍后重试");
            }

            @Override
            public void onNext(HttpXuetime httpMsg) {
                // Only code "1" counts as success. Any other code shows the server's msg and keeps
                // the list already shown.
                if (httpMsg.getCode().equals("1")){
                    timeList.clear();
                    // After this assignment, timeList and the adapter refer to the reply's list,
                    // so the row positions in the click handler index the same rows that are
                    // displayed.
                    timeList = httpMsg.getData();
                    adapter.setList(timeList);
                    adapter.notifyDataSetChanged();

                }else {
                    ToastUtils.show(SelectTimeActivity.this,httpMsg.getMsg());

                }
                progressDialogHide();
            }
        });
    }

    /**
     * Each call creates a new dialog and overwrites the field, so progressDialogHide dismisses
     * only the most recent one.
     */
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(SelectTimeActivity.this, "", true, null);
    }

    /**
     * Expects progressDialogShow to have run first; before that, progressDialog is still null.
     */
    public void progressDialogHide() {
        progressDialog.dismiss();
    }



}
