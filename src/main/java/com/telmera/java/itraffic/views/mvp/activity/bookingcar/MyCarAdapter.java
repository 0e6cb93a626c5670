/*
 * Feeds ListView rows from a list of Carbean objects. getView inflates car_item only when no
 * recycled row is given, keeps the injected ViewHolder in the row's tag, and rebinds every shown
 * field on each call. The plate text, the plate type, the validity date and the owner come from
 * the Carbean. Colours and texts for violation and booking state follow getIllegal_processing. The
 * icon depends on the static MyCarlistActicity.isDeleteMode, read at bind time, so a mode change
 * shows only after rows are bound again.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;

import java.util.List;

public class MyCarAdapter extends BaseAdapter {

	private Context context;//上下文
	/** Log tag */
	private static final String TAG = MyCarAdapter.class.getSimpleName();

	//存放数据
	private List<Carbean> cars;


	public MyCarAdapter(Context context, List<Carbean> cars) {
		super();
		this.context = context;
		this.cars = cars;
	}

	/**
	 * Swaps the backing list without notifying the ListView; the caller must trigger a refresh to
	 * see the new rows.
	 */
	public void setList(List<Carbean> studentList) {
		this.cars = studentList;
	}

	// 获得Item的数量
	@Override
	public int getCount() {
		// cars must not be null, because both getCount and getItem dereference it.
		return cars.size();
	}

	// 获得Item的内容
	@Override
	public Object getItem(int position) {
		return cars.get(position);
	}

	// 获得Item的id
	@Override
	public long getItemId(int position) {
		// The id is the position, so it follows the row index rather than the car when the list
		// changes.
		return position;
	}

	// 获得Item的view,position是当前Item的数组下标
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			//加載布局
			convertView = View.inflate(context, R.layout.car_item, null);
			//初始化ViewHolder
			holder = new ViewHolder(convertView);
			//把ViewHolder 保存到convertView的tag中，省去了一些布局加载和初始化。
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both branches set the background, so a recycled row never keeps the previous mode's
		// icon.
		if (MyCarlistActicity.isDeleteMode) {
			holder.img.setBackgroundResource(R.drawable.delcar);

		} else {
			holder.img.setBackgroundResource(R.drawable.arrow_right_pressed);
		}

		Carbean carbean = (Carbean) getItem(position);

		holder.carno.setText(carbean.getLicense_plate());
		// Any plate type other than "01" or "02", including null, clears the text of the
		// recycled row.
		if ("01".equals(carbean.getPlate_type())) {
			holder.cartype.setText("大型汽车");
		} else if ("02".equals(carbean.getPlate_type())) {
			holder.cartype.setText("小型汽车");
		} else {
			holder.cartype.setText("");
		}

		holder.youxiaotime.setText(carbean.getValid_date());
		holder.carname.setText(carbean.getSyr());        //所有人
		// 0 gives the blue allowed state; any other value, for example 1 or 3, gives the red
		// blocked state.
		if (carbean.getIllegal_processing() == 0) {
			holder.carstate.setTextColor(Color.rgb(44, 102, 168));
			holder.carstate.setText("没有违法");

			holder.yuyuezhuangtai.setTextColor(Color.rgb(44, 102, 168));
			holder.yuyuezhuangtai.setText("可以预约");
		} else {
			holder.carstate.setTextColor(Color.RED);
			holder.carstate.setText("有违法未处理");
			holder.yuyuezhuangtai.setTextColor(Color.RED);
			holder.yuyuezhuangtai.setText("不能预约");
		}
		return convertView;

	}

	//ViewHolder静态类
	static class ViewHolder {
		@InjectView(R.id.carno)
		TextView carno;//绑定的车牌号
		@InjectView(R.id.cartype)
		TextView cartype;//车牌类型，这里放的是绑定的车的类型
		@InjectView(R.id.zhonglei)
		TextView zhonglei;
		@InjectView(R.id.carstate)
		TextView carstate;
		@InjectView(R.id.youxiaotime)
		TextView youxiaotime;
		@InjectView(R.id.huodongwenzi)
		TextView huodongwenzi;
		@InjectView(R.id.yuyuezhuangtai)
		TextView yuyuezhuangtai;//预约状态
		@InjectView(R.id.img)
		TextView img;
		@InjectView(R.id.carname)
		TextView carname;//所有人


		/**
		 * Binding happens here, once per inflated row, and the holder then rides in the row's tag.
		 */
		ViewHolder(View view) {
			//完成初始化：在传入的view中找到控件并实例化
			ButterKnife.inject(this, view);
		}

	}
}
