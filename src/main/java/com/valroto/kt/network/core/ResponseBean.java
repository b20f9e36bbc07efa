package com.valroto.kt.network.core;

import androidx.annotation.Keep;

/**
 * 通用响应体
 *
 * @param <T> 为消息体内数据
 */

@Keep
public class ResponseBean<T> {
    public int code;
    public T data;
    public String msg;
}
