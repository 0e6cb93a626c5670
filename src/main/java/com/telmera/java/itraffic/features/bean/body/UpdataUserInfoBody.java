package com.telmera.java.itraffic.features.bean.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body of the user's account details: asks for them (userId only) or changes the nickname
 * or the email (the field that is set; unset ones are left out of the JSON).
 */
public class UpdataUserInfoBody extends BaseBody {

    /**
     * userId is a primitive, so it is always sent, unlike the two strings.
     */
    private long userId;
    private String nickName;
    /**
     * The setter is seteMail, with a lowercase e. The key follows the field name eMail.
     */
    private String eMail;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void seteMail(String eMail) {
        this.eMail = eMail;
    }
}
