/*
 * Supplies the bank-card list rows for an EasyRecyclerView RecyclerArrayAdapter. Each row is
 * inflated through Android data binding and wrapped in a BankCardListViewHolder that shares this
 * adapter's listener. The array adapter stores the BankCard items and binds them to holders, so
 * this class only decides how a row view is built.
 */
package com.telmera.java.itraffic.features.bankcard.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ItemBankcardBinding;
import com.telmera.java.itraffic.features.bankcard.adapter.viewholder.BankCardListViewHolder;
import com.telmera.java.itraffic.features.bean.BankCardListBean;
import com.telmera.java.itraffic.framework.AdapterListener;

public class BankCardListAdapter extends RecyclerArrayAdapter<BankCardListBean.BankCard> {

    /**
     * Handed unchanged to every holder created here; it may be null, which the holder checks
     * before calling it.
     */
    private AdapterListener listener;

    public BankCardListAdapter(Context context, AdapterListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself once the
        // holder is returned.
        ItemBankcardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bankcard, parent, false);
        BaseViewHolder viewHolder = new BankCardListViewHolder(binding,listener);
        return viewHolder;
    }


}
