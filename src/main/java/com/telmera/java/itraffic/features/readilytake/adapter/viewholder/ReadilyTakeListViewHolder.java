/*
 * Holds one list row's binding and, on each setData call, hands the report entry to the layout's
 * model variable so the bound views show it.
 */
package com.telmera.java.itraffic.features.readilytake.adapter.viewholder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.telmera.java.itraffic.databinding.ItemSspBinding;
import com.telmera.java.itraffic.views.mvp.model.respond.MyReadilyListRespond;

public class ReadilyTakeListViewHolder extends BaseViewHolder<MyReadilyListRespond.ResultBean.DatasBean> {
    private ItemSspBinding binding;

    public ReadilyTakeListViewHolder(ItemSspBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void setData(MyReadilyListRespond.ResultBean.DatasBean data) {
        super.setData(data);
        // Recycled holders receive a different entry each time, so the model is reassigned on
        // every call rather than once in the constructor.
        binding.setModel(data);
    }
}
