/*
 * Empty response type with no fields, so no data from the body is kept in it.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class BullentinListImgRespond {
}
