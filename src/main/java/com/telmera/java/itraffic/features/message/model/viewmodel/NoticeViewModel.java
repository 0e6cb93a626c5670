/*
 * Runs the paged notice list and its row taps. getContacts sets the page for the load type and
 * asks the data model for it; loadSuccess and loadFailure are the callbacks that fill the adapter
 * or show the empty view. The adapter's load-more footer calls getContacts for each next page
 * until it reaches the page count from the last result. Tapping a row opens NoticeDetailsActivity
 * with that message's fields.
 */
package com.telmera.java.itraffic.features.message.model.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.enums.LoadType;
import com.telmera.java.itraffic.features.message.activity.NoticeDetailsActivity;
import com.telmera.java.itraffic.features.message.adapter.NoticeAdapter;
import com.telmera.java.itraffic.features.message.model.datamodel.NoticeDataModel;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.utils.CalUtils;
import com.telmera.java.itraffic.views.mvp.model.respond.MsgSelectAllRespond;

public class NoticeViewModel implements LoadListener<MsgSelectAllRespond.ResultBean> {

    private NoticeDataModel dataModel;
    private NoticeAdapter adapter;
    private EasyRecyclerView recyclerView;

    /**
     * page is the last page requested. maxPage starts at -1, so load-more stops at once until a
     * result has set it.
     */
    private int page = 1;
    private int maxPage = -1;
    /**
     * Kept so that load-more asks for more of the same category.
     */
    private String category;

    public NoticeViewModel(NoticeDataModel dataModel, NoticeAdapter adapter, EasyRecyclerView recyclerView) {
        this.dataModel = dataModel;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.adapter.setNoMore(R.layout.view_nomore);
        this.adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With maxPage 3, page 1 loads page 2 and page 2 loads page 3; then 3 < 3 is false
                // and the footer switches to the no-more view.
                if (page < maxPage) {
                    getContacts(category,LoadType.nextpage);
                } else {
                    adapter.stopMore();
                }
            }
        });
        this.adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String msg = adapter.getItem(position).getMessage();
                String title = adapter.getItem(position).getTitle();
                int msgId =adapter.getItem(position).getId();

                // The detail screen gets the message text, title, id and read state as extras
                // under these keys.
                Intent intent = new Intent(adapter.getContext(), NoticeDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("msg", msg);
                bundle.putString("title", title);
                bundle.putInt("msgId", msgId);
                bundle.putInt("readstate",adapter.getItem(position).getReadstate());
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * init and refresh both empty the list and reset to page 1, while nextpage only moves page
     * forward, so earlier rows stay and the new page is appended below them.
     */
    public void getContacts(String category, LoadType loadType) {
        this.category = category;
        switch (loadType) {
            case init:
                // A tab that a refresh event filled before it was first shown starts over too.
                adapter.clear();
                page = 1;
                break;
            case nextpage:
                page++;
                break;
            case refresh:
                adapter.clear();
                page = 1;
                break;
        }
        dataModel.getNotices(category, page, this);
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadSuccess(MsgSelectAllRespond.ResultBean data, Class type) {
        // Recomputed on every result from the total count and the page size of 10 that MsgListApi
        // uses.
        maxPage = CalUtils.Division(data.getTotal(), 10);
        if (data.getDatas().size() > 0) {
            adapter.addAll(data.getDatas());
        }
        // The empty view appears only when the whole list is empty, not when a later page brings
        // no rows.
        if (adapter.getCount() <= 0) {
            recyclerView.showEmpty();
        }
    }

    @Override
    public void loadFailure(String err) {
        // A failed load keeps the rows already shown, and shows the empty view only when nothing
        // is listed.
        if (adapter.getCount() <= 0) {
            recyclerView.showEmpty();
        }
    }

    @Override
    public void loadComplete() {

    }
    public NoticeAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NoticeAdapter adapter) {
        this.adapter = adapter;

    }
}
