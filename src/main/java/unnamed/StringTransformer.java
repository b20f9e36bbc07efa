package unnamed;

/**
 * Computes a string from className and northValue; each implementation defines the mapping.
 */
public interface StringTransformer {
    String transform(String className, String northValue)  ;
}
