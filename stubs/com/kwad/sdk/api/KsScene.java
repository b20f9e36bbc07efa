/* Stand-in for the Kuaishou ad SDK, com.kwad.sdk: an ad service that is not rebuilt. */
package com.kwad.sdk.api;

public class KsScene {
    public long posId;
    public int adNum;
    public int width;

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            scene.width = width;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
