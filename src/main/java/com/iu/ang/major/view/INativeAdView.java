package com.iu.ang.major.view;

import unnamed.AdDelegate;

/** A native ad template: binds an ad's data to its views. */
public interface INativeAdView {
    /**
     * Called with the ad whose data this template shows.
     */
    void setNativeDate(AdDelegate<?> adData);
}
