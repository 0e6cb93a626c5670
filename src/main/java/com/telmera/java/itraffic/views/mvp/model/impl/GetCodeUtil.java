/*
 * Fetches image and SMS verification codes from the user-info API and keeps the returned code ids
 * in shared preferences. Both methods check the network first, then send the request on the io
 * scheduler and handle the reply on the main thread. The image path drives a caller-supplied
 * Dialog and ImageView directly, while the SMS path reports back through a GetMessageCodeLisener.
 * Only a reply whose status equals SUCCESS stores an id.
 */
package com.telmera.java.itraffic.views.mvp.model.impl;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.ImageUtil;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.NetUtils;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.model.RestResult;
import com.telmera.java.itraffic.views.mvp.model.body.ImgcodeBody;
import com.telmera.java.itraffic.views.mvp.model.body.SmsCodeBody;
import com.telmera.java.itraffic.views.mvp.model.lisener.GetMessageCodeLisener;
import com.telmera.java.itraffic.views.mvp.model.respond.CheckCodeSmsRespond;
import com.telmera.java.itraffic.views.mvp.model.respond.CheckcodeImgRespond;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 此类用于提供获取验证码接口
 */
public class GetCodeUtil {
    /**
     * Used for network checks, toasts and, in getImgCode, the preferences write; getSmsCode writes
     * through MyApp's context instead.
     */
    private Context context;
    public static final int CODE_TYPE_0 = 0;
    public static final int CODE_TYPE_1 = 1;
    public static final int CODE_TYPE_2 = 2;
    public static final int CODE_TYPE_3 = 3;
    public static final int CODE_TYPE_4 = 4;
    public static final int CODE_TYPE_5 = 5;
    public GetCodeUtil(Context context) {
        this.context = context;
    }

    //获取图片验证码接口
    public void getImgCode(final ImageView img, final Dialog dialog) {
        // The dialog is shown before the network check so every path can dismiss it: at once when
        // offline, and otherwise in onCompleted or onError.
        dialog.show();
        if (!NetUtils.isNetworkAvailiable(context)) {
            dialog.dismiss();
            ToastUtils.show(context, R.string.network_unavailable);
        } else {
            ImgcodeBody imgcodeBody = new ImgcodeBody();
            ApiFactory.getiUserInfoApi().getImgCode(imgcodeBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RestResult<CheckcodeImgRespond>>() {
                        @Override
                        public void onCompleted() {
                            dialog.dismiss();
                        }
                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            ToastUtils.show(context, "获取图片验证码失败");
                        }
                        @Override
                        public void onNext(RestResult<CheckcodeImgRespond> checkcodeImgRespond) {
                            // A non-SUCCESS status changes nothing: no image, no id and no toast,
                            // and the dialog still closes in onCompleted. On success the base64
                            // image becomes the shown bitmap and its id is saved under
                            // checkcode_id_img.
                            if (checkcodeImgRespond.getStatus().equals("SUCCESS")) {
                                Bitmap bitmap = ImageUtil.base64ToBitmap(checkcodeImgRespond.getResult().getImageBlob());//base64转bitmap
                                final String imagId = checkcodeImgRespond.getResult().getId();
                                PreferencesUtils.putString(context, "checkcode_id_img", imagId);
                                img.setImageBitmap(bitmap);
                            }
                        }
                    });
        }
    }
    //获取短信验证码接口
    public void getSmsCode(String phone, int type, final GetMessageCodeLisener getMessageCodeLisener) {
        // Offline, only a toast is shown and the listener is never called, so a caller waiting on
        // finishDialog gets no callback.
        if (!NetUtils.isNetworkAvailiable(context)) {
            ToastUtils.show(context, R.string.network_unavailable);
        } else {
            SmsCodeBody smsCodeBody = new SmsCodeBody();
            smsCodeBody.setPhone(phone);
            smsCodeBody.setSmsType(type);
            ApiFactory.getiUserInfoApi().getSmsCode(smsCodeBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RestResult<CheckCodeSmsRespond>>() {
                        @Override
                        public void onCompleted() {
                            getMessageCodeLisener.finishDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport or parsing failure ends with onError alone, so
                            // finishDialog runs once here and onCompleted does not follow.
                            getMessageCodeLisener.finishDialog();
                            ToastUtils.show(context, "短信验证码发送失败");
                        }

                        @Override
                        public void onNext(RestResult<CheckCodeSmsRespond> checkCodeSmsRespondRestResult) {
                            // On success the id is saved under checkcode_id and
                            // onGetMessageSuccess runs, then onCompleted calls finishDialog. On
                            // any other status the server's reason is toasted and finishDialog
                            // runs here and again in onCompleted, so listeners must accept a
                            // repeat call.
                            if (checkCodeSmsRespondRestResult.getStatus().equals("SUCCESS")) {
                                LogUtils.logI("Tag", checkCodeSmsRespondRestResult.getResult().toString());
                                final String smsId = checkCodeSmsRespondRestResult.getResult().getId();
                                PreferencesUtils.putString(MyApp.getInst(), "checkcode_id", smsId);
                                getMessageCodeLisener.onGetMessageSuccess();
                            } else {
                                ToastUtils.show(context, checkCodeSmsRespondRestResult.getReason());
                                getMessageCodeLisener.finishDialog();
                            }
                        }
                    });
        }
    }
}
