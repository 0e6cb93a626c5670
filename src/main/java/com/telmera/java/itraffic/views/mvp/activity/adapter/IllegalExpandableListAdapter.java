/*
 * Backs an ExpandableListView from lists of string maps. groups[g] fills a group row and
 * children[g][c] fills a child row under it, so the two lists must line up by group index. Group
 * rows show a code, an action and an open or closed icon; child rows show six text fields read by
 * fixed map keys. Both row kinds cache their views in holder objects stored as the row tag.
 * getGroup and getChild return null and every id is 0, so only the row views read the data.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

import java.util.List;
import java.util.Map;

public class IllegalExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Each map is read with the keys tv_code and tv_action; a missing key yields null text.
     */
    public List<Map<String, String>> groups;
    /**
     * The outer index is the group, and children.get(g).size() is that group's child count. A
     * group index with no entry in this list throws.
     */
    public List<List<Map<String, String>>> children;
    public LayoutInflater groupInflater;
    public LayoutInflater childInflater;
    public Context context;

    public IllegalExpandableListAdapter(Context context,
                                        List<Map<String, String>> groups, List<List<Map<String, String>>> children) {
        super();
        this.context = context;
        this.groups = groups;
        this.children = children;

        this.groupInflater = LayoutInflater.from(context);
        this.childInflater = LayoutInflater.from(context);
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;

        // Row views are inflated once and their TextViews cached in a ChildHolder; a recycled row
        // gets its holder back from the tag.
        if (convertView == null) {
            convertView = childInflater.inflate(
                    R.layout.illegal_code_list_childs, null);
            holder = new ChildHolder();
            holder.tiaoliText = (TextView) convertView.findViewById(R.id.tv_tiaoli);
            holder.yijuText = (TextView) convertView.findViewById(R.id.tv_yiju);
            holder.jifenText = (TextView) convertView.findViewById(R.id.tv_jifen);
            holder.fakuanText = (TextView) convertView.findViewById(R.id.tv_fakuan);
            holder.otherText = (TextView) convertView.findViewById(R.id.tv_other);
            holder.cuoshiText = (TextView) convertView.findViewById(R.id.tv_cuoshi);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Every field is set on each bind, so a recycled row keeps no old text. The keys must
        // match the map keys exactly, for example tv_tiaoli.
        holder.tiaoliText.setText(children.get(groupPosition).get(childPosition).get("tv_tiaoli"));
        holder.yijuText.setText(children.get(groupPosition).get(childPosition).get("tv_yiju"));
        holder.jifenText.setText(children.get(groupPosition).get(childPosition).get("tv_jifen"));
        holder.fakuanText.setText(children.get(groupPosition).get(childPosition).get("tv_fakuan"));
        holder.otherText.setText(children.get(groupPosition).get(childPosition).get("tv_other"));
        holder.cuoshiText.setText(children.get(groupPosition).get(childPosition).get("tv_cuoshi"));
        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }


    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }


    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }


    @Override
    public boolean hasStableIds() {
        // False, since every id is 0 and cannot identify a row across data changes.
        return false;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable, so child click callbacks are not delivered.
        return false;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupHolder holder;

        if (convertView == null) {
            convertView = groupInflater.inflate(R.layout.illegal_code_list_groups, null);
            holder = new GroupHolder();
            holder.codeText = (TextView) convertView.findViewById(R.id.tv_code);
            holder.actionText = (TextView) convertView.findViewById(R.id.tv_action);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_illegal);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        holder.codeText.setText(groups.get(groupPosition).get("tv_code"));
        holder.actionText.setText(groups.get(groupPosition).get("tv_action"));
        // The close icon is set first and replaced by the open icon only for collapsed groups. An
        // expanded group therefore ends with the close icon, and isExpanded=false ends with the
        // open icon.
        holder.iconView.setImageResource(R.drawable.illegal_code_query_close_icon);
        if (!isExpanded) {
            holder.iconView.setImageResource(R.drawable.illegal_code_query_open_icon);
        }
        return convertView;

    }

    public final class GroupHolder {
        public TextView codeText;
        public TextView actionText;
        public ImageView iconView;

    }

    public final class ChildHolder {
        public TextView tiaoliText;
        public TextView yijuText;
        public TextView jifenText;
        public TextView fakuanText;
        public TextView otherText;
        public TextView cuoshiText;
    }

}
