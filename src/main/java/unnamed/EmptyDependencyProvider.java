/*
 * Supplies no dependencies: getDependencies returns an immutable empty set on each call.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class EmptyDependencyProvider implements DependencyProvider {
    @Override
    @NonNull
    public Set<Dependency> getDependencies() {
        return Collections.emptySet();
    }
}
