/* Stand-in for the CSJ/Pangle (GroMore) ad SDK, com.bytedance.sdk.openadsdk: an ad service that is not rebuilt. */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public Builder setBidNotify(boolean notify) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        /**
         * Drops every setting, while the SDK's slot keeps them.
         */
        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
