/*
 * Adds the shared ImageLoader to BaseActivity and stops it on destroy only when
 * onSaveInstanceState never ran for this instance.
 */
package com.telmera.java.itraffic.views.mvp.activity.baseactivity;

import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;

public class BaseImageLoadActivity extends BaseActivity {

    protected ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    /**
     * Private to this class and never cleared once set.
     */
    private boolean stateSaved;
    @Override
    protected void onDestroy() {
        if(!stateSaved){
            imageLoader.stop();
        }
        super.onDestroy();
    }
}
