/*
 * Shows both parties' accident details together with the duty result chosen for each side, and
 * lets the user accept it, dispute it or abandon the case. onCreate inflates the layout, binds
 * views through ButterKnife and fills them in loadAccidentInfo. That method reads two blame-type
 * codes from the intent extras and loads the accident from a presenter, using the ACCIDENT_ID
 * preference as the key. Accepting saves both codes and their names through that presenter and
 * opens InformationConfirmActivity, while disputing opens GuideFixDutyResultNotRecognizedActivity.
 * Back, from the key or the title bar, asks for confirmation before the case is cancelled or the
 * stored id is cleared.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.LitigantMessage;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.TrafficAccidents;
import com.telmera.java.itraffic.models.ConfigUtils;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter.GuideFixDutyResultNormalPresenter;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IGuideFixDutyResultNormalView;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 交警指导认定
 */
public class GuideFixDutyResultNormalActivity extends BaseActivity implements IGuideFixDutyResultNormalView
{
    /**
     * Fields are package-visible because the generated injector assigns them directly. Each id
     * must exist as a TextView in activity_guide_fix_duty_result_normal, or injection throws in
     * onCreate.
     */
    @InjectView(R.id.title_text)
    TextView tvTitle;
    // 我方信息
    @InjectView(R.id.guide_fix_duty_result_normal_agree_mine_name)
    TextView guideFixDutyResultNormalAgreeMineName;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_mine_phone_num)
    TextView guideFixDutyResultNormalAgreeMinePhoneNum;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_mine_driver_lisence_num)
    TextView guideFixDutyResultNormalAgreeMineDriverLisenceNum;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_mine_pai_num)
    TextView guideFixDutyResultNormalAgreeMinePaiNum;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_mine_insurance)
    TextView guideFixDutyResultNormalAgreeMineInsurance;
    /**
     * The four Part views per side hold at most four damage sites. loadAccidentInfo makes one
     * visible only when the split list reaches its index, so unused slots keep their layout
     * visibility.
     */
    @InjectView(R.id.guide_fix_duty_result_normal_agree_mine_part1)
    TextView guideFixDutyResultNormalAgreeMinePart1;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_mine_part2)
    TextView guideFixDutyResultNormalAgreeMinePart2;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_mine_part3)
    TextView guideFixDutyResultNormalAgreeMinePart3;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_mine_part4)
    TextView guideFixDutyResultNormalAgreeMinePart4;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_mine_type)
    TextView guideFixDutyResultNormalAgreeMineType;
    // 对方信息
    @InjectView(R.id.guide_fix_duty_result_normal_agree_to_name)
    TextView guideFixDutyResultNormalAgreeToName;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_to_phone_num)
    TextView guideFixDutyResultNormalAgreeToPhoneNum;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_to_driver_lisence_num)
    TextView guideFixDutyResultNormalAgreeToDriverLisenceNum;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_to_pai_num)
    TextView guideFixDutyResultNormalAgreeToPaiNum;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_to_insurance)
    TextView guideFixDutyResultNormalAgreeToInsurance;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_to_part1)
    TextView guideFixDutyResultNormalAgreeToPart1;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_to_part2)
    TextView guideFixDutyResultNormalAgreeToPart2;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_to_part3)
    TextView guideFixDutyResultNormalAgreeToPart3;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_to_part4)
    TextView guideFixDutyResultNormalAgreeToPart4;
    @InjectView(R.id.guide_fix_duty_result_normal_agree_to_type)
    TextView guideFixDutyResultNormalAgreeToType;

    /**
     * Created in loadAccidentInfo during onCreate; every click handler below relies on it.
     */
    private GuideFixDutyResultNormalPresenter presenter;
    /**
     * Both codes start as empty strings and keep that value when the intent has no extras.
     * Bundle.getString returns null for a missing key, so extras without these keys leave null
     * here, and that null is then passed to ConfigUtils and the presenter.
     */
    private String ownBlameType = "";   // 我方责任
    private String toBlameType = ""; // 对方责任

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.inject, because the injector looks views up
        // in the inflated content and throws if they are absent.
        setContentView(R.layout.activity_guide_fix_duty_result_normal);

        ButterKnife.inject(this);
        tvTitle.setText("交警指导");

        // Runs after injection because it writes into the bound views. ActivityManager.addActivity
        // follows once the screen is filled.
        loadAccidentInfo();
        ActivityManager.addActivity(this);
    }

    private void loadAccidentInfo()
    {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null)
        {
            // The codes are kept in fields because onNoDispute saves them later. Here only their
            // display names from ConfigUtils.getDutyResultName are shown.
            ownBlameType = bundle.getString("ownBlameType");// 我方责任
            toBlameType = bundle.getString("toBlameType");// 对方责任
        }
        // The presenter is built with the application context, and setView hands it this activity
        // as its view.
        presenter = new GuideFixDutyResultNormalPresenter(getApplicationContext());
        presenter.setView(this);
        // ACCIDENT_ID is the key this screen shares across methods: onNoDispute reads it again,
        // abandonAccident checks it and moveToPreviousView removes it. With no matching accident,
        // the text views keep their layout contents.
        TrafficAccidents accident = presenter.queryAccidentInfoFromLocalByAccidentId(PreferencesUtils.getString(this, "ACCIDENT_ID"));
        if (accident != null)
        {
            LitigantMessage message = accident.getLitigantMessage();
            guideFixDutyResultNormalAgreeMineName.setText(message.getOwnName());
            guideFixDutyResultNormalAgreeMinePhoneNum.setText(message.getOwnPhone());
            guideFixDutyResultNormalAgreeMineDriverLisenceNum.setText(message.getOwnDriverLicense());
            guideFixDutyResultNormalAgreeMinePaiNum.setText(message.getOwnCarAreaName() + message.getOwnCarLicense());
            guideFixDutyResultNormalAgreeMineInsurance.setText(message.getOwnInsuranceName());
            String ownPart = message.getOwnCollisionSiteName();
            // 车损伤部位
            if (!StringUtils.isEmpty(ownPart))
            {
                // Sites come as one comma-separated string, and String.split drops trailing empty
                // pieces. So "front,rear," fills Part1 and Part2, while ",rear" shows an empty
                // Part1 followed by Part2. Entries past the fourth are ignored because only
                // indexes 0 to 3 are matched.
                String[] s = ownPart.split(",");
                for (int i = 0; i < s.length; i++)
                {
                    if (i == 0)
                    {
                        guideFixDutyResultNormalAgreeMinePart1.setVisibility(View.VISIBLE);
                        guideFixDutyResultNormalAgreeMinePart1.setText(s[i]);
                    }
                    else if (i == 1)
                    {
                        guideFixDutyResultNormalAgreeMinePart2.setVisibility(View.VISIBLE);
                        guideFixDutyResultNormalAgreeMinePart2.setText(s[i]);
                    }
                    else if (i == 2)
                    {
                        guideFixDutyResultNormalAgreeMinePart3.setVisibility(View.VISIBLE);
                        guideFixDutyResultNormalAgreeMinePart3.setText(s[i]);
                    }
                    else if (i == 3)
                    {
                        guideFixDutyResultNormalAgreeMinePart4.setVisibility(View.VISIBLE);
                        guideFixDutyResultNormalAgreeMinePart4.setText(s[i]);
                    }
                }
            }
            // The type line shows the name of the code taken from the intent, not a value stored
            // on the accident.
            guideFixDutyResultNormalAgreeMineType.setText(ConfigUtils.getDutyResultName(ownBlameType));
            guideFixDutyResultNormalAgreeToName.setText(message.getToName());
            guideFixDutyResultNormalAgreeToPhoneNum.setText(message.getToPhone());
            guideFixDutyResultNormalAgreeToDriverLisenceNum.setText(message.getToDriverLicense());
            guideFixDutyResultNormalAgreeToPaiNum.setText(message.getToCarAreaName() + message.getToCarLicense());
            guideFixDutyResultNormalAgreeToInsurance.setText(message.getToInsuranceName());
            // 车损伤部位
            String toPart = message.getToCollisionSiteName();

            if (!StringUtils.isEmpty(toPart))
            {
                // Uses the same splitting and four-slot limit as the own side.
                String[] s = toPart.split(",");
                for (int i = 0; i < s.length; i++)
                {
                    if (i == 0)
                    {
                        guideFixDutyResultNormalAgreeToPart1.setVisibility(View.VISIBLE);
                        guideFixDutyResultNormalAgreeToPart1.setText(s[i]);
                    }
                    else if (i == 1)
                    {
                        guideFixDutyResultNormalAgreeToPart2.setVisibility(View.VISIBLE);
                        guideFixDutyResultNormalAgreeToPart2.setText(s[i]);
                    }
                    else if (i == 2)
                    {
                        guideFixDutyResultNormalAgreeToPart3.setVisibility(View.VISIBLE);
                        guideFixDutyResultNormalAgreeToPart3.setText(s[i]);
                    }
                    else if (i == 3)
                    {
                        guideFixDutyResultNormalAgreeToPart4.setVisibility(View.VISIBLE);
                        guideFixDutyResultNormalAgreeToPart4.setText(s[i]);
                    }
                }
            }
            guideFixDutyResultNormalAgreeToType.setText(ConfigUtils.getDutyResultName(toBlameType));
        }
    }

    /**
     * 点击手机返回按钮
     */
    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event)
    {
        // The back key opens the same confirmation as the title-bar button instead of finishing.
        // true is returned for every key code, so no key event reaches the superclass.
        switch (KeyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                onGoBack();
                break;
        }
        return true;
    }

    /**
     * 返回键点击事件
     */
    @OnClick(R.id.ibtn_title_left)
    public void onGoBack()
    {
        // Nothing happens to the case until the user confirms: the negative button only dismisses
        // the dialog, and the positive one calls abandonAccident.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您是否放弃此案件？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialoginterface, int i)
            {
                dialoginterface.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialoginterface, int i)
            {
                abandonAccident();
            }
        });
        builder.create().show();
    }

    /**
     * 点击异议
     */
    @OnClick(R.id.btn_guide_fix_dute_result_normal_nodispute)
    public void ondispute()
    {
        // Opens the dispute screen without extras and without finishing, so this activity stays
        // beneath it.
        this.startActivity(new Intent(GuideFixDutyResultNormalActivity.this, GuideFixDutyResultNotRecognizedActivity.class));
    }

    /**
     * 无异议信息
     */
    @OnClick(R.id.btn_guide_fix_dute_result_normal_dispute)
    public void onNoDispute()
    {
        //更改责任认定结果
        TrafficAccidents accident = presenter.queryAccidentInfoFromLocalByAccidentId(PreferencesUtils.getString(this, "ACCIDENT_ID"));
        // The accident is looked up again, not cached from loadAccidentInfo, and nothing happens
        // if it is missing. Both the code and its display name are saved for each side.
        if (accident == null)
        {
            return;
        }
        // Each side is saved as its code plus the name ConfigUtils derives from it, under the
        // accident's litigant id. The confirmation screen is started right after this call, with
        // this activity left beneath it.
        presenter.updateResponsibilityType(accident.getLitigantId(), ownBlameType,
                ConfigUtils.getDutyResultName(ownBlameType), toBlameType, ConfigUtils.getDutyResultName(toBlameType));

        //进入信息确认界面
        this.startActivity(new Intent(GuideFixDutyResultNormalActivity.this, InformationConfirmActivity.class));
    }

    /**
     * 放弃案件
     */
    private void abandonAccident()
    {
        // The explicit null default separates an unset id. With an id, this method only calls
        // presenter.cancelAccident and does not close the screen itself. Without one, it leaves at
        // once through moveToPreviousView.
        String accidentId = PreferencesUtils.getString(this, "ACCIDENT_ID", null);
        if (accidentId != null)
        {
            presenter.cancelAccident(accidentId);
        }
        else
        {
            moveToPreviousView();
        }
    }

    /**
     * Removes the stored accident id before ActivityManager.finishActivity, so a later read of
     * ACCIDENT_ID finds nothing.
     */
    @Override
    public void moveToPreviousView()
    {
        // 清除当前案件id
        PreferencesUtils.removeValue(this, "ACCIDENT_ID");
        ActivityManager.finishActivity();
    }

    @Override
    public void showErrorToast(String message)
    {

    }
}
