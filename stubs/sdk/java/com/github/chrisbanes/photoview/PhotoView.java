// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview, served on JitPack only, not on Maven Central):
// the layouts use it as an image view; zooming is not needed by any caller.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Plain ImageView: unlike PhotoView, it neither zooms nor pans on touch.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
