/*
 * Runs a user-triggered update check: it requests version info, prompts, downloads the APK and
 * opens the installer, reporting each outcome with a toast. getUpDataInfo sends the device IMEI,
 * an app key, a timestamp and a signature built from that timestamp, then handles the reply on the
 * main thread. Optional updates are offered whatever the network type, and forced ones cannot be
 * dismissed without downloading. The file goes to itraffic/download/ under external storage. On
 * API 24 and later it is handed to the installer through a FileProvider content URI, and on
 * earlier versions through a file URI. update checks install permission on API 26 and later before
 * calling installApk.
 */
package service;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.okhttp.OkHttpUtils;
import com.telmera.java.itraffic.okhttp.callback.FileCallBack;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.body.AppUpdateBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.AppUpdateRespond;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

import java.io.File;

import okhttp3.Call;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BanBenUpInfoConfig {

    /**
     * Shows dialogs and toasts and starts the installer; update also casts it to Activity.
     */
    private Context context;
    //更新的内容
    private AppUpdateRespond.ResultBean updateResult;
    /**
     * Replaced on each download and dismissed by every download outcome.
     */
    private ProgressDialog progressDialog;

    private BaseActivity activity;

    public BanBenUpInfoConfig(Context context) {
        this.context = context;
    }

    /**
     * 升级软件
     */
    public void getUpDataInfo(String imei) {
        // Apart from the IMEI, key, timestamp and signature, each field is a fixed value, and the
        // version sent is always "1.2.3".
        AppUpdateBody body = new AppUpdateBody();
        body.setAppid(1);
        body.setAppname("");
        body.setForcesign(0);
        body.setUpdateurl("");
        body.setUpdateinfo("");
        body.setIndexno(0);
        body.setMainno(0);
        body.setMinorno(0);
        body.setReviseno(0);


        body.setImei(imei);// 设备号
        body.setVersion("1.2.3");


        body.setAppKey("YOUR_APP_KEY");
        // Read once so that the sent timestamp and the signature computed from it agree.
        long serviceTime = System.currentTimeMillis();

        body.setTimestamp(serviceTime);
        body.setSign(MySecret.getSign(serviceTime));


        // Work runs on the io scheduler, and the reply is handled on the main thread where dialogs
        // and toasts are built.
        ApiFactory.getITrafficApi().getAppUpdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppUpdateRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure shows one generic busy message.
                        ToastUtils.show(context,"系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onNext(AppUpdateRespond appUpdateRespond) {
                        Log.e("BanBenUpInfoConfig",appUpdateRespond.toString());
                        if (appUpdateRespond != null) {

                            // A status other than SUCCESS is reported as no newer version found,
                            // and a null reply as a system error.
                            if (appUpdateRespond.getStatus().equals("SUCCESS")) {
                                String reason = appUpdateRespond.getReason();
                                if (reason != null) {
                                    switch (reason) {
                                        case "0"://"0":无需更新"1":需要更新
                                            // Reason "0" means no update is needed, so the user
                                            // gets the up-to-date message.
                                            Toast.makeText(context, R.string.settings_update_status_no, Toast.LENGTH_SHORT).show();
                                            break;
                                        case "1"://"0":无需更新"1":需要更新
                                            // Stored in a field because the dialog listeners read
                                            // the URL later; a newer reply replaces it.
                                            updateResult = appUpdateRespond.getResult();
                                            if (updateResult != null) {
                                                switch (updateResult.getForcesign()) {//是否强制更新0：用户选择更新；1：强制更新
                                                    case 0:
                                                            // An optional update lets the user choose;
                                                            // cancelling does nothing.
                                                            DialogFactory.positiveNegativeDialogShow(context,
                                                                AppRes.getString(R.string.dialog_new),
                                                                    "更新", "取消",
                                                                    updateResult.getUpdateinfo(), new DialogFactory.OnPositiveNegativeListener() {
                                                                        @Override
                                                                        public void onPositive() {
                                                                            downloadApk(updateResult.getUpdateurl());
                                                                        }

                                                                        @Override
                                                                        public void onNegative() {
                                                                        }

                                                                    });
                                                        break;
                                                    case 1:
                                                        // No negative button and not cancelable, so the user
                                                        // can only start the download. A forcesign value
                                                        // other than 0 or 1 shows nothing.
                                                        new AlertDialog.Builder(context)
                                                                .setTitle("有新版本")
                                                                .setMessage(updateResult.getUpdateinfo())
                                                                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        downloadApk(updateResult.getUpdateurl());
                                                                    }
                                                                })
                                                                .setCancelable(false)
                                                                .show();
                                                        break;
                                                }
                                            }
                                            break;
                                    }
                                }

                            } else {
                               ToastUtils.show(context,"未检测到最新版本");
                            }

                        } else {
                            ToastUtils.show(context,"系统异常，请稍后再试");
                        }


                    }
                });
    }

    private void downloadApk(String url) {
        //下载并安装
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(AppRes.getString(R.string.splash_is_download));
        progressDialog.setMessage(AppRes.getString(R.string.splash_wait));
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        progressDialog.show();


        if (!TextUtils.isEmpty(url)) {
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath()+"/itraffic/download/", "updata.apk") {
                        @Override
                        public void inProgress(float progress) {
                            //更新下载进度
                            progressDialog.setProgress((int) (progress * 100));
                            if ((progress * 100) == 100) {
                                progressDialog.dismiss();

                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            progressDialog.dismiss();

                            // The failed request is cancelled, and a long toast asks the user to
                            // retry.
                            call.cancel();
                            ToastUtils.show(context, "下载失败，尝试重新下载！", Toast.LENGTH_LONG);
                        }



                        @Override
                        public void onResponse(File file) {
                            progressDialog.dismiss();


                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // Needed because the context may not be an Activity, and starting an
                            // activity from such a context requires a new task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Build.VERSION.SDK_INT >= 24) {
                                // On API 24 and later, file URIs cannot be passed to another app.
                                // The authority must match a provider declared in the manifest
                                // whose paths cover the download directory, or getUriForFile
                                // throws.
                                Uri apkUri = FileProvider.getUriForFile(context, "com.telmera.java.itraffic.download.fileprovider", file);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            } else {
                                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            }
                            context.startActivity(intent);

                        }
                    });

        } else {
            progressDialog.dismiss();
        }

    }


    /**
     * On API 26 and later, installing requires the unknown-sources permission. Without it, the
     * permission is requested with code 0, and the result goes to the activity's
     * onRequestPermissionsResult; this method does not install after a grant.
     */
    public void update() {
        if (Build.VERSION.SDK_INT >= 26) { // 8.0权限处理，针对未知来源
            boolean b = context.getPackageManager().canRequestPackageInstalls();
            if (b) { // 有安装权限
                installApk();

            } else { // 没有安装权限，需要申请
                // The cast fails unless the context is an Activity.
                ActivityCompat.requestPermissions((Activity) context, new String[] {Manifest.permission.REQUEST_INSTALL_PACKAGES}, 0);
            }
        } else {
            installApk();
        }
    }


    public void installApk() {
        // Builds the same path that downloadApk writes to, so the file must already have been
        // downloaded.
        File apkfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/itraffic/download/", "updata.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            // The installer gets a content URI with a temporary read grant, as in the download
            // callback. This intent has no new-task flag, so the context should be an Activity.
            Uri apkUri = FileProvider.getUriForFile(context, "com.telmera.java.itraffic.download.fileprovider", apkfile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * Checks only the Wi-Fi network; mobile data reports false.
     */
    public boolean isWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiInfo.isConnected();
    }
}
