package unnamed;

/** A desktop insert ("plaque") ad of an ad source, with its priority. */
public class PlaqueItem {

    public int priority;

    public int getPriority() {
        // Plain getter; the public field can also be set directly.
        return priority;
    }
}
