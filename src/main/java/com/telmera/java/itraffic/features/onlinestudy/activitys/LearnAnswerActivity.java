/*
 * Loads the question list for the video's library, builds a title and a radio group per question,
 * and on submit grades every answer locally before recording the study. Both requests go through
 * the shared httpManager with this activity as listener, and onNext tells them apart by method
 * name. Grading relies on questionLayout holding a title at child 2i and its group at child 2i+1,
 * as showQuestions builds it. questions stays null until the list arrives, which blocks submit.
 */
package com.telmera.java.itraffic.features.onlinestudy.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.features.bean.respond.OnlineStudyGetCrrStudyInfoRespond;
import com.telmera.java.itraffic.features.onlinestudy.http.api.GetAskListApi;
import com.telmera.java.itraffic.features.onlinestudy.http.api.SubmitStudyResultApi;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 答题页：看完视频后回答该视频题库的题目，全部答对才提交本次学习
 */
public class LearnAnswerActivity extends BaseActivity implements HttpOnNextListener {

    private OnlineStudyGetCrrStudyInfoRespond.ResultBean.VideoBean video;
    private GetAskListApi askListApi = new GetAskListApi();
    private SubmitStudyResultApi submitApi = new SubmitStudyResultApi();
    private LinearLayout questionLayout;
    private JSONArray questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_onlinestudy_learnanswer);
        setTitle("在线答题");
        questionLayout = findViewById(R.id.question_layout);
        // The launching Intent must carry the video under Video, and its lib_type must parse as a
        // long, or onCreate throws.
        video = (OnlineStudyGetCrrStudyInfoRespond.ResultBean.VideoBean) getIntent().getSerializableExtra("Video");

        // Set before the first request so its reply reaches onNext.
        httpManager.setOnNextListener(this);
        askListApi.setLibId(Long.parseLong(video.getLib_type()));
        httpManager.doHttpDeal(askListApi);

        findViewById(R.id.submit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void showQuestions(JSONArray items) throws JSONException {
        questions = items;
        // Cleared first so a second load does not append a duplicate set, which would shift the
        // child indexes that submit uses.
        questionLayout.removeAllViews();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            TextView title = new TextView(this);
            title.setText((i + 1) + "、" + item.getString("question"));
            questionLayout.addView(title);
            RadioGroup group = new RadioGroup(this);
            JSONArray options = item.getJSONArray("options");
            for (int j = 0; j < options.length(); j++) {
                RadioButton option = new RadioButton(this);
                // Letters count from A by position: the third option (j = 2) reads C and carries
                // tag C, which submit compares with the answer field.
                option.setText((char) ('A' + j) + "、" + options.getString(j));
                option.setTag(String.valueOf((char) ('A' + j)));
                // RadioGroup gives each added button without an id a generated one, which
                // getCheckedRadioButtonId relies on.
                group.addView(option);
            }
            questionLayout.addView(group);
        }
    }

    private void submit() {
        if (questions == null) {
            ToastUtils.show(this, "题目尚未加载，请稍后重试");
            return;
        }
        try {
            for (int i = 0; i < questions.length(); i++) {
                // The group for question i sits right after its title; for example, question 3 (i
                // = 2) is child 5.
                RadioGroup group = (RadioGroup) questionLayout.getChildAt(2 * i + 1);
                // With nothing checked the id is -1 and findViewById returns null.
                View checked = group.findViewById(group.getCheckedRadioButtonId());
                if (checked == null) {
                    ToastUtils.show(this, "请回答第" + (i + 1) + "题");
                    return;
                }
                // Checks stop at the first unanswered or wrong question, so the toast names only
                // that one and nothing is sent.
                if (!questions.getJSONObject(i).getString("answer").equals(checked.getTag())) {
                    ToastUtils.show(this, "第" + (i + 1) + "题回答错误，请重新作答");
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Reached only when every answer matches; the user id falls back to 0 when absent, and the
        // watch time is the video's full minutes.
        submitApi.setUserId(PreferencesUtils.getLong(this, "user_id", 0));
        submitApi.setVideoId(video.getVideoId());
        submitApi.setWatchTime(video.getVideoMinutes());
        httpManager.doHttpDeal(submitApi);
    }

    @Override
    public void onNext(String resulte, String method) {
        try {
            JSONObject result = new JSONObject(resulte);
            // Any non-SUCCESS status shows the server's reason or a default, whichever request it
            // came from.
            if (!"SUCCESS".equals(result.getString("status"))) {
                ToastUtils.show(this, result.optString("reason", "服务器内部错误，请稍后重试"));
            } else if (method.equals(askListApi.getMethod())) {
                showQuestions(result.getJSONArray("result"));
            } else if (method.equals(submitApi.getMethod())) {
                // Stores 0 under isFinish followed by the video id, e.g. isFinish12 for video 12,
                // before closing the page.
                PreferencesUtils.putInt(this, "isFinish" + video.getVideoId(), 0);
                ToastUtils.show(this, "答题正确，本次学习已记录");
                finish();
            }
        } catch (JSONException e) {
            // A reply that is not JSON, or lacks status or result, is only logged and the page
            // stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        ToastUtils.show(this, "服务器开小差，请稍后重试");
    }
}
