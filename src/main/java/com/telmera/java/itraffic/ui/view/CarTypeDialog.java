/*
 * Shows a full-width dialog at the bottom of the screen that lists car types. The caller supplies
 * the context, the list and an item click listener. The constructor saves them and then calls
 * initViews, which inflates the layout, places the window, wires the cancel button and fills the
 * adapter. Item taps go straight to the caller's listener, so the dialog does not close itself
 * when a type is picked. The context must be an Activity, because setWindowPosition casts it.
 */
package com.telmera.java.itraffic.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.bean.CarType;
import com.telmera.java.itraffic.ui.adapter.CarTypeListAdapter;

import java.util.List;

public class CarTypeDialog extends Dialog{
    private TextView cancelButton;
    private EasyRecyclerView carTypeList;
    private CarTypeListAdapter adapter;
    private Dialog dialog;
    private List<CarType> carTypes;
    private Context context;
    private RecyclerArrayAdapter.OnItemClickListener itemClickListener;

    public CarTypeDialog(Context context, List<CarType> carTypes, RecyclerArrayAdapter.OnItemClickListener itemClickListener) {
        super(context, R.style.MyDialogTheme);
        // These three fields must be set before initViews runs, because initViews reads context,
        // carTypes and itemClickListener.
        this.context = context;
        this.carTypes = carTypes;
        this.itemClickListener = itemClickListener;
        initViews();
        // The dialog field is set after initViews, but the cancel listener reads it only on a
        // click, and by then it is set.
        dialog = this;
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_car_type, null);
        super.setContentView(view);
        cancelButton = (TextView) view.findViewById(R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn);
        carTypeList = (EasyRecyclerView) view.findViewById(R.id.rv_car_type);
        setWindowPosition();
        this.setCanceledOnTouchOutside(true);
        //取消按钮监听事件
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls cancel rather than dismiss, so a cancel listener registered on the
                // dialog also fires, just as it does for an outside touch.
                dialog.cancel();
            }
        });

        //车辆类型列表初始化
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        carTypeList.setLayoutManager(linearLayoutManager);
        carTypeList.getRecyclerView().setHasFixedSize(false);
        carTypeList.getSwipeToRefresh().setColorSchemeResources(R.color.green);
        //添加分割线
        DividerDecoration itemDecoration = new DividerDecoration(Color.GRAY,1,0,0);
        // Leaves out the divider under the final row, so the list has no trailing line.
        itemDecoration.setDrawLastItem(false);
        carTypeList.addItemDecoration(itemDecoration);

        adapter = new CarTypeListAdapter(context);
        // The items are added before the adapter is attached, so the list is full on its first
        // layout.
        adapter.addAll(carTypes);
        adapter.setOnItemClickListener(itemClickListener);
        carTypeList.setAdapter(adapter);
    }

    public void setOnSelectCarType(View.OnClickListener listener){

    }

    /**
     * 设置弹窗布局，显示在底部
     */
    private void setWindowPosition() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels; // 屏幕的高

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams attrs = dialogWindow.getAttributes();
        attrs.x = 0;
        // Offsetting the window downward by the full screen height pushes it as far down as the
        // display allows, so it sits at the bottom edge.
        attrs.y = screenHeight;
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置对话框宽度为屏幕宽度
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the changed attributes to this dialog's window.
        this.onWindowAttributesChanged(attrs);
    }
}
