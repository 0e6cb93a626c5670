/*
 * Binds one BankCard to an item_bankcard layout and reports taps on its delete image to the shared
 * AdapterListener, passing the item's data position.
 */
package com.telmera.java.itraffic.features.bankcard.adapter.viewholder;

import android.view.View;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.telmera.java.itraffic.databinding.ItemBankcardBinding;
import com.telmera.java.itraffic.features.bean.BankCardListBean;
import com.telmera.java.itraffic.framework.AdapterListener;

public class BankCardListViewHolder extends BaseViewHolder<BankCardListBean.BankCard> {

    private ItemBankcardBinding binding;
    private AdapterListener listener;

    public BankCardListViewHolder(ItemBankcardBinding itemView,AdapterListener listener) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.listener = listener;
    }

    @Override
    public void setData(final BankCardListBean.BankCard data) {
        super.setData(data);
        binding.setModel(data);
        // The click listener is replaced on every bind, and the position is read when the click
        // happens rather than captured here, so a recycled or shifted row reports its current data
        // position.
        binding.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, delete taps do nothing.
                if (listener != null) {
                    listener.onAdapterItemListener(getDataPosition());
                }
            }
        });
    }
}
