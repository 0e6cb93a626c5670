package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http;

/**
 * Same client setup as the booking one.
 */
public class OkHttp3Utils extends com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.OkHttp3Utils {
}
