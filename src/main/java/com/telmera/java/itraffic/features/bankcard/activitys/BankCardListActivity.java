/*
 * Shows the user's bank cards in a pull-to-refresh list and lets the user delete a card after
 * confirming. onCreate sets up the list view and divider, registers this activity as the refresh
 * listener, and builds the data model, the adapter and a view model that owns both. Loading goes
 * through the view model: an initial load on every resume and a refresh load on pull-down. The
 * adapter reports item events back here, which opens a delete confirmation that calls the view
 * model with the item position.
 */
package com.telmera.java.itraffic.features.bankcard.activitys;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityBankCardListBinding;
import com.telmera.java.itraffic.enums.LoadType;
import com.telmera.java.itraffic.features.bankcard.adapter.BankCardListAdapter;
import com.telmera.java.itraffic.features.bankcard.model.datamodel.BankCardListDataModel;
import com.telmera.java.itraffic.features.bankcard.model.viewmodel.BankCardListViewModel;
import com.telmera.java.itraffic.framework.AdapterListener;
import com.yy.somepop.framework.DefaultListener;
import com.yy.somepop.widget.DefaultDialog;

public class BankCardListActivity extends BaseActivity<ActivityBankCardListBinding>
        implements SwipeRefreshLayout.OnRefreshListener, AdapterListener {


    private BankCardListDataModel dataModel;
    private BankCardListViewModel viewModel;
    private ActivityBankCardListBinding binding;

    private BankCardListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setLayout(R.layout.activity_bank_card_list);
        setTitle("我的银行卡");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // setHasFixedSize(false) lets the list change size as the number of cards changes.
        binding.recyclerView.getRecyclerView().setHasFixedSize(false);
        binding.recyclerView.getSwipeToRefresh().setColorSchemeResources(R.color.green);

        // The divider is a 1-pixel gray line with zero insets on both sides.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.GRAY, 1, 0, 0);
        dividerDecoration.setDrawLastItem(false); // no divider after the last item
        binding.recyclerView.addItemDecoration(dividerDecoration);

        binding.recyclerView.setRefreshListener(this);

        dataModel = new BankCardListDataModel(this, httpManager);

        // The activity is passed twice, once as the context and once as the AdapterListener that
        // receives item events.
        adapter = new BankCardListAdapter(this, this);
        viewModel = new BankCardListViewModel(dataModel, adapter);
        binding.setModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list reloads on every resume, so it also reloads when another screen, such as the
        // add-card screen, closes and returns here.
        viewModel.getContacts(LoadType.init);
    }

    @Override
    public void onRefresh() {
        // A pull-down uses the refresh load type, so the view model can tell it apart from the
        // initial load.
        viewModel.getContacts(LoadType.refresh);
    }

    @Override
    public void onAdapterItemListener(final int position) {
        new DefaultDialog(BankCardListActivity.this, R.style.dialog)
                .setDialogTitle("删除确认")
                .setDialogMessage("是否要删除当前银行卡？")
                .setRightListener(new DefaultListener() {
                    @Override
                    public void onClick(Dialog dlg) {
                        viewModel.delBankCard(position);
                    }
                }).show();
    }
}
