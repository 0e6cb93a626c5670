package com.telmera.java.itraffic.features.bean;

/**
 * Marks notice list results when NoticeDataModel reports them; it carries no data itself.
 */
public class NoticeBean {
}
