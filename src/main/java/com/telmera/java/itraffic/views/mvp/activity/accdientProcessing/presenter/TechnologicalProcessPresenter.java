/*
 * Backs the processing-flow screen: it updates an accident's process status through the local
 * accident model and asks the backend to cancel an accident, then moves the view on. The view must
 * be attached with setView before cancelAccident's callbacks fire, since every callback path calls
 * it.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter;

import android.content.Context;

import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.TechnologicalProcessModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.TrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITechnologicalProcessModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.ITechnologicalProcessView;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

/**
 * 绑定界面和数据层的桥梁.
 */
public class TechnologicalProcessPresenter {
    private static final String TAG = TechnologicalProcessPresenter.class.getSimpleName();
    private Context context;
    private ITechnologicalProcessView view;
    private ITrafficAccidentsModel trafficAccidentsModel;
    private ITechnologicalProcessModel technologicalProcessModel;
    public TechnologicalProcessPresenter(Context context){
        this.context=context;
        trafficAccidentsModel=new TrafficAccidentsModel();
        technologicalProcessModel=new TechnologicalProcessModel();
    }

    public void setView(ITechnologicalProcessView view) {
        this.view = view;
    }


    /**
     * Writes the status straight to the local record; no view update or callback follows.
     */
    public void updateAccidentInfoStatus(String accidentId, String status){
        trafficAccidentsModel.updateProcessStatus(accidentId,status);
    }



    public void cancelAccident(String accidentId) {
        // Whether the backend reports success or failure, the view moves to the next screen, so
        // the flow continues either way; only the handler's outcome path differs.
        technologicalProcessModel.cancelAccident(context, "http://203.0.113.101:8099/example-accidents/v1/handle/cancelAccident", "application/json;charset=UTF-8", accidentId, new ModelRespHandler() {
            @Override
            public void onSuccess(String code, Object result) {
                try {
                    view.moveToNextView();
                } catch (Exception e) {
                    // If the first navigation throws, it is attempted once more before the stack
                    // trace is printed.
                    view.moveToNextView();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String code, String error) {
                view.moveToNextView();
            }
        });
    }


}
