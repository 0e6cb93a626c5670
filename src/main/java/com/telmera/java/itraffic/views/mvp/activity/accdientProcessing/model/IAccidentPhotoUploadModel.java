/*
 * Declares the network operations behind the accident photo step: fetching a filing code from a
 * server, uploading one photo file, and submitting the collected accident record. Each reports
 * back asynchronously through a ModelRespHandler rather than a return value.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model;

import android.content.Context;

import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

public interface IAccidentPhotoUploadModel {
    void getAccidentCode(Context context, String url, String type, ModelRespHandler handler);

    void uploadAccidentPhoto(String url, String photoFilePath, ModelRespHandler handler);

    /**
     * Takes the five photo URLs plus location as longitude then latitude, and an addTime that the
     * presenter takes from the earlier code request.
     */
    void addUpdateAccidentInformation(Context context, String frontPhotoUrl, String backPhotoUrl, String ownPhotoUrl, String litigantPhotoUrl, String accidentId,String accidentAddress,
                                      String collisionPhotoUrl, String accidentType,
                                      double lng, double lat, String w2h, String reviewId, String userId, String name,
                                      String desc, String remark, Long addTime, ModelRespHandler handler);
}
