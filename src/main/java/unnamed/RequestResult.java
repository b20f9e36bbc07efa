package unnamed;

/** The outcome of a request handed to {@link RequestResultCallback} (type only: nothing in the app reads it). */
public class RequestResult {
}
