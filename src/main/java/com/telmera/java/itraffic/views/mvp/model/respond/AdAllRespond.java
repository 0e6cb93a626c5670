/*
 * Response model for the ad query: a status string plus a list of ResultBean, one per ad. There
 * are getters only, so deserialization fills the values.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class AdAllRespond {
    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Static nested bean for one list item; imageurl is a plain string that the caller must load
     * itself.
     */
    public static class ResultBean {
        private int id;
        private String name;
        private String content;
        private String imageurl;
        private String editmode;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getImageurl() {
            return imageurl;
        }

        public String getEditmode() {
            return editmode;
        }
    }
}
