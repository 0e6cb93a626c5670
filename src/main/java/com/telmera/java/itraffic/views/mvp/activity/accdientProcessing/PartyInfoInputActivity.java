/*
 * Collects accident details for two parties, the own side and the opposite side, and passes them
 * to PartyInfoInputPresenter to check, save locally and move on. Typed fields are read from their
 * views only when the next button runs collectInputs. Plate-area codes, insurer codes and
 * break-part keys are kept in fields set by pickers. One overlay of 31 province buttons, filled in
 * initViews from codeInfoModel, serves both sides, and currentBelongKey records which side opened
 * it. Insurer and break-part screens return results that onActivityResult matches by request code.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.CodeInfo;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.CodeInfoModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ICodeInfoModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter.PartyInfoInputPresenter;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.IPartyInfoInputView;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity.SelectInsurerActivity;

import java.util.List;

/**
 * Implements IPartyInfoInputView, so the presenter given this activity in initViews can reach the
 * toast, field-style and navigation methods at the bottom of the class.
 */
public class PartyInfoInputActivity extends BaseActivity implements IPartyInfoInputView {
	// 当前类名称的表示
	private static final String simpleName = PartyInfoInputActivity.class
			.getSimpleName();
	//车牌所在地(中间按钮key)
	private final String minePaiAreaKey = "minePaiArea";	  //--我方车牌所在地key值定义
	/**
	 * Both side keys are compared with currentBelongKey using equals. The empty string set after
	 * every pick or dismissal matches neither, so a province click at that point changes nothing.
	 */
	private final String oppositePaiAreaKey = "oppositePaiArea";  //--对方车牌所在地key值定义
	//我（对）方 保险公司、车辆破损部位 返回调用码
	private final int mineInsurerRequestCode = 21;							//--我方投保信息请求码
	/**
	 * The four request codes only need to differ from one another. onActivityResult uses them to
	 * decide both the kind of result (insurer or break part) and the side it belongs to.
	 */
	private final int oppositeInsurerRequestCode = 22;						//--对方投保信息请求码
	private final int mineBreakPartRequestCode = 31;						//--我方车辆破损部位请求码
	private final int oppositeBreakPartRequestCode = 32;					//--对方车辆破损部位请求码

	/**
	 * Created in onCreate before initViews, which queries the province list through it; no other
	 * method here uses it.
	 */
	private ICodeInfoModel codeInfoModel;			//--数据库操作model
	
	// 当前选中的车牌归属地选项的key值
	private String currentBelongKey = "";
	// 我方车牌所在地相关信息
	private String mineName = "";	
	/**
	 * Each typed string in this group is overwritten from its view on every next-button press, so
	 * these initial empty values are never what gets checked.
	 */
	private String minePhoneNum = "";	
	private String mineDriverLicenseNum = "";	
	/**
	 * collectInputs also replaces the area text, but minePaiAreaCode changes only on a province
	 * click. When no province is clicked, the check receives the view's text together with this
	 * initial code.
	 */
	private String minePaiArea = "京";				//--省级简称
	private String minePaiAreaCode = "110000"; 		//--省级code码
	private String minePaiNum = "";
	private String mineInsurerName = "";
	/**
	 * Zero means no insurer has been chosen yet; onActivityResult stores only codes above zero.
	 */
	private long mineInsurerCode = 0;
	private String mineBreakPart = "";
	/**
	 * Sent to the break-part screen when it opens, so the picker receives the last key it returned
	 * for this side.
	 */
	private String mineBreakPartKey = "";
	// 对方车牌所在地相关信息
	private String oppositeName = "";	
	private String oppositePhoneNum = "";	
	private String oppositeDriverLicenseNum = "";	
	private String oppositePaiArea = "京"; 			//--省级简称
	/**
	 * The opposite side starts with the same initial values as the own side; the two sides are
	 * updated independently.
	 */
	private String oppositePaiAreaCode = "110000"; 	//--省级code码
	private String oppositePaiNum = "";
	private String oppositeInsurerName = "";
	private long oppositeInsurerCode = 0;
	private String oppositeBreakPart = "";
	private String oppositeBreakPartKey = "";

	/**
	 * The text and tag of the 31 province buttons come from the province list in initViews. The
	 * fields are package-private so the injector can assign them.
	 */
	@InjectView(R.id.widget_belong_01)
	Button widgetBelong01;
	@InjectView(R.id.widget_belong_02)
	Button widgetBelong02;
	@InjectView(R.id.widget_belong_03)
	Button widgetBelong03;
	@InjectView(R.id.widget_belong_04)
	Button widgetBelong04;
	@InjectView(R.id.widget_belong_05)
	Button widgetBelong05;
	@InjectView(R.id.widget_belong_06)
	Button widgetBelong06;
	@InjectView(R.id.widget_belong_07)
	Button widgetBelong07;
	@InjectView(R.id.widget_belong_08)
	Button widgetBelong08;
	@InjectView(R.id.widget_belong_09)
	Button widgetBelong09;
	@InjectView(R.id.widget_belong_10)
	Button widgetBelong10;
	@InjectView(R.id.widget_belong_11)
	Button widgetBelong11;
	@InjectView(R.id.widget_belong_12)
	Button widgetBelong12;
	@InjectView(R.id.widget_belong_13)
	Button widgetBelong13;
	@InjectView(R.id.widget_belong_14)
	Button widgetBelong14;
	@InjectView(R.id.widget_belong_15)
	Button widgetBelong15;
	@InjectView(R.id.widget_belong_16)
	Button widgetBelong16;
	@InjectView(R.id.widget_belong_17)
	Button widgetBelong17;
	@InjectView(R.id.widget_belong_18)
	Button widgetBelong18;
	@InjectView(R.id.widget_belong_19)
	Button widgetBelong19;
	@InjectView(R.id.widget_belong_20)
	Button widgetBelong20;
	@InjectView(R.id.widget_belong_21)
	Button widgetBelong21;
	@InjectView(R.id.widget_belong_22)
	Button widgetBelong22;
	@InjectView(R.id.widget_belong_23)
	Button widgetBelong23;
	@InjectView(R.id.widget_belong_24)
	Button widgetBelong24;
	@InjectView(R.id.widget_belong_25)
	Button widgetBelong25;
	@InjectView(R.id.widget_belong_26)
	Button widgetBelong26;
	@InjectView(R.id.widget_belong_27)
	Button widgetBelong27;
	@InjectView(R.id.widget_belong_28)
	Button widgetBelong28;
	@InjectView(R.id.widget_belong_29)
	Button widgetBelong29;
	@InjectView(R.id.widget_belong_30)
	Button widgetBelong30;
	@InjectView(R.id.widget_belong_31)
	Button widgetBelong31;
	
	@InjectView(R.id.title_text)
	TextView tvTitle;
	
	// 我方当事人姓名相关输入框
	@InjectView(R.id.mine_name)
	EditText etMineName;
	// 我方手机相关输入框
	@InjectView(R.id.mine_phone_num)
	EditText etMinePhoneNum;
	// 我方驾驶证相关输入框
	@InjectView(R.id.mine_driver_license_num)
	EditText etMineDriverLicenseNum;
	// 我方车牌归属地相关输入框（中间按钮）
	@InjectView(R.id.party_info_input_pai_area_edittext)
	TextView etMinePaiArea;
	// 我方车牌相关输入框
	@InjectView(R.id.mine_pai_num)
	EditText etMinePaiNum;
	// 我方保险公司相关输入框
	@InjectView(R.id.mine_insurer)
	TextView etMineInsurer;
	// 我方车辆破损部位信息相关输入框
	@InjectView(R.id.mine_break_part)
	TextView etMineBreakPart;
	
	// 对方当事人姓名相关输入框
	@InjectView(R.id.opposite_name)
	EditText etOppositeName;
	// 对方手机相关输入框
	@InjectView(R.id.opposite_phone_num)
	EditText etOppositePhoneNum;	
	// 对方驾驶证相关输入框
	@InjectView(R.id.opposite_driver_license_num)
	EditText etOppositeDriverLicenseNum;
	// 对方车牌归属地相关输入框（中间按钮）
	@InjectView(R.id.opposite_party_info_input_pai_area_edittext)
	TextView etOppositePaiArea;
	// 对方车牌相关输入框
	@InjectView(R.id.opposite_pai_num)
	EditText etOppositePaiNum;
	// 对方保险公司相关输入框
	@InjectView(R.id.opposite_insurer)
	TextView etOppositeInsurer;

	// 对方车辆破损部位信息相关输入框
	@InjectView(R.id.opposite_break_part)
	TextView etOppositeBreakPart;

	// 选择车辆归属省级布局
	@InjectView(R.id.layout_select_belong_key_detail)
	View layoutSelectBelongKeyDetail;	
	// '下一步'按钮
	@InjectView(R.id.party_info_input_next_btn)
	Button nextBtn;
	// 当事人信息录入presenter
	private PartyInfoInputPresenter presenter;
	
	/**
	 * 选择车辆归属地对应的view（最外层panel）的点击事件
	 */
	@OnClick({ R.id.layout_select_belong_key_detail })
	public void layoutSelectBelongKeyDetailOnClick() {
		// 初始化车辆归属地key值
		currentBelongKey = "";	
		// The key is cleared before the panel is hidden, so any later province click updates
		// neither side until an area view is tapped again.
		layoutSelectBelongKeyDetail.setVisibility(View.GONE);
	}
	
	/**
	 * 返回按钮事件
	 */
	@OnClick({ R.id.ibtn_title_left })
	public void onGoBack() {	
		// Only closes this screen; nothing typed is saved.
		this.finish();
	}	
	
	/**
	 * 展示车辆归属地选择面板(我方)
	 */
	@OnClick({ R.id.party_info_input_pai_area_edittext })
	public void showMinePaiAreaView() {
		// The key must be set before the panel is shown, because onCarBelongClick reads it to
		// decide which side receives the chosen province.
		currentBelongKey = minePaiAreaKey;		
		layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);	
	}

	/**
	 * 展示车辆归属地选择面板(对方)
	 */
	@OnClick({ R.id.opposite_party_info_input_pai_area_edittext })
	public void showOppositePaiAreaView() {
		// Opens the same shared panel as the own side; only the key differs.
		currentBelongKey = oppositePaiAreaKey;
		layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
	}

	/**
	 * 展示车辆破损部位界面(我方)
	 */
	@OnClick({ R.id.mine_break_part })
	public void showMineCarBreakView() {
		// Starts the break-part screen with this side's last key in the bundle and request code
		// 31. onActivityResult uses that code to route the returned text and key back to the own
		// fields.
		Intent intent = new Intent(PartyInfoInputActivity.this,CarBreakPartActivity.class);
		Bundle bundle = new Bundle();
		//破损部位key值
		bundle.putString("breakPartKey", mineBreakPartKey);
		intent.putExtras(bundle);
		startActivityForResult(intent,mineBreakPartRequestCode);
	}

	/**
	 * 展示车辆破损部位界面(对方)
	 */
	@OnClick({ R.id.opposite_break_part })
	public void showOppositeCarBreakView() {
		Intent intent = new Intent(PartyInfoInputActivity.this,CarBreakPartActivity.class);
		Bundle bundle = new Bundle();
		//破损部位key值
		bundle.putString("breakPartKey", oppositeBreakPartKey);
		intent.putExtras(bundle);
		// Request code 32 sends the result to the opposite fields instead.
		startActivityForResult(intent,oppositeBreakPartRequestCode);
	}
	/**
	 * 展示投保公司界面(我方)
	 */
	@OnClick({ R.id.mine_insurer })
	public void showMineInsurerView() {
		// No extras are passed. The picker's result carries a name and a numeric code as a string,
		// which onActivityResult parses.
		Intent mineIntent = new Intent(PartyInfoInputActivity.this,SelectInsurerActivity.class);
		startActivityForResult(mineIntent,mineInsurerRequestCode);
	}

	/**
	 * 展示投保公司界面(对方)
	 */
	@OnClick({ R.id.opposite_insurer })
	public void showOppositeInsurerView() {
		Intent oppositeIntent = new Intent(PartyInfoInputActivity.this,SelectInsurerActivity.class);
		// Differs from the own side only in request code 22.
		startActivityForResult(oppositeIntent,oppositeInsurerRequestCode);
	}
	
	/**
	 * 车辆归属地点击事件(中间panel的31个车辆归属地按钮)
	 * 
	 * @param v 被点击的归属地按钮
	 */
	@OnClick({ R.id.widget_belong_01, R.id.widget_belong_02, R.id.widget_belong_03,
			R.id.widget_belong_04, R.id.widget_belong_05, R.id.widget_belong_06,
			R.id.widget_belong_07, R.id.widget_belong_08, R.id.widget_belong_09,
			R.id.widget_belong_10, R.id.widget_belong_11, R.id.widget_belong_12,
			R.id.widget_belong_13, R.id.widget_belong_14, R.id.widget_belong_15,
			R.id.widget_belong_16, R.id.widget_belong_17, R.id.widget_belong_18,
			R.id.widget_belong_19, R.id.widget_belong_20, R.id.widget_belong_21,
			R.id.widget_belong_22, R.id.widget_belong_23, R.id.widget_belong_24,
			R.id.widget_belong_25, R.id.widget_belong_26, R.id.widget_belong_27,
			R.id.widget_belong_28, R.id.widget_belong_29, R.id.widget_belong_30,
			R.id.widget_belong_31})
	public void onCarBelongClick(Button v) {
		// The tag holds the province code value that initViews assigned to this button, and the
		// text holds its code description.
		String belongText = v.getText().toString();
		String belongCode = v.getTag().toString();
		// If either the text or the code is empty, nothing is written, but the key is still
		// cleared and the panel still closed below.
		if (!StringUtils.isEmpty(belongText) && !StringUtils.isEmpty(belongCode)) {
			// Example: after showOppositePaiAreaView, currentBelongKey is oppositePaiArea.
			// Clicking widgetBelong05 then puts its text in etOppositePaiArea and its tag in
			// oppositePaiAreaCode, while the own side keeps its values.
			if (minePaiAreaKey.equals(currentBelongKey)) {
				etMinePaiArea.setText(belongText);
				minePaiAreaCode = belongCode;
			} else if(oppositePaiAreaKey.equals(currentBelongKey)){
				etOppositePaiArea.setText(belongText);
				oppositePaiAreaCode = belongCode;
			}
		}
		// Resetting the key after every click means the user must reopen the panel from one of the
		// two area views before making the next choice.
		currentBelongKey = "";
		layoutSelectBelongKeyDetail.setVisibility(View.GONE);
	}
	
	/**
	 * '下一步'按钮
	 */
	@OnClick({ R.id.party_info_input_next_btn })
	public void onGoNext() {
		// 收集所有输入信息
		collectInputs();
		// 检查输入(返回成功才能往下走)
		if(presenter.checkItems(mineName,minePhoneNum,mineDriverLicenseNum,
				minePaiArea,minePaiAreaCode,minePaiNum,mineInsurerName,mineInsurerCode, mineBreakPart,mineBreakPartKey,
				oppositeName,oppositePhoneNum,oppositeDriverLicenseNum,
				oppositePaiArea,oppositePaiAreaCode,oppositePaiNum,oppositeInsurerName,oppositeInsurerCode, oppositeBreakPart,oppositeBreakPartKey)){
			//业务数据保存本地
			long currentLitigantId = presenter.savePartyInfoToLocal(mineName,minePhoneNum,
					mineDriverLicenseNum,minePaiArea,minePaiAreaCode,minePaiNum,mineInsurerName,
					mineInsurerCode, mineBreakPart,mineBreakPartKey,oppositeName,oppositePhoneNum,
					oppositeDriverLicenseNum,oppositePaiArea,oppositePaiAreaCode,oppositePaiNum,
					oppositeInsurerName,oppositeInsurerCode, oppositeBreakPart,oppositeBreakPartKey);
			//当前事故业务主键更新到缓存
			String accidentId = PreferencesUtils.getString(this, "ACCIDENT_ID");
			// Runs only when checkItems passes, and only after savePartyInfoToLocal, because it
			// needs the id that the save returned. The accident id is read from preferences under
			// ACCIDENT_ID, which this class never writes.
			presenter.updateAccidentLitigantId(accidentId,currentLitigantId);
			//跳转入下一个界面
			presenter.gotoNextView();
		}		
	}
		
	/**
	 * oncreate
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before ButterKnife.inject, whose required lookups search the
		// content view. codeInfoModel must exist before initViews queries it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_party_info_input);
		// 初始化ButterKnife
		ButterKnife.inject(this);
		//注册数据库操作对象
		codeInfoModel = new CodeInfoModel();
		//初始化各view
		initViews();
		//设置各输入框内的提示文字样式
		initHints();
		
		// 添加Activity到堆栈
		ActivityManager.addActivity(this);
	}

	/**
	 * 初始化各个view
	 */
	private void initViews() {
		//设置标题栏
		tvTitle.setText(R.string.party_info_input_title);
		//从省级表中取出31个省级简称List
		List<CodeInfo> list = codeInfoModel.queryProvinceCode();
		// Every pass assigns the same fixed indices 0 to 30, so the outcome equals a single pass.
		// The list must hold at least 31 entries or get throws IndexOutOfBoundsException, and an
		// empty list leaves all the buttons unset.
		for (int i=0;i<list.size();i++) {
			// Each button shows its entry's code description, in list order from widgetBelong01 to
			// widgetBelong31.
			widgetBelong01.setText(list.get(0).getCodeDesc()); widgetBelong02.setText(list.get(1).getCodeDesc());
			widgetBelong03.setText(list.get(2).getCodeDesc()); widgetBelong04.setText(list.get(3).getCodeDesc());
			widgetBelong05.setText(list.get(4).getCodeDesc()); widgetBelong06.setText(list.get(5).getCodeDesc());
			widgetBelong07.setText(list.get(6).getCodeDesc()); widgetBelong08.setText(list.get(7).getCodeDesc());
			widgetBelong09.setText(list.get(8).getCodeDesc()); widgetBelong10.setText(list.get(9).getCodeDesc());
			widgetBelong11.setText(list.get(10).getCodeDesc()); widgetBelong12.setText(list.get(11).getCodeDesc());
			widgetBelong13.setText(list.get(12).getCodeDesc()); widgetBelong14.setText(list.get(13).getCodeDesc());
			widgetBelong15.setText(list.get(14).getCodeDesc()); widgetBelong16.setText(list.get(15).getCodeDesc());
			widgetBelong17.setText(list.get(16).getCodeDesc()); widgetBelong18.setText(list.get(17).getCodeDesc());
			widgetBelong19.setText(list.get(18).getCodeDesc()); widgetBelong20.setText(list.get(19).getCodeDesc());
			widgetBelong21.setText(list.get(20).getCodeDesc()); widgetBelong22.setText(list.get(21).getCodeDesc());
			widgetBelong23.setText(list.get(22).getCodeDesc()); widgetBelong24.setText(list.get(23).getCodeDesc());
			widgetBelong25.setText(list.get(24).getCodeDesc()); widgetBelong26.setText(list.get(25).getCodeDesc());
			widgetBelong27.setText(list.get(26).getCodeDesc()); widgetBelong28.setText(list.get(27).getCodeDesc());
			widgetBelong29.setText(list.get(28).getCodeDesc()); widgetBelong30.setText(list.get(29).getCodeDesc());
			widgetBelong31.setText(list.get(30).getCodeDesc());

			// The code value goes into the tag so that onCarBelongClick can read it back as the
			// area code without another query.
			widgetBelong01.setTag(list.get(0).getCodeValue()); widgetBelong02.setTag(list.get(1).getCodeValue());
			widgetBelong03.setTag(list.get(2).getCodeValue()); widgetBelong04.setTag(list.get(3).getCodeValue());
			widgetBelong05.setTag(list.get(4).getCodeValue()); widgetBelong06.setTag(list.get(5).getCodeValue());
			widgetBelong07.setTag(list.get(6).getCodeValue()); widgetBelong08.setTag(list.get(7).getCodeValue());
			widgetBelong09.setTag(list.get(8).getCodeValue()); widgetBelong10.setTag(list.get(9).getCodeValue());
			widgetBelong11.setTag(list.get(10).getCodeValue()); widgetBelong12.setTag(list.get(11).getCodeValue());
			widgetBelong13.setTag(list.get(12).getCodeValue()); widgetBelong14.setTag(list.get(13).getCodeValue());
			widgetBelong15.setTag(list.get(14).getCodeValue()); widgetBelong16.setTag(list.get(15).getCodeValue());
			widgetBelong17.setTag(list.get(16).getCodeValue()); widgetBelong18.setTag(list.get(17).getCodeValue());
			widgetBelong19.setTag(list.get(18).getCodeValue()); widgetBelong20.setTag(list.get(19).getCodeValue());
			widgetBelong21.setTag(list.get(20).getCodeValue()); widgetBelong22.setTag(list.get(21).getCodeValue());
			widgetBelong23.setTag(list.get(22).getCodeValue()); widgetBelong24.setTag(list.get(23).getCodeValue());
			widgetBelong25.setTag(list.get(24).getCodeValue()); widgetBelong26.setTag(list.get(25).getCodeValue());
			widgetBelong27.setTag(list.get(26).getCodeValue()); widgetBelong28.setTag(list.get(27).getCodeValue());
			widgetBelong29.setTag(list.get(28).getCodeValue()); widgetBelong30.setTag(list.get(29).getCodeValue());
			widgetBelong31.setTag(list.get(30).getCodeValue());
		}
		//注册presenter
		presenter = new PartyInfoInputPresenter(this.getApplicationContext());
		// The presenter is created after the province buttons are filled and before the focus
		// listeners below, which call it.
		presenter.setView(this);
		//我方手机号输入框失去焦点时
		this.etMinePhoneNum.setOnFocusChangeListener(new View.OnFocusChangeListener(){
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The check runs on the trimmed text only when focus leaves the field; gaining
				// focus does nothing.
				if (!hasFocus) {
					presenter.checkMinePhoneNum(etMinePhoneNum.getText().toString().trim());
				}				
			}			
		});
		//对方手机号输入框失去焦点时
		this.etOppositePhoneNum.setOnFocusChangeListener(new View.OnFocusChangeListener(){
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					// The opposite phone field is checked through checkOppositePhoneNum,
					// separately from the own side's check.
					presenter.checkOppositePhoneNum(etOppositePhoneNum.getText().toString().trim());
				}
			}
		});		
	}
    
	/**
	 * 设置各输入框内的提示文字样式(字号16)
	 */
	private void initHints() {
		SpannableString sp;
		// One span of 16 units, where true means density-independent pixels, is shared by all
		// seven hint strings.
		AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16,true);
		//当事人姓名Hint
		String nameHintStr = getResources().getString(R.string.party_info_input_name_hide);		
		sp = new SpannableString(nameHintStr);
		// The span covers the whole hint; SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading to text
		// inserted at either end.
		sp.setSpan(ass, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Each field gets a new SpannableString copied from sp, text and span together, so the two
		// sides do not share one hint object.
		etMineName.setHint(new SpannableString(sp));
		etOppositeName.setHint(new SpannableString(sp));		
		//手机号Hint
		String phoneNumHintStr = getResources().getString(R.string.party_info_input_phone_num_hide);
		sp = new SpannableString(phoneNumHintStr);
		sp.setSpan(ass, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		etMinePhoneNum.setHint(new SpannableString(sp));
		etOppositePhoneNum.setHint(new SpannableString(sp));
		//驾驶证Hint
		String driverLicenseNumHintStr = getResources().getString(R.string.party_info_input_driver_license_num_hide);
		sp = new SpannableString(driverLicenseNumHintStr);
		sp.setSpan(ass, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		etMineDriverLicenseNum.setHint(new SpannableString(sp));
		etOppositeDriverLicenseNum.setHint(new SpannableString(sp));
		//车牌号归属地
		String belongHintStr = getResources().getString(R.string.party_info_input_pai_area_hide);
		sp = new SpannableString(belongHintStr);
		sp.setSpan(ass, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		etMinePaiArea.setHint(new SpannableString(sp));
		etOppositePaiArea.setHint(new SpannableString(sp));
		//车牌号
		String paiNumHintStr = getResources().getString(R.string.party_info_input_pai_num_hide);
		sp = new SpannableString(paiNumHintStr);
		sp.setSpan(ass, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		etMinePaiNum.setHint(new SpannableString(sp));
		etOppositePaiNum.setHint(new SpannableString(sp));
		//保险公司
		String insurerHintStr = getResources().getString(R.string.party_info_input_insurer_hide);
		sp = new SpannableString(insurerHintStr);
		sp.setSpan(ass, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		etMineInsurer.setHint(new SpannableString(sp));
		etOppositeInsurer.setHint(new SpannableString(sp));
		//车辆破损部位
		String breakHintStr = getResources().getString(R.string.party_info_input_break_part_hide);
		sp = new SpannableString(breakHintStr);
		sp.setSpan(ass, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		etMineBreakPart.setHint(new SpannableString(sp));
		etOppositeBreakPart.setHint(new SpannableString(sp));
	}
	
	/**
	 * 收集所有输入信息
	 */
	private void collectInputs() {
        //我方当事人姓名
        mineName = etMineName.getText().toString().trim();
		//我方手机号 
        minePhoneNum = etMinePhoneNum.getText().toString().trim();
        //我方驾驶证
        mineDriverLicenseNum = etMineDriverLicenseNum.getText().toString().trim();
		//我方车牌归属地
		minePaiArea = etMinePaiArea.getText().toString().trim();
		//我方车牌
		minePaiNum = etMinePaiNum.getText().toString().trim();
		// 我方投保公司
		mineInsurerName = etMineInsurer.getText().toString().trim();
		// 我方车辆破损部位
		mineBreakPart = etMineBreakPart.getText().toString().trim();

        //对方当事人姓名
        oppositeName = etOppositeName.getText().toString().trim();
        //对方手机号 
        oppositePhoneNum = etOppositePhoneNum.getText().toString().trim();
        //对方驾驶证
        oppositeDriverLicenseNum = etOppositeDriverLicenseNum.getText().toString().trim();
        //对方车牌归属地
        oppositePaiArea = etOppositePaiArea.getText().toString().trim();
        //对方车牌
        oppositePaiNum = etOppositePaiNum.getText().toString().trim();
		// 对方投保公司
		oppositeInsurerName = etOppositeInsurer.getText().toString().trim();
		// 对方车辆破损部位
		oppositeBreakPart = etOppositeBreakPart.getText().toString().trim();

    }

	/**
	 * 跳入下一界面(责任认知界面)
	 */
	@Override
	public void moveToNextView() {
		// This screen is not finished before the next one starts, so going back returns here with
		// the entered values still in place.
		Intent gotoNext = new Intent(this,ResponsibilityCognizanceActivity.class);
		startActivity(gotoNext);
	}

	/**
	 * 传参错误Toast提示
	 */
	@Override
	public void ToastParamError(String toast) {
		// The application context lets the toast outlive this activity if the activity closes
		// while the message is showing.
		Toast.makeText(PartyInfoInputActivity.this.getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
	}

	/**
	 * edittext样式设置(主要是手机号码)
	 */
	@Override
	public void setEdittextStyle(String type, boolean isSuccess) {
		// type must be exactly minePhoneNum or oppositePhoneNum; any other value leaves both
		// backgrounds unchanged. isSuccess false selects the error background, and true selects
		// the correct one.
		if (!isSuccess) {
			if ("minePhoneNum".equals(type)) {
				this.etMinePhoneNum.setBackgroundDrawable(getResources().getDrawable(R.drawable.party_info_eidttext_error_style_bg));
			} else if("oppositePhoneNum".equals(type)) {
				this.etOppositePhoneNum.setBackgroundDrawable(getResources().getDrawable(R.drawable.party_info_eidttext_error_style_bg));
			}
		} else {
			if ("minePhoneNum".equals(type)) {
				this.etMinePhoneNum.setBackgroundDrawable(getResources().getDrawable(R.drawable.party_info_eidttext_correct_style_bg));
			} else if("oppositePhoneNum".equals(type)) {
				this.etOppositePhoneNum.setBackgroundDrawable(getResources().getDrawable(R.drawable.party_info_eidttext_correct_style_bg));
			}
		}
	}
	/**
	 * 车辆破损部位、投保公司信息回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode,resultCode,data);
		// Cancelled or failed results are ignored, so the previous choice for that side stays in
		// place.
		if (resultCode == RESULT_OK) {
			//判断Code
			if(requestCode == mineBreakPartRequestCode || requestCode == oppositeBreakPartRequestCode){
				//破损部位信息暂存参数
				String brekpart = data.getStringExtra("breakpart");
				// The break-part screen returns the display text under breakpart and the key under
				// breakkey.
				String breakkey = data.getStringExtra("breakkey");
				// Both values must be non-empty; otherwise the field and key keep their earlier
				// values.
				if(!StringUtils.isEmpty(brekpart) && !StringUtils.isEmpty(breakkey)){
					if (requestCode == mineBreakPartRequestCode) {
						this.etMineBreakPart.setText(brekpart);
						this.mineBreakPartKey = breakkey;
					}else if (requestCode == oppositeBreakPartRequestCode) {
						this.etOppositeBreakPart.setText(brekpart);
						this.oppositeBreakPartKey = breakkey;
					}
				}
			}else if(requestCode == mineInsurerRequestCode || requestCode == oppositeInsurerRequestCode){
				//投保人信息暂存参数
				String insurerName = data.getStringExtra("KEY_INSURER_NAME");
				// The code arrives as a string and new Long parses it, so a missing or non-numeric
				// value throws NumberFormatException here, before the check below runs.
				long insurerCode = new Long(data.getStringExtra("KEY_INSURER_CODE"));
				// A result is accepted only with a non-empty name and a code above zero. For
				// example, a code string of 5 is stored as 5, while 0 leaves the earlier choice
				// unchanged.
				if(!StringUtils.isEmpty(insurerName) && insurerCode > 0){
					if (requestCode == mineInsurerRequestCode) {
						this.etMineInsurer.setText(insurerName);
						this.mineInsurerCode = insurerCode;
					}else if (requestCode == oppositeInsurerRequestCode) {
						this.etOppositeInsurer.setText(insurerName);
						this.oppositeInsurerCode = insurerCode;
					}
				}
			}

		}
	}

	/**
	 * onDestroy
	 */
	@Override
	protected void onDestroy() {
		// Nothing beyond the base class's onDestroy happens here.
		super.onDestroy();
	}
}
