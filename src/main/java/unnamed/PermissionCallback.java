package unnamed;

/** Runs when the system has answered; the builder's permission sets then hold the answer. */
public interface PermissionCallback {
    /**
     * Takes no arguments; the answer is read from the builder's permission sets.
     */
    void onResult();
}
