package unnamed;

/** A stage of an output chain: takes chunks and gives the collected bytes on flush. */
public abstract class OutputSink {

    public final OutputSink next;
    public byte[] result;

    public OutputSink(OutputSink next) {
        this.next = next;
    }

    /**
     * Takes chunks in order; flush then returns what was collected.
     */
    public abstract void writeChunk(byte[] chunk);

    public abstract byte[] flush(byte[] meta);
}
