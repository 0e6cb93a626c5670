/*
 * Declares the Retrofit endpoints of the online-study feature. Each call posts its body object as
 * the request body and returns an RxJava Observable of the raw response text, which callers parse
 * themselves.
 */
package com.telmera.java.itraffic.features.onlinestudy.http;

import com.telmera.java.itraffic.features.bean.body.CommonBody;
import com.telmera.java.itraffic.features.body.CrrStudyInfoBody;
import com.telmera.java.itraffic.features.body.GetAskListBody;
import com.telmera.java.itraffic.features.body.StudyResultBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Instances come from retrofit.create in the Api classes, and each of those builds the matching
 * body before calling one method.
 */
public interface Server {

    /**
     * 查询用户是否有扣分信息
     */
    @POST("/ice-app/v1/study/queryDriverIsHasDeduction")
    Observable<String> queryDriverIsHasDeduction(@Body CommonBody body);

    /**
     * 获取当前学习视频信息
     */
    @POST("/ice-app/v1/study/getCrrStudyInfo")
    Observable<String> getCrrStudyInfo(@Body CrrStudyInfoBody body);

    /**
     * 选择答题对应的库
     */
    @POST("/ice-app/v1/study/getItemList")
    Observable<String> getItemList(@Body GetAskListBody body);

    /**
     * 提交学习结果
     */
    @POST("/ice-app/v1/study/submitStudyResult")
    Observable<String> submitStudyResult(@Body StudyResultBody body);
}
