/*
 * Request body that extends BaseBody with one illegal code string, stored as given without
 * validation.
 */
package com.telmera.java.itraffic.features.bean.body;

import com.telmera.java.itraffic.base.BaseBody;

public class GetIllegalTypeBody extends BaseBody {

    private String illegalCode;

    public String getIllegalCode() {
        return illegalCode;
    }

    public void setIllegalCode(String illegalCode) {
        this.illegalCode = illegalCode;
    }
}
