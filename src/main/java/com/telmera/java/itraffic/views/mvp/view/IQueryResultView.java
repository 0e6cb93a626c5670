/*
 * Query result list contract: receives violation records to show, a parameter error message, and a
 * signal that the list refresh has finished.
 */
package com.telmera.java.itraffic.views.mvp.view;

import com.telmera.java.itraffic.VehicleVioSurveil;

import java.util.List;

public interface IQueryResultView {


    void ToastParamError(String message);

    void initData(List<VehicleVioSurveil> violationSurveillanceList);

    void listviewRefreshComplete();
}
