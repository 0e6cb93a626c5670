/*
 * Registers a user through the remote user API and checks each registration field, reporting every
 * problem to an IRegisterView as a toast. Call setView first, because doRegister, the check
 * methods and the text listener all call back into that shared field. doRegister builds a request
 * body carrying one timestamp and its sign, with the phone and password encrypted. It sends the
 * request on an IO thread and handles the result on the main thread, calling thisFinish on
 * success. Each check method stops at the first rule that fails and returns false.
 */
package com.telmera.java.itraffic.views.mvp.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.NetUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.model.RestResult;
import com.telmera.java.itraffic.views.mvp.model.body.UserRegistBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.UserRegistRespond;
import com.telmera.java.itraffic.views.mvp.view.IRegisterView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter {

    /**
     * Set by setView and read by every method here and by MyTextChangeListener, so it must be set
     * before any of them runs.
     */
    private IRegisterView view;

    public void setView(IRegisterView registerActivity) {
        this.view = registerActivity;
    }

    public IRegisterView getView() {
        return view;
    }

    public void doRegister(String phone, String pwd, String pwdRe, String tester_name, String mUniqueId, String pushToken, String checkcodeId) {
        // The dialog is shown before the network check, so the early return below closes it;
        // otherwise dialogFinish runs from the observer callbacks.
        view.dialogShow();
        // Keeps the phone exactly as passed in, not the encrypted form placed in the body, in a
        // final local that the anonymous observer can capture for thisFinish.
        final String encryptPhone = phone;
        if (!NetUtils.isNetworkAvailiable(MyApp.getInst())) { // 网络状态不佳
            view.toastShowToUi(AppRes.getString(R.string.network_unavailable));
            view.dialogFinish();
            return;
        }
        // 1.取得注册界面的用户输入信息
        UserRegistBody userRegist4request = new UserRegistBody();
        // The same timestamp goes into the body and into MySecret.getSign, so the sign is computed
        // over the value the body carries.
        long currentTimeMills = System.currentTimeMillis();
        userRegist4request.setAppKey("APP_KEY_PLACEHOLDER");
        userRegist4request.setTimestamp(currentTimeMills);
        userRegist4request.setSign(MySecret.getSign(currentTimeMills));
        // Only the phone and the password pass through MySecret.getEncryptStr; the device fields
        // and check code fields are sent as given.
        userRegist4request.setPhone(MySecret.getEncryptStr(phone));
        userRegist4request.setDeviceName(tester_name);
        userRegist4request.setDeviceUuid(mUniqueId);
        userRegist4request.setPushToken(pushToken);
        userRegist4request.setPassword(MySecret.getEncryptStr(pwd));
        userRegist4request.setCheckcode(pwdRe);
        userRegist4request.setCheckcodeId(checkcodeId);
        userRegist4request.setDeviceType("android");
        // 2.设置注册结果反馈
        Observer<RestResult<UserRegistRespond>> observer = new Observer<RestResult<UserRegistRespond>>() {

            @Override
            public void onCompleted() {
                view.dialogFinish();
            }

            @Override
            public void onError(Throwable e) {
                view.dialogFinish();
            }

            @Override
            public void onNext(final RestResult<UserRegistRespond> respond) {
                // A SUCCESS status with error code 111 only shows a toast and leaves the screen
                // open. Any other code shows the success toast and calls thisFinish with the
                // phone, and any other status toasts the server's reason.
                String status = respond.getStatus();
                if (status.equals("SUCCESS")) {// 成功
                    if (respond.getErrorcode().equals("111")) {
                        view.toastShowToUi("调用授权页面");
                    } else {// 注册成功，关闭
                        view.toastShowToUi("注册成功");
                        view.thisFinish(encryptPhone);
                    }
                } else { // 注册失败：显示提示信息
                    view.toastShowToUi(respond.getReason());
                }
            }
        };
        // Nothing is sent until subscribe is called; the stream then ends in onCompleted or
        // onError, and either one closes the dialog opened at the start.
        ApiFactory.getiUserInfoApi().doRegist(userRegist4request)
                .subscribeOn(Schedulers.io()) // read/write operation 放到子线程
                .observeOn(AndroidSchedulers.mainThread())// 显示结果放到主线程
                .subscribe(observer);// 反馈结果注册到rx
    }

    // 验证匹配中文，长度2-5
    static boolean isChineseName(String inputName) {
        String regex = "[\u4e00-\u9fa5]{2,5}";
        return inputName.matches(regex);
    }


    // 注册输入 监听器
    public class MyTextChangeListener implements TextWatcher {
        private ImageView iv_close;

        public MyTextChangeListener(ImageView iv_close) {
            super();
            this.iv_close = iv_close;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit: non-empty text shows the icon and empty text hides it, then
            // the view is asked to recheck the register button. This is an inner class so it can
            // reach the presenter's view.
            if (s != null && s.length() > 0) {
                iv_close.setVisibility(View.VISIBLE);
            } else {
                iv_close.setVisibility(View.GONE);
            }
            view.listenerRegisterBtn();
        }
    }


    public boolean checkPhone(String strPhone) {
        // The rules run in order: empty, then shorter than 11, then StringUtils.isMobileNO. For
        // example, "1381234" has length 7 and gets the under-11 toast, while longer input is
        // rejected only by isMobileNO.
        if (strPhone == null || (strPhone.length() == 0)) {
            view.toastShowToUi("请输入手机号");
            return false;
        }

        if (strPhone.length() < 11) {
            view.toastShowToUi("输入的手机号码不满11位");
            return false;
        }
        // 不是正确格式的手机号
        if (!StringUtils.isMobileNO(strPhone)) {
            view.toastShowToUi("输入的手机号码无效");
            return false;
        }
        return true;
    }


    public boolean checkIdentifyCode(String identify_code) {
        if (identify_code == null || (identify_code.length() == 0)) {
            view.toastShowToUi("请输入验证码");
            return false;
        }

        // Only a minimum of 6 characters is enforced; longer codes and non-digit characters pass.
        if (identify_code.length() < 6) {
            view.toastShowToUi("验证码不足6位");
            return false;
        }
        return true;
    }


    public boolean checkPassword(String pwd) {
        if (pwd == null || (pwd.length() == 0)) {
            view.toastShowToUi("请输入密码");
            return false;
        }
        // As with the check code, only a length of at least 6 is required, with no upper bound or
        // character rule.
        if (pwd.length() < 6) {
            view.toastShowToUi("密码至少6位");
            return false;
        }
        return true;
    }


    public boolean checkConfimPassword(String pwd, String confirm_pwd) {
        if (confirm_pwd == null || (confirm_pwd.length() == 0)) {
            view.toastShowToUi("请再次输入密码");
            return false;
        }
        // Only the confirmation is tested for emptiness; if pwd is null, equals returns false and
        // the mismatch toast is shown.
        if (!confirm_pwd.equals(pwd)) {
            view.toastShowToUi("两次密码不一致");
            return false;
        }
        return true;
    }


    public boolean checkAgreementCheckbox(boolean isChecked) {
        if (isChecked) {
            return true;
        } else {
            view.toastShowToUi("请选择同意用户注册协议");
            return false;
        }
    }
}
