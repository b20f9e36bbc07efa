/*
 * Reads a 4-byte word at an absolute file offset, looping until all four bytes arrive. It returns
 * the word as an unsigned long in the buffer's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** A file read at given offsets: one 4-byte unsigned word at a time. */
public class ReadableSource {

    private final FileChannel channel;

    public ReadableSource(FileChannel channel) {
        this.channel = channel;
    }

    public long readAt(ByteBuffer buffer, long offset) throws IOException {
        buffer.position(0);
        buffer.limit(4);
        for (long at = offset; buffer.hasRemaining(); ) {
            int n = channel.read(buffer, at);
            // A negative count means the file ended first, so a partial word is never returned.
            if (n < 0) throw new java.io.EOFException();
            at += n;
        }
        buffer.position(0);
        // The mask keeps the value non-negative, so bytes FF FF FF FF give 4294967295 rather than
        // -1.
        return buffer.getInt() & 0xFFFFFFFFL;
    }
}
