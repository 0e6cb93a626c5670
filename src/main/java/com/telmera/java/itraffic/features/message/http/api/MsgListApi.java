/*
 * Builds the request for one page of messages of a given type. The user id and the stored
 * user_id_card value are read from preferences once, in the constructor. NoticeDataModel sets type
 * and page before each call. getObservable then assembles a new signed body and posts it through
 * Server.getMsgAll.
 */
package com.telmera.java.itraffic.features.message.http.api;

import com.telmera.java.itraffic.features.message.http.Server;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.model.body.MsgSelectAllBody;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class MsgListApi extends BaseApi {
    private long userId;
    private String userIdCard;
    private String type;
    private int page;
    //每页行数 每页数据条数
    private int limit;


    public MsgListApi(){
        this.userId = PreferencesUtils.getLong(MyApp.getInst(), "user_id");
        this.userIdCard = PreferencesUtils.getString(MyApp.getInst(), "user_id_card","");
        // Page size is fixed at ten; NoticeViewModel divides the reported total by the same ten to
        // find the last page.
        this.limit = 10;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server httpServer = retrofit.create(Server.class);
        MsgSelectAllBody msgSelectAllBody = new MsgSelectAllBody();
        msgSelectAllBody.setAppKey("YOUR_APP_KEY");
        // One timestamp feeds both the body and the sign, so the two match for this request.
        long now = System.currentTimeMillis();
        msgSelectAllBody.setTimestamp(now);
        msgSelectAllBody.setSign(MySecret.getSign(now));
        // The remaining filter fields are sent at zero or empty values; only user, type, page and
        // limit carry request data.
        msgSelectAllBody.setId(0);
        msgSelectAllBody.setUserId(userId);
        // The stored user_id_card value goes out encrypted in the userName field, not as plain
        // text.
        msgSelectAllBody.setUserName(MySecret.getEncryptStr(userIdCard));
        msgSelectAllBody.setMessage("");
        msgSelectAllBody.setCreatedate("");
        msgSelectAllBody.setTitle("");
        msgSelectAllBody.setReadstate(0);
        msgSelectAllBody.setType(type);
        msgSelectAllBody.setPage(page);
        msgSelectAllBody.setLimit(limit);
        return httpServer.getMsgAll(msgSelectAllBody);

    }
}
