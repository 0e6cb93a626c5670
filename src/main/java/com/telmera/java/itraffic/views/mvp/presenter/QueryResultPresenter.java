/*
 * Loads the stored violation records of one selected vehicle and refreshes them from the server.
 * The setters fill the query fields (cityCode, hphm, fzjg, hpzl, fdjh, hphmWithFzjg), and
 * listviewGetData2 sends them in its request body. A querying flag keeps requests from overlapping
 * and is cleared on completion or error. Fetched records are stored under fzjg followed by hphm,
 * then re-read by hphmWithFzjg. Fresh records reach the view only when those two strings match.
 * The view must be set through setiQueryResultView before initData or listviewGetData2.
 */
package com.telmera.java.itraffic.views.mvp.presenter;

import android.text.TextUtils;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.VehicleVioSurveil;
import com.telmera.java.itraffic.errorFiles.ErrCode;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.NetUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.model.body.ViolateViolationBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.VehicleModel;
import com.telmera.java.itraffic.views.mvp.model.impl.VehicleVioSurveilModel;
import com.telmera.java.itraffic.views.mvp.model.respond.ViolateViolationRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.ViolateViolationRespondChild;
import com.telmera.java.itraffic.views.mvp.view.IQueryResultView;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 违章查询结果
 */
public class QueryResultPresenter {
    private static final String logTag = QueryResultPresenter.class.getSimpleName();
    /**
     * Set when a request starts and cleared in onCompleted or onError; while true, further calls
     * to listviewGetData2 return at once.
     */
    private boolean querying = false;
    private String cityCode = "";//车所在城市城市代码
    private String hphmWithFzjg = "";//选择车辆hphm拼接fzjg
    private String hphm = "";//选择车辆hphm
    private String fzjg = "";//选择车辆fzjg
    /**
     * These default to empty strings, so the request body and fzjg + hphm contain no null unless a
     * setter is given one.
     */
    private String hpzl = "";
    private String fdjh = "";
    private VehicleModel vehicleModel = new VehicleModel();
    private VehicleVioSurveilModel vehicleVioSurveilModel = new VehicleVioSurveilModel();
    /**
     * The last list read from the local store, replaced on every load.
     */
    private List<VehicleVioSurveil> surveils;
    private IQueryResultView view;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getFzjg() {
        return fzjg;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }

    public String getHphmWithFzjg() {
        return hphmWithFzjg;
    }

    public void setHphmWithFzjg(String hphmWithFzjg) {
        this.hphmWithFzjg = hphmWithFzjg;
    }

    public String getHpzl() {
        return hpzl;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public String getFdjh() {
        return fdjh;
    }

    public void setFdjh(String fdjh) {
        this.fdjh = fdjh;
    }


    /**
     * 设置ViolationSurveilView
     *
     * @param violationSurveilView
     */
    public void setiQueryResultView(IQueryResultView violationSurveilView) {
        this.view = violationSurveilView;
    }

    /**
     * 首次进入时本地数据库加载
     *
     * @param hphmWithFzjg
     */
    public void initData(String hphmWithFzjg) {
        // An empty key skips the load, and the view is not called at all.
        if (!TextUtils.isEmpty(hphmWithFzjg)) {
            surveils = vehicleVioSurveilModel.dbQuery(hphmWithFzjg);
            view.initData(surveils);
        }
    }

    /**
     * 网络查询违章，保存到本地数据库并刷新界面
     * 当触发网络查询，如果querying==true就不操作
     */
    public void listviewGetData2() {
        // With no network, the view is told before the querying flag is touched, so a later call
        // can still start a request.
        if (!NetUtils.isNetworkAvailiable(MyApp.getInst())) {
            view.ToastParamError(AppRes.getString(R.string.network_unavailable));
            return;
        }

        //正在查询，不再进行查询;
        if (querying) {
            LogUtils.logI(logTag, "vehicleVioSurveilModel.queryVehicleVioSurveilFromNetwork is running...");
            return;
        }
        querying = true;
        String afterFdjh = fdjh;
        // Only the last six characters of fdjh are sent, so "ABCDEFGH" becomes "CDEFGH". A null
        // value, or one of six characters or fewer, is sent unchanged.
        if (fdjh != null && fdjh.length() > 6) {
            afterFdjh = fdjh.substring(fdjh.length() - 6, fdjh.length());
        }
        // Arguments are passed in the constructor's order: cityCode, hphm, the trimmed fdjh, hpzl,
        // fzjg.
        ViolateViolationBody body = new ViolateViolationBody(cityCode, hphm, afterFdjh, hpzl, fzjg);
        ApiFactory.getITrafficApi().violateViolation(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ViolateViolationRespond>() {
                    @Override
                    public void onCompleted() {
                        querying = false;
                        view.listviewRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logW(logTag, "queryViolation: " + (e != null ? e.getMessage() : ""));
                        querying = false;
                        view.listviewRefreshComplete();
                        // Errors show the tip ErrCode gives for an empty code, not a message taken
                        // from the exception.
                        view.ToastParamError(ErrCode.getErrorTip(""));
                    }

                    @Override
                    public void onNext(ViolateViolationRespond violateViolationRespond) {
                        if (StringUtils.isEquals(violateViolationRespond.getStatus(), "SUCCESS")) {
                            // Error code 302 under a SUCCESS status skips storage and only shows
                            // the server's reason.
                            if (!"302".equals(violateViolationRespond.getErrorcode())) {
                                ViolateViolationRespondChild result = violateViolationRespond.getResult();
                                if (result != null) {
                                    List<VehicleVioSurveil> violateVioSurveils = result.getList();
                                    if (!ListUtils.isEmpty(violateVioSurveils)) {
                                        for (VehicleVioSurveil cVio : violateVioSurveils) {
                                            // Each record is keyed locally by fzjg followed by
                                            // hphm, which is the reverse order from the field
                                            // names.
                                            cVio.setHphm(fzjg + hphm);
                                            cVio.setSjly(0);
                                        }
                                        // Only a non-empty list is inserted, but the re-read below
                                        // runs either way. The view therefore gets what is stored
                                        // even when the server returned nothing new.
                                        vehicleVioSurveilModel.dbInsert(violateVioSurveils);
                                    }
                                    // Reading by hphmWithFzjg only finds the records just inserted
                                    // when it equals fzjg + hphm.
                                    surveils = vehicleVioSurveilModel.dbQuery(hphmWithFzjg);
                                    view.initData(surveils);
                                } else {
                                    LogUtils.logE(logTag, "[queryViolation] json parse respond data is null!");
                                    view.ToastParamError(violateViolationRespond.getReason());
                                }
                            } else {
                                view.ToastParamError(violateViolationRespond.getReason());
                            }
                        } else {
                            // A non-success status is turned into a tip by ErrCode from the
                            // reply's error code.
                            view.ToastParamError(ErrCode.getErrorTip(violateViolationRespond.getErrorcode()));
                        }
                    }
                });

    }
}
