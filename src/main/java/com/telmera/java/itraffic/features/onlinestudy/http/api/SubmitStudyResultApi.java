/*
 * Describes the request that reports a watched study video. Callers set the user, video and watch
 * time, and getObservable copies them into a StudyResultBody alongside the app key, a fresh
 * timestamp and its sign, then posts through Server.submitStudyResult. No value is checked, so an
 * unset id or watch time goes out as 0.
 */
package com.telmera.java.itraffic.features.onlinestudy.http.api;

import com.telmera.java.itraffic.features.body.StudyResultBody;
import com.telmera.java.itraffic.features.onlinestudy.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class SubmitStudyResultApi extends BaseApi {

    private long userId;
    private long videoId;
    private long watchTime;
    private String appKey = "YOUR_APP_KEY";
    private String sign;
    private long timestamp;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public long getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(long watchTime) {
        this.watchTime = watchTime;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server server = retrofit.create(Server.class);
        StudyResultBody bodySubmit = new StudyResultBody();
        // The timestamp and sign are recomputed per call, so setTimestamp and setSign do not
        // change what is sent. Calling getObservable again produces a freshly signed request.
        long timeData = System.currentTimeMillis();
        bodySubmit.setAppKey(appKey);
        bodySubmit.setSign(MySecret.getSign(timeData));
        bodySubmit.setTimestamp(timeData);
        bodySubmit.setUserId(userId);
        bodySubmit.setWatchTime(watchTime);
        bodySubmit.setVideoId(videoId);
        return server.submitStudyResult(bodySubmit);
    }
}
