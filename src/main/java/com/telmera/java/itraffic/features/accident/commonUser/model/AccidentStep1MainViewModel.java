/*
 * Drives the user's accident-process screen. It asks the data model for the user's current
 * unfinished accident, keeps its id, process status, approval status and reason, and repaints a
 * four-step progress display from them. handleClick routes clicks on two view ids. It either
 * starts a new report, asks before starting one while an accident is unfinished, or opens the
 * message-upload screen for an accepted accident. Starting a report checks login and working hours
 * first, then requests a new accident id, and the arrival of that id opens the notice screen. Both
 * server results come back through loadSuccess, told apart by the Api class the data model tags
 * them with.
 */
package com.telmera.java.itraffic.features.accident.commonUser.model;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ActivityAccidentStep1MainUserBinding;
import com.telmera.java.itraffic.features.accident.commonUser.activity.AccidentNoticeActivity;
import com.telmera.java.itraffic.features.accident.commonUser.activity.AccidentUpMessageActivity;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.GetAccidentIdApi;
import com.telmera.java.itraffic.features.accident.commonUser.http.api.QueryCrrAccidentByUserApi;
import com.telmera.java.itraffic.features.bean.respond.GetAccidentIdRespond;
import com.telmera.java.itraffic.features.bean.respond.QueryCrrAccidentByUserRespond;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

public class AccidentStep1MainViewModel implements LoadListener {

    private AccidentStep1MainDataModel dataModel;
    private ActivityAccidentStep1MainUserBinding binding;
    private Context context;

    private int processStatus = 0;//事故处理状态 0–没有进行过受理，1– 已受理，2-受理完成，3-责任认定完成
    /**
     * Holds either the unfinished accident's id or, after a new-report request, the newly issued
     * id. It is passed as the "accidentId" extra to the next screens.
     */
    private String accidentId;
    /**
     * Set only when the server reports an unfinished accident. updateStepViews reads it at
     * processStatus 2 to choose the approval image for values 0, 1 or 2.
     */
    private int approvalStatus;
    private String reason;

    /**
     * Pull-to-refresh reloads the accident state. setRefreshing(false) starts the layout without a
     * spinner, and loadSuccess clears the spinner again when the state answer arrives.
     */
    public AccidentStep1MainViewModel(Context context, AccidentStep1MainDataModel dataModel, ActivityAccidentStep1MainUserBinding binding) {
        this.dataModel = dataModel;
        this.binding = binding;
        this.context = context;
        //设置刷新事件
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAccidentState();
            }
        });
        binding.refreshLayout.setRefreshing(false);
    }

    public void getAccidentState() {
        // The user id defaults to -1 when none is stored, and the request is still sent with that
        // value.
        long uid = PreferencesUtils.getLong(context, "user_id", -1);
        dataModel.getAccidentState(uid, this);
    }

    public void handleClick(View v) {
        // Only these two view ids are handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.ll_accident_takephoto:
                //开始新的取证流程

                if (processStatus != 1 && processStatus != 2 && processStatus != 3) {
                    startReporting();
                } else {
                    confirmNewCase();
                }
                break;
            case R.id.ll_accident_takemessage:
                //上传信息流程
                if (processStatus == 1) {
                    Intent intent = new Intent(context, AccidentUpMessageActivity.class);
                    intent.putExtra("accidentId", accidentId);
                    context.startActivity(intent);
                }
                break;
        }
    }

    //处理事故流程按钮
    private void startReporting() {
        long uid = PreferencesUtils.getLong(context, "user_id", -1);
        int role = PreferencesUtils.getInt(context, "user_role", 0);
        // A uid of -1 means no stored login, so the user is sent to LoginActivity instead.
        if (uid != -1) {//已登录
            // Outside working hours no accident id is requested, and the dialog offers a direct
            // call to 122 instead.
            if (!TimeUtils.isWorkTime()) {
                DialogFactory.positiveNegativeDialogShow(context, "提示：", "去报警", "取消", "抱歉，该功能只受理工作时间（8:30—17:30）的事故案件，其它时间的事故案件，请拨打电话122进行报警！", new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        // ACTION_CALL needs the CALL_PHONE runtime permission. Without it only a
                        // toast is shown and the call is not placed, because no permission request
                        // is made here.
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ToastUtils.show(context, "请去权限设置中打开拨打电话的权限！");
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "122"));//直接拨打122报警电话
                        context.startActivity(intent);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
            } else {
                // The id arrives later in loadSuccess, which then opens AccidentNoticeActivity.
                dataModel.getAccidentId(uid, role, this);
            }
        } else {//未登录的 去登录
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    //如果有未完结事物的 确认开启新的事故流程
    private void confirmNewCase() {
        // Confirming runs startReporting, so the login and working-hour checks still apply.
        // Cancelling does nothing.
        DialogFactory.positiveNegativeDialogShow(context, "提示", "您有一个未完结的案件，是否确定开启新案件流程？", new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {
                startReporting();
            }

            @Override
            public void onNegative() {

            }
        });

    }

    @Override
    public void loadSuccess(Object data, Class modelClass) {
        // The check compares by identity against the class tags the data model passes from onNext.
        if (modelClass == GetAccidentIdApi.class) {
            accidentId = ((GetAccidentIdRespond.ResultBean) data).getAccidentId();
            //跳转到事故须知页面
            Intent intent = new Intent(context, AccidentNoticeActivity.class);
            intent.putExtra("accidentId", accidentId);
            context.startActivity(intent);
        } else if (modelClass == QueryCrrAccidentByUserApi.class) {
            // The pull-to-refresh spinner is stopped only for state answers; the accident-id
            // branch leaves it alone.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
            QueryCrrAccidentByUserRespond.ResultBean bean = (QueryCrrAccidentByUserRespond.ResultBean) data;
            // When there is no unfinished accident the fields and views are reset to the
            // not-started state.
            if (bean.getIsHasUnfinishedAccident() == 1) {
                // processStatus comes straight from the server. updateStepViews maps 1, 2 and 3 to
                // progress stages and leaves any other value in the reset look.
                accidentId = bean.getAccidentInfo().getAccidentId();
                processStatus = bean.getAccidentInfo().getProcessStatus();
                approvalStatus = bean.getAccidentInfo().getApprovalStatus();
                reason = bean.getAccidentInfo().getReason();
                updateStepViews();
            } else {
                // approvalStatus and reason keep their earlier values here. They are read only
                // when processStatus is 2, which this branch never sets.
                processStatus = 0;
                accidentId = null;
                updateStepViews();
            }
        }
    }

    //根据事故流程处理信息来更新视图
    private void updateStepViews() {
        // Every step is first reset to its grey, inactive look, so each status case only lights
        // the steps it has reached. Without this reset, stages lit for a previous status would
        // stay lit after the status changes.
        binding.passStateImage.setVisibility(View.GONE);
        binding.upPhotoImage.setImageResource(R.drawable.icon_up_photo_n);
        binding.upMessageImage.setImageResource(R.drawable.icon_up_message_n);
        binding.zrrdImage.setImageResource(R.drawable.icon_zrrd_n);
        binding.bxbaImage.setImageResource(R.drawable.icon_bxba_n);
        // Color resource ids are resolved to color values before they are applied.
        binding.accidentDivider1.setBackgroundColor(color(R.color.color_accident_grey));
        binding.accidentDivider2.setBackgroundColor(color(R.color.color_accident_grey));
        binding.accidentDivider3.setBackgroundColor(color(R.color.color_accident_grey));
        binding.upPhotoText.setTextColor(color(R.color.color_accident_darkgrey));
        binding.upMessageText.setTextColor(color(R.color.color_accident_darkgrey));
        binding.zrrdText.setTextColor(color(R.color.color_accident_darkgrey));
        binding.bxbaText.setTextColor(color(R.color.color_accident_darkgrey));
        // By default the second option looks active and is clickable, while the first is greyed
        // and not clickable. Only status 1 turns the first one on.
        binding.secondOptionLayout.setBackgroundResource(R.drawable.activity_technological_process_btn_bg);
        binding.secondOptionLayout.setClickable(true);
        binding.firstOptionLayout.setBackgroundResource(R.drawable.activity_technological_process_btn_nomal_bg);
        binding.firstOptionLayout.setClickable(false);
        binding.reasonText.setVisibility(View.GONE);
        // Status 0 and any unlisted value keep the reset look. Example: status 2 lights the photo
        // and message steps and shows the pass-state image, and with approvalStatus 2 the reason
        // text also appears.
        switch (processStatus) {
            case 1://已受理

                binding.upPhotoImage.setImageResource(R.drawable.icon_up_photo_y);
                binding.upPhotoText.setTextColor(color(R.color.color_accident_orange));
                binding.accidentDivider1.setBackgroundColor(color(R.color.color_accident_orange));

                binding.firstOptionLayout.setBackgroundResource(R.drawable.activity_technological_process_btn_bg);
                binding.firstOptionLayout.setClickable(true);
                break;
            case 2://信息已采集
                binding.upPhotoImage.setImageResource(R.drawable.icon_up_photo_y);
                binding.upPhotoText.setTextColor(color(R.color.color_accident_orange));
                binding.accidentDivider1.setBackgroundColor(color(R.color.color_accident_orange));

                binding.upMessageImage.setImageResource(R.drawable.icon_up_message_y);
                binding.upMessageText.setTextColor(color(R.color.color_accident_orange));
                binding.accidentDivider1.setBackgroundColor(color(R.color.color_accident_orange));

                binding.passStateImage.setVisibility(View.VISIBLE);
                // approvalStatus 0 shows the image without any reason text. A value other than 0
                // to 2 leaves the image visible with whatever resource it already held.
                if (approvalStatus == 0) {    //未审核
                    binding.passStateImage.setImageResource(R.drawable.icon_message_no_pass);
                } else if (approvalStatus == 1) { //已通过
                    binding.passStateImage.setImageResource(R.drawable.iv_message_pass);
                    binding.reasonText.setVisibility(View.VISIBLE);
                    binding.reasonText.setText(reason);
                } else if (approvalStatus == 2) {  //不合格
                    binding.passStateImage.setImageResource(R.drawable.iv_message_pass_no);
                    binding.reasonText.setVisibility(View.VISIBLE);
                    binding.reasonText.setText(reason);
                }
                break;
            // Status 3 lights the photo, message and responsibility steps and always shows the
            // pass image, whatever approvalStatus is. The insurance step stays grey for every
            // status.
            case 3://责任认定完成
                binding.upPhotoImage.setImageResource(R.drawable.icon_up_photo_y);
                binding.upPhotoText.setTextColor(color(R.color.color_accident_orange));
                binding.accidentDivider1.setBackgroundColor(color(R.color.color_accident_orange));
                binding.upPhotoImage.setImageResource(R.drawable.icon_up_photo_y);
                binding.upPhotoText.setTextColor(color(R.color.color_accident_orange));
                binding.accidentDivider1.setBackgroundColor(color(R.color.color_accident_orange));
                binding.upMessageImage.setImageResource(R.drawable.icon_up_message_y);
                binding.upMessageText.setTextColor(color(R.color.color_accident_orange));
                binding.accidentDivider1.setBackgroundColor(color(R.color.color_accident_orange));

                binding.passStateImage.setVisibility(View.VISIBLE);
                binding.passStateImage.setImageResource(R.drawable.iv_message_pass);

                binding.accidentDivider2.setBackgroundColor(color(R.color.color_accident_orange));
                binding.zrrdImage.setImageResource(R.drawable.icon_zrrd_y);
                binding.zrrdText.setTextColor(color(R.color.color_accident_orange));
                break;
        }
    }

    /**
     * Resolves a color resource id to a color value through ContextCompat, which covers the
     * API-level differences of getColor.
     */
    private int color(int resId) {
        return ContextCompat.getColor(context, resId);
    }

    @Override
    public void loadFailure(String msg) {
        // Shows the message as a toast. AccidentStep1MainDataModel never calls this method,
        // because it toasts failures itself.
        ToastUtils.show(context, msg);
    }

    /**
     * Left empty, so no loading indicator is tied to the start or end of a request.
     */
    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }

}
