/*
 * Screen for submitting a problem report: on creation it fills in the name and a masked phone
 * number from preferences, shows a one-item placeholder spinner and requests the list of problem
 * types. All HTTP responses come back to this activity through onNext and onError, which tell the
 * requests apart by comparing the method name with each API object's getMethod. The types response
 * replaces the spinner list and preselects its first entry. Submit checks the form one rule at a
 * time, reads the device ID and sends a ProblemFeedbackApi, whose success opens a dialog that
 * closes the screen.
 */
package com.telmera.java.itraffic.features.questionfeedback.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityQuestionFeedbackBinding;
import com.telmera.java.itraffic.features.bean.GetCodeListByTypeRespond;
import com.telmera.java.itraffic.features.bean.SpinnerData;
import com.telmera.java.itraffic.features.questionfeedback.http.api.GetCodeListByTypeApi;
import com.telmera.java.itraffic.features.questionfeedback.http.api.ProblemFeedbackApi;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.adapters.MBaseListAdapter;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问题反馈
 */

public class QuestionFeedbackActivity extends BaseActivity<ActivityQuestionFeedbackBinding> implements HttpOnNextListener
{
    ActivityQuestionFeedbackBinding binding;

    private ProblemFeedbackApi    feedbackApi;
    private GetCodeListByTypeApi  codeListApi;
    private List<SpinnerData>     spinnerItems;
    private MBaseListAdapter<SpinnerData, ViewHolder> adapter;

    /**
     * phone keeps the unmasked stored value, and this raw value is what the feedback request
     * sends, not the masked text shown on screen.
     */
    private String realName, phone, description;
    private String problemType;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_question_feedback);
        // Registering the listener before initView matters because initView already starts the
        // code-list request, whose result must reach onNext.
        httpManager.setOnNextListener(this);
        initView();
    }

    private void initView()
    {
        setTitle("问题反馈");
        spinnerItems = new ArrayList<>();
        realName = PreferencesUtils.getString(QuestionFeedbackActivity.this, "real_name");
        phone = PreferencesUtils.getString(QuestionFeedbackActivity.this, "phone");
        if(StringUtils.isNotBlank(realName))
        {
            binding.etName.setText(realName);
        }
        // Masks five characters of the phone number. For example, 13812345678 shows as
        // 138*****678. Nothing is shown if phone is null or shorter than 8 characters. Because replace
        // swaps every match of that substring, not just the one at index 3, a repeat of the same
        // five characters elsewhere in the number is masked too.
        if (phone != null && phone.length() >= 8)
        {
            binding.tvPhone.setText(phone.replace(phone.substring(3, 8), "*****"));
        }
        // Placeholder row so the spinner is not empty until the server list arrives; onNext drops
        // it when a non-empty list comes back.
        SpinnerData spinnerData = new SpinnerData();
        spinnerData.setCodeName("请选择问题类型");
        spinnerData.setCodeValue("-1");
        spinnerItems.add(spinnerData);
        gson = new Gson();
        adapter=new MBaseListAdapter<SpinnerData, ViewHolder>(this, R.layout.comm_spinner_item)
        {

            @Override
            protected void bindView(int position, SpinnerData item, ViewHolder holder)
            {
                holder.nameView.setText(item.getCodeName());
            }

            @Override
            protected ViewHolder createViewHolder(View v)
            {
                ViewHolder holder = new ViewHolder();
                holder.nameView = (TextView) v.findViewById(R.id.tv_name);
                return holder;
            }

        };
        adapter.setItems(spinnerItems);
        binding.spProblemType.setAdapter(adapter);
        binding.spProblemType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Reads from spinnerItems, which onNext reassigns together with the adapter items,
                // so a position always maps into the list being shown.
                if (spinnerItems != null && spinnerItems.size() > 0)
                {
                    problemType = spinnerItems.get(position).getCodeValue();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        // The response arrives in onNext, where it is matched against this object's getMethod.
        codeListApi = new GetCodeListByTypeApi();
        codeListApi.setCodeType("1004");
        httpManager.doHttpDeal(codeListApi);
    }

    /**
     * Each check returns at its first failure with a single toast, so a tap reports only one
     * problem and sends nothing.
     */
    public void onClick(View view)
    {

        switch (view.getId())
        {
            case R.id.vSubmit:
                //提交按钮
                realName = binding.etName.getText().toString().trim();
                description = binding.etDescription.getText().toString().trim();
                // Falls back to -1 when no user id is stored, and that value is sent unchanged.
                long userID = PreferencesUtils.getLong(this, "user_id", -1);
                if (StringUtils.isEmpty(description))
                {
                    Toast.makeText(this, "请填写具体情况描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only ASCII spaces are removed before counting, so "a b c d e f g h i j" (19
                // characters) counts as 10 and passes.
                if (description.replaceAll(" ", "").length() < 10)
                {
                    Toast.makeText(this, "请填写至少10个字的情况描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                // problemType stays null only until a spinner selection or a successful code-list
                // response sets it.
                if (StringUtils.isBlank(problemType))
                {
                    Toast.makeText(this, "请先选择问题类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isBlank(realName))
                {
                    Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!StringUtils.chineseNameTest(realName))
                {
                    Toast.makeText(this, "请填写合法的中文姓名", Toast.LENGTH_SHORT).show();
                    return;
                }

                String deviceId;
                TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
                // getDeviceId needs READ_PHONE_STATE and throws a SecurityException without it, so
                // the code checks first; it only shows a toast and does not request the
                // permission.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                {
                    ToastUtils.show(QuestionFeedbackActivity.this, "请打开读取设备信息的权限");
                    return;
                }
                deviceId = tm.getDeviceId();

                feedbackApi = new ProblemFeedbackApi(userID, deviceId, description, realName, phone, problemType);
                httpManager.doHttpDeal(feedbackApi);
                break;


        }
    }


    @Override
    public void onNext(String result, String method)
    {
        // codeListApi is always created in initView before any request is sent, so this comparison
        // has a non-null target.
        if(method.equals(codeListApi.getMethod()))
        {
            GetCodeListByTypeRespond getCodeListByTypeRespond = gson.fromJson(result, GetCodeListByTypeRespond.class);
            if(getCodeListByTypeRespond.getStatus().equals("SUCCESS"))
            {
                List<SpinnerData> codeList = getCodeListByTypeRespond.getResult().getCodeList();
                if(codeList != null && codeList.size() > 0)
                {
                    // Replacing the list also drops the placeholder, and problemType is set to the
                    // first real entry, so the form can be submitted without the user touching the
                    // spinner.
                    spinnerItems = codeList;
                    adapter.clearListData();
                    problemType=codeList.get(0).getCodeValue();
                    adapter.setItems(codeList);
                    adapter.notifyDataSetChanged();
                }
            }
            else
            {
                // Any status other than SUCCESS shows the server's reason text, and the
                // placeholder list stays in place.
                ToastUtils.show(this, getCodeListByTypeRespond.getReason());
            }
        }
        else if(method.equals(feedbackApi.getMethod()))
        {
            if(result != null)
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when status or reason is absent; the catch
                    // below only prints the trace, so the user sees no message in that case.
                    if(jsonObject.getString("status").equals("SUCCESS"))
                    {
                        showSubmitSuccessDialog();
                    }
                    else if(StringUtils.isNotBlank(jsonObject.getString("reason")))
                    {
                        ToastUtils.show(this, jsonObject.getString("reason"));

                    }
                    else
                    {
                        ToastUtils.show(this, "提交失败，请重新提交！");
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onError(ApiException e, String method)
    {
        // Both requests end up here on failure, so the user sees the same generic busy message
        // whichever call failed.
        ToastUtils.show(this, "服务器繁忙，请稍后再试");
    }

    /**
     * Holds the one TextView of each spinner row so bindView can set text without calling
     * findViewById again.
     */
    class ViewHolder
    {
        TextView nameView;
    }

    private void showSubmitSuccessDialog()
    {
        // Only the positive button does anything, closing the activity after a successful
        // submission; the negative callback is empty.
        DialogFactory.positiveDialogShowNotCancle(this, "提交成功", "您的反馈信息已经提交成功，我们会尽快处理并及时反馈。", new DialogFactory.OnPositiveNegativeListener()
        {
            @Override
            public void onPositive()
            {
                finish();
            }

            @Override
            public void onNegative()
            {

            }
        });
    }
}
