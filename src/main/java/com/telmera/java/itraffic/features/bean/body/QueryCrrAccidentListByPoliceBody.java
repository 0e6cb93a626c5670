package com.telmera.java.itraffic.features.bean.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body asking for one page of a police user's accident cases.
 */
public class QueryCrrAccidentListByPoliceBody extends BaseBody {

    private long userId;
    /**
     * Both stay 0 unless set. The body keeps no paging state, so set them on every request.
     */
    private int page;
    private int limit;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
