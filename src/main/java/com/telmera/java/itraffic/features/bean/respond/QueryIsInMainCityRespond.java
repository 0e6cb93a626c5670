package com.telmera.java.itraffic.features.bean.respond;

/**
 * Reply to the area query: isInMainCity is 1 when quick accident handling works there.
 */
public class QueryIsInMainCityRespond extends BaseRespond {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * An int flag. Test it for 1, since 0 is also what a missing value reads as.
         */
        private int isInMainCity;

        public int getIsInMainCity() {
            return isInMainCity;
        }
    }
}
