/*
 * Shows both parties of a stored traffic accident and lets the user set each side's share of
 * responsibility, then either records the agreed shares or asks for remote assistance. onCreate
 * sets the layout and binds the views. initView builds the presenter and links the two radio
 * groups, and loadLitigantInfo then reads the accident and litigant record for the ACCIDENT_ID
 * preference, fills the text views and copies each value into fields. onDispute sends those copied
 * fields to the presenter. onNoDispute instead reads the selected radio buttons through
 * getResponsibility and, once both sides are chosen, records them and opens the confirmation
 * screen.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.LitigantMessage;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.thirdParty.qqXinGe.XinGeManager;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.PublicWebPageActivity;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter.ResponsibilityCognizancePresenter;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IResponsibilityCognizanceView;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class ResponsibilityCognizanceActivity extends BaseActivity implements IResponsibilityCognizanceView {

    private static final String logTag = ResponsibilityCognizanceActivity.class.getSimpleName();
    @InjectView(R.id.title_text)
    TextView tvTitle;

    @InjectView(R.id.responsibility_cognizance_equal_responsibility_mine)
    RadioGroup responsibilityCognizanceEqualResponsibilityMine;

    @InjectView(R.id.responsibility_cognizance_equal_responsibility_to)
    RadioGroup responsibilityCognizanceEqualResponsibilityTo;

    @InjectView(R.id.responsibility_cognizance_equal_responsibility_mine_all)
    RadioButton responsibilityCognizanceEqualResponsibilityMineAll;

    @InjectView(R.id.responsibility_cognizance_equal_responsibility_mine_equal)
    RadioButton responsibilityCognizanceEqualResponsibilityMineEqual;

    @InjectView(R.id.responsibility_cognizance_equal_responsibility_mine_none)
    RadioButton responsibilityCognizanceEqualResponsibilityMineNone;

    @InjectView(R.id.responsibility_cognizance_equal_responsibility_to_all)
    RadioButton responsibilityCognizanceEqualResponsibilityToAll;

    @InjectView(R.id.responsibility_cognizance_equal_responsibility_to_equal)
    RadioButton responsibilityCognizanceEqualResponsibilityToEqual;

    @InjectView(R.id.responsibility_cognizance_equal_responsibility_to_none)
    RadioButton responsibilityCognizanceEqualResponsibilityToNone;

    @InjectView(R.id.responsibility_mine_name)
    TextView tv_mine_name;

    @InjectView(R.id.responsibility_mine_phone_num)
    TextView tv_mine_phone_num;

    @InjectView(R.id.responsibility_mine_driver_license_num)
    TextView tv_mine_driver_license_num;

    @InjectView(R.id.responsibility_mine_pai_num)
    TextView tv_mine_pai_num;

    @InjectView(R.id.responsibility_mine_insurance)
    TextView tv_mine_insurance;

    @InjectView(R.id.responsibility_mine_part1)
    TextView tv_mine_part1;

    @InjectView(R.id.responsibility_mine_part2)
    TextView tv_mine_part2;

    @InjectView(R.id.responsibility_mine_part3)
    TextView tv_mine_part3;

    @InjectView(R.id.responsibility_mine_part4)
    TextView tv_mine_part4;

    @InjectView(R.id.responsibility_to_name)
    TextView tv_to_name;

    @InjectView(R.id.responsibility_to_phone_num)
    TextView tv_to_phone_num;

    @InjectView(R.id.responsibility_to_driver_license_num)
    TextView tv_to_driver_license_num;

    @InjectView(R.id.responsibility_to_pai_num)
    TextView tv_to_pai_num;

    @InjectView(R.id.responsibility_to_insurance)
    TextView tv_to_insurance;

    @InjectView(R.id.responsibility_to_part1)
    TextView tv_to_part1;

    @InjectView(R.id.responsibility_to_part2)
    TextView tv_to_part2;

    @InjectView(R.id.responsibility_to_part3)
    TextView tv_to_part3;

    @InjectView(R.id.responsibility_to_part4)
    TextView tv_to_part4;

    //事故类型
    private String accidentType;
    //自己的姓名
    private String ownName;
    //自己的手机
    private String ownPhone;
    //自己的驾照号
    private String ownDriverLicense;
    //自己的牌照区域编号
    private String ownCarAreaName;
    //自己的牌照
    private String ownCarLicense;
    //自己的保险字符串
    private String ownInsuranceName;
    //自己的碰撞部位字符串
    private String ownCollisionSiteName;
    //对方的名字
    private String toName;
    //对方的手机
    private String toPhone;
    // 对方的驾驶证编号
    private String toDriverLicense;
    //对方的牌照区域编号
    private String toCarAreaName;
    //对方的牌照
    private String toCarLicense;
    //对方的保险字符串
    private String toInsuranceName;
    //对方的碰撞部位字符串
    private String toCollisionSiteName;
    //自己的保险公司Id
    private int ownInsuranceId;
    //对方的保单公司Id
    private int toInsuranceId;

    /**
     * Created in initView with the application context and this activity as its view.
     * loadLitigantInfo and the click handlers all call it, so initView must run before them.
     */
    private ResponsibilityCognizancePresenter presenter;
    //当事人ID
    private long litigantId=0;

    /**
     * An empty string marks "not chosen yet". getResponsibility overwrites these only when a group
     * has a checked button, so a choice read on an earlier click is kept.
     */
    private String mineResponsibilityType = "";
    private String toResponsibilityType = "";
    private String mineResponsibilityText = "";
    private String toResponsibilityText = "";


    /**
     * 按钮无争议事件执行方法
     */
    @OnClick(R.id.btn_responsibility_cognizance_nodispute)
    public void onNoDispute() {
        //定义责任类型的属性
        getResponsibility();
        // All four values must be non-empty. One tap usually fills all four: for example, choosing
        // "all" on the own side also checks "none" on the other side through the linked groups.
        if (mineResponsibilityType.equals("") || toResponsibilityType.equals("") || mineResponsibilityText.equals("") || toResponsibilityText.equals("")){
            Toast.makeText(this, "请选择责任类型", Toast.LENGTH_LONG).show();
        }else {
            // Saves both types and their labels against the litigantId set in loadLitigantInfo. It
            // then opens InformationConfirmActivity without finishing this screen, so back returns
            // here.
            presenter.updateResponsibilityType(litigantId, mineResponsibilityType, mineResponsibilityText, toResponsibilityType, toResponsibilityText);
            Intent complete_infomation_intent = new Intent(this, InformationConfirmActivity.class);
            startActivity(complete_infomation_intent);
        }
    }

    /**
     * 按钮有争议事件执行方法
     */
    @OnClick(R.id.btn_responsibility_cognizance_dispute)
    public void onDispute() {
        // The argument order must match the presenter's parameter list. The accident id is read
        // again from preferences, "2" and "0" are passed as fixed strings, and the party values
        // are the raw copies from loadLitigantInfo, not the on-screen text.
        presenter.askForLongRangeAssist(
                this,
                "http://192.168.0.101:8099/roadcare-accidents/v1/handle/assist",
                "application/json;charset=UTF-8",
                PreferencesUtils.getString(this, "ACCIDENT_ID"),
                "2",
                "0",
                XinGeManager.deviceToken,
                accidentType,
                ownName,
                ownPhone,
                ownDriverLicense,
                ownCarAreaName,
                ownCarLicense,
                ownInsuranceId,
                ownInsuranceName,
                ownCollisionSiteName,
                toName,
                toPhone,
                toDriverLicense,
                toCarAreaName,
                toCarLicense,
                toInsuranceId,
                toInsuranceName,
                toCollisionSiteName
        );
    }

    /**
     * 按钮左上角箭头事件方法
     */
    @OnClick(R.id.ibtn_title_left)
    public void onGoBack() {
        // Ends this screen and returns to the activity below it on the back stack.
        finish();
    }

    /*
    *点击 责任认定要求说明 事件方法
    * */
    @OnClick(R.id.tv_responsibility_cognizance)
    public void onResponsibilityCognizance() {
        // Passes the page title and address to PublicWebPageActivity as the "title" and "url"
        // extras of a Bundle.
        Intent intent= new Intent(this, PublicWebPageActivity.class);
        Bundle b = new Bundle();
        b.putString("title", AppRes.getString(R.string.sgzrrdzn));//设置标题
        b.putString("url", "http://203.0.113.46:5024/roadcare-accidents/accidentHTML/res_confirm.html");//设置网址
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because every binding is required and
        // is looked up in this layout.
        setContentView(R.layout.activity_responsibility_cognizance);
        ButterKnife.inject(this);
        // initView must follow inject, since it uses tvTitle and the radio groups, and it must
        // come before loadLitigantInfo, which needs the presenter it creates.
        initView();
        //加载当事人详细信息数据(双方)
        loadLitigantInfo();
        // Registers this activity with the app's ActivityManager only after its views and data are
        // loaded.
        ActivityManager.addActivity(this);
    }

    /**
     * 初始化视图组件
     */
    private void initView() {
        tvTitle.setText("责任认定");
        // The presenter gets the application context rather than the activity, but it still
        // receives this activity through setView.
        presenter = new ResponsibilityCognizancePresenter(getApplicationContext());
        presenter.setView(this);
        ////上面RadioButton改变,下面也随之改变
        responsibilityCognizanceEqualResponsibilityMine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The pairing is own "all" with other "none", "equal" with "equal", and "none"
                // with "all". A checkedId of -1, from clearing the group, matches no branch.
                if (checkedId == responsibilityCognizanceEqualResponsibilityMineAll.getId()) {
                    // Checking the partner button fires the other group's listener, which then
                    // checks this group's already-checked button. CompoundButton.setChecked does
                    // nothing when the state is unchanged, so the two listeners do not loop.
                    responsibilityCognizanceEqualResponsibilityToNone.setChecked(true);
                } else if (checkedId == responsibilityCognizanceEqualResponsibilityMineEqual.getId()) {
                    responsibilityCognizanceEqualResponsibilityToEqual.setChecked(true);
                } else if (checkedId == responsibilityCognizanceEqualResponsibilityMineNone.getId()) {
                    responsibilityCognizanceEqualResponsibilityToAll.setChecked(true);
                }
            }
        });
        ////下面RadioButton改变,上面也随之改变
        responsibilityCognizanceEqualResponsibilityTo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Mirror of the listener above, so a choice made on either side keeps both groups
                // consistent.
                if (checkedId == responsibilityCognizanceEqualResponsibilityToNone.getId()) {
                    responsibilityCognizanceEqualResponsibilityMineAll.setChecked(true);
                } else if (checkedId == responsibilityCognizanceEqualResponsibilityToEqual.getId()) {
                    responsibilityCognizanceEqualResponsibilityMineEqual.setChecked(true);
                } else if (checkedId == responsibilityCognizanceEqualResponsibilityToAll.getId()) {
                    responsibilityCognizanceEqualResponsibilityMineNone.setChecked(true);
                }
            }
        });
    }

    /*
    双方当事人数据填充
    * */
    private void loadLitigantInfo() {
        // 查询事故类型
        accidentType = presenter.queryTrafficAccidentsFromLocalByAccidentId(PreferencesUtils.getString(this,"ACCIDENT_ID")).getAccidentType();
        //查询当事人
        LitigantMessage lm = presenter.queryLitigantMessageFromLocalByAccidentId(PreferencesUtils.getString(this,"ACCIDENT_ID"));
        // litigantId is kept for updateResponsibilityType in onNoDispute. Both query results are
        // used directly, so a record must exist for the stored ACCIDENT_ID.
        litigantId = lm.getId();
        tv_mine_name.setText(lm.getOwnName());
        tv_mine_phone_num.setText(lm.getOwnPhone());
        tv_mine_driver_license_num.setText(lm.getOwnDriverLicense());
        // Shows the plate as the area code followed by the number, with no separator between them.
        tv_mine_pai_num.setText(lm.getOwnCarAreaName()+lm.getOwnCarLicense());
        tv_mine_insurance.setText(lm.getOwnInsuranceName());
        String _tv_mine_part = lm.getOwnCollisionSiteName();
        // An empty collision string leaves all four part views as the layout defines them.
        if (!StringUtils.isEmpty(_tv_mine_part)){
            // The string is split on commas into at most four slots. "front,left" shows "front" in
            // part1 and "left" in part2 and makes both visible, part3 and part4 stay as laid out,
            // and any fifth or later item is ignored.
            String arr_tv_mine_part[] = _tv_mine_part.split(",");
            for (int i = 0; i < arr_tv_mine_part.length; i++){
                if(i==0){
                    tv_mine_part1.setVisibility(TextView.VISIBLE);
                    tv_mine_part1.setText(arr_tv_mine_part[i]);
                }else if(i==1){
                    tv_mine_part2.setVisibility(TextView.VISIBLE);
                    tv_mine_part2.setText(arr_tv_mine_part[i]);
                }else if(i==2){
                    tv_mine_part3.setVisibility(TextView.VISIBLE);
                    tv_mine_part3.setText(arr_tv_mine_part[i]);
                }else if(i==3){
                    tv_mine_part4.setVisibility(TextView.VISIBLE);
                    tv_mine_part4.setText(arr_tv_mine_part[i]);
                }
            }
        }

        tv_to_name.setText(lm.getToName());
        tv_to_phone_num.setText(lm.getToPhone());
        tv_to_driver_license_num.setText(lm.getToDriverLicense());
        tv_to_pai_num.setText(lm.getToCarAreaName()+lm.getToCarLicense());
        tv_to_insurance.setText(lm.getToInsuranceName());
        String _tv_to_part = lm.getToCollisionSiteName();
        if (!StringUtils.isEmpty(_tv_to_part)){
            // Same four-slot split for the other party: items past the fourth are dropped, and
            // unused slots keep their layout visibility.
            String arr_tv_to_part[] = _tv_to_part.split(",");
            for (int i = 0; i < arr_tv_to_part.length; i++){
                if(i==0){
                    tv_to_part1.setVisibility(TextView.VISIBLE);
                    tv_to_part1.setText(arr_tv_to_part[i]);
                }else if(i==1){
                    tv_to_part2.setVisibility(TextView.VISIBLE);
                    tv_to_part2.setText(arr_tv_to_part[i]);
                }else if(i==2){
                    tv_to_part3.setVisibility(TextView.VISIBLE);
                    tv_to_part3.setText(arr_tv_to_part[i]);
                }else if(i==3){
                    tv_to_part4.setVisibility(TextView.VISIBLE);
                    tv_to_part4.setText(arr_tv_to_part[i]);
                }
            }
        }
        //传递变量的填充
        ownName = lm.getOwnName();
        // These copies feed onDispute, which sends the raw values rather than the displayed text.
        // For example, the plate goes out as separate area and number.
        ownPhone = lm.getOwnPhone();
        ownDriverLicense = lm.getOwnDriverLicense();
        ownCarAreaName = lm.getOwnCarAreaName();
        ownCarLicense = lm.getOwnCarLicense();
        ownInsuranceName = lm.getOwnInsuranceName();
        ownCollisionSiteName = lm.getOwnCollisionSiteName();
        toName = lm.getToName();
        toPhone = lm.getToPhone();
        toDriverLicense = lm.getToDriverLicense();
        toCarAreaName = lm.getToCarAreaName();
        toCarLicense = lm.getToCarLicense();
        toInsuranceName = lm.getToInsuranceName();
        toCollisionSiteName = lm.getToCollisionSiteName();
        // Converts the insurance id to an int through its text form. Text that does not parse as
        // an int, such as a value beyond the int range, throws NumberFormatException.
        ownInsuranceId = new Integer(""+lm.getOwnInsuranceId());
        toInsuranceId = new Integer(""+lm.getToInsuranceId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void placeholder() {
    }

    public void getResponsibility() {
        RadioButton rb;
        // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById returns
        // null for that id. The null check therefore skips an unselected group.
        rb = (RadioButton) findViewById(responsibilityCognizanceEqualResponsibilityMine.getCheckedRadioButtonId());
        if (rb != null) {
            // The type code comes from the button's tag, set in the layout, and the label from its
            // visible text. onNoDispute sends both.
            mineResponsibilityType = rb.getTag().toString();
            mineResponsibilityText = rb.getText().toString();
        }
        rb = (RadioButton) findViewById(responsibilityCognizanceEqualResponsibilityTo.getCheckedRadioButtonId());
        if (rb != null) {
            toResponsibilityType = rb.getTag().toString();
            toResponsibilityText = rb.getText().toString();
        }
    }

    //IResponsibilityCognizanceView接口方法重写
    @Override
    public void ToastParamError(String notice) {

    }

    @Override
    public void moveToNextView() {
        //请求协助的指派司机界面
        Intent complete_infomation_intent = new Intent(this, GuideFixDutyWaitActivity.class);
        startActivity(complete_infomation_intent);

    }
}
