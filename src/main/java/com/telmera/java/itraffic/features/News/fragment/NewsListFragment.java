/*
 * Shows one category of news bulletins in a pull-to-refresh list and wires it to NewsViewModel and
 * NewsDataModel. The category and an auto-load flag arrive through fragment arguments read in
 * onCreate. onViewCreated then builds the adapter, the data model on the inherited httpManager and
 * the view model, and binds the view model to the layout. The first load starts either when the
 * base fragment reports the page first visible or, with auto-load set, right after the view is
 * built. Pull-to-refresh reloads from page one.
 */
package com.telmera.java.itraffic.features.News.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseFragment;
import com.telmera.java.itraffic.databinding.FragmentNewsListBinding;
import com.telmera.java.itraffic.enums.LoadType;
import com.telmera.java.itraffic.features.News.model.datamodel.NewsDataModel;
import com.telmera.java.itraffic.features.News.model.viewmodel.NewsViewModel;
import com.telmera.java.itraffic.views.adapters.BulletinListNewAdapter;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link NewsListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NewsListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument keys: the first holds the news type, the second the auto-load flag.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * When no arguments were set, these keep their defaults: type 0 and auto-load off.
     */
    private int newsType;
    private boolean autoLoad;
    private FragmentNewsListBinding binding;
    private BulletinListNewAdapter adapter;
    private NewsDataModel dataModel;
    private NewsViewModel viewModel;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */
    public static NewsListFragment newInstance(int newsType, boolean auto) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, newsType);
        args.putBoolean(ARG_PARAM2,auto);
        fragment.setArguments(args);
        return fragment;
    }

    public static NewsListFragment newInstance(int newsType) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, newsType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            newsType = getArguments().getInt(ARG_PARAM1);
            // The one-argument factory never stores this key, so its fragments get false here and
            // wait for the visibility callback to load.
            autoLoad = getArguments().getBoolean(ARG_PARAM2,false);
        }
    }

    @Override
    public void onFirstUserVisible() {
        LogUtils.i("NewsList第一次显示");
        viewModel.getContacts(newsType, LoadType.init);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return  inflater.inflate(R.layout.fragment_news_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The layout inflated in onCreateView must be a data-binding layout for bind to return
        // this binding type.
        binding = (FragmentNewsListBinding) DataBindingUtil.bind(view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.getRecyclerView().setHasFixedSize(false);
        DividerDecoration itemDecoration = new DividerDecoration(Color.GRAY, 1, 0, 0);
        itemDecoration.setDrawLastItem(true);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setRefreshListener(this);
        adapter = new BulletinListNewAdapter(getActivity());
        // httpManager comes from BaseFragment; newsType is passed to the view model as its list
        // type as well.
        dataModel = new NewsDataModel(httpManager);
        viewModel = new NewsViewModel(dataModel, adapter, newsType);
        binding.setModel(viewModel);
        // With auto-load on, the first page is fetched here instead of waiting for the visibility
        // callback.
        if(autoLoad){
            this.onFirstUserVisible();
        }
    }

    @Override
    public void onRefresh() {
        viewModel.getContacts(newsType, LoadType.refresh);
    }
}
