package com.valroto.kt.network.response;

import androidx.annotation.Keep;

@Keep
public interface IResponseSuccess<T> {

    /**
     * 成功响应
     *
     * @param data 为data值
     */
    void onSuccess(T data);

}
