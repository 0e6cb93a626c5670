/*
 * Builds the real-name verification request from the user ID, name, ID card number and photo file
 * set on this object, adding the common app key, timestamp and sign before calling the upload
 * endpoint. The setters must all be called before the HTTP manager asks for the observable.
 */
package com.telmera.java.itraffic.features.rlsb.http.api;

import com.telmera.java.itraffic.features.rlsb.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

//将发送的请求相应的数据封装进去（这里是用户id、姓名、身份证号和人脸照片，公共的参数，appkey是表示你的应用，应用的标示，
// sign是请求的签名，时间戳 ）
public class RealNameCertificationApi extends BaseApi {

    private long userId;
    private String realName;
    private String idCard;
    private File file;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server iMoocService = retrofit.create(Server.class);
        // One timestamp value is both sent and signed, so the two always agree.
        long timestamp = System.currentTimeMillis();
        // setFile must have been called first; a null file fails here before any request is made.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);

        // The whole file body goes to the face photo part, so the server sees the filename
        // image.jpg rather than the local file's name.
        return iMoocService.realNameCertification(
                userId,
                realName,
                idCard,
                "YOUR_APP_KEY",
                MySecret.getSign(timestamp),
                timestamp,
                body);
    }
}
