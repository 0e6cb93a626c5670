/*
 * Holds the app's custom permission name as a string constant.
 */
package com.telmera.java.itraffic;

public final class Manifest {
  public static final class permission {
    public static final String RECEIVE_MSG="com.telmera.java.itraffic.permission.RECEIVE_MSG";
  }
}
