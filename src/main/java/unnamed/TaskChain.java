package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Steps of a permission request, run in the order they were added. */
public class TaskChain implements PermissionChain {
    private final List<Runnable> tasks = new ArrayList<>();

    public void add(Runnable task) {
        tasks.add(task);
    }

    public void execute() {
        // Runs synchronously on the caller's thread; a task that throws stops the rest.
        for (Runnable task : tasks) task.run();
    }
}
