/*
 * A singleton that scans the network interfaces in the order the system lists them. It returns the
 * first non-loopback IPv4 address found, or an empty string when there is none or the scan fails.
 * IPv6 addresses are skipped.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** Device facts for ad configs: the device's IPv4 address. */
public final class DeviceInfoProvider {
    private static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    public static DeviceInfoProvider getInstance() {
        return INSTANCE;
    }

    public String getIp() {
        try {
            // getNetworkInterfaces returns null when there are no interfaces. The
            // NullPointerException from Collections.list is then caught like any other failure.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return "";
    }
}
