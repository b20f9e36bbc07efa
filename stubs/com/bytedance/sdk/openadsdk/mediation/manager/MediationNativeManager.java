/* Stand-in for the CSJ/Pangle (GroMore) ad SDK, com.bytedance.sdk.openadsdk: an ad service that is not rebuilt. */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** The mediation facts of a loaded ad: the winning network's eCPM; the placeholder ad is express and ready. */
public class MediationNativeManager {
    private final MediationAdEcpmInfo ecpm;
    public boolean express = true;
    public boolean ready = true;

    public MediationNativeManager(String ecpm) {
        this.ecpm = new MediationAdEcpmInfo("pangle", "slot", ecpm);
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return ecpm;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    public boolean isExpress() {
        return express;
    }

    public boolean isReady() {
        return ready;
    }
}
