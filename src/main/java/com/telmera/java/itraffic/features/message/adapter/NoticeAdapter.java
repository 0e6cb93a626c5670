/*
 * Supplies the notice list rows: each row is inflated from the item_notice layout through data
 * binding and wrapped in a NoticeViewHolder, which puts the row's MessagBean into that binding.
 * NoticeViewModel adds and clears the items.
 */
package com.telmera.java.itraffic.features.message.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ItemNoticeBinding;
import com.telmera.java.itraffic.features.message.adapter.viewholder.NoticeViewHolder;
import com.telmera.java.itraffic.views.mvp.model.respond.MsgSelectAllRespond;

public class NoticeAdapter extends RecyclerArrayAdapter<MsgSelectAllRespond.ResultBean.MessagBean> {


    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the recycler view adds the row itself; viewType is ignored
        // since every row uses the same layout.
        ItemNoticeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_notice,parent,false);
        return new NoticeViewHolder(binding);
    }
}
