/*
 * Shows one category of notices in a swipe-to-refresh list. onViewCreated sets up the recycler
 * view, then builds the data model, adapter and view model in that order, since the view model
 * needs the other two. Loading starts only when the fragment first becomes visible to the user,
 * with param1 as the category. A swipe reloads from page one. A MsgRefreshEvent posted elsewhere
 * empties the list and sets a flag so that onResume reloads it.
 */
package com.telmera.java.itraffic.features.message.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseFragment;
import com.telmera.java.itraffic.databinding.FragmentNblistBinding;
import com.telmera.java.itraffic.enums.LoadType;
import com.telmera.java.itraffic.events.MsgRefreshEvent;
import com.telmera.java.itraffic.features.message.adapter.NoticeAdapter;
import com.telmera.java.itraffic.features.message.model.datamodel.NoticeDataModel;
import com.telmera.java.itraffic.features.message.model.viewmodel.NoticeViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通知公告列表
 */
public class NBListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The arguments bundle stores its values under these keys; param1 is passed as the category to
     * every load.
     */
    private static final String param1Key = "param1";//类型
    private static final String param2Key = "param2";

    private String param1;
    private String param2;

    // 界面控件绑定类
    private FragmentNblistBinding binding;
    // ViewModel实例
    private NoticeViewModel viewModel;
    // 数据模型实例
    private NoticeDataModel dataModel;
    // RecyclerView控制器
    private NoticeAdapter adapter;

    /**
     * Set by a refresh event and consumed once by onResume, so the reload runs when the list is
     * back in front rather than while it is stopped.
     */
    private boolean needsRefresh = false;


    /**
     * Stores both values in the arguments bundle rather than in fields, so they survive the system
     * recreating the fragment; onCreate reads them back.
     */
    public static NBListFragment newInstance(String param1, String param2) {
        NBListFragment fragment = new NBListFragment();
        Bundle args = new Bundle();
        args.putString(param1Key, param1);
        args.putString(param2Key, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public NBListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, param1 stays null and every load is made with a null category.
        if (getArguments() != null) {
            param1 = getArguments().getString(param1Key);
            param2 = getArguments().getString(param2Key);
        }
        // Registered for the fragment's whole life, so a message marked read while the list is
        // stopped behind the detail screen still flags the reload for onResume.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_nblist, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binds the view already inflated in onCreateView instead of inflating the layout a second
        // time.
        binding = DataBindingUtil.bind(view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.getRecyclerView().setHasFixedSize(false);
        binding.recyclerView.getSwipeToRefresh().setColorSchemeResources(R.color.green);
        // Draws a one-pixel gray line between rows.
        DividerDecoration itemDecoration = new DividerDecoration(Color.GRAY, 1, 0, 0);
        itemDecoration.setDrawLastItem(false);//不绘制最后个item的底部下划线
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setRefreshListener(this);

        // The data model registers itself on this inherited HTTP manager to receive responses.
        dataModel = new NoticeDataModel(getActivity(),httpManager);
        adapter = new NoticeAdapter(getActivity());
        viewModel = new NoticeViewModel(dataModel,adapter,binding.recyclerView);
        binding.setModel(viewModel);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading, so a later onResume with no new event does not
        // reload again.
        if (needsRefresh){
            needsRefresh = false;
            adapter.clear();
            viewModel.getContacts(param1, LoadType.refresh);
        }
    }

    @Override
    public void onFirstUserVisible() {
        viewModel.getContacts(param1, LoadType.init);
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
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; otherwise the bus would keep a reference to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches the adapter; the rows are cleared at once,
     * and the reload waits for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgRefreshEvent event) {
        adapter.clear();
        needsRefresh = true;
    }

    @Override
    public void onRefresh() {
        viewModel.getContacts(param1, LoadType.refresh);
    }

}
