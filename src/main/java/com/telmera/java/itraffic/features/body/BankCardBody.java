package com.telmera.java.itraffic.features.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body asking for the user's bank card; userName is the encrypted id card number.
 */
public class BankCardBody extends BaseBody {

    /**
     * The setter stores the value as given, so encrypt it before setting.
     */
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
