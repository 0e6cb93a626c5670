/*
 * Handles the abnormal result of the guided liability step. Its only action asks the server to
 * cancel the accident and then returns the view to the previous screen.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter;

import android.content.Context;

import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.TechnologicalProcessModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITechnologicalProcessModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IGuideFixDutyResultAbnrmalView;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

public class GuideFixDutyResultAbnrmalPresenter {
    private static final String logTag = GuideFixDutyResultAbnrmalPresenter.class.getSimpleName();
    private Context context;
    private IGuideFixDutyResultAbnrmalView view;
    private ITechnologicalProcessModel technologicalProcessModel;

    public GuideFixDutyResultAbnrmalPresenter(Context context) {
        this.context = context;
        technologicalProcessModel = new TechnologicalProcessModel();
    }

    public void setView(IGuideFixDutyResultAbnrmalView view) {
        this.view = view;
    }

    /**
     * The view returns to the previous screen on success and on failure, and the catch in
     * onSuccess tries the same call again if the first one throws. So the outcome of the cancel
     * request never changes where the user ends up, and setView must come first.
     */
    public void cancelAccident(String accidentId) {
        String url = "http://203.0.113.101:8099/example-accidents/v1/handle/cancelAccident";
        String type = "application/json;charset=UTF-8";

        technologicalProcessModel.cancelAccident(context, url, type, accidentId, new ModelRespHandler() {
            @Override
            public void onSuccess(String code,  Object resp) {
                try {
                    view.moveToPreviousView();
                } catch (Exception E) {
                    view.moveToPreviousView();
                    E.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.moveToPreviousView();
            }
        });
    }
}
