/*
 * Shows one violation-code lookup result: it reads the bean that the query screen stored under the
 * "result" extra and binds it to the layout for display.
 */
package com.telmera.java.itraffic.features.illegalcodequery.activity;

import android.os.Bundle;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityQueryIllegalCodeResultBinding;
import com.telmera.java.itraffic.features.bean.respond.GetIllegalTypeRespond;

/**
 * 违法代码查询结果界面
 */

public class QueryIllegalCodeResultActivity extends BaseActivity<ActivityQueryIllegalCodeResultBinding> {
    ActivityQueryIllegalCodeResultBinding binding;
    GetIllegalTypeRespond.ResultBean result;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=setLayout(R.layout.activity_query_illegal_code_result);
        setTitle("查询结果");
        // The cast expects the extra to hold a GetIllegalTypeRespond.ResultBean, and the key must
        // match the one the query screen uses.
        result= (GetIllegalTypeRespond.ResultBean) getIntent().getSerializableExtra("result");
        binding.setResult(result);
    }
}
