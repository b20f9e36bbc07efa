package unnamed;

/** Told when a template binds an ad. */
public interface NativeAdEventListener {
    /**
     * adData is the ad being bound, from any ad network.
     */
    void onBind(AdDelegate<?> adData);
}
