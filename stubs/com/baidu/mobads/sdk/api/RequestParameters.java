/* Stand-in for the Baidu Mobads ad SDK, com.baidu.mobads.sdk.api: an ad service that is not rebuilt. */
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public int width;
    public int height;

    public static class Builder {
        private final RequestParameters params = new RequestParameters();

        public Builder setWidth(int width) {
            params.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            params.height = height;
            return this;
        }

        public RequestParameters build() {
            return params;
        }
    }
}
