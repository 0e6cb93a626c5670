/*
 * Asks the server whether a newer app version exists, prompts the user, downloads the APK to
 * external storage and opens the package installer. getUpDataInfo sends a fixed request on the io
 * scheduler and handles the reply on the main thread. A reply with status SUCCESS and reason "1"
 * is stored in updateResult, and the dialog callbacks later read the download URL from that field.
 * Optional updates (forcesign 0) are offered only while Wi-Fi is connected, and forced ones
 * (forcesign 1) show a dialog that cannot be cancelled. downloadApk owns the progress dialog and
 * starts the install intent once the file arrives.
 */
package service;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.okhttp.OkHttpUtils;
import com.telmera.java.itraffic.okhttp.callback.FileCallBack;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.model.body.AppUpdateBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.AppUpdateRespond;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

import java.io.File;

import okhttp3.Call;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class APPUpInfoConfig {

    /**
     * Used to build dialogs and to start the installer, so it must be able to show UI.
     */
    private Context context;
    //更新的内容
    private AppUpdateRespond.ResultBean updateResult;
    /**
     * Created anew on each download and dismissed by every download outcome.
     */
    private ProgressDialog progressDialog;

    public APPUpInfoConfig(Context context) {
        this.context = context;
    }

    /**
     * 升级软件
     */
    public void getUpDataInfo() {
        // Every field is a fixed value, and the reported version is always the literal "1.2.3".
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
        body.setVersion("1.2.3");

        // The reply is observed on the main thread because onNext builds dialogs.
        ApiFactory.getITrafficApi().getAppUpdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppUpdateRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Network and parsing failures are dropped without any message to the user.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AppUpdateRespond appUpdateRespond) {
                        Log.e("APPUpInfoConfig",appUpdateRespond.toString());
                        // A status other than SUCCESS, or a reason other than "0" or "1", leads to
                        // no action.
                        if (appUpdateRespond != null && appUpdateRespond.getStatus().equals("SUCCESS")) {
                            String reason = appUpdateRespond.getReason();
                            if (reason != null) {
                                switch (reason) {
                                    case "0"://"0":无需更新"1":需要更新
                                        break;
                                    case "1"://"0":无需更新"1":需要更新
                                        // Kept in a field because the dialog listeners read the
                                        // URL later; a newer reply replaces it.
                                        updateResult = appUpdateRespond.getResult();
                                        if (updateResult != null) {
                                            switch (updateResult.getForcesign()) {//是否强制更新0：用户选择更新；1：强制更新
                                                case 0:
                                                    // Without Wi-Fi, an optional update is skipped
                                                    // without telling the user.
                                                    if (isWifiConnected()) {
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
                                                    }
                                                    break;
                                                case 1:
                                                    // With no negative button and setCancelable(false),
                                                    // the only way out is to download. A forcesign value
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
                    .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), "updata.apk") {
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

                            // The failed call is cancelled, and a long toast asks the user to try
                            // again.
                            call.cancel();
                            ToastUtils.show(context, "下载失败，尝试重新下载！", Toast.LENGTH_LONG);
                        }

                        @Override
                        public void onResponse(File file) {
                            progressDialog.dismiss();


                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // A plain file URI with the APK MIME type lets the system package
                            // installer handle the intent.
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                            context.startActivity(intent);

                        }
                    });
        } else {
            progressDialog.dismiss();
        }

    }

    /**
     * Reopens the same updata.apk path without downloading, so the file must already exist there.
     */
    void installApk() {
        File apkfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "updata.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }




    /**
     * Reports only the Wi-Fi network's state; mobile data counts as not connected.
     */
    public boolean isWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiInfo.isConnected();
    }
}
