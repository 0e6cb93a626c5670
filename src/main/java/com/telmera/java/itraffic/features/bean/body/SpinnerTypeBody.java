/*
 * Request body that extends BaseBody with a single code type string, stored unchanged by its
 * setter.
 */
package com.telmera.java.itraffic.features.bean.body;

import com.telmera.java.itraffic.base.BaseBody;

public class SpinnerTypeBody extends BaseBody {

    private String codeType;

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }
}
