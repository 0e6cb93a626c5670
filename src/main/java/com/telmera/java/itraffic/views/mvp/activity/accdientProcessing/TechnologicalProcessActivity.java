/*
 * Shows the three-step accident screen (site photos, responsibility determination, insurance
 * claim) and enables each step according to the process status of the accident whose id is stored
 * in preferences under ACCIDENT_ID. onCreate wires the views, the presenter and the model, then
 * calls refreshProcessState. That method reads the stored id, asks the model for the case's status
 * "1", "2" or "3", and sets backgrounds, done marks, blinking arrows and click listeners to match.
 * A click either opens the chosen step's activity or, when that step is already marked done, asks
 * for confirmation and calls the presenter. moveToNextView clears the stored id and starts a new
 * case.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.TrafficAccidents;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.TrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.presenter.TechnologicalProcessPresenter;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.view.ITechnologicalProcessView;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**事故处理流程
 * 
 * {@link TechnologicalProcessActivity}
 *
 */

public class TechnologicalProcessActivity extends BaseActivity implements View.OnClickListener, ITechnologicalProcessView{
	/**TAG*/
	public static final String TAG = TechnologicalProcessActivity.class.getSimpleName();
	/**提示*/
	private TextView tvProcessTitle;
	/**拍摄现场图片流程项的提示图标*/
	private ImageView ivNext1;
	/**申请保险理赔流程项的提示图标*/
	private ImageView ivNext2;
	/**拍摄现场图片流程项的完成标记*/
	ImageView ivYes1;
	/**责任认定流程项的完成标记*/
	private ImageView ivYes2;
	/**申请保险理赔流程项的完成标记*/
	private ImageView ivYes3;
	/**选择该流程区，拍摄现场图片*/
	private LinearLayout takePhotoLayout;
	/**选择该流程区，责任认定*/
	private LinearLayout responsibilityDeterminationLayout;
	/**选择该流程区，申请保险理赔*/
	private LinearLayout insuranceReportLayout;
	/**顶部标题*/
	private TextView titleText;
	/**顶部左边返回按钮*/
	private ImageButton leftButton;
	/**presenter*/
	private TechnologicalProcessPresenter presenter;
	/**model*/
	public ITrafficAccidentsModel model;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_technological_process);
		
		tvProcessTitle = (TextView) findViewById(R.id.tv_technologicalprocess_wxt);
		
		ivNext1 = (ImageView) findViewById(R.id.iv_next1);
		ivNext2 = (ImageView) findViewById(R.id.iv_next2);
		
		ivYes1 = (ImageView) findViewById(R.id.iv_technological_process_yes1);
		ivYes2 = (ImageView) findViewById(R.id.iv_technological_process_yes2);
		ivYes3 = (ImageView) findViewById(R.id.iv_technological_process_yes3);
		
		takePhotoLayout = (LinearLayout) findViewById(R.id.technological_process_takephoto_layout);
		responsibilityDeterminationLayout = 
			(LinearLayout) findViewById(R.id.technological_process_responsibility_determination_layout);
		insuranceReportLayout = (LinearLayout) findViewById(R.id.technological_process_insurance_report_layout);
		
		titleText = (TextView) findViewById(R.id.title_text);
		leftButton = (ImageButton) findViewById(R.id.ibtn_title_left);
		
		// Only the back button gets its listener here. The three step layouts get theirs in
		// refreshProcessState, which decides which steps can be reached.
		leftButton.setOnClickListener(this);
		
		// The presenter receives this activity both as constructor argument and as its view. It
		// must exist before any dialog button can call cancelAccident or updateAccidentInfoStatus.
		presenter = new TechnologicalProcessPresenter(this);
		presenter.setView(this);
		
		// model must be assigned before refreshProcessState runs, because that method calls
		// model.query whenever an accident id is stored.
		model = new TrafficAccidentsModel();
		
		refreshProcessState();
	}
	
	/**刷新本页面事故流程状态
	 * 
	 */
	private void refreshProcessState(){
		//设置提示内容
		String tishi = getString(R.string.fastdealwith_WXTS);
		
		titleText.setText("事故处理");
		
		//获取文字长度
        int size = tishi.length();
        
        //初始化 要设置的字体
        SpannableString sp = new SpannableString(tishi);
        
        //对部分文字设置样式
        sp.setSpan(new TextAppearanceSpan(this, R.style.safety_tips_title_style),0, 5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first five characters of the tip get the title style and the rest get the content
        // style; for a 20-character tip the spans cover [0,5) and [5,20). A tip shorter than five
        // characters makes setSpan throw IndexOutOfBoundsException.
        sp.setSpan(new TextAppearanceSpan(this, R.style.safety_tips_content_style),5, size,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        tvProcessTitle.setText(sp);
        
        // The photo step is made clickable on every refresh, whatever the status, because starting
        // or abandoning a case goes through it.
        takePhotoLayout.setOnClickListener(this);
		
		// A missing ACCIDENT_ID means no case is in progress, which sends control to the reset
		// branch at the end.
		String id = 
			PreferencesUtils.getString(this, "ACCIDENT_ID", null);
		Log.i(TAG, "id is"+id);
		if (id != null) {
			LogUtils.logI("id", id);
			// The case record comes from the model, and its processStatus string picks one of the
			// three branches. Any value other than "1", "2" or "3" leaves the views as they were.
			TrafficAccidents trafficAccidents = model.query(id);
			LogUtils.logI("trafficAccidents", trafficAccidents.toString());
			String processStatus = trafficAccidents.getProcessStatus();
			LogUtils.logI("status", processStatus);
			// Status "1" changes only the backgrounds. Listeners, done marks and arrows keep
			// whatever an earlier refresh set.
			if (processStatus.equals("1")) { //如果id不为空（存在一个案件），且现处于流程一
				Log.i(TAG, "id is not null, status is 1");
				//只有第一个现场拍照功能可被选择，其余都不能被选择
				
				takePhotoLayout.setBackground(getResources().
						getDrawable(R.drawable.activity_technological_process_btn_bg));
				responsibilityDeterminationLayout.setBackground(getResources().
						getDrawable(R.drawable.activity_technological_process_btn_nomal_bg));
				
			}else if (processStatus.equals("2")) { //如果id不为空（存在一个案件），且现处于流程二
				Log.i(TAG, "id is not null, status is 2");
				//可执行功能：拍摄现场图片、责任认定两个
				ivNext1.setVisibility(View.VISIBLE);
				
			    // Makes the first arrow blink: alpha goes from 0.1 to 1 over 100 ms, then
			    // reverses, repeating without end until the animation is cleared.
			    AlphaAnimation mAlpha = new AlphaAnimation(0.1f, 1f);
			    //设置动画的持续时间
			    mAlpha.setDuration(100);
			 //设置动画播放次数-1表示无限循环
			    mAlpha.setRepeatCount(-1);
			 //设置反转的效果
			    mAlpha.setRepeatMode(Animation.REVERSE);
			    ivNext1.setAnimation(mAlpha);
			    mAlpha.start();
			    
				responsibilityDeterminationLayout.setBackground(getResources().
						getDrawable(R.drawable.activity_technological_process_btn_bg));
				takePhotoLayout.setBackground(getResources().
						getDrawable(R.drawable.activity_technological_process_btn_bg));
				
				// Registering the listener also makes the layout clickable, so in status "2" the
				// responsibility step can be opened.
				responsibilityDeterminationLayout.setOnClickListener(this);
				
				// A visible ivYes1 marks the photo step as done, and onClick reads it to decide
				// whether tapping that step must first ask to abandon the case.
				ivYes1.setVisibility(View.VISIBLE);
				
				ivNext1.setVisibility(View.VISIBLE);
				ivNext2.setVisibility(View.INVISIBLE);
				ivNext2.setAnimation(null);
				
				// The insurance step stays disabled in status "2"; only the status "3" branch
				// registers its listener.
				insuranceReportLayout.setClickable(false);
				takePhotoLayout.setBackground(getResources().
						getDrawable(R.drawable.activity_technological_process_btn_bg));
				responsibilityDeterminationLayout.setBackground(getResources().
						getDrawable(R.drawable.activity_technological_process_btn_bg));
				insuranceReportLayout.setBackground(getResources().
						getDrawable(R.drawable.activity_technological_process_btn_nomal_bg));
				ivYes1.setVisibility(View.VISIBLE);
				// Hiding ivYes2 means a tap on the responsibility step in status "2" opens it
				// directly, without the rewrite prompt.
				ivYes2.setVisibility(View.GONE);
				ivYes3.setVisibility(View.GONE);
			}else if (processStatus.equals("3")) {//如果id不为空（存在一个案件），且现处于流程三
				Log.i(TAG, "id is not null, status is 3");
				ivNext1.setVisibility(View.VISIBLE);
				ivNext2.setVisibility(View.VISIBLE);
				
			    AlphaAnimation mAlpha = new AlphaAnimation(0.1f, 1f);
			    //设置动画的持续时间
			    mAlpha.setDuration(100);
			 //设置动画播放次数-1表示无限循环
			    mAlpha.setRepeatCount(-1);
			 //设置反转的效果
			    mAlpha.setRepeatMode(Animation.REVERSE);
			    // In status "3" the blinking moves to the second arrow, which points at the
			    // insurance step.
			    ivNext2.setAnimation(mAlpha);
			    mAlpha.start();
			    
				insuranceReportLayout.setBackground(getResources().
						getDrawable(R.drawable.activity_technological_process_btn_bg));
				takePhotoLayout.setBackground(getResources().
						getDrawable(R.drawable.activity_technological_process_btn_bg));
				responsibilityDeterminationLayout.setBackground(getResources().
						getDrawable(R.drawable.activity_technological_process_btn_bg));
				responsibilityDeterminationLayout.setOnClickListener(this);
				// All three steps can be reached in status "3".
				insuranceReportLayout.setOnClickListener(this);
				
				ivYes1.setVisibility(View.VISIBLE);
				// A visible ivYes2 makes a tap on the responsibility step ask whether to fill it
				// in again.
				ivYes2.setVisibility(View.VISIBLE);
			}
		}else{
			Log.i(TAG, "id is null");
			// Clears arrows, animations and done marks. The setClickable(false) calls also switch
			// off step layouts whose listeners an earlier refresh registered, for example after
			// moveToNextView removes the stored id.
			ivNext1.setVisibility(View.INVISIBLE);
			ivNext1.setAnimation(null);
			ivNext2.setVisibility(View.INVISIBLE);
			ivNext2.setAnimation(null);
			takePhotoLayout.setClickable(true);
			responsibilityDeterminationLayout.setClickable(false);
			insuranceReportLayout.setClickable(false);
			takePhotoLayout.setBackground(getResources().
					getDrawable(R.drawable.activity_technological_process_btn_bg));
			responsibilityDeterminationLayout.setBackground(getResources().
					getDrawable(R.drawable.activity_technological_process_btn_nomal_bg));
			insuranceReportLayout.setBackground(getResources().
					getDrawable(R.drawable.activity_technological_process_btn_nomal_bg));
			ivYes1.setVisibility(View.GONE);
			ivYes2.setVisibility(View.GONE);
			ivYes3.setVisibility(View.GONE);
		}
	
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ibtn_title_left:
				finish();
				break;
			case R.id.technological_process_takephoto_layout:
				// ivYes1 is visible only after a status "2" or "3" refresh, so an open case must
				// be confirmed as abandoned before a new one starts.
				if (ivYes1.getVisibility() == View.VISIBLE) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("提示");
					builder.setMessage("您有未完成案件，是否放弃此案件，开启新流程？");
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The id is read again when the button is pressed, and if it has gone
							// missing the cancel call is skipped.
							String accidentId = 
								PreferencesUtils.getString(getApplicationContext(), 
										"ACCIDENT_ID", null);
							if (accidentId != null) {
								presenter.cancelAccident(accidentId);
							}
						}
					});
					builder.create().show();
				}else{
					startActivity(new Intent(this, ApplicationConditionsActivity.class));
				}
				break;
			case R.id.technological_process_responsibility_determination_layout:
				// ivYes2 is visible only after a status "3" refresh, that is, once the
				// responsibility step has been completed.
				if (ivYes2.getVisibility() == View.VISIBLE) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("提示");
					builder.setMessage("是否重新填写责任认定环节？");
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							String accidentId = 
								PreferencesUtils.getString(getApplicationContext(), 
										"ACCIDENT_ID", null);
							//将事故处理状态改回流程二
							if (accidentId != null) {
								// Sets the case back to status "2" before this screen is refreshed
								// and the responsibility step is reopened.
								presenter.updateAccidentInfoStatus(accidentId, "2");
							}
							refreshProcessState();
							
							startActivity(new Intent(getApplicationContext(), 
									AccidentSituationActivity.class));
						}
					});
					builder.create().show();
				}else{
					startActivity(new Intent(getApplicationContext(), 
							AccidentSituationActivity.class));
				}
				break;
			case R.id.technological_process_insurance_report_layout:
				// This branch is reached only through the listener registered in the status "3"
				// branch.
				startActivity(new Intent(getApplicationContext(), InsuranceReportActivity.class));
				break;
		}
	}

	@Override
	public void moveToNextView() {
		// This is a callback of ITechnologicalProcessView. Removing ACCIDENT_ID first makes the
		// following refresh take the no-case branch, so every step is reset before a new case
		// starts at ApplicationConditionsActivity.
		PreferencesUtils.removeValue(this, "ACCIDENT_ID");
		
		refreshProcessState();
		
		startActivity(new Intent(getApplicationContext(), 
				ApplicationConditionsActivity.class));
	}
}
