package unnamed;

/** An event waiting to be handed to one subscriber. */
public final class Post {

    public final EventSubscriber callback;
    public final Object event;

    private Post(EventSubscriber callback, Object event) {
        this.callback = callback;
        this.event = event;
    }

    /**
     * Makes a new Post on each call; nothing is pooled.
     */
    public static Post obtain(EventSubscriber callback, Object event) {
        return new Post(callback, event);
    }
}
