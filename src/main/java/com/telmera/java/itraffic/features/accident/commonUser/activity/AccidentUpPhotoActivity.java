/*
 * Photo evidence step of the accident flow: it builds a data model and view model for the accident
 * id from the intent and binds them to the layout. Location and weather are refreshed each time
 * the screen comes forward, and photo results with request code 1 are passed to the view model.
 */
package com.telmera.java.itraffic.features.accident.commonUser.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.PermissionUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityAccidentUpPhotoBinding;
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpPhotoDataModel;
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpPhotoViewModel;

public class AccidentUpPhotoActivity extends BaseActivity<ActivityAccidentUpPhotoBinding> {
    ActivityAccidentUpPhotoBinding binding;
    AccidentUpPhotoDataModel dataModel;
    AccidentUpPhotoViewModel viewModel;
    private final int requestCode = 1;//拍照请求码
    String accidentId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_accident_up_photo);
        setTitle("拍照取证");
        accidentId = getIntent().getStringExtra("accidentId");
        dataModel = new AccidentUpPhotoDataModel(this,httpManager);
        viewModel = new AccidentUpPhotoViewModel(this,binding,accidentId,dataModel);
        binding.setModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location tracking starts only with a granted permission, while weather loads on every
        // resume regardless.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {//判断定位权限
            viewModel.startLocationListener();
        }
        viewModel.loadWeather();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
            viewModel.requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    protected void onActivityResult(int myRequestCode, int resultCode, Intent data) {
        super.onActivityResult(myRequestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (myRequestCode) {
                // Only successful results for the camera request code reach the view model.
                case requestCode:
                    viewModel.AfterTakePhoto(data);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void emptyHook(){}
}
