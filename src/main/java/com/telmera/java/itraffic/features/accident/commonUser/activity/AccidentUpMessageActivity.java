/*
 * Message submission step of the accident flow: it reads the accident id from the intent, builds a
 * data model and a view model around it, and binds the view model to the layout. Photos taken with
 * request code 1 come back through onActivityResult and are handed to the view model.
 */
package com.telmera.java.itraffic.features.accident.commonUser.activity;

import android.content.Intent;
import android.os.Bundle;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityAccidentUpMessageBinding;
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpMessageDataModel;
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpMessageViewModel;

public class AccidentUpMessageActivity extends BaseActivity<ActivityAccidentUpMessageBinding> {

    ActivityAccidentUpMessageBinding binding;
    AccidentUpMessageDataModel dataModel;
    AccidentUpMessageViewModel viewModel;
    private final int requestCode = 1;
    String accidentId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_accident_up_message);
        accidentId = getIntent().getStringExtra("accidentId");
        setTitle("信息提交");
        dataModel = new AccidentUpMessageDataModel(this,httpManager);
        viewModel = new AccidentUpMessageViewModel(this,accidentId,dataModel,binding);
        binding.setModel(viewModel);
    }

    @Override
    protected void onActivityResult(int myRequestCode, int resultCode, Intent data) {
        super.onActivityResult(myRequestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (myRequestCode) {
                // requestCode is a final field with a constant initializer, so it is a
                // compile-time constant and allowed as a case label; cancelled results are dropped
                // by the RESULT_OK check.
                case requestCode:
                    viewModel.AfterTakePhoto(data);
                    break;
            }
        }
    }
}
