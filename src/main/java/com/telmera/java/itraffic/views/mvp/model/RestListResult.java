/*
 * Generic Gson envelope whose result is a list of T, with status and reason as strings; there are
 * getters only, so instances are filled by deserialization.
 */
package com.telmera.java.itraffic.views.mvp.model;

import java.util.List;

/**
 * Json返回：status、reason 和一个 result 列表
 */
public class RestListResult<T> {
    private String status;
    private String reason;
    private List<T> result;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public List<T> getResult() {
        return result;
    }
}
