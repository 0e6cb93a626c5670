/*
 * Entry screen of the quick accident claim flow for an ordinary user: it builds the data model on
 * the inherited httpManager, binds a view model over the inherited context and the binding to the
 * layout, and asks the view model for the user's accident state as soon as it is created.
 */
package com.telmera.java.itraffic.features.accident.commonUser.activity;

import android.os.Bundle;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityAccidentStep1MainUserBinding;
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentStep1MainDataModel;
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentStep1MainViewModel;

public class AccidentStep1MainUserActivity extends BaseActivity<ActivityAccidentStep1MainUserBinding> {

    ActivityAccidentStep1MainUserBinding binding;
    AccidentStep1MainViewModel viewModel;
    AccidentStep1MainDataModel dataModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_accident_step1_main_user);
        dataModel = new AccidentStep1MainDataModel(this,httpManager);
        viewModel = new AccidentStep1MainViewModel(context,dataModel,binding);
        binding.setModel(viewModel);
        setTitle("快处快赔");

        viewModel.getAccidentState();
    }
}
