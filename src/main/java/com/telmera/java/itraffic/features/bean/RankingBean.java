package com.telmera.java.itraffic.features.bean;

import java.util.List;

/**
 * Reply to the exposure ranking query: the top ten of one violation type.
 */
public class RankingBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Up to ten entries. Show each place from its ranking field, not from its index in the
         * list.
         */
        private List<IllegalTopBean> illegalTop10List;

        public List<IllegalTopBean> getIllegalTop10List() {
            return illegalTop10List;
        }

        /**
         * One place in the ranking (1 to 10): where (address) and its number of violations.
         */
        public static class IllegalTopBean {

            /**
             * 1 is the top place.
             */
            private int ranking;
            private String address;
            private int count;

            public int getRanking() {
                return ranking;
            }

            public String getAddress() {
                return address;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
