package unnamed;

/** Helper of {@link AdPositionConfigManager} (holds nothing yet). */
public class AdConfigHelper {
}
