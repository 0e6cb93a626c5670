/*
 * Supplies the candidate address strings to a list, showing each one in the
 * tv_manual_input_item_name text of an item_manual_input row.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.telmera.java.itraffic.R;

import java.util.List;

/**
 * 手动输入事故地址时的候选地址列表
 */
public class ManualInputAdapter extends ArrayAdapter<String> {

    public ManualInputAdapter(Context context, List<String> addresses) {
        super(context, R.layout.item_manual_input, R.id.tv_manual_input_item_name, addresses);
    }
}
