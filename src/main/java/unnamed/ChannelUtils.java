package unnamed;

import android.content.Context;

/** The distribution channel of this install. */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    /**
     * The channel is taken from DeviceInfo alone.
     */
    public static String getChannel(Context context) {
        return DeviceInfo.getChannel();
    }
}
