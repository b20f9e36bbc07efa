/*
 * Implements onStart, onStop and onDestroy as empty methods, so these lifecycle events are
 * ignored.
 */
package unnamed;

public class NoOpLifecycleListener implements LifecycleListener{

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
