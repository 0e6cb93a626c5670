package com.telmera.java.itraffic.features.bean.respond;

/**
 * Reply to the server time query; nothing reads more than its status yet.
 */
public class GetServerTimeRespond extends BaseRespond {
}
