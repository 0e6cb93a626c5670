/*
 * Shows a list loaded from the bulletin-list API. onCreate injects views, then initView shows a
 * progress dialog, sets the title and requests category 43, title 43, page 1, 20 rows. The request
 * runs on an io thread with results observed on the main thread and a two-minute timeout.
 * Completion, error and each response dismiss the dialog, and only a SUCCESS status fills datas
 * and the list adapter. Tapping a row reads datas at that position and opens
 * BullentinDetailActivity with a detail uri built from the row's id, plus the row's name.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.adapter.AgentNetAdapter;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AgencyNetkActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTopHeadTitle;

    @InjectView(R.id.listView)
    ListView listView;

    private ProgressDialog progressDialog;
    /**
     * Stays null until a successful response. The item listener reads it, and rows exist only
     * after the adapter built from this list is set.
     */
    private List<BullentinListTypeRespond.ResultBean.DatasBean> datas;
    private AgentNetAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agencynet);
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        // The dialog is created and shown before the request starts, so progressDialog is set when
        // any callback dismisses it.
        initDialog();
        tvTopHeadTitle.setText("代办网点");
        //  获取公告列表数据
        getBullentinListType(43, 43, 1, 20);
        listView.setOnItemClickListener(new LatestItemClickListener());
    }

    public void initDialog() {
        progressDialog = new ProgressDialog(
                this,
                R.style.personal_dialog);
        // Outside taps do not close the dialog while the list is loading.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTextView("正在加载");
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.show();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any back-key press, including repeats, finishes the screen directly with no confirm
        // step.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 公告列表查询
     */
    public void getBullentinListType(final int categoryId, int titleId, int page, int rows) {
        Observable<BullentinListTypeRespond> bullentinListTypeRespongObservable = ApiFactory.getITrafficApi().handBulletinListType(categoryId, titleId, page, rows);
        // subscribeOn moves the call to an io thread and observeOn delivers the response to the
        // main thread, where the list view is set. The timeout, applied after observeOn, ends the
        // stream with an error if nothing arrives within two minutes. onError then only dismisses
        // the dialog.
        bullentinListTypeRespongObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).timeout(2, TimeUnit.MINUTES)
                .subscribe(new Observer<BullentinListTypeRespond>() {
                    @Override
                    public void onCompleted() {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onNext(BullentinListTypeRespond bullentinListTypeRespond) {
                        progressDialog.dismiss();
                        // A status other than SUCCESS leaves datas and the list as they were; the
                        // dialog has already been dismissed.
                        if (bullentinListTypeRespond.getStatus().equals("SUCCESS")) {
                            datas = bullentinListTypeRespond.getResult().getDatas();
                            adapter = new AgentNetAdapter(datas, AgencyNetkActivity.this);
                            // Only category 43 attaches the adapter. Any other id builds it but
                            // never sets it on the list.
                            switch (categoryId) {
                                case 43:
                                    listView.setAdapter(adapter);
                                    adapter.notify();
                                    break;
                            }

                        }

                    }
                });

    }


    //列表项点击监听，打开公告详情
    class LatestItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // position is used directly as an index into datas, the same list the adapter was
            // built from.
            int bullenting_id = datas.get(position).getId();
            String cName = datas.get(position).getCname();
            // 公告详情地址
            String uri = "http://bulletin.example:8080/app/v1//news/bulletin/get/" + bullenting_id;

            // The uri and the row's name go to the detail screen as extras under the keys uri and
            // cName.
            Intent intent = new Intent(AgencyNetkActivity.this, BullentinDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putString("uri", uri);
            extras.putString("cName", cName);
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

}
