/*
 * Collects the data for a booking: name, id number, file number, car type, a time picked in
 * SelectTimeActivity, a booking photo and a flow-sheet photo. On submit it checks the fields, then
 * opens a phone dialog. Sending a code runs GetCodeUtil on a worker thread, and the smsSent
 * listener records verifiedPhone. Confirming verifies the code through ApiFactory; on success a
 * worker thread encodes flowBitmap into imageBase64 and posts message 88 to the main-thread
 * handler, which calls addStudy. verifiedPhone gates the confirm step and flowBitmap gates submit.
 * The progress dialog is shown just before verification. loadScore closes the screen when the
 * server's code is not "1".
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ResponsCodeUtil;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.activity.dialog.PersonalChooseBtnDialog;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http.ReadImgToBinary2;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.wiget.CustomEditTextDialog;
import com.telmera.java.itraffic.views.mvp.model.body.CheckcodeVerifyBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.impl.GetCodeUtil;
import com.telmera.java.itraffic.views.mvp.model.lisener.GetMessageCodeLisener;
import com.telmera.java.itraffic.views.mvp.model.respond.CheckcodeVerfyRespond;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe:预约信息提交界面
 */
public class SixInfoActivity extends BaseActivity {
    /**
     * The InjectView fields are filled by ButterKnife.inject in onCreate, so they are null before
     * that call.
     */
    @InjectView(R.id.daid)
    EditText daid;
    @InjectView(R.id.name)
    EditText etname;
    @InjectView(R.id.postid)
    EditText postid;
    @InjectView(R.id.yuyuetime)
    LinearLayout yuyuetime;
    @InjectView(R.id.spinner2)
    Spinner spinner2;
    /**
     * Starts as "01" and is changed only by the spinner listener; addStudy sends whatever value it
     * holds at submit time.
     */
    private String carType="01";//车型
    @InjectView(R.id.add_lvseimg)
    ImageView add_lvseimg;
    @InjectView(R.id.lay_bottom)
    LinearLayout lay_bottom;
    @InjectView(R.id.lay_lvse)
    LinearLayout lay_lvse;
    @InjectView(R.id.lay_post)
    LinearLayout lay_post;
    @InjectView(R.id.add_postimg)
    ImageView add_postimg;
    @InjectView(R.id.get_register_identify_code_btn)
    Button get_register_identify_code_btn;
    @InjectView(R.id.register_identify_code_eidttext)
    EditText register_identify_code_eidttext;
    @InjectView(R.id.edit_phone)
    EditText edit_phone;
    @InjectView(R.id.commitinfo)
    Button commitinfo;
    @InjectView(R.id.click_upimg)
    LinearLayout click_upimg;
    @InjectView(R.id.liuchengimg)
    ImageView liuchengimg;
    @InjectView(R.id.myimg)
    ImageView myimg;
    @InjectView(R.id.select_pho)
    RelativeLayout select_pho;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.mytime)
    TextView mytime;
    /**
     * Read by doneSend and CheckSend, which expect the key "statusCode" to hold an Integer and
     * "resultJson" a JSONObject. Any other shape lands in their catch blocks.
     */
    private Map<String, Object> smsResponse;
    private Map<String, Object> verifyResponse;
    /**
     * Replaced by a new 60-second timer on every send; each timer drives
     * codeDialog.sendCodeButton.
     */
    private TimeCount countTimer;
    /**
     * Empty until an SMS send succeeds (smsSent or doneSend). The dialog's confirm button refuses
     * to verify while it is empty, and failed verifications reset it to empty. addStudy sends it
     * as the phone number.
     */
    private String verifiedPhone="";
    private Handler handler;
    /**
     * Set only by showPhoto with photoType 2 and by the requestCropGreen result. Submit refuses to
     * continue while it is null, and encodeImageAndSend encodes it.
     */
    private Bitmap flowBitmap;
    private CustomEditTextDialog codeDialog;
    private String username;
    /**
     * Filled from the "scriid" extra when SelectTimeActivity returns; it stays empty until a time
     * is picked.
     */
    private String scheduleId="";
    /**
     * Overwritten in onCreate from the "studytype" extra. It is sent to SelectTimeActivity and to
     * addStudy, and "2" pre-fills the identity fields.
     */
    private String studyType="1";

    /**
     * onActivityResult tells results apart by these codes, and it also uses 100 for the time
     * picker, so new codes must avoid 1 to 4 and 100.
     */
    private final int requestCamera = 1;//requestCode for 调用照相
    private final int requestAlbum = 2;//requestCode for 调用相册
    private final int requestCrop = 3;//requestCode for 调用系统裁剪(预约日期照片)
    private final int requestCropGreen = 4;//requestCode for 调用系统裁剪(流程单照片)
    /**
     * Both crop targets are fixed files at the external storage root, so each crop overwrites the
     * previous one.
     */
    private Uri cropUri;//预约日期裁剪照片路径
    private Uri greenCropUri;//流程单裁剪照片路径
    private File tempFile;
    private PersonalChooseBtnDialog photoChooseDialog;
    /**
     * showPhoto and cropByType read this later, so each click handler sets it before launching the
     * camera or chooser.
     */
    private int photoType=1;/*当前选择图片的类型，1：预约日期图片，2：流程单图片*/
    /**
     * Static, so it is shared by every instance. callCamera sets it and the requestCamera branch
     * reopens the file by this name.
     */
    public static String photoFileName;//拍照保存图片的文件名，统一放在SD卡的跟路径
    private String imageBase64="";
    private CustomProgress progressDialog;

    /**
     * Order matters: the layout must be set before inject, and inject before initViews, which uses
     * the injected fields. initViews calls equals on studyType, so the launching intent must carry
     * the "studytype" extra.
     */
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.infocheck );
        ButterKnife.inject( this );
        username= PreferencesUtils.getString( this,"username" );
        studyType=getIntent().getStringExtra( "studytype" );
        initViews();
        loadScore();
    }

    /**
     * Bound by the generated injector through a debouncing listener; it simply closes the screen.
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack( View view ) {
        finish();
    }

    /**
     * Wires every listener and creates the Handler. Because it runs in onCreate on the main
     * thread, the Handler binds to the main looper, and messages posted from worker threads run
     * their cases on the UI thread.
     */
    private void initViews() {
        DisplayMetrics dm=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics( dm );
        // The dialog is given the screen width in pixels, measured from the default display.
        codeDialog=new CustomEditTextDialog( this ,dm.widthPixels);

        topHeadTitile.setText( "预约信息" );

        // For study type "2" the name, id number and file number come pre-filled from the extras
        // "name", "postka" and "dabh"; they stay editable.
        if(studyType.equals( "2" )){
            etname.setText( getIntent().getStringExtra( "name" ) );
            postid.setText( getIntent().getStringExtra( "postka" ) );
            daid.setText( getIntent().getStringExtra( "dabh" ) );
        }

        /*对身份信息进行是否为空及合法性判断*/
        postid.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {

            }

            @Override
            public void afterTextChanged( Editable s ) {
                String text=s.toString();
                // Only recolours the text: under 18 characters is red. The same 18 threshold
                // blocks submit in the commit listener.
                if(text.length()<18){
                    postid.setTextColor( Color.RED );
                }else{
                    postid.setTextColor( Color.BLACK );
                }
            }
        } );
        daid.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {

            }

            @Override
            public void afterTextChanged( Editable s ) {
                String text=s.toString();
                // Same colouring as the id field, with a threshold of 12 that matches the
                // file-number check on submit.
                if(text.length()<12){
                    daid.setTextColor( Color.RED );
                }else{
                    daid.setTextColor( Color.BLACK );
                }
            }
        } );

        tempFile=new File( Environment.getExternalStorageDirectory(),"temp_crop.jpg" );
        File tempFile2=new File( Environment.getExternalStorageDirectory(),"temp_greencrop.jpg" );
        cropUri=Uri.fromFile( tempFile );
        greenCropUri=Uri.fromFile( tempFile2 );
        spinner2.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                // Compares the selected item's text with one literal: a match gives "01", and any
                // other item, including ones added later, gives "02".
                if(parent.getItemAtPosition( position ).toString().equals( "小型汽车" )){
                    carType="01";
                }else{
                    carType="02";
                }
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent ) {

            }
        } );

        /*预约日期图片上传点击事件*/
        add_postimg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Booking photo: photoType 1, then the camera or album chooser, so the result ends
                // up in myimg through showPhoto.
                photoType=1;
                setDialog();
            }
        } );
        myimg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                photoType=1;//预约图片
                setDialog();
            }
        } );

        /*流程单图片上传点击事件*/
        add_lvseimg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Flow-sheet photo: photoType 2 and straight to the camera with no album option,
                // so showPhoto stores the result in flowBitmap.
                photoType=2;//流程单图片
                callCamera();
            }
        } );
        liuchengimg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                photoType=2;//流程单图片
                callCamera();
            }
        } );

        /*提交按钮的点击事件*/
        commitinfo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Checks run in a fixed order and the first failure shows a toast and returns. For
                // example, a 17-character id number fails first even when every other field is
                // blank. The empty test at the end only catches a blank name, because blank id and
                // file numbers already fail the length checks.
                String realName=etname.getText().toString().trim();
                String idcard=postid.getText().toString().trim();
                String dabh=daid.getText().toString().trim();

                if(idcard.length()<18){
                    ToastUtils.show( SixInfoActivity.this,"请正确填写身份证信息",Toast.LENGTH_LONG );
                    return;
                }
                if(dabh.length()<12){
                    ToastUtils.show( SixInfoActivity.this,"请正确填写档案编号",Toast.LENGTH_LONG );
                    return;
                }
                // The placeholder text remains until a time comes back from SelectTimeActivity
                // with request code 100.
                if(mytime.getText().equals( "请选择" )){
                    ToastUtils.show( SixInfoActivity.this,"请选择预约时间",Toast.LENGTH_LONG );
                    return;
                }
                if(realName.equals( "") || idcard.equals( "") || dabh.equals( "")){
                    ToastUtils.show( SixInfoActivity.this,"请正确填写身份信息",Toast.LENGTH_LONG );
                    return;
                }
                // Only flow-sheet images set flowBitmap. The booking image does not pass this
                // check.
                if(flowBitmap==null){
                    ToastUtils.show( SixInfoActivity.this,"请上传绿色流程单",Toast.LENGTH_LONG );
                    return;
                }
                // The dialog is reconfigured and its listeners replaced on every submit, so
                // handlers from a previous submit do not pile up.
                codeDialog.setlinecolor();
                codeDialog.setTitle( "手机验证" );
                codeDialog.setContentboolean( false );
                codeDialog.setLeftText( "确定" );
                codeDialog.setRightText( "取消" );
                codeDialog.setRightOnClick( new View.OnClickListener() {
                    @Override
                    public void onClick( View view ) {
                        codeDialog.dismiss();
                    }
                } );

                // Confirm only verifies once an SMS send has succeeded. If the entered code is
                // empty, the dialog just closes with no request and no toast.
                codeDialog.setLeftOnClick( new View.OnClickListener() {
                    @Override
                    public void onClick( View view ) {
                        /*确定:已发送验证码时填入验证码并显示进度框*/
                        if(verifiedPhone.equals( "" )){
                            ToastUtils.show( SixInfoActivity.this,"验证码和手机号不匹配,请重新发送",Toast.LENGTH_LONG );
                        }else{
                            codeDialog.dismiss();
                            String code=codeDialog.getCode();
                            if(code.equals( "" )){

                            }else{
                                register_identify_code_eidttext.setText( code );
                                // Shows the progress dialog while the code is verified; the
                                // booking is submitted once it holds.
                                progressDialogShow();
                                verifyCode( code );
                            }
                        }
                    }
                } );
                // The send listener is attached after show(). Clicks are delivered on this same
                // main thread, so none can arrive before this handler returns.
                codeDialog.show();

                codeDialog.setSendOnClick( new View.OnClickListener() {
                    @Override
                    public void onClick( View view ) {
                        /*取弹框内输入的手机号,为空则不发送*/
                        String phone=codeDialog.sendCode();
                        // An empty number from the dialog does nothing. Otherwise it is copied
                        // into edit_phone, because checkUserName, the worker thread and smsSent
                        // all read edit_phone rather than the dialog.
                        if(phone.equals( "" )){

                        }else{
                            edit_phone.setText( phone );
                            if(checkUserName()){
                                // The SMS request runs on a worker thread. Its result comes back
                                // to smsSent.
                                new Thread( new Runnable() {
                                    @Override
                                    public void run() {
                                        String phonenum = edit_phone.getText().toString().trim();
                                        new GetCodeUtil( SixInfoActivity.this ).getSmsCode( phonenum, GetCodeUtil.CODE_TYPE_1, smsSent );
                                    }
                                } ).start();
                                /*开始计时*/
                                codeDialog.sendCodeButton.setClickable( false );
                                // 60000 ms total with a 1000 ms interval: about 60 ticks, each
                                // updating the countdown text, before onFinish re-enables the
                                // button.
                                countTimer = new TimeCount( 60000,1000 );
                                countTimer.start();
                            }
                        }
                    }
                } );
            }
        } );
        /*预约时间选择事件监听*/
        yuyuetime.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // The result comes back through onActivityResult with request code 100, carrying
                // "time" and "scriid".
                Intent intent=new Intent( SixInfoActivity.this,SelectTimeActivity.class );
                intent.putExtra( "studytype",studyType );
                startActivityForResult( intent,100 );
            }
        } );

        /*获取验证码事件监听*/
        get_register_identify_code_btn.setOnClickListener( new View.OnClickListener() {
            // Sends a code from the page's own phone field without the dialog. It disables this
            // button, but the TimeCount callbacks change only codeDialog.sendCodeButton.
            @Override
            public void onClick( View v ) {
                /*判断手机号是否正确*/
                if(checkUserName()){
                    new Thread( new Runnable() {
                        @Override
                        public void run() {
                            String phone = edit_phone.getText().toString().trim();
                            new GetCodeUtil( SixInfoActivity.this ).getSmsCode( phone, GetCodeUtil.CODE_TYPE_1, smsSent );
                        }
                    } ).start();
                    /*开始计时*/
                    get_register_identify_code_btn.setClickable( false );
                    countTimer = new TimeCount( 60000,1000 );
                    countTimer.start();
                }
            }
        } );

        handler=new Handler(){
            @Override
            public void handleMessage( Message msg ) {
                super.handleMessage( msg );
                // 88 is posted by encodeImageAndSend; 20 and 21 run doneSend and CheckSend, which
                // read smsResponse and verifyResponse.
                switch(msg.what){
                    case 20://验证码发送结果
                        Log.e( "===tracer===","验证码发送成功" );
                        doneSend();
                        break;
                    case 21://验证码校验结果
                        CheckSend();
                        break;
                    case 88://图片编码完成,提交预约
                        addStudy();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * The encoding runs off the main thread, and message 88 is sent only after imageBase64 is
     * assigned. addStudy therefore always reads the freshly encoded flow-sheet image, replacing
     * any value left by the album branch.
     */
    private void encodeImageAndSend() {
        new Thread( new Runnable() {
            @Override
            public void run() {
                /*对流程单图片进行压缩和转换base64编码*/
                imageBase64= ReadImgToBinary2.bitmaptoString( flowBitmap,100 );
                Message msg=new Message();
                msg.what= 88;
                handler.sendMessage( msg );
            }
        } ).start();
    }

    /*检查手机号*/
    public boolean checkUserName(){
        // Checks run in order: empty, fewer than 11 characters, then StringUtils.isMobileNO. Each
        // failure shows a short toast and returns false. For example, a 10-digit entry stops at
        // the length toast.
        boolean flag = false;
        String userName = edit_phone.getText().toString().trim();
        /*先判断是否为空,再判断是否为手机号*/
        if(userName == null || userName.length() == 0){
            Toast.makeText( getApplicationContext(),"请输入手机号",Toast.LENGTH_SHORT ).show();
        }else{
            if(userName.length() < 11){
                Toast.makeText( getApplicationContext(),"输入的手机号码不满11位",Toast.LENGTH_SHORT ).show();
            }else if(!StringUtils.isMobileNO( userName )){
                Toast.makeText( getApplicationContext(),"输入的手机号码无效",Toast.LENGTH_SHORT ).show();
            }else{
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Requires HTTP 200 and status "success" to go on to encodeImageAndSend. Any other status, or
     * a non-200 code, clears verifiedPhone, toasts and hides the progress dialog. Any exception,
     * such as a missing key or a wrong type, does the same and also calls cleanPreferences.
     */
    public void CheckSend(){
        try{
            int http_statusCode = (Integer)verifyResponse.get( "statusCode" );
            if(200 == http_statusCode){
                JSONObject resultJson = (JSONObject)verifyResponse.get( "resultJson" );
                String status = resultJson.getString( "status" );
                if("success".equals( status )){
                    /*验证成功，请求接口，上传数据添加预约*/
                    encodeImageAndSend();
                }else{
                    verifiedPhone="";
                    String smserrorcode = resultJson.getString( "errorcode" );
                    Toast.makeText( getApplicationContext(),"验证码不正确",Toast.LENGTH_SHORT ).show();
                    progressDialogHide();
                }
            }else{
                verifiedPhone="";
                /*验证失败*/
                Toast.makeText( getApplicationContext(),"验证码不正确",Toast.LENGTH_SHORT ).show();
                progressDialogHide();
            }
        }catch(Exception e){
            verifiedPhone="";
            PreferencesUtils.cleanPreferences( getApplicationContext() );
            Toast.makeText( getApplicationContext(),"验证码不正确",Toast.LENGTH_SHORT ).show();
            progressDialogHide();
            e.printStackTrace();
        }
    }

    /*验证码发送成功:记下发送的手机号,验证码的id由GetCodeUtil存为checkcode_id*/
    private final GetMessageCodeLisener smsSent = new GetMessageCodeLisener() {
        @Override
        public void onGetMessageSuccess() {
            // Records whatever edit_phone holds when the callback runs; the send handlers copy the
            // number there before the request starts.
            verifiedPhone = edit_phone.getText().toString().trim();
        }

        @Override
        public void finishDialog() {
        }
    };

    /*校验验证码,通过后编码流程单图片并提交预约*/
    private void verifyCode( String code ){
        // The code id comes from preferences under "checkcode_id". The request runs on the io
        // scheduler, and results are observed on the main thread so the callbacks can touch views.
        // A status other than "SUCCESS" is passed to onError(null), so every rejection shares one
        // path: clear verifiedPhone, toast, hide the progress dialog.
        CheckcodeVerifyBody body = new CheckcodeVerifyBody();
        body.setCheckcodeId( PreferencesUtils.getString( this,"checkcode_id" ) );
        body.setCheckcode( code );
        ApiFactory.getiUserInfoApi().doVerify( body ).subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Subscriber<CheckcodeVerfyRespond>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError( Throwable e ) {
                        verifiedPhone="";
                        Toast.makeText( getApplicationContext(),"验证码不正确",Toast.LENGTH_SHORT ).show();
                        progressDialogHide();
                    }

                    @Override
                    public void onNext( CheckcodeVerfyRespond respond ) {
                        if("SUCCESS".equals( respond.getStatus() )){
                            encodeImageAndSend();
                        }else{
                            onError( null );
                        }
                    }
                } );
    }

    /*预约信息添加请求*/
    public void addStudy() {
        // Re-reads the text fields at send time, so edits made after the submit checks still get
        // sent. The arguments are positional, with a fixed "1" in the fourth place.
        String realName=etname.getText().toString().trim();
        String idcard=postid.getText().toString().trim();
        String dabh=daid.getText().toString().trim();
        NetWorks.Add_Study( username, scheduleId,studyType,"1",realName,idcard,dabh,carType,verifiedPhone, imageBase64, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError( Throwable e ) {
                progressDialogHide();
            }

            @Override
            public void onNext( JsonObject jsonObject ) {
                try {
                    JSONObject jo=new JSONObject( jsonObject.toString() );
                    // On success it opens YuYueMainActivity, closes this screen and SelectActivity
                    // through MyApp, and hides the progress dialog. Any other code shows the
                    // server's "msg".
                    if(jo.getString( "code" ).equals( "1" )){
                        Intent intent=new Intent( SixInfoActivity.this,YuYueMainActivity.class );
                        startActivity( intent );
                        finish();
                        MyApp.getInst().finishActivity(SelectActivity.class );
                        progressDialogHide();
                    }else{
                        ToastUtils.show( SixInfoActivity.this,jo.getString( "msg" ) );
                        progressDialogHide();
                    }
                } catch(JSONException e) {
                    e.printStackTrace();
                }
            }
        } );
    }

    /**
     * Requires HTTP 200 and status "success". It stores result.id in preferences under
     * "smscodesid" and records edit_phone as verifiedPhone. An error status is turned into a
     * message by ResponsCodeUtil. Non-200 responses and exceptions show a generic toast, and
     * exceptions also call cleanPreferences.
     */
    public void doneSend(){
        try{
            int http_statusCode = (Integer)smsResponse.get( "statusCode" );
            if(200 == http_statusCode){
                /*发送成功*/
                JSONObject resultJson = (JSONObject)smsResponse.get( "resultJson" );
                String smsstatus = resultJson.getString( "status" );
                if("success".equals( smsstatus )){
                    JSONObject smsresult = resultJson.getJSONObject( "result" );
                    String smscodesid = smsresult.getString( "id" );//用于验证验证码的因子
                    PreferencesUtils.putString( getApplicationContext(),"smscodesid",smscodesid );

                    verifiedPhone =  edit_phone.getText().toString().trim();
                }else{
                    String smserrorcode = resultJson.getString( "errorcode" );
                    String notify = ResponsCodeUtil.responsesMessage( smserrorcode,"smscode" );
                    Toast.makeText( getApplicationContext(),notify,Toast.LENGTH_SHORT ).show();
                }
            }else{
                Toast.makeText( getApplicationContext(),"系统异常,请稍后再试！",Toast.LENGTH_SHORT ).show();
            }
        }catch(Exception e){
            PreferencesUtils.cleanPreferences( getApplicationContext() );
            Toast.makeText( getApplicationContext(),"系统异常,请稍后再试！",Toast.LENGTH_SHORT ).show();
            e.printStackTrace();
        }
    }

    /** Shows a taken or picked image in the view of photoType: 1 the booking image, else the flow sheet, kept for upload. */
    private void showPhoto(Bitmap bitmap){
        if(photoType==1){
            myimg.setVisibility(View.VISIBLE);
            myimg.setImageBitmap( bitmap);
            lay_post.setVisibility(View.GONE);
        }else{
            liuchengimg.setImageBitmap( bitmap);
            lay_lvse.setVisibility(View.GONE);
            lay_bottom.setVisibility(View.GONE);
            flowBitmap=bitmap;
        }
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        /*根据resultCode来判断请求是否成功,然后根据requestCode来判断是哪个请求*/
        if(resultCode == Activity.RESULT_OK && requestCode == requestCamera){
            /*调用系统相机后图片保存在SD卡根目录下*/
            FileInputStream is = null;
            try {
                is = new FileInputStream(Environment.getExternalStorageDirectory() + "/"
                        + photoFileName);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // If the file is missing or cannot be decoded, bitmap is null and the result is
            // ignored.
            Bitmap bitmap= BitmapFactory.decodeStream(is);
            if(bitmap==null){
                return;
            }
            // The photo is scaled and recompressed before display, so the flow-sheet bitmap that
            // is later encoded is the reduced one.
            showPhoto(SixInfoActivity.compressScale(bitmap));
        }else if(resultCode == Activity.RESULT_OK && requestCode == requestAlbum){
            /*取出相册图片地址*/
            Uri path = data.getData();
            // A null URI is ignored. An IOException while opening the stream is logged and nothing
            // is shown.
            if(path != null){
                try {
                    InputStream input = getContentResolver().openInputStream(path);
                    Bitmap bitmap2= BitmapFactory.decodeStream(input);
                    Bitmap bitmap3=SixInfoActivity.compressScale(bitmap2);//压缩
                    showPhoto(bitmap3);
                    // The album branch encodes straight into imageBase64. encodeImageAndSend
                    // later overwrites imageBase64 from flowBitmap.
                    imageBase64=ReadImgToBinary2.bitmaptoString( bitmap3,100 );//先压缩再转byte,base64,发送
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }else if(resultCode == Activity.RESULT_OK && requestCode == requestCrop){
            try {
                // The crop was launched with return-data false, so the image is read from the file
                // at cropUri rather than from the intent. This booking-image path is not
                // compressed.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(cropUri));
                myimg.setVisibility(View.VISIBLE);
                myimg.setImageBitmap( bitmap);
                lay_post.setVisibility(View.GONE);
            }catch(Exception e){
                e.printStackTrace();
            }
        }else if(resultCode == Activity.RESULT_OK && requestCode == requestCropGreen){
            try {
                // Reads the flow-sheet crop from greenCropUri, compresses it, and makes it
                // flowBitmap, which unlocks submit.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(greenCropUri));
                Bitmap bitmap2= SixInfoActivity.compressScale(bitmap);//压缩
                liuchengimg.setImageBitmap( bitmap2);
                lay_lvse.setVisibility(View.GONE);
                lay_bottom.setVisibility(View.GONE);
                flowBitmap=bitmap2;
            }catch(Exception e){
                e.printStackTrace();
            }
        }/*选择预约时间之后,有bundle返回需要的参数*/
        else if(resultCode == Activity.RESULT_OK && requestCode == 100){
            // Both values come from SelectTimeActivity's extras; the time string replaces the
            // placeholder that the submit check looks for.
            Bundle bundle = data.getExtras();
            String time = bundle.getString( "time" );
            scheduleId=bundle.getString( "scriid" );
            mytime.setText( time );//改变时间
        }
    }

    /**
     * Builds a new chooser on every call. Take photo and album each launch their activity before
     * dismissing the dialog, and the result is routed by the photoType set beforehand.
     */
    public void setDialog(){
        photoChooseDialog=new PersonalChooseBtnDialog( this,R.style.personal_dialog );
        photoChooseDialog.setCanceledOnTouchOutside( true );
        photoChooseDialog.setOnTakePhotoListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                callCamera();
                photoChooseDialog.dismiss();
            }
        } );
        photoChooseDialog.setOnChooseFromAlbumListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                callAlbum();
                photoChooseDialog.dismiss();
            }
        } );
        photoChooseDialog.setOnNegativeListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                photoChooseDialog.dismiss();
            }
        } );

        Window dialogWindow=photoChooseDialog.getWindow();
        dialogWindow.setGravity( Gravity.BOTTOM );//设置对话框位置
        dialogWindow.setWindowAnimations( R.style.personal_dialog_animation );//设置动画效果
        photoChooseDialog.show();
    }

    /**
     * Names the file from the current time with a ".jpg" suffix and passes it as EXTRA_OUTPUT. The
     * camera writes the full image there, and the requestCamera branch reopens it through
     * photoFileName.
     */
    public void callCamera(){
        DateFormat formatter = new DateFormat();
        photoFileName=formatter.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(new File(Environment.getExternalStorageDirectory(), photoFileName)));
        startActivityForResult(intent, requestCamera);
    }

    /**
     * Tries ACTION_GET_CONTENT first. If no app handles it, it falls back to ACTION_PICK on the
     * MediaStore images, and any further failure is only logged. Both use requestAlbum, so they
     * share one result branch.
     */
    public void callAlbum(){
        try{
            Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT, null);
            intent1.setType("image/*");
            startActivityForResult(intent1, requestAlbum);
        }catch(ActivityNotFoundException a){
            a.printStackTrace();
            try{
                Intent intent = new Intent(Intent.ACTION_PICK,null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent,requestAlbum);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Picks the crop target by photoType: 1 crops to cropUri for the booking image, and any other
     * value crops to greenCropUri for the flow sheet.
     */
    private void cropByType(Uri uri){
        if(photoType==1){
            cropImg(uri);
        }else{
            cropgreenImg(uri);
        }
    }

    /*预约日期图片裁切*/
    public void cropImg( Uri uri ){
        // Sends the image to a system crop activity with a 1:1 aspect and a 650×450 output,
        // written as JPEG to cropUri. The result arrives as requestCrop and is decoded from that
        // file.
        Intent intent= new Intent( "com.android.camera.action.CROP" );
        intent.setDataAndType( uri,"image/*" );
        intent.putExtra( "crop","true" );//调用系统自带的裁剪图片
        intent.putExtra( "aspectX",1 );//裁剪比例x:y
        intent.putExtra( "aspectY",1 );
        intent.putExtra( "outputX",650 );//输出固定尺寸
        intent.putExtra( "outputY",450 );
        intent.putExtra( "return-data",false );//裁剪后保存到指定的位置，不需要返回裁剪后的bitmap
        intent.putExtra( MediaStore.EXTRA_OUTPUT,cropUri );//裁剪后存储到的目录地址（Uri格式）
        intent.putExtra( "outputFormat",Bitmap.CompressFormat.JPEG.toString() );
        intent.putExtra("noFaceDetection", true);
        startActivityForResult( intent, requestCrop );
    }

    /*流程图片裁切*/
    public void cropgreenImg( Uri uri ){
        // Same as cropImg but with an 875×725 output, written to greenCropUri and returned as
        // requestCropGreen.
        Intent intent= new Intent( "com.android.camera.action.CROP" );
        intent.setDataAndType( uri,"image/*" );
        intent.putExtra( "crop","true" );//调用系统自带的裁剪图片
        intent.putExtra( "aspectX",1 );//裁剪比例x:y
        intent.putExtra( "aspectY",1 );
        intent.putExtra( "outputX",875 );//输出固定尺寸
        intent.putExtra( "outputY",725 );
        intent.putExtra( "return-data",false );//裁剪后保存到指定的位置，不需要返回裁剪后的bitmap
        intent.putExtra( MediaStore.EXTRA_OUTPUT,greenCropUri );//裁剪后存储到的目录地址（Uri格式）
        intent.putExtra( "outputFormat",Bitmap.CompressFormat.JPEG.toString() );
        intent.putExtra("noFaceDetection", true);
        startActivityForResult( intent, requestCropGreen );
    }

    /*file path*/
    public String getFilePath( Uri uri ){
        // A "file" URI gives its path directly, and any other scheme goes to a ContentResolver
        // query. Null is returned when the query throws FileNotFoundException.
        String imagePath = null;
        try{
            if(uri.getScheme().equals( "file" )){
                imagePath = uri.getPath();
            }else{
                imagePath = getRealPathFromUri( uri );
            }
        }catch(FileNotFoundException e){

        }
        return imagePath;
    }

    /*通过ContentResolver查询文件路径*/
    private String getRealPathFromUri( Uri contentUri ) throws FileNotFoundException{
        // Queries all columns and returns column index 1 of the first row, so the result depends
        // on the provider's column order. The query must return at least one row.
        Cursor cursor = getContentResolver().query( contentUri,null,null,null,null );
        cursor.moveToFirst();
        return cursor.getString( 1 );
    }

    /**
     * Each call replaces the reference, so progressDialogHide dismisses only the most recently
     * shown dialog.
     */
    public void progressDialogShow(){
        progressDialog = CustomProgress.show( this,"",true,null );
    }

    /**
     * Dereferences progressDialog, so it needs a prior progressDialogShow.
     */
    public void progressDialogHide(){
        progressDialog.dismiss();
    }
    /**
     * Countdown for the resend button. The constructor takes the total duration and the tick
     * interval in milliseconds, and every callback acts on codeDialog.sendCodeButton.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount( long millisInFuture,long countDownInterval ){
            super( millisInFuture,countDownInterval );//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish(){
            codeDialog.sendCodeButton.setText( "重新发送" );
            codeDialog.sendCodeButton.setClickable( true );
        }

        @Override
        public void onTick( long millisUntilFinished ){
            codeDialog.sendCodeButton.setClickable( false );
            codeDialog.sendCodeButton.setBackgroundResource( R.drawable.login_unable_click_button_bg );
            // The seconds are truncated: millisUntilFinished 59400 shows 59.
            codeDialog.sendCodeButton.setText( "重新发送(" + millisUntilFinished / 1000 + ")" );
        }
    }

    /**
     * Only a successful response with a code other than "1" has an effect: it toasts the server's
     * "msg" and closes the screen. Network errors are ignored, so the screen stays open.
     */
    private void loadScore(){
        NetWorks.getScore( username, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError( Throwable e ) {

            }

            @Override
            public void onNext( JsonObject jsonObject ) {
                try {
                    JSONObject jo=new JSONObject( jsonObject.toString() );
                    if(!jo.getString( "code" ).equals( "1" )){
                        Toast.makeText( getApplicationContext(),jo.getString( "msg" ),Toast.LENGTH_SHORT ).show();
                        finish();
                    }
                } catch(JSONException e) {
                    e.printStackTrace();
                }
            }
        } );
    }
    /*图片压缩*/
    public static Bitmap compressScale(Bitmap image) {
        // Two passes: a bounds-only decode to choose a sample size, then a real decode of the same
        // JPEG bytes, which compressImage then reduces in quality.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The size is in KB using integer division. For example, 1,500,000 bytes is 1464 KB, above
        // 1024, so the image is re-encoded at quality 50 before sampling.
        if (baos.toByteArray().length/1024>1024) {//判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos);//这里压缩50%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        //bitmap为空
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        //缩放的目标宽高
        int ww = 960;
        int hh = 1280;
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be;//be=1表示不缩放
        // Scales by the long side. For example, a 4000×3000 image gives be = (int)(4000/960) = 4,
        // while a 1000×1000 image falls to 1 because neither strict inequality holds.
        if (newOpts.outWidth > newOpts.outHeight && newOpts.outWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth /(float) ww);
        } else if (newOpts.outWidth < newOpts.outHeight && newOpts.outHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / (float) hh);
        }else{
            be=1;
        }
        if (be <= 0){
            be = 1;
        }
        // Android uses inSampleSize as a power of two, rounding down, so be 3 samples like 2.
        newOpts.inSampleSize = be;//设置采样率
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        //压缩好比例大小后再进行质量压缩
        return compressImage(bitmap);
    }

    /*
    * 质量压缩
     *
      * @param image
     * @return
     */
    public static Bitmap compressImage(Bitmap image) {
        // Starts at quality 100 and re-encodes while the output is over 100 KB and the quality is
        // above 10. It then decodes the final bytes back into a Bitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        int length = baos.toByteArray().length;
        while(baos.toByteArray().length / 1024 > 100 && options > 10) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            // The quality steps 100 → 50 → 40 → 30 → 20 → 10, and the loop stops at 10 even if the
            // result is still above 100 KB.
            options = Math.min(options - 10, 50);
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            length = baos.toByteArray().length;

        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }
}
