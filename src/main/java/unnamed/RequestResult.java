package unnamed;

/** The outcome of a request handed to {@link ResultCallback3} (type only: nothing in the app reads it). */
public class RequestResult {
}
