/*
 * Response callbacks with empty bodies, so a subclass overrides only the success or failure cases
 * it needs.
 */
package com.telmera.java.itraffic.views.mvp.model;

public class ModelRespHandler {


    public void onSuccess(String rcode){

    }



    public void onSuccess(String rcode, Object object) {

    }

    public void onFailed(String reCode, String msg) {
    }

    public void onFailed(String msg){

    }


}
