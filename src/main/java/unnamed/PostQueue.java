package unnamed;

import java.util.ArrayDeque;

/** Posts in the order they came, safe across threads. */
public final class PostQueue {

    private final ArrayDeque<Post> posts = new ArrayDeque<>();

    public synchronized void enqueue(Post post) {
        // ArrayDeque rejects null, so a null post throws.
        posts.add(post);
    }

    public synchronized Post poll() {
        // Null when the queue is empty.
        return posts.poll();
    }
}
