package unnamed;

/** Matches a RegexPattern against a text. */
public abstract class RegexMatcher {

    public abstract boolean matches();

    /**
     * Calling find again looks for the next match.
     */
    public abstract boolean find();
}
