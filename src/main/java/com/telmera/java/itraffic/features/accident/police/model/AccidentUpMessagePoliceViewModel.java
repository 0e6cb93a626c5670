/*
 * Backs the police form that records both parties of an accident: names, phones, ID numbers, SMS
 * codes and two scene photos. Each side's get-code button sends an SMS code and keeps the returned
 * code id. Each photo slot runs a camera-then-storage permission chain and opens the camera, and a
 * later call to AfterTakePhoto stores the watermarked image for the slot that was tapped.
 * commitMessage checks every field in a fixed order and only then passes everything, with the code
 * ids and photo paths, to the data model, whose result comes back through the LoadListener
 * callbacks.
 */
package com.telmera.java.itraffic.features.accident.police.model;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ActivityAccidentUpMessagePoliceBinding;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.UploadPhotoApi;
import com.telmera.java.itraffic.features.accident.commonUser.model.AccidentUpMessageDataModel;
import com.telmera.java.itraffic.features.accident.police.activity.AccidentMainPoliceActivity;
import com.telmera.java.itraffic.features.accident.police.activity.AccidentUpMessagePoliceActivity;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.utils.ImageUtil2;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.model.impl.GetCodeUtil;
import com.telmera.java.itraffic.views.mvp.model.lisener.GetMessageCodeLisener;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.camera.MyCameraActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yy.yhttputils.subscribers.DefaultProgress;

import io.reactivex.functions.Consumer;

public class AccidentUpMessagePoliceViewModel implements LoadListener {
    private Context context;
    private ActivityAccidentUpMessagePoliceBinding binding;
    private AccidentUpMessageDataModel dataModel;

    private String accidentId;
    private String account;
    private String password;
    private String accident_location;
    private long userId;
    private String ownCheckCodeId;//获取A方验证码是的id
    private String toCheckCodeId;//获取B方验证码的id
    /**
     * Watermarked photo paths by slot, index 0 or 1; a slot stays null until a photo is taken for
     * it and is sent as it is.
     */
    String[] imagePaths = new String[2];
    RxPermissions rxPermissions;
    private ImageView[] imageViews = new ImageView[2];//两张图片

    private int pendingImageIndex = -1;//拍照选中的图片下标
    private final int photoCount = 1;


    /**
     * The context must be an Activity: it is cast here for RxPermissions and later for
     * startActivityForResult, the watermark helper and finish.
     */
    public AccidentUpMessagePoliceViewModel(Context context, String accidentId, AccidentUpMessageDataModel dataModel,
                                            ActivityAccidentUpMessagePoliceBinding binding) {
        this.context = context;
        this.accidentId = accidentId;
        this.dataModel = dataModel;
        this.binding = binding;
        rxPermissions = new RxPermissions((Activity) context);
        loadUserId();
        initImageViews();
    }

    private void loadUserId() {
        // -1 is kept when no user is stored, and it is sent unchanged with the upload.
        userId = PreferencesUtils.getLong(context, "user_id", -1);
    }


    private void initImageViews() {
        imageViews[0] = binding.imageView0;
        imageViews[1] = binding.imageView1;
    }


    public void onClickImgUpload(View view) {
        // The tapped view's tag must be a numeric string such as "0" or "1"; a non-numeric tag
        // makes parseInt throw, and AfterTakePhoto ignores an index out of range.
        pendingImageIndex = Integer.parseInt((String) view.getTag());//设置进行选择的图片
        requestCameraPermission();
    }




    public void getCheckCode(View view) {
        switch (view.getId()) {
            case R.id.btn_accident_own_check_code://获取A方验证码
                // The last argument tags the request: 1 stores the code id for side A, 2 for side
                // B.
                sendCheckCode(binding.ownPhoneEdit.getText().toString().trim(), binding.checkCodeButton, 1);
                break;
            case R.id.btn_accident_to_check_code://获取B方验证码
                sendCheckCode(binding.toPhoneEdit.getText().toString().trim(), binding.toCheckCodeButton, 2);
                break;
        }
    }


    /**
     * @param phoneNum  电话
     * @param mButton   点击去获取验证码的按钮
     * @param checkCode 是A方验证码还是B方验证码
     */
    private void sendCheckCode(String phoneNum, final Button mButton, final int checkCode) {
        // A phone number that is empty or fails the exact mobile pattern only shows a toast, with
        // no request and no progress dialog.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show(context, "请输入手机号");
        } else if (!RegexUtils.isMobileExact(phoneNum)) {
            ToastUtils.show(context, "请输入有效的手机号");
        } else {//条件判断完后,去获取验证码
            //将验证码对象传递给另一个类负责访问网络
            GetCodeUtil myCodeTool = new GetCodeUtil(context);
            //显示对话框
            showProgress();
            // Both callbacks dismiss the progress dialog shown just before this call.
            myCodeTool.getSmsCode(phoneNum, 5, new GetMessageCodeLisener() {
                @Override
                public void onGetMessageSuccess() {
                    ToastUtils.show(context, "验证码发送成功");
                    //关闭对话框
                    dismissProgress();
                    //设置执行倒计时
                    mButton.setClickable(false);
                    // The code id is read from preferences under checkcode_id and kept per side,
                    // because commitMessage sends it along with the typed code.
                    String checkCodeId = PreferencesUtils.getString(context, "checkcode_id");
                    if (checkCode == 1) {
                        ownCheckCodeId = checkCodeId;
                    } else if (checkCode == 2) {
                        toCheckCodeId = checkCodeId;
                    }

                    AccidentUpMessagePoliceActivity activity = new AccidentUpMessagePoliceActivity();
                    // The button is made unclickable and a TimeCount of 60000 ms with a 1000 ms
                    // tick is started on it, that is 60 one-second ticks.
                    AccidentUpMessagePoliceActivity.TimeCount count = activity.new TimeCount(60000L, 1000, mButton);
                    //开始执行倒计时
                    count.start();
                }

                @Override
                public void finishDialog() {

                    dismissProgress();

                }
            });
        }

    }

    /**
     * ProgressDialog对象
     */
    protected DefaultProgress progress;

    /**
     * 展示进度条
     */
    protected void showProgress() {
        // The dialog is built once on first use and reused for later requests.
        if (progress == null) {
            progress = new DefaultProgress(context);
            progress.setProgressMessage("正在发送验证码,请稍等……");
        }
        progress.progressShow();
    }

    /**
     * 关闭进度条
     */
    protected void dismissProgress() {
        // progress is non-null only after showProgress has run, so this must follow a showProgress
        // call.
        if (progress.isProgressShowing()) {
            progress.dismissProgress();
        }
    }

    public void commitMessage(View view) {
        String namea = binding.ownNameEdit.getText().toString().trim();
        String phonea = binding.ownPhoneEdit.getText().toString().trim();
        String idCarda = binding.ownIdCardEdit.getText().toString().trim();
        String codea = binding.ownCheckCodeEdit.getText().toString().trim();
        String nameb = binding.toNameEdit.getText().toString().trim();
        String phoneb = binding.toPhoneEdit.getText().toString().trim();
        String idCardb = binding.toIdCardEdit.getText().toString().trim();
        String codeb = binding.toCheckCodeEdit.getText().toString().trim();

        // Checks run for A and then for B, each in the order name, Chinese-name test, phone,
        // mobile format, code present, ID number, ID format; the first failure shows its toast and
        // nothing is sent.
        if (StringUtils.isBlank(namea)) {
            ToastUtils.show(context, "请输入A方姓名！");
        } else if (!StringUtils.chineseNameTest(namea)) {
            ToastUtils.show(context, "请输入有效的中文姓名");
        } else if (StringUtils.isBlank(phonea)) {
            ToastUtils.show(context, "请输入A方联系方式");
        } else if (!StringUtils.isMobileNO(phonea)) {
            ToastUtils.show(context, "请输入有效的联系方式");
        } else if (StringUtils.isBlank(codea)) {
            ToastUtils.show(context, "请输入A方的手机验证码");
        } else if (StringUtils.isBlank(idCarda)) {
            ToastUtils.show(context, "请输入A方身份证号");
        } else if (!StringUtils.isPersonCode(idCarda)) {
            ToastUtils.show(context, "请输入有效的身份证号");
        } else if (StringUtils.isBlank(nameb)) {
            ToastUtils.show(context, "请输入B方姓名！");
        } else if (!StringUtils.chineseNameTest(nameb)) {
            ToastUtils.show(context, "请输入有效的中文姓名");
        } else if (StringUtils.isBlank(phoneb)) {
            ToastUtils.show(context, "请输入B方联系方式");
        } else if (!StringUtils.isMobileNO(phoneb)) {
            ToastUtils.show(context, "请输入有效的联系方式");
        } else if (StringUtils.isBlank(codeb)) {
            ToastUtils.show(context, "请输入B方的手机验证码");
        } else if (StringUtils.isBlank(idCardb)) {
            ToastUtils.show(context, "请输入B方身份证号");
        } else if (!StringUtils.isPersonCode(idCardb)) {
            ToastUtils.show(context, "请输入有效的身份证号");
        } else {
            // ownCheckCodeId and toCheckCodeId are null unless the matching code request
            // succeeded, and imagePaths may hold null slots; both are passed on unchanged.
            dataModel.uploadMessage(userId, accidentId, namea, phonea, codea,
                    ownCheckCodeId, idCarda,
                    nameb, phoneb, codeb, toCheckCodeId, idCardb, imagePaths, this);
        }

    }


    private void requestCameraPermission() {
        // Camera permission is requested first; the storage request and the camera launch follow
        // from the callback in requestPermissions.
        requestPermissions(Manifest.permission.CAMERA);

    }

    /**
     * 打开摄像头
     */
    private void openCamera() {
        // The result goes to the hosting Activity under request code 1; AfterTakePhoto expects its
        // Intent with an image_path extra.
        Intent intent = new Intent(context, MyCameraActivity.class);
        intent.putExtra("back_image", R.drawable.icon_common);
        intent.putExtra("photo_type", "accident");
        ((Activity) context).startActivityForResult(intent, 1);
    }


    /**
     * 拍完照片存信息
     */
    public void AfterTakePhoto(Intent data) {
        // data must be non-null and carry image_path.
        String resultPath = data.getStringExtra("image_path");
        System.gc();
        // The stored path is the watermarked copy returned here, not the raw camera file.
        String logoWaterPath = ImageUtil2.getWaterImageWithLogoPath((Activity) context, resultPath, null, null);
        // The slot is filled only for an index set by onClickImgUpload; resetting it to -1
        // afterwards means a second result without a new tap changes nothing.
        if (pendingImageIndex >= 0 && pendingImageIndex < imagePaths.length) {
            imagePaths[pendingImageIndex] = logoWaterPath;
            imageViews[pendingImageIndex].setScaleType(ImageView.ScaleType.FIT_XY);
            imageViews[pendingImageIndex].setImageBitmap(ImageUtil2.getImage(logoWaterPath));
            pendingImageIndex = -1;
        }
    }

    /**
     * 由于Android 6.0需要动态权限,权限申请动作
     */
    public void requestPermissions(String permission) {
        // requestEach emits one Permission per requested name, and each call here requests a
        // single one.
        rxPermissions.requestEach(permission)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            LogUtils.d(permission.name + " is granted.");
                            // Grants chain: a granted camera permission requests storage, and a
                            // granted storage permission opens the camera, so a tap opens the
                            // camera once both are granted.
                            if (permission.name.equals(Manifest.permission.CAMERA)) {
                                requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                openCamera();
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』
                            LogUtils.d(permission.name + " 被拒绝了");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            LogUtils.d(permission.name + " 被拒绝了");
                            // A permanent denial shows a dialog pointing to settings, with the
                            // message chosen by which permission was refused.
                            String msg = "";
                            if (permission.name.equals(Manifest.permission.CAMERA)) {
                                msg = "请在权限设置中开启打开相机的权限，以正常使用应用的功能";
                            } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                msg = "请在权限设置中开启读取外部设备的权限，以正常使用应用的功能";
                            }
                            DialogFactory.permissionDialogShow(context, msg);
                        }
                    }
                });
    }


    @Override
    public void loadSuccess(Object respond, Class apiClass) {
        // Only an UploadPhotoApi result closes this form and opens the police accident list;
        // results tagged with any other class are ignored.
        if (apiClass == UploadPhotoApi.class) {
            ((Activity) context).finish();//关闭该页面
            context.startActivity(new Intent(context, AccidentMainPoliceActivity.class));
        }
    }

    @Override
    public void loadFailure(String msg) {
        // A failure only shows the message as a toast; the form and its fields stay as entered.
        ToastUtils.show(context, msg);
    }

    @Override
    public void loadStart() {
    }

    @Override
    public void loadComplete() {
    }
}
