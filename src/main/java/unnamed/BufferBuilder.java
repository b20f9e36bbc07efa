package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/** FlatBuffers' builder with the two calls BufferWriterHelper makes in another form. */
public class BufferBuilder extends FlatBufferBuilder {

    /** Ends the table started by startTable. */
    public int endObject() {
        // Returns the finished table's offset, for use as a field or root.
        return endTable();
    }

    /** Adds an int field to slot o, always written (no default to leave out). */
    public void addInt(int o, int x) {
        // The value comes first, then slot, which records the offset of the int just added.
        addInt(x);
        slot(o);
    }
}
