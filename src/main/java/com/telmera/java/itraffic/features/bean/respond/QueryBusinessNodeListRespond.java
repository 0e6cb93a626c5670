/*
 * Nests the office list under result, beside the inherited status and reason, so callers read
 * getResult().getBusinessNodeList() and should check the status first.
 */
package com.telmera.java.itraffic.features.bean.respond;

import com.telmera.java.itraffic.features.bean.BusinessNode;

import java.util.List;

/**
 * Reply with the service offices to show on the map.
 */
public class QueryBusinessNodeListRespond extends BaseRespond {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<BusinessNode> businessNodeList;

        public List<BusinessNode> getBusinessNodeList() {
            return businessNodeList;
        }
    }
}
