/*
 * Wraps a list of AuthUserIconBodyChild entries in one content field; the constructor and setter
 * store the given list reference, and the no-argument constructor leaves it null.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import java.util.List;

public class AuthUserIconBody {
    private List<AuthUserIconBodyChild> content;

    public AuthUserIconBody() {
    }

    public AuthUserIconBody(List<AuthUserIconBodyChild> content) {
        this.content = content;
    }

    public List<AuthUserIconBodyChild> getContent() {
        return content;
    }

    public void setContent(List<AuthUserIconBodyChild> content) {
        this.content = content;
    }
}
