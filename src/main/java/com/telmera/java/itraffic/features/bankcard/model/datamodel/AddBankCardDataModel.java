/*
 * Sends add-card requests and turns their responses into a BaseBean for the screen. The
 * constructor registers this object as the HttpManager's result callback, so results of requests
 * issued through that manager arrive in onNext and onError. A parsed response goes to the
 * inherited listener when one is set; otherwise its reason is shown in a toast.
 */
package com.telmera.java.itraffic.features.bankcard.model.datamodel;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseDataModel;
import com.telmera.java.itraffic.features.bankcard.http.api.AddBankCardApi;
import com.telmera.java.itraffic.features.bean.BaseBean;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

public class AddBankCardDataModel extends BaseDataModel implements HttpOnNextListener {

    private AddBankCardApi bankCardApi;

    public AddBankCardDataModel(Context context, HttpManager httpManager) {
        super(context, httpManager);
        httpManager.setOnNextListener(this);
        bankCardApi = new AddBankCardApi();
    }


    public void addBankCard(String name,String cardNum, String brandLoan) {

        bankCardApi.setBankName(name);
        bankCardApi.setBankAccount(cardNum);
        bankCardApi.setDepositBank(brandLoan);

        httpManager.doHttpDeal(bankCardApi);

    }

    @Override
    public void onNext(String resulte, String method) {


        LogUtils.i(resulte);
        // The status is not checked here, so success and failure responses both reach the
        // listener, which has to read the bean's status itself.
        BaseBean bean = gson.fromJson(resulte, BaseBean.class);
        if(listener != null){
            listener.loadSuccess(bean,AddBankCardApi.class);
        }else {
            ToastUtils.showLong(bean.getReason());
        }
    }

    @Override
    public void onError(ApiException e, String resulte) {
        // Every failure shows the same network-unavailable toast, and the listener is not
        // notified.
        ToastUtils.showLong(R.string.network_unavailable);

    }


}
