/*
 * Carries a push message's pass-through flag, response type and response parameters as plain
 * mutable fields. The getters and setters store any value unchanged; the ints start at 0 and
 * responseParams at null.
 */
package com.valroto.kt.push.data;

/** A push message handed to the push manager. */
public class PushMessageInfo {
    private int passThrough;
    private int responseType;
    private String responseParams;

    public int getPassThrough() {
        return passThrough;
    }

    public void setPassThrough(int passThrough) {
        this.passThrough = passThrough;
    }

    public int getResponseType() {
        return responseType;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public String getResponseParams() {
        return responseParams;
    }

    public void setResponseParams(String responseParams) {
        this.responseParams = responseParams;
    }
}
