/*
 * Callback for a chosen date and time, given in milliseconds.
 */
package com.yy.somepop.framework;

/**
 * 日期时间选择的结果回调，参数是选中时刻的毫秒数
 */
public interface DataChoiceListener {
    void dataChoice(long time);
}
