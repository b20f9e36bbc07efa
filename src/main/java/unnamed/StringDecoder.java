/*
 * Turns XxteaCipher output back into text. decode converts the data and key into 32-bit words with
 * XxteaCipher's converters, runs the rounds in reverse through decryptWords, strips the trailing
 * padding and reads the rest as UTF-8. getString only forwards to decode. decryptWords changes the
 * word array it is given in place and returns that same array.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Decodes the app's encrypted string literals: inverts XxteaCipher (XXTEA over the data and its key). */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        // Null or empty data yields an empty string before the key is touched.
        if (data == null || data.length == 0) return "";
        byte[] plain = XxteaCipher.toByteArray(decryptWords(XxteaCipher.toIntArray(data), XxteaCipher.toIntArray(key)));
        // XxteaCipher pads with 1 to BLOCK_SIZE bytes, each holding the pad's length
        int pad = plain[plain.length - 1];
        // A last byte outside 1..BLOCK_SIZE is read as no padding, so the whole buffer is kept.
        int length = pad > 0 && pad <= XxteaCipher.BLOCK_SIZE ? plain.length - pad : plain.length;
        return new String(plain, 0, length, StandardCharsets.UTF_8);
    }

    public static String getString(byte[] data, byte[] key) {
        return decode(data, key);
    }

    /** XxteaCipher.decryptWords' rounds, run backwards. */
    private static int[] decryptWords(int[] data, int[] key) {
        int n = data.length - 1;
        // n is the index of the last word, so fewer than two words come back unchanged: the rounds
        // need a neighbouring word.
        if (n <= 0) return data;
        // A shorter key is padded with zero words to four, which keeps key[p & 3 ^ e] in range.
        if (key.length < 4) key = Arrays.copyOf(key, 4);
        final int DELTA = 0x9E3779B9;
        // Four words (n = 3) give 6 + 52 / 4 = 19 rounds. sum starts at rounds times DELTA, with
        // int overflow wrapping, and steps back by DELTA after each round.
        int rounds = 6 + 52 / (n + 1);
        int sum = rounds * DELTA;
        int z = data[0];
        while (rounds-- > 0) {
            int e = (sum >>> 2) & 3;
            // Each round undoes the words from the last down to word 1, then undoes word 0 against
            // data[n].
            for (int p = n; p > 0; p--) {
                int y = data[p - 1];
                z = data[p] -= ((y >>> 5) ^ (z << 2)) + ((z >>> 3) ^ (y << 4)) ^ (sum ^ z) + (key[p & 3 ^ e] ^ y);
            }
            int y = data[n];
            z = data[0] -= ((y >>> 5) ^ (z << 2)) + ((z >>> 3) ^ (y << 4)) ^ (sum ^ z) + (key[e] ^ y);
            sum -= DELTA;
        }
        return data;
    }
}
