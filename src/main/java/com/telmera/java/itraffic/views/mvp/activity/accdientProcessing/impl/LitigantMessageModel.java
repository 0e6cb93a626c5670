/*
 * Keeps litigant records in the local greenDAO LitigantMessage table and sends the
 * remote-assistance request for an accident. Lookups go through query, which throws
 * NullPointerException when no row has the id. updateResponsibilityType catches that exception and
 * returns -1 instead. askForLongRangeAssist copies owner and opponent details into one
 * ResponsibilityCognizanceReqBody, serializes it with fastjson and posts it through HttpReq. The
 * result is passed on to the caller's ModelRespHandler.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.telmera.java.itraffic.LitigantMessage;
import com.telmera.java.itraffic.LitigantMessageDao;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.views.mvp.ResponsibilityCognizanceReqBody;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http.HttpReq;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http.HttpRespHandler;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ILitigantMessageModel;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

import java.nio.charset.UnsupportedCharsetException;
import java.util.List;

import org.apache.http.entity.StringEntity;

public class LitigantMessageModel implements ILitigantMessageModel {

    /**
     * The log tag is taken from the interface's simple name, not from this class.
     */
    private static final String litigantLogTag = ILitigantMessageModel.class.getSimpleName();

    @Override
    public long insert(LitigantMessage model) {
        // Returns the row id greenDAO reports for the new record.
        return MyApp.getInst().getDaoSession().getLitigantMessageDao().insert(model);
    }

    @Override
    public long updateResponsibilityType(long id, String ownBlameType, String ownBlameTypeName, String toBlameType, String toBlameTypeName) throws NullPointerException {
        // Returns -1 when no record has this id; otherwise it returns the row id from
        // insertOrReplace.
        long rowId = -1;
        try {
            // query throws NullPointerException for a missing id. The catch below turns that into
            // a log line and the -1 result, so a missing id does not escape this method.
            LitigantMessage litigantMessage = query(id);
            litigantMessage.setOwnBlameType(ownBlameType);
            litigantMessage.setOwnBlameTypeName(ownBlameTypeName);
            litigantMessage.setToBlameType(toBlameType);
            litigantMessage.setToBlameTypeName(toBlameTypeName);
            // The loaded record keeps all its other fields, and insertOrReplace writes it back
            // whole, so only the four blame fields change.
            rowId = MyApp.getInst().getDaoSession().getLitigantMessageDao().insertOrReplace(litigantMessage);
        } catch (NullPointerException e) {
            LogUtils.logE(litigantLogTag, "LitigantMessage update not find. LitigantMessageId:" + id);
        }
        return rowId;
    }

    @Override
    public LitigantMessage query(long id) throws NullPointerException {
        LitigantMessageDao litigantMessageDao = MyApp.getInst().getDaoSession().getLitigantMessageDao();
        // Matches on Id and keeps at most one row.
        List<LitigantMessage> list = litigantMessageDao.queryBuilder().where(LitigantMessageDao.Properties.Id.eq(id)).limit(1).list();
        if (ListUtils.isEmpty(list)) {
            // An empty result is reported by throwing NullPointerException rather than by
            // returning null, so callers must catch it.
            throw new NullPointerException("LitigantMessage not find id:" + id);
        }
        return list.get(0);
    }

    @Override
    public void delete(long id) {
        LitigantMessageDao litigantMessageDao = MyApp.getInst().getDaoSession().getLitigantMessageDao();
        // The record passed to delete carries only the id; nothing is loaded from the table first.
        LitigantMessage litigantMessage = new LitigantMessage();
        litigantMessage.setId(id);
        litigantMessageDao.delete(litigantMessage);
    }

    /**
     * 申请远程协助
     *
     * @param context
     * @param url
     * @param accidentId
     * @param processStatus
     * @param deviceType
     * @param deviceToken
     * @param accidentType
     * @param ownerName
     * @param ownerPhone
     * @param ownerDriverLicense
     * @param ownerVehicleLicenseProvince
     * @param ownerVehicleLicenseCar
     * @param ownerVehicleInsuranceId
     * @param ownerVehicleInsuranceInfo
     * @param ownerCollisionBlame
     * @param opponentName
     * @param opponentPhone
     * @param opponentDriverLicense
     * @param opponentVehicleLicenseProvince
     * @param opponentVehicleLicenseCar
     * @param opponentVehicleInsuranceId
     * @param opponentVehicleInsuranceInfo
     * @param opponentCollisionBlame
     * @param handler
     */
    @Override
    public void askForLongRangeAssist(Context context, String url, String tag, String accidentId, String processStatus, String deviceType, String deviceToken, String accidentType,
                                      String ownerName, String ownerPhone, String ownerDriverLicense, String ownerVehicleLicenseProvince, String ownerVehicleLicenseCar, int ownerVehicleInsuranceId, String ownerVehicleInsuranceInfo, String ownerCollisionBlame,
                                      String opponentName, String opponentPhone, String opponentDriverLicense, String opponentVehicleLicenseProvince, String opponentVehicleLicenseCar, int opponentVehicleInsuranceId, String opponentVehicleInsuranceInfo, String opponentCollisionBlame,
                                      final ModelRespHandler handler) {
        // Owner values go to the own* fields and opponent values go to the to* fields. For
        // example, ownerVehicleInsuranceInfo becomes OwnInsuranceName and ownerCollisionBlame
        // becomes OwnCollisionSite.
        ResponsibilityCognizanceReqBody body = new ResponsibilityCognizanceReqBody();
        body.setAccidentId(accidentId);
        body.setProcessStatus(processStatus);
        // deviceType must be a decimal integer string: "2" becomes 2, while null or "abc" throws
        // NumberFormatException here, before anything is sent.
        body.setDeviceType(new Integer(deviceType));
        body.setDeviceToken(deviceToken);
        body.setAccidentType(accidentType);
        body.setOwnName(ownerName);
        body.setOwnPhone(ownerPhone);
        body.setOwnDriverLicense(ownerDriverLicense);
        body.setOwnProvince(ownerVehicleLicenseProvince);
        body.setOwnCarLicense(ownerVehicleLicenseCar);
        body.setOwnInsuranceId(ownerVehicleInsuranceId);
        body.setOwnInsuranceName(ownerVehicleInsuranceInfo);
        body.setOwnCollisionSite(ownerCollisionBlame);
        body.setToName(opponentName);
        body.setToPhone(opponentPhone);
        body.setToDriverLicense(opponentDriverLicense);
        body.setToProvince(opponentVehicleLicenseProvince);
        body.setToCarLicense(opponentVehicleLicenseCar);
        body.setToInsuranceId(opponentVehicleInsuranceId);
        body.setToInsuranceName(opponentVehicleInsuranceInfo);
        body.setToCollisionSite(opponentCollisionBlame);

        String jsonBody = JSON.toJSONString(body);
        // The whole JSON body is logged with android.util.Log rather than LogUtils.
        Log.i(litigantLogTag, "body=" + jsonBody);
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonBody, "UTF-8");
        } catch (UnsupportedCharsetException e) {
            e.printStackTrace();
        }
        // Both callbacks forward their arguments unchanged and write no log line.
        HttpReq.post(context, url, entity, tag, new HttpRespHandler() {
            @Override
            public void onSuccess(String statusCode, Object response) {
                handler.onSuccess(statusCode, response);
            }

            @Override
            public void onFailed(String errCode, String errText) {
                handler.onFailed(errCode, errText);
            }
        });
    }

    @Override
    public void deleteAll() {
        // Removes every litigant row, whatever accident it belongs to.
        MyApp.getInst().getDaoSession().getLitigantMessageDao().deleteAll();
    }
}
