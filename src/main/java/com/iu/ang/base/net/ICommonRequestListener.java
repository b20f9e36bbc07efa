/*
 * Request callback: onSuccess receives the data, onFail a failure message.
 */
package com.iu.ang.base.net;

public interface ICommonRequestListener<T> {
    void onSuccess(T data);

    void onFail(String msg);
}
