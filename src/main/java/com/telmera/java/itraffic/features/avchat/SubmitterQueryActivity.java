/*
 * Screen that looks up who reported an accident by its id and then lets the user place a video
 * call to that person. It works as a two-state screen driven by viewModel.loading: false means
 * query mode, with an accident-id input, and true means a result is shown and the button starts a
 * call. In query mode the button sends QuerySubmitterApi through HttpManager and, on a SUCCESS
 * reply that has a result, keeps the parsed reply in queryResult and switches to result mode. In
 * result mode it checks the login flag and audio/video permissions before calling AVChatKit. The
 * toolbar home button returns from result mode to query mode before it closes the screen.
 */
package com.telmera.java.itraffic.features.avchat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.blankj.utilcode.util.ToastUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivitySubmitterQueryBinding;
import com.telmera.java.itraffic.features.avchat.http.api.QuerySubmitterApi;
import com.telmera.java.itraffic.features.avchat.navigator.SubmitterQueryNavigator;
import com.telmera.java.itraffic.features.avchat.util.PermissionUtil;
import com.telmera.java.itraffic.features.avchat.viewmodel.SubmitterQueryViewModel;
import com.telmera.java.itraffic.features.bean.respond.SubmitterQueryResult;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

public class SubmitterQueryActivity extends BaseActivity<com.telmera.java.itraffic.databinding.ActivitySubmitterQueryBinding>
        implements SubmitterQueryNavigator {

    public static Intent newIntent(Context context){
        return new Intent(context,SubmitterQueryActivity.class);
    }

    private SubmitterQueryViewModel viewModel;
    private ActivitySubmitterQueryBinding binding;
    private HttpManager httpManager;
    private QuerySubmitterApi submitterApi;
    /**
     * Last parsed reply; startVideoCall reads submitterId, phone and name from it, so a call needs
     * it to be non-null with a result.
     */
    private SubmitterQueryResult queryResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_submitter_query);
        setTitle("视频通话");
        viewModel = new SubmitterQueryViewModel();
        viewModel.setNavigator(this);
        binding.setViewmodel(viewModel);
        // Starts in query mode, so the button shows the query label.
        viewModel.inputThree.set("查询");
        submitterApi = new QuerySubmitterApi();
        // Bound to this activity's context and lifecycle; the reply listener is attached later,
        // per query.
        httpManager = new HttpManager()
                .setContext(this).setLifecycle(this);
    }

    @Override
    public void onBtnClicked() {
        // True only after a successful query filled in the submitter fields, so here the button
        // places a call instead of querying again.
        if(viewModel.loading.get()){
            // A submitterId of 0 counts as missing, just like a null reply or result, and no call
            // is attempted.
            if(queryResult == null || queryResult.result == null || queryResult.result.submitterId == 0){//如果没有获取到accountId
                ToastUtils.showShort("accountId == null");
                return;
            }
            // The login flag is read from preferences; if it is false or absent, the user only
            // gets a toast.
            if(PreferencesUtils.getBoolean(this,"net_ease_login")){
                // startVideoCall runs only from inside this Action, so the call depends on
                // PermissionUtil invoking it.
                PermissionUtil.checkPermission4AV(binding.getRoot(), new Action() {
                    @Override
                    public void run() {
                        startVideoCall();
                    }
                });
            }else{
                ToastUtils.showShort("登录信息存在问题，请重新登录重试");
            }
        }else{
            String accidentIdStr = binding.etAccidentId.getText().toString();
            if(TextUtils.isEmpty(accidentIdStr)){
                com.telmera.java.itraffic.utils.ToastUtils.show(this,"请输入事故Id");
                return;
            }
            // Defaults to 0 when no user id is stored; QuerySubmitterApi then only logs an error
            // and still sends the request.
            submitterApi.userId = PreferencesUtils.getLong(this,"user_id",0L);
            submitterApi.accidentId = accidentIdStr;
            // The listener is replaced on every query, so only the latest one handles the reply.
            httpManager.setOnNextListener(new HttpOnNextListener() {
                @Override
                public void onNext(String result, String method) {
                    // queryResult is overwritten even for a failed status, but loading stays false
                    // then, so it is only used for a call after a success.
                    queryResult = submitterApi.parserResult(result);
                    //判断状态
                    if(TextUtils.equals("SUCCESS",queryResult.status)){
                        // A SUCCESS reply with no result leaves the screen in query mode.
                        if(queryResult.result != null ){
                            viewModel.loading.set(true);
                            viewModel.inputThree.set("发起视频通话");
                            viewModel.inputOne.set("事故上报者姓名："+queryResult.result.submitterName);
                            viewModel.inputTwo.set("事故上报者电话："+queryResult.result.submitterPhone);
                        }else{
                            ToastUtils.showShort("无查询结果");
                        }
                    }else{
                        // Falls back to the text "error" when the server gives no reason.
                        ToastUtils.showShort(queryResult.reason == null ? "error" : queryResult.reason);
                    }
                }

                @Override
                public void onError(ApiException e, String method) {
                    ToastUtils.showShort(e.getMessage());
                }
            });
            // Sends the request; the reply comes back through the listener set above.
            httpManager.doHttpDeal(submitterApi);
        }
    }

    private void startVideoCall() {//发起通话
        // The callee account is the numeric id concatenated with the phone string, e.g. id 12 and
        // phone "555" give "12555".
        AVChatKit.outgoingCall(this,queryResult.result.submitterId +queryResult.result.submitterPhone,queryResult.result.submitterName,
                AVChatType.VIDEO.getValue(), 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;

        switch (item.getItemId()) {
            case android.R.id.home:
                // In result mode, home clears both result lines, restores the query label and
                // consumes the event, so the screen stays open.
                if(viewModel.loading.get()){//如果是显示查询结果
                    viewModel.loading.set(false);
                    viewModel.inputOne.set("");
                    viewModel.inputTwo.set("");
                    viewModel.inputThree.set("查询");
                    retValue = true;
                }else{
                    // In query mode, home closes the screen.
                    finish();
                    retValue = super.onOptionsItemSelected(item);
                }
                break;
            default:retValue = super.onOptionsItemSelected(item);
        }
        return retValue;
    }
}
