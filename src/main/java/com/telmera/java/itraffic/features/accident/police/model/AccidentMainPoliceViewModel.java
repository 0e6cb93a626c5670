/*
 * Drives the police accident list screen: it pages accident rows into the adapter, deletes a row
 * after a confirm dialog, and starts a new accident by first fetching an id. Requests go through
 * the data model, which reports back through the LoadListener callbacks here, and loadSuccess
 * tells the calls apart by their api class. The fields page, pageCount and position carry state
 * from a request to its callback, so each callback relies on the value set just before its
 * request.
 */
package com.telmera.java.itraffic.features.accident.police.model;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ActivityAccidentMainPoliceBinding;
import com.telmera.java.itraffic.enums.LoadType;
import com.telmera.java.itraffic.features.accident.commonUser.activity.AccidentUpPhotoActivity;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.GetAccidentIdApi;
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentStep1MainDataModel;
import com.telmera.java.itraffic.features.accident.police.adapter.AccidentListAdapter;
import com.telmera.java.itraffic.features.accident.police.http.api.DeleteAccidentApi;
import com.telmera.java.itraffic.features.accident.police.http.api.QueryAccidentListApi;
import com.telmera.java.itraffic.features.bean.Accident;
import com.telmera.java.itraffic.features.bean.respond.GetAccidentIdRespond;
import com.telmera.java.itraffic.features.bean.respond.QueryAccidentListByPoliceRespond;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.yy.somepop.framework.DefaultListener;
import com.yy.somepop.widget.DefaultDialog;

public class AccidentMainPoliceViewModel implements LoadListener {
    private Context context;
    private ActivityAccidentMainPoliceBinding binding;
    private AccidentStep1MainDataModel dataModel;
    private AccidentListAdapter adapter;
    private String accidentId;//事故ID
    private int page;
    /**
     * pageCount is set from each list response: one past the current page while pages return rows,
     * so load-more stops once a page comes back empty.
     */
    private int pageCount;

    public AccidentMainPoliceViewModel(Context context, ActivityAccidentMainPoliceBinding binding,
                                       AccidentStep1MainDataModel dataModel, AccidentListAdapter adapter) {
        this.context = context;
        this.binding = binding;
        this.dataModel = dataModel;
        this.adapter = adapter;
        page = 1;
        adapter.setNoMore(R.layout.view_nomore);
        // Load-more only asks for the next page while page is below pageCount. Example: page 1
        // returns rows, so pageCount becomes 2 and the next scroll loads page 2; if page 2 is
        // empty, pageCount stays 2 and further scrolls just stop the footer.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (page< pageCount){
                    getAccidentList(LoadType.nextpage);
                }else{
                    adapter.stopMore();
                }
            }
        });
    }

 /**
  * Index of the row whose delete is in flight; loadSuccess removes this index, and it is set only
  * once the user confirms.
  */
 private int position;
    public void deleteAccident(final int position) {
        new DefaultDialog(context, R.style.dialog)
                .setDialogTitle("删除确认")
                .setDialogMessage("是否要删除该事故案件？")
                .setRightListener(new DefaultListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // The row's accident id is read from the adapter at confirm time, and its
                        // index is kept so the row can be removed after the server answers.
                        AccidentMainPoliceViewModel.this.position=position;
                        dataModel.deleteAccident(((Accident) adapter.getItem(position)).getAccidentId(),AccidentMainPoliceViewModel.this);
                    }
                }).show();

    }

    /**
     * 开始新事故
     */
    public void startNewAccident(View view) {
        // A user_id of -1 means no stored login and sends the user to LoginActivity; user_role
        // falls back to 0.
        long userId = PreferencesUtils.getLong(context, "user_id", -1);
        int userRole = PreferencesUtils.getInt(context, "user_role", 0);
        if (userId != -1) {
            // New accidents are accepted only in working hours; otherwise an info dialog with
            // no-op buttons is shown and no request is made.
            if (TimeUtils.isWorkTime()){
                dataModel.getAccidentId(userId, userRole, this);
            }else {
                DialogFactory.positiveDialogShow(context, "提示：", "抱歉，该功能只受理工作时间（8:30—17:30）的事故案件！",new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onNegative() {

                    }
                });

            }

        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * 获取事故列表
     */
    public void getAccidentList(LoadType type) {
        // init and refresh both restart at page 1, but only refresh clears the rows already shown;
        // nextpage advances page before the request is sent.
        switch (type) {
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
        long userId = PreferencesUtils.getLong(context, "user_id", -1);
        if (userId != -1) {
            // The result comes back through loadSuccess or loadFailure, with this object as the
            // listener.
            dataModel.getAccidentList(userId, page, this);
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    public void setAdapter(AccidentListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void loadSuccess(Object respond, Class apiCLass) {
        // The respond object is cast according to the api class, so each branch expects the data
        // model to pass that call's ResultBean.
        if (apiCLass == GetAccidentIdApi.class) {//获取事故ID成功后跳转到上传现场照片
            accidentId = ((GetAccidentIdRespond.ResultBean) respond).getAccidentId();
            Intent intent = new Intent(context, AccidentUpPhotoActivity.class);
            intent.putExtra("accidentId", accidentId);
            context.startActivity(intent);
        } else if (apiCLass == QueryAccidentListApi.class) {
            QueryAccidentListByPoliceRespond.ResultBean result = (QueryAccidentListByPoliceRespond.ResultBean) respond;
            if (result.getAccidentList().size() > 0) {
                pageCount = page + 1;
                adapter.addAll(result.getAccidentList());
            } else {
                pageCount = page;
                adapter.stopMore();
            }
            // After either branch, an adapter with no rows at all switches the list to its empty
            // view, for example when page 1 returns nothing.
            if (adapter.getCount() <= 0) {
                binding.recyclerView.showEmpty();
            }
        } else if (apiCLass == DeleteAccidentApi.class) {
            // Removes the row index saved when the delete was confirmed.
            adapter.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadFailure(String msg) {
        // On failure the list is redrawn and, if it has no rows, the empty view is shown; page
        // keeps the value it was given before the request.
        adapter.notifyDataSetChanged();
        if (adapter.getCount() <= 0) {
            binding.recyclerView.showEmpty();
        }
    }

    @Override
    public void loadStart() {
    }

    @Override
    public void loadComplete() {
        // Redraws the list once a request completes.
        adapter.notifyDataSetChanged();
    }
}
