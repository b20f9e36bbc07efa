/*
 * Provides the host by passing the fixed hostKey to the inherited getHostXmsensors lookup on each
 * call.
 */
package unnamed;

import android.content.Context;

public final class XmsHostAdapter extends BaseHostProvider {
    public static final String hostKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public XmsHostAdapter(Context context) {
        super(context);
    }

    @Override
    public String getHost() {
        return getHostXmsensors(hostKey);
    }
}
