/* Stand-in for the CSJ/Pangle (GroMore) ad SDK, com.bytedance.sdk.openadsdk: an ad service that is not rebuilt. */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
