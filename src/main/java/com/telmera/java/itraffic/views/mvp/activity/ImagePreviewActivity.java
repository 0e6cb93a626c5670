package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 预览已上传的照片（imgUrl）；点"重拍"时带回照片序号 witch（RESULT_OK），调用方据此重新拍这一张。
 */
public class ImagePreviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        final Bundle bundle = getIntent().getExtras();
        ImageLoader.getInstance().displayImage(bundle.getString("imgUrl"), (ImageView) findViewById(R.id.iv_image_preview));
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_image_preview_retake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("witch", bundle.getInt("witch"));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
