package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A copy of the collection, safe to iterate while the original changes. */
    public static <T> List<T> toList(Collection<T> other) {
        // Throws on a null collection. The elements are shared, not copied.
        return new ArrayList<>(other);
    }
}
