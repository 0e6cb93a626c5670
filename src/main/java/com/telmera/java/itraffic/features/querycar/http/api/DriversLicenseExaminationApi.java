/*
 * Builds the licence-examination request for the BaseApi HTTP pipeline: a caller sets userId, then
 * getObservable turns it into a signed DriversLicenseExaminationBody and passes it to the Retrofit
 * proxy of Server.
 */
package com.telmera.java.itraffic.features.querycar.http.api;

import com.telmera.java.itraffic.features.bean.body.DriversLicenseExaminationBody;
import com.telmera.java.itraffic.features.querycar.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 驾驶证信息查询Api
 */
public class DriversLicenseExaminationApi extends BaseApi
{
    /**
     * Stays 0 if setUserId is never called, and that 0 is then sent unchanged.
     */
    private long userId;

    public long getUserId()
    {
        return userId;
    }

    public void setUserId(long userId)
    {
        this.userId = userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit)
    {
        Server server = retrofit.create(Server.class);
        DriversLicenseExaminationBody driversLicenseExaminationBody = new DriversLicenseExaminationBody();
        driversLicenseExaminationBody.setUserId(userId);
        driversLicenseExaminationBody.setAppKey("YOUR_APP_KEY");
        // One clock reading feeds both the sign and the timestamp field, so the two stay paired;
        // reading the clock twice could make them differ.
        long millis = System.currentTimeMillis();
        String sign = MySecret.getSign(millis);
        driversLicenseExaminationBody.setSign(sign);
        driversLicenseExaminationBody.setTimestamp(millis);
        return server.driversLicenseExamination(driversLicenseExaminationBody);
    }
}
