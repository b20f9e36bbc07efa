package unnamed;

/** Hears the requests of the network layer: checked before sending, tracked, released with their result. */
public interface RequestEventListener {

    /**
     * Runs before the request goes out; the caller gets the int back.
     */
    int checkAndReport(String method, String encrypted, String endpoint, boolean headers, boolean encryptionInfo);

    void trackKey(String flags, String arg, String type);

    void releaseKey(String flags, String arg, String errorMessage, int statusCode, String headerBytes);
}
