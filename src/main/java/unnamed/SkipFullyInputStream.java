/*
 * Makes skip keep going until the requested count is skipped or the stream ends, rather than
 * stopping at a short skip.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SkipFullyInputStream extends FilterInputStream {

    public SkipFullyInputStream(InputStream in) {
        super(in);
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // A zero or negative byteCount returns 0 without touching the stream.
        long totalSkipped = 0L;
        while (totalSkipped < byteCount) {
            long skipped = in.skip(byteCount - totalSkipped);
            // When nothing is skipped, one byte is read to tell a stall from end of stream; -1
            // stops the loop, so the result can be below byteCount.
            if (skipped == 0L) {
                int singleByte = read();
                if (singleByte == -1) {
                    break; // reach EOF
                }
                skipped = 1L;
            }
            totalSkipped += skipped;
        }
        return totalSkipped;
    }
}
