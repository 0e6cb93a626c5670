/*
 * Collects the details of both parties to an accident from the bound form, checks them and passes
 * them, with up to two photo paths, to the data model for upload. The constructor reads the
 * logged-in user from preferences and prefills the own-party fields, or opens the login screen if
 * there is none. A photo click records the target slot from the view's tag, asks for camera and
 * then storage permission, and opens the camera for a result; AfterTakePhoto takes that result
 * Intent, watermarks the image and stores its path in the recorded slot. Each successful SMS send
 * copies a code id into the own or other field, and commitMessage sends both ids with the form. As
 * the LoadListener for the upload, it finishes the screen on success and shows the message on
 * failure.
 */
package com.telmera.java.itraffic.features.accident.commonUser.model;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.RegexUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ActivityAccidentUpMessageBinding;
import com.telmera.java.itraffic.features.accident.commonUser.activity.AccidentResultActivity;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.UploadPhotoApi;
import com.telmera.java.itraffic.features.accident.police.activity.AccidentUpMessagePoliceActivity;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.utils.ImageUtil2;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.mvp.model.impl.GetCodeUtil;
import com.telmera.java.itraffic.views.mvp.model.lisener.GetMessageCodeLisener;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.camera.MyCameraActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yy.yhttputils.subscribers.DefaultProgress;

import io.reactivex.functions.Consumer;

/**
 * 上传事故信息
 */
public class AccidentUpMessageViewModel implements LoadListener {
    /**
     * Cast to Activity in the constructor, openCamera, AfterTakePhoto and loadSuccess, so it has
     * to be an Activity.
     */
    private Context context;
    private ActivityAccidentUpMessageBinding viewBinding;
    private AccidentUpMessageDataModel dataModel;
    /**
     * -1 means no logged-in user, which is the default used when the preference is missing.
     */
    private long userId;
    private String accidentId;
    private String phone;
    private String realName;
    private String idCardNumber;

    /**
     * Slots 0 and 1 match photoViews and the "0"/"1" view tags; a slot stays null until a photo is
     * taken for it and is passed as-is to uploadMessage.
     */
    String[] photoPaths = new String[2];
    private ImageView[] photoViews = new ImageView[2];
    /**
     * -1 means no photo is awaited. It is set from the clicked view's tag and reset once the photo
     * is stored.
     */
    private int pendingPhotoIndex = -1;

    protected DefaultProgress progressDialog;
    /**
     * 相机权限
     */
    RxPermissions rxPermissions;

    private final int sourceType = 1;
    /**
     * Both stay null until the matching SMS send succeeds; commitMessage sends whatever they hold.
     */
    private String ownCheckCodeId,otherCheckCodeId;

    /**
     * rxPermissions is built from the Activity before any click can request permissions, and user
     * info is loaded before the photo views are bound.
     */
    public AccidentUpMessageViewModel(Context context, String accidentId, AccidentUpMessageDataModel dataModel, ActivityAccidentUpMessageBinding binding) {
        this.context = context;
        this.accidentId = accidentId;
        this.dataModel = dataModel;
        this.viewBinding = binding;
        rxPermissions = new RxPermissions(((Activity) context));
        loadUserInfo();
        bindPhotoViews();
    }

    private void loadUserInfo() {
        userId = PreferencesUtils.getLong(context, "user_id", -1L);
        if(userId!=-1) {
            realName = PreferencesUtils.getString(context, "real_name");
            idCardNumber = PreferencesUtils.getString(context, "user_id_card");
            phone = PreferencesUtils.getString(context, "phone");

            // The own ID card, name and phone are prefilled from preferences, and commitMessage
            // submits the edited text.
            viewBinding.ownIdCardEdit.setText(idCardNumber);

            viewBinding.ownNameEdit.setText(realName);
            viewBinding.ownPhoneEdit.setText(phone);
        } else {
            // The login screen is started, but construction continues: userId stays -1, the other
            // user fields stay null, and the form is not prefilled.
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    private void bindPhotoViews() {
        photoViews[0] = viewBinding.imageView0;
        photoViews[1] = viewBinding.imageView1;
    }

    public void onClickImgUpload(View view) {
        // The tag has to be a numeric String. A non-numeric tag throws NumberFormatException here,
        // and a number outside 0..1 is ignored later by the range check in AfterTakePhoto.
        pendingPhotoIndex = Integer.parseInt((String) view.getTag());
        requestCameraPermission();
    }

    public void getCheckCode(View view){
        // The button id picks which phone field to read and which button to lock. The trailing 1
        // or 2 picks which code-id field receives the result.
        switch (view.getId()){
            case R.id.btn_accident_own_check_code:
                sendSmsCode(viewBinding.ownPhoneEdit.getText().toString().trim(),viewBinding.checkCodeButton,1);
                break;
            case R.id.btn_accident_to_check_code:
                sendSmsCode(viewBinding.toPhoneEdit.getText().toString().trim(),viewBinding.toCheckCodeButton,2);
                break;
        }
    }

    /**
     * The sourceType parameter hides the field of the same name, so the branch below follows the
     * caller's 1 or 2.
     */
    private void sendSmsCode(String telPhone, final Button sendSmsCodeBtn, final int sourceType) {
        if (TextUtils.isEmpty(telPhone)) {
            ToastUtils.show(context, "请输入手机号");
        } else if (!RegexUtils.isMobileExact(telPhone)) {
            ToastUtils.show(context, "请输入有效的手机号");
        } else {
            GetCodeUtil getCodeUtil = new GetCodeUtil(context);
            showProgress();
            getCodeUtil.getSmsCode(telPhone, 5, new GetMessageCodeLisener() {

                @Override
                public void onGetMessageSuccess() {
                    ToastUtils.show(context, "验证码发送成功");
                    dismissProgress();
                    // The button is locked on success only. If only finishDialog runs, the button
                    // stays clickable.
                    sendSmsCodeBtn.setClickable(false);
                    // The id is read from the shared "checkcode_id" preference at success time. If
                    // the preference later changes for the other party's send, the id already
                    // copied here keeps its value.
                    String code_id = PreferencesUtils.getString(context, "checkcode_id");
                    if(sourceType==1)
                        ownCheckCodeId = code_id;
                    else if(sourceType==2)
                        otherCheckCodeId = code_id;
                    // A TimeCount is built for this button with 60000 ms in total and 1000 ms
                    // steps, then started.
                    AccidentUpMessagePoliceActivity.TimeCount time = new AccidentUpMessagePoliceActivity().new TimeCount(60000, 1000, sendSmsCodeBtn);
                    time.start();
                }

                @Override
                public void finishDialog() {
                    dismissProgress();
                }
            });
        }
    }

    protected void showProgress() {
        // The dialog is created once, on first use, and reused for every later send.
        if(progressDialog == null){
            progressDialog = new DefaultProgress(context);
            progressDialog.setProgressMessage("正在发送验证码,请稍等……");
        }
        progressDialog.progressShow();
    }

    /**
     * 隐藏进度提示框
     */
    protected void dismissProgress() {
        // progressDialog is only created in showProgress, so this has to follow at least one
        // showProgress call.
        if (progressDialog.isProgressShowing()) {
            progressDialog.dismissProgress();
        }
    }

    public void commitMessage(View view) {
        String ownerName = viewBinding.ownNameEdit.getText().toString().trim();
        String ownerIdCard = viewBinding.ownIdCardEdit.getText().toString().trim();
        String ownerPhone = viewBinding.ownPhoneEdit.getText().toString().trim();
        String otherName = viewBinding.toNameEdit.getText().toString().trim();
        String otherPhone = viewBinding.toPhoneEdit.getText().toString().trim();
        String otherIdCard = viewBinding.toIdCardEdit.getText().toString().trim();
        String ownerCheckCode = viewBinding.ownCheckCodeEdit.getText().toString().trim();
        String otherCheckCode = viewBinding.toCheckCodeEdit.getText().toString().trim();

        // The checks run in order and stop at the first failure with its own toast. For example,
        // an empty own code shows the own-code message even if every other field is empty too. The
        // own phone is not checked here; its format is only checked when its code is sent.
        if(StringUtils.isBlank(ownerCheckCode)){
            ToastUtils.show(context,"请输入本方的手机验证码");
        }
        else if(StringUtils.isBlank(ownerName)) {
            ToastUtils.show(context,"请输入本方姓名！");
        } else if(!StringUtils.chineseNameTest(ownerName)) {
            ToastUtils.show(context,"请输入有效的本方中文姓名");
        } else if(StringUtils.isBlank(ownerIdCard)) {
            ToastUtils.show(context,"请输入本方身份证号");
        } else if(!StringUtils.isPersonCode(ownerIdCard)) {
            ToastUtils.show(context,"请输入本方的身份证号");
        }else if(StringUtils.isBlank(otherName)) {
            ToastUtils.show(context,"请输入对方姓名！");
        } else if(!StringUtils.chineseNameTest(otherName)) {
            ToastUtils.show(context,"请输入有效的对方中文姓名");
        } else if(StringUtils.isBlank(otherPhone)) {
            ToastUtils.show(context,"请输入对方联系方式");
        } else if(!StringUtils.isMobileNO(otherPhone)) {
            ToastUtils.show(context,"请输入有效的联系方式");
        }else if(StringUtils.isBlank(otherCheckCode)){
            ToastUtils.show(context,"请输入对方的手机验证码");
        }
        else if(StringUtils.isBlank(otherIdCard)) {
            ToastUtils.show(context,"请输入对方身份证号");
        } else if(!StringUtils.isPersonCode(otherIdCard)) {
            ToastUtils.show(context,"请输入有效的身份证号");
        }
        else {
            // The code ids may still be null if no code was sent, and photoPaths may hold null
            // slots. Passing this routes the result to loadSuccess or loadFailure.
            dataModel.uploadMessage(userId, accidentId,ownerName, ownerPhone,ownerCheckCode,ownCheckCodeId, ownerIdCard,otherName,otherPhone,otherCheckCode,otherCheckCodeId,otherIdCard ,photoPaths, this);
        }

    }

    private void requestCameraPermission() {
        // Camera permission is asked first. Storage permission is only asked after camera
        // permission is granted (see requestPermissions).
        requestPermissions(Manifest.permission.CAMERA);
    }

    /**
     * 开启相机拍摄界面
     */
    private void openCamera() {
        Intent intent = new Intent(context, MyCameraActivity.class);
        // The camera screen receives a drawable id and the photo type "accident" as extras.
        intent.putExtra("back_image", R.drawable.icon_common);
        intent.putExtra("photo_type", "accident");
        ((Activity) context).startActivityForResult(intent,1);
    }

    /**
     * 拍摄完之后的操作
     * @param data
     */
    public void AfterTakePhoto(Intent data) {
        String picPath = data.getStringExtra("image_path");
        String picPathNew = null;
        System.gc();

        // The watermarked copy's path, not the original picPath, is what gets stored and shown.
        picPathNew = ImageUtil2.getWaterImageWithLogoPath((Activity) context, picPath, null, null);

        // A result with no pending click, or with an out-of-range index, is dropped. Resetting to
        // -1 stops a second result from overwriting the same slot.
        if (pendingPhotoIndex >= 0 && pendingPhotoIndex < photoPaths.length) {
            photoPaths[pendingPhotoIndex] = picPathNew;
            photoViews[pendingPhotoIndex].setScaleType(ImageView.ScaleType.FIT_XY);
            photoViews[pendingPhotoIndex].setImageBitmap(ImageUtil2.getImage(picPathNew));
            pendingPhotoIndex = -1;
        }
    }

    /**
     * 申请权限
     *
     * @param permissionName
     */
    public void requestPermissions(final String permissionName) {
        // requestEach emits one Permission for the requested name, handled below.
        rxPermissions.requestEach(permissionName)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {

                        if (permission.granted) {
                            // Oups permission granted
                            com.blankj.utilcode.util.LogUtils.d(permission.name + " is granted.");
                            if (permission.name.equals(Manifest.permission.CAMERA)) {
                                // The camera grant chains into a storage request, and only the
                                // storage grant opens the camera. A camera denial therefore never
                                // reaches openCamera.
                                requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                openCamera();
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Oups permission denied
                            com.blankj.utilcode.util.LogUtils.d(permission.name + " 被拒绝了");
                        } else {
                            // A denial without a rationale flag leads to a dialog pointing to the
                            // settings. A denial with the flag, in the branch above, is only
                            // logged.
                            com.blankj.utilcode.util.LogUtils.d(permission.name + " 被拒绝了");
                            String errorMessage = "";
                            if (permission.name.equals(Manifest.permission.CAMERA)) {
                                errorMessage = "请在权限设置中开启打开相机的权限，以正常使用应用的功能";
                            } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                errorMessage = "请在权限设置中开启读取外部设备的权限，以正常使用应用的功能";
                            }

                            DialogFactory.permissionDialogShow(context, errorMessage);

                        }
                    }
                });
    }


    @Override
    public void loadStart() {

    }

    @Override
    public void loadSuccess(Object object, Class clazz) {
        // Only the UploadPhotoApi result closes this screen and opens the result screen; results
        // for other classes are ignored.
        if(clazz == UploadPhotoApi.class) {
            ((Activity)context).finish();
            context.startActivity(new Intent(context, AccidentResultActivity.class));
        }
    }

    @Override
    public void loadComplete() {

    }

    @Override
    public void loadFailure(String msg) {
        ToastUtils.show(context,msg);
    }
}
