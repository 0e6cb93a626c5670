package com.telmera.java.itraffic.features.bean;

/**
 * Holder of the parking service's token reply.
 */
public class ParkingTokenBean {

    /**
     * The token reply; an empty token means the parking service is not available.
     */
    public static class ParkingBean {

        /**
         * Check for null as well as empty before treating the service as available.
         */
        private String token;

        public String getToken() {
            return token;
        }
    }
}
