/*
 * Holds three public static String fields that any code may reassign.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http;

public class Constants {
    public static String placeholderA        = "";
    public static String placeholderB = "";
    public static String placeholderC = "";
}
