/*
 * Adapts snapshot report entries for the list in ReadilyTakeFragment. Each row is inflated from
 * the item_ssp layout through data binding and wrapped in a ReadilyTakeListViewHolder, which binds
 * the row's data.
 */
package com.telmera.java.itraffic.features.readilytake.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ItemSspBinding;
import com.telmera.java.itraffic.features.readilytake.adapter.viewholder.ReadilyTakeListViewHolder;
import com.telmera.java.itraffic.views.mvp.model.respond.MyReadilyListRespond;

public class ReadilyTakeListAdapter extends RecyclerArrayAdapter<MyReadilyListRespond.ResultBean.DatasBean> {
    public ReadilyTakeListAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout parameters are resolved against it.
        ItemSspBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ssp, parent, false);
        return new ReadilyTakeListViewHolder(binding);
    }
}
