/*
 * Shows a vehicle's query records in a pull-to-refresh list, and swaps to an empty-state view when
 * there are none. onAttach keeps the host QueryResultParentActivity. onCreateView copies the
 * host's query values into a new QueryResultPresenter, and the presenter reports back through
 * initData with the record list and through listviewRefreshComplete when a refresh ends. Refresh
 * completion and the delayed load-more switch-off both go through a Handler, so the list is
 * touched on that handler's looper. Tapping a row opens QueryResultDetailActivity for that record.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.VehicleVioSurveil;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.adapters.QueryListAdapter;
import com.telmera.java.itraffic.views.mvp.activity.QueryResultDetailActivity;
import com.telmera.java.itraffic.views.mvp.activity.QueryResultParentActivity;
import com.telmera.java.itraffic.views.mvp.presenter.QueryResultPresenter;
import com.telmera.java.itraffic.views.mvp.view.IQueryResultView;
import com.telmera.java.itraffic.views.widgets.pullrefresh.XListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class QueryResultFragment extends BaseFragment implements IQueryResultView {

    /**
     * Values for setRequestType; the constructor starts every instance at TYPE_NONE.
     */
    public static final int TYPE_NONE = -1;
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    private static final int MSG_REFRESH_LIST = 100;
    private static final int MSG_DISABLE_LOAD_MORE = 101;
    QueryResultParentActivity parentActivity;
    private static final String TAG = QueryResultFragment.class.getSimpleName();
    @InjectView(R.id.pull_refresh_list)
    XListView pullRefreshListView;
    @InjectView(R.id.query_list_nonews_view)
    View layoutNoNews;
    QueryListAdapter listAdapter;
    ImageLoader imageLoader;
    private QueryResultPresenter presenter;
    private int requestType;
    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs the fragment. MSG_REFRESH_LIST redraws the rows and the scroll, and
     * MSG_DISABLE_LOAD_MORE switches off pull-to-load.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REFRESH_LIST:
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                    pullRefreshListView.computeScroll();
                    break;
                case MSG_DISABLE_LOAD_MORE:
                    pullRefreshListView.setPullLoadEnable(false);
                    break;
            }
        }
    };

    public QueryResultFragment() {
        this.requestType = TYPE_NONE;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onCreateView reads every query value from this activity, so a host of any other type
        // fails here with a ClassCastException before the view exists.
        parentActivity = (QueryResultParentActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_result, container, false);
        ButterKnife.inject(this, view);
        // The adapter outlives the view: when the view is rebuilt, the earlier adapter and its
        // rows go straight onto the new list.
        if (listAdapter != null) {
            pullRefreshListView.setAdapter(listAdapter);
        }
        // A fresh presenter is made with each view. Its setters must run before initData and
        // listviewGetData2 below, because those query with these values.
        presenter = new QueryResultPresenter();
        presenter.setiQueryResultView(this);
        presenter.setHphmWithFzjg(parentActivity.getHphmWithFzjg());
        presenter.setFdjh(parentActivity.getFdjh());

        presenter.setHpzl(parentActivity.getHpzl());
        presenter.setHphm(parentActivity.getHphm());
        presenter.setFzjg(parentActivity.getFzjg());
        presenter.setCityCode(parentActivity.getCityCode());

        String hphmWithFzjg = parentActivity.getHphmWithFzjg();
        // Listeners and the first load are skipped when the plate string is null or empty, so the
        // list stays empty and unclickable. The first load shows the stored records, then asks the
        // server.
        if (!TextUtils.isEmpty(hphmWithFzjg)) {
            setupListeners(hphmWithFzjg);
            presenter.initData(hphmWithFzjg);
            presenter.listviewGetData2();
        } else {
            LogUtils.logE(TAG, "param is null! please set vehicleNumber");
        }
        // Sent whether or not the check above passed, so load-more is off 200 ms after every view
        // creation; only onRefresh turns it back on.
        handler.sendEmptyMessageDelayed(MSG_DISABLE_LOAD_MORE, 200);
        return view;
    }

    private void setupListeners(String hphmWithFzjg) {
        pullRefreshListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                String curTimeStr = DateUtils.formatDateTime(MyApp.getInst(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Turns load-more back on after the delayed MSG_DISABLE_LOAD_MORE switched it off,
                // then asks the presenter for the list again.
                pullRefreshListView.setPullLoadEnable(true);
                presenter.listviewGetData2();
            }

            @Override
            public void onLoadMore() {
            }
        });

        pullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Adapter adapter = adapterView.getAdapter();
                VehicleVioSurveil item = (VehicleVioSurveil) adapter.getItem(i);
                if (item != null) {
                    // The source flag is set to 0 before it is read, so the detail screen always
                    // receives 0 under KEY_DATA_FROM. The reorder flag brings an existing detail
                    // activity to the front instead of stacking a new one.
                    item.setSjly(new Integer(0));
                    Intent intent = new Intent(parentActivity, QueryResultDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("KEY_DATA_FROM", item.getSjly());
                    intent.putExtra("KEY_VEHICLE_NUMBER", item.getHphm());
                    intent.putExtra("KEY_ID", item.getXh());
                    parentActivity.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    /**
     * Must be called before the first non-empty initData, because the adapter is built once with
     * whatever loader is set at that moment, null included.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public void initData(List<VehicleVioSurveil> result) {
        // A null or empty result hides the list and shows the no-records view. Otherwise the first
        // call builds the adapter and later calls swap its list and notify.
        boolean empty = ListUtils.isEmpty(result);
        if (!empty) {
            pullRefreshListView.setVisibility(View.VISIBLE);
            layoutNoNews.setVisibility(View.GONE);
            if (listAdapter == null) {
                listAdapter = new QueryListAdapter(parentActivity, imageLoader, result);
                pullRefreshListView.setAdapter(listAdapter);
            } else {
                listAdapter.setList(result);
                listAdapter.notifyDataSetChanged();
            }
        } else {
            pullRefreshListView.setVisibility(View.GONE);
            layoutNoNews.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void listviewRefreshComplete() {
        // Only queues a message; the adapter notify and computeScroll run later on the handler's
        // thread.
        handler.sendEmptyMessage(MSG_REFRESH_LIST);
    }

    @Override
    public void ToastParamError(String errorMsg) {
        // Shows errorMsg as a toast through ToastOnThread, with the host activity as context.
        ToastUtils.ToastOnThread(parentActivity, errorMsg);
    }

}
