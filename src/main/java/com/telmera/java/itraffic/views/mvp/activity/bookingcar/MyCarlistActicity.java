/*
 * Shows the signed-in user's bound cars in a list and lets the user add, open or delete them.
 * onCreate inflates the layout, binds the views and wires the listeners in initView, then calls
 * loadCarList. loadCarList fetches the cars on an IO thread and hands them to the adapter on the
 * main thread. The static isDeleteMode flag decides what a row tap does: open the car's license
 * screen, or ask to delete the car. A successful delete reloads the whole list, and each
 * successful load replaces carList.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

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
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.adapter.MyCarBDAdapter;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.activity.electrodriverlicense.ElectorCarLicenseActivity;
import com.telmera.java.itraffic.views.mvp.model.RestResult;
import com.telmera.java.itraffic.views.mvp.model.body.UsercarSelectAllBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.UsercarInsertRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UsercarSelectAllRespond;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCarlistActicity extends BaseActivity {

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

    /**
     * Public and static, so one value is shared by every instance of this activity and outlives
     * any single one of them; the edit label toggles it and loadCarList resets it to false.
     */
    public static boolean isDeleteMode = false;
    /**
     * Holds the most recently shown progress dialog, which is the only one progressDialogHide
     * dismisses.
     */
    private CustomProgress progressDialog;

    MyCarBDAdapter carAdapter;

    /**
     * Starts empty so the adapter has a list before the first load; loadCarList replaces this
     * reference rather than filling it, and the add label and row taps read whichever list is
     * current.
     */
    private List<UsercarSelectAllRespond> carList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carlist);
        ButterKnife.inject(this);
        touimg.setVisibility(View.GONE);
        initView();
        loadCarList();
    }

    private void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        topHeadTitile.setText("车辆列表");
        registerText.setVisibility(View.VISIBLE);
        registerText.setText("添加");
        carAdapter = new MyCarBDAdapter(this, carList);
        carlist.setAdapter(carAdapter);
        // The add label opens AddVehicleActivity with the current car list as a Serializable extra
        // under "list"; the cast fails at runtime if that list object is not Serializable.
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCarlistActicity.this, AddVehicleActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("list", (Serializable) carList);
                intent.putExtras(b);
                startActivity(intent);
                ActivityManager.addActivity(MyCarlistActicity.this);
            }
        });
        // The bottom bar opens the same add screen without the list extra, using request code 100.
        bottomlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCarlistActicity.this, AddVehicleActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        // Both branches flip isDeleteMode and refresh the adapter so rows redraw for the new mode;
        // they differ only in the label, which reads "done" while deleting and "edit" otherwise.
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDeleteMode) {
                    bianji.setText("编辑");
                    isDeleteMode = !isDeleteMode;
                    carAdapter.notifyDataSetChanged();
                } else {
                    bianji.setText("完成");
                    isDeleteMode = !isDeleteMode;
                    carAdapter.notifyDataSetChanged();
                }
            }
        });
        // isDeleteMode is read at the moment of each tap, so toggling the edit label changes what
        // later taps do without replacing this listener.
        carlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (isDeleteMode) {
                    // The dialog is sized from the screen width in pixels, read into dm at the top
                    // of initView.
                    final CustomDialog dialog = new CustomDialog(MyCarlistActicity.this, dm.widthPixels);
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
                            UsercarSelectAllBody body = new UsercarSelectAllBody();
                            // The car id is taken from carList at confirm time using the tapped
                            // position, so it relies on the list not having been replaced since
                            // the row was shown.
                            body.setId(carList.get(position).getId());
                            // The delete request runs on an IO thread and its callbacks run on the
                            // main thread, so they can touch views directly.
                            ApiFactory.getiUserInfoApi().doUserCarDelete(body).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<UsercarInsertRespond>() {
                                        @Override
                                        public void onCompleted() {
                                            progressDialogHide();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            progressDialogHide();
                                            ToastUtils.show(MyCarlistActicity.this, "删除失败");
                                        }

                                        @Override
                                        public void onNext(UsercarInsertRespond respond) {
                                            progressDialogHide();
                                            // Only a "SUCCESS" status reloads the list and
                                            // confirms the deletion; any other status just hides
                                            // the progress dialog. The reload also sets
                                            // isDeleteMode back to false.
                                            if (respond.getStatus().equals("SUCCESS")) {
                                                loadCarList();
                                                ToastUtils.show(MyCarlistActicity.this, "删除成功");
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
                } else {
                    Intent intent = new Intent(MyCarlistActicity.this, ElectorCarLicenseActivity.class);
                    Bundle b = new Bundle();
                    b.putString("carNum", carList.get(position).getCarNum());
                    b.putString("carType", carList.get(position).getCarType());
                    String carEngineNum = carList.get(position).getCarEnginenum();
                    // Only the last six characters of the engine number are sent: for
                    // "ABC12345678" (length 11), substring(5, 11) gives "345678". A number of six
                    // characters or fewer is passed whole.
                    if (carEngineNum.length() > 6)
                        carEngineNum = carEngineNum.substring(carEngineNum.length() - 6, carEngineNum.length());
                    b.putString("fdjh", carEngineNum);
                    intent.putExtras(b);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    private void loadCarList() {
        // Every load leaves delete mode, including the reload that follows a delete.
        isDeleteMode = false;
        progressDialogShow();
        UsercarSelectAllBody body = new UsercarSelectAllBody();
        // Cars are looked up by the value stored in preferences under "user_id_card", which is
        // sent as the request's user name.
        body.setUserName(PreferencesUtils.getString(getApplicationContext(), "user_id_card"));
        ApiFactory.getiUserInfoApi().doUserCarSelectAll(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResult<List<UsercarSelectAllRespond>>>() {
                    // Nothing happens here; the progress dialog is hidden in onNext or onError
                    // instead.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialogHide();
                    }

                    @Override
                    public void onNext(RestResult<List<UsercarSelectAllRespond>> result) {
                        progressDialogHide();
                        if (result.getStatus().equals("SUCCESS")) {
                            // The server's list replaces carList. A non-empty list is handed to
                            // the adapter and shown; a null or empty list hides the ListView and
                            // prompts the user to bind a car first.
                            carList = result.getResult();
                            if ( carList!=null && carList.size() > 0){
                                carlist.setVisibility(View.VISIBLE);
                                carAdapter.setList(carList);
                                carAdapter.notifyDataSetChanged();
                            }else {
                                carlist.setVisibility(View.GONE);
                                 ToastUtils.show(MyCarlistActicity.this, "请先绑定车辆");
                            }
                        }
                    }
                });
    }

    /**
     * Must run before progressDialogHide, which dereferences the dialog stored here.
     */
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    public void progressDialogHide() {
        progressDialog.dismiss();
    }
}
