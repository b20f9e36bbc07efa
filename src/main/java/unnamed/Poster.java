package unnamed;

/** Takes an event for a subscriber, to be delivered later (PostQueueRunner). */
public interface Poster {

    /**
     * Returns before delivery; the subscriber gets the event later.
     */
    void submit(EventSubscriber callback, Object event);
}
