/*
 * Declares one call that sends both accident parties' details and blame types and reports the
 * outcome to a ModelRespHandler.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model;

import android.content.Context;

import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

public interface IAccidentResponsibilityAgreementModel {
    /**
     * The own party and the other party take the same fields in the same order: name, phone,
     * licence, province, plate, insurer id and name, collision point and blame type. The insurer
     * ids are ints here.
     */
    void addPartyInformation(Context context, String url, String headJsonStr, String accidentId, String processStatus,
                             String accidentType, String ownName, String ownPhone, String ownDriverLicense,
                             String ownProvince, String ownCarLicense, int ownInsuranceId, String ownInsuranceName,
                             String ownCollisionSite, String ownBlameType, String toName, String toPhone,
                             String toDriverLicense, String toProvince, String toCarLicense, int toInsuranceId,
                             String toInsuranceName, String toCollisionSite, String toBlameType,
                             ModelRespHandler handler);
}
