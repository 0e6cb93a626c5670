/*
 * Receives either a string result or an ApiException, each along with the request's method string.
 */
package com.yy.yhttputils.listener;

import com.yy.yhttputils.exception.ApiException;

/**
 * <desc>      回调接口监听
 */
public interface HttpOnNextListener {

    void onNext(String resulte, String method);

    void onError(ApiException e, String method);
}
