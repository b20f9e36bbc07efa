package com.iu.ang.base.net;

import com.valroto.kt.network.volley.CommonServerError;

/** A server-side error of the ad backend: carries the error code the server sent. */
public class LGServerError extends CommonServerError {
    public LGServerError(String message, int errorCode) {
        super(message);
        // The code is set after super() because the parent constructor takes only the message.
        setErrorCode(errorCode);
    }
}
