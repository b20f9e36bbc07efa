package unnamed;

/** What a ModelFilter accepts. */
public interface ModelType {
}
