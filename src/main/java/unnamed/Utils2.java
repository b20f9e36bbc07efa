package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Utils2 {

    private Utils2() {
    }

    /** A copy of the collection, safe to iterate while the original changes. */
    public static <T> List<T> toList(Collection<T> other) {
        return new ArrayList<>(other);
    }
}
