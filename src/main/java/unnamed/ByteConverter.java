/*
 * Converts between byte arrays and strings. It always uses UTF-8, so the result does not depend on
 * the platform's default charset.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** UTF-8 between bytes and text. */
public final class ByteConverter {

    private ByteConverter() {
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] stringToBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
