package unnamed;

/** Gets a value of type T out of an object seen as an instance of a class, or null. */
public interface ValueExtractor<T> {

    /**
     * cls names the class to read the object as, which need not be its own class.
     */
    T extract(Object object, Class<?> cls);

    /** Whether the search must not look into objects of this class. */
    boolean isExcluded(Class<?> cls);
}
