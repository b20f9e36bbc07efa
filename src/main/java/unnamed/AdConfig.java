package unnamed;

/** Start-up settings of an ad network: its app id and optional local mediation config (JSON). */
public class AdConfig {
    public String appId;
    public String localConfigJson;

    public AdConfig(String appId, String localConfigJson) {
        this.appId = appId;
        this.localConfigJson = localConfigJson;
    }

    public String getAppId() {
        return appId;
    }

    public String getLocalConfigJson() {
        return localConfigJson;
    }
}
