package com.iu.ang.base.services.function;

import android.content.Context;

import com.iu.ang.base.services.function.common.CallBackListener;

/** The in-house SDK's in-app message service, which the app implements. */
public interface InternalMessage {

    /**
     * Reports through the listener whether there is a new message.
     */
    void hasNewMessage(CallBackListener<Boolean> listener);

    void launchInternalMessage(Context context);
}
