/*
 * Supplies row views for an EasyRecyclerView list of bulletin DatasBean items. The base
 * RecyclerArrayAdapter holds the items, and this subclass only decides how each row is built. It
 * inflates a data-binding layout and hands the resulting binding object to
 * BulletinListNewViewHolder.
 */
package com.telmera.java.itraffic.views.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ItemBullentinListNewBinding;
import com.telmera.java.itraffic.views.adapters.viewholder.BulletinListNewViewHolder;
import com.telmera.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;

public class BulletinListNewAdapter extends RecyclerArrayAdapter<BullentinListTypeRespond.ResultBean.DatasBean> {

    public BulletinListNewAdapter(Context context){
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
       // Inflating with attachToRoot false leaves attaching the row to the RecyclerView. The
       // parent is passed only so the row root's layout params are resolved against it.
       ItemBullentinListNewBinding itemBullentinListNewBinding=
               DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_bullentin_list_new,parent,false);

        return new BulletinListNewViewHolder(itemBullentinListNewBinding);
    }



}
