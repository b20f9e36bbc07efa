// The in-house SDK core's configuration (SdkCore.getInstance().getConfig()): whether the Android id is disabled (not by default).
package unnamed;

public final class SdkCore {
    private static final SdkCore INSTANCE = new SdkCore();
    private final Config config = new Config();

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        /**
         * False until set, so the Android id stays enabled; getConfig() returns one shared object,
         * so every reader sees a change.
         */
        public boolean disableAndroidId;

        public boolean isDisableAndroidId() {
            return disableAndroidId;
        }
    }
}
