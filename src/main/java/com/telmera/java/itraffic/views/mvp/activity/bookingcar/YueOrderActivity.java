/*
 * Confirms a booking for one time slot. It reads the slot id, a Statebean and the chosen time text
 * from the starting Intent, then shows the time and the car number held in Constants. The confirm
 * button checks the phone number before submitOrder sends the order through NetWorks.AddOrder. A
 * progress dialog stays up until the Subscriber finishes or fails. A response code of "1" opens
 * MyorderActivity and closes this screen, and any other code shows the server's msg.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class YueOrderActivity extends BaseActivity {

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.updatetime)
    TextView updatetime;
    @InjectView(R.id.btn_confirm_order)
    Button btnConfirmOrder;
    @InjectView(R.id.tv_order_time)
    TextView tvOrderTime;
    @InjectView(R.id.carno)
    TextView carno;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    private String orderTime;
    private String orderId;
    private Statebean stateBean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timeorder);
        // Injection must follow setContentView so the ids exist in the layout. It must also come
        // before initView, which writes to the injected views.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        // YuyueTimeActivity puts these three extras when a free slot is tapped. The time is that
        // screen's date text, two spaces and the slot time.
        orderId = getIntent().getStringExtra("id");
        stateBean = (Statebean) getIntent().getSerializableExtra("bean");
        orderTime = getIntent().getStringExtra("time");
        tvOrderTime.setText(orderTime);
        carno.setText("车牌号码:" + Constants.carNumber);
        topHeadTitile.setText("预约时间");
        // Tapping the updatetime view just closes this screen, going back to whatever screen
        // started it.
        updatetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnConfirmOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a number accepted by StringUtils.isMobileNO reaches submitOrder. Otherwise
                // a toast is shown and nothing is sent.
                if (StringUtils.isMobileNO(etPhone.getText().toString())){
                    submitOrder();
                }else{
                    ToastUtils.show(YueOrderActivity.this,"手机号码不正确");
                }
            }
        });
    }

    private void submitOrder() {
        progressDialogShow();
        // subscriptions is inherited from BaseActivity. The order carries the Statebean id, the
        // time text, the slot id, the car number and user id from Constants, and the phone number
        // exactly as typed.
        NetWorks.AddOrder(subscriptions, stateBean.getId_(), orderTime, orderId, Constants.carNumber, Constants.userId, etPhone.getText().toString(), new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtils.show(YueOrderActivity.this,"提交失败，请检查网络");
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    // The Gson JsonObject is turned into text and parsed again with org.json. If
                    // code or msg is absent, getString throws JSONException, which is only
                    // printed, so neither navigation nor a toast follows.
                    JSONObject jsonobj = new JSONObject(jsonObject.toString());
                    String code = jsonobj.getString("code");
                    String msg = jsonobj.getString("msg");
                    if (code.equals("1")){
                        Intent intent = new Intent(YueOrderActivity.this, MyorderActivity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        ToastUtils.show(YueOrderActivity.this,msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Refers to the dialog from the latest progressDialogShow call. progressDialogHide dismisses
     * that dialog.
     */
    private CustomProgress progressDialog;

    public void progressDialogShow() {

        progressDialog = CustomProgress.show(this, "", true, null);
    }

    public void progressDialogHide() {

        progressDialog.dismiss();
    }

}
