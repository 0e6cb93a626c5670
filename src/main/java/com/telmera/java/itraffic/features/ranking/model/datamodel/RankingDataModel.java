/*
 * Loads the violation ranking and reports the outcome to a LoadListener. getRankdingList stores
 * the listener, sets the type on a single shared RankingListApi, and hands it to the HttpManager.
 * The manager then calls back onNext with the response JSON or onError with the failure. onNext
 * parses the JSON with Gson and passes either the top-ten list or the status text to the listener.
 */
package com.telmera.java.itraffic.features.ranking.model.datamodel;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseDataModel;
import com.telmera.java.itraffic.features.bean.RankingBean;
import com.telmera.java.itraffic.features.ranking.http.api.RankingListApi;
import com.telmera.java.itraffic.framework.LoadListener;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

import java.util.List;

public class RankingDataModel extends BaseDataModel implements HttpOnNextListener {
    private RankingListApi rankingListApi;

    public RankingDataModel(Context context, HttpManager httpManager) {
        super(context, httpManager);
        // The model registers itself as the manager's callback, so every response that manager
        // delivers arrives in onNext or onError below.
        httpManager.setOnNextListener(this);
        rankingListApi = new RankingListApi();

    }

    /**
     * 违法排名
     */
    public void getRankdingList(int illegalType, LoadListener loadListener) {
        // The listener is replaced on each call, so the latest caller receives the next result.
        this.listener = loadListener;
        rankingListApi.setIllegalType(illegalType);
        httpManager.doHttpDeal(rankingListApi);
    }


    @Override
    public void onNext(String resulte, String method) {
        LogUtils.i(resulte);
        if (listener != null) {
            Gson gson = new Gson();
            RankingBean rankingBean = gson.fromJson(resulte, RankingBean.class);

            // Any status other than SUCCESS is reported to the listener as a failure.
            if (rankingBean.getStatus().equals("SUCCESS")) {
                  List<RankingBean.ResultBean.IllegalTopBean> illegalTop10List= rankingBean.getResult().getIllegalTop10List();

                // RankingListApi.class is passed as the tag, which tells the listener which
                // request the list came from.
                listener.loadSuccess(illegalTop10List, RankingListApi.class);


            } else {
                listener.loadFailure(rankingBean.getStatus());
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Unlike onNext, this does not check listener for null, so an error before
        // getRankdingList is called throws.
        listener.loadFailure(e.getMessage());
        // The error message goes to the listener first, and then a network-unavailable toast is
        // shown whatever the cause.
        ToastUtils.showLong(R.string.network_unavailable);
    }
    
}
