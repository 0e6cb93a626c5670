/*
 * Declares two asynchronous calls for party verification: requesting a verification code between
 * two phone numbers, and submitting the other party's details with the received code for an
 * accident.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model;

import android.content.Context;

import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

public interface IInformationModel {
    void getVerificationCode(Context context, String ownTel, String toTel, int webCode, String strExt, String strType, ModelRespHandler handler);

    void VerificationCode(Context context, String litigantName, String litigantIdCard, String litigantLicensePlate,
                          String litigantInsuranceCompanyId, String litigantInsuranceCompanyName, String accidentId, String litigantMobile,
                          String verificationCode, ModelRespHandler handler);
}
