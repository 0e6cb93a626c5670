/*
 * Backs the fourth main tab. It uploads a new head photo as a multipart form and, on success,
 * stores and shows the returned icon URL. It also logs the user out by clearing the login flag and
 * user data before sending the view to login. The view must be set first, because both methods end
 * in view calls.
 */
package com.telmera.java.itraffic.views.mvp.presenter;

import android.graphics.Bitmap;

import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MyData;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.okhttp.OkHttpUtils;
import com.telmera.java.itraffic.okhttp.builder.PostFormBuilder;
import com.telmera.java.itraffic.okhttp.callback.StringCallback;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.model.IUserModel;
import com.telmera.java.itraffic.views.mvp.model.impl.UserModel;
import com.telmera.java.itraffic.views.mvp.view.IFourthPageView;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FourthMainTabPresenter {
    private static final String  tag  = FourthMainTabPresenter.class.getSimpleName();

    private IFourthPageView view;
    private IUserModel userModel = new UserModel();
    private Bitmap headPhoto;



    public void setiFourthPageView(IFourthPageView view) {
        this.view =view;
    }

    public void uploadHeadPhoto2(File headPhotoFile,long userid){


        // The timestamp is taken once and passed both to the sign computation and as the timestamp
        // field, so the sign and the sent value come from the same instant.
        long currentTimeMillis = System.currentTimeMillis();

        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url("http://api.example:8080/appUser/v1/user/uploadIcon").addParams("userId", userid+"").addParams("appKey", "YOUR_APP_KEY").addParams("sign", MySecret.getSign(currentTimeMillis)).addParams("timestamp",currentTimeMillis+"").addFile("file","headPhoto.jpg",headPhotoFile);
        postFormBuilder.build().connTimeOut(100000L).execute(new StringCallback() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onError(Call call, Exception e) {
                view.progressDissmiss();
                view.showMessage("上传失败,请稍后再试!");
            }

            @Override
            public void onResponse(String response) {
                // The progress dialog is dismissed for every response before parsing. A null body
                // or a JSON error therefore leaves no dialog up, but it shows no message either.
                view.progressDissmiss();
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response);


                        // On SUCCESS, the iconUrl under result is saved in preferences, so it
                        // survives restarts, and is then shown; otherwise the server's reason is
                        // shown.
                        if (obj.getString("status").equals("SUCCESS")) {

                            JSONObject obj2 = obj.getJSONObject ("result");
                            String headPhotoUrl = obj2.getString("iconUrl");

                            PreferencesUtils.putString(MyApp.getInst(),"userInfo_iconurl",headPhotoUrl);

                            view.showHeadPhoto(headPhotoUrl);


                            view.showMessage("上传成功");

                        } else {
                            view.showMessage(obj.getString("reason"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * The login flag is cleared in preferences before the in-memory user data, and navigation to
     * the login view happens last.
     */
    public void Logout() {
        PreferencesUtils.putBoolean(MyApp.getInst(), "app_is_login_success_boolean", false);
        MyData.getInst().setUserExit();
        MyData.getInst().userDataClear();
        view.goToLoginView();
    }
}
