/*
 * Drives the accident photo step: it requests a filing code and creation time from the server,
 * uploads each scene photo and hands its URL back to the view, checks that location, code and all
 * five photos are present, then submits the record and stores a local copy. Server calls go
 * through an AccidentPhotoUploadModel and report through ModelRespHandler callbacks that update
 * the view, so setView must be called before any request completes. The addTime field links the
 * steps: getAccidentCode fills it, and addUpdateAccidentInformation and saveInfo both read it.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telmera.java.itraffic.DaoMaster;
import com.telmera.java.itraffic.DaoSession;
import com.telmera.java.itraffic.TrafficAccidents;
import com.telmera.java.itraffic.TrafficAccidentsDao;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.AccidentPhotoUploadModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.TrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.IAccidentPhotoUploadModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IAccidentPhotoUploadView;
import com.telmera.java.itraffic.views.mvp.model.ModelRespHandler;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccidentPhotoUploadPresenter {
    private static final String logTag = AccidentPhotoUploadPresenter.class.getSimpleName();
    private SQLiteDatabase database;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private TrafficAccidentsDao trafficAccidentsDao;


    private Context context;
    private IAccidentPhotoUploadView view;
    private IAccidentPhotoUploadModel accidentPhotoUploadModel;

    /**
     * Set only when getAccidentCode reads addTime from a successful response. Until then it holds
     * the Long default of null, and that is the value later steps send and save.
     */
    private Long addTime;//服务器返回的事故创建时间

    private ITrafficAccidentsModel trafficAccidentsModel;

    public AccidentPhotoUploadPresenter(Context context) {
        this.context = context;
        accidentPhotoUploadModel = new AccidentPhotoUploadModel();
        trafficAccidentsModel = new TrafficAccidentsModel();
    }

    public void setView(IAccidentPhotoUploadView view) {
        this.view = view;
    }

    /**
     * 由服务器获取事故备案编号
     */
    public void getAccidentCode() {
        String url = "http://203.0.113.101:8099/example-accidents/v1/handle/gen/accident";
        String type = "application/json;charset=UTF-8";

        accidentPhotoUploadModel.getAccidentCode(context, url, type, new ModelRespHandler() {
            @Override
            public void onSuccess(String successCode, Object resp) {
                // The model hands back a JSONObject. Its accidentId is shown as the filing code,
                // and its addTime is kept for the later submit and save.
                JSONObject reviewIdObject = (JSONObject) resp;
                try {
                    String reviewId = reviewIdObject.getString("accidentId");
                    // addTime is read before the view update. If reading it throws, the field
                    // keeps its previous value and the view shows the retry text instead of the
                    // code.
                    addTime = reviewIdObject.getLong("addTime");
                    view.setAccidentCodeView(reviewId);
                } catch (Exception E) {
                    view.setAccidentCodeView("重新获取");
                    E.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.setAccidentCodeView("重新获取");
                // The exact message "system error" is not toasted; other failure messages reach
                // the user, while the code view always falls back to the retry text.
                if (!"system error".equals(errorMsg)) {
                    view.ToastParamError(errorMsg);
                }
            }
        });
    }

    /**
     * 上传事故现场照片
     *
     * @param photoType  事故照片类型
     * @param phtotoPath 事故照片路径
     */
    public void uploadAccidentPhoto(final int photoType, String phtotoPath) {

        String url = "http://203.0.113.101:8099/example-accidents/v1/file/upload ";

        // photoType is final so the callbacks can pass it back, telling the view which photo slot
        // the result belongs to.
        accidentPhotoUploadModel.uploadAccidentPhoto(url, phtotoPath, new ModelRespHandler() {
            @Override
            public void onSuccess(String code, Object resp) {
                JSONObject iputFile = (JSONObject) resp;
                try {
                    Log.i(logTag, iputFile.toString());
                    // Only the first element of the result array is read, and its status must
                    // equal "success" for its url to be accepted.
                    JSONArray result = iputFile.getJSONArray("result");
                    JSONObject file = result.getJSONObject(0);
                    String status = file.getString("status");
                    if ("success".equals(status)) {
                        String photoUrl = file.getString("url");
                        view.setHaveUploadView(photoType, photoUrl, true);
                    } else {
                        // A non-success status clears the slot with an empty URL and false. It
                        // always shows "system error", unlike onFailed, which suppresses that
                        // exact text.
                        view.setHaveUploadView(photoType, "", false);
                        view.ToastParamError("system error");
                    }
                } catch (Exception E) {
                    // Parse errors, such as a missing or empty result array, mark the slot as not
                    // uploaded and show no message.
                    view.setHaveUploadView(photoType, "", false);
                    E.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                view.setHaveUploadView(photoType, "", false);
                if (!"system error".equals(errorMsg)) {
                    view.ToastParamError(errorMsg);
                }
            }
        });
    }

    /**
     * 新建或更新事故信息
     */
    public void addUpdateAccidentInformation(Context context, String accidentAddress, String accidentId, String frontPhotoUrl,
                                             String backPhotoUrl, String ownPhotoUrl, String litigantPhotoUrl,
                                             String collisionPhotoUrl, String accidentType, double lng, double lat,
                                             String w2h, String reviewId, String userId, String name,
                                             String desc, String remark) {
        // Reorders the arguments into the model's parameter order and appends addTime from
        // getAccidentCode. The context used is the one passed in, not the field.
        accidentPhotoUploadModel.addUpdateAccidentInformation(context, frontPhotoUrl, backPhotoUrl, ownPhotoUrl,
                litigantPhotoUrl, accidentId, accidentAddress, collisionPhotoUrl, accidentType, lng, lat, w2h,
                reviewId, userId, name, desc, remark, addTime,
                new ModelRespHandler() {
                    @Override
                    public void onSuccess(String code, Object resp) {
                        super.onSuccess(code, resp);
                        view.moveToNextView();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // Unlike the code and upload handlers, every failure message is shown,
                        // including "system error", and moveToNextView is not called.
                        view.ToastParamError(errorMsg);
                    }
                });
    }

    //检查定位信息、备案编号及五张照片是否齐全
    public boolean checkItem(double lat, double lng, String address, String code,
                             String frontPhotoUrl, final String backPhotoUrl, final String ownPhotoUrl, final String litigantPhotoUrl, final String collisionPhotoUrl) {
        // Checks run in a fixed order and stop at the first failure, so the user sees one message
        // at a time; for example, lat 31.2 with lng 0 fails here before the code is examined. A
        // null address fails this check, but an empty address passes.
        if (lat == 0 || lng == 0 || address == null) {
            view.ToastParamError("定位信息不可为空");
            return false;
        }

        // Each remaining check rejects a zero-length string, which is the same empty value the
        // upload callbacks pass to the view for a failed photo.
        if (code.length() == 0) {
            view.ToastParamError("事故备案编号不可为空");
            return false;
        }
        if (frontPhotoUrl.length() == 0) {
            view.ToastParamError("没有拍摄事故侧前方全景照片，拍摄后才能进行下一步操作");
            return false;
        }
        if (backPhotoUrl.length() == 0) {
            view.ToastParamError("没有拍摄事故侧后方全景照片，拍摄后才能进行下一步操作");
            return false;
        }
        if (ownPhotoUrl.length() == 0) {
            view.ToastParamError("没有拍摄事故本方车全景照片，拍摄后才能进行下一步操作");
            return false;
        }
        if (litigantPhotoUrl.length() == 0) {
            view.ToastParamError("没有拍摄事故对方车全景照片，拍摄后才能进行下一步操作");
            return false;
        }
        if (collisionPhotoUrl.length() == 0) {
            view.ToastParamError("没有拍摄事故事故撞击部位特写照片，拍摄后才能进行下一步操作");
            return false;
        }
        return true;
    }

    /**
     * Builds a local record from the given id, address, location and process status, storing
     * locationX and locationY exactly as passed and taking addTime from the field.
     */
    public void saveInfo(String AccidentId, String AccidentAddress, Double locationX, Double locationY,
                         String ProcessStatus, String AccidentProvince, String AccidentCity) {

        TrafficAccidents entity = new TrafficAccidents();
        entity.setAccidentId(AccidentId);
        entity.setAccidentAddress(AccidentAddress);
        entity.setLocationX(locationX);
        entity.setLocationY(locationY);
        entity.setProcessStatus(ProcessStatus);
        entity.setAddTime(addTime);
        entity.setAccidentProvince(AccidentProvince);
        entity.setAccidentCity(AccidentCity);
        // Written through insertOrReplace rather than insert, the other write method that the
        // traffic-accidents model offers.
        trafficAccidentsModel.insertOrReplace(entity);

    }
}
