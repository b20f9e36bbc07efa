package com.iu.ang.adcore.global;

/** Kind of ad a loader serves. */
public enum AdSourceType {
    /**
     * Renaming a constant changes the string that name() returns and valueOf() accepts.
     */
    FEED, FULL_VIDEO, BANNER, INTERACTION, REWARD_VIDEO, SPLASH
}
