/*
 * Shows the record returned by driverLicenseQuery, read either from values cached in shared
 * preferences or from the network. The network path runs when the cache lacks usable 'xm' or
 * 'jszlx' entries; its result is written into the cache and then onto the screen. onCreate
 * inflates the layout, lets ButterKnife fill the view fields and then runs initView, which chooses
 * between those two paths. Both paths format stored millisecond values as yyyy-MM-dd and render
 * two QR images of the 'xm' value into files before loading them into the image views. The title
 * button asks for confirmation and sends an unbind request; on success it blanks three cache
 * entries and closes the screen.
 */
package com.telmera.java.itraffic.views.mvp.activity.electrodriverlicense;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.mvp.model.body.DriverLicenseBody;
import com.telmera.java.itraffic.views.mvp.model.body.UserUpdateInfoBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.DriverLicenseRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.UserUpdateInfoRespond;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.QRCodeUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 电子驾照主页面
 */
public class ElectorDriverLicenseActivity extends BaseActivity {
    private static final String LOG_TAG=ElectorDriverLicenseActivity.class.getSimpleName();
    /**
     * These fields stay package-private because the generated injector assigns them directly. They
     * are null before ButterKnife.inject runs and again after reset.
     */
    @InjectView(R.id.tv_driver_license_detail_number)
    TextView tvDriverLicenseNumber;
    @InjectView(R.id.tv_driver_license_detail_archives_number)
    TextView tvDriverLicenseDabh;
    @InjectView(R.id.tv_driver_license_name)
    TextView tvDriverLicenseName;
    @InjectView(R.id.tv_driver_license_detail_valid_time)
    TextView tvDriverYXQX;
    @InjectView(R.id.tv_time)
    TextView tvDriverLicenseSyyxqz;
    @InjectView(R.id.title_text)
    TextView tvTitleName;
    @InjectView(R.id.tv_driver_license_type)
    TextView tvDriverLicenseType;
    @InjectView(R.id.tv_driver_birth_date)
    TextView tvBirthDate;
    @InjectView(R.id.title_right_btn)
    TextView tvTitleRight;
    @InjectView(R.id.tv_driver_sex)
    TextView tvDriverSex;
    @InjectView(R.id.iv_code_red)
    ImageView ivCodeRed;
    @InjectView(R.id.iv_code_black)
    ImageView ivCodeBlack;
    @InjectView(R.id.tv_jf)
    TextView tvJF;
    @InjectView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Created only on the query path in initView. Both query callbacks dismiss it, so it has to
     * exist before they run.
     */
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elector_driver_license);
        // Injection has to follow setContentView, because the views are looked up in the inflated
        // layout. It also has to precede initView, which uses the injected fields.
        ButterKnife.inject(this);
        initView();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(){
         finish();
         ActivityManager.finishActivity();
    }
    public void initView(){
       // 设置标题栏
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleName.setText("电子驾照");
        tvTitleRight.setText("解绑");
        String userName= PreferencesUtils.getString(this, "xm");
        String sfzmhm= PreferencesUtils.getString(this,"driving_sfzmhm");
        String dabh=  PreferencesUtils.getString(this, "driving_dabh");
         String jszlx= PreferencesUtils.getString(this,"jszlx");
        // A null 'xm' or 'jszlx', or an empty 'xm', means nothing usable is cached, so the record
        // is fetched with the stored 'driving_sfzmhm' and 'driving_dabh' values. A successful
        // unbind blanks 'xm', so the next visit lands here.
        if (userName==null||jszlx==null||userName.equals("")){
            DriverLicenseBody driverLicenseBody=new DriverLicenseBody();
            driverLicenseBody.setSfzmhm(sfzmhm);
            driverLicenseBody.setDabh(dabh);
            DriverLicenseQuery(driverLicenseBody);
            // The dialog is built after the query starts, yet it exists before either callback
            // runs. Results are observed on the main thread, which stays busy in onCreate until
            // initView returns.
            initDialog();
        }else {
            // 设置驾驶证信息
            tvDriverLicenseName.setText(userName);
            tvDriverLicenseNumber.setText(sfzmhm);
            tvDriverLicenseDabh.setText(dabh);
            tvDriverLicenseType.setText(jszlx);
            // These longs are millisecond timestamps; the formatter below turns each into
            // hyphen-joined year, month and day in the device's time zone.
            long yxqz= PreferencesUtils.getLong(this, "yxqz");
            long syyxqz= PreferencesUtils.getLong(this, "syyxqz");
            long birthTimeValue= PreferencesUtils.getLong(this,"csrq");
            long yxqs= PreferencesUtils.getLong(this, "yxqs");
            String sex= PreferencesUtils.getString(this, "xb");
            sex=sex.trim();
            String zt= PreferencesUtils.getString(this, "jszzt");
            tvStatus.setText(zt);
          int jf= PreferencesUtils.getInt(this, "ljjf");
            tvJF.setText(jf+"");
            // Only a trimmed 'xb' of "1" sets the sex label; any other value leaves the label as
            // the layout defines it.
            if (sex.equals("1")){
                tvDriverSex.setText("男");
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String yxqzTime=sdf.format(yxqz);
            String syyxqzTime=sdf.format(syyxqz);
            String birthDate=sdf.format(birthTimeValue);
            String yxqsTime=sdf.format(yxqs);
            // The validity label puts the 'yxqs' date first and the 'yxqz' date second, joined by
            // 至.
            tvDriverYXQX.setText(yxqsTime+"至"+yxqzTime);
            tvDriverLicenseSyyxqz.setText(syyxqzTime);
            tvBirthDate.setText(birthDate);



            //图形加载
            String blackPath = getAppFilesPath(this) + File.separator + "qr_" + System.currentTimeMillis() + "jpg";
            String redPath = getAppFilesPath(this) + File.separator + "qrred_" + System.currentTimeMillis() + "jpg";
            // The black image encodes the 'xm' value at 300 by 300 and the red one at 142 by 142.
            // A view only gets a bitmap when its writer returned true, so a failed write leaves
            // that view's current image.
            boolean success = QRCodeUtil.createQRImage(userName, 300, 300, null,
                    blackPath);
            boolean successRed = QRCodeUtil.createQRImageRed(userName, 142, 142, null,
                    redPath);
            if (success) {
                ivCodeBlack.setImageBitmap(BitmapFactory.decodeFile(blackPath));
            }
            if (successRed) {
                ivCodeRed.setImageBitmap(BitmapFactory.decodeFile(redPath));
            }
        }


    }
    //获取应用文件目录
    private static String getAppFilesPath(Context ctx) {
        // Uses the app-specific directory on external storage when the medium is mounted and that
        // directory resolves. Otherwise it falls back to the internal files directory.
        String filesPath = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File filesDir = ctx.getExternalFilesDir(null);
            if (filesDir != null) {
                filesPath = filesDir.getAbsolutePath();
            }
        }
        if (filesPath == null) {
            filesPath = ctx.getFilesDir().getAbsolutePath();
        }
        return filesPath;
    }

    //删除当前驾照信息
    @OnClick(R.id.title_right_btn)
    public void goDelete(){
        // Nothing is sent until the user confirms; choosing cancel does nothing.
        DialogFactory.positiveNegativeDialogShow(this, "提示", "确认", "取消", "确定解绑驾驶证吗？", new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {
                doUserInfoUpdate();
            }

            @Override
            public void onNegative() {

            }
        });

    }
    public void initDialog(){
        progressDialog = new ProgressDialog(this,R.style.personal_dialog);// 创建Dialog并设置样式主题
        progressDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        progressDialog.setTextView("正在加载");
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.show(); //显示
    }
    public void DriverLicenseQuery(DriverLicenseBody driverLicenseBody){
        // The request runs on the io scheduler and reports on the main thread, so the callbacks
        // can touch views directly. A response slower than ten minutes ends in onError, which only
        // dismisses the dialog.
        ApiFactory.getITrafficApi6to1().driverLicenseQuery(driverLicenseBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).timeout(10, TimeUnit.MINUTES).subscribe(new Observer<DriverLicenseRespond>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
            }

            @Override
            public void onNext(DriverLicenseRespond driverLicenseRespond) {
                progressDialog.dismiss();
                Log.e(LOG_TAG,driverLicenseRespond.toString());
                // 如果查询成功
                if (driverLicenseRespond.getStatus().equals("SUCCESS")){
                    // Only the first element of the result list is used.
                    DriverLicenseRespond.ResultBean resultBean= driverLicenseRespond.getResult().get(0);
                if (resultBean!=null){

                    // The cache is filled before the views, so the next visit can take the offline
                    // path in initView, including birth date "csrq" and start date "yxqs".
                    PreferencesUtils.putLong(getApplicationContext(),"csrq",resultBean.getCsrq());
                    PreferencesUtils.putLong(getApplicationContext(),"yxqs",resultBean.getYxqs());
                    PreferencesUtils.putLong(getApplicationContext(),"syyxqz",resultBean.getSyyxqz());
                    PreferencesUtils.putLong(getApplicationContext(),"yxqz",resultBean.getYxqz());
                    PreferencesUtils.putString(getApplicationContext(),"xm",resultBean.getXm());
                    PreferencesUtils.putInt(getApplicationContext(),"ljjf",resultBean.getLjjf());
                    PreferencesUtils.putString(getApplicationContext(),"driving_sfzmhm",resultBean.getSfzmhm());
                    PreferencesUtils.putString(getApplicationContext(),"driving_dabh",resultBean.getDabh());
                    PreferencesUtils.putString(getApplicationContext(),"jszzt",resultBean.getZt());
                    PreferencesUtils.putString(getApplicationContext(),"jszlx",resultBean.getZjcx());
                    PreferencesUtils.putString(getApplicationContext(),"xb",resultBean.getXb());

                    // 设置姓名
                    tvDriverLicenseName.setText(resultBean.getXm());
                    // 设置身份证号码
                    tvDriverLicenseNumber.setText(resultBean.getSfzmhm());
                    // 档案编号
                    tvDriverLicenseDabh.setText(resultBean.getDabh());
                    tvDriverLicenseType.setText(resultBean.getZjcx());

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String yxqzTime=sdf.format(resultBean.getYxqz());
                    String syyxqzTime=sdf.format(resultBean.getSyyxqz());
                    String csrq=sdf.format(resultBean.getCsrq());
                    String yxqsTime=sdf.format(resultBean.getYxqs());

                            // Same sex rule as initView: only a trimmed "1" changes the label.
                            String s1=resultBean.getXb();
                            s1=s1.trim();
                            if (s1.equals("1")){
                                tvDriverSex.setText("男");
                            }

                    tvDriverYXQX.setText(yxqsTime+"至"+yxqzTime);
                    tvDriverLicenseSyyxqz.setText(syyxqzTime);
                    tvBirthDate.setText(csrq);
                    // This second write replaces the combined start and end text set above with
                    // the 'yxqz' date alone. The following line sets the same text as before.
                    tvDriverYXQX.setText(yxqzTime);
                    tvDriverLicenseSyyxqz.setText(syyxqzTime);

                    tvStatus.setText(resultBean.getZt());
                    tvJF.setText(resultBean.getLjjf()+"");


                    //图形加载
                    String blackPath = getAppFilesPath(ElectorDriverLicenseActivity.this) + File.separator + "qr_" + System.currentTimeMillis() + "jpg";
                    String redPath = getAppFilesPath(ElectorDriverLicenseActivity.this) + File.separator + "qrred_" + System.currentTimeMillis() + "jpg";
                    boolean success = QRCodeUtil.createQRImage(resultBean.getXm(), 300, 300, null,
                            blackPath);
                    boolean successRed = QRCodeUtil.createQRImageRed(resultBean.getXm(), 142, 142, null,
                            redPath);
                    if (success) {
                        ivCodeBlack.setImageBitmap(BitmapFactory.decodeFile(blackPath));
                    }
                    if (successRed) {
                        ivCodeRed.setImageBitmap(BitmapFactory.decodeFile(redPath));
                    }
                }

                }else {
                    // A status other than SUCCESS only shows a toast; the cache and the views keep
                    // their values.
                    ToastUtils.show(getApplicationContext(),"数据暂时查不到...");
                }
                }
        });
    }
    public void doUserInfoUpdate(){
        UserUpdateInfoBody userUpdateInfoBody=new UserUpdateInfoBody();
        // The unbind request carries empty 'dabh' and 'sfzmhm' fields and uses the 'user_id_card'
        // preference as the user name.
        String appUserId=PreferencesUtils.getString(getApplicationContext(),"user_id_card");
       userUpdateInfoBody.setDabh("");
       userUpdateInfoBody.setSfzmhm("");
       userUpdateInfoBody.setUserName(appUserId);
        ApiFactory.getiUserInfoApi().doUserUpdateInfo(userUpdateInfoBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserUpdateInfoRespond>() {
            @Override
            public void onCompleted() {

            }

            // An error shows no toast and leaves the screen open with its cache untouched.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserUpdateInfoRespond userUpdateInfoRespond) {
                // On SUCCESS three cache keys are blanked, which makes the next initView fetch
                // again. 'jszlx' and the numeric entries stay stored, and finish then closes this
                // screen.
                if (userUpdateInfoRespond.getStatus().equals("SUCCESS")){
                    ToastUtils.show(ElectorDriverLicenseActivity.this, "解绑成功");
                    PreferencesUtils.putString(getApplicationContext(), "driving_dabh", "");
                    PreferencesUtils.putString(getApplicationContext(), "driving_sfzmhm", "");
                    PreferencesUtils.putString(getApplicationContext(), "xm", "");
                    finish();
                }else {
                    ToastUtils.show(ElectorDriverLicenseActivity.this, "解绑失败");
                }
            }
        });
    }
}
