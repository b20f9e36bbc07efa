/*
 * Holds a file path together with a configuration, a per-label stats list and a size counter for
 * one cache location. The file and config are fixed for the object's life, while the stats list
 * and counter can be replaced through the setters.
 */
package com.bytedance.pangle.util.hc.cache;

import java.io.File;

/**
 * 缓存管理存储类
 */
public class CacheStore {
    private final File file;
    private final com.bytedance.pangle.util.archive.config.ArchiveConfig config;
    private StatsList statsList;
    private SizeCounter counter;

    public CacheStore(String path) {
        statsList = new StatsList();
        counter = new SizeCounter();
        config = new com.bytedance.pangle.util.archive.config.ArchiveConfig();
        // Only builds the File object; nothing on disk is read, created or checked here.
        this.file = new File(path);
    }

    public File getFile() {
        return file;
    }

    public com.bytedance.pangle.util.archive.config.ArchiveConfig getConfig() {
        return config;
    }

    public StatsList getStatsList() {
        return statsList;
    }

    public SizeCounter getCounter() {
        return counter;
    }

    public void setStatsList(StatsList statsList) {
        this.statsList = statsList;
    }

    public void setCounter(SizeCounter counter) {
        this.counter = counter;
    }
}
