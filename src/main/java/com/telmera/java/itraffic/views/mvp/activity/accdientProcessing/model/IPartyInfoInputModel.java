/*
 * Declares an empty model interface for the party information input step; it has no methods.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model;

public interface IPartyInfoInputModel {
}
