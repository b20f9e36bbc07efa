package unnamed;

/** The ad SDK's entry (the ad layer's own copy is merged over this). */
public final class AdSdkManager {

    private static final AdSdkManager INSTANCE = new AdSdkManager();
    private static final PlaqueRepository REPOSITORY = new PlaqueRepository();

    public final AdManager adManager = new AdManager();
    public int[] ids = {-1, -1, -1};

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public static AdSdkManager getSdk() {
        return INSTANCE;
    }

    public static PlaqueRepository getRepository() {
        return REPOSITORY;
    }

    public static void setIds(int productId, int channelId, int userId) {
        INSTANCE.ids = new int[]{productId, channelId, userId};
    }

    public AdManager getAdManager() {
        return adManager;
    }

    public final class AdManager {
        public void init() {
        }
    }
}
