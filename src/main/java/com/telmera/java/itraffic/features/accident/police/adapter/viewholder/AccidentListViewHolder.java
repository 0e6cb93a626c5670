/*
 * Binds one Accident to a list row and shows only the actions that fit its processing stage.
 * setData sets the id and the formatted add time, maps processStatus to a status label, and shows
 * or hides the address, names, approval, rejection-reason and action sections according to the
 * stage. The photo and submit-info actions first check working hours, then start the matching
 * activity with the accident id. The delete action, offered only at stage 0, reports the row's
 * data position through the shared AdapterListener.
 */
package com.telmera.java.itraffic.features.accident.police.adapter.viewholder;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.telmera.java.itraffic.databinding.ItemAccidentListBinding;
import com.telmera.java.itraffic.features.accident.commonUser.activity.AccidentUpPhotoActivity;
import com.telmera.java.itraffic.features.accident.police.activity.AccidentUpMessagePoliceActivity;
import com.telmera.java.itraffic.features.bean.Accident;
import com.telmera.java.itraffic.framework.AdapterListener;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

/**
 * 民警事故列表ViewHolder
 */
public class AccidentListViewHolder extends BaseViewHolder<Accident> {

    /**
     * Kept so that setData can reach the row's views on every rebind of a recycled holder.
     */
    ItemAccidentListBinding binding;
    private AdapterListener listener;
    public AccidentListViewHolder(ItemAccidentListBinding binding, AdapterListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void setData(Accident data) {
        super.setData(data);
        // The model is set for layout expressions, while the fields below are also written
        // explicitly with setText.
        binding.setModel(data);

        // Declared final so the click listeners created below can capture this row's id.
        final String accidentId = data.getAccidentId();
        // addTime is treated as epoch milliseconds and formatted with the library's default
        // pattern.
        String addTime = TimeUtils.millis2String(data.getAddTime());
        binding.idText.setText(accidentId);
        binding.timeText.setText(addTime);

        // Both labels start empty, so a processStatus outside 0 to 6 shows a blank status, and the
        // approval text is filled only in case 2.
        String tvStatusStr = "";
        String tvStepStr ="";
        switch (data.getProcessStatus()){
            case 0:
                tvStatusStr = "单号下发";
                break;
            case 1:
                tvStatusStr = "拍照取证";
                break;
            case 2:
                // Approval status is read only at stage 2; any value other than 0, 1 or 2 leaves
                // the approval text empty.
                if (data.getApprovalStatus() == 0){
                    tvStepStr = "未审核";
                }else if (data.getApprovalStatus() == 1){
                    tvStepStr = "审核通过";
                }else if (data.getApprovalStatus() == 2){
                    tvStepStr = "审核未通过";
                }
                tvStatusStr = "提交当事人信息";
                break;
            case 3:
                tvStatusStr = "责任认定";
                break;
            case 4:
                tvStatusStr = "保险报案";
                break;
            case 5:
                tvStatusStr = "处理完结";
                break;
            case 6:
                tvStatusStr = "已撤销";
                break;
        }

        binding.stateText.setText(tvStatusStr);

        // 根据不同的状态, 隐藏或者显示视图
        if (data.getProcessStatus() >= 1){
            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.addressText.setText(data.getAccidentAddress());
        }else{
            binding.addressLayout.setVisibility(View.GONE);
        }

        // Names appear from stage 2 onward, which includes the finished and cancelled stages 5 and
        // 6.
        if (data.getProcessStatus() >= 2){
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.anameText.setText(data.getAName());
            binding.bnameText.setText(data.getBName());
        }else{
            binding.nameLayout.setVisibility(View.GONE);
        }

        if (data.getProcessStatus() == 2){
            binding.layoutApprovalStatus.setVisibility(View.VISIBLE);
            binding.passText.setText(tvStepStr);
        }else{
            // passText is also cleared because the holder is reused, and it could otherwise keep
            // text from an earlier row.
            binding.layoutApprovalStatus.setVisibility(View.GONE);
            binding.passText.setText("");
        }

        // The reason is shown only for a rejected approval (2) while still at stage 2.
        if (data.getApprovalStatus() == 2 && data.getProcessStatus() == 2){
            binding.noPassReasonLayout.setVisibility(View.VISIBLE);
            binding.noPassReasonText.setText(data.getApprovalReason());
        }else{
            binding.noPassReasonLayout.setVisibility(View.GONE);
        }

        if (data.getProcessStatus() == 1){
            binding.upMessageLayout.setVisibility(View.VISIBLE);
            // A new listener is set on each bind, so it captures the current row's accidentId and
            // not one from a previous row.
            binding.upMessageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside working hours, the dialog has empty callbacks and only informs the
                    // user; the return stops navigation.
                    if (!com.telmera.java.itraffic.utils.TimeUtils.isWorkTime()) {
                        DialogFactory.positiveDialogShow(getContext(), "提示：", "抱歉，该功能只受理工作时间（8:30—17:30）的事故案件！",
                                new DialogFactory.OnPositiveNegativeListener() {
                                    @Override
                                    public void onPositive() {
                                    }

                                    @Override
                                    public void onNegative() {
                                    }
                                });
                        return;
                    }
                    // getContext comes from the item view, so the activity is started from the
                    // list's context.
                    Intent intent = new Intent(getContext(), AccidentUpMessagePoliceActivity.class);
                    intent.putExtra("accidentId", accidentId);
                    getContext().startActivity(intent);
                }
            });
        }else{
            binding.upMessageLayout.setVisibility(View.GONE);
        }

        // Every section sets its visibility in both branches, because a recycled holder may still
        // show views from another stage.
        if (data.getProcessStatus() == 0){
            binding.takePhotoLayout.setVisibility(View.VISIBLE);
            binding.takePhotoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!com.telmera.java.itraffic.utils.TimeUtils.isWorkTime()) {
                        DialogFactory.positiveDialogShow(getContext(), "提示：", "抱歉，该功能只受理工作时间（8:30—17:30）的事故案件！",
                                new DialogFactory.OnPositiveNegativeListener() {
                                    @Override
                                    public void onPositive() {
                                    }

                                    @Override
                                    public void onNegative() {
                                    }
                                });
                        return;
                    }
                    Intent intent = new Intent(getContext(), AccidentUpPhotoActivity.class);
                    intent.putExtra("accidentId", accidentId);
                    getContext().startActivity(intent);
                }
            });

            binding.deleteLayout.setVisibility(View.VISIBLE);
            binding.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getDataPosition is read at click time, so it reflects where the row
                    // currently sits in the data list.
                    listener.onAdapterItemListener(getDataPosition());
                }
            });
        }else{
            // Photo and delete are hidden together, so a row offers delete only while at stage 0.
            binding.takePhotoLayout.setVisibility(View.GONE);
            binding.deleteLayout.setVisibility(View.GONE);
        }

    }
}
