/*
 * Callback adding a failure path, with code and message as strings.
 */
package com.valroto.kt.network.response;

import androidx.annotation.Keep;

@Keep
public interface IResponse<T> extends IResponseSuccess<T> {

    void onFailure(String code, String msg);

}
