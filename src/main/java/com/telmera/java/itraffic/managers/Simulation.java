package com.telmera.java.itraffic.managers;

/**
 * Switch for the offline demo mode in which requests are answered from simulated data instead of
 * the server. The app ships with it off and carries no simulated data.
 */
public class Simulation {

    public static boolean isSimulation() {
        return false;
    }

    /**
     * The simulated answer for a request; null when there is none.
     */
    public static String getRespSimuData(String head, String body) {
        // Always null, whatever head and body hold.
        return null;
    }

    public static Object getRespBody(String simuData) {
        // The simulated text is returned unchanged as the body.
        return simuData;
    }
}
