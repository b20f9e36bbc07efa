package unnamed;

/** Something a DependencyProvider hands out. */
public interface Dependency {
}
