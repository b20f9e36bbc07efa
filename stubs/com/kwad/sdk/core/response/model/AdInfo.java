/* Stand-in for the Kuaishou ad SDK, com.kwad.sdk: an ad service that is not rebuilt. */
package com.kwad.sdk.core.response.model;

/** The raw data of a Kuaishou ad. */
public class AdInfo {
    public final int ecpm;

    public AdInfo(int ecpm) {
        this.ecpm = ecpm;
    }
}
