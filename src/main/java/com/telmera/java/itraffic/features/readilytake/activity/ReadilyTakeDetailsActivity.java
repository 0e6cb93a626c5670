/*
 * Shows the details of one snapshot report, identified by the oddNo extra of the launching intent.
 * onCreate binds the layout and wires the title bar's back button to finish. Only when oddNo is
 * present does it build ReadilyTakeDetailViewModel over ReadilyDetailDataModel and start loading.
 * A full-screen preview layer can be closed either by tapping its overlay or by pressing back, and
 * both paths use the same fade animation.
 */
package com.telmera.java.itraffic.features.readilytake.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityReadilyTakeDetailsBinding;
import com.telmera.java.itraffic.features.readilytake.model.datamodel.ReadilyDetailDataModel;
import com.telmera.java.itraffic.features.readilytake.model.viewmodel.ReadilyTakeDetailViewModel;

public class ReadilyTakeDetailsActivity extends BaseActivity<ActivityReadilyTakeDetailsBinding> {

    private ActivityReadilyTakeDetailsBinding binding;
    private ReadilyDetailDataModel dataModel;
    private ReadilyTakeDetailViewModel viewModel;

    /**
     * Fades from fully opaque to transparent. One instance is reused by both the overlay tap and
     * the back key, and its duration is set only when oddNo is present.
     */
    AlphaAnimation fadeAnimation = new AlphaAnimation(1, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ReadilyTakeDetailsActivity.this, R.layout.activity_readily_take_details);
        TextView textTitle = (TextView) binding.titleLayout.findViewById(R.id.title_text);
        ImageButton btnBack = (ImageButton) findViewById(R.id.ibtn_title_left);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textTitle.setText("我的随手拍");
        // The bundle is dereferenced without a check, so the activity must be started with an
        // intent that carries extras.
        Bundle bundle = getIntent().getExtras();
        String oddNo = bundle.getString("oddNo");
        dataModel = new ReadilyDetailDataModel(context, httpManager);

        // Without an oddNo, no view model is created, nothing loads, and the overlay gets no click
        // listener.
        if (!TextUtils.isEmpty(oddNo)) {
            viewModel = new ReadilyTakeDetailViewModel(dataModel, oddNo, binding);
            viewModel.getInfos();
            fadeAnimation.setDuration(800);
            // tapping the preview fades it out and hides its container
            binding.previewOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.previewImage.startAnimation(fadeAnimation);
                    binding.previewLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open preview instead of leaving the screen. The default handling runs
        // only once the preview container is no longer visible.
        if (binding.previewLayout.getVisibility() == View.VISIBLE) {
            binding.previewImage.startAnimation(fadeAnimation);
            binding.previewLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
