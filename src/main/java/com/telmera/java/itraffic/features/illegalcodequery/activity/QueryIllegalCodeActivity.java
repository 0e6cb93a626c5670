/*
 * Lets the user type a violation code, sends it to the server and opens the result screen with the
 * returned record. onCreate registers this activity as the listener of the inherited httpManager
 * and creates one reusable request object. search checks the input, fills that object and hands it
 * to httpManager. onNext parses the JSON reply and either starts QueryIllegalCodeResultActivity or
 * shows a toast.
 */
package com.telmera.java.itraffic.features.illegalcodequery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityQueryIllegalCodeBinding;
import com.telmera.java.itraffic.features.bean.respond.GetIllegalTypeRespond;
import com.telmera.java.itraffic.features.illegalcodequery.http.api.GetIllegalTypeByCodeApi;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

/**
 * 违法代码查询界面
 */

public class QueryIllegalCodeActivity extends BaseActivity<ActivityQueryIllegalCodeBinding> implements HttpOnNextListener {
    ActivityQueryIllegalCodeBinding binding;
    GetIllegalTypeByCodeApi illegalCodeApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= setLayout(R.layout.activity_query_illegal_code);
        setTitle("违法代码查询");
        // Registering here is what routes replies to onNext, so it has to happen before search
        // issues any request.
        httpManager.setOnNextListener(this);
        illegalCodeApi=new GetIllegalTypeByCodeApi();

    }

    /**
     * 根据违法代码查询
     * @param view
     */
    public void search(View view) {
        String illegalCode=binding.etIllegalCode.getText().toString().trim();
        if(StringUtils.isEmpty(illegalCode)){
            ToastUtils.show(this,"请输入要查询的违法代码");
            return;
        }else if(illegalCode.length()<4){
            ToastUtils.show(this,"请输入有效的违法代码");
            return;
        }
        illegalCodeApi.setIllegalCode(illegalCode);
        httpManager.doHttpDeal(illegalCodeApi);

    }

    @Override
    public void onNext(String result, String mothead) {
        //通过 http 获取到结果回调
        if(mothead.equals(illegalCodeApi.getMethod())){
            GetIllegalTypeRespond respond= new Gson().fromJson(result,GetIllegalTypeRespond.class);
            if(respond.getStatus().equals("SUCCESS")){//查询成功
                GetIllegalTypeRespond.ResultBean resultBean=respond.getResult();
                Intent intent=new Intent(this,QueryIllegalCodeResultActivity.class);
                // The result bean travels as a Serializable extra under the key "result", which
                // the result screen reads back with the same key.
                intent.putExtra("result",resultBean);
                startActivity(intent);
            }else{
                if(StringUtils.isNotBlank(respond.getReason())){
                    ToastUtils.show(this,respond.getReason());
                }else{
                    ToastUtils.show(this,"查询失败，请重试！");
                }
            }
        }
    }

    @Override
    public void onError(ApiException e, String mothead) {
    }
}
