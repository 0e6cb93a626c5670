/*
 * Shows one photo full size and lets the user ask for it to be retaken. The photo comes in the
 * "imgUrl" extra. A retake returns the caller's "witch" index with RESULT_OK, while the back
 * button finishes without setting a result, so the caller gets RESULT_CANCELED.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 预览照片（imgUrl：已上传照片的地址或照片文件的路径）；点"重拍"时带回照片序号 witch（RESULT_OK），调用方据此重新拍这一张。
 */
public class ImagePreviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        final Bundle bundle = getIntent().getExtras();
        // the old accident flow hands the uploaded photo's URL, the new one the photo's file path
        String imgUrl = bundle.getString("imgUrl");
        ImageLoader.getInstance().displayImage(imgUrl.startsWith("/") ? "file://" + imgUrl : imgUrl, (ImageView) findViewById(R.id.iv_image_preview));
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
                // The index read from the incoming extras is handed back unchanged, so the caller
                // knows which of its photos to shoot again.
                intent.putExtra("witch", bundle.getInt("witch"));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
