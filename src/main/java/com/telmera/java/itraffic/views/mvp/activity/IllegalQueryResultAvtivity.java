/*
 * Shows a vehicle's violations. The intent extras hphm, hpzl and clsbdh form the query body, hphm
 * also titles the screen, and the request runs on the io scheduler with results on the main
 * thread. The list's empty view doubles as a status line. It reads 正在查询 while waiting, an error
 * tip on failure, the server's reason on a non-SUCCESS status, or 暂无违法记录 when a successful result
 * has no rows.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.errorFiles.ErrCode;
import com.telmera.java.itraffic.views.mvp.activity.adapter.IllegalQueryListAdapter;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.body.lllegalQueryBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalQueryRespond;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 违法查询结果：标题是传来的号牌号码 hphm（含发证机关）；按它、号牌种类 hpzl 和发动机号 clsbdh 查询车辆违法并列出。
 */
public class IllegalQueryResultAvtivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_query_result);
        // getExtras is used without a null check, so the screen has to be started with extras.
        Bundle bundle = getIntent().getExtras();
        ((TextView) findViewById(R.id.title_text)).setText(bundle.getString("hphm"));
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final ListView listView = (ListView) findViewById(R.id.lv_illegal_query);
        final TextView emptyText = (TextView) findViewById(R.id.tv_illegal_query_empty);
        // With the empty view registered before any adapter is set, its text is visible at once
        // and can carry the progress and error messages.
        listView.setEmptyView(emptyText);

        lllegalQueryBody body = new lllegalQueryBody();
        body.setHphm(bundle.getString("hphm"));
        body.setHpzl(bundle.getString("hpzl"));
        // The clsbdh extra is sent in the fdjh field of the body.
        body.setFdjh(bundle.getString("clsbdh"));
        emptyText.setText("正在查询");
        subscriptions.add(ApiFactory.getITrafficApi6to1().illegalQuery(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IllegalQueryRespond>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        emptyText.setText(ErrCode.getErrorTip(""));
                    }

                    @Override
                    public void onNext(IllegalQueryRespond respond) {
                        // Comparing from the constant side sends a null status to the else branch,
                        // which shows the reason instead of throwing.
                        if ("SUCCESS".equals(respond.getStatus())) {
                            emptyText.setText("暂无违法记录");
                            listView.setAdapter(new IllegalQueryListAdapter(IllegalQueryResultAvtivity.this, ImageLoader.getInstance(), respond.getResult()));
                        } else {
                            emptyText.setText(respond.getReason());
                        }
                    }
                }));
    }
}
