package com.telmera.java.itraffic.base;

import android.content.Context;

import com.google.gson.Gson;
import com.telmera.java.itraffic.framework.LoadListener;
import com.yy.yhttputils.http.HttpManager;

/**
 * Base of the data models: sends its requests through the screen's HttpManager, parses the
 * answers with gson and reports to the listener.
 */
public class BaseDataModel {

    protected Context context;
    protected HttpManager httpManager;
    /**
     * One Gson per model, shared by all its requests.
     */
    protected Gson gson = new Gson();
    /**
     * Stays null until setLoadListener is called.
     */
    protected LoadListener listener;

    public BaseDataModel(Context context, HttpManager httpManager) {
        this.context = context;
        this.httpManager = httpManager;
    }

    public void setLoadListener(LoadListener listener) {
        this.listener = listener;
    }
}
