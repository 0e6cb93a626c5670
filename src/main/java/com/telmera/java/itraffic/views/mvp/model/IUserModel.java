/*
 * Stores, returns and removes the one user information record.
 */
package com.telmera.java.itraffic.views.mvp.model;

import com.telmera.java.itraffic.User;

public interface IUserModel {

    void storeUserInfo(User user);

    void remove();

    User get();

}
