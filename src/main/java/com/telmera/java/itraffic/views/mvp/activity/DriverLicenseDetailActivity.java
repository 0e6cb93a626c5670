/*
 * Shows one driver license's details and lets the user delete it or sync it to their account.
 * onCreate takes a license handed over through a static slot, gives it to a
 * DriverLicenseDetailPresenter, and lets that presenter load data. The presenter answers through
 * the IDriverLicenseDetailView methods, and most of them only post a message to the handler, so
 * widget updates run on the thread that built the activity. refreshSyncView picks which of the
 * delete button and sync banner show, based on the intent's "KEY_ENTER_TYPE" extra and the login
 * state. Tapping the banner while logged out opens LoginActivity and resumes the sync once it
 * returns RESULT_OK.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.DriverLicense;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.managers.MyData;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.mvp.model.body.DriverLicenseBody;
import com.telmera.java.itraffic.views.mvp.presenter.DriverLicenseDetailPresenter;
import com.telmera.java.itraffic.views.mvp.view.IDriverLicenseDetailView;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.ProgressHUD;

public class DriverLicenseDetailActivity extends BaseActivity implements IDriverLicenseDetailView {
    @InjectView(R.id.title_text)
    TextView titleText;
    @InjectView(R.id.tv_driver_license_detail_point)
    TextView tvDriverLicenseDetailPoint;
    @InjectView(R.id.tv_driver_license_detail_number)
    TextView tvDriverLicenseDetailNumber;
    @InjectView(R.id.tv_driver_license_detail_archives_number)
    TextView tvDriverLicenseDetailArchivesNumber;
    @InjectView(R.id.tv_driver_license_detail_name)
    TextView tvDriverLicenseDetailName;
    @InjectView(R.id.tv_driver_license_detail_first_get_card_time)
    TextView tvDriverLicenseDetailFirstGetCardTime;
    @InjectView(R.id.tv_driver_license_detail_valid_time)
    TextView tvDriverLicenseDetailValidTime;
    @InjectView(R.id.btn_driver_license_detail_delete_current_license)
    View btnDriverLicenseDetailDeleteCurrentLicense;
    @InjectView(R.id.tv_sync_tip)
    TextView tvSyncTip;
    @InjectView(R.id.tv_sync_tip2)
    TextView tvSyncTip2;
    @InjectView(R.id.layout_sync)
    RelativeLayout layoutSync;
    private static final String TAG = DriverLicenseDetailActivity.class.getSimpleName();
    /**
     * Matched in onActivityResult to tell a login result apart from other results.
     */
    private static final int REQUEST_CODE_LOGIN = 5000; // 登录

    /**
     * Message codes for handler. Each sender in this class posts exactly one of them; any other
     * value falls through to the default branch and is ignored.
     */
    private static final int MSG_UPDATE_DATA = 100;
    private static final int MSG_DELETE_RESULT = 101;
    private static final int MSG_SHOW_PROGRESS = 1001;
    private static final int MSG_HIDE_PROGRESS = 1002;
    private static final int MSG_SHOW_TOAST = 1003;
    private static final int MSG_REFRESH_SYNC = 1004;
    private DriverLicenseBody driverLicenseBody;

    public static DriverLicense getCacheStaticdriverLicense() {
        return cacheStaticDriverLicense;
    }

    /**
     * Another screen puts the license here before this activity starts. onCreate reads it and
     * clears it when it is valid, and onDestroy clears it in any case.
     */
    public static void setCacheStaticdriverLicense(DriverLicense driverLicense) {
        cacheStaticDriverLicense = driverLicense;
    }

    // handed over by the previous screen, taken by the presenter in onCreate
    private static DriverLicense cacheStaticDriverLicense;

    /**
     * Created in onCreate. refreshSyncView and onLayoutSync dereference it, so they rely on
     * onCreate having run first.
     */
    DriverLicenseDetailPresenter presenter;




    @OnClick(R.id.ibtn_title_left)
    public void onPageBack(){
        finish();
    }

    @OnClick(R.id.btn_driver_license_detail_delete_current_license)
    public void onDeleteCurrentLicense(){
        deleteDriverLicense();
    }

    @OnClick(R.id.iv_sync_close)
    void onSyncTipClose(){
        // Hides the banner only until the next refreshSyncView, which runs from onResume or
        // MSG_REFRESH_SYNC and may show it again.
        layoutSync.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_sync)
    void onLayoutSync(){
        // Login is checked at click time, so the same tap either syncs through the presenter or
        // detours through gotoLogin.
        if(MyData.getInst().isLogin()){
            presenter.requestUserBindInfoAndUpdateToServer();
        }else{
            //登录
            gotoLogin();
        }
    }

    @Override
    public void gotoLogin() {
        //登录
        Intent intent = new Intent(DriverLicenseDetailActivity.this, LoginActivity.class);
        intent.putExtra("nextActivity","finish");
        // Started for a result so that onActivityResult can pick up REQUEST_CODE_LOGIN and retry
        // the sync.
        startActivityForResult(intent, REQUEST_CODE_LOGIN);
    }

    @Override
    public void updateSyncInfoShow() {
        handler.obtainMessage(MSG_REFRESH_SYNC).sendToTarget();
    }

    /**
     * A Handler built without a looper argument binds to the thread that constructs the activity.
     * Presenter callbacks post here, so widget changes run on that thread whichever thread made
     * the call.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case MSG_DELETE_RESULT:
                    // arg1 comes from deleteDriverLicenseCallback: 0 means success, which shows a
                    // toast and closes the screen. 1 shows a toast and keeps the screen open so
                    // the user can try again.
                    if(msg.arg1 == 0 ){
                        // delete success
                        ToastUtils.show(DriverLicenseDetailActivity.this,"删除成功");
                        finish();
                    }else{
                        ToastUtils.show(DriverLicenseDetailActivity.this,"删除失败,请重试");
                    }
                    break;
                case MSG_UPDATE_DATA:
                    // obj is the DriverLicense posted by setDriverLicenseDataToUI. A null value is
                    // ignored by setDriverLicenseData.
                    setDriverLicenseData((DriverLicense)msg.obj);
                    break;
                case MSG_SHOW_PROGRESS:
                    // showProgress posts no obj, so from this class the HUD always opens with
                    // empty text. The String branch is for messages that carry text.
                    if(msg.obj != null && msg.obj instanceof String){
                        ProgressHUD.show(DriverLicenseDetailActivity.this,(String) msg.obj,false);
                    }else{
                        ProgressHUD.show(DriverLicenseDetailActivity.this,"",false);
                    }
                    break;
                case MSG_HIDE_PROGRESS:
                    ProgressHUD.progressHide();
                    break;
                case MSG_SHOW_TOAST:
                    // A null or non-String payload is dropped without showing a toast.
                    if(msg.obj != null && msg.obj instanceof String){
                        ToastUtils.show(DriverLicenseDetailActivity.this,(String) msg.obj);
                    }
                    break;
                case MSG_REFRESH_SYNC:
                    refreshSyncView();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_license_detail);
        // Injection must come before initView, which writes to titleText and tvSyncTip2.
        ButterKnife.inject(this);
        initView();
        presenter = new DriverLicenseDetailPresenter();
        presenter.setiDriverLicenseDetailView(this);
        // Only a non-null, valid license reaches the presenter, and the slot is then cleared so a
        // later instance cannot show a stale one. An invalid license stays in the slot until
        // onDestroy. initData runs in both cases.
        if(cacheStaticDriverLicense != null && cacheStaticDriverLicense.isValid()){
            presenter.setDriverLicense(cacheStaticDriverLicense);
            cacheStaticDriverLicense = null;
        }
        presenter.initData();

    }

    private void initView(){
        titleText.setText(R.string.driver_license_detail_title);
        // Draws the second tip line underlined.
        tvSyncTip2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void showMsg(String msg) {
        handler.obtainMessage(MSG_SHOW_TOAST,msg).sendToTarget();
    }

    @Override
    public void setDriverLicenseData(DriverLicense driverLicense) {
        // A null license leaves every view exactly as it was.
        if(driverLicense != null ){
            try {
                // A null getLjjf value shows "0". An exception here is printed, and the fields
                // below are still filled.
                if(driverLicense.getLjjf() != null){
                    tvDriverLicenseDetailPoint.setText(String.valueOf(driverLicense.getLjjf().intValue()));
                }else{
                    tvDriverLicenseDetailPoint.setText("0");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null or empty strings skip setText, so each view keeps its previous text rather than
            // being blanked.
            if(!TextUtils.isEmpty(driverLicense.getSfzmhm())){
                tvDriverLicenseDetailNumber.setText(driverLicense.getSfzmhm());
            }
            if(!TextUtils.isEmpty(driverLicense.getDabh())){
                tvDriverLicenseDetailArchivesNumber.setText(driverLicense.getDabh());
            }
            if(!TextUtils.isEmpty(driverLicense.getXm())){
                tvDriverLicenseDetailName.setText(driverLicense.getXm());
            }
            try {
                if(driverLicense.getCclzrq() != null){
                    tvDriverLicenseDetailFirstGetCardTime.setText("");
                }
                if(driverLicense.getYxqs() != null && driverLicense.getYxqz()!= null){
                    String start = TimeUtils.getTime(driverLicense.getYxqs(),TimeUtils.DATE_FORMAT);
                    String end = TimeUtils.getTime(driverLicense.getYxqz(),TimeUtils.DATE_FORMAT);
                    tvDriverLicenseDetailValidTime.setText("");
                }
            } catch (Exception e) {
                // Exceptions from the date block, including from TimeUtils.getTime, are only
                // logged; views set above keep their new values.
                LogUtils.logE(TAG,e.getMessage());
            }
        }
    }

    @Override
    public void deleteDriverLicense() {
        // The presenter deletes only on the positive button. Its result returns through
        // deleteDriverLicenseCallback.
        DialogFactory.positiveNegativeDialogShow(this, AppRes.getString(R.string.add_driver_license_dialog_title), AppRes.getString(R.string.add_driver_license_dialog_license_delete_confirm), new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {
                Log.i(TAG,"delete method go");
                presenter.deleteDriverLicense();
            }

            @Override
            public void onNegative() {
            }
        });
    }

    @Override
    public void setDriverLicenseDataToUI(DriverLicense driverLicense) {
        // Safe to call from any thread, because the actual update is deferred to handler.
        handler.obtainMessage(MSG_UPDATE_DATA,driverLicense).sendToTarget();
    }
    @Override
    public void deleteDriverLicenseCallback(boolean success) {
        if(success){
            // arg1 carries the result, 0 for success and 1 for failure; arg2 is not read.
            handler.obtainMessage(MSG_DELETE_RESULT,0,0).sendToTarget();
        }else{
            handler.obtainMessage(MSG_DELETE_RESULT,1,0).sendToTarget();

        }
    }

    @Override
    public void hideProgress() {
        handler.obtainMessage(MSG_HIDE_PROGRESS).sendToTarget();
    }

    @Override
    public void showProgress() {
        handler.obtainMessage(MSG_SHOW_PROGRESS).sendToTarget();
    }

    @Override
    public void driverLicenseSyncFailed() {
        // Retry goes through onLayoutSync, which checks login again, so a retry may open
        // LoginActivity instead of syncing at once.
        DialogFactory.positiveNegativeDialogShow(this, "",
                AppRes.getString(R.string.sync_failed_retry), AppRes.getString(R.string.sync_failed_cancel),
                AppRes.getString(R.string.sync_failed_dialog_text),
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        onLayoutSync();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    @Override
    public void driverLicenseSyncSuccess() {
        // Starts MainActivity without finishing this screen.
        startActivity(new Intent(this,MainActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back, for example after LoginActivity, so the banner
        // text follows the new login state.
        refreshSyncView();
    }

    private void refreshSyncView(){
        // Without a license the banner is hidden, the delete button is left as it is, and the
        // enter-type logic is skipped.
        if(presenter.getDriverLicense() == null){
            LogUtils.logI(TAG,"not driver license info.");
            layoutSync.setVisibility(View.GONE);
            return;
        }
        String driverLicenseEnterType = getIntent().getStringExtra("KEY_ENTER_TYPE");
        // Example: with "KEY_ENTER_TYPE_FROM_DRIVELICENSE_QUERY" while logged out, the delete
        // button hides and the banner shows the logged-out texts. A missing extra changes neither
        // view in this chain.
        if(StringUtils.isEmpty(driverLicenseEnterType)){
            LogUtils.logI(TAG,"not driver license detail enter type.");
        }else if(driverLicenseEnterType.equals("KEY_ENTER_TYPE_FROM_HOME_PAGE")){
            btnDriverLicenseDetailDeleteCurrentLicense.setVisibility(View.GONE);
            layoutSync.setVisibility(View.GONE);
        }else if (driverLicenseEnterType.equals("KEY_ENTER_TYPE_FROM_MY_DRIVELICENSE")){
            btnDriverLicenseDetailDeleteCurrentLicense.setVisibility(View.VISIBLE);
            layoutSync.setVisibility(View.GONE);
        }else if (driverLicenseEnterType.equals("KEY_ENTER_TYPE_FROM_DRIVELICENSE_QUERY")){
            btnDriverLicenseDetailDeleteCurrentLicense.setVisibility(View.GONE);
            if(MyData.getInst().isLogin()){
                layoutSync.setVisibility(View.VISIBLE);
                tvSyncTip.setText(R.string.driver_license_login_in_sync_tip);
                tvSyncTip2.setText(R.string.driver_license_login_in_sync_tip2);
            }else{
                layoutSync.setVisibility(View.VISIBLE);
                tvSyncTip.setText(R.string.driver_license_login_out_sync_tip);
                tvSyncTip2.setText(R.string.driver_license_login_out_sync_tip2);
            }
        }else if (driverLicenseEnterType.equals("KEY_ENTER_TYPE_FROM_DRIVELICENSE_SAVE")){
            btnDriverLicenseDetailDeleteCurrentLicense.setVisibility(View.VISIBLE);
            layoutSync.setVisibility(View.GONE);
        }else{
            btnDriverLicenseDetailDeleteCurrentLicense.setVisibility(View.GONE);
            layoutSync.setVisibility(View.GONE);
        }
        // This check runs after the chain and, when logged in, overrides the banner's visibility:
        // it shows only if the presenter has no local license. For example, entering from
        // "KEY_ENTER_TYPE_FROM_MY_DRIVELICENSE" with no local copy still shows it. When logged
        // out, only the texts change and visibility stays as the chain left it.
        if(MyData.getInst().isLogin()){
            if(presenter.getLocalDriverLicense() == null){
                // local not exist driver_license
                LogUtils.logI(TAG,"local already driverLicense.");
                layoutSync.setVisibility(View.VISIBLE);
                tvSyncTip.setText(R.string.driver_license_login_in_sync_tip);
                tvSyncTip2.setText(R.string.driver_license_login_in_sync_tip2);
            }else{
                layoutSync.setVisibility(View.GONE);
            }
        }else{
            tvSyncTip.setText(R.string.driver_license_login_out_sync_tip);
            tvSyncTip2.setText(R.string.driver_license_login_out_sync_tip2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login does nothing here; the onResume refresh still runs.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LOGIN:
                    LogUtils.logE(TAG,"login success. start sync driverLicense.");
                    onLayoutSync();
                    break;
                default:
                    break;
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the slot so that a license not consumed in onCreate is not picked up by the next
        // instance.
        cacheStaticDriverLicense = null;
    }
}
