/*
 * Builds the signed, paged request for the current user's report list. User identity is read from
 * preferences once, at construction, while page and status are set before each send and read when
 * getObservable runs.
 */
package com.telmera.java.itraffic.features.readilytake.http.api;

import com.telmera.java.itraffic.features.readilytake.http.Server;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ReadilyTakeListApi extends BaseApi {

    private Integer status;
    private long userId;
    private String userIdCard;
    private int page;
    private int pageSize;

    public ReadilyTakeListApi() {
        super();
        // These values are read only here, so a login change after construction is not seen by
        // this instance.
        this.userId = PreferencesUtils.getLong(MyApp.getInst(), "user_id");
        this.userIdCard = PreferencesUtils.getString(MyApp.getInst(), "user_id_card", "");
        // The page size is fixed at 10; the list view model also divides the total by 10 to get
        // its page count.
        this.pageSize = 10;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        long timestamp = System.currentTimeMillis();
        String sign = MySecret.getSign(timestamp);
        String stringTime = timestamp + "";
        // The stored ID card number is encrypted and sent as the userName query value; the raw
        // value is not put in the request.
        String idCard = MySecret.getEncryptStr(userIdCard);
        return server.getIllegalReportList(userId, idCard, status, page, pageSize, "YOUR_APP_KEY", sign, stringTime);
    }


}
