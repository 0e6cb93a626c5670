/*
 * Shows the user's reservation orders in a list. onCreate binds the views and builds the adapter
 * over an empty orderList in initView. loadOrders then requests the records and fills that same
 * list, keeping only records whose reservation state is "1". Any server code other than "1" clears
 * the list and shows a message instead.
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

public class MyorderActivity extends BaseActivity {

    @InjectView(R.id.mylist)
    ListView mylist;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    LishiOrderAdapter orderAdapter;
    private int screenWidth;
    private int screenHeight;
    private CustomProgress progressDialog;

    /**
     * The adapter is built over this list; loadOrders appends to it or clears it, then passes it
     * back with setList.
     */
    private List<Orderbean> orderList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myorderlist);
        ButterKnife.inject(this);
        initView();
        loadOrders();
    }



    private void initView() {
                 topHeadTitile.setText("我的预约");
                 DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                screenWidth = dm.widthPixels;
                screenHeight = dm.heightPixels;
                // The adapter also receives the shared image loader, the screen width read above
                // and the subscriptions inherited from the base activity.
                orderAdapter = new LishiOrderAdapter(MyorderActivity.this, ImageLoader.getInstance(), orderList, screenWidth, subscriptions);
                 mylist.setAdapter(orderAdapter);
    }



    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }



    private void loadOrders() {
        progressDialogShow();
        // The request is registered with the inherited subscriptions and sends Constants.tokenB.
        NetWorks.getRecord(subscriptions, Constants.tokenB, new Observer<HttpRecodeBean>() {
            @Override
            public void onCompleted() {
                 // The progress dialog is hidden here and in onError, never in onNext.
                 progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtils.show(MyorderActivity.this, "加载失败");
            }

            @Override
            public void onNext(HttpRecodeBean bean) {
                if (bean.getCode().equals("1")) {
                    // Matching records are appended without clearing the list first; it holds only
                    // this load's results because loadOrders runs once, from onCreate.
                    for (int i = 0; i < bean.getData().size(); i++) {
                        if (bean.getData().get(i).getReservation_state().equals("1")) {
                            orderList.add(bean.getData().get(i));
                        }
                    }
                    orderAdapter.setList(orderList);
                    orderAdapter.notifyDataSetChanged();
                } else if (bean.getCode().equals("2")) {
                    orderList.clear();
                    orderAdapter.setList(orderList);
                    orderAdapter.notifyDataSetChanged();
                    ToastUtils.show(MyorderActivity.this, "您还没有预约");
                } else {
                    orderList.clear();
                    orderAdapter.setList(orderList);
                    orderAdapter.notifyDataSetChanged();
                    ToastUtils.show(MyorderActivity.this, bean.getMsg());
                }
            }
        });
    }


    /**
     * Must run before progressDialogHide, which dismisses the dialog stored here.
     */
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    public void progressDialogHide() {
        progressDialog.dismiss();
    }
}
