/*
 * Shows a notice screen whose accept button asks the server, through NetWorks.GetIsbg, for the
 * stored user's status and then opens one of two follow-on screens. onCreate inflates the layout,
 * binds the views and reads the user name before initViews uses the bound fields, so that order
 * must hold. While the request runs, a CustomProgress dialog is shown and the subscriber's
 * terminal callback dismisses it. onNext picks the next activity from fields of the response.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class HelpActivity extends BaseActivity {

    /**
     * Read once in onCreate and sent unchanged with every status request.
     */
    private String userName;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.accept)
    Button accept;

    private CustomProgress progressDialog;
    private String studyType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhuyi);
        // Must follow setContentView, because the views are looked up in the inflated layout;
        // initViews below dereferences the bound fields.
        ButterKnife.inject(HelpActivity.this);
        userName = PreferencesUtils.getString(this, "username");
        initViews();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }
    private void initViews() {
        topHeadTitile.setText("注意事项");
        // Forwarded unchanged to OnlineMainActicity under the same key; null when the launching
        // intent has no "types" extra.
        studyType = getIntent().getStringExtra("types");
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkStudyStatus();
            }
        });
    }
    /**
     * 查询用户状态并打开对应界面
     */
    private void checkStudyStatus() {
        progressDialogShow();
        NetWorks.GetIsbg(userName, new Subscriber<JsonObject>() {
            // Rx delivers either onCompleted or onError, not both, so the dialog shown in
            // checkStudyStatus is dismissed once per request.
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
            }

            @Override
            public void onNext(JsonObject result) {
                try {
                    // Re-parses the Gson tree as org.json so getString can be used; getString
                    // throws JSONException for a missing key, which the catch below only logs.
                    JSONObject jsonObject = new JSONObject(result.toString());
                    String code = jsonObject.getString("code");
                    // Example: code "1", sfbgm "0" and shzt "-1" open OnlineMainActicity with the
                    // types extra. Any other shzt, or an sfbgm other than "0", opens
                    // MyselfActicity. A code other than "1" shows the server's msg as a toast and
                    // stays here.
                    if (code.equals("1")) {
                        if (jsonObject.getString("sfbgm").equals("0")) {
                            if (jsonObject.getString("shzt").equals("-1")) {
                                Intent intent;
                                intent = new Intent(HelpActivity.this, OnlineMainActicity.class);
                                intent.putExtra("types", studyType);
                                HelpActivity.this.startActivity(intent);
                                HelpActivity.this.finish();
                            } else {
                                Intent intent = new Intent(HelpActivity.this, MyselfActicity.class);
                                HelpActivity.this.startActivity(intent);
                                HelpActivity.this.finish();
                            }
                        } else {
                            // Unlike the two branches above, HelpActivity is not finished here, so
                            // pressing back returns to this screen.
                            Intent intent = new Intent(HelpActivity.this, MyselfActicity.class);
                            HelpActivity.this.startActivity(intent);
                        }
                    } else {
                        ToastUtils.show(HelpActivity.this, jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Overwrites any earlier dialog reference; progressDialogHide dismisses only the latest one.
     */
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    /**
     * Requires progressDialogShow to have run first, since progressDialog starts out null.
     */
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

}
