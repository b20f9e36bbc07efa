package unnamed;

/** Explains to the user why the permissions are asked, before the request. */
public interface ExplainCallback {
    /**
     * Gets the builder's full permission set.
     */
    void onExplainReason(java.util.Set<String> permissions);
}
