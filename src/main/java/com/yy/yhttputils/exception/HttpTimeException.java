/*
 * An unchecked, message-only error that marks a request timeout.
 */
package com.yy.yhttputils.exception;

/**
 * <desc>     请求超时
 */
public class HttpTimeException extends RuntimeException {

    public HttpTimeException(String detailMessage) {
        super(detailMessage);
    }
}
