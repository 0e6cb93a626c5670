/*
 * List adapter for ranking entries. It inflates each row with data binding and creates a
 * RankingViewHolder for it. It also carries the maximum value used by every row's progress bar.
 */
package com.telmera.java.itraffic.features.ranking.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ItemRankingBinding;
import com.telmera.java.itraffic.features.bean.RankingBean;
import com.telmera.java.itraffic.features.ranking.adapter.viewholder.RankingViewHolder;

public class RankingListAdapter extends RecyclerArrayAdapter<RankingBean.ResultBean.IllegalTopBean> {

    //进度条 进度最大值
    private int pressMax;

    public int getPressMax() {
        return pressMax;
    }

    public void setPressMax(int pressMax) {
        this.pressMax = pressMax;
    }

    public RankingListAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRankingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ranking, parent, false);
        // pressMax is read only when a holder is created and is kept inside that holder. Call
        // setPressMax before rows are created, because holders that already exist keep the old
        // maximum.
        return new RankingViewHolder(binding,pressMax);
    }





}
