package com.valroto.kt.push.data;

import java.util.Comparator;

/**
 * the comparator of the message info, newest send time first.
 */
public class MessageComparator implements Comparator<MessageInfo> {

    @Override
    public int compare(MessageInfo msg1, MessageInfo msg2) {
        long time1 = msg1.getSendTime();
        long time2 = msg2.getSendTime();
        if (time1 == time2) {
            return 0;
        } else if (time1 > time2) {
            return -1;
        } else {
            return 1;
        }
    }
}
