package unnamed;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/** A Pangle feed ad of a {@link TtFeedAdProvider}, for the native templates: a {@link MediationAdWrapper} whose clicks and exposure go to the listener. */
public class TtFeedViewAdapter extends MediationAdWrapper {
    public TtFeedViewAdapter(TTFeedAd response, AdListener adListener, TtFeedAdProvider provider) {
        super(response, adListener, null);
    }
}
