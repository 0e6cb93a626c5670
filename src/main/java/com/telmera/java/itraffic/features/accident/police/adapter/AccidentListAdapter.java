/*
 * List adapter for accidents on the police list screen. Each row is inflated through data binding
 * from item_accident_list and wrapped in an AccidentListViewHolder, which fills the row from an
 * Accident. The same listener is given to every holder, so row delete clicks reach the adapter's
 * owner.
 */
package com.telmera.java.itraffic.features.accident.police.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ItemAccidentListBinding;
import com.telmera.java.itraffic.features.accident.police.adapter.viewholder.AccidentListViewHolder;
import com.telmera.java.itraffic.features.bean.Accident;
import com.telmera.java.itraffic.framework.AdapterListener;

/**
 * 事故列表adapter
 *
 */

public class AccidentListAdapter extends RecyclerArrayAdapter<Accident> {

    /**
     * Shared by all view holders created below and passed to them without change.
     */
    private AdapterListener listener;

    public AccidentListAdapter(Context context, AdapterListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ItemAccidentListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_accident_list, parent, false);
        return new AccidentListViewHolder(binding, listener);
    }
}
