/*
 * Binds one bulletin list entry to its item layout through data binding. The constructor gives the
 * binding's root view to the base holder, and each setData call stores the entry in the base class
 * and then sets it as the binding's model.
 */
package com.telmera.java.itraffic.views.adapters.viewholder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.telmera.java.itraffic.databinding.ItemBullentinListNewBinding;
import com.telmera.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;

public class BulletinListNewViewHolder extends BaseViewHolder<BullentinListTypeRespond.ResultBean.DatasBean> {
    private ItemBullentinListNewBinding binding;

    public BulletinListNewViewHolder(ItemBullentinListNewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void setData(BullentinListTypeRespond.ResultBean.DatasBean listBean) {
        super.setData(listBean);
        binding.setModel(listBean);
    }
}
