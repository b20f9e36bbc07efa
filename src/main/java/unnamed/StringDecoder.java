package unnamed;

import java.nio.charset.StandardCharsets;

/** Decodes the app's encrypted string literals (XXTEA over the data and its key). */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        if (data == null || data.length == 0) return "";
        return new String(XxteaCipher.decrypt(data, key), StandardCharsets.UTF_8);
    }

    public static String getString(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
