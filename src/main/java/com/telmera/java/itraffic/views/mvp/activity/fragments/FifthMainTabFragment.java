/*
 * Runs the profile tab of the main screen: it shows the signed-in user's masked phone, avatar,
 * real-name status and unread count, or a login prompt, and sends taps to other screens or to
 * signed web pages. Login state and profile fields live in shared preferences, and every redraw
 * reads them from there through refreshLoginState. onResume either fetches the profile from the
 * user-info API, which saves it and then redraws, or redraws at once; a local broadcast also
 * triggers a redraw. The avatar path runs from a choice dialog through camera or gallery, then a
 * square crop, then an upload through the presenter, and onActivityResult links these steps by
 * request code.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.kevin.crop.UCrop;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.bean.body.UpdataUserInfoBody;
import com.telmera.java.itraffic.features.message.activity.NoticeListActivity;
import com.telmera.java.itraffic.features.querycar.activity.MyWebviewActivity;
import com.telmera.java.itraffic.features.readilytake.activity.ReadilyTakeListActivity;
import com.telmera.java.itraffic.features.rlsb.SfInfoActivity;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.AccountManageActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.MyBreakCarlistActicity;
import com.telmera.java.itraffic.views.mvp.activity.MyInfoActivity;
import com.telmera.java.itraffic.views.mvp.activity.SettingActivity;
import com.telmera.java.itraffic.views.mvp.activity.VipInfoActicity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.activity.clip.CropActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.PersonalChooseBtnDialog;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.mvp.model.IDriverLicenseModel;
import com.telmera.java.itraffic.views.mvp.model.IUserModel;
import com.telmera.java.itraffic.views.mvp.model.RestResult;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.DriverLicenseModel;
import com.telmera.java.itraffic.views.mvp.model.impl.UserModel;
import com.telmera.java.itraffic.views.mvp.model.respond.UserLoginRespond;
import com.telmera.java.itraffic.views.mvp.presenter.FourthMainTabPresenter;
import com.telmera.java.itraffic.views.mvp.view.IFourthPageView;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.telmera.java.itraffic.views.widgets.ShareUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FifthMainTabFragment extends BaseFragment implements View.OnClickListener, IFourthPageView {

    public static String TAG = FifthMainTabFragment.class.getSimpleName();
    private View rootView;
    public static String userKey;
    private MainActivity mainActivity;
    private TextView accountManageText;
    private TextView myInfoText;
    private ImageView headImage;
    RelativeLayout userLayout;
    RelativeLayout loginLayout;
    View businessDataLayout;
    TextView nicknameText;
    TextView phoneText;
    private RelativeLayout realNameLayout;
    private TextView userTypeText;
    private TextView messageNumText;
    private IUserModel userModel;
    IDriverLicenseModel driverLicenseModel;
    private FourthMainTabPresenter presenter;
    private PersonalChooseBtnDialog chooseDialog;
    private CustomProgress progressDialog;
    private Bitmap headBitmap;
    /**
     * Crop output file in the app cache directory, set on each onCreateView; startCrop writes the
     * cropped image here and handleCropResult reads the URI the crop library hands back.
     */
    private Uri cropImageUri;
    private ImageLoader imageLoader;
    private String vipState = "0";
    /**
     * Cached by refreshLoginState and read by onClick for the real-name row, so it reflects the
     * last redraw rather than the current preference value.
     */
    private int realNameType;
    private boolean loggedIn = false;
    /**
     * Camera target path, built in onCreateView; startCameraCapture, onActivityResult and
     * deleteCropTempFile all rebuild a File from it, so they rely on the view having been created
     * first.
     */
    private String photoFilePath;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult; the
     * crop result codes checked there are separate literals.
     */
    private final int requestTakePhoto = 1;
    private final int requestAlbum = 2;
    private final int requestCrop = 3;
    /**
     * Registered at most once, in onResume, and unregistered in onDestroy.
     */
    BroadcastReceiver logStatReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation so lookups and click bindings happen
        // only once; a reused view is detached from its old parent first, because Android throws
        // when a view that still has a parent is added again.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_main_tab_fifth, container, false);
            initViews();
            initData();
            bindClickListeners();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        }
        ButterKnife.inject(this.getActivity());
        // Models and presenter are rebuilt on every call, even when the view is reused; the
        // presenter gets this fragment as its view so it can call back into showMessage,
        // showHeadPhoto, progressDissmiss and goToLoginView.
        userModel = new UserModel();
        driverLicenseModel = new DriverLicenseModel();
        presenter = new FourthMainTabPresenter();
        presenter.setiFourthPageView(this);
        cropImageUri = Uri.fromFile(new File(this.getActivity().getCacheDir(), "cropImage.jpg"));
        String sdRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The file name has the shape sdRoot/itraffic/yyyyMMdd_hhmmss.jpg, where hh is the 12-hour
        // clock field; it is fixed for the life of this view, so a retaken photo overwrites the
        // same file.
        photoFilePath = sdRoot + "/itraffic/" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast assumes the host is MainActivity; the image loader comes from it, so
        // showHeadPhoto only works after attach.
        mainActivity = (MainActivity) activity;
        imageLoader = mainActivity.getImageLoader();
    }

    /**
     * Caches the views that refreshLoginState and setMessageCount change; it must run before
     * either, which onCreateView ensures.
     */
    private void initViews() {
        loginLayout = (RelativeLayout) rootView.findViewById(R.id.relative_user_login);
        businessDataLayout = rootView.findViewById(R.id.layout_business_data);
        userLayout = (RelativeLayout) rootView.findViewById(R.id.layout_user);
        nicknameText = (TextView) rootView.findViewById(R.id.profile_user_nickname);
        phoneText = (TextView) rootView.findViewById(R.id.profile_phone);
        headImage = (ImageView) rootView.findViewById(R.id.head);
        realNameLayout = (RelativeLayout) rootView.findViewById(R.id.rl_smrz);
        userTypeText = (TextView) rootView.findViewById(R.id.tv_user_type);
        accountManageText = (TextView) rootView.findViewById(R.id.myzhgl);
        myInfoText = (TextView) rootView.findViewById(R.id.myinfo);
        messageNumText = (TextView) rootView.findViewById(R.id.message_num);
    }

    /**
     * Routes every tappable row to onClick, which picks the action by view id.
     */
    private void bindClickListeners() {
        rootView.findViewById(R.id.relative_user_login).setOnClickListener(this);
        rootView.findViewById(R.id.layout_user).setOnClickListener(this);
        rootView.findViewById(R.id.tv_driving_licence).setOnClickListener(this);
        rootView.findViewById(R.id.layout_my_msg).setOnClickListener(this);
        rootView.findViewById(R.id.profile_txt_card).setOnClickListener(this);
        rootView.findViewById(R.id.profile_txt_service).setOnClickListener(this);
        rootView.findViewById(R.id.profile_txt_setting).setOnClickListener(this);
        rootView.findViewById(R.id.more_login).setOnClickListener(this);
        rootView.findViewById(R.id.profile_txt_share).setOnClickListener(this);
        rootView.findViewById(R.id.profile_accident_processing).setOnClickListener(this);
        rootView.findViewById(R.id.head).setOnClickListener(this);
        rootView.findViewById(R.id.profile_accident_processing).setOnClickListener(this);
        rootView.findViewById(R.id.layout_my_ssp).setOnClickListener(this);
        realNameLayout.setOnClickListener(this);
        accountManageText.setOnClickListener(this);
        myInfoText.setOnClickListener(this);
        rootView.findViewById(R.id.rl_rlsb).setOnClickListener(this);
        rootView.findViewById(R.id.rl_yhk).setOnClickListener(this);
    }

    private void initData() {
    }

    /**
     * 刷新登录状态
     */
    private void refreshLoginState() {
        // Reads login state and profile fields from preferences and switches the layout between
        // the logged-out prompt and the profile view.
        vipState = PreferencesUtils.getString(mainActivity.getApplicationContext(), "isvip", "0");
        loggedIn = PreferencesUtils.getBoolean(mainActivity.getApplicationContext(), "loginstate");
        // Logged out: the login prompt row is shown, the profile and business sections are hidden
        // and the avatar goes back to the default drawable.
        if (!loggedIn) {
            userLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            businessDataLayout.setVisibility(View.GONE);
            headImage.setImageResource(R.drawable.profile_headphoto_normal);
        } else {
            userLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            businessDataLayout.setVisibility(View.VISIBLE);
            String phoneStr = PreferencesUtils.getString(mainActivity.getApplicationContext(), "phone");
            String logoPath = PreferencesUtils.getString(mainActivity.getApplicationContext(), "userInfo_iconurl", "drawable://2130838430");
            // An absent key defaults to -1 and counts as unverified. The mapping is -1 unverified,
            // 0 or 1 verified and 2 pending review; any other value leaves the label as it was.
            realNameType = PreferencesUtils.getInt(getActivity(), "real_type", -1);
            if (realNameType == -1) {
                userTypeText.setText("未认证");
                userTypeText.setTextColor(Color.RED);
            } else if (realNameType == 0 || realNameType == 1) {
                userTypeText.setText("已认证");
            } else if (realNameType == 2) {
                userTypeText.setText("待审核");
                userTypeText.setTextColor(Color.RED);
            }
            // Masks the characters at index 3 to 6, so 12345678901 becomes 123****8901;
            // String.replace swaps every occurrence of those four characters, not only the one at
            // that position.
            phoneStr = phoneStr.replace(phoneStr.substring(3, 7), "****");
            phoneText.setText(phoneStr);
            // When the key is missing the default path is returned, which is non-empty, so the
            // image loader is still called.
            if (!StringUtils.isEmpty(logoPath)) {
                showHeadPhoto(logoPath);
            }
            // Shows the stored count as is; setMessageCount is the variant that caps the badge at
            // 99+.
            int unReadCount = PreferencesUtils.getInt(getActivity(), "no_read_count", 0);
            if (unReadCount != 0) {
                messageNumText.setText(unReadCount + "");
                messageNumText.setVisibility(View.VISIBLE);
            } else {
                messageNumText.setText("");
                messageNumText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The positive button opens the identity screen; cancelling just closes the dialog.
     */
    private void showRealNameRequiredDialog() {
        DialogFactory.positiveNegativeDialogShow(mainActivity, "提示",
                "去认证", "取消", "您还没有进行实名认证，请先实名认证！", new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        mainActivity.startActivity(new Intent(mainActivity, SfInfoActivity.class));
                    }

                    @Override
                    public void onNegative() {
                        // 不做任何操作
                    }
                });
    }

    /**
     * Information-only dialog: both callbacks do nothing, the user can only dismiss it.
     */
    private void showAuditPendingDialog() {
        DialogFactory.positiveDialogShow(mainActivity, "提示",
                "您的实名认证还未审核通过，我们正在处理中，请耐心等待！", new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        // 不做任何操作
                    }

                    @Override
                    public void onNegative() {
                        // 不做任何操作
                    }
                });
    }

    /**
     * Returns true only when real_type is neither -1 nor 2, and shows the matching dialog for
     * those two. An absent key reads as 0 here and so passes, while refreshLoginState treats an
     * absent key as -1.
     */
    private boolean checkRealNameVerified() {
        boolean verified = false;
        int realNameType = PreferencesUtils.getInt(mainActivity, "real_type", 0);
        if (realNameType == -1) {
            showRealNameRequiredDialog();
        } else if (realNameType == 2) {
            showAuditPendingDialog();
        } else {
            verified = true;
        }
        return verified;
    }

    @Override
    public void onClick(View v) {
        // Each case opens one screen or page; the licence and vehicle-card cases are gated by the
        // real-name check, and the bank-card case is signed but not gated.
        switch (v.getId()) {
            case R.id.more_login:
            case R.id.layout_user:
                Intent intent = new Intent(mainActivity, LoginActivity.class);
                // REORDER_TO_FRONT brings an existing LoginActivity in the task forward instead of
                // stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;
            case R.id.head:
                setDialog();
                break;
            case R.id.myinfo: {
                startActivity(new Intent(mainActivity, MyInfoActivity.class));
            }
            break;
            case R.id.layout_my_msg:
                ActivityUtils.startActivity(NoticeListActivity.class);
                break;
            case R.id.layout_my_ssp: {
                Intent readilyTakeIntent = new Intent(mainActivity, ReadilyTakeListActivity.class);
                startActivity(readilyTakeIntent);
                break;
            }
            case R.id.myzhgl: {
                startActivity(new Intent(mainActivity, AccountManageActivity.class));
                break;
            }
            case R.id.rl_rlsb: {
                Intent currentSfIntent = new Intent(mainActivity, SfInfoActivity.class);
                startActivity(currentSfIntent);
                break;
            }
            case R.id.rl_smrz: {
                // Only unverified users are sent on; a tap while verified or pending review does
                // nothing. The value comes from the last refreshLoginState.
                if (realNameType == -1) {
                    startActivity(new Intent(mainActivity, VipInfoActicity.class));
                }
                break;
            }
            case R.id.rl_yhk:
                openH5WithSign("我的银行卡", "http://app.traffic.example:8080/mobile-app/bankCardH5/myBankCard.do");
                break;
            case R.id.tv_driving_licence: {
                // When checkRealNameVerified refuses, it has already shown its own dialog, so
                // nothing more is done here.
                if (checkRealNameVerified()) {
                    openH5WithSign("电子驾照", "http://app.traffic.example:8080/appUser/user6To1H5/electronicDriversLicense.do");
                }
                break;
            }
            case R.id.profile_txt_card: {
                if (checkRealNameVerified()) {
                    openH5WithSign("电子行驶证", "http://app.traffic.example:8080/appUser/user6To1H5/vehiclePermit.do");
                }
                break;
            }
            case R.id.profile_accident_processing:
                startActivity(new Intent(mainActivity, MyBreakCarlistActicity.class));
                break;
            case R.id.profile_txt_service: {
                // The terms page opens with a plain URL and no signing parameters, started through
                // the host activity.
                Intent in = new Intent(getActivity(), MyWebviewActivity.class);
                in.putExtra("title", "服务条款");
                in.putExtra("url", "http://app.traffic.example:8080/mobile-app/license-register.html");
                getActivity().startActivity(in);
                break;
            }
            case R.id.profile_txt_setting:
                startActivity(new Intent(mainActivity, SettingActivity.class));
                break;
            case R.id.profile_txt_share: {
                // The share code is passed to ShareUtils unchanged.
                new ShareUtils(mainActivity, "4001").share();
                break;
            }
        }
    }

    /**
     * Appends the signed query string to the page URL and opens it in the in-app web view.
     */
    private void openH5WithSign(String title, String url) {
        // A missing user id yields -1, which is encrypted and sent like any other id.
        long userId = PreferencesUtils.getLong(getActivity(), "user_id", -1);
        long currentTimestamp = System.currentTimeMillis();
        // userId, app key and timestamp are encrypted and then URL-encoded, while sign is appended
        // as MySecret returns it. One timestamp value feeds both sign and timestamp, so the two
        // match on the server side.
        url = url
                + "?userId=" + EncodeUtils.urlEncode(MySecret.getEncryptStr(userId + ""))
                + "&appKey=" + EncodeUtils.urlEncode(MySecret.getEncryptStr("YOUR_APP_KEY"))
                + "&sign=" + MySecret.getSign(currentTimestamp)
                + "&timestamp=" + EncodeUtils.urlEncode(MySecret.getEncryptStr(currentTimestamp + ""));
        openWebview(title, url);
    }

    /**
     * Passes url and title as extras under the same keys the terms-page case uses.
     */
    private void openWebview(String title, String url) {
        Intent intent = new Intent();
        intent.setClass(mainActivity, MyWebviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps each resume from registering another receiver.
        if (logStatReceiver == null) {
            LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            IntentFilter filter = new IntentFilter();
            filter.addAction("ehualu.java.itraffic.logstat");
            logStatReceiver = new MyBroadcastReceiver();
            mLocalBroadcastManager.registerReceiver(logStatReceiver, filter);
        }

        // Logged in: fetch a fresh profile, and getUserInfo redraws after saving it. Logged out:
        // redraw at once. A failed fetch only shows a toast and leaves the screen as last drawn.
        if (PreferencesUtils.getBoolean(getActivity(), "loginstate", false)) {
            getUserInfo();
        } else {
            refreshLoginState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // a later login must not reach this tab once its screen is gone
        if (logStatReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(logStatReceiver);
        }
    }

    /**
     * Redraws from preferences whenever the login-state broadcast arrives; the intent contents are
     * not read.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshLoginState();
        }
    }



    /**
     * Builds a new bottom-sheet dialog on each avatar tap; each option starts its action and then
     * dismisses the dialog, and outside taps do not close it.
     */
    public void setDialog() {
        chooseDialog = new PersonalChooseBtnDialog(getActivity(), R.style.personal_dialog);
        chooseDialog.setCanceledOnTouchOutside(false);
        chooseDialog.setOnTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callCamera();
                chooseDialog.dismiss();
            }
        });

        chooseDialog.setOnChooseFromAlbumListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAlbum();
                chooseDialog.dismiss();
            }
        });


        chooseDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDialog.dismiss();
            }
        });
        Window dialogWindow = chooseDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.personal_dialog_animation);
        chooseDialog.show();
    }

    public void callCamera() {
        // Collects only the permissions not yet granted, so an empty list means capture can start
        // now.
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissions.isEmpty()) {
            String[] permissionsArr = permissions.toArray(new String[permissions.size()]);
            // The request goes to the host activity with code 1 and this tap ends there; capture
            // starts only from a tap made once all three permissions are granted.
            ActivityCompat.requestPermissions(getActivity(), permissionsArr, 1);
        } else {
            startCameraCapture();
        }
    }

    private void startCameraCapture() {
        File photo = new File(photoFilePath);
        // Creates the itraffic folder if needed; the FileProvider authority must match the
        // provider declared in the manifest for getUriForFile to succeed.
        photo.getParentFile().mkdirs();
        Uri photoUri = FileProvider.getUriForFile(getActivity(), "com.telmera.java.itraffic.fileprovider", photo);
        Intent intent = new Intent();
        // Lets the camera app write through the content URI, and the photo lands at photoFilePath
        // instead of coming back in the result intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, requestTakePhoto);
    }

    public void callAlbum() {
        // Gallery pick over external images; the returned data URI goes straight to startCrop.
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, requestAlbum);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result carries no image URI, because the output went to photoFilePath, so the
        // path is rebuilt as a file URI. Results that are not RESULT_OK are dropped in every
        // branch.
        if (resultCode == Activity.RESULT_OK
                && requestCode == requestTakePhoto) {
            startCrop(Uri.fromFile(new File(photoFilePath)));
        } else if (resultCode == Activity.RESULT_OK
                && requestCode == requestAlbum) {
            startCrop(data.getData());
        } else if (resultCode == Activity.RESULT_OK
                && requestCode == 69) {
            // crop finished
            handleCropResult(data);
        } else if (resultCode == Activity.RESULT_OK
                && requestCode == 96) {
            // crop failed
            handleCropError(data);
        }
    }

    private void startCrop(Uri imageUri) {
        // Crops to a square scaled to at most 512x512 in CropActivity; starting with this fragment
        // routes the result back to this fragment's onActivityResult.
        UCrop.of(imageUri, cropImageUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(512, 512)
                .withTargetActivity(CropActivity.class)
                .start(mainActivity, this);
    }

    private void handleCropResult(Intent data) {
        // Removes the camera photo at photoFilePath, not the crop output; after a gallery pick
        // that file usually does not exist and nothing is deleted.
        deleteCropTempFile();
        final Uri resultUri = UCrop.getOutput(data);
        if (null != resultUri) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(mainActivity.getContentResolver(), resultUri);
                long userId = PreferencesUtils.getLong(getActivity(), "user_id", -1);
                // The file URI is turned into a File for the upload, and the progress dialog is
                // shown after the call; the presenter closes it through progressDissmiss. Any
                // exception is only printed, and no progress dialog is shown then.
                presenter.uploadHeadPhoto2(new File(new URI(resultUri.toString())), userId);
                showProgress();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropError(Intent data) {
        deleteCropTempFile();
        // Shows the crop library's error message when there is one, otherwise the generic
        // cannot-crop toast.
        final Throwable cropError = UCrop.getError(data);
        if (cropError != null) {
            Log.e(TAG, "handleCropError: ", cropError);
            Toast.makeText(getActivity(), cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void deleteCropTempFile() {
        File tmpFile = new File(photoFilePath);
        // Deletes only an existing plain file, so a missing photo or a directory at that path is
        // left alone.
        if (tmpFile.exists() && tmpFile.isFile()) {
            tmpFile.delete();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // Keeps the dialog so progressDissmiss can close it; a second call replaces the reference
        // and only the newest can be closed from here.
        progressDialog = CustomProgress.show(getActivity(), "", true, null);
    }

    @Override
    public void showHeadPhoto(String url) {
        imageLoader.displayImage(url, headImage);
    }

    @Override
    public void progressDissmiss() {
        // The null check covers a dismiss that arrives before any progress dialog was shown.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void goToLoginView() {
        // Redraws from the current preferences before opening the login screen, so the tab already
        // reflects the state the presenter left there.
        refreshLoginState();
        Intent intent1 = new Intent(mainActivity, LoginActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent1);
    }

    public void getUserInfo() {
        // Builds the request from the stored user id, a sign computed from the current time and
        // that same timestamp.
        UpdataUserInfoBody userInfoBody = new UpdataUserInfoBody();
        userInfoBody.setUserId(PreferencesUtils.getLong(getActivity(), "user_id", -1));
        long currentTimestamp = System.currentTimeMillis();
        userInfoBody.setSign(MySecret.getSign(currentTimestamp));
        userInfoBody.setAppKey("YOUR_APP_KEY");
        userInfoBody.setTimestamp(currentTimestamp);
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can touch views and preferences directly.
        ApiFactory.getiUserInfoApi().getUserInfo(userInfoBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RestResult<UserLoginRespond>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(getActivity(), "网络异常请稍后重试");
                    }

                    @Override
                    public void onNext(RestResult<UserLoginRespond> getUserInfoRespond) {
                        // On SUCCESS with a non-null result, the profile is saved and the tab
                        // redrawn; a null result does nothing, and any other status shows the
                        // server's reason.
                        if (getUserInfoRespond.getStatus().equals("SUCCESS")) {
                            UserLoginRespond datas = getUserInfoRespond.getResult();
                            if (datas != null) {
                                // Username and phone are both set from the decrypted phone; ID
                                // card and real name are saved only when non-blank, so earlier
                                // stored values survive a blank reply.
                                PreferencesUtils.putString(getActivity(), "username", MySecret.getDecryptStr(datas.getPhone()));
                                PreferencesUtils.putString(getActivity(), "phone", MySecret.getDecryptStr(datas.getPhone()));
                                PreferencesUtils.putInt(getActivity(), "real_type", datas.getUserType());
                                if (StringUtils.isNotBlank(datas.getSfzmhm())) {
                                    PreferencesUtils.putString(getActivity(), "user_id_card", MySecret.getDecryptStr(datas.getSfzmhm()));
                                }
                                if (StringUtils.isNotBlank(datas.getRealName())) {
                                    PreferencesUtils.putString(getActivity(), "real_name", MySecret.getDecryptStr(datas.getRealName()));
                                }

                                // These two keys are written through the application context,
                                // which is a valid context even if the fragment has detached by
                                // the time the reply arrives.
                                PreferencesUtils.putString(MyApp.getInst(), "userInfo_iconurl", datas.getIconUrl());
                                PreferencesUtils.putInt(MyApp.getInst(), "no_read_count", datas.getNoReadCount());
                                PreferencesUtils.putString(getActivity(), "nick_name", datas.getNickname());
                                PreferencesUtils.putString(getActivity(), "email", datas.getEmail());
                                // Marks the user logged in and then redraws, so the logged-in path
                                // of onResume ends in the same refreshLoginState as the logged-out
                                // path.
                                PreferencesUtils.putBoolean(getActivity(), "loginstate", true);
                                FifthMainTabFragment.this.refreshLoginState();
                            }
                        } else {
                            ToastUtils.show(getActivity(), getUserInfoRespond.getReason().toString());
                        }
                    }

                });
    }

    /**
     * Sets the unread badge: 0 hides it, counts below 100 show the number (42 shows "42"), and 100
     * or more show "99+" (150 shows "99+").
     */
    public void setMessageCount(int count) {
        if (count == 0) {
            messageNumText.setVisibility(View.GONE);
        } else {
            messageNumText.setVisibility(View.VISIBLE);
            if (count < 100) {
                messageNumText.setText(count + "");
            } else {
                messageNumText.setText("99+");
            }
        }
    }
}
