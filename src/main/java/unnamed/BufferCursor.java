package unnamed;

import java.nio.ByteBuffer;

/** Where a writer has got to in its buffer (ByteBufferWriter). */
public class BufferCursor {

    public final ByteBuffer buffer;
    public int position;

    public BufferCursor(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /** Takes the buffer's write position as the cursor's. */
    public void sync(ByteBuffer source) {
        // Copies the position once. Later writes to the source do not move the cursor.
        position = source.position();
    }
}
