package com.telmera.java.itraffic.features.bean.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body asking for the user's current accident case.
 */
public class QueryCrrAccidentByUserBody extends BaseBody {

    /**
     * Stays 0 unless setUserId is called.
     */
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
