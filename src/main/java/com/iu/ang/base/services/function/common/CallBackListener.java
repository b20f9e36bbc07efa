package com.iu.ang.base.services.function.common;

/** The in-house SDK's result callback. */
public interface CallBackListener<T> {

    /**
     * There is only a success path; no failure is reported.
     */
    void onSuccess(T result);
}
