package com.telmera.java.itraffic.managers;

import com.telmera.java.itraffic.User;
import com.telmera.java.itraffic.models.MyLocation;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.model.impl.UserModel;
import com.telmera.java.itraffic.views.widgets.recyclerview.Been;

import java.util.List;

/**
 * What the app knows of its user while it runs: the login state, the stored user and the home
 * menus that service.UserMenuUtil loads from the server (set: the user's home grid, fix: every
 * menu the server offers, other: the offered ones not on the home grid).
 */
public class MyData {

    private static final MyData inst = new MyData();

    private List<Been> setDataList;
    private List<Been> fixDataList;
    private List<Been> otherDataList;
    private MyLocation selectCity;

    public static MyData getInst() {
        return inst;
    }

    public boolean isLogin() {
        // Login state lives in preferences under loginstate, so it survives a restart; setUserExit
        // clears it.
        return PreferencesUtils.getBoolean(MyApp.getInst(), "loginstate");
    }

    public User getUser() {
        // Each call asks a new UserModel; this class keeps no copy of the user.
        return new UserModel().get();
    }

    public void setUserExit() {
        PreferencesUtils.putBoolean(MyApp.getInst(), "loginstate", false);
        // user_id becomes -1 rather than being removed; the stored user and the menus stay until
        // userDataClear drops them.
        PreferencesUtils.putLong(MyApp.getInst(), "user_id", -1);
    }

    /** Drops the stored user and the menus loaded for that user. */
    public void userDataClear() {
        new UserModel().remove();
        // Dropped with the user they were loaded for; the getters return null until they are set
        // again.
        setDataList = null;
        fixDataList = null;
        otherDataList = null;
    }

    /** The city chosen for the queries; no present screen chooses one, so it stays null. */
    public MyLocation getSelectCity() {
        return selectCity;
    }

    public List<Been> getSetDataList() {
        return setDataList;
    }

    public void setSetDataList(List<Been> setDataList) {
        this.setDataList = setDataList;
    }

    public void setFixDataList(List<Been> fixDataList) {
        this.fixDataList = fixDataList;
    }

    public List<Been> getOtherDataList() {
        return otherDataList;
    }

    public void setOtherDataList(List<Been> otherDataList) {
        this.otherDataList = otherDataList;
    }
}
