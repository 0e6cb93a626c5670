/*
 * Shows the signed-in user's online study records in a vertical pull-to-refresh list. The stored
 * user id is read once, and the list, adapter, data model and view model are wired together. The
 * view model loads records for that id each time the screen resumes and on every pull-down
 * refresh.
 */
package com.telmera.java.itraffic.features.onlinestudy.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityOnlinestudyLearninfoBinding;
import com.telmera.java.itraffic.features.onlinestudy.adapter.VideoListAdapter;
import com.telmera.java.itraffic.features.onlinestudy.model.datamodel.LearnInfoDataModel;
import com.telmera.java.itraffic.features.onlinestudy.model.viewmodel.LearnInfoViewModel;
import com.telmera.java.itraffic.utils.PreferencesUtils;

/**
 * 在线学习记录页
 */
public class LearnInfoActivity extends BaseActivity<ActivityOnlinestudyLearninfoBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityOnlinestudyLearninfoBinding binding;
    private VideoListAdapter adapter;
    private LearnInfoDataModel dataModel;
    private LearnInfoViewModel viewModel;
    private long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 0 when no id is stored. It is read only here, so every later load sends this
        // same value.
        userId = PreferencesUtils.getLong(this, "user_id", 0);
        binding = setLayout(R.layout.activity_onlinestudy_learninfo);

        setTitle("在线学习");

        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.getRecyclerView().setHasFixedSize(false);
        // Draws a gray divider 1 pixel high with no left or right padding.
        DividerDecoration divider = new DividerDecoration(Color.GRAY, 1, 0, 0);
        // Also draws a divider below the last row, so the list ends with a line.
        divider.setDrawLastItem(true);
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setRefreshListener(this);

        adapter = new VideoListAdapter(this);

        dataModel = new LearnInfoDataModel(httpManager);
        // The view model gets the adapter and the list view, so it can fill and update the list
        // itself after each load.
        viewModel = new LearnInfoViewModel(this, dataModel, adapter, binding.recyclerView);

        binding.setModel(viewModel);

    }

    @Override
    public void onResume() {
        super.onResume();

        // This also runs right after onCreate, so the first load happens here rather than in
        // onCreate.
        viewModel.getInfo(userId);
    }

    @Override
    public void onRefresh() {

        viewModel.getInfo(userId);
    }
}
