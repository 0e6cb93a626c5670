/*
 * Feeds a list view with rows built from a list of MessagBean. Each row is the platform two-line
 * item: the title on the first line and the creation time, formatted by TimeUtils with
 * DATE_TIME_FORMAT, on the second.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.views.mvp.model.respond.MsgSelectAllRespond;

import java.util.List;

/**
 * Rows of the old message list: the title, and the time the message was sent.
 */
public class MyMsgAdapter extends BaseAdapter {
    private Context context;
    private List<MsgSelectAllRespond.ResultBean.MessagBean> messages;

    public MyMsgAdapter(Context context, List<MsgSelectAllRespond.ResultBean.MessagBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        // A null list reads as zero rows, so the list shows empty. getItem and getView index the
        // list directly, so they rely on the view asking only for positions below this count.
        return messages != null ? messages.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is kept as it is and only a missing one is inflated; both text views are
        // rewritten below for every position, so no old text survives.
        if (convertView == null) {
            convertView = View.inflate(context, android.R.layout.simple_list_item_2, null);
        }
        MsgSelectAllRespond.ResultBean.MessagBean message = messages.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(message.getTitle());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(TimeUtils.getTime(message.getCreatedate(), TimeUtils.DATE_TIME_FORMAT));
        return convertView;
    }
}
