/*
 * Stores traffic-accident records in the local greenDAO TrafficAccidents table and looks them up
 * by their accidentId string. query returns the first row with that accidentId or throws
 * NullPointerException. The three updaters load the record through query, change some fields and
 * write the whole record back with insertOrReplace. Each returns the row id, or -1 after logging
 * when no row matches.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl;

import com.telmera.java.itraffic.TrafficAccidents;
import com.telmera.java.itraffic.TrafficAccidentsDao;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITrafficAccidentsModel;

import java.util.List;

public class TrafficAccidentsModel implements ITrafficAccidentsModel {

    private static final String trafficAccidentsLogTag = TrafficAccidentsModel.class.getSimpleName();

    @Override
    public long insert(TrafficAccidents model) {
        // Returns the row id greenDAO reports for the new record.
        return MyApp.getInst().getDaoSession().getTrafficAccidentsDao().insert(model);
    }

    @Override
    public long insertOrReplace(TrafficAccidents model) {
        // Writes the record whether or not it already exists and returns its row id.
        return MyApp.getInst().getDaoSession().getTrafficAccidentsDao().insertOrReplace(model);
    }

    /**
     * Query by accident id; used by update() and updateProcessStatus()
     *
     * @param trafficAccidentId
     * @return
     * @throws NullPointerException
     */
    @Override
    public TrafficAccidents query(String trafficAccidentId) throws NullPointerException {
        TrafficAccidentsDao trafficAccidentsDao = MyApp.getInst().getDaoSession().getTrafficAccidentsDao();
        // Filters on the AccidentId column, not the row key, and keeps at most the first match.
        List<TrafficAccidents> list = trafficAccidentsDao.queryBuilder().where(TrafficAccidentsDao.Properties.AccidentId.eq(trafficAccidentId)).limit(1).list();
        if (ListUtils.isEmpty(list)) {
            // A missing accident is signalled by NullPointerException; the updaters below catch
            // it.
            throw new NullPointerException("TrafficAccidentsDao not find id:" + trafficAccidentId);
        }
        return list.get(0);
    }

    /**
     * this method is only clear TrafficAccidents.can not clear LitigantMessage
     *
     * @param accidentId
     */
    @Override
    public void delete(String accidentId) {
        try {
            // Only accidentId is set on the record handed to delete. Any exception is logged and
            // swallowed, so nothing is thrown to the caller.
            TrafficAccidents trafficAccidents = new TrafficAccidents();
            trafficAccidents.setAccidentId(accidentId);
            MyApp.getInst().getDaoSession().getTrafficAccidentsDao().delete(trafficAccidents);
        } catch (Exception e) {
            LogUtils.logE(trafficAccidentsLogTag, e != null ? e.getMessage() : "TrafficAccidentsDao delete exception.desc is null");
        }
    }

    @Override
    public void deleteAll() {
        TrafficAccidentsDao trafficAccidentsDao = MyApp.getInst().getDaoSession().getTrafficAccidentsDao();
        // Clears every accident row in one call.
        trafficAccidentsDao.deleteAll();
    }

    /**
     * update litigantId
     *
     * @param accidentId
     * @param litigantId
     * @return
     */
    @Override
    public long update(String accidentId, long litigantId) throws NullPointerException {
        // -1 means no accident matched. Only the litigant id changes; for example, update("A1", 5)
        // sets LitigantId to 5 and writes the row back.
        long rowId = -1;
        try {
            TrafficAccidents trafficAccidents = query(accidentId);
            trafficAccidents.setLitigantId(litigantId);
            rowId = MyApp.getInst().getDaoSession().getTrafficAccidentsDao().insertOrReplace(trafficAccidents);
        } catch (NullPointerException e) {
            LogUtils.logE(trafficAccidentsLogTag, "TrafficAccidents update not find. accidentId:" + accidentId);
        }
        return rowId;
    }

    /**
     * update type
     *
     * @param accidentId
     * @param type
     * @return
     */
    @Override
    public long update(String accidentId, String type, String typeCN) throws NullPointerException {
        // This overload sets accidentType and accidentTypeName together from type and typeCN, then
        // writes the record back, returning -1 if the accident is missing.
        long rowId = -1;
        try {
            TrafficAccidents trafficAccidents = query(accidentId);
            trafficAccidents.setAccidentType(type);
            trafficAccidents.setAccidentTypeName(typeCN);
            rowId = MyApp.getInst().getDaoSession().getTrafficAccidentsDao().insertOrReplace(trafficAccidents);
        } catch (NullPointerException e) {
            LogUtils.logE(trafficAccidentsLogTag, "TrafficAccidents update not find. accidentId:" + accidentId);
        }
        return rowId;
    }

    /**
     * UpdateProcessStatus
     *
     * @param AccidentId
     * @param processStatus
     * @return
     */
    @Override
    public long updateProcessStatus(String AccidentId, String processStatus) throws NullPointerException {
        // Follows the same load, modify and insertOrReplace sequence as the updates above but
        // changes only processStatus; a missing accident returns -1.
        long rowId = -1;
        try {
            TrafficAccidents trafficAccidents = query(AccidentId);
            trafficAccidents.setProcessStatus(processStatus);
            rowId = MyApp.getInst().getDaoSession().getTrafficAccidentsDao().insertOrReplace(trafficAccidents);
        } catch (NullPointerException e) {
            LogUtils.logE(trafficAccidentsLogTag, "TrafficAccidents update not find. accidentId:" + AccidentId);
        }
        return rowId;
    }

}
