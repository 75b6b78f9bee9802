/*
 * Turns any request failure into one exception type that carries a user-facing message and a
 * status code. from() checks the error types in order: an existing ApiException, HTTP errors, JSON
 * errors, timeouts, other I/O errors, and finally anything else. Subclasses must be tested before
 * their parents.
 */
package com.tz.carpenjoylife.http;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 请求失败。message 可直接提示给用户；code 为 HTTP 状态码，其他错误为 -1。
 */
public class ApiException extends RuntimeException {

    /**
     * Public and set to the same value as the exception message, so callers read e.message
     * directly.
     */
    public String message;
    public int code;

    public ApiException(String message, int code) {
        super(message);
        this.message = message;
        this.code = code;
    }

    public ApiException(String message, int code, Throwable cause) {
        super(message, cause);
        this.message = message;
        this.code = code;
    }

    /**
     * An ApiException is returned unchanged, so converting an error twice keeps its first message
     * and code.
     */
    static ApiException from(Throwable t) {
        if (t instanceof ApiException) {
            return (ApiException) t;
        }
        if (t instanceof HttpException) {
            int code = ((HttpException) t).code();
            // The server status is kept as the code. For example, a 404 becomes "服务器错误（404）" with
            // code 404.
            return new ApiException("服务器错误（" + code + "）", code, t);
        }
        // MalformedJsonException 也是 IOException，先判断
        if (t instanceof JsonParseException || t instanceof MalformedJsonException) {
            return new ApiException("数据解析错误", -1, t);
        }
        // SocketTimeoutException is also an IOException, so it must be checked before the general
        // I/O branch, or timeouts would read as 网络连接失败.
        if (t instanceof SocketTimeoutException) {
            return new ApiException("网络连接超时", -1, t);
        }
        if (t instanceof IOException) {
            return new ApiException("网络连接失败", -1, t);
        }
        // Any other throwable gets the generic message and code -1, with the original kept as the
        // cause.
        return new ApiException("请求失败", -1, t);
    }
}
