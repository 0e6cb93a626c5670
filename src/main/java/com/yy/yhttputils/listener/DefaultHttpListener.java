/*
 * Callbacks for request start and completion, string results, and ApiException errors, each tagged
 * with a method string.
 */
package com.yy.yhttputils.listener;

import com.yy.yhttputils.exception.ApiException;

public interface DefaultHttpListener {
    void onNext(String resulte, String method);

    void onStart();

    void onComplete();

    void onError(ApiException e, String method);
}
