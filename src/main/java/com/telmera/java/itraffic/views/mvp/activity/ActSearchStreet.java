/*
 * Lets the user search street names and return the chosen one to the calling screen. onCreate
 * injects the views, builds the progress dialog and sets up a list adapter that shows each
 * street's road name. A search sends a signed request on an IO thread and handles the reply on the
 * main thread, where it fills the list or offers a feedback dialog. Tapping a row puts that street
 * into the result intent and finishes.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.questionfeedback.activity.QuestionFeedbackActivity;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.adapters.MBaseListAdapter;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.model.RestListResult;
import com.telmera.java.itraffic.views.mvp.model.body.StreetBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.StreetRespond;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActSearchStreet extends BaseActivity {


    /**
     * Holds the streets currently shown. The item click reads from it by position, so it must
     * change together with the adapter's items, as it does in onNext.
     */
    List<StreetRespond> streets = new ArrayList<StreetRespond>();

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.lv_street)
    ListView lv;
    @InjectView(R.id.btn_street_search)
    Button btnSearch;
    @InjectView(R.id.et_search_street)
    EditText etSearch;
    @InjectView(R.id.noDataLayout)
    LinearLayout noDataLayout;
    @InjectView(R.id.ll_notice)
    LinearLayout llNotice;
    @InjectView(R.id.tv_notice_content)
    TextView tvNotice;
    MBaseListAdapter<StreetRespond, ViewHolder> adapter;
    /**
     * Created once in initDialog during onCreate, and reused for every search.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search_street);
        ButterKnife.inject(this);
        topHeadTitile.setText("街道查询");
        initDialog();

        // Each row uses comm_list_item. createViewHolder finds tv_name once per row view, and
        // bindView then only sets that row's road name.
        adapter = new MBaseListAdapter<StreetRespond, ViewHolder>(context, R.layout.comm_list_item) {
            @Override
            protected void bindView(int position, StreetRespond respond, ViewHolder holder) {
                holder.nameView.setText(respond.getRoadName());
            }

            @Override
            protected ViewHolder createViewHolder(View contentView) {
                ViewHolder holder = new ViewHolder();
                holder.nameView = (TextView) contentView.findViewById(R.id.tv_name);
                return holder;
            }
        };
        lv.setAdapter(adapter);
        // Returns the tapped street under the key "item" with RESULT_OK. putExtra compiles here
        // only if StreetRespond is Serializable or Parcelable.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("item", streets.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });

    }

    @OnClick({R.id.ibtn_title_left, R.id.btn_street_search})
    void doSearch(View view) {
        switch (view.getId()) {
            case R.id.ibtn_title_left:
                finish();
                break;
            case R.id.btn_street_search:
                String search_content = etSearch.getText().toString();
                // Empty input gives a toast and returns early, so no request is sent and no dialog
                // is shown.
                if (TextUtils.isEmpty(search_content)) {
                    ToastUtils.show(context, "请输入查询内容");
                    return;
                }

                StreetBody body = new StreetBody();
                body.setsRoadName(search_content);
                body.setAppKey("YOUR_APP_KEY");
                // The same millisecond value goes into the body and into MySecret.getSign, so the
                // timestamp and the signature are built from one number.
                long timestamp = System.currentTimeMillis();
                body.setTimestamp(timestamp);
                String sign = MySecret.getSign(timestamp);
                body.setSign(sign);

                progressDialog.setTextView("加载中...");
                progressDialog.show();
                // The request runs on an IO thread and results come back on the main thread,
                // because every callback touches views or the dialog.
                ApiFactory.getiUserInfoApi().searchStreet(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RestListResult<StreetRespond>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        ToastUtils.show(context, "网络异常请稍后重试");
                    }

                    @Override
                    public void onNext(RestListResult<StreetRespond> streetRespondRestListResult) {
                        progressDialog.dismiss();
                        String strResult = streetRespondRestListResult.getStatus();
                        if (strResult.equals("SUCCESS")) {
                            llNotice.setVisibility(View.GONE);
                            List<StreetRespond> streetRespond = streetRespondRestListResult.getResult();
                            // A null or empty result still clears the old rows before the feedback
                            // dialog opens. Because streets is not replaced in this branch, its
                            // old contents remain.
                            if (streetRespond == null || streetRespond.size() <= 0) {
                                adapter.clearListData();
                                showFeedbackDialog();
                            } else {
                                adapter.clearListData();
                                // The list reference is replaced before setItems, which keeps
                                // click positions and the displayed rows in step.
                                streets = streetRespond;
                                adapter.setItems(streets);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A status other than SUCCESS shows the server's reason and leaves the
                            // current list as it is.
                            ToastUtils.show(context, streetRespondRestListResult.getReason().toString());
                        }

                    }
                });

                break;
        }
    }

    /**
     * The positive button opens the question feedback screen, and the negative button does
     * nothing.
     */
    private void showFeedbackDialog() {
        DialogFactory.positiveNegativeDialogShow(ActSearchStreet.this,"提示","立即反馈", "暂不反馈","抱歉，您输入的街道名暂时未查询到，请在服务-问题反馈提交未查询到的街道名，我们会尽快核实并维护。", new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {
                Intent intent = new Intent(ActSearchStreet.this, QuestionFeedbackActivity.class);
                startActivity(intent);
            }

            @Override
            public void onNegative() {
            }
        });
    }

    /**
     * Touches outside the dialog do not close it, so it stays up until the request callback
     * dismisses it.
     */
    public void initDialog() {
        progressDialog = new ProgressDialog(this, R.style.personal_dialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTextView("加载中...");
        progressDialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Caches a row's name view so that bindView avoids a findViewById call on each bind.
     */
    class ViewHolder {
        TextView nameView;

    }


}
