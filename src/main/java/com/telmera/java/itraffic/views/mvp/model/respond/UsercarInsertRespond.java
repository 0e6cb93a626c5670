/*
 * Response holder with a single status string and no other data.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class UsercarInsertRespond {
    private String status;

    public String getStatus() {
        return status;
    }
}
