/*
 * Lists study days as time_item rows, each showing the day's date and whether its recorded minutes
 * reach a daily target. The target comes from the stored preference "bmlx": 240 when it is "0",
 * otherwise 180. getView reuses recycled rows through the ViewHolder kept in each row's tag.
 * reachedTarget then chooses between a green "已完成" and a red "minutes/target(未完成)" text for the
 * row.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.studyDay;

import java.util.List;

public class TimeAdapter extends BaseAdapter {
    private static final String tag = TimeAdapter.class.getSimpleName();

    private Context context;
    private List<studyDay> list;

    public TimeAdapter(Context context, List<studyDay> list) {
        this.context = context;
        this.list = list;
    }

    public List<studyDay> getList() {
        return list;
    }

    public void setList(List<studyDay> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its holder stored as the tag only when no recycled view is
        // offered. The cast in the else branch relies on every recycled row having come through
        // this branch first.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.time_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        studyDay day=list.get(position);
        holder.daytime.setText(day.getDay_time());
        // Any bmlx value other than "0" falls to the 180-minute branch below.
        if(PreferencesUtils.getString(context,"bmlx").equals("0")){
            // Completion is a numeric comparison after trimming, so "240", "250" or "240.0" count
            // as done, while fewer minutes show as unfinished, e.g. "200/240(未完成)".
            if(reachedTarget(day.getMinuter(), 240)){
                holder.minute.setTextColor(Color.GREEN);
                holder.minute.setText("已完成");
            }else {
                holder.minute.setTextColor(Color.RED);
                holder.minute.setText(day.getMinuter()+"/240(未完成)");
            }
        }else {
            if(reachedTarget(day.getMinuter(), 180)){
                holder.minute.setTextColor(Color.GREEN);
                holder.minute.setText("已完成");
            }else {
                holder.minute.setTextColor(Color.RED);
                holder.minute.setText(day.getMinuter()+"/180(未完成)");
            }
        }

        return convertView;
    }

    /**
     * Text that does not parse as a number, such as "abc", counts as not reached, so the row shows
     * red with the raw text before "/240" or "/180".
     */
    private static boolean reachedTarget(String minuter, int target) {
        try {
            return Double.parseDouble(minuter.trim()) >= target;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    class ViewHolder {
        @InjectView(R.id.daytime)
        TextView daytime;
        @InjectView(R.id.minute)
        TextView minute;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
