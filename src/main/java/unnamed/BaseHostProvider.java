package unnamed;

import android.content.Context;

/** Gives the host of a backend service, read from the app's backend base URL setting. */
public abstract class BaseHostProvider {
    public final Context context;

    public BaseHostProvider(Context context) {
        this.context = context;
    }

    public abstract String getHost();

    /** The host of the analytics (sensors) service: the backend base URL followed by the service's key. */
    public String getHostXmsensors(String key) {
        // Plain concatenation, as in BackendUrls.resolve. No separator is added between base and
        // key.
        return context.getString(com.jj.module.R.string.backend_base_url) + key;
    }
}
