/*
 * No-argument callback; the query screen wraps its video-call start in one for the permission
 * check.
 */
package com.telmera.java.itraffic.features.avchat;

public interface Action {

    void run();

}
