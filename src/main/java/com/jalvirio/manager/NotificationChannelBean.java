package com.jalvirio.manager;

/** A notification channel and the channel the posts go to. */
public class NotificationChannelBean {
    public final String id;
    public final String name;
    public int importance;
    /**
     * When set, posts go to this channel instead of id; when null, they go to id.
     */
    public String pushChannelId;

    public NotificationChannelBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
