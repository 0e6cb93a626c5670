/*
 * Three status string constants for matching response status text; no instance state.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

/**
 * Json返回基类
 */
public class Respond {
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_FAILED = "FAILD";
    public static final String STATUS_EXCEPTION = "EXCEPTION";

}
