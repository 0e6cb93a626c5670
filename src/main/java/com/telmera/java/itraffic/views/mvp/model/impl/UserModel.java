/*
 * Keeps the locally stored User as a single row in the greenDAO user table. storeUserInfo clears
 * the table before inserting, so get, which returns the first row or null when the table is empty,
 * sees the most recently stored user; remove empties the table.
 */
package com.telmera.java.itraffic.views.mvp.model.impl;

import com.telmera.java.itraffic.User;
import com.telmera.java.itraffic.UserDao;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.views.mvp.model.IUserModel;

import java.util.List;

public class UserModel implements IUserModel {
    private static final String logTag = UserModel.class.getSimpleName();

    @Override
    public User get() {
        List<User> userList = MyApp.getInst().getDaoSession().getUserDao().queryBuilder().list();

        return !ListUtils.isEmpty(userList) ? userList.get(0) : null;
    }

    @Override
    public void storeUserInfo(User user) {
        // 只存储一个。后续登录信息更新
        UserDao userDao = MyApp.getInst().getDaoSession().getUserDao();
        userDao.deleteAll();
        userDao.insert(user);
    }

    @Override
    public void remove() {
        MyApp.getInst().getDaoSession().getUserDao().deleteAll();
    }
}
