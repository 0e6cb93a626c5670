/*
 * Shows one message and reports it as read. initView reads the message text, title and id from the
 * intent extras that MyMsgAllActivity puts in, fills the two text views and then sends an update
 * request with read state 1. The response arrives on the main thread, and a SUCCESS status posts a
 * MsgRefreshEvent on the default EventBus so other subscribers can refresh.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.events.MsgRefreshEvent;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.body.MsgUpdateBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.MsgUpdateRespond;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyMsgDetailActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTopHeadTitle;
    @InjectView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymsg_detail);
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen stays blank and no read update is sent.
        if(bundle!=null){
            String msg = bundle.getString("msg");
            String title = bundle.getString("title");
            // getInt returns 0 when the msgId key is missing, so the update would then be sent for
            // id 0.
            int id = bundle.getInt("msgId");
            tvTopHeadTitle.setText(title);
            tvContent.setText(msg);
            msgUpdate(id);
        }
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view){
        finish();
    }

    /**
     * Only the id and read state 1 carry meaning in this body; the text fields go out empty and
     * isPushed as 0.
     */
    public void msgUpdate(int id) {
        MsgUpdateBody body = new MsgUpdateBody();
        body.setId(id);
        body.setMessage("");
        body.setCreatedate("");
        body.setType("");
        body.setTitle("");
        body.setIsPushed(0);
        body.setPushTime("");
        body.setReadstate(1);
        ApiFactory.getITrafficApi().getMsgUpdate(body).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MsgUpdateRespond>() {
            @Override
            public void onCompleted() {

            }

            // A failed update is ignored, so the message stays unread on the server and no refresh
            // event is posted.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MsgUpdateRespond Respond) {
                if (Respond.getStatus().equals("SUCCESS")) {
                    EventBus.getDefault().post(new MsgRefreshEvent());
                }
            }
        });
    }
}
