package unnamed;

/** Turns an object into a value of type T, with the extractor deciding what counts. */
public interface ObjectConverter<T> {

    /**
     * extractor decides which values of object count as a T.
     */
    T convert(Object object, ValueExtractor<T> extractor);
}
