/*
 * Holds a list of IllegalCrossingInfo entries; the list is null until set, so callers must check
 * for null as well as for an empty list.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.util.List;

/**
 * "result": [
 * ]
 */

public class IllegalCrossingRespondResult {


    private List<IllegalCrossingInfo> illegalCrossingList;

    public List<IllegalCrossingInfo> getIllegalCrossingList() {
        return illegalCrossingList;
    }

    public void setIllegalCrossingList(List<IllegalCrossingInfo> illegalCrossingList) {
        this.illegalCrossingList = illegalCrossingList;
    }
}
