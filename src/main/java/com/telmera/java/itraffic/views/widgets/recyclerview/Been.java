/*
 * Data for one menu entry. src is a nullable Integer holding an icon resource id; ContentAdapter
 * shows no icon when it is null.
 */
package com.telmera.java.itraffic.views.widgets.recyclerview;

/**
 * 首页的一个菜单项：菜单 id、名称和图标的资源 id。
 */
public class Been {
    private int id;
    private String name;
    private Integer src;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSrc() {
        return src;
    }

    public void setSrc(Integer src) {
        this.src = src;
    }
}
