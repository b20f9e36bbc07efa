/*
 * Keeps one shared Universal Image Loader options object, built lazily on the first
 * getDefaultOption call with memory and disk caching on, and hands it to every later caller.
 */
package com.iu.ang.base.net.imageLoader;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class ImageOptionUtils {
    private static DisplayImageOptions defaultOption;

    private ImageOptionUtils() {
    }

    /** Ad images: cached in memory and on disk. */
    public static DisplayImageOptions getDefaultOption() {
        if (defaultOption == null) {
            defaultOption = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        }
        return defaultOption;
    }
}
