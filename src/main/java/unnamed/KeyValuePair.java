/*
 * Holds one pair of key and value strings in public, mutable fields.
 */
package unnamed;

/**
 * 键值对类
 *
 */
public class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
