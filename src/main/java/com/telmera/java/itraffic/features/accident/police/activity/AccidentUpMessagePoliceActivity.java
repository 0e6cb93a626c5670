/*
 * Screen where a police user submits information for one accident, identified by the "accidentId"
 * intent extra. onCreate builds the data model and view model around that id and binds the view
 * model to the layout. Results that come back with RESULT_OK and request code 1 are forwarded to
 * the view model's AfterTakePhoto. The inner TimeCount is a countdown timer that disables a resend
 * button and shows the remaining seconds until it finishes.
 */
package com.telmera.java.itraffic.features.accident.police.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityAccidentUpMessagePoliceBinding;
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpMessageDataModel;
import com.telmera.java.itraffic.features.accident.police.model.AccidentUpMessagePoliceViewModel;

/**
 * 民警信息提交界面
 */
public class AccidentUpMessagePoliceActivity extends BaseActivity<ActivityAccidentUpMessagePoliceBinding> {

    ActivityAccidentUpMessagePoliceBinding binding;
    // region 类型变量声明
    private final int requestCode = 1;

    private String accidentId;
    private AccidentUpMessagePoliceViewModel viewModel;
    private AccidentUpMessageDataModel dataModel;
    // endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_accident_up_message_police);

        // getStringExtra returns null when the extra is absent, and that null is passed unchanged
        // to the view model.
        accidentId = getIntent().getStringExtra("accidentId");
        setTitle("信息提交");
        dataModel = new AccidentUpMessageDataModel(this, httpManager);
        viewModel = new AccidentUpMessagePoliceViewModel(this, accidentId, dataModel,binding);
        binding.setModel(viewModel);
    }

    //  region 重写 onActivityResult 方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is dropped before the request code is checked.
        if (resultCode == RESULT_OK) {
            // this.requestCode refers to the field, because the parameter of the same name shadows
            // it.
            if (requestCode == this.requestCode) {
                viewModel.AfterTakePhoto(data);
            }
        }
    }
    //  endregion


    //region 验证码的倒计时
    public class TimeCount extends CountDownTimer {

        Button button;
        /**
         * millisInFuture is the total countdown and countDownInterval is the gap between onTick
         * calls.
         */
        public TimeCount(long millisInFuture, long countDownInterval, Button button) {
            super(millisInFuture, countDownInterval);
            this.button = button;
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button text is reset and the button becomes clickable
            // again.
            button.setText("重新发送");
            button.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button disabled. The seconds are integer-divided, so 59400 ms
            // shows as "重新发送(59)" and 999 ms as "重新发送(0)".
            button.setClickable(false);
            button.setBackgroundResource(R.drawable.login_unable_click_button_bg);
            button.setText("重新发送(" + millisUntilFinished / 1000 + ")");
        }
    }
    //endregion
}
