package com.telmera.java.itraffic.features.bean;

import java.util.List;

/**
 * Reply to a dictionary query: the codes of the asked type.
 */
public class GetCodeListByTypeRespond extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * May be null when the reply has no list, so check before iterating.
         */
        private List<SpinnerData> codeList;

        public List<SpinnerData> getCodeList() {
            return codeList;
        }
    }
}
