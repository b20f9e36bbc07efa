package com.iu.ang.framework.statistics.cache.repository;

/** The in-house SDK's statistics record: an event name and how often it happened. */
public class Stat {

    public final String name;
    /**
     * Both fields are final, so a record does not change once it is made.
     */
    public final int count;

    public Stat(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
