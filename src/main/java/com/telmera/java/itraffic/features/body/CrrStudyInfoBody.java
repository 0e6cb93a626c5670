package com.telmera.java.itraffic.features.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body asking for the user's current study state.
 */
public class CrrStudyInfoBody extends BaseBody {

    /**
     * A primitive long, so an unset id stays 0 rather than null.
     */
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
