/*
 * Request body for changing a message's state, extending BaseBody. It repeats the message's own
 * fields alongside push and read flags, all filled through setters and read when serialized.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * 更新消息状态
 */
public class MsgUpdateBody extends BaseBody {
    private int id;
    private String message;
    private String createdate;
    private String type;
    private String title;
    /**
     * isPushed and readstate are ints that stay 0 until set, while pushTime is a String that stays
     * null.
     */
    private int isPushed;
    private String pushTime;
    private int readstate;

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIsPushed(int isPushed) {
        this.isPushed = isPushed;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setReadstate(int readstate) {
        this.readstate = readstate;
    }
}
