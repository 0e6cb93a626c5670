// Stand-in for the crop screen of the UCrop fork com.kevin.crop (JCenter only, not on Maven Central):
// shows the middle part of the picture in the asked aspect ratio; 确定 writes it, scaled down to the asked
// maximum size, as a JPEG to the output Uri and answers RESULT_OK with it; 取消 answers RESULT_CANCELED;
// a picture that cannot be read answers UCrop.RESULT_ERROR with the error.
package com.kevin.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        try {
            Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
            Bitmap source;
            InputStream in = open(input);
            try {
                source = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (source == null) {
                throw new IOException("无法读取图片: " + input);
            }
            cropped = crop(source, request.getIntExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0),
                    request.getIntExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
            finish();
            return;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(cropped);
        preview.setAdjustViewBounds(true);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * The kept part is always the centre of the picture, sized only by the aspect ratio. UCrop's
     * own crop screen lets the user move, zoom and rotate the picture under the crop frame before
     * saving, and this screen offers none of that.
     */
    private static Bitmap crop(Bitmap source, int ratioX, int ratioY, int maxWidth, int maxHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if ((long) width * ratioY > (long) height * ratioX) {
                width = height * ratioX / ratioY;
            } else {
                height = width * ratioY / ratioX;
            }
        }
        Bitmap part = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2,
                width, height);
        float scale = 1f;
        if (maxWidth > 0 && width > maxWidth) {
            scale = (float) maxWidth / width;
        }
        if (maxHeight > 0 && height * scale > maxHeight) {
            scale = (float) maxHeight / height;
        }
        if (scale < 1f) {
            part = Bitmap.createScaledBitmap(part, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        return part;
    }

    private void save() {
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            OutputStream out = "file".equals(output.getScheme())
                    ? new FileOutputStream(new File(output.getPath()))
                    : getContentResolver().openOutputStream(output);
            try {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private InputStream open(Uri uri) throws FileNotFoundException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(new File(uri.getPath()))
                : getContentResolver().openInputStream(uri);
    }
}
