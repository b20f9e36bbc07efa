/*
 * Queues each submitted event with its subscriber as a Post and asks the dispatcher's executor to
 * run this runner once per submission. Each run takes exactly one queued post and dispatches it.
 */
package unnamed;

public class PostQueueRunner implements Runnable, Poster {
    public final EventDispatcher dispatcher;
    public final PostQueue queue;

    public PostQueueRunner(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.queue = new PostQueue();
    }


    @Override
    public void run() {
        Post post = queue.poll();
        if (post == null) {
            // A run with nothing queued means runs and submissions no longer match.
            throw new IllegalStateException("No pending post available");
        }

        dispatcher.dispatch(post);
    }

    @Override
    public void submit(EventSubscriber callback, Object object) {
        Post post = Post.obtain(callback, object);
        queue.enqueue(post);
        dispatcher.getExecutor().execute(this);
    }
}
