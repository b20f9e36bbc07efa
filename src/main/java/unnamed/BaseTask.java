package unnamed;

import com.amap.api.col._3nsl.ay;

/** A unit of work: run by execute(), optionally bound to a task host of a given type. */
public abstract class BaseTask {

    public int type;
    public ay task;
    /**
     * Null until prepare is called. A later prepare replaces the earlier value.
     */
    public Object prepared;

    /**
     * The no-arg form leaves type at 0 and task null.
     */
    public BaseTask() {
    }

    public BaseTask(int type, ay task) {
        this.type = type;
        this.task = task;
    }

    /** Keeps the value the task works on. */
    public void prepare(Object value) {
        this.prepared = value;
    }

    public abstract void execute();
}
