/*
 * Keeps one notice row's data binding and hands each message bound to the row to it as the
 * layout's model, so the layout reads its fields from that object instead of through manual view
 * lookups.
 */
package com.telmera.java.itraffic.features.message.adapter.viewholder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.telmera.java.itraffic.databinding.ItemNoticeBinding;
import com.telmera.java.itraffic.views.mvp.model.respond.MsgSelectAllRespond;

public class NoticeViewHolder extends BaseViewHolder<MsgSelectAllRespond.ResultBean.MessagBean> {
    private ItemNoticeBinding binding;

    public NoticeViewHolder(ItemNoticeBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void setData(MsgSelectAllRespond.ResultBean.MessagBean o) {
        super.setData(o);
        this.binding.setModel(o);
    }
}
