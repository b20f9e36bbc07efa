package unnamed;

/** A subscriber of the EventDispatcher bus. */
public interface Callback2 {

    void onEvent(Object event);
}
