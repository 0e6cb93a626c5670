package com.telmera.java.itraffic.features.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body asking for the questions of one question library.
 */
public class GetAskListBody extends BaseBody {

    /**
     * An unset library id stays 0, since a long cannot be null.
     */
    private long libId;

    public void setLibId(long libId) {
        this.libId = libId;
    }
}
