/*
 * Shows one notification message and, when it is unread, tells the server to mark it as read.
 * launch packs the text, title, id and read state into intent extras. onCreate unpacks them, binds
 * the text and calls updataMsg unless the state is 1. A successful reply sets a preference flag
 * and posts MsgRefreshEvent on the default EventBus.
 */
package com.telmera.java.itraffic.features.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityNoticeDetailsBinding;
import com.telmera.java.itraffic.events.MsgRefreshEvent;
import com.telmera.java.itraffic.features.bean.BaseBean;
import com.telmera.java.itraffic.features.message.http.api.MsgUpdateStateApi;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.model.body.MsgUpdateBody;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.listener.HttpOnNextListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息详情(告知类消息)
 */
public class NoticeDetailsActivity extends BaseActivity<ActivityNoticeDetailsBinding> implements HttpOnNextListener {
    private ActivityNoticeDetailsBinding binding;
    private MsgUpdateStateApi updateStateApi;
    /**
     * Id of the message on screen, read in onCreate and sent by updataMsg; it is -1 when the extra
     * is absent.
     */
    private int msgId;

    public NoticeDetailsActivity() {
    }

    /**
     * readstate uses 0 for unread and 1 for read, and any value other than 1 makes the screen send
     * the read update.
     */
    public static void launch(Context context, String msg, String msgTitle, int msgId, int readstate){
        Intent intent = new Intent(context, NoticeDetailsActivity.class);
        Bundle args=new Bundle();
        args.putString("msg",msg);
        args.putString("title",msgTitle);
        args.putInt("msgId",msgId);
        args.putInt("readstate",readstate);//消息状态 0未读1已读
        intent.putExtras(args);
        ActivityUtils.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= setLayout(R.layout.activity_notice_details);
        String msg=getIntent().getStringExtra("msg");
        String msgTitle=getIntent().getStringExtra("title");
        msgId=getIntent().getIntExtra("msgId",-1);
        // A missing readstate extra defaults to -1, which counts as unread and triggers the
        // update.
        int readstate=getIntent().getIntExtra("readstate",-1);
        setTitle(msgTitle);
        binding.setContent(msg);
        // The listener is set before updataMsg issues its request so that the reply reaches
        // onNext.
        httpManager.setOnNextListener(this);
        if(readstate!=1)//未读状态
            updataMsg();
    }

    /**
     * 更新消息状态为已读
     */
    public void updataMsg() {
        // Besides the id, the signed timestamp and readstate 1, every field is filled with an
        // empty string or 0.
        MsgUpdateBody body=new MsgUpdateBody();
        body.setAppKey("YOUR_APP_KEY");
        long timeStamp=System.currentTimeMillis();
        body.setTimestamp(timeStamp);
        body.setSign(MySecret.getSign(timeStamp));
        body.setId(msgId);
        body.setMessage("");
        body.setCreatedate("");
        body.setType("");
        body.setTitle("");
        body.setIsPushed(0);
        body.setPushTime("");
        body.setReadstate(1);

        updateStateApi=new MsgUpdateStateApi();
        // The progress indicator is turned off, so marking the message as read shows no loading
        // UI.
        updateStateApi.setShowProgress(false);
        updateStateApi.setMsgUpdateBody(body);
        httpManager.doHttpDeal(updateStateApi);
    }

    @Override
    public void onNext(String result, String mothead) {
        LogUtils.i(result);
        if(mothead.equals(updateStateApi.getMethod())){//更新消息状态
           BaseBean baseBean= new Gson().fromJson(result,BaseBean.class);
            if(baseBean.getStatus().equals("SUCCESS")){
                PreferencesUtils.putBoolean(this,"if_need_update_user_info",true);//更新消息状态成功后重新拉取用户信息，主要是为了更新未读消息数
                // The event carries no data: subscribers learn only that a message state changed.
                EventBus.getDefault().post(new MsgRefreshEvent());
            }
        }

    }

    @Override
    public void onError(ApiException e, String mothead) {

    }
}
