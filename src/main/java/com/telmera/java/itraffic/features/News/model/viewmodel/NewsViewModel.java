/*
 * Keeps paging state for one news list and drives the adapter. getContacts picks the page for the
 * load type and asks NewsDataModel for it, and loadSuccess appends the returned items and
 * recomputes the page count. The adapter's load-more footer requests the next page only while the
 * known page count exceeds the current page. Item clicks open either a bulletin detail screen or,
 * for list type 52, the network-handling screen.
 */
package com.telmera.java.itraffic.features.News.model.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.enums.LoadType;
import com.telmera.java.itraffic.features.News.model.datamodel.NewsDataModel;
import com.telmera.java.itraffic.features.todonetwork.activity.ToDoNetworkActivity;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.utils.CalUtils;
import com.telmera.java.itraffic.views.adapters.BulletinListNewAdapter;
import com.telmera.java.itraffic.views.mvp.activity.BullentinDetailActivity;
import com.telmera.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;

/**
 * 新闻列表视图相关,使用BulletinListNewAdapter控制呈现,使用NewsDataModel获取数据<br> *
 */

public class NewsViewModel implements LoadListener<BullentinListTypeRespond> {


    /**
     * page is the last page requested; totalPages stays -1 until a response arrives, which makes
     * the load-more check fail and stops the footer.
     */
    private int page = 1;
    private int totalPages = -1;
    private int newsType;
    private NewsDataModel dataModel;
    private BulletinListNewAdapter adapter;
    private int listType;

    /**
     * The listeners below capture the adapter passed here, so a later setAdapter does not move
     * them to the new adapter.
     */
    public NewsViewModel(NewsDataModel dataModel, final BulletinListNewAdapter adapter, final int listType) {
        this.dataModel = dataModel;
        this.adapter = adapter;
        this.listType = listType;
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after page 1 succeeds with totalPages 3, 3 > 1 so page 2 is requested;
                // once page reaches 3 the footer is stopped. The type used is the one saved by the
                // last getContacts call.
                if (totalPages > page) {
                    getContacts(newsType, LoadType.nextpage);
                } else {
                    adapter.stopMore();
                }
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 列表类型52跳转到网络办理页面
                if (listType != 52){
                    // Each item is cast to the response's data bean, so the adapter must hold only
                    // those beans; the detail address is formed by appending the item id.
                    int id = ((BullentinListTypeRespond.ResultBean.DatasBean) adapter.getItem(position)).getId();
                    String cName = ((BullentinListTypeRespond.ResultBean.DatasBean) adapter.getItem(position)).getCname();
                    String logo =  ((BullentinListTypeRespond.ResultBean.DatasBean) adapter.getItem(position)).getLogo();
                    String url = "http://api.example:8080/ice-app/v1//news/bulletin/get/" + id;
                    String title = ((BullentinListTypeRespond.ResultBean.DatasBean) adapter.getItem(position)).getTitle();
                    Intent intent = new Intent(adapter.getContext(), BullentinDetailActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("uri", url);
                    mBundle.putString("cName", cName);
                    mBundle.putString("title",title);
                    mBundle.putString("logoUrl",logo);
                    intent.putExtras(mBundle);
                    ActivityUtils.startActivity(intent);
                }else {
                    Intent intent = new Intent(adapter.getContext(), ToDoNetworkActivity.class);
                    adapter.getContext().startActivity(intent);
                }

            }
        });
    }

    //加载数据
    public void getContacts(int newsType, LoadType loadType) {
        // Saved so the load-more listener can reuse the type of the last call.
        this.newsType = newsType;
        switch (loadType) {
            // init resets to page 1 without clearing, so any existing items stay and the new ones
            // are appended; only refresh clears first.
            case init:
                page = 1;
                break;
            case nextpage:
                page += 1;
                break;

            case refresh:
                adapter.clear();
                page = 1;
                break;
        }

        dataModel.getNews(newsType,page,this);
    }

    @Override
    public void loadSuccess(BullentinListTypeRespond respond, Class clazz) {
        adapter.addAll(respond.getResult().getDatas());
        // Recalculated from the server total on every successful page, using the same page size of
        // 10 as NewsListApi's default limit.
        totalPages = CalUtils.Division(respond.getResult().getTotal(),10);
    }

    @Override
    public void loadFailure(String error) {

    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }

    public BulletinListNewAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BulletinListNewAdapter adapter) {
        this.adapter = adapter;
    }
}
