/*
 * Passes every onEvent error code straight to the wrapped Listener, which is also handed to
 * AbstractListener's constructor.
 */
package unnamed;

public class ForwardingListener extends AbstractListener implements Listener {
    public final Listener delegate;

    public ForwardingListener(Listener delegate) {

        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public void onEvent(int errorCode) {
        delegate.onEvent(errorCode);
    }
}
