package com.telmera.java.itraffic.features.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body removing the bank card with the given id; userName is encrypted.
 */
public class DeletBankCardBody extends BaseBody {

    /**
     * Holds the name already encrypted; this class does no encryption itself.
     */
    private String userName;
    private String id;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
