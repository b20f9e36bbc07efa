package unnamed;

/** Hears an event code (ForwardingListener). */
public interface Listener {

    /**
     * Receives one event code for each event passed to it.
     */
    void onEvent(int code);
}
