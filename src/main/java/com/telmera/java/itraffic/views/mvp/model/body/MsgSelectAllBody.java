/*
 * Request body for the message query, extending BaseBody. It carries message fields that can go
 * out as criteria, plus page and limit for paging. There are setters only; the values are read
 * when the object is serialized.
 */
package com.telmera.java.itraffic.views.mvp.model.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * 查询消息
 */
public class MsgSelectAllBody extends BaseBody {
    /**
     * id, readstate, page and limit are primitives, so they default to 0 when left unset. The
     * String fields, by contrast, stay null.
     */
    private int id;
    private long userId;
    private String userName;
    private String message;
    private String createdate;
    private String type;
    private String title;
    private int readstate;
    private int page;
    private int limit;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public void setReadstate(int readstate) {
        this.readstate = readstate;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
