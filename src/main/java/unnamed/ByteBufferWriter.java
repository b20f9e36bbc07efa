/*
 * Allocates a fixed-capacity little-endian buffer with a cursor over it. finish passes the buffer
 * to the cursor's sync and returns this for chaining.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferWriter {

    public BufferCursor writer;

    public ByteBuffer buffer;

    public ByteBufferWriter(int capacity) {
        buffer = ByteBuffer.allocate(capacity);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        writer = new BufferCursor(buffer);
    }

    public final ByteBufferWriter finish() {
        writer.sync(buffer);
        return this;
    }
}
