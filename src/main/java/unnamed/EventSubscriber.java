package unnamed;

/** A subscriber of the EventDispatcher bus. */
public interface EventSubscriber {

    /**
     * Called for every event that is not a Post, of any type.
     */
    void onEvent(Object event);
}
