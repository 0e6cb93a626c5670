/*
 * Publicly writable static strings shared across the process, which any class may read or
 * reassign.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar.http;

public class Constants {
 public static String tokenA = "";
 public static String tokenB = "";
 public static String tokenC = "";
 public static String carNumber = "";
 public static String userId = "";
}
