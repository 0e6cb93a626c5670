/*
 * Receives ranking entries from RankingDataModel and pushes them into a RankingListAdapter.
 * getContacts starts a load with this object as the listener. Results come back through
 * loadSuccess, which sets the adapter's press maximum and appends the entries.
 */
package com.telmera.java.itraffic.features.ranking.model.viewmodel;

import com.telmera.java.itraffic.features.bean.RankingBean;
import com.telmera.java.itraffic.features.ranking.adapter.RankingListAdapter;
import com.telmera.java.itraffic.features.ranking.model.datamodel.RankingDataModel;
import com.telmera.java.itraffic.framework.LoadListener;

import java.util.List;

public class RankingViewModel implements LoadListener<List<RankingBean.ResultBean.IllegalTopBean>> {

    private RankingListAdapter adapter;
    private RankingDataModel dataModel;
    private int unusedCount;

    private int pageIndex = 1;
    private int selectedIndex = -1;

    public RankingViewModel(RankingDataModel dataModel, RankingListAdapter adapter) {
        this.dataModel = dataModel;
        this.adapter = adapter;
    }

    public void getContacts(int loadType) {
        // loadType is passed through unchanged, and this view model is the callback that receives
        // the result.
        dataModel.getRankdingList(loadType, this);
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }

    @Override
    public void loadSuccess(List<RankingBean.ResultBean.IllegalTopBean> illegalTopBeen, Class clazz) {
        // An empty result leaves the adapter untouched. Otherwise the first entry's count becomes
        // the maximum, so counts 50, 30, 12 give 50, and addAll appends to the rows already shown.
        if (illegalTopBeen.size() > 0) {
            adapter.setPressMax(illegalTopBeen.get(0).getCount());
            adapter.addAll(illegalTopBeen);
        }
    }

    @Override
    public void loadFailure(String msg) {

    }

    public RankingListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RankingListAdapter adapter) {
        this.adapter = adapter;
    }
}
