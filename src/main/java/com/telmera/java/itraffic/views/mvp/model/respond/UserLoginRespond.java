/*
 * Login result holder with the user id, token strings, contact and profile strings, role and type
 * codes and an unread count; unlike the status-carrying responses beside it, it has no status or
 * reason field.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

public class UserLoginRespond {
    /**
     * long and int fields read as 0 when not filled, while String fields read as null.
     */
    private long userId;
    private String token;
    private int userRole;
    private String netEaseToken;
    private String phone;
    private String realName;
    private String sfzmhm;
    private int userType;
    private String nickname;
    private String email;
    private String iconUrl;
    /**
     * Returned by getNoReadCount without any range check.
     */
    private int noReadCount;

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getNetEaseToken() {
        return netEaseToken;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getSfzmhm() {
        return sfzmhm;
    }

    public int getUserType() {
        return userType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getNoReadCount() {
        return noReadCount;
    }
}
