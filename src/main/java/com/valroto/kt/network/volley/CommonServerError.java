/*
 * Carries a server-reported status code, a custom error code and a toast message on top of a
 * VolleyError. The constructors only forward to VolleyError, and the three fields stay unset until
 * their setters are called.
 */
package com.valroto.kt.network.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * 扩展[VolleyError]，该对象主要用于 服务端指定的状态码、异常码错误 的携带
 */
public class CommonServerError extends VolleyError {

    /**
     * Defaults to 0 when never set, as errorCode does; toastMsg stays null.
     */
    private int code;//通用状态码

    private int errorCode;//部分请求，自定义错误码

    private String toastMsg;

    public CommonServerError() {
        super();
    }

    public CommonServerError(NetworkResponse response) {
        super(response);
    }

    public CommonServerError(Throwable cause) {
        super(cause);
    }

    public CommonServerError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
    }

    public CommonServerError(String exceptionMessage) {
        super(exceptionMessage);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }
}
