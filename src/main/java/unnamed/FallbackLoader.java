package unnamed;

/** A loader chain that can move on to its next loader. */
public interface FallbackLoader {
    /**
     * Implementers return a flag about the move to the next loader.
     */
    boolean tryNextLoader();
}
