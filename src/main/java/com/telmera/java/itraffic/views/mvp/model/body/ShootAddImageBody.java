package com.telmera.java.itraffic.views.mvp.model.body;

import java.util.List;

/**
 * 上传拍摄信息
 */
public class ShootAddImageBody {
    private String userName;
    private List<Long> list;
    private String shootType;
    private String hphm;
    private String hpzl;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setList(List<Long> list) {
        this.list = list;
    }

    public void setShootType(String shootType) {
        this.shootType = shootType;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }
}
