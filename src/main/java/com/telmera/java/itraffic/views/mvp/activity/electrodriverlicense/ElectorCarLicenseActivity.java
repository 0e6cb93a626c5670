/*
 * Screen showing an electronic vehicle licence fetched from a remote API. On creation it reads the
 * plate number, plate type and engine number from the intent extras and sends them in one request
 * on an IO thread. On the main thread it fills the text views with the first returned record. It
 * also renders two QR codes to image files in app storage and loads them into the two image views.
 * A progress spinner is shown before the request and hidden in every callback.
 */
package com.telmera.java.itraffic.views.mvp.activity.electrodriverlicense;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.model.body.MotorInfoBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.MotorInfoDetailRespond;
import com.telmera.java.itraffic.views.widgets.QRCodeUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ElectorCarLicenseActivity extends BaseActivity{

    @InjectView(R.id.tv_car_license_name)
    TextView tvCarLicenseName;
    @InjectView(R.id.tv_car_num)
    TextView tvCarNum;
    @InjectView(R.id.tv_car_type)
    TextView tvCarTYpe;
    @InjectView(R.id.tv_fdjh)
    TextView tvFdjh;
    @InjectView(R.id.tv_car_dabh)
    TextView tvCarDabh;
    @InjectView(R.id.tv_car_sbdh)
    TextView tvCarSbdh;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.title_text)
    TextView tvTitleName;
    @InjectView(R.id.tv_zc_date)
    TextView tvZcDate;
    @InjectView(R.id.iv_code_red)
    ImageView ivCodeRed;
    @InjectView(R.id.iv_code_black)
    ImageView ivCodeBlack;


    private CustomProgress progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elector_carlicense);
        ButterKnife.inject(this);
        initView();
    }

    /**
     * Without extras no request is made, so only the title is set and the other views keep their
     * layout defaults.
     */
    public void initView() {
        tvTitleName.setText("电子行驶证");
        // 根据传递过来的参数 去请求获取电子行驶证的数据

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Extras keys map to MotorInfoBody as carNum to hphm, carType to hpzl and fdjh to
            // fdjh; a missing key yields null.
            String carNumber = bundle.getString("carNum");
            String carType = bundle.getString("carType");
            String fdjh = bundle.getString("fdjh");
            MotorInfoBody motorInfoBody = new MotorInfoBody();
            motorInfoBody.setHphm(carNumber);
            motorInfoBody.setHpzl(carType);
            motorInfoBody.setFdjh(fdjh);
            doUserCarinfoInsert(motorInfoBody);
        }
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }

    /***
     * 进度滚轮的显示
     */
    public void progressDialogShow() {
        // Replaces any earlier progress reference; progressDialogHide dismisses only the latest
        // one and expects this to have run first.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    /***
     * 进度滚轮的隐藏
     */
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    /***
     * 查询车辆的信息
     */
    public void doUserCarinfoInsert(MotorInfoBody motorInfoBody) {
        progressDialogShow();
        // Network work runs on the IO scheduler while callbacks are delivered on the main thread,
        // which the view updates in onNext require.
        ApiFactory.getITrafficApi6to1().doMyCarbyfdjh(motorInfoBody).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MotorInfoDetailRespond>() {
            @Override
            public void onCompleted() {
                // Runs after onNext on success; the stream ends with either this or onError.
                progressDialogHide();
            }

            // On failure the progress dialog is hidden and the user is told.
            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtils.show(ElectorCarLicenseActivity.this, "加载失败，请稍后重试");
            }

            @Override
            public void onNext(MotorInfoDetailRespond motorInfoDetailRespond) {
                progressDialogHide();
                // Any status other than SUCCESS shows the server's reason text as a toast instead.
                if (motorInfoDetailRespond.getStatus().equals("SUCCESS")) {
                    List<MotorInfoDetailRespond.ResultBean> resultBeen = motorInfoDetailRespond.getResult();
                    // Only the first record is shown; the list is expected to hold at least one
                    // entry.
                    MotorInfoDetailRespond.ResultBean resultBean = resultBeen.get(0);
                    if (resultBean != null) {
                        tvCarLicenseName.setText(resultBean.getClpp1());
                        tvCarNum.setText(resultBean.getHphm());
                        tvCarTYpe.setText(resultBean.getCllx());
                        tvCarDabh.setText(resultBean.getDabh());
                        // Concatenating an empty string turns the value into text, so a null comes
                        // out as the word null.
                        tvCarSbdh.setText(resultBean.getClsbdh() + "");
                        tvFdjh.setText(resultBean.getFdjh());
                        long startTime = resultBean.getFzrq();
                        long endTime = resultBean.getYxqz();
                        // 开始的时间  和结束的时间
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String start = sdf.format(startTime);
                        String end = sdf.format(endTime);
                        tvTime.setText(end);
                        tvZcDate.setText(start + "/" + start);
                        // 在这里生成二维码  然后显示
                        String blackCode = getStorageDir(ElectorCarLicenseActivity.this) + File.separator + "qr_" + System.currentTimeMillis()+"jpg";
                        // The black code encodes the plate number at 300 by 300 pixels; the red
                        // one below encodes a fixed string at 142 by 142.
                        boolean result = QRCodeUtil.createQRImage(resultBean.getHphm(), 300, 300,
                                null, blackCode);

                        String redCode = getStorageDir(ElectorCarLicenseActivity.this) + File.separator + "qrred_" + System.currentTimeMillis()+"jpg";
                        boolean redCodeBolean = QRCodeUtil.createQRImageRed("你好",142,142,null,redCode);

                        // Each image view is filled only when its file was written, so a failed
                        // render leaves that view unchanged.
                        if (result) {
                            Bitmap bitmap = BitmapFactory.decodeFile(blackCode);
                            ivCodeBlack.setImageBitmap(bitmap);
                        }

                        if (redCodeBolean) {
                            Bitmap bitmap = BitmapFactory.decodeFile(redCode);
                            ivCodeRed.setImageBitmap(bitmap);
                        }


                    }
                } else {
                    ToastUtils.show(ElectorCarLicenseActivity.this, motorInfoDetailRespond.getReason());
                }
            }
        });
    }

    /**
     * Returns the app-specific external files directory when external storage is mounted and that
     * directory is available, otherwise the internal files directory.
     */
    private static String getStorageDir(Context context) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File externalDir = context.getExternalFilesDir(null);
            if (externalDir != null) {
                return externalDir.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }
}
