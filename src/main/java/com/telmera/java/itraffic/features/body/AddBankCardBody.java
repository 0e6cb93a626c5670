/*
 * Request body for binding a card: holder name, bank name, account number and deposit bank, on top
 * of BaseBody. The setters store values as given, with no encryption or checks, so callers must
 * pass userName and bankAccount already encrypted.
 */
package com.telmera.java.itraffic.features.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body binding a bank card; userName and bankAccount arrive already encrypted.
 */
public class AddBankCardBody extends BaseBody {

    private String userName;
    private String bankName;
    private String bankAccount;
    private String depositBank;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }
}
