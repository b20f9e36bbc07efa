/*
 * Stores one of four price modes with an optional limit price and auction price, all set together
 * by setPriceMode and read through static checks.
 */
package unnamed;

/** The app's price control mode for ads and its prices. */
public final class AppConfig {
    public static final int MODE_A = 1;
    public static final int MODE_LIMIT = 2;
    public static final int MODE_C = 3;
    public static final int MODE_AUCTION = 4;

    /**
     * This is 0 until setPriceMode runs, so every mode check returns false until then.
     */
    private static volatile int mode;
    /**
     * Boxed and nullable; the getters return whatever was last set, null included.
     */
    private static volatile Double limitPrice;
    private static volatile Double auctionPrice;

    private AppConfig() {
    }

    public static void setPriceMode(int newMode, Double newLimitPrice, Double newAuctionPrice) {
        mode = newMode;
        limitPrice = newLimitPrice;
        auctionPrice = newAuctionPrice;
    }

    public static boolean isModeA() {
        return mode == MODE_A;
    }

    public static boolean isLimitMode() {
        return mode == MODE_LIMIT;
    }

    public static boolean isModeC() {
        return mode == MODE_C;
    }

    public static boolean isAuctionMode() {
        return mode == MODE_AUCTION;
    }

    public static Double getLimitPrice() {
        return limitPrice;
    }

    public static Double getAuctionPrice() {
        return auctionPrice;
    }
}
