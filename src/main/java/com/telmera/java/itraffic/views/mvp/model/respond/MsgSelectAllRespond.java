/*
 * Response holder nested three levels deep: a status, a ResultBean with a total count and a list,
 * and MessagBean entries in that list, each level read through getters only.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class MsgSelectAllRespond {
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
         * Stored apart from datas and not computed from it, so total and datas.size() can differ.
         */
        private int total;
        private List<MessagBean> datas;

        public int getTotal() {
            return total;
        }

        public List<MessagBean> getDatas() {
            return datas;
        }

        public static class MessagBean {
            private int id;
            private String title;
            private String message;
            private long createdate;
            /**
             * An int flag that reads 0 when not filled, the same as an explicit 0.
             */
            private int readstate;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getMessage() {
                return message;
            }

            public long getCreatedate() {
                return createdate;
            }

            public int getReadstate() {
                return readstate;
            }
        }
    }
}
