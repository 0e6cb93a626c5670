package com.yy.yhttputils.exception;

/**
 * <desc>     回调统一请求异常: the error that HttpOnNextListener.onError receives; the message is
 * meant for the user, the cause is what went wrong.
 */
public class ApiException extends Exception {
    /**
     * Codes 1 to 4 come from FactoryException. The subscribers use 5 for timeouts and 4 for
     * anything else.
     */
    private final int code;

    public ApiException(Throwable e, int code, String msg) {
        super(msg, e);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
