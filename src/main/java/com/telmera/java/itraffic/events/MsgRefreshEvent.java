/*
 * Marker type with no state, used only as an event identity.
 */
package com.telmera.java.itraffic.events;

public class MsgRefreshEvent {
}
