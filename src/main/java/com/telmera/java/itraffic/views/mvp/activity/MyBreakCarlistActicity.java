/*
 * Loads the vehicles tied to the stored user id card and shows them in a ListView; tapping a row
 * opens IllegalQueryResultAvtivity with that vehicle's plate, plate type and engine number.
 * onCreate hides unused header and footer views, copies the id card into Constants.tokenA,
 * attaches the adapter and then calls loadCars. loadCars shows a progress dialog and asks
 * NetWorks.GetCars for the list. Its callback swaps the server list into the adapter and saves the
 * first vehicle to preferences. A RESULT_OK return for request code 100 replaces the subscription
 * holder and loads again.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.adapter.MyBreakCarAdapter;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.Carbean;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.HttpBean;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.model.RxUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class MyBreakCarlistActicity extends BaseActivity {

    @InjectView(R.id.touimg)
    ImageView touimg;
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.mylist)
    ListView carlist;
    @InjectView(R.id.bottomlay)
    LinearLayout bottomlay;
    @InjectView(R.id.bianji)
    TextView bianji;
    @InjectView(R.id.tvBangding)
    TextView tvBangding;
    MyBreakCarAdapter carAdapter;
    /**
     * Starts empty and is the list both the adapter and the item-click handler read. onNext
     * replaces it with the server data and hands that same list to the adapter, so both keep
     * referring to one list.
     */
    private List<Carbean> carList = new ArrayList<>();

    /**
     * Holds the dialog from the latest progressDialogShow call. progressDialogHide dismisses
     * whatever this refers to, so show has to run before hide.
     */
    private CustomProgress progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carlist);
        ButterKnife.inject(this);
        // touimg, registerText and bottomlay are removed from layout. bianji and tvBangding keep
        // their space while hidden, and tvBangding becomes visible only after a load returns code
        // "1".
        touimg.setVisibility(View.GONE);
        registerText.setVisibility(View.GONE);
        bianji.setVisibility(View.INVISIBLE);
        bottomlay.setVisibility(View.GONE);
        tvBangding.setVisibility(View.INVISIBLE);
        String user_id_card = PreferencesUtils.getString(this, "user_id_card");

        // loadCars reads Constants.tokenA, so this assignment has to come before that call.
        Constants.tokenA = user_id_card;
        setupCarList();
        loadCars();

    }

    private void setupCarList() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        topHeadTitile.setText("车辆列表");
        // The adapter receives the carList instance itself, so row positions line up with indexes
        // into carList.
        carAdapter = new MyBreakCarAdapter(this, carList);
        carlist.setAdapter(carAdapter);

        carlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyBreakCarlistActicity.this, IllegalQueryResultAvtivity.class);
                Bundle bundle = new Bundle();
                // position indexes carList directly, so row n sends carList.get(n). The plate goes
                // under hphm, the plate type under hpzl and the engine number under clsbdh.
                bundle.putString("hphm", carList.get(position).getLicense_plate());
                bundle.putString("hpzl", carList.get(position).getPlate_type());
                bundle.putString("clsbdh", carList.get(position).getEngine_no());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    /**
     * The request is registered with the activity's subscriptions holder. onActivityResult
     * replaces that holder before calling this method again.
     */
    private void loadCars() {
        // The dialog is hidden in onCompleted and in onError.
        progressDialogShow();
        NetWorks.GetCars(subscriptions, Constants.tokenA, new Subscriber<HttpBean>() {

            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtils.show(MyBreakCarlistActicity.this, "加载车辆列表失败，请稍后重试");
            }

            @Override
            public void onNext(HttpBean httpBean) {
                // Branches on the response code. "1" shows the returned vehicles, "2" hides the
                // list and shows a fixed toast, and any other code shows the server's own message.
                if (httpBean.getCode().equals("1")) {
                    carlist.setVisibility(View.VISIBLE);
                    tvBangding.setVisibility(View.VISIBLE);
                    carList = httpBean.getData();
                    // Only the first vehicle is saved, under carnum, engineno and palte_type.
                    // These keys therefore hold the head of the list from the latest load that
                    // returned code "1".
                    String car_license_plate = carList.get(0).getLicense_plate();
                    String engineno = carList.get(0).getEngine_no();
                    String palte_type = carList.get(0).getPlate_type();
                    PreferencesUtils.putString(MyBreakCarlistActicity.this, "carnum", car_license_plate);
                    PreferencesUtils.putString(MyBreakCarlistActicity.this, "engineno", engineno);
                    PreferencesUtils.putString(MyBreakCarlistActicity.this, "palte_type", palte_type);
                    // setList gives the adapter the new data, and notifyDataSetChanged makes the
                    // ListView redraw its rows from it.
                    carAdapter.setList(carList);
                    carAdapter.notifyDataSetChanged();
                } else if (httpBean.getCode().equals("2")) {
                    carlist.setVisibility(View.GONE);
                    tvBangding.setVisibility(View.INVISIBLE);
                    ToastUtils.show(MyBreakCarlistActicity.this, "请先去“我的机动车”绑定车辆");
                } else
                    ToastUtils.show(MyBreakCarlistActicity.this, httpBean.getMsg());
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only for RESULT_OK with request code 100. Any other combination goes straight to
        // the superclass call.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:

                    // The subscriptions field is replaced before loadCars passes it to GetCars, so
                    // the new request is tracked by this holder.
                    this.subscriptions = RxUtils.getNewCompositeSubIfUnsubscribed(new CompositeSubscription());
                    loadCars();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    public void progressDialogHide() {
        progressDialog.dismiss();
    }

}
