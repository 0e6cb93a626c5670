/*
 * Holds one selectable video source as a quality label plus its address. toString returns the
 * label, so an ArrayAdapter built from these objects shows the label as each row's text.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.model;

/**
 * 切换视频实体类
 */
public class SwitchVideoModel {
    private String name; // 清晰度名字
    private String url; // 视频地址

    public SwitchVideoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getUrl() {

        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
