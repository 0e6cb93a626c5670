/*
 * Shows the review result of the user's accident case. The text comes from three places: the
 * content of a tapped push notification, a content extra in the starting intent read on each
 * resume, or the server status fetched when the user presses the result button. When the screen
 * was opened with pushed content and MainActivity is not in the back stack, leaving it starts
 * MainActivity so the user lands inside the app.
 */
package com.telmera.java.itraffic.features.accident.commonUser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityAccidentResultBinding;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.QueryCrrAccidentByUserApi;
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentStep1MainDataModel;
import com.telmera.java.itraffic.features.bean.respond.QueryCrrAccidentByUserRespond;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

public class AccidentResultActivity extends BaseActivity<ActivityAccidentResultBinding> implements LoadListener {

    ActivityAccidentResultBinding binding;
    AccidentStep1MainDataModel dataModel;
    private String pushContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_accident_result);
        dataModel = new AccidentStep1MainDataModel(this,httpManager);
        setTitle("快处快赔");
        showPushContent();
    }

    private void showPushContent() {
        // A null result means the activity was not started by a notification click, and the text
        // is left as it is.
        XGPushClickedResult click = XGPushManager.onActivityStarted(this);
        if (click != null) {//主动点击带入消息
            binding.resultText.setText(click.getContent());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume; a blank extra leaves the current text.
        pushContent = getIntent().getStringExtra("content");
        if (StringUtils.isNotBlank(pushContent)){
            binding.resultText.setText(pushContent);
        }
    }

    public void getResult(View view) {
        // -1 is used when no user id is stored.
        long userId = PreferencesUtils.getLong(AccidentResultActivity.this, "user_id",-1L);
        dataModel.getAccidentState(userId,this);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Applies only to screens opened with pushed content, and is checked each time the screen
        // is left.
        if (StringUtils.isNotBlank(pushContent)){
            if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)){
                Intent intent = new Intent(AccidentResultActivity.this,MainActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void loadSuccess(Object data, Class clazz) {
        // Other request types are ignored. Only a case with isHasUnfinishedAccident 1 changes the
        // text: status 0 shows a waiting notice, 1 and 2 show the server's reason, and any other
        // status writes an empty string.
        if (clazz == QueryCrrAccidentByUserApi.class){
            String resultContent = "";
            QueryCrrAccidentByUserRespond.ResultBean respond = (QueryCrrAccidentByUserRespond.ResultBean) data;
            if (respond.getIsHasUnfinishedAccident() == 1){
                QueryCrrAccidentByUserRespond.ResultBean.AccidentInfo accidentInfo = respond.getAccidentInfo();
                switch (accidentInfo.getApprovalStatus()){
                    case 0:
                        resultContent = "您的事故案件还未审核,请耐心等待！";
                        break;
                    case 1:
                        resultContent = accidentInfo.getReason();
                        break;
                    case 2:
                        resultContent = accidentInfo.getReason();
                        break;
                }
                binding.resultText.setText(resultContent);
            }
        }

    }

    @Override
    public void loadFailure(String error) {

    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }
}
