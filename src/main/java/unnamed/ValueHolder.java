package unnamed;

/**
 * Immutable wrapper around one string reference, fixed at construction.
 */
public class ValueHolder {
    public final String value;

    public ValueHolder(String value) {
        this.value = value;
    }
}
