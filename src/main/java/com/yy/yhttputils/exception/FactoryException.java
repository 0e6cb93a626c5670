package com.yy.yhttputils.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * <desc>     异常处理工厂: turns what a request threw into the error the subscribers hand on.
 * Timeouts come out as HttpTimeException (code 5 in the subscribers), all else as ApiException.
 */
public class FactoryException {
    private static final int NETWORK_ERROR = 1;
    private static final int HTTP_ERROR = 2;
    private static final int PARSE_ERROR = 3;
    private static final int UNKNOWN_ERROR = 4;

    public static Throwable analysisExcetpion(Throwable e) {
        // Errors that are already converted pass through, so a second pass does not wrap them
        // again.
        if (e instanceof ApiException || e instanceof HttpTimeException) {
            return e;
        } else if (e instanceof SocketTimeoutException) {
            return new HttpTimeException("网络连接超时，请稍后再试");
        } else if (e instanceof HttpException) {
            return new ApiException(e, HTTP_ERROR, "服务器开小差了(" + ((HttpException) e).code() + ")");
        } else if (e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR, "网络连接失败，请检查网络");
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException(e, PARSE_ERROR, "数据解析失败");
        }
        // Keeps the cause's own message, which may be null.
        return new ApiException(e, UNKNOWN_ERROR, e.getMessage());
    }
}
