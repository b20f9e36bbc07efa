/*
 * Picks a connectivity monitor by permission: with ACCESS_NETWORK_STATE granted it returns an
 * ActiveNetworkMonitor reporting to the listener, otherwise a NoOpLifecycleListener, so both
 * branches yield a listener object.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class NetworkMonitorFactory implements MonitorFactory {

    @NonNull
    @Override
    public LifecycleListener build(@NonNull Context context, @NonNull LifecycleListener.NetworkListener listener) {
        boolean hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED;
        Log.isLoggable("ConnectivityMonitor", Log.DEBUG);
        return hasPermission ? new ActiveNetworkMonitor(context, listener)
                : new NoOpLifecycleListener();
    }
}
