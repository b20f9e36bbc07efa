package unnamed;

/** Hears the start, stop and destroy of a page; a network monitor is one (NetworkMonitorFactory). */
public interface LifecycleListener {

    /**
     * Called when the page starts; onStop is its counterpart when it stops.
     */
    void onStart();

    void onStop();

    void onDestroy();

    /** Told when the device's connectivity changes. */
    interface NetworkListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
