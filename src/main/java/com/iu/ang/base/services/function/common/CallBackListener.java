package com.iu.ang.base.services.function.common;

/** Stands in for the ad SDK's result callback. */
public interface CallBackListener<T> {

    void onSuccess(T result);
}
