/*
 * Shows the user's bound vehicles in a list. An edit mode shows a delete button on each row and an
 * add entry, and tapping a row opens the query result screen for that vehicle. onCreate injects
 * the views, creates the presenter and asks it for bound vehicles. The presenter reports back
 * through the IMyVehicleListView methods, and each of them posts a message to mHandler so the UI
 * changes run in handleMessage. onResume shows the presenter's current list again. A successful
 * return from login triggers a new query. mIsEditMode and mAdapter are shared by the click
 * handlers and showVehicles.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.Vehicle;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.adapters.MyVehicleListAdapter;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseImageLoadActivity;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.mvp.presenter.MyVehicleListPresenter;
import com.telmera.java.itraffic.views.mvp.view.IMyVehicleListView;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.ProgressHUD;

import java.util.List;

public class MyVehicleListActivity extends BaseImageLoadActivity implements IMyVehicleListView {
    /**
     * Tags the login request so onActivityResult can tell its result apart from other results.
     */
    private static final int REQUEST_CODE_LOGIN = 5000;

    /**
     * Message codes for mHandler. Each one matches one view callback that posts it.
     */
    private static final int MSG_BIND_VEHICLES = 100;
    private static final int MSG_SHOW_PROGRESS = 101;
    private static final int MSG_HIDE_PROGRESS = 102;
    private static final int MSG_TOAST = 103;

    private static final String TAG = MyVehicleListActivity.class.getSimpleName();

    /**
     * Flipped only by onVehicleEdit. onEditVehicle copies it into the adapter's delete-button
     * flag.
     */
    private boolean mIsEditMode = false;
    private MyVehicleListPresenter mPresenter = null;

    /**
     * Assigned in onCreate, so it refers to the most recently created instance.
     */
    public static MyVehicleListActivity currentInstance = null;

    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.title_right_btn)
    TextView tvTitleRightBtn;
    @InjectView(R.id.tv_add_vehicle)
    View tvAddVehicle;
    @InjectView(R.id.vehiclelist)
    ListView mListView;

    /**
     * Toggles edit mode: the adapter's delete buttons and the add entry follow mIsEditMode. The
     * same click also runs onEditVehicle, which sets the adapter flag to mIsEditMode again.
     */
    @OnClick(R.id.title_right_btn)
    void onVehicleEdit() {
        // Each click flips the mode. The first click sets it to true, shows the delete buttons and
        // the add entry, and changes the button label. The next click undoes all three.
        if (!mIsEditMode) {
            mIsEditMode = true;
            tvTitleRightBtn.setText("完成");
            tvTitleRightBtn.postInvalidate();
            // The adapter exists only after the first non-empty list, so before that only the
            // label and the add entry change.
            if (mListView != null && mAdapter != null) {
                mAdapter.setIsShowDeleteBtn(true);
                mAdapter.notifyDataSetChanged();
            }
            tvAddVehicle.setVisibility(View.VISIBLE);
        } else {
            mIsEditMode = false;
            tvTitleRightBtn.setText("编辑");
            tvTitleRightBtn.postInvalidate();
            if (mListView != null && mAdapter != null) {
                mAdapter.setIsShowDeleteBtn(false);
                mAdapter.notifyDataSetChanged();
            }
            // Leaving edit mode hides the add entry. The next showVehicles call makes it visible
            // again unless the list has reached its maximum.
            tvAddVehicle.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the adapter's delete-button flag to mIsEditMode.
     */
    @OnClick(R.id.title_right_btn)
    void onEditVehicle() {
        if (mAdapter != null) {
            mAdapter.setIsShowDeleteBtn(mIsEditMode);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_add_vehicle)
    public void onAddVehicle() {
        Intent intent = new Intent(this, AddVehicleActivity.class);
        intent.putExtra("KEY_PAGE_MODE", 0);
        // REORDER_TO_FRONT brings an existing AddVehicleActivity in this task to the front instead
        // of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, otherwise it
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_myvehiclelist);
        currentInstance = this;
        // Injection must follow setContentView so the views can be found; the next two lines
        // already use the injected fields.
        ButterKnife.inject(this);
        tvTitle.setText("我的车辆");
        tvTitleRightBtn.setText("编辑");

        mPresenter = new MyVehicleListPresenter();
        // setView comes before initData, so the presenter already holds this view when the query
        // starts.
        mPresenter.setView(this);

        initListeners();
        initData();
    }

    private void initListeners() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListAdapter adapter = mListView.getAdapter();
                // The cast assumes the adapter holds Vehicle items, as the MyVehicleListAdapter
                // built in showVehicles is given a List<Vehicle>.
                Vehicle vehicleInfo = (Vehicle) adapter.getItem(position);
                Intent intent = new Intent(MyVehicleListActivity.this, QueryResultParentActivity.class);
                // The vehicle is handed over through QueryResultParentActivity's static cache, and
                // its key fields also travel as extras.
                QueryResultParentActivity.setCacheCurrentQueryVehicle(vehicleInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("hphmWithFzjg", vehicleInfo.getHphmWithFzjg());
                intent.putExtra("hphm", vehicleInfo.getHphm());
                intent.putExtra("hpzl", vehicleInfo.getHpzl());
                intent.putExtra("fdjh", vehicleInfo.getFdjh());
                intent.putExtra("cityCode", "");
                intent.putExtra("from", "myVehicleList");
                startActivity(intent);
            }
        });

        // Selection only prints the plate to standard output; it changes no state.
        mListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ListAdapter adapter = mListView.getAdapter();
                Vehicle vehicleInfo = (Vehicle) adapter.getItem(position);
                System.out.println(vehicleInfo.getHphmWithFzjg() + "被选中了");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void initData() {
        mPresenter.queryBindVehicles2();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate. The presenter's list may still be null or empty
        // then, which hides the list until bindVehiclesShowToUI delivers the query result.
        showVehicles(mPresenter.getVehicleList());
    }

    /**
     * Shows the list, or hides it when vehicles is null or empty. In the empty case the edit
     * button becomes INVISIBLE and the add entry stays visible; a list shows the button again.
     */
    private void showVehicles(final List<Vehicle> vehicles) {
        // The add entry starts visible and is hidden only once the vehicle count reaches the
        // configured maximum.
        tvAddVehicle.setVisibility(View.VISIBLE);
        if (ListUtils.isEmpty(vehicles)) {
            LogUtils.logI(TAG, "无绑定车辆信息");
        }
        // The list is hidden first and shown again only for a non-empty list.
        mListView.setVisibility(View.GONE);
        if (!ListUtils.isEmpty(vehicles)) {
            // With a configured maximum of 3, a list of 3 vehicles hides the add entry and a list
            // of 2 keeps it.
            if (vehicles.size() >= AppRes.getInt(R.integer.uiconfig_add_vehicle_max)) {
                tvAddVehicle.setVisibility(View.GONE);
            }
            mListView.setVisibility(View.VISIBLE);
            tvTitleRightBtn.setVisibility(View.VISIBLE);
            // The first non-empty list creates the adapter. The delete callback removes from the
            // list that the adapter shows now.
            if (mAdapter == null) {
                mAdapter = new MyVehicleListAdapter(this, imageLoader,
                        mPresenter.getmVehicleBrandModel(), vehicles,
                        new MyVehicleListAdapter.VehicleDeleteListener() {
                            @Override
                            public void onDelete(final int i) {
                                DialogFactory.positiveNegativeDialogShow(MyVehicleListActivity.this, "提醒", "确认删除?", new DialogFactory.OnPositiveNegativeListener() {
                                    @Override
                                    public void onPositive() {
                                        // The bounds check guards against the list changing
                                        // between opening the dialog and confirming it; an index
                                        // that is out of range does nothing.
                                        if (i >= 0 && i < mAdapter.getCount()) {
                                            mAdapter.getList().remove(i);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onNegative() {
                                    }
                                });
                            }
                        }
                );
                mListView.setAdapter(mAdapter);
            } else {
                // Later lists replace the adapter's data instead of building a new adapter. The
                // delete listener stays attached and acts on the new list.
                mAdapter.setList(vehicles);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // INVISIBLE hides the edit button but keeps its space in the title bar, unlike GONE.
            tvTitleRightBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void bindVehiclesShowToUI(List<Vehicle> vehicles) {
        // The list is passed as the message object and shown later by handleMessage on the
        // handler's thread, not on the caller's thread.
        mHandler.obtainMessage(MSG_BIND_VEHICLES, vehicles).sendToTarget();
    }

    @Override
    public void showProgressDialog(String content) {
        // content goes into the message, but the MSG_SHOW_PROGRESS case shows the HUD with an
        // empty string.
        mHandler.obtainMessage(MSG_SHOW_PROGRESS, content).sendToTarget();
    }

    @Override
    public void hideProgressDialog() {
        mHandler.obtainMessage(MSG_HIDE_PROGRESS).sendToTarget();
    }

    @Override
    public void toastShowToUi(String content) {
        mHandler.obtainMessage(MSG_TOAST, content).sendToTarget();
    }

    @Override
    public void gotoLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("nextActivity", "finish");
        // The result comes back to onActivityResult under REQUEST_CODE_LOGIN.
        startActivityForResult(intent, REQUEST_CODE_LOGIN);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled login leaves the current list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LOGIN:
                    LogUtils.logE(TAG,"login success. start request vehicles.");
                    mPresenter.queryBindVehicles2();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created without an explicit Looper, so it uses the looper of the thread that builds the
     * activity; Android constructs activities on the main thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_BIND_VEHICLES:
                    // Unchecked cast: msg.obj must be the List<Vehicle> that bindVehiclesShowToUI
                    // posted, and it may be null or empty.
                    List<Vehicle> vehicles = (List<Vehicle>) msg.obj;
                    showVehicles(vehicles);
                    break;
                case MSG_SHOW_PROGRESS:
                    ProgressHUD.show(MyVehicleListActivity.this, "", false);
                    break;
                case MSG_HIDE_PROGRESS:
                    ProgressHUD.progressHide();
                    break;
                case MSG_TOAST:
                    // Any object that is not a String, including null, is ignored.
                    if (null != msg.obj && msg.obj instanceof String) {
                        ToastUtils.show(MyVehicleListActivity.this, (String) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stays null until showVehicles gets its first non-empty list. The edit handlers check for
     * null before using it.
     */
    MyVehicleListAdapter mAdapter;

}
