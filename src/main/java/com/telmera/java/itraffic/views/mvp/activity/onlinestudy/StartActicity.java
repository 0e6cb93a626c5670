/*
 * Collects three text entries for a study sign-up, shows two of them in red while they are too
 * short, and submits them together with the stored user name and the style from the intent.
 * setupViews attaches the two text watchers and the submit listener. The click handler checks the
 * entries in a fixed order and calls submitRegistration only when every check passes. On a reply
 * with code "1" the screen opens MyselfActicity, finishes itself and calls MyApp to finish
 * SelectActivity; any other code shows the server's msg.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/****************************************
 * 功能说明: 预约报名信息输入页面
 *
 ******************************************/
public class StartActicity extends BaseActivity {

    /**
     * Replaces the default "1" in onCreate with the "style" extra, which is null if the caller did
     * not set it.
     */
    private  String studyStyle = "1";
    private String userName;

     @InjectView(R.id.title_text)
    TextView topHeadTitile;

    @InjectView(R.id.startstudy)
    Button startstudy;

    @InjectView(R.id.login_user_name_eidttext)
    EditText login_user_name_eidttext;

    @InjectView(R.id.postcard)
    EditText postcard;

    @InjectView(R.id.name)
    EditText name;

    private CustomProgress progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startonline);
        ButterKnife.inject(this);
        studyStyle = getIntent().getStringExtra("style");
        userName = PreferencesUtils.getString(this,"username");
        setupViews();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v){
        finish();
    }

    private void setupViews(){
        topHeadTitile.setText("报名");

        postcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = s.toString();
                // Counts the untrimmed text: 17 characters shows red, and 18 or more shows black.
                if(num.length()<18){
                    postcard.setTextColor(Color.RED);
                }else{
                    postcard.setTextColor(Color.BLACK);
                }
            }
        });
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String aname = s.toString();
                // Same rule with a limit of 12, so an 11-character entry stays red.
                if(aname.length()<12){
                    name.setTextColor(Color.RED);
                }else{
                    name.setTextColor(Color.BLACK);
                }
            }
        });
        startstudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are trimmed, so the length checks below ignore leading and trailing
                // spaces, which the colour watchers still count.
                String loginusename = login_user_name_eidttext.getText().toString().trim();  //用户姓名
                String loginuserpostcard = postcard.getText().toString().trim();  //用户驾照号
                String loginusername = name.getText().toString().trim();  //用户档案编号

                // Only the first failing check shows a toast. A 17-character postcard with an
                // empty name reports the postcard. By the third check the postcard and name texts
                // already have at least 18 and 12 characters, so only the first entry can be empty
                // there.
                if(loginuserpostcard.length()<18){
                    ToastUtils.show(StartActicity.this,"请正确填写驾驶证号！");
                }else if(loginusername.length()<12){
                    ToastUtils.show(StartActicity.this,"请正确填写档案编号！");
                }else if(loginusename.equals("")||loginuserpostcard.equals("")||loginusername.equals("")){
                    ToastUtils.show(StartActicity.this,"请正确填写信息！");
                }else{
                    submitRegistration(loginusename,loginuserpostcard,loginusername,studyStyle);
                }
            }
        });
    }

    /**
     * The arguments go to NetWorks.Addbm after the stored userName, in the order received. The
     * parameter called username carries the third entry's text, not the stored user name.
     */
    private void submitRegistration(String name,String postcard,String username,String studyStyle){
        progressDialogShow();
        NetWorks.Addbm(userName,name,postcard,username,studyStyle,new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                // The dialog is hidden in onCompleted, and also in onError when the request fails.
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtils.show(StartActicity.this,"网络异常，请稍后重试！");
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    // Converts the Gson JsonObject to an org.json JSONObject. If "code" or "msg"
                    // is missing, a JSONException is thrown and only printed, and the screen stays
                    // as it is.
                    JSONObject object = new JSONObject(jsonObject.toString());
                    if (object.getString("code").equals("1")){
                        Intent i = new Intent(StartActicity.this ,MyselfActicity.class);
                        startActivity(i);
                        finish();
                        MyApp.getInst().finishActivity(SelectActivity.class);
                    }else {
                        ToastUtils.show(StartActicity.this,object.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void progressDialogShow() {
        // Each call makes a new dialog and overwrites the field, so progressDialogHide dismisses
        // only the latest one.
        progressDialog = CustomProgress.show(StartActicity.this, "", true, null);
    }

    public void progressDialogHide() {
        // Relies on progressDialogShow having set the field; it is null before the first show.
        progressDialog.dismiss();
    }

}
