/*
 * Shows one filtered page of the user's snapshot reports inside a swipe-to-refresh list.
 * newInstance stores two string arguments, and onCreate reads them back. onViewCreated binds the
 * view, configures the list and builds ReadilyTakeViewModel from the status, data model and
 * adapter. Loading waits until the page first becomes visible and repeats on each swipe. Because
 * the view model is created in onViewCreated, that must run before onFirstUserVisible or onRefresh
 * is called.
 */
package com.telmera.java.itraffic.features.readilytake.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseFragment;
import com.telmera.java.itraffic.databinding.FragmentReadilyTakeBinding;
import com.telmera.java.itraffic.enums.LoadType;
import com.telmera.java.itraffic.features.readilytake.adapter.ReadilyTakeListAdapter;
import com.telmera.java.itraffic.features.readilytake.model.datamodel.ReadilyTakeDataModel;
import com.telmera.java.itraffic.features.readilytake.model.viewmodel.ReadilyTakeViewModel;

public class ReadilyTakeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;
    private ReadilyTakeViewModel viewModel;
    private ReadilyTakeDataModel dataModel;
    private ReadilyTakeListAdapter listAdapter;
    private FragmentReadilyTakeBinding binding;

    /**
     * Arguments go through a Bundle so they survive the system recreating the fragment. param1 is
     * the approval status string, for example "2", or empty for no filter.
     */
    public static ReadilyTakeFragment newInstance(String param1, String param2) {
        ReadilyTakeFragment fragment = new ReadilyTakeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both parameters stay null, which later yields a null status, the same
        // as an empty one.
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public void onFirstUserVisible() {
        // The first load happens on first visibility, so tabs the user never opens send no
        // request.
        viewModel.getContacts(LoadType.refresh);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onFirstUserInvisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_readily_take, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Passing false lets the list re-measure itself as rows are added or removed.
        binding.recyclerView.getRecyclerView().setHasFixedSize(false);
        binding.recyclerView.getSwipeToRefresh().setColorSchemeResources(R.color.green);
        // Draws a gray divider one pixel high with no left or right padding, and skips the divider
        // under the last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.GRAY, 1, 0, 0);

        itemDecoration.setDrawLastItem(false);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setRefreshListener(this);

        dataModel = new ReadilyTakeDataModel(getContext(), httpManager);
        listAdapter = new ReadilyTakeListAdapter(getContext());
        // an empty first argument means no status filter
        Integer approveStatus = !TextUtils.isEmpty(firstParam) ? Integer.valueOf(firstParam) : null;
        // approveStatus is an Integer so that null can mean no filter. For example, "4" becomes 4,
        // while "" or null becomes null. A non-numeric argument makes Integer.valueOf throw
        // NumberFormatException.
        viewModel = new ReadilyTakeViewModel(binding, approveStatus, dataModel, listAdapter);
        binding.setModel(viewModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onRefresh() {
        // Each pull-down reloads with LoadType.refresh, the same request used for the first load.
        viewModel.getContacts(LoadType.refresh);
    }
}
