package com.telmera.java.itraffic.features.bean.respond;

/**
 * Reply of a plain update: status and reason only.
 */
public class CommonRespond extends BaseRespond {
}
