/*
 * Generic response envelope holding a single T result plus an errorcode string beside status and
 * reason; the fields are private with getters only, so deserialization fills them.
 */
package com.telmera.java.itraffic.views.mvp.model;

/**
 * Json返回：status、errorcode、reason 和一个 result 对象
 */
public class RestResult<T> {
    private String status;
    private String errorcode;
    private String reason;
    private T result;

    public String getStatus() {
        return status;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getReason() {
        return reason;
    }

    public T getResult() {
        return result;
    }
}
