/*
 * Data layer for submitting an exemption report. The constructor creates one reusable
 * ExemptionReportApi and registers this object as the HTTP manager's result listener. doReprot
 * copies the form values into that api, stores the caller's LoadListener and hands the api to the
 * manager. onNext parses replies for this api's method and reports success or failure to the
 * stored listener; onError passes the failure message on.
 */
package com.telmera.java.itraffic.features.exemption.model.datamodel;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.telmera.java.itraffic.base.BaseDataModel;
import com.telmera.java.itraffic.features.exemption.http.api.ExemptionReportApi;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.views.mvp.model.respond.ExemptionReportRespond;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

/**
 * desc: 免检上报 核心数据层
 */
public class ExemptionReportDataModel extends BaseDataModel implements HttpOnNextListener {
    /**
     * Created once and reused; each doReprot call overwrites its fields before the next request.
     */
    private ExemptionReportApi api;

    public ExemptionReportDataModel(Context context, HttpManager manager) {
        super(context, manager);
        api = new ExemptionReportApi();
        // The manager sends all of its results here, which is why onNext checks the method name.
        manager.setOnNextListener(ExemptionReportDataModel.this);
     }
    public void doReprot(long userId, String linkman, String carType, String jurisdictions, String carNo,
                         String identifyNo, String engineNo, String registerDate, String checkDate,
                         String maxPerson, String phone, String mailAddress, LoadListener listener) {
        // Kept in the inherited field so that onNext and onError, which run later, can reach the
        // caller.
        this.listener = listener;
        api.setLinkman(linkman);
        api.setUserId(userId);
        api.setCarType(carType);
        api.setCarNo(carNo);
        api.setIdentifyNo(identifyNo);
        api.setEngineNo(engineNo);
        api.setRegisterDate(registerDate);
        api.setCheckDate(checkDate);
        api.setJurisdictions(jurisdictions);
        api.setMaxPerson(maxPerson);
        api.setPhone(phone);
        api.setMailAddress(mailAddress);
        // With a null listener the fields are still set, but no request is sent.
        if (listener != null) httpManager.doHttpDeal(api);
    }

    @Override
    public void onNext(String resulte, String method) {
        LogUtils.i(resulte);
        // Results whose method differs from this api's are ignored, since the manager's listener
        // is shared.
        if (method.equals(api.getMethod())) {
            ExemptionReportRespond res = gson.fromJson(resulte, ExemptionReportRespond.class);
            // Only the exact status SUCCESS counts; any other value hands the server's reason to
            // loadFailure.
            if (res.getStatus().equals("SUCCESS")) {
                // The whole parsed response is passed on, with null as the type argument.
                listener.loadSuccess(res, null);
            } else {
                listener.loadFailure(res.getReason());
            }
        }
    }


    @Override
    public void onError(ApiException e, String type) {
        // Reports the message of the exception's cause rather than of the ApiException itself.
        listener.loadFailure(e.getCause().getMessage());
    }


}
