package unnamed;

/** Marks a holder of ad loaders. */
public interface AdLoaderProvider {
}
