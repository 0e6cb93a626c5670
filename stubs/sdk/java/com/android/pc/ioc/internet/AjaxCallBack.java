// Stand-in for the android-pc framework's AjaxCallBack (a jar-only library, no Maven artifact):
// receives a FastHttp answer on the main thread.
package com.android.pc.ioc.internet;

public interface AjaxCallBack {
    /** Asked before the answer is handed over; true drops it. */
    boolean stop();

    void callBack(ResponseEntity entity);
}
