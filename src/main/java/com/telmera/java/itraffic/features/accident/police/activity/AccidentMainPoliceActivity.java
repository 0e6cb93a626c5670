/*
 * Shows a police user's accident list in a pull-to-refresh recycler view and routes list events to
 * the view model. onCreate configures the list, creates the adapter, then builds the data model
 * and the view model, which is handed the adapter and binding so it can fill the list; it then
 * requests the first load with LoadType.init. A swipe-to-refresh reloads with LoadType.refresh. A
 * row's delete click reaches onAdapterItemListener, which forwards the position to
 * viewModel.deleteAccident.
 */
package com.telmera.java.itraffic.features.accident.police.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityAccidentMainPoliceBinding;
import com.telmera.java.itraffic.enums.LoadType;
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentStep1MainDataModel;
import com.telmera.java.itraffic.features.accident.police.adapter.AccidentListAdapter;
import com.telmera.java.itraffic.features.accident.police.model.AccidentMainPoliceViewModel;
import com.telmera.java.itraffic.framework.AdapterListener;

public class AccidentMainPoliceActivity extends BaseActivity<ActivityAccidentMainPoliceBinding> implements SwipeRefreshLayout.OnRefreshListener, AdapterListener {

    ActivityAccidentMainPoliceBinding binding;
    private AccidentMainPoliceViewModel viewModel;
    private AccidentStep1MainDataModel dataModel;
    private AccidentListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayout supplies the binding, so it must run before any access to binding.recyclerView
        // below.
        binding = setLayout(R.layout.activity_accident_main_police);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.getRecyclerView().setHasFixedSize(false);
        binding.recyclerView.getSwipeToRefresh().setColorSchemeResources(R.color.green);

        // A gray divider one pixel high with zero left and right padding; setDrawLastItem(false)
        // leaves no line under the final row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.GRAY, 1,0,0);//color & height
        itemDecoration.setDrawLastItem(false);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // This activity is the refresh listener, so a pull gesture calls onRefresh below.
        binding.recyclerView.setRefreshListener(this);

        // The activity is passed as both the context and the AdapterListener, so delete clicks in
        // rows come back to onAdapterItemListener.
        adapter = new AccidentListAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);

        dataModel = new AccidentStep1MainDataModel(this, httpManager);
        // The adapter and data model must already exist here, because the view model receives both
        // and loads results into the adapter.
        viewModel = new AccidentMainPoliceViewModel(this, binding, dataModel, adapter);
        setTitle("快处快赔");
        binding.setModel(viewModel);

        viewModel.getAccidentList(LoadType.init);
    }

    public void onRefresh() {
        viewModel.getAccidentList(LoadType.refresh);
    }

    @Override
    public void onAdapterItemListener(int position) {
        viewModel.deleteAccident(position);
    }
}
