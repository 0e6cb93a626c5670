/*
 * Response model nested two levels deep: a status plus a ResultBean, which holds a total count and
 * a list of DatasBean items, each with id, title, cname and logo. All members are getters only.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class BullentinListTypeRespond {
    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * total is read from the response rather than computed from datas, so nothing here keeps
         * it equal to datas.size().
         */
        private int total;
        private List<DatasBean> datas;

        public int getTotal() {
            return total;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * Static nested bean for one list entry; logo is a plain string, with no loading done
         * here.
         */
        public static class DatasBean {
            private int id;
            private String title;
            private String cname;
            private String logo;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCname() {
                return cname;
            }

            public String getLogo() {
                return logo;
            }
        }
    }
}
