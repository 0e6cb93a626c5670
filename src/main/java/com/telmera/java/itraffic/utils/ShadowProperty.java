package com.telmera.java.itraffic.utils;

/**
 * Colour, offset and blur of a view's drop shadow (see ShadowViewHelper).
 */
public class ShadowProperty {

    private int shadowColor;
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;

    /**
     * Setters return this, so they can be chained.
     */
    public ShadowProperty setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public ShadowProperty setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    public ShadowProperty setShadowDy(float shadowDy) {
        this.shadowDy = shadowDy;
        return this;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public float getShadowDx() {
        return shadowDx;
    }

    public float getShadowDy() {
        return shadowDy;
    }

    /**
     * Room the shadow needs around the drawn shape: its blur plus its larger offset.
     */
    public int getShadowOffset() {
        // Worked example: a radius of 4.5 and a dy of 3 give ceil(7.5) = 8 px.
        return (int) Math.ceil(shadowRadius + Math.max(Math.abs(shadowDx), Math.abs(shadowDy)));
    }
}
