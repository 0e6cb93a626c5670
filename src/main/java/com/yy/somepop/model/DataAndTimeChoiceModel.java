/*
 * Holds style values for the wheel pickers, which AttrSettingUtils applies one by one. Any value
 * left at its default of 0 or false leaves the wheel as it was, except loop, which is always
 * applied. Not every field is a resource id.
 */
package com.yy.somepop.model;

/**
 * 日期时间滚轮的样式。颜色和尺寸存的是资源 id，0 表示用滚轮自己的默认值。
 */
public class DataAndTimeChoiceModel {
    private int lineColor;
    /**
     * A raw spacing in pixels, not a resource id. setLineInterval passes it to the wheel as is.
     */
    private int interval;
    /**
     * A raw count of visible rows, passed to setItemsVisible unchanged.
     */
    private int itemsVisible;
    private int textSizeCenter;
    private int textSizeOuter;
    private int textColorOuter;
    private int textColorCenter;
    /**
     * Defaults to false. setIsLoop always applies it, so an unset model turns looping off.
     */
    private boolean loop;
    private int lineHeight;

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getItemsVisible() {
        return itemsVisible;
    }

    public void setItemsVisible(int itemsVisible) {
        this.itemsVisible = itemsVisible;
    }

    public int getTextSizeCenter() {
        return textSizeCenter;
    }

    public void setTextSizeCenter(int textSizeCenter) {
        this.textSizeCenter = textSizeCenter;
    }

    public int getTextSizeOuter() {
        return textSizeOuter;
    }

    public void setTextSizeOuter(int textSizeOuter) {
        this.textSizeOuter = textSizeOuter;
    }

    public int getTextColorOuter() {
        return textColorOuter;
    }

    public void setTextColorOuter(int textColorOuter) {
        this.textColorOuter = textColorOuter;
    }

    public int getTextColorCenter() {
        return textColorCenter;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }
}
