/*
 * Shows the device fault report form and fills in the reporter's location. Each onResume starts
 * the location model; its success callback stores the result and posts a message to a handler,
 * which swaps the locating indicator for the address text. The submit button only opens
 * ReportSuccessActivity with a title, and the form fields are not read here. A progress dialog is
 * created lazily and reused across show and hide calls.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.models.MyLocation;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.model.ILocationModel;
import com.telmera.java.itraffic.views.mvp.model.impl.LocationModel;

public class DeviceFaultActivity extends BaseActivity {
    /**
     * Message code that locationListener posts to handler when a location result arrives.
     */
    public static final int LOCATION_MESSAGE = 1001;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    //故障时间
    @InjectView(R.id.et_gzTime)
    EditText etGzTime;
    //设备编号
    @InjectView(R.id.et_xhdId)
    EditText etXhdId;
    //报案人姓名
    @InjectView(R.id.et_baName)
    EditText etName;
    //报案人电话
    @InjectView(R.id.et_baPhone)
    EditText etPhone;
    @InjectView(R.id.location_textView)
    TextView locationTextView;
    @InjectView(R.id.location_imageview)
    ImageView locationImageView;
    @InjectView(R.id.getting_location_textView)
    TextView tvgettingLoacation;
    @InjectView(R.id.location_progressBar)
    ProgressBar locationProgress;

    /**
     * Latest location from the listener, read by handler when the message is processed.
     */
    MyLocation location;
    ILocationModel locationModel;
    private ProgressDialog progressDialog;
    /**
     * Created while the activity is built on the main thread, so its messages are handled on that
     * thread and may update views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOCATION_MESSAGE:
                    // The address view appears only when the location exists and its city, city
                    // code and address are all non-empty. Otherwise the locating text and progress
                    // bar stay visible.
                    if (location != null && !StringUtils.isEmpty(location
                            .getCity()) && !StringUtils
                            .isEmpty(location.getCityCode()) && !StringUtils
                            .isEmpty(location.getAddress())) {
                        tvgettingLoacation.setVisibility(View.GONE);
                        locationProgress.setVisibility(View
                                .GONE);
                        locationTextView.setVisibility(View
                                .VISIBLE);
                        locationImageView.setVisibility(View.VISIBLE);
                        locationTextView.setText(location.getAddress());
                        locationTextView.setSelected(true);
                    }
                    break;
            }
        }
    };
    ILocationModel.ILocationModelListener locationListener = new ILocationModel
            .ILocationModelListener() {
        @Override
        public void sueecss(MyLocation location) {
            // The field is set before the message is sent, so handleMessage reads the new
            // location.
            DeviceFaultActivity.this.location = location;
            handler.sendEmptyMessage(LOCATION_MESSAGE);
        }

        @Override
        public void error(String throwable) {
            // A failure is only logged; the screen stays in its locating state.
            Log.e("tag", "location error.");
        }
    };
    /**
     * 故障上报提交按钮
     */
    @OnClick(R.id.btn_next)
    public void goNext() {
        Intent intent = new Intent(this, ReportSuccessActivity.class);
        Bundle bundle = new Bundle();
        // Passes the report title to the next screen under the key "title".
        bundle.putString("title", "设备故障上报");
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_fault);
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        tvTitle.setText("设备故障上报");
        locationModel = new LocationModel();

    }

    public void progressDialogShow() {
        // The dialog is built once, centred and not cancellable by an outside touch; later calls
        // only show it again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R
                    .style.personal_dialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setTextView("正在加载");

            Window window = progressDialog
                    .getWindow();
            window.setGravity(Gravity.CENTER);
        }
        progressDialog.show();
    }

    /**
     * 进度框消失
     */
    public void progressDialogHide() {
        // Hiding before any show does nothing, because the dialog does not exist yet.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // locationModel is created in initView during onCreate, which runs before onResume. The
        // model is started again with the same listener on every resume.
        locationModel.start(locationListener);
    }

}
