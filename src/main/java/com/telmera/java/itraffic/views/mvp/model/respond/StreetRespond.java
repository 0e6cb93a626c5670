/*
 * Holds a roadCode and roadName plus a list of nested PotedomListBean entries, each a code and
 * name pair, all reached through getters and setters. Neither class declares serialVersionUID, so
 * changing the fields changes the computed value and older serialized copies stop loading.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.io.Serializable;
import java.util.List;

/**
 * 道路代码清单
 * {"result":{"roadCode":"D2039","roadName":"沈海高速","potedomList":[{"potedomCode":"11","potedomName":"上海上海上海"}]}}
 */

public class StreetRespond implements Serializable {
    /**
     * roadCode : D2039
     * roadName : 沈海高速
     * potedomList : [{"potedomCode":"11","potedomName":"上海上海上海"}]
     */

    private String roadCode;
    private String roadName;
    /**
     * Java serialization writes this list as well, so it must be a serializable List
     * implementation or writing the object fails with NotSerializableException.
     */
    private List<PotedomListBean> potedomList;

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public List<PotedomListBean> getPotedomList() {
        return potedomList;
    }

    public void setPotedomList(List<PotedomListBean> potedomList) {
        this.potedomList = potedomList;
    }

    /**
     * Must also be Serializable, since the outer list holds these; being static, it carries no
     * hidden reference to a StreetRespond.
     */
    public static class PotedomListBean implements Serializable{
        /**
         * potedomCode : 11
         * potedomName : 上海上海上海
         */

        private String potedomCode;
        private String potedomName;

        public String getPotedomCode() {
            return potedomCode;
        }

        public void setPotedomCode(String potedomCode) {
            this.potedomCode = potedomCode;
        }

        public String getPotedomName() {
            return potedomName;
        }

        public void setPotedomName(String potedomName) {
            this.potedomName = potedomName;
        }
    }
}
