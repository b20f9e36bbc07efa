/*
 * Tracks connectivity through the CONNECTIVITY_ACTION broadcast between onStart and onStop. It
 * keeps the last known state in connected so the listener hears only real changes, and registered
 * makes repeated starts and stops harmless.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** While started, tells its listener each time the device goes on or off line. */
public class ActiveNetworkMonitor implements LifecycleListener {

    private final Context context;
    private final NetworkListener listener;
    private boolean connected;
    private boolean registered;

    /**
     * The broadcast is sticky, so registering delivers the current state at once. onStart has just
     * stored that state, so this first delivery usually reports nothing.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            boolean was = connected;
            connected = isConnected();
            if (was != connected) listener.onConnectivityChanged(connected);
        }
    };

    public ActiveNetworkMonitor(Context context, NetworkListener listener) {
        // The application context outlives any activity the monitor is created from.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onStart() {
        if (registered) return;
        connected = isConnected();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registered = true;
    }

    @Override
    public void onStop() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // this flag prevents.
        if (!registered) return;
        context.unregisterReceiver(receiver);
        registered = false;
    }

    @Override
    public void onDestroy() {
    }
}
