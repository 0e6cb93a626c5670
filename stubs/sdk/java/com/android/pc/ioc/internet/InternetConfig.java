// Stand-in for the android-pc framework's InternetConfig (a jar-only library, no Maven artifact):
// a request's timeout and the key that its answer carries back.
package com.android.pc.ioc.internet;

public class InternetConfig {
    int time = 10; // seconds
    int key;

    public void setTime(int time) {
        this.time = time;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
