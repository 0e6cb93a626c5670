/*
 * Retrofit declaration of the three bank-card endpoints: list, add and delete. Each one posts its
 * body object and returns the raw response text as an RxJava Observable, and the data models parse
 * that text with Gson.
 */
package com.telmera.java.itraffic.features.bankcard.http;

import com.telmera.java.itraffic.features.body.AddBankCardBody;
import com.telmera.java.itraffic.features.body.BankCardBody;
import com.telmera.java.itraffic.features.body.DeletBankCardBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Server {


    @POST("/ice-app/v1/bankCard/getBankCardList")
    Observable<String> getBankCardList(@Body BankCardBody body);

    @POST("/ice-app/v1/bankCard/addBankCard")
    Observable<String> addBankCard(@Body AddBankCardBody body);


    @POST("/ice-app/v1/bankCard/delBankCard")
    Observable<String> delBankCard(@Body DeletBankCardBody body);
}
