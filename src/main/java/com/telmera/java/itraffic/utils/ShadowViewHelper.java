package com.telmera.java.itraffic.utils;

import android.graphics.Color;
import android.view.View;

/**
 * Gives a view a white rounded background with the given drop shadow.
 */
public class ShadowViewHelper {

    public static void bindShadowHelper(ShadowProperty shadowProperty, View view) {
        // Paint shadow layers are drawn only in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // This replaces any background the view already had.
        view.setBackground(new ShadowViewDrawable(shadowProperty, Color.WHITE, 0, 0));
    }
}
