/*
 * Contract for starting and pausing location updates. Results arrive through an
 * ILocationModelListener, as a MyLocation or an error message.
 */
package com.telmera.java.itraffic.views.mvp.model;

import com.amap.api.location.AMapLocationListener;
import com.telmera.java.itraffic.models.MyLocation;

public interface ILocationModel {

    /**
     * Callback pair that every start overload takes as its listener.
     */
    interface ILocationModelListener {

        void sueecss(MyLocation location);

        void error(String message);
    }

    void start(ILocationModelListener mListener);

    void start(String providerName,
               final long minTime,
               final float minDistance,
               AMapLocationListener aMapLocationListener, final ILocationModelListener listener);

    void start(String providerName, ILocationModelListener listener);

    void onPause();
}
