/*
 * Declares local persistence for LitigantMessage records keyed by a long id. It also declares one
 * asynchronous server request that sends both parties' details to ask for remote assistance on an
 * accident.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model;

import android.content.Context;

import com.telmera.java.itraffic.LitigantMessage;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

public interface ILitigantMessageModel {
    long insert(LitigantMessage enEntity);

    void deleteAll();

    void delete(long id);

    /**
     * Declares an unchecked NullPointerException in its signature, as does
     * updateResponsibilityType; the presenters shown here call these without catching it.
     */
    LitigantMessage query(long id) throws NullPointerException;

    long updateResponsibilityType(long id, String type, String desc, String remark, String isReal) throws NullPointerException;

    /**
     * Party fields come in own and other groups, with both car types passed as ints; ownCarType is
     * placed after all of the other party's fields, just before accidentId.
     */
    void askForLongRangeAssist(Context context, String ownName, String ownPhone,
                               String ownDriverLicense, String ownCarAreaId,
                               String ownCarAreaName, String ownCarLicense,
                               String ownInsuranceId, String ownInsuranceName,
                               String ownCollisionSite, String ownBlameType,
                               String otherName, String otherPhone,
                               int otherCarType, String otherDriverLicense,
                               String otherCarAreaId, String otherCarAreaName,
                               String otherCarLicense, String otherInsuranceId,
                               String otherInsuranceName, String otherCollisionSite,
                               int ownCarType, String accidentId,
                               String checkerId, ModelRespHandler handler);

}
