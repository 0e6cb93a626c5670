/*
 * Collects the two identity fields and passes them on; the only check is that neither is empty
 * after trimming, with the name checked first.
 */
package com.telmera.java.itraffic.features.rlsb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.utils.ToastUtils;

import kjc.sjjw.databinding.ActivitySfInfoBinding;

/**
 * 实名认证第一步: 填写姓名和身份证号, 再到人脸识别 (CTIDMainActivity, extras "name" 和 "sfzh").
 */
public class SfInfoActivity extends BaseActivity<ActivitySfInfoBinding> {

    private ActivitySfInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_sf_info);
        setTitle("实名认证");
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etName.getText().toString().trim();
                String sfzh = binding.etSfzh.getText().toString().trim();
                // The toast names only the first empty field.
                if (name.isEmpty()) {
                    ToastUtils.show(context, "请输入姓名");
                } else if (sfzh.isEmpty()) {
                    ToastUtils.show(context, "请输入身份证号");
                } else {
                    // The trimmed values go as Intent extras under the keys name and sfzh.
                    Intent intent = new Intent(context, CTIDMainActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("sfzh", sfzh);
                    startActivity(intent);
                    // Finishing here means Back from the next screen does not return to this form.
                    finish();
                }
            }
        });
    }
}
