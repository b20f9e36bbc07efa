package unnamed;

/** An event waiting to be handed to one subscriber. */
public final class Post {

    public final Callback2 callback;
    public final Object event;

    private Post(Callback2 callback, Object event) {
        this.callback = callback;
        this.event = event;
    }

    public static Post obtain(Callback2 callback, Object event) {
        return new Post(callback, event);
    }
}
