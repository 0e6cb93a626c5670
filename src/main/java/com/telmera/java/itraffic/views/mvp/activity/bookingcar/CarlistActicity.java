/*
 * Shows the cars for the phone value stored in preferences, and lets the user add one, delete one
 * or pick one for booking. onCreate copies that value into Constants.tokenA, builds the adapter
 * over carBeans and only then loads cars, so the adapter exists before the first reply arrives.
 * The static isEditMode flag is shared with CarAdapter. In edit mode a tap asks to delete that
 * car; otherwise a tap on a car whose illegal_processing is zero opens MainbookingCar. Adding goes
 * through AddVehicleActivity with request code 100, and a RESULT_OK reply reloads the list.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.model.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class CarlistActicity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.mylist)
    ListView carlist;
    @InjectView(R.id.bottomlay)
    LinearLayout bottomlay;
    @InjectView(R.id.bianji)
    TextView bianji;
    private CustomProgress progressDialog;
    /**
     * Starts empty so the adapter has a list before the first load. loadCars later replaces this
     * reference and hands the new list to the adapter.
     */
    private List<Carbean> carBeans=new ArrayList<>();
    /**
     * Static, so CarAdapter reads it directly and it outlives this activity instance. loadCars
     * resets it to false on each load.
     */
    public static  boolean isEditMode=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carlist);
        ButterKnife.inject(this);
        // Must run before loadCars, which sends this value with its request.
        Constants.tokenA=PreferencesUtils.getString(CarlistActicity.this,"phone");
        initViews();
        loadCars();
    }

    CarAdapter carAdapter;
    private void initViews() {
        // Filled once here; each delete dialog is given dm.widthPixels.
        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        topHeadTitile.setText("车辆列表");
        registerText.setVisibility(View.VISIBLE);
        registerText.setText("添加");
        carAdapter=new CarAdapter(CarlistActicity.this,carBeans);
        carlist.setAdapter(carAdapter);
        // The title button and the bottom layout both start the same add screen with request code
        // 100. That is the only code onActivityResult acts on.
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it=new Intent(CarlistActicity.this,AddVehicleActivity.class);
                startActivityForResult(it,100);
            }
        });
        bottomlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it=new Intent(CarlistActicity.this,AddVehicleActivity.class);
                startActivityForResult(it,100);
            }
        });
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag. Notifying the adapter rebinds the visible rows so their icons
                // switch drawables.
                isEditMode=isEditMode?false:true;
                if (isEditMode){
                    bianji.setText("完成");
                    carAdapter.notifyDataSetChanged();
                }else {
                    bianji.setText("编辑");
                    carAdapter.notifyDataSetChanged();
                }

            }
        });
        carlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The same tap deletes in edit mode and books otherwise, so the flag decides the
                // action at the moment of the tap.
                if (isEditMode){
                    final CustomDialog dialog = new CustomDialog(CarlistActicity.this, dm.widthPixels);
                    dialog.setlinecolor();
                    dialog.setTitle("删除车辆");
                    dialog.setContentboolean(true);
                    dialog.setDetial("确认要删除绑定车辆吗？");
                    dialog.setLeftText("确定");
                    dialog.setRightText("取消");
                    dialog.setLeftOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            progressDialogShow();
                            // Sends the stored phone value and the tapped car's plate. The list is
                            // left untouched until the server answers.
                            NetWorks.Delcar(subscriptions,Constants.tokenA,carBeans.get(position).getLicense_plate(),new Subscriber<JsonObject>() {
                                @Override
                                public void onCompleted() {
                                    progressDialogHide();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    progressDialogHide();
                                    ToastUtils.show(CarlistActicity.this,"删除失败，请检查网络");
                                }

                                @Override
                                public void onNext(JsonObject jsonobject) {
                                    try {
                                        JSONObject jsonObject =new JSONObject(jsonobject.toString());
                                        String code=jsonObject.getString("code").toString();
                                        String msg=jsonObject.getString("msg").toString();
                                        // Only code "1" removes the row locally. Any other code
                                        // shows the server's msg and leaves the list as it was.
                                        if (code.equals("1")){
                                           carBeans.remove(position);
                                            // Hiding the ListView when the last car is gone
                                            // matches what loadCars does for code "2".
                                            if(carBeans.size()==0){
                                                carlist.setVisibility(View.GONE);
                                            }else {
                                                carlist.setVisibility(View.VISIBLE);
                                            }
                                            carAdapter.notifyDataSetChanged();
                                        }else {
                                            ToastUtils.show(CarlistActicity.this,msg);
                                        }
                                    } catch (JSONException e1) {
                                        // A reply that is not valid JSON or lacks code or msg is
                                        // only logged, and the list stays unchanged.
                                        e1.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
                    dialog.setRightOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }else{
                    // Zero is the only value that allows booking, the same test CarAdapter uses to
                    // colour a row.
                    if( carBeans.get(position).getIllegal_processing()==0){
                        // The plate is put into Constants.tokenB and Constants.carNumber, and the
                        // phone value into Constants.userId, all static fields set before the
                        // start. Only the plate type travels in the Intent, as the "type" extra.
                        Constants.tokenB=carBeans.get(position).getLicense_plate();
                        Constants.carNumber=Constants.tokenB;
                        Constants.userId=Constants.tokenA;
                        Intent it=new Intent(CarlistActicity.this,MainbookingCar.class);
                        it.putExtra("type",carBeans.get(position).getPlate_type());
                        startActivity(it);
                    }else{
                        ToastUtils.show(CarlistActicity.this,"请先处理违章再来预约！");
                    }

                }
            }
        });
    }

    /**
     * The injector attaches this to the title's left button through a debounced click listener.
     */
    @OnClick({R.id.ibtn_title_left})
    public void goBack(View view) {
        finish();
    }
    private void loadCars(){
        // Resets edit mode so that rows loaded now show the arrow drawable and taps book rather
        // than delete.
        isEditMode=false;
        progressDialogShow();
        NetWorks.GetCars(subscriptions, Constants.tokenA, new Subscriber<HttpBean>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtils.show(CarlistActicity.this,"加载失败，请检查网络");
            }

            @Override
            public void onNext(HttpBean httpBean) {
                // Code "1" replaces and shows the list. Code "2" hides the list and asks the user
                // to bind a car. Any other code shows the server's msg and keeps the current list.
                if(httpBean.getCode().equals("1")){
                    carlist.setVisibility(View.VISIBLE);
                    // The new list object goes to the adapter, so the adapter and this activity
                    // share it and deletions made here show in the rows.
                    carBeans=httpBean.getData();
                    carAdapter.setList(carBeans);
                    carAdapter.notifyDataSetChanged();
                }else if (httpBean.getCode().equals("2")){
                    carlist.setVisibility(View.GONE);
                    ToastUtils.show(CarlistActicity.this,"请先绑定车辆");
                }else{
                    ToastUtils.show(CarlistActicity.this,httpBean.getMsg());
                }
            }
        });
    }
    public void progressDialogShow() {
        // Replaces progressDialog on every call, so progressDialogHide dismisses whichever dialog
        // was shown last.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    public void progressDialogHide() {
        progressDialog.dismiss();
    }
    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        // Only a RESULT_OK reply to request 100 reloads. Every other result goes straight to the
        // base handler.
        if (arg1 == RESULT_OK) {
            switch (arg0) {
                case 100:
                    // subscriptions is replaced by what RxUtils.getNewCompositeSubIfUnsubscribed
                    // returns for a fresh CompositeSubscription, before loadCars adds its request
                    // to it.
                    subscriptions=RxUtils.getNewCompositeSubIfUnsubscribed(new CompositeSubscription());
                    loadCars();
                    break;

                default:
                    break;
            }
        }
        super.onActivityResult(arg0, arg1, arg2);
    }
}
