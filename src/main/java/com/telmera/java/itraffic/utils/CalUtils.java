package com.telmera.java.itraffic.utils;

public class CalUtils {

    /**
     * Number of pages of the given size that hold total items (rounded up).
     */
    public static int Division(int total, int pageSize) {
        // Worked example: 21 items at 10 per page gives 3 pages. A pageSize of 0 throws
        // ArithmeticException.
        return (total + pageSize - 1) / pageSize;
    }
}
