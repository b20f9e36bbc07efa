package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The ad position types the backend has sent this run. */
public final class AdPositionTypeTracker {
    /**
     * A concurrent set: each type is kept once, and readers may iterate while types are added.
     */
    public static final Set<Integer> TYPES = new CopyOnWriteArraySet<>();

    private AdPositionTypeTracker() {
    }

    public static void record(int type) {
        TYPES.add(type);
    }
}
