package unnamed;

/** Hook for sending the user to the app settings for permissions denied for good. */
public interface ForwardCallback {
}
