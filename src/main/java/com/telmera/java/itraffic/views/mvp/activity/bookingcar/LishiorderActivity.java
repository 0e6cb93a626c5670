/*
 * Shows the user's order history. On creation it binds views, builds an adapter over a shared
 * order list, then fetches records from the server while a progress dialog is up. The reply's code
 * decides whether the list is refilled or emptied with a toast. Each branch tells the adapter to
 * redraw.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class LishiorderActivity extends BaseActivity{

    OrderAdapter adapter;
    private int screenWidth, screenHeight;
    //自定义的弹出框类
    private CustomProgress progressDialog;
    @InjectView(R.id.mylist)
    ListView mylist;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    /**
     * This same instance goes to the adapter and later to setList, so clearing and refilling it
     * here changes what the adapter shows.
     */
    private List<Orderbean> orders = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myorderlist);
        // Order matters: the layout must be set and injected before initViews reads mylist and
        // topHeadTitile, and the adapter must exist before the loadOrders reply calls it.
        ButterKnife.inject(this);
        initViews();
        loadOrders();
    }
    private void initViews() {
        topHeadTitile.setText("历史订单");
        DisplayMetrics dm = new DisplayMetrics();
        // Only the width is passed on, to the adapter.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        adapter = new OrderAdapter(this, ImageLoader.getInstance(), orders, screenWidth,subscriptions);
        mylist.setAdapter(adapter);
    }
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view){
        finish();
    }

    private void loadOrders() {
        progressDialogShow();
        NetWorks.getRecord(subscriptions, Constants.tokenB, new Observer<HttpRecodeBean>() {
            // The dialog is hidden in both onCompleted and onError, so it is dismissed however the
            // request ends.
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
            }

            @Override
            public void onNext(HttpRecodeBean httpRecodeBean) {
                if(httpRecodeBean.getCode().equals("1")){
                    orders.clear();

                    for (int i = 0; i < httpRecodeBean.getData().size(); i++) {
                        // Records whose reservation state is "1" are left out. For example, states
                        // "1", "10" and "-2" yield two rows.
                        if (!httpRecodeBean.getData().get(i).getReservation_state().equals("1")) {
                            orders.add(httpRecodeBean.getData().get(i));

                        }
                    }
                    adapter.setList(orders);
                    adapter.notifyDataSetChanged();
                }else if(httpRecodeBean.getCode().equals("2")){
                    // Code "2" empties the list and shows a fixed no-reservations toast, while any
                    // other code shows the server's own message.
                    orders.clear();
                    adapter.setList(orders);
                    adapter.notifyDataSetChanged();
                    ToastUtils.show(LishiorderActivity.this,"您还没有预约");
                }else{
                    orders.clear();
                    adapter.setList(orders);
                    adapter.notifyDataSetChanged();
                    ToastUtils.show(LishiorderActivity.this,httpRecodeBean.getMsg());
                }


            }
        });
    }

    public void progressDialogShow() {
        progressDialog = CustomProgress.show(LishiorderActivity.this, "", true, null);
    }

    /**
     * Expects progressDialogShow to have run first; otherwise progressDialog is null and this
     * throws.
     */
    public void progressDialogHide(){
        progressDialog.dismiss();
    }
}
