/*
 * Shows the signed-in user's message list. onCreate binds views and calls initView, which shows a
 * loading dialog and then starts an asynchronous request on an IO thread whose result is delivered
 * on the main thread. When the response status is SUCCESS, the returned list is kept in the
 * messages field, an adapter is built over it and an item click listener is attached. A click then
 * reads that same list by position and opens MyMsgDetailActivity with the message text, title and
 * id as extras.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.adapter.MyMsgAdapter;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.model.body.MsgSelectAllBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.MsgSelectAllRespond;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyMsgAllActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTopHeadTitle;
    @InjectView(R.id.listView)
    ListView listView;
    private ProgressDialog progressDialog;
    private MyMsgAdapter adapter;
    /**
     * Stays null until a SUCCESS response arrives; the click listener that reads it is attached
     * only after it is assigned.
     */
    private List<MsgSelectAllRespond.ResultBean.MessagBean> messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msg);
        ButterKnife.inject(this);
        initView();
    }

    /**
     * The dialog is created and shown before the request starts, because both onNext and onError
     * dismiss it and expect it to exist.
     */
    public void initView() {
        initDialog();
        tvTopHeadTitle.setText("我的消息");
        // The user id comes from the stored preference under the key user_id.
        getMsgSelectAll(PreferencesUtils.getLong(this, "user_id"));

    }

    public void initDialog() {
        progressDialog = new ProgressDialog(this, R.style.personal_dialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTextView("正在加载");
        Window window = progressDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        progressDialog.show();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }
    /**
     * Uses the adapter position directly as an index into messages, so the adapter must present
     * that list in the same order.
     */
    class LatestItemClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
            String msg =  messages.get(position).getMessage();
            String title = messages.get(position).getTitle();
            int msgId = messages.get(position).getId();
            Intent intent = new Intent(MyMsgAllActivity.this, MyMsgDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("msg", msg);
            bundle.putString("title", title);
            // These extra keys must match the ones MyMsgDetailActivity reads in its initView.
            bundle.putInt("msgId",msgId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Builds a query body that carries only the user id, type "0", read state 0, page 0 and a
     * limit of 10; the other text fields are sent empty and the id as 0.
     */
    public void getMsgSelectAll(long id) {
        MsgSelectAllBody body = new MsgSelectAllBody();
        body.setId(0);
        body.setUserId(id);
        body.setMessage("");
        body.setCreatedate("");
        body.setType("0");
        body.setTitle("");
        body.setReadstate(0);
        body.setPage(0);
        body.setLimit(10);
        ApiFactory.getITrafficApi().getMsgAll(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgSelectAllRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed and nothing else happens, so the list
                        // stays empty with no message shown.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onNext(MsgSelectAllRespond Respond) {
                        progressDialog.dismiss();
                        // Any other status leaves the list unset and without a click listener,
                        // even though the dialog has already been dismissed.
                        if (Respond.getStatus().equals("SUCCESS")) {
                            messages = Respond.getResult().getDatas();
                            // A new adapter is created for every successful response rather than
                            // refreshing an existing one.
                            adapter = new MyMsgAdapter(MyMsgAllActivity.this, messages);
                            listView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            listView.setOnItemClickListener(new LatestItemClickListener());
                        }
                    }
                });
    }

}
