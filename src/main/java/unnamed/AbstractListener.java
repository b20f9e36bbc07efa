package unnamed;

/** Base of listeners that wrap another listener. */
public abstract class AbstractListener {

    public final Listener wrapped;

    public AbstractListener(Listener wrapped) {
        this.wrapped = wrapped;
    }
}
