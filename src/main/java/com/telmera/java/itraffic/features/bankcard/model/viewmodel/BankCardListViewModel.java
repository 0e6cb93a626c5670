/*
 * Drives the bank card list screen: getContacts resets or advances the page counter and asks
 * BankCardListDataModel for cards, passing itself as the LoadListener, and the loadSuccess,
 * loadFailure and loadComplete callbacks fill or refresh the adapter. The canAdd flag is cleared
 * once a load returns a result and set again after a delete reply. Deletion goes through the data
 * model, using the id of the adapter item at the given position.
 */
package com.telmera.java.itraffic.features.bankcard.model.viewmodel;

import android.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ActivityUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.enums.LoadType;
import com.telmera.java.itraffic.features.bankcard.activitys.AddBankCardActivity;
import com.telmera.java.itraffic.features.bankcard.adapter.BankCardListAdapter;
import com.telmera.java.itraffic.features.bankcard.http.api.DeletBankCardApi;
import com.telmera.java.itraffic.features.bankcard.model.datamodel.BankCardListDataModel;
import com.telmera.java.itraffic.features.bean.BankCardListBean;
import com.telmera.java.itraffic.framework.LoadListener;

public class BankCardListViewModel implements LoadListener<BankCardListBean> {

    private BankCardListDataModel dataModel;
    private BankCardListAdapter adapter;
    private EasyRecyclerView recyclerView;

    /**
     * Paging state: currentPage starts at 1 and is reset by init or refresh; totalPage starts at
     * -1 and nothing in this class assigns it.
     */
    private int currentPage = 1;
    private int totalPage = -1;

    //是否显示添加银行卡按钮
    private ObservableBoolean canAdd = new ObservableBoolean();


    public BankCardListViewModel(BankCardListDataModel dataModel, final BankCardListAdapter adapter) {

        this.dataModel = dataModel;
        this.adapter = adapter;
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // While totalPage stays at -1, currentPage (at least 1) is never smaller, so
                // more-loading is stopped instead of fetching another page.
                if (currentPage < totalPage) {
                    getContacts(LoadType.nextpage);
                } else {
                    adapter.stopMore();
                }

            }
        });

        // Starts true so the add button shows before any card has been loaded.
        canAdd.set(true);


        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {


            }
        });
    }


    public void gotoAdd() {
        ActivityUtils.startActivity(AddBankCardActivity.class);
    }


    public void delBankCard(int position) {
        dataModel.delBankCard(adapter.getItem(position).getId());
    }


    public void getContacts(LoadType loadtype) {
        switch (loadtype) {

            case init:
                // init clears only a non-empty list, while refresh clears it unconditionally; both
                // restart at page 1.
                if (adapter.getCount() > 0) {
                    adapter.clear();
                }
                currentPage = 1;
                break;
            case refresh:
                adapter.clear();
                currentPage = 1;
                break;
            case nextpage:
                currentPage++;
                break;
        }

        dataModel.getBankCards(this);
    }


    @Override
    public void loadSuccess(BankCardListBean successBean, Class clazz) {

        if (successBean != null) {
            // The whole result is added to the adapter, and a non-null result means a card exists,
            // so adding is disabled.
            adapter.add(successBean.getResult());

            if (successBean.getResult() != null) {
                canAdd.set(false);
            }
        } else {

            // A null bean counts as a delete reply only when the reporting API is
            // DeletBankCardApi; the whole list is then emptied, not just one item, and adding is
            // enabled again.
            if (clazz == DeletBankCardApi.class) {
                adapter.clear();
                canAdd.set(true);
            }

        }
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadFailure(String e) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadComplete() {
        adapter.notifyDataSetChanged();
    }


    public BankCardListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BankCardListAdapter adapter) {
        this.adapter = adapter;
    }


    public ObservableBoolean getCanAdd() {
        return canAdd;
    }

    public void setCanAdd(ObservableBoolean canAdd) {
        this.canAdd = canAdd;
    }
}
