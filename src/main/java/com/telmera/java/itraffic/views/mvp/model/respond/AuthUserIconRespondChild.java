/*
 * Wraps a list of AuthUserIconRespondChildItem under result; the list is null until set, and
 * toString prints it through the list's own toString.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class AuthUserIconRespondChild {
    private List<AuthUserIconRespondChildItem> result;

    public List<AuthUserIconRespondChildItem> getResult() {
        return result;
    }

    public void setResult(List<AuthUserIconRespondChildItem> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "AuthUserIconRespondChild{" +
                "result=" + result +
                '}';
    }
}
