package unnamed;

import com.blankj.utilcode.util.NetworkUtils;

/** Whether the device has a network connection. */
public final class ConnectivityChecker {

    private ConnectivityChecker() {
    }

    public static boolean isNetworkAvailable() {
        // Being connected does not mean a host can be reached, so requests can still fail.
        return NetworkUtils.isConnected();
    }
}
