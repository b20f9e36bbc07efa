package unnamed;

/** The ad network a {@link LoadParams} loads from. */
public class ProviderConfig {
    /**
     * Null until a network is set.
     */
    public String providerName;
}
