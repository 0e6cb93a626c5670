/*
 * Shows one station's details and lets the user tick its service items before booking a time.
 * onCreate binds the views, then initViews reads the Statebean and coordinates from the Intent and
 * fills the header, and loadServices fetches the station's service items into the list adapter.
 * Ticking rows changes selectedCount and the submit button's label, and submit moves on to the
 * time screen only when the count is positive. Another button opens route navigation with the same
 * bean and coordinates.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JianceInfoActiviy extends BaseActivity {

	@InjectView(R.id.info)
	TextView info;
	@InjectView(R.id.fenshu)
	TextView fenshu;
	@InjectView(R.id.statename)
	TextView statename;
	@InjectView(R.id.myimg)
	ImageView myimg;
	@InjectView(R.id.title_text)
	TextView topHeadTitile;
	@InjectView(R.id.fuwulist)
	MyListViewFill fuwulist;
	@InjectView(R.id.commit)
	TextView commit;
	@InjectView(R.id.textView3)
	TextView textView3;
	@InjectView(R.id.ratingBar)
	RatingBar ratingBar;
	@InjectView(R.id.cishu)
	TextView cishu;
	@InjectView(R.id.phone)
	TextView phone;
	@InjectView(R.id.address)
	TextView address;
	/**
	 * Comes from the "bean" Intent extra; every later step dereferences it, so the caller must
	 * supply it.
	 */
	private Statebean bean;
	private List<Fuwubean> fuwuList = new ArrayList<Fuwubean>();
	private CustomProgress progressDialog;
	/**
	 * Net number of ticked service rows, changed only by the item click listener.
	 */
	private int selectedCount;

	JianInfoAdapter adapter;
	
	/**
	 * Received as strings, parsed in initViews, then forwarded as doubles to the navigation
	 * screen.
	 */
	private double latitude;
	private double longitude;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jianceinfo);
		ButterKnife.inject(this);
		//初始化
		initViews();
		//加载服务项目
		loadServices();
	}

	@OnClick(R.id.ibtn_title_left)
	public void goBack(View v){
		finish();
	}
	
	private void initViews() {
		bean = (Statebean) getIntent().getSerializableExtra("bean");
		// The caller sends coordinates as text, e.g. "116.39" parses to 116.39; a missing extra
		// makes parseDouble throw.
		longitude = Double.parseDouble(getIntent().getStringExtra("longitude"));
		latitude = Double.parseDouble(getIntent().getStringExtra("latitude"));
		ImageLoader.getInstance().displayImage(bean.getPhoto_url(), myimg);
		statename.setText(bean.getCompany_name());
		ratingBar.setRating(Integer.parseInt(bean.getStar_level()));
		fenshu.setText(bean.getStar_level()+"分");
		info.setText(bean.getIntroduce());
		cishu.setText("预约次数:"+bean.getReservation_num()+"次");
		phone.setText("联系电话:"+bean.getPhone());
		address.setText("联系地址:"+bean.getAddress());

		topHeadTitile.setText("检测站详情");
		
		textView3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(JianceInfoActiviy.this, MyRouteNaviActivity.class);
				intent.putExtra("bean", bean);
				intent.putExtra("longitude",longitude);
				intent.putExtra("latitude",latitude);
				startActivity(intent);
			}
		});
		
		// The adapter starts on the empty fuwuList and gets its data later from loadServices.
		adapter = new JianInfoAdapter(this, ImageLoader.getInstance(), fuwuList);
		fuwulist.setAdapter(adapter);
		
		commit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Only a positive count lets the user continue; this activity then finishes so it
				// is not left under the time screen.
				if(selectedCount>0){
					Intent intent = new Intent(JianceInfoActiviy.this, YuyueTimeActivity.class);
					intent.putExtra("bean", bean);
					startActivity(intent);
					JianceInfoActiviy.this.finish();
				}else{
					ToastUtils.show(JianceInfoActiviy.this, "请选择服务项目");
				}
				
			}
		});
		
		fuwulist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
                // Each row's tag holds its adapter ViewHolder, which is how the clicked row's
                // checkbox is reached.
                JianInfoAdapter.ViewHolder vh = (JianInfoAdapter.ViewHolder) view.getTag();
                //让checkbox里面是否被选择反过来
                vh.mycheck.toggle();
                //将当前的checkbox的布尔值赋值给它，一遍下次重新载入的时候保留状态
                JianInfoAdapter.getIsSelected().put(position, vh.mycheck.isChecked());
                //如果被选中selectedCount++
                if(vh.mycheck.isChecked()){
                    // Example: tick two rows then untick one, and the count goes 1, 2, 1, so the
                    // button ends up showing 1.
                    selectedCount++;
                }else{
                    selectedCount--;
                }
                //给那个提交按钮赋内容
                commit.setText("提交("+selectedCount+")");
			}
		});
	}

	private void loadServices() {
		progressDialogShow();
		// The request is registered with the base activity's subscriptions; the dialog shown just
		// before is dismissed on completion or on error.
		NetWorks.GetFuWu(subscriptions, bean.getId_(), new Subscriber<HttpXmBean>() {
			@Override
			public void onCompleted() {
				progressDialogHide();
			}

			@Override
			public void onError(Throwable e) {
				progressDialogHide();
			}

			@Override
			public void onNext(HttpXmBean httpXmBean) {
				// Code "1" replaces the adapter list with the returned items, "2" means the
				// station has no services, and any other code shows the server's message; getCode
				// must not be null.
				if((httpXmBean.getCode()).equals("1")){
					adapter.setList(httpXmBean.getData());
					adapter.notifyDataSetChanged();
				}else if((httpXmBean.getCode()).equals("2")){
					ToastUtils.show(JianceInfoActiviy.this, "没有相关服务项目");
				}else{
					ToastUtils.show(JianceInfoActiviy.this, httpXmBean.getMsg());
				}
			}
		});
	}
	
	public void progressDialogShow(){
		progressDialog = CustomProgress.show(this, "", true,null);

	}
	public void progressDialogHide(){
		// Must follow progressDialogShow, because the dialog field is null until then.
		progressDialog.dismiss();
	}
}
