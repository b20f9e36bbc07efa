package unnamed;

/** A request under way (ApiRequester). */
public interface BaseRequest {
}
