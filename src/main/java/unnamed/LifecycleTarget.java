package unnamed;

/** Something loaded for a page (of type T) that follows the page's lifecycle (RequestTracker). */
public interface LifecycleTarget<T> extends LifecycleListener {
}
