package com.telmera.java.itraffic.features.bean.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body naming only the user, on top of BaseBody.
 */
public class CommonBody extends BaseBody {

    /**
     * A primitive: it stays 0 unless setUserId is called.
     */
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
