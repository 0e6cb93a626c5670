/*
 * Carries a single road name on top of BaseBody through unchecked getsRoadName and setsRoadName
 * accessors.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.base.BaseBody;

public class StreetBody extends BaseBody {
    private String sRoadName;

    public String getsRoadName() {
        return sRoadName;
    }

    public void setsRoadName(String sRoadName) {
        this.sRoadName = sRoadName;
    }
}
