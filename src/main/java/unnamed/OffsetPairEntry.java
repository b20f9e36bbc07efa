/*
 * Reads one pair of 4-byte values, start and end, from an 8-byte slot in a table, using the byte
 * order from the header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetPairEntry extends BaseEntry {
    public OffsetPairEntry(ReadableSource lfhSource, HeaderInfo headerInfo, long pairOffset, int entryIndex) throws IOException {
        ByteBuffer buff = ByteBuffer.allocate(4);
        buff.order(headerInfo.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Each entry is 8 bytes, so index 3 reads at pairOffset + 24 and pairOffset + 28.
        pairOffset += entryIndex * 8;
        this.start = lfhSource.readAt(buff, pairOffset);
        this.end = lfhSource.readAt(buff, pairOffset + 4);
    }
}
