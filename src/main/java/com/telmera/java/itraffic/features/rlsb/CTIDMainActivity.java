/*
 * Runs a face-liveness capture followed by a two-step identity check on one screen. Two option
 * pairs, "mIsFornt" and "mIsUpDown", are restored from and written back to SharedPreferencesCTID,
 * then passed to CTIDLiveDetectActivity when it is launched for a result. A passing capture saves
 * the thumbnail as a JPEG, fills the static imageBase64 and sets verified, so the next press of
 * the start button posts the name, ID number, a time-based sign and the image through FastHttp
 * instead of starting detection again. If that reply's info is "0", submitCertification uploads
 * the encrypted name and ID plus the saved file through the inherited httpManager. The outcome of
 * that upload arrives in onNext or onError.
 */
package com.telmera.java.itraffic.features.rlsb;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.pc.ioc.internet.AjaxCallBack;
import com.android.pc.ioc.internet.FastHttp;
import com.android.pc.ioc.internet.InternetConfig;
import com.android.pc.ioc.internet.ResponseEntity;
import com.android.pc.util.Handler_Json;
import com.google.gson.Gson;
import com.dravelin.CTID.facelivedetection.CTIDLiveDetectActivity;
import com.dravelin.CTID.facelivedetection.utils.StringUtils;
import com.dravelin.CTID.utilty.SharedPreferencesCTID;
import com.dravelin.CTID.utilty.ToolsUtilty;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.features.bean.respond.BaseRespond;
import com.telmera.java.itraffic.features.rlsb.http.api.RealNameCertificationApi;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

import kjc.sjjw.bean.RenZheng;
import kjc.sjjw.utils.CustomDialog;
import kjc.sjjw.utils.EnDeAppUtil;

import org.apache.commons.codec.binary.Base64;

/**
 * 面部活体检测示例代码入口 Demo. face liveness detection sdk entry demo
 */
public class CTIDMainActivity extends BaseActivity implements View.OnClickListener, HttpOnNextListener {
    /**
     * success,fail mark
     */
    private static int successCount = 0;
    /**
     * Static, like successCount, so both tallies last as long as the process and not just this
     * screen instance; they are written to the on-screen texts only in the not-passed branch of
     * onActivityResult.
     */
    private static int failCount = 0;
    private static boolean sessionFlag = false;
    /**
     * request key
     */
    static final int REQUEST_KEY = 100;

    SharedPreferences userPrefs;
    /**
     * Filled as a side effect of saveImageToGallery, which is static and so can only reach a
     * static field; sendVerifyRequest reads it. It stays "" until a capture has passed and been
     * saved.
     */
    static String imageBase64 = "";
    /**
     * Taken from the launching intent's "name" and "sfzh" extras; if the extras are absent, these
     * stay null and go out as null in both requests.
     */
    String userName;
    String idCardNumber;

    /**
     * Handed to the detection screen unchanged, under the key "randomNomber".
     */
    private byte[] randomNumber;
    private TextView messageText;
    private TextView successText;
    private TextView failText;
    private TextView infoText;
    private TextView versionText;
    private TextView productCodeText;
    private Button startButton;
    private ImageView placeholderImage;
    private ImageView logoImage;
    private ImageView successImage;
    private ImageView failImage;
    private ImageView secondLogoImage;
    private TextView placeholderText;
    private TextView resultText1;
    private TextView resultText2;
    private TextView resultText3;
    private TextView resultText4;
    private Button spareButton;
    private Button goBackButton;
    private EditText inputField;
    MediaPlayer failSoundPlayer;


    /**
     * Clickable rows for the two option pairs; the "on" row of a pair stores "0" and the "off" row
     * stores "1".
     */
    LinearLayout frontOnLayout;
    LinearLayout frontOffLayout;
    LinearLayout upOnLayout;
    LinearLayout upOffLayout;
    /**
     * Option rows and dividers that are hidden after a passing capture, so only the result and the
     * start button remain.
     */
    LinearLayout upLayout;
    LinearLayout downLayout;
    ImageView frontOnIcon;
    ImageView frontOffIcon;
    ImageView upOnIcon;
    ImageView upOffIcon;
    View dividerView1;
    View dividerView2;
    View dividerView3;
    View dividerView4;
    View dividerView5;
    View dividerView6;
    View dividerView7;
    /**
     * Value of the "mIsFornt" option; "0" or "1", defaulting to "0" when nothing valid is stored.
     */
    private String frontSetting = "0";

    /**
     * Chooses what the start button does: false starts liveness detection, true sends the
     * verification request. It is set true only by a passing capture with both byte arrays
     * present, and reset to false by onError.
     */
    private boolean verified = false;

    /**
     * Value of the "mIsUpDown" option, using the same "0"/"1" rule as frontSetting.
     */
    private String upDownSetting = "0";

    /**
     * The JPEG written by saveImageToGallery; submitCertification uploads this same file.
     */
    File savedImageFile = null;


    private int unusedCounter = 0;
    // 测试用：1为保存log文件用，0为不保存
    int loggingEnabled = 1;
    // 测试用：log文件名定义
    final String logFileName = "/sdtlog.txt";
    /**
     * Assigned through setLogFile and setLogWriter in initLogFile; writefile dereferences both, so
     * initLogFile must have run first whenever loggingEnabled is 1.
     */
    File logFile;
    RandomAccessFile logWriter;
    String tempString;

    /**
     * Shown just before sendVerifyRequest; both stop and callBack dismiss it.
     */
    ProgressDialog progressDialog;

    /**
     * Built once here and reused; submitCertification overwrites its fields before each upload.
     */
    private RealNameCertificationApi certificationApi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout ID is looked up by type and name at run time instead of through an R
        // constant.
        setContentView(ToolsUtilty.getResIdByTypeAndName(this, "layout", "ctid_activity_main"));

        //读取用户名保存的sharedp
        userPrefs = getSharedPreferences("user", MODE_PRIVATE);

        userName = getIntent().getStringExtra("name");
        idCardNumber = getIntent().getStringExtra("sfzh");

        // Sound resource looked up by name, the same way as the layout.
        failSoundPlayer = MediaPlayer.create(getApplicationContext(), ToolsUtilty.getResIdByTypeAndName(getApplicationContext(), "raw", "ctidfail"));

        frontOnLayout = (LinearLayout) findViewById(R.id.on_ll);
        frontOffLayout = (LinearLayout) findViewById(R.id.off_ll);
        upOnLayout = (LinearLayout) findViewById(R.id.on_ll_updown);
        upOffLayout = (LinearLayout) findViewById(R.id.off_ll_updown);

        frontOffIcon = (ImageView) findViewById(R.id.off_iv);
        frontOnIcon = (ImageView) findViewById(R.id.on_iv);

        upOnIcon = (ImageView) findViewById(R.id.on_iv_updown);
        upOffIcon = (ImageView) findViewById(R.id.off_iv_updown);
        upLayout = (LinearLayout) findViewById(R.id.ll_up);
        downLayout = (LinearLayout) findViewById(R.id.ll_down);
        dividerView1 = findViewById(R.id.view1);
        dividerView2 = findViewById(R.id.view2);
        dividerView3 = findViewById(R.id.view3);
        dividerView4 = findViewById(R.id.view4);
        dividerView5 = findViewById(R.id.view5);
        dividerView6 = findViewById(R.id.view6);
        dividerView7 = findViewById(R.id.view7);
        logoImage = (ImageView) findViewById(R.id.img_logo);
        successImage = (ImageView) findViewById(R.id.img_success);
        failImage = (ImageView) findViewById(R.id.img_fail);
        secondLogoImage = (ImageView) findViewById(R.id.img_logo1);
        messageText = (TextView) findViewById(R.id.txt_message);
        productCodeText = (TextView) findViewById(R.id.productcode);

        successText = (TextView) findViewById(R.id.sucessd_tv);
        failText = (TextView) findViewById(R.id.fail_tv);
        versionText = (TextView) findViewById(R.id.vercode);
        versionText.setText(ToolsUtilty.getApplicationVersion(this));

        // Shows the product code reported by a static getter on the detection activity.
        productCodeText.setText(CTIDLiveDetectActivity.getProduct());

        infoText = (TextView) findViewById(R.id.infotest);

        startButton = (Button) findViewById(R.id.btn_start);

        resultText1 = (TextView) findViewById(R.id.infotestrezion);
        resultText2 = (TextView) findViewById(R.id.infotestrezion2);
        resultText3 = (TextView) findViewById(R.id.infotestrezion3);
        resultText4 = (TextView) findViewById(R.id.infotestrezion4);

        goBackButton = (Button) findViewById(R.id.btn_goback);
        goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The success and failure count texts start empty; only a failed detection fills them in.
        failText.setText("");
        successText.setText("");

        frontOnLayout.setOnClickListener(this);
        frontOffLayout.setOnClickListener(this);

        upOnLayout.setOnClickListener(this);
        upOffLayout.setOnClickListener(this);

        startButton.setOnClickListener(this);

        // httpManager comes from BaseActivity; registering this activity sends the certification
        // upload's results to onNext and onError.
        httpManager.setOnNextListener(this);

        certificationApi = new RealNameCertificationApi();

        // Restores the up/down option: a stored "0" selects the on row and "1" the off row. A null
        // or any other stored value matches neither branch, so the field keeps "0" and the icons
        // keep their layout defaults. Writing the same value back leaves the stored setting
        // unchanged.
        if (SharedPreferencesCTID.getHeaderPath(getApplicationContext(), "mIsUpDown") != null && SharedPreferencesCTID.getHeaderPath(getApplicationContext(), "mIsUpDown").equalsIgnoreCase("0")) {
            upOnIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_pressed);
            upOffIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_normal);
            upDownSetting = "0";
            SharedPreferencesCTID.setHeaderPath(getApplicationContext(), "mIsUpDown", "0");
        } else if (SharedPreferencesCTID.getHeaderPath(getApplicationContext(), "mIsUpDown") != null && SharedPreferencesCTID.getHeaderPath(getApplicationContext(), "mIsUpDown").equalsIgnoreCase("1")) {
            upOnIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_normal);
            upOffIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_pressed);
            SharedPreferencesCTID.setHeaderPath(getApplicationContext(), "mIsUpDown", "1");
            upDownSetting = "1";
        }

        // Same restore rule for the front option; for example, a stored "1" marks the off icon as
        // pressed and sets frontSetting to "1".
        if (SharedPreferencesCTID.getHeaderPath(getApplicationContext(), "mIsFornt") != null && SharedPreferencesCTID.getHeaderPath(getApplicationContext(), "mIsFornt").equalsIgnoreCase("0")) {
            frontOnIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_pressed);
            frontOffIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_normal);
            frontSetting = "0";
            SharedPreferencesCTID.setHeaderPath(getApplicationContext(), "mIsFornt", "0");
        } else if (SharedPreferencesCTID.getHeaderPath(getApplicationContext(), "mIsFornt") != null && SharedPreferencesCTID.getHeaderPath(getApplicationContext(), "mIsFornt").equalsIgnoreCase("1")) {
            frontOnIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_normal);
            frontOffIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_pressed);
            SharedPreferencesCTID.setHeaderPath(getApplicationContext(), "mIsFornt", "1");
            frontSetting = "1";
        }
    }

    /**
     * Packs the random bytes and both option values into a bundle under "mSet". Request code 20
     * has to match the check in onActivityResult, or the result is ignored.
     */
    private void startLiveDetection() {
        Intent intent = new Intent();
        intent.setClass(this, CTIDLiveDetectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putByteArray("randomNomber", randomNumber);
        bundle.putString("mIsFornt", frontSetting);
        bundle.putString("mIsUpDown", upDownSetting);
        intent.putExtra("mSet", bundle);
        startActivityForResult(intent, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled detection, a different request code or missing data falls through, leaving
        // the screen as the start button left it.
        if (requestCode == 20 && resultCode == RESULT_OK && data != null) {

            // The detection screen returns everything in the "result" bundle: the pass flag, a
            // reason code and, on a pass, two byte arrays.
            Bundle bundle = data.getBundleExtra("result");

            boolean isPass = bundle.getBoolean("check_pass");
            String badReason = bundle.getString("mBadReason");

            if (isPass) {

                secondLogoImage.setVisibility(View.GONE);
                logoImage.setVisibility(View.VISIBLE);

                // The thumbnail is decoded for display and saving; the "encryption" array is only
                // checked for presence and not used further.
                byte[] liveSnapshotBitmapByte = bundle.getByteArray("pic_thumbnail");
                byte[] snapShot = bundle.getByteArray("encryption");

                if (liveSnapshotBitmapByte != null && snapShot != null) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(liveSnapshotBitmapByte, 0, liveSnapshotBitmapByte.length);
                    logoImage.setImageBitmap(bitmap);
                    // Besides writing the file, this call sets imageBase64, which must be set
                    // before verified is turned on below because the next start press sends it.
                    savedImageFile = saveImageToGallery(this, bitmap);

                    infoText.setVisibility(View.VISIBLE);
                    successImage.setVisibility(View.VISIBLE);
                    failImage.setVisibility(View.GONE);
                    infoText.setText("照片采集成功");
                    successCount++;

                    // Hides both option rows and all seven dividers and relabels the button, so
                    // the next start press goes to the verify branch of onClick.
                    upLayout.setVisibility(View.GONE);
                    downLayout.setVisibility(View.GONE);
                    dividerView1.setVisibility(View.GONE);
                    dividerView2.setVisibility(View.GONE);
                    dividerView3.setVisibility(View.GONE);
                    dividerView4.setVisibility(View.GONE);
                    dividerView5.setVisibility(View.GONE);
                    dividerView6.setVisibility(View.GONE);
                    dividerView7.setVisibility(View.GONE);
                    startButton.setText("开始认证");
                    verified = true;
                } else {

                    // A pass without both byte arrays counts as a failure, but the count texts are
                    // not refreshed on this path.
                    failCount++;

                    failImage.setVisibility(View.VISIBLE);
                    successImage.setVisibility(View.GONE);
                    infoText.setVisibility(View.VISIBLE);
                    infoText.setText("抱歉！您的动作不符合");
                    secondLogoImage.setVisibility(View.VISIBLE);
                    logoImage.setVisibility(View.GONE);
                    logoImage.setImageResource(R.drawable.ctid_forntali_just);

                }

            } else {

                // This is the only branch that rewrites the success and failure count texts; for
                // example, after one pass and two failures they read 成功1次 and 失败2次.
                failCount++;

                successText.setText("成功" + successCount + "次");
                failText.setText("失败" + failCount + "次");

                failImage.setVisibility(View.VISIBLE);
                successImage.setVisibility(View.GONE);
                infoText.setVisibility(View.VISIBLE);
                // Each reason code from the detection screen maps to a message, and any unlisted
                // code gets the same text as "003". For example, "005" shows the too-dark message
                // and "101" asks the user to hold still.
                if (badReason.equalsIgnoreCase("001")) {
                    /** 面部框外 */
                    infoText.setText("抱歉！请确保人脸始终在屏幕中");
                } else if (badReason.equalsIgnoreCase("002")) {
                    /** 有多个人脸 */
                    infoText.setText("抱歉！请确保屏幕中只有一张脸");
                } else if (badReason.equalsIgnoreCase("003")) {
                    /** 动作不符合 */
                    infoText.setText("抱歉！您的动作不符合");
                } else if (badReason.equalsIgnoreCase("004")) {
                    /** 照片破损太大 */
                    infoText.setText("抱歉！您的照片损坏太大");
                } else if (badReason.equalsIgnoreCase("005")) {
                    /** 光线太暗 */
                    infoText.setText("抱歉！您周围的环境光线过暗");
                } else if (badReason.equalsIgnoreCase("006")) {
                    /** 光线太强 */
                    infoText.setText("抱歉！您周围的环境光线过亮");
                } else if (badReason.equalsIgnoreCase("007")) {
                    /** 检测到攻击 */
                    infoText.setText("活检受到攻击");
                } else if (badReason.equalsIgnoreCase("008")) {
                    /** 超时 */
                    infoText.setText("抱歉！超时");
                } else if (badReason.equalsIgnoreCase("009")) {
                    /** 获取随机数失败 */
                    infoText.setText("获取随机数失败");
                } else if (badReason.equalsIgnoreCase("101")) {
                    /** 提示请保持静止不动 */
                    infoText.setText("抱歉！请您保持静止不动");
                } else if (badReason.equalsIgnoreCase("010")) {
                    infoText.setText("获取认证证书失败");
                } else {
                    infoText.setText("抱歉！您的动作不符合");
                }

                // Brings back the placeholder logo and hides the capture view, as the
                // pass-without-data branch also does.
                secondLogoImage.setVisibility(View.VISIBLE);
                logoImage.setVisibility(View.GONE);
                logoImage.setImageResource(R.drawable.ctid_forntali_just);


            }

        }
    }


    // file log function
    private void initLogFile() {
        // Does anything only when loggingEnabled is 1. It builds the path from the canonical
        // external-storage root plus "/sdtlog.txt", opens it read-write and writes a first line.
        // If the canonical path throws, logFile is never set.
        if (loggingEnabled == 1) {
            String externalStorageLocation;
            File externalDir = Environment.getExternalStorageDirectory();
            try {
                externalStorageLocation = externalDir.getCanonicalPath();

                File newFile = new File(externalStorageLocation + logFileName);
                setLogFile(newFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                setLogWriter(new RandomAccessFile(logFile, "rw"));
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            }
            writefile("in open file()");

        }
    }

    private void setLogFile(File value) {
        logFile = value;
    }

    private void setLogWriter(RandomAccessFile value) {
        logWriter = value;
    }

    /**
     * @param value
     * @description: 写入文件函数
     */
    public void writefile(String value) {
        // Each entry is a newline, a timestamp in "yyyyMMdd HH:mm:ss" form, a space and the value.
        // It is written only while external storage reports MEDIA_MOUNTED.
        if (loggingEnabled == 1) {
            // 判断外部省存是否存在及其状态
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                // 取得系统当前时间
                Date unuseDate = new Date();
                SimpleDateFormat dateFormatter = new SimpleDateFormat(
                        "yyyyMMdd HH:mm:ss");
                // RandomAccessFile文件，写的模式
                try {
                    // A freshly opened RandomAccessFile starts at position 0, so seeking to the
                    // current length makes each call append instead of overwriting earlier
                    // entries.
                    logWriter.seek(logFile.length());
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                try {

                    String line = "\n"
                            + dateFormatter.format(unuseDate)
                            + " "
                            + value;
                    // writeChars stores every character as two bytes, high byte first, so the file
                    // is UTF-16BE text without a byte-order mark.
                    logWriter.writeChars(line);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each of the four option rows swaps its pair's pressed and normal icons, sets the field
        // and persists the same "0"/"1" value, so the choice survives the next onCreate.
        if (v.getId() == R.id.on_ll) {
            frontOnIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_pressed);
            frontOffIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_normal);
            frontSetting = "0";
            SharedPreferencesCTID.setHeaderPath(getApplicationContext(), "mIsFornt", "0");
        } else if (v.getId() == R.id.off_ll) {
            frontOnIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_normal);
            frontOffIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_pressed);
            SharedPreferencesCTID.setHeaderPath(getApplicationContext(), "mIsFornt", "1");
            frontSetting = "1";
        } else if (v.getId() == R.id.on_ll_updown) {
            upOnIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_pressed);
            upOffIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_normal);
            upDownSetting = "0";
            SharedPreferencesCTID.setHeaderPath(getApplicationContext(), "mIsUpDown", "0");
        } else if (v.getId() == R.id.off_ll_updown) {
            upOffIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_pressed);
            upOnIcon.setBackgroundResource(R.drawable.music_list_edit_checkbox_normal);
            upDownSetting = "1";
            SharedPreferencesCTID.setHeaderPath(getApplicationContext(), "mIsUpDown", "1");
        } else if (v.getId() == R.id.btn_start) {

            // Every start press first blanks the previous result: it shows the placeholder, hides
            // the capture, status icons and the four result texts, and clears those texts.
            secondLogoImage.setVisibility(View.VISIBLE);
            logoImage.setVisibility(View.INVISIBLE);
            infoText.setVisibility(View.INVISIBLE);
            successImage.setVisibility(View.INVISIBLE);
            failImage.setVisibility(View.INVISIBLE);
            resultText1.setVisibility(View.INVISIBLE);
            resultText1.setText("");
            resultText2.setVisibility(View.INVISIBLE);
            resultText2.setText("");
            resultText3.setVisibility(View.INVISIBLE);
            resultText3.setText("");
            resultText4.setVisibility(View.INVISIBLE);
            resultText4.setText("");
            if (verified == false) {
                startLiveDetection();
            } else {
                // The dialog stays up until ajaxCallBack dismisses it, in stop or in callBack.
                progressDialog = ProgressDialog.show(this, "提示", "正在验证中");
                sendVerifyRequest();
            }
        }
    }

    /**
     * Sends the form fields name, num, sgin and image in that order, since LinkedHashMap keeps
     * insertion order. The sign is derived from the current time, and setKey(100) tags the reply
     * so callBack's switch matches REQUEST_KEY.
     */
    private void sendVerifyRequest() {


        InternetConfig config = new InternetConfig();
        config.setTime(5);
        config.setKey(100);
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("name", userName);
        params.put("num", idCardNumber);
        long time = System.currentTimeMillis();
        String sgin = EnDeAppUtil.getSgin(time);
        params.put("sgin", sgin);
        // Base64 output can contain '+', '/' and '=', which would be misread in a form body. URL
        // encoding turns them into %2B, %2F and %3D.
        params.put("image", URLEncoder.encode(imageBase64));

        // The reply comes back asynchronously in ajaxCallBack; this method returns at once.
        FastHttp.ajax("http://203.0.113.10:9991/newRz/file/jiaoJingRxRz.do", params, config, ajaxCallBack);
    }

    AjaxCallBack ajaxCallBack = new AjaxCallBack() {
        @Override
        public boolean stop() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            return false;
        }

        @Override
        public void callBack(ResponseEntity r) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (r != null) {
                try {
                    RenZheng renZheng = (RenZheng) Handler_Json.JsonToBean(
                            RenZheng.class, r.getContentAsString());//Json解析
                    // Status 1 is treated as a server failure and shows only a toast; verified
                    // stays true, so pressing start again retries the request.
                    if (r.getStatus() == 1) {

                        Toast.makeText(CTIDMainActivity.this, "服务器开小差了，请稍后再试", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("getContentAsString:", r.getContentAsString());

                        switch (r.getKey()) {
                            case REQUEST_KEY:
                                Log.e("info :", renZheng.getInfo());
                                String type = renZheng.getType();
                                String info = renZheng.getInfo();
                                // With type "success", info "0" goes on to the upload and "1"
                                // shows a dialog that closes the screen. Any other info value
                                // shows nothing.
                                if (type.equals("success")) {

                                    if (info.equals("0")) {// 0 表示认证通过，1 表示认证未通过
                                        submitCertification();
                                    } else if (info.equals("1")) {
                                        showAlertDialog("抱歉您的认证没有通过");
                                    }
                                } else if (type.equals("error") && StringUtils.isNotNull(info)) {
                                    showAlertDialog(info, renZheng);
                                } else {
                                    showAlertDialog("认证失败，请重新认证", renZheng);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {

                    // Any exception from parsing or field access ends with a dialog that closes
                    // the screen.
                    showAlertDialog("未知错误,请稍后重试！");
                }
            }
        }
    };

    /**
     * Writes the bitmap as a quality-100 JPEG into a folder under external storage, named by the
     * current millisecond time plus ".jpg". It then encodes it again into memory to fill
     * imageBase64, adds a copy to the media store and sends a media-scan broadcast. The File is
     * returned even if the write failed.
     */
    public static File saveImageToGallery(Context context, Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            // mkdir creates only this one level and its result is not checked; if it fails, the
            // FileOutputStream below throws FileNotFoundException, which is caught.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // Encoding a second time, into memory, yields the same JPEG bytes for Base64 without
            // reading the file back. If the file write above threw, this step is skipped and
            // imageBase64 keeps its previous value.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            byte[] imgBytes = out.toByteArray();
            imageBase64 =new String(Base64.encodeBase64(imgBytes));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // insertImage reads the file at that path and adds a copy to the media store; it
            // throws FileNotFoundException if the file is missing.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://16842794")));
        // Callers get this path whether or not the writes succeeded.
        return file;
    }

    /**
     * A stored user_id of -1, which is also the default when none is stored, means no login, so
     * the login screen opens instead of the upload. Otherwise the name and ID are passed through
     * MySecret.getEncryptStr before being set, and the result arrives in onNext or onError.
     */
    private void submitCertification() {
        long user_id = PreferencesUtils.getLong(this, "user_id", -1L);
        if (user_id == -1) {
            // 未登录时跳转登录页
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            certificationApi.setUserId(user_id);
            certificationApi.setIdCard(MySecret.getEncryptStr(idCardNumber));
            certificationApi.setFile(savedImageFile);
            certificationApi.setRealName(MySecret.getEncryptStr(userName));
            httpManager.doHttpDeal(certificationApi);
        }

    }

    /**
     * Used for final outcomes: pressing OK dismisses the dialog and also finishes this activity.
     */
    public void showAlertDialog(String showMessage) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage(showMessage);
            builder.setTitle("认证结果");
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();

                            CTIDMainActivity.this.finish();

                        }
                    });
            builder.create().show();
    }

    /**
     * Pressing OK only dismisses the dialog, so the screen stays open with verified still true;
     * the next start press sends the verification request again without a new capture.
     */
    public void showAlertDialog(String showMessage, final RenZheng renZheng) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(showMessage);
        builder.setTitle("认证结果");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();

                    }
                });
        builder.create().show();
    }

    /**
     * Parses the upload reply into BaseRespond; only a status exactly equal to "SUCCESS" counts as
     * success, and both outcomes show the dialog that finishes the screen.
     */
    @Override
    public void onNext(String resulte, String mothead) {

        Gson gson = new Gson();
        BaseRespond respond = gson.fromJson(resulte, BaseRespond.class);
        if (respond.getStatus().equals("SUCCESS")) {
            showAlertDialog("恭喜您，认证成功！");
        } else {
            showAlertDialog("认证失败，请重新认证！");
        }
    }

    /**
     * Resetting verified makes the next start press run liveness detection again, which produces a
     * fresh image and file before any retry.
     */
    @Override
    public void onError(ApiException ex, String method) {
        verified = false;
        ToastUtils.show(this, "服务器开小差，请重试");
    }
}
