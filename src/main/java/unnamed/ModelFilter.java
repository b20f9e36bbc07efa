/*
 * Base for predicates that decide whether a given ModelType is accepted.
 */
package unnamed;

public abstract class ModelFilter {
    public abstract boolean accept(ModelType modelType);
}
