package com.telmera.java.itraffic.utils;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmera.java.itraffic.views.mvp.model.respond.BullentinListTypeRespond;

/**
 * Binding adapters that the app's data-binding layouts call.
 */
public class AttrSettingUtils {

    public static void setAdapter(EasyRecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /** Loads the picture at the URL into the view; nothing for an empty URL. */
    public static void setSrc(ImageView imageView, String url) {
        // An empty URL leaves whatever image the view already shows.
        if (TextUtils.isEmpty(url)) return;
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    /** A card number with all but its last four digits hidden. */
    public static void setBankCard(TextView textView, String bankCard) {
        // Null, or four characters or fewer, are shown exactly as given.
        if (bankCard == null || bankCard.length() <= 4) {
            textView.setText(bankCard);
            return;
        }
        // The mask is always three groups, whatever the length: "6222021234567890123" shows as
        // "**** **** **** 0123".
        textView.setText("**** **** **** " + bankCard.substring(bankCard.length() - 4));
    }

    public static void setDateAndTime(TextView textView, long timeInMillis) {
        textView.setText(TimeUtils.getTime(timeInMillis, TimeUtils.DATE_TIME_FORMAT));
    }

    /** The line under a bulletin's title: the column it belongs to. */
    public static void setDateAndTitle(TextView textView, BullentinListTypeRespond.ResultBean.DatasBean bean) {
        // A null bean clears the text.
        textView.setText(bean == null ? null : bean.getCname());
    }
}
