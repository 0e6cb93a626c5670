/*
 * Drives the paged report list. The constructor attaches the adapter with its load-more and
 * item-click handlers, getContacts picks the page number and asks the data model, and loadSuccess
 * appends the page and updates the record count. pageNo and maxPage are state shared between the
 * load-more handler and these callbacks, and tapping a row opens the detail screen for that
 * report.
 */
package com.telmera.java.itraffic.features.readilytake.model.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.FragmentReadilyTakeBinding;
import com.telmera.java.itraffic.enums.LoadType;
import com.telmera.java.itraffic.features.readilytake.activity.ReadilyTakeDetailsActivity;
import com.telmera.java.itraffic.features.readilytake.adapter.ReadilyTakeListAdapter;
import com.telmera.java.itraffic.features.readilytake.model.datamodel.ReadilyTakeDataModel;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.utils.CalUtils;
import com.telmera.java.itraffic.views.mvp.model.respond.MyReadilyListRespond;

public class ReadilyTakeViewModel implements LoadListener<MyReadilyListRespond.ResultBean> {

    FragmentReadilyTakeBinding binding;
    private ReadilyTakeDataModel dataModel;
    private ReadilyTakeListAdapter adapter;
    private int pageNo = 1;
    /**
     * The page count stays -1 until the first successful load, so a load-more before then stops
     * instead of fetching.
     */
    private int maxPage = -1;
    private Integer status = null;

    public ReadilyTakeViewModel(FragmentReadilyTakeBinding binding, Integer status, ReadilyTakeDataModel dataModel, final ReadilyTakeListAdapter adapter) {
        this.dataModel = dataModel;
        this.adapter = adapter;
        this.status = status;
        this.binding = binding;

        binding.recyclerView.setAdapter(adapter);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A page is fetched only while pageNo is below maxPage. With maxPage 3, load-more
                // on pages 1 and 2 fetches the next page, and on page 3 it calls stopMore.
                if (pageNo < maxPage)
                    getContacts(LoadType.nextpage);
                else
                    adapter.stopMore();
            }

        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row is cast to the list's data bean, and its report number is passed to the
                // detail activity under the key oddNo.
                String billNo = ((MyReadilyListRespond.ResultBean.DatasBean) (adapter.getItem(position))).getOddNo();
                Intent intent = new Intent(adapter.getContext(), ReadilyTakeDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("oddNo", billNo);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    public void getContacts(LoadType loadType) {
        switch (loadType) {
            case init:
                // init resets to page 1 without clearing, so rows already in the adapter stay;
                // refresh clears them first.
                pageNo = 1;
                break;
            case nextpage:
                // The page number goes up before the request, so pageNo names the page being
                // fetched.
                ++pageNo;
                break;
            case refresh:
                adapter.clear();
                pageNo = 1;
                break;
        }
        dataModel.getNotices(status, pageNo, this);
    }

    @Override
    public void loadSuccess(MyReadilyListRespond.ResultBean bean, Class type) {
        // The page count is recomputed on every success from the total by CalUtils.Division with
        // 10, matching the request's page size.
        maxPage = CalUtils.Division(bean.getTotal(), 10);
        // New rows are appended to the adapter, and the count label shows only when this page has
        // rows.
        if (bean.getDatas().size() > 0){
            adapter.addAll(bean.getDatas());
            binding.contentNumberText.setVisibility(View.VISIBLE);
            binding.contentNumberText.setText("总共有"+bean.getTotal()+"条记录");
        }else{
            binding.contentNumberText.setVisibility(View.GONE);
        }
        // The empty view appears only when the adapter holds no rows at all, not merely when this
        // page is empty.
        if (adapter.getCount() <= 0) {
            binding.recyclerView.showEmpty();
        }
    }

    @Override
    public void loadFailure(String reason) {
        // After a failure the list is redrawn, and the empty view is shown if no rows have been
        // loaded.
        adapter.notifyDataSetChanged();
        if (adapter.getCount() <= 0) {
            binding.recyclerView.showEmpty();
        }
    }

    @Override
    public void loadComplete() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadStart() {

    }

    public ReadilyTakeListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ReadilyTakeListAdapter adapter) {
        this.adapter = adapter;
    }

}
