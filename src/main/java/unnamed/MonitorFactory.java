package unnamed;

import android.content.Context;

/** Makes the network monitor of a page. */
public interface MonitorFactory {

    /**
     * The returned listener follows the page's lifecycle and reports connectivity to listener.
     */
    LifecycleListener build(Context context, LifecycleListener.NetworkListener listener);
}
