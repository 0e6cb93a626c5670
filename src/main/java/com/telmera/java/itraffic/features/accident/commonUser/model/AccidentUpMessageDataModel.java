/*
 * Sends the accident details for both parties to the server in one request, together with their
 * check codes, check ids, id cards and files, and reports success to a LoadListener. The request
 * object is built once with a connection time of 100 and then reused, so each upload overwrites
 * the values of the previous call. The response returns through onNext because this object
 * registers itself as the HttpManager's listener.
 */
package com.telmera.java.itraffic.features.accident.commonUser.model;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseDataModel;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.UploadAccidentMessageApi;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.UploadPhotoApi;
import com.telmera.java.itraffic.features.bean.respond.BaseRespond;
import com.telmera.java.itraffic.framework.LoadListener;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

public class AccidentUpMessageDataModel extends BaseDataModel implements HttpOnNextListener{

    //上传事故信息
    UploadAccidentMessageApi uploadMessageApi;
    /**
     * Replaced on every upload. onNext calls it directly on success, so callers should pass a
     * non-null listener.
     */
    LoadListener listener;

    public AccidentUpMessageDataModel(Context context, HttpManager httpManager) {
        super(context, httpManager);
        uploadMessageApi = new UploadAccidentMessageApi();
        uploadMessageApi.setConnectionTime(100);
        httpManager.setOnNextListener(this);
    }

    /**
     * 上传事故信息
     * @param userId
     * @param accidentId
     * @param ownName
     * @param ownPhone
     * @param ownCheckCode
     * @param ownCheckId
     * @param ownIdCard
     * @param toName
     * @param toPhone
     * @param toCheckCode
     * @param toCheckId
     * @param toIdCard
     * @param files
     * @param listener
     */
    public void uploadMessage(long userId,String accidentId,String ownName,String ownPhone,String ownCheckCode,String ownCheckId,String ownIdCard,String toName,String toPhone,
                              String toCheckCode,String toCheckId,String toIdCard,String[] files,LoadListener listener){

        this.listener =listener;

        uploadMessageApi.setUserId(userId);
        uploadMessageApi.setAccidentId(accidentId);
        uploadMessageApi.setOwnName(ownName);
        uploadMessageApi.setOwnPhone(ownPhone);
        uploadMessageApi.setOwnIdCard(ownIdCard);
        uploadMessageApi.setToName(toName);
        uploadMessageApi.setToPhone(toPhone);
        uploadMessageApi.setToIdCard(toIdCard);
        uploadMessageApi.setOwnCheckCode(ownCheckCode);
        uploadMessageApi.setOwnCheckId(ownCheckId);
        uploadMessageApi.setToCheckCode(toCheckCode);
        uploadMessageApi.setToCheckId(toCheckId);
        uploadMessageApi.setFiles(files);
        // The send is asynchronous and the result arrives in onNext. The files array is handed to
        // the request as given.
        httpManager.doHttpDeal(uploadMessageApi);

    }


    @Override
    public void onNext(String resulte, String method) {
        // Only the upload method is handled. On "SUCCESS" the listener gets null data tagged
        // UploadPhotoApi.class, so a listener that tells results apart must check for that class
        // rather than UploadAccidentMessageApi.
        if(method.equals(uploadMessageApi.getMethod())){
            BaseRespond respond = gson.fromJson(resulte, BaseRespond.class);
        if(respond.getStatus().equals("SUCCESS")){
            listener.loadSuccess(null,UploadPhotoApi.class);
        }else {
            // Any other status only toasts the server's reason, and the listener hears nothing.
            ToastUtils.showLong(respond.getReason());
        }
    }
    }

    @Override
    public void onError(ApiException e, String method) {

    // Network errors show a fixed string resource and do not reach the listener.
    ToastUtils.showLong(R.string.network_unavailable);


}
}
