package com.valroto.kt.push.data;

/** A stored push message (a row of IMessageTable). */
public class MessageInfo {
    private long sendTime;

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
