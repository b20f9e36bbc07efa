package unnamed;

/** An entry of a binary table that spans from start to end (OffsetPairEntry). */
public abstract class BaseEntry {

    /**
     * Both stay 0 until assigned, and nothing here checks that start <= end.
     */
    public long start;
    public long end;
}
