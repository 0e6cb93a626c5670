// Stand-in for the UCrop fork com.kevin.crop.UCrop (JCenter only, not on Maven Central): builds the request
// that opens the crop screen (UCropActivity or the given subclass of it) and reads its answer.
package com.kevin.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "com.kevin.crop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.kevin.crop.OutputUri";
    static final String EXTRA_ERROR = "com.kevin.crop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.kevin.crop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.kevin.crop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.kevin.crop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.kevin.crop.MaxSizeY";

    private final Intent request = new Intent();
    private Class<? extends Activity> target = UCropActivity.class;

    private UCrop(Uri source, Uri destination) {
        request.putExtra(EXTRA_INPUT_URI, source);
        request.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(int x, int y) {
        request.putExtra(EXTRA_ASPECT_RATIO_X, x);
        request.putExtra(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        request.putExtra(EXTRA_MAX_SIZE_X, width);
        request.putExtra(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withTargetActivity(Class<? extends Activity> activity) {
        target = activity;
        return this;
    }

    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(new Intent(request).setClass(context, target), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
