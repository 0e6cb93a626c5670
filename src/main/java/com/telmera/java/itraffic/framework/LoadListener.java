package com.telmera.java.itraffic.framework;

/**
 * What a data model reports to its view model while it loads: start, the parsed result together
 * with the api class that produced it, a failure message, and the end.
 */
public interface LoadListener<T> {

    /**
     * clazz lets one listener serve several api classes and tell their results apart.
     */
    void loadSuccess(T result, Class clazz);

    void loadFailure(String error);

    void loadStart();

    void loadComplete();
}
