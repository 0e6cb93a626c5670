/*
 * Submits a six-year inspection-exemption application. On create it sets up ServiceForm for
 * vehicle type, plate prefix and two date pickers. It fetches the district list through a separate
 * HttpManager, and the reply fills areaCodes and the region spinner through ServiceForm.showAreas.
 * submit() reads and normalizes the fields, checks them in order and shows the first problem. If
 * all pass, it hands everything to ExemptionReportDataModel.doReprot with this activity as
 * LoadListener. loadSuccess then shows the submitted notice, and loadFailure shows the returned
 * message or a fallback.
 */
package com.telmera.java.itraffic.features.exemption.activity;

import android.os.Bundle;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.base.ServiceForm;
import com.telmera.java.itraffic.databinding.ActivityExemptionReportBinding;
import com.telmera.java.itraffic.features.exemption.http.api.GetAreaListApi;
import com.telmera.java.itraffic.features.exemption.model.datamodel.ExemptionReportDataModel;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.yy.yhttputils.exception.ApiException;
import com.yy.yhttputils.http.HttpManager;
import com.yy.yhttputils.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 机动车六年免检申请：车辆信息、辖区、联系人，提交后由免检数据层上报
 */
public class ActExemptionReport extends BaseActivity<ActivityExemptionReportBinding> implements LoadListener, HttpOnNextListener {
    ActivityExemptionReportBinding binding;
    private ExemptionReportDataModel dataModel;
    private ServiceForm form;
    /**
     * submit() indexes this list with the spinner's selected position, so its order has to match
     * the spinner items.
     */
    private List<String> areaCodes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_exemption_report);
        setTitle("机动车六年免检");
        // The data model uses this activity's httpManager for the submission.
        dataModel = new ExemptionReportDataModel(context, httpManager);
        form = new ServiceForm(this, binding.vehicleTypeLayout, binding.numTypeText, binding.addVehicleBelong, binding.belongKeyText);
        form.chooseDateOn(binding.clzcrqLayout, binding.clzcrqText);
        form.chooseDateOn(binding.jyyxqzLayout, binding.jyyxqzText);
        binding.btnWf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // A separate HttpManager, with this activity as context, lifecycle owner and listener,
        // carries the district request. Its reply comes back through onNext below.
        new HttpManager().setContext(this).setLifecycle(this).setOnNextListener(this).doHttpDeal(new GetAreaListApi());
    }

    private void submit() {
        String code = binding.codeEdit.getText().toString().trim().toUpperCase();
        String clsbdm = binding.clsbdmEdit.getText().toString().trim().toUpperCase();
        String fdjh = binding.fdjhEdit.getText().toString().trim().toUpperCase();
        String registerDate = binding.clzcrqText.getText().toString();
        String checkDate = binding.jyyxqzText.getText().toString();
        String maxPerson = binding.clzkrsEdit.getText().toString().trim();
        String linkman = binding.lxrEdit.getText().toString().trim();
        String phone = binding.lxdhEdit.getText().toString().trim();
        String mailAddress = binding.yjdzEdit.getText().toString().trim();
        // A position of -1 means nothing is selected; the check against areaCodes catches that
        // case.
        int area = binding.regionSpinner.getSelectedItemPosition();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(this, "请输入号牌号码");
        } else if (StringUtils.isEmpty(clsbdm)) {
            ToastUtils.show(this, "请输入车辆识别代号");
        } else if (StringUtils.isEmpty(fdjh)) {
            ToastUtils.show(this, "请输入发动机号");
        } else if (StringUtils.isEmpty(registerDate)) {
            ToastUtils.show(this, "请选择注册日期");
        } else if (StringUtils.isEmpty(checkDate)) {
            ToastUtils.show(this, "请选择检验有效期");
        } else if (StringUtils.isEmpty(maxPerson)) {
            ToastUtils.show(this, "请输入核定载客人数");
        } else if (area < 0 || area >= areaCodes.size()) {
            ToastUtils.show(this, "请选择辖区");
        } else if (StringUtils.isEmpty(linkman)) {
            ToastUtils.show(this, "请输入车主姓名");
        } else if (!StringUtils.isMobileNO(phone)) {
            ToastUtils.show(this, "请输入正确的联系电话");
        } else if (StringUtils.isEmpty(mailAddress)) {
            ToastUtils.show(this, "请输入邮寄地址");
        } else {
            // The user id falls back to -1 when none is stored. The plate is the prefix text plus
            // the uppercased typed number, and the district is sent as its code from areaCodes,
            // not as the spinner label.
            dataModel.doReprot(PreferencesUtils.getLong(this, "user_id", -1L), linkman, form.carType, areaCodes.get(area),
                    binding.belongKeyText.getText() + code, clsbdm, fdjh, registerDate, checkDate, maxPerson, phone,
                    mailAddress, this);
        }
    }

    /**
     * 辖区列表
     */
    @Override
    public void onNext(String resulte, String method) {
        ServiceForm.showAreas(this, resulte, areaCodes, binding.regionSpinner);
    }

    @Override
    public void onError(ApiException e, String method) {
        ToastUtils.show(this, "辖区获取失败");
    }

    @Override
    public void loadSuccess(Object result, Class clazz) {
        ServiceForm.showSubmitted(this, ServiceForm.SUBMITTED);
    }

    @Override
    public void loadFailure(String error) {
        // A blank error from the data model falls back to the generic retry message.
        ToastUtils.show(this, StringUtils.isNotBlank(error) ? error : "提交失败，请重新提交！");
    }

    /**
     * Start and complete need no UI on this screen.
     */
    @Override
    public void loadStart() {
    }

    @Override
    public void loadComplete() {
    }
}
