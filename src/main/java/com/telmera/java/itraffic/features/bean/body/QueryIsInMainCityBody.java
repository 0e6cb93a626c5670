package com.telmera.java.itraffic.features.bean.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body asking whether an area code lies in the main city.
 */
public class QueryIsInMainCityBody extends BaseBody {

    /**
     * Stays null unless set.
     */
    private String areaCode;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
