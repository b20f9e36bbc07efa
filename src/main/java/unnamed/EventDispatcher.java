package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/** The app's event bus: an event goes to every registered subscriber; a Post goes to its own one. */
public class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();
    private static final ExecutorService EXECUTOR = java.util.concurrent.Executors.newCachedThreadPool();

    private final List<Callback2> subscribers = new CopyOnWriteArrayList<>();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public void register(Callback2 subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Callback2 subscriber) {
        subscribers.remove(subscriber);
    }

    public void dispatch(Object event) {
        if (event instanceof Post) {
            Post post = (Post) event;
            post.callback.onEvent(post.event);
            return;
        }
        for (Callback2 subscriber : subscribers) subscriber.onEvent(event);
    }

    public void commonEvent(Object event) {
        dispatch(event);
    }
}
