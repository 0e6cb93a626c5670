/*
 * Plain public-field holder for timestamp, user id, accident id, sign and app key.
 */
package com.telmera.java.itraffic.features.bean.body;

public class QueryRequest {

    public long timestamp;
    public long userId;
    public String accidentId;
    public String sign;
    public String appKey;



}
