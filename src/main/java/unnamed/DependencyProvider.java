package unnamed;

import java.util.Set;

/** Hands out the dependencies below a node. */
public interface DependencyProvider {

    /**
     * A Set, so each dependency is listed once.
     */
    Set<Dependency> getDependencies();
}
