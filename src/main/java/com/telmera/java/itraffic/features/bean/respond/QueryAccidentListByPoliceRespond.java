/*
 * Wraps one page of Accident records under result, beside the status and reason inherited from
 * BaseRespond. Both levels have only getters, so they stay null unless deserialization fills them.
 */
package com.telmera.java.itraffic.features.bean.respond;

import com.telmera.java.itraffic.features.bean.Accident;

import java.util.List;

/**
 * Reply with one page of a police user's accident cases.
 */
public class QueryAccidentListByPoliceRespond extends BaseRespond {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<Accident> accidentList;

        public List<Accident> getAccidentList() {
            return accidentList;
        }
    }
}
