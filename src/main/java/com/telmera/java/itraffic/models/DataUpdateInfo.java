package com.telmera.java.itraffic.models;

/**
 * The request state of one kind of data that a screen refreshes from time to time (e.g. the
 * weather). needRequestData decides from it whether a new request is due; intervals are in
 * milliseconds.
 */
public class DataUpdateInfo {

    public enum RequestState {
        REQUESTING, REQUEST_SUCCESS, REQUEST_FAILED
    }

    private final String name;
    /** null until the first request is made. */
    private RequestState requestState;
    private long lastRequestFinishTime;
    private long lastFailedTime;
    private boolean isRepeatRequest;
    private int repeatRequestInterval;
    private int failedRetryInternal;

    public DataUpdateInfo(String name) {
        this.name = name;
    }

    public RequestState getRequestState() {
        return requestState;
    }

    public void setRequestState(RequestState requestState) {
        this.requestState = requestState;
        // Only a failure stamps its own time; a success's finish time must be set by the caller
        // through setLastRequestFinishTime.
        if (requestState == RequestState.REQUEST_FAILED) {
            lastFailedTime = System.currentTimeMillis();
        }
    }

    public void setLastRequestFinishTime(long lastRequestFinishTime) {
        this.lastRequestFinishTime = lastRequestFinishTime;
    }

    public void setIsRepeatRequest(boolean isRepeatRequest) {
        this.isRepeatRequest = isRepeatRequest;
    }

    public void setRepeatRequestInterval(int repeatRequestInterval) {
        this.repeatRequestInterval = repeatRequestInterval;
    }

    public void setFailedRetryInternal(int failedRetryInternal) {
        this.failedRetryInternal = failedRetryInternal;
    }

    /**
     * True when nothing was requested yet, when the last request failed at least
     * failedRetryInternal ago, or when repeating is on and the last success is at least
     * repeatRequestInterval old. Never while a request is running.
     */
    public boolean needRequestData(long currentTime) {
        if (requestState == null) {
            return true;
        }
        switch (requestState) {
            case REQUEST_FAILED:
                // Example: failed at 10000 with failedRetryInternal 5000, due again from
                // currentTime 15000 on. With the interval left at 0 a failure is retried at once.
                return currentTime - lastFailedTime >= failedRetryInternal;
            case REQUEST_SUCCESS:
                // With isRepeatRequest off, one success stops further requests until the state is
                // changed.
                return isRepeatRequest && currentTime - lastRequestFinishTime >= repeatRequestInterval;
            default:
                return false;
        }
    }

}
