/*
 * Callback from the letter index bar: touch y, the group's title-row position, and its title.
 */
package com.telmera.java.itraffic.views.widgets.listviewfilter;

/**
 * 字母索引条的回调：手指按到某个分组时，把触点的 y、该分组标题行在列表中的位置和分组标题交出来。
 */
public interface IIndexBarFilter {
    void filterList(float y, int position, String sectionTitle);
}
