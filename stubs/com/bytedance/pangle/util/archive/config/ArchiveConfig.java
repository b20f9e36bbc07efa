package com.bytedance.pangle.util.archive.config;

/** Stands in for the Pangle SDK's archive settings; CacheStore only creates and hands it on. */
public class ArchiveConfig {
}
