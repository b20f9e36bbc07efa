/*
 * A process-wide singleton event bus. dispatch hands a Post straight to its own callback with the
 * wrapped event. Any other object goes to every registered subscriber, in registration order, on
 * the calling thread.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/** The app's event bus: an event goes to every registered subscriber; a Post goes to its own one. */
public class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    /**
     * A copy-on-write list, so register or unregister during a dispatch does not disturb the
     * running loop, which iterates over a snapshot.
     */
    private final List<EventSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return EventBusConfig.executor;
    }

    public void register(EventSubscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(EventSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void dispatch(Object event) {
        if (event instanceof Post) {
            Post post = (Post) event;
            post.callback.onEvent(post.event);
            return;
        }
        // A subscriber registered twice gets each event twice, since the list keeps duplicates;
        // unregister removes only one copy.
        for (EventSubscriber subscriber : subscribers) subscriber.onEvent(event);
    }

    public void commonEvent(Object event) {
        dispatch(event);
    }
}
