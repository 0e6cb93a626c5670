/*
 * Builds a full-width popup that shows one business node's name, address, telephone, working hours
 * and business scope. It has a translucent dark background and a custom animation. Tapping the
 * navigation icon forwards the click to the caller's listener. Releasing a touch above the inner
 * pop_layout area dismisses the popup. The constructor only prepares the window, and the caller
 * still has to show it.
 */
package com.telmera.java.itraffic.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.bean.BusinessNode;

public class BusinessNodePop extends PopupWindow {
    private View contentView;
    private Context context;

    public BusinessNodePop(Context context, BusinessNode node, final View.OnClickListener listener) {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_business_node_pop, null);
        TextView nameText = (TextView) contentView.findViewById(R.id.node_name);
        TextView addressText = (TextView) contentView.findViewById(R.id.node_address);
        TextView telTV = (TextView) contentView.findViewById(R.id.node_tel);
        TextView workTV = (TextView) contentView.findViewById(R.id.node_work_time);
        TextView scopeTV = (TextView) contentView.findViewById(R.id.tv_node_scope);
        ImageView navTV = (ImageView)contentView.findViewById(R.id.start_nav);
        nameText.setText(node.getNodeName());
        addressText.setText(node.getNodeAddress());
        telTV.setText(node.getNodeTelephone());
        workTV.setText(node.getWorkingTime());
        scopeTV.setText(node.getBusinessScope());
        // 设置外部可点击
        this.setOutsideTouchable(true);
        /* 点击其它地方消失 */
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 判断是否点击了空白区域，点击了空白则消失
                int height = contentView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the content view, so nothing passes
                // through to views underneath.
                return true;
            }
        });
        navTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is allowed; the tap then does nothing.
                if(listener!=null)
                    listener.onClick(view);
            }
        });
        this.setContentView(contentView);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable, together with the non-null background below, lets the popup take back
        // presses and outside touches.
        this.setFocusable(true);
        // An ARGB value: black with alpha 0xb0, which is 176 of 255 or about 69 percent opaque.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setAnimationStyle(R.style.parking_pop_anim);
    }
}
