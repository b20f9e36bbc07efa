package unnamed;

/** The address of a backend request (ApiRequester). */
public class RequestUrl {

    /**
     * The full address as given; the constructor does not check or change it.
     */
    public final String url;

    public RequestUrl(String url) {
        this.url = url;
    }
}
