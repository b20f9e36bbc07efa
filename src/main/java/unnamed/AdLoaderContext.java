package unnamed;

/** What an ad request knows of the app: its app id and the suffix its ad ids carry. */
public class AdLoaderContext {
    public final String appId;
    public final String idSuffix;

    /**
     * Neither value is checked; both are kept as given.
     */
    public AdLoaderContext(String appId, String idSuffix) {
        this.appId = appId;
        this.idSuffix = idSuffix;
    }

    public String getAppId() {
        return appId;
    }

    public String getIdSuffix() {
        return idSuffix;
    }
}
