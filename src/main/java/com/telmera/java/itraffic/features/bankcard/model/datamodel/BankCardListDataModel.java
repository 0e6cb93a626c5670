/*
 * Loads the user's bank cards and deletes single cards through one HttpManager, with this object
 * registered as its callback for both requests. onNext tells the two responses apart by comparing
 * the reported method with each API's getMethod, then parses the text with Gson. Success is
 * reported to the LoadListener together with the API class, so the screen can tell which call
 * finished. getBankCards stores the listener that the later result and error paths use.
 */
package com.telmera.java.itraffic.features.bankcard.model.datamodel;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseDataModel;
import com.telmera.java.itraffic.features.bankcard.http.api.BankCardListApi;
import com.telmera.java.itraffic.features.bankcard.http.api.DeletBankCardApi;
import com.telmera.java.itraffic.features.bean.BankCardListBean;
import com.telmera.java.itraffic.features.bean.BaseBean;
import com.telmera.java.itraffic.framework.LoadListener;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

public class BankCardListDataModel extends BaseDataModel implements HttpOnNextListener {


    private BankCardListApi bankCardListApi;
    private DeletBankCardApi deletBankCardApi;

    public BankCardListDataModel(Context context, HttpManager httpManager) {
        super(context, httpManager);
        httpManager.setOnNextListener(this);
        bankCardListApi = new BankCardListApi();
        deletBankCardApi = new DeletBankCardApi();
    }


    /**
     * The list request is sent only when a listener is given, since the list result is delivered
     * only through it.
     */
    public void getBankCards(LoadListener listener) {
        this.listener = listener;
        if (listener != null) {
            httpManager.doHttpDeal(bankCardListApi);

        }

    }
    public void delBankCard(int id) {
        // The int id becomes its decimal string, for example 42 becomes "42", because the request
        // body takes a string id.
        deletBankCardApi.setId(id+"");
        httpManager.doHttpDeal(deletBankCardApi);

    }

    @Override
    public void onNext(String resulte, String method) {


        LogUtils.i(resulte);
        if(method.equals(bankCardListApi.getMethod())) {
            BankCardListBean bankCardListBean = gson.fromJson(resulte, BankCardListBean.class);
            // Any status other than "SUCCESS" only shows the server's reason in a toast, and the
            // listener is not called.
            if (bankCardListBean.getStatus().equals("SUCCESS")) {

                listener.loadSuccess(bankCardListBean,BankCardListApi.class);

            } else {
                ToastUtils.showLong(bankCardListBean.getReason());
            }

        }else if(method.equals(deletBankCardApi.getMethod())){
            BaseBean bankCardListBean = gson.fromJson(resulte, BaseBean.class);
            // Only a "SUCCESS" delete reaches the listener, with a null bean; the DeletBankCardApi
            // class tag is what identifies the result.
            if (bankCardListBean.getStatus().equals("SUCCESS")) {
                ToastUtils.showLong(bankCardListBean.getReason());
                if(listener != null) {
                    listener.loadSuccess(null,DeletBankCardApi.class);
                }
            }
        }
    }

    @Override
    public void onError(ApiException e, String resulte) {
        ToastUtils.showLong(R.string.network_unavailable);
        // The listener receives the message of the exception's cause, not the exception's own
        // message.
        listener.loadFailure(e.getCause().getMessage());
    }


}
