package unnamed;

/** The ad slot a {@link LoadParams} loads. */
public class SlotConfig {
    /**
     * Null until set.
     */
    public String slotId;
}
