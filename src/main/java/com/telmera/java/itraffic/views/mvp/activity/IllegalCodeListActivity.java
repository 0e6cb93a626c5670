/*
 * Shows violation-code search results as an expandable list: each group holds a code and its
 * behaviour, and each group's single child holds the penalty details. onCreate wires the views,
 * reads "searchString" from the extras, creates a Handler, starts the API request through
 * setListData and then shows a loading dialog. The request's callbacks fill the shared groupData
 * and childData lists and report back through one Message. what 0 dismisses the dialog and
 * attaches the footer and adapter; any other value only dismisses it. The back button, the "other
 * code search" area, the footer and the back key all finish the activity, returning to the screen
 * that opened it.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.adapter.IllegalExpandableListAdapter;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalCodeResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 描述：违法代码查询结果
 * </p>
 */
public class IllegalCodeListActivity extends BaseActivity implements View.OnClickListener {

    private ImageButton backButton;
    private TextView titleText;
    private ExpandableListView expandableListView;
    public static String TAG = IllegalCodeListActivity.class.getSimpleName();
    private View otherCodeSearchLayout;
    private String searchString;
    /**
     * groupData and childData are parallel lists: index i in both describes the same result, and
     * each child list holds exactly one map.
     */
    List<Map<String, String>> groupData = new ArrayList<>();
    List<List<Map<String, String>>> childData = new ArrayList<>();
    /**
     * Built in initDialog after the request has started; the handler dismisses it whatever the
     * outcome.
     */
    private ProgressDialog progressDialog;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_code_list);
        initViews();
        // Created on the main thread, so the Handler runs handleMessage on the UI thread even when
        // the message is sent from a background scheduler.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 0 means the data was loaded; 1 means a request error or a non-success status.
                switch (msg.what) {
                    case 0:
                        progressDialog.dismiss();
                        //数据加载完成以后添加footer
                        setAdapterWithFooter();
                        break;

                    case 1:
                        progressDialog.dismiss();
                        break;

                    default:
                        progressDialog.dismiss();
                        break;
                }
            }
        };
        // Replies are queued to the main thread, so they are handled only after onCreate returns,
        // by which time initDialog has created progressDialog.
        setListData(searchString);
        initDialog();
    }

    private void initViews() {
        titleText = (TextView) findViewById(R.id.title_text);
        expandableListView = (ExpandableListView) findViewById(R.id.illegal_expandablelist);
        otherCodeSearchLayout = findViewById(R.id.illegal_other_code_search_layout);
        titleText.setText("查询结果");
        backButton = (ImageButton) findViewById(R.id.ibtn_title_left);
        backButton.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, searchString stays null and is passed to the API unchanged.
            searchString = bundle.getString("searchString");
        }

        otherCodeSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initDialog() {
        progressDialog = new ProgressDialog(this, R.style.personal_dialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTextView("正在加载");
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.show();
    }

    private void setAdapterWithFooter() {
        View foot_view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.illegal_code_list_footer, null);
        // The footer is not selectable. It is added before setAdapter because older Android list
        // views refuse footers once an adapter is set.
        expandableListView.addFooterView(foot_view, null, false);
        foot_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        IllegalExpandableListAdapter adapter = new IllegalExpandableListAdapter(IllegalCodeListActivity.this, groupData, childData);
        expandableListView.setAdapter(adapter);
    }

    public void setListData(String str) {
        // A single Message is filled in and sent by whichever callback ends the request.
        final Message message = new Message();
        ApiFactory.getITrafficApi().handIlleageCode(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(8, TimeUnit.SECONDS)
                .subscribe(new Observer<IllegalCodeResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        message.what = 1;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onNext(IllegalCodeResponse illegalCodeResponse) {
                        Log.e(TAG, illegalCodeResponse.toString());
                        if (illegalCodeResponse.getStatus().equals("SUCCESS")) {
                            List<IllegalCodeResponse.ResultBean> datas = illegalCodeResponse.getResult();
                            // Each result appends one group and one one-item child list, which
                            // keeps the two lists aligned by index.
                            for (int i = 0; i < datas.size(); i++) {
                                IllegalCodeResponse.ResultBean data = datas.get(i);
                                Map<String, String> group = new HashMap<>();//父节点数据
                                group.put("tv_code", data.getIllegalCode());
                                group.put("tv_action", data.getIllegalBehavior());
                                groupData.add(group);

                                Map<String, String> itemMap = new HashMap<>();
                                itemMap.put("tv_tiaoli", data.getViolationClause());//依据条例
                                itemMap.put("tv_yiju", data.getPunishmentBasis());//处罚依据
                                // Prefixing "" turns the numeric score into a String for the map.
                                itemMap.put("tv_jifen", "" + data.getScore());//扣分
                                itemMap.put("tv_fakuan", data.getFineAmount());//罚款
                                // An empty additional penalty is shown as "无"; any other value,
                                // including null, passes through unchanged.
                                itemMap.put("tv_other", "".equals(data.getOtherPunishmen()) ? "无" : data.getOtherPunishmen());//附加处罚
                                itemMap.put("tv_cuoshi", data.getMeasure());//强制措施

                                List<Map<String, String>> child_list = new ArrayList<>();
                                child_list.add(itemMap);
                                childData.add(child_list);
                            }
                            message.what = 0;
                            handler.sendMessage(message);
                        } else {
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    }
                });
    }

    /**
     * Sets the list height to the sum of its collapsed group rows, plus a 5px base and the
     * dividers between them; child rows are not counted. For example, 3 groups of 40px with 2px
     * dividers give 5 + 120 + 2 × 2 = 129.
     */
    public void setListViewHeightBasedOnChildren(ExpandableListView listView) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 5;
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View listItem = listAdapter.getGroupView(i, false, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so each row reports its
            // natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish() is called before super, which also handles the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
