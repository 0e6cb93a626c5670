/*
 * Shows a notice screen whose accept button opens SixInfoActivity with studytype "1" and closes
 * this screen. onCreate inflates the layout, binds the views and reads the stored user name before
 * initViews touches the bound fields. checkStudyStatus queries the user's status through
 * NetWorks.GetIsbg behind a CustomProgress dialog. It then opens OnlineMainActicity or
 * MyselfActicity based on fields of the response.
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

public class ManfenSixActivity extends BaseActivity {

    /**
     * Read once in onCreate; within this class only checkStudyStatus sends it.
     */
    private String userName;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.accept)
    Button accept;

    private CustomProgress progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhuyisix);
        // Has to come after setContentView so the ids resolve in the inflated layout, and before
        // initViews, which uses the bound fields.
        ButterKnife.inject(ManfenSixActivity.this);
        userName = PreferencesUtils.getString(this, "username");
        initViews();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }
    private void initViews() {
        topHeadTitile.setText("预约须知");
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ManfenSixActivity.this,SixInfoActivity.class);
                // Uses the key "studytype" with a fixed value, not the "types" key that
                // HelpActivity forwards.
                intent.putExtra("studytype","1");
                startActivity(intent);
                // Finishing after startActivity takes this screen off the back stack, so back from
                // SixInfoActivity skips it.
                finish();
            }
        });
    }
    /**
     * 查询用户状态并打开对应界面
     */
    private void checkStudyStatus() {
        progressDialogShow();
        NetWorks.GetIsbg(userName, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                // Either this or onError ends the request, so the dialog from progressDialogShow
                // is dismissed once.
                progressDialogHide();
            }

            // Errors hide the progress dialog too, and the user is told.
            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtils.show(ManfenSixActivity.this, "网络异常，请稍后重试！");
            }

            @Override
            public void onNext(JsonObject result) {
                try {
                    // Converts the Gson tree to org.json; a missing key makes getString throw
                    // JSONException, which is only logged below.
                    JSONObject jsonObject = new JSONObject(result.toString());
                    String code = jsonObject.getString("code");
                    // Example: code "1", sfbgm "0" and shzt "-1" open OnlineMainActicity with no
                    // extra. Any other shzt, or an sfbgm other than "0", opens MyselfActicity. No
                    // branch finishes this screen. A code other than "1" shows msg as a toast.
                    if (code.equals("1")) {
                        if (jsonObject.getString("sfbgm").equals("0")) {
                            if (jsonObject.getString("shzt").equals("-1")) {
                                Intent intent = new Intent(ManfenSixActivity.this, OnlineMainActicity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(ManfenSixActivity.this, MyselfActicity.class);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(ManfenSixActivity.this, MyselfActicity.class);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.show(ManfenSixActivity.this, jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void progressDialogShow() {
        // Overwrites the previous reference, so only the most recent dialog can be dismissed
        // later.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    public void progressDialogHide() {
        // Requires a prior progressDialogShow call; the field is null until then.
        progressDialog.dismiss();
    }

}
