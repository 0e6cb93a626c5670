/*
 * The Timer thread runs run while setIndex is called from elsewhere, so both touch index under the
 * same lock before the result is posted to the Handler's thread.
 */
package com.telmera.java.itraffic.views.widgets;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

/**
 * 广告轮播的定时任务：每次执行把下一页的序号放在消息的 "index" 里发给 handler（what 为 2），
 * 到最后一页后回到第一页。
 */
public class AdImageTask extends TimerTask {
    private static final int SWITCH_PAGE_MSG = 2;

    private Handler handler;
    /** 最后一页的序号 */
    private int maxIndex;
    /** 当前显示的页 */
    private int index = -1;

    public AdImageTask(Handler handler, int maxIndex) {
        this.handler = handler;
        this.maxIndex = maxIndex;
    }

    /**
     * 用户手动翻页后同步当前页，下一次自动翻页从这里继续
     */
    public synchronized void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        int next;
        synchronized (this) {
            // index starts at -1, so the first run yields 0; with maxIndex 2 the sequence is 0, 1,
            // 2, 0, and any index at or above maxIndex wraps to 0.
            next = index >= maxIndex ? 0 : index + 1;
            index = next;
        }
        Message msg = handler.obtainMessage(SWITCH_PAGE_MSG);
        Bundle data = new Bundle();
        data.putInt("index", next);
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
