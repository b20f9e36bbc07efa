/*
 * Ad loader contract: register a boolean callback, load, then check readiness.
 */
package unnamed;

public interface AdLoader2 {
    void setListener(BooleanCallback listener);

    void loadAd();

    boolean isReady();
}
