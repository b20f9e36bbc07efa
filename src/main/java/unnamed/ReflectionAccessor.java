package unnamed;

import java.lang.reflect.AccessibleObject;

/** Makes reflected members accessible (Gson 2.8's ReflectionAccessor, which later Gson versions dropped). */
public abstract class ReflectionAccessor {

    /**
     * Lets callers use the member regardless of its declared access.
     */
    public abstract void makeAccessible(AccessibleObject ao);
}
