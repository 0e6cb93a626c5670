/*
 * Request body for the ad query, extending BaseBody. It is write-only, with one setter per field
 * and no getters, so the values are read only when the object is serialized; any field not set
 * stays null.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * 查询广告
 */
public class AdAllBody extends BaseBody {
    private String type;
    private String name;
    private String content;
    private String createtime;
    private String updatatime;
    private String imageurl;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * The setter name follows the field's spelling, updatatime, so rename both together.
     */
    public void setUpdatatime(String updatatime) {
        this.updatatime = updatatime;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
