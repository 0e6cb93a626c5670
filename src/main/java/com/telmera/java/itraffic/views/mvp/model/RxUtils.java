/*
 * Static helpers for a screen's CompositeSubscription. unsubscribeIfNotNull ends every
 * subscription in the set. getNewCompositeSubIfUnsubscribed must then be called before adding
 * again, so that new subscriptions land in a live set.
 */
package com.telmera.java.itraffic.views.mvp.model;

import rx.subscriptions.CompositeSubscription;

/**
 * 页面订阅的管理：暂停时退订，恢复时换一个新的订阅集合
 */
public class RxUtils {

    /**
     * A null set is ignored, so this can run before any set exists.
     */
    public static void unsubscribeIfNotNull(CompositeSubscription subscriptions) {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * An unsubscribed CompositeSubscription drops everything added to it, so it is replaced.
     */
    public static CompositeSubscription getNewCompositeSubIfUnsubscribed(CompositeSubscription subscriptions) {
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            return new CompositeSubscription();
        }
        return subscriptions;
    }
}
