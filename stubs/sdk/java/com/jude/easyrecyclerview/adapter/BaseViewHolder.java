// Stand-in for EasyRecyclerView's BaseViewHolder (com.jude:easyrecyclerview, not on Maven Central):
// a RecyclerView row holder that is handed its item and knows its position among the adapter's data.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    RecyclerArrayAdapter owner;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setData(M data) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    /** The position among the adapter's data, i.e. without the header rows. */
    protected int getDataPosition() {
        int position = getAdapterPosition();
        return owner == null ? position : position - owner.getHeaderCount();
    }
}
