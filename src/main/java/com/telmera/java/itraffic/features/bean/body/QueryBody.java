package com.telmera.java.itraffic.features.bean.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body of the vehicle, licence and violation queries for one person.
 */
public class QueryBody extends BaseBody {

    /**
     * userId stays 0 unless set. realName and sfzmhm are sent as given.
     */
    private long userId;
    private String realName;
    private String sfzmhm;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSfzmhm(String sfzmhm) {
        this.sfzmhm = sfzmhm;
    }
}
