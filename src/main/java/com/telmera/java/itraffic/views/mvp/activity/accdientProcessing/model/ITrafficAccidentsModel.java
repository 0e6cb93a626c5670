/*
 * Declares local persistence for TrafficAccidents records keyed by an accident id string, with
 * inserts, deletes, a lookup and several status updates that return a long.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model;

import com.telmera.java.itraffic.TrafficAccidents;

public interface ITrafficAccidentsModel {
    long update(String accidentId, String status, String reason) throws NullPointerException;

    /**
     * This overload takes no accident id, only a status and a time.
     */
    long update(String status, long time) throws NullPointerException;

    long insertOrReplace(TrafficAccidents enEntity);

    long insert(TrafficAccidents enEntity);

    void deleteAll();

    void delete(String accidentId);

    TrafficAccidents query(String accidentId) throws NullPointerException;

    long updateProcessStatus(String accidentId, String status) throws NullPointerException;
}
