/*
 * Wraps four server requests for the accident screens (current-accident lookup, accident-id
 * creation, paged accident list and delete) around one HttpManager whose responses all return
 * through onNext. Each public request method stores the caller's LoadListener in one shared field,
 * fills its request object and hands it to the manager. onNext works out which request answered by
 * comparing the method string with each request's getMethod. It then parses the JSON into the
 * matching respond type and passes the result to the listener only when the status is "SUCCESS".
 * Because the listener field is shared, each new call replaces the listener that any still-pending
 * response will reach.
 */
package com.telmera.java.itraffic.features.accident.commonUser.model;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseDataModel;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.GetAccidentIdApi;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.QueryCrrAccidentByUserApi;
import com.telmera.java.itraffic.features.accident.police.http.api.DeleteAccidentApi;
import com.telmera.java.itraffic.features.accident.police.http.api.QueryAccidentListApi;
import com.telmera.java.itraffic.features.bean.respond.BaseRespond;
import com.telmera.java.itraffic.features.bean.respond.GetAccidentIdRespond;
import com.telmera.java.itraffic.features.bean.respond.QueryAccidentListByPoliceRespond;
import com.telmera.java.itraffic.features.bean.respond.QueryCrrAccidentByUserRespond;
import com.telmera.java.itraffic.framework.LoadListener;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

public class AccidentStep1MainDataModel extends BaseDataModel implements HttpOnNextListener {

    /**
     * Set by every request method to the latest caller and read by onNext for whichever response
     * arrives next.
     */
    LoadListener listener;

    QueryCrrAccidentByUserApi accidentStateApi;

    GetAccidentIdApi accidentIdApi;

    QueryAccidentListApi accidentListApi;

    DeleteAccidentApi deleteAccidentApi;

    public AccidentStep1MainDataModel(Context context, HttpManager httpManager) {
        super(context, httpManager);
        // Registering here makes onNext and onError receive every response of this HttpManager.
        // The request objects below are built once and reused, so their setters overwrite the
        // values of the previous call.
        httpManager.setOnNextListener(this);
        accidentStateApi = new QueryCrrAccidentByUserApi();
        accidentIdApi = new GetAccidentIdApi();
        accidentListApi = new QueryAccidentListApi();
        deleteAccidentApi = new DeleteAccidentApi();
    }

    /**
     * When listener is null nothing is sent. On success onNext shows a toast and reports an empty
     * string tagged DeleteAccidentApi.class.
     */
    public void deleteAccident(String an,LoadListener listener){
        if(listener != null){
            this.listener = listener;
            deleteAccidentApi.setAccidentId(an);
            httpManager.doHttpDeal(deleteAccidentApi);
        }
    }

    /**
     * page and userId are written into the shared list request. The answer is parsed as
     * QueryAccidentListByPoliceRespond and reaches the listener tagged QueryAccidentListApi.class.
     */
    public void getAccidentList(long userId,int page,LoadListener listener){
        if(listener != null){
            this.listener = listener;
            accidentListApi.setPage(page);
            accidentListApi.setUserId(userId);
            httpManager.doHttpDeal(accidentListApi);
        }
    }

    public void getAccidentState(long userId, LoadListener listener) {
        if (listener != null) {
            this.listener = listener;
            accidentStateApi.setUserId(userId);
            httpManager.doHttpDeal(accidentStateApi);
        }
    }

    /**
     * userRole is sent along with userId. The result reaches loadSuccess tagged
     * GetAccidentIdApi.class, and that tag is how a shared listener tells the responses apart.
     */
    public void getAccidentId(long userId,int userRole, LoadListener listener){
        if(listener != null){
            this.listener = listener;
            accidentIdApi.setUserId(userId);
            accidentIdApi.setUserRole(userRole);
            httpManager.doHttpDeal(accidentIdApi);
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        // The branch is chosen by the method string, and a method matching none of the four
        // branches is ignored. Example: a response whose method equals accidentIdApi.getMethod()
        // is parsed as GetAccidentIdRespond and its result is passed on.
        if(method.equals(accidentStateApi.getMethod())){
            QueryCrrAccidentByUserRespond respond = gson.fromJson(resulte,QueryCrrAccidentByUserRespond.class);
            if(respond.getStatus().equals("SUCCESS")){
                listener.loadSuccess(respond.getResult(),QueryCrrAccidentByUserApi.class);
            }else{
                // Any status other than "SUCCESS" only toasts the server's reason. The listener is
                // not called, so loadFailure is never reached from this class.
                ToastUtils.showLong(respond.getReason());
            }
        }else if(method.equals(accidentIdApi.getMethod())){
            GetAccidentIdRespond respond = gson.fromJson(resulte,GetAccidentIdRespond.class);
            if(respond.getStatus().equals("SUCCESS")){
                listener.loadSuccess(respond.getResult(),GetAccidentIdApi.class);
            }else{
                ToastUtils.showLong(respond.getReason());
            }
        }else if(method.equals(accidentListApi.getMethod())){
            QueryAccidentListByPoliceRespond respond = gson.fromJson(resulte,QueryAccidentListByPoliceRespond.class);
            if(respond.getStatus().equals("SUCCESS")){
                listener.loadSuccess(respond.getResult(),QueryAccidentListApi.class);
            }else{
                ToastUtils.showLong(respond.getReason());
            }
        }else if(method.equals(deleteAccidentApi.getMethod())){
            BaseRespond respond = gson.fromJson(resulte,BaseRespond.class);
            if(respond.getStatus().equals("SUCCESS")){
                ToastUtils.showLong("事故删除成功");
                listener.loadSuccess("",DeleteAccidentApi.class);
            }else{
                ToastUtils.showLong(respond.getReason());
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Every network error shows the same string-resource toast, whichever request it came
        // from, and the listener gets no callback.
        ToastUtils.showLong(R.string.network_unavailable);
    }
}
