/*
 * Makes each reflected member accessible by switching off Java access checks.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class GsonReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
