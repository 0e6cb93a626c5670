/*
 * Wraps two requests that share one HttpManager, whose next-listener is this object: uploading the
 * accident details with photo files, and asking whether an area code is in the main city. Each
 * public call stores the given listener and sends its request. onNext matches the response's
 * method against each API, parses the JSON and reports the result to the stored listener. Because
 * both calls overwrite the same listener field, a response is reported to whichever listener was
 * passed most recently.
 */
package com.telmera.java.itraffic.features.accident.commonUser.model;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseDataModel;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.QueryIsInMainCityApi;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.UploadPhotoApi;
import com.telmera.java.itraffic.features.bean.respond.BaseRespond;
import com.telmera.java.itraffic.features.bean.respond.QueryIsInMainCityRespond;
import com.telmera.java.itraffic.framework.LoadListener;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

public class AccidentUpPhotoDataModel extends BaseDataModel implements HttpOnNextListener {
    private UploadPhotoApi uploadPhotoApi;
    private QueryIsInMainCityApi queryMainCityApi;

    LoadListener listener;

    public AccidentUpPhotoDataModel(Context context, HttpManager httpManager) {
        super(context, httpManager);
        httpManager.setOnNextListener(this);
        uploadPhotoApi = new UploadPhotoApi();
        // Only the upload API gets an explicit connection time; the query API keeps its default.
        uploadPhotoApi.setConnectionTime(100);

        queryMainCityApi = new QueryIsInMainCityApi();
    }

    public void goNext(long userId,String accidentId,double longitude,double latitude,String accidentDistrcit,String accidentStreet,String accidentName,String weather,int isHighSpeed,String[] photoPaths,LoadListener listener){
        // With a null listener, nothing is sent and the previous listener is kept.
        if(listener != null) {
            this.listener = listener;

            uploadPhotoApi.setUserId(userId);
            uploadPhotoApi.setAccidentAddress(accidentName);
            uploadPhotoApi.setAccidentId(accidentId);
            uploadPhotoApi.setLocationX(longitude);
            uploadPhotoApi.setLocationY(latitude);
            uploadPhotoApi.setAccidentDistrict(accidentDistrcit);
            uploadPhotoApi.setAccidentStreet(accidentStreet);
            uploadPhotoApi.setWeather(weather);
            uploadPhotoApi.setIsHighSpeed(isHighSpeed);
            // The whole path array is handed over, including any null slots.
            uploadPhotoApi.setFiles(photoPaths);

            httpManager.doHttpDeal(uploadPhotoApi);
        }
    }

    public void queryIsInMainCity(String areaCode,LoadListener listener){
        if(listener != null){
            this.listener = listener;
            queryMainCityApi.setAreaCode(areaCode);
            httpManager.doHttpDeal(queryMainCityApi);
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        // The response is routed by comparing its method string with each API's method. A method
        // that matches neither is ignored.
        if(method.equals(uploadPhotoApi.getMethod())){
            BaseRespond baseRespond = gson.fromJson(resulte,BaseRespond.class);
            // Only the exact status "SUCCESS" counts as success. Any other status passes the
            // response's reason to loadFailure.
            if(baseRespond.getStatus().equals("SUCCESS"))
                listener.loadSuccess(baseRespond.getStatus(), UploadPhotoApi.class);
            else
                listener.loadFailure(baseRespond.getReason());
        }
        else if(method.equals(queryMainCityApi.getMethod())){
            QueryIsInMainCityRespond baseRespond = gson.fromJson(resulte,QueryIsInMainCityRespond.class);
            if(baseRespond.getStatus().equals("SUCCESS"))
                listener.loadSuccess(baseRespond.getResult().getIsInMainCity(), QueryIsInMainCityApi.class);
            else
                listener.loadFailure(baseRespond.getReason());
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Network errors only show a toast. The listener's loadFailure is not called, so callers
        // hear nothing back on these errors.
        ToastUtils.showLong(R.string.network_unavailable);
    }

}
