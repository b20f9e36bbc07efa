/*
 * Pads a byte array to whole 32-bit words, packs them little-endian into ints, and runs mixing
 * rounds driven by DELTA and up to four key words. It then unpacks the mixed words back to bytes.
 */
package unnamed;

public final class XxteaCipher {

    // 加密块大小 (4字节 = 1个整数)
    public static int BLOCK_SIZE = 4;

    public static byte[] decrypt(byte[] data, byte[] secretKey) {
        if (data.length == 0) return data;

        // One to four pad bytes are always added, each holding the pad count: 5 bytes gain three
        // 3s to make 8, and 8 bytes gain four 4s to make 12.
        int remainder = data.length % BLOCK_SIZE;
        int padBytes = BLOCK_SIZE - remainder;
        int padded = data.length / BLOCK_SIZE + 1;
        int targetLength = padded * BLOCK_SIZE;
        byte[] buffer = new byte[targetLength];
        System.arraycopy(data, 0, buffer, 0, data.length);
        for (int i = data.length; i < targetLength; i++) {
            buffer[i] = (byte) padBytes;
        }

        int[] intData = toIntArray(buffer);
        int[] intKey = toIntArray(secretKey);

        int[] decrypted = decryptWords(intData, intKey);

        return toByteArray(decrypted);
    }

    // 字节数组转整数数组
    public static int[] toIntArray(byte[] data) {
        // Byte i goes to word i/4 at bit (i%4)*8, so bytes 01 02 03 04 become 0x04030201; the
        // length must be a multiple of four to stay inside result.
        int[] result = new int[data.length >>> 2];
        int len = data.length;

        for (int i = 0; i < len; i++) {
            result[i >>> 2] |= (data[i] & 0xFF) << ((i & 3) << 3);
        }

        return result;
    }

    // 整数数组转字节数组
    public static byte[] toByteArray(int[] data) {
        int len = data.length << 2;
        byte[] result = new byte[len];

        for (int i = 0; i < len; i++) {
            result[i] = (byte) ((data[i >>> 2] >>> ((i & 3) << 3)) & 0xFF);
        }

        return result;
    }

    // 核心加密算法
    public static int[] decryptWords(int[] data, int[] key) {
        int n = data.length - 1;
        // A single word, as from 1 to 3 input bytes padded to 4, comes back unmixed.
        if (n <= 0) return data;

        // 补全密钥
        if (key.length < 4) {
            int[] newKey = new int[4];
            System.arraycopy(key, 0, newKey, 0, key.length);
            key = newKey;
        }

        int y = data[n];
        final int DELTA = 0x9E3779B9;
        // Fewer words get more rounds: 2 words give 6 + 52/2 = 32 rounds.
        int rounds = 6 + 52 / (n + 1);
        int sum = 0;

        // 执行加密轮次
        while (rounds-- > 0) {
            sum += DELTA;
            int e = (sum >>> 2) & 3; // 密钥索引

            // 更新前n个元素
            for (int p = 0; p < n; p++) {
                int z = data[p + 1];
                y = data[p] += ((y >>> 5) ^ (z << 2)) + ((z >>> 3) ^ (y << 4)) ^ (sum ^ z) + (key[p & 3 ^ e] ^ y);
            }

            // 更新最后一个元素
            int z = data[0];
            data[n] = y = (data[n] + (((y >>> 5) ^ (z << 2)) + ((z >>> 3) ^ (y << 4)) ^ (sum ^ z) + (key[n & 3 ^ e] ^ y)));
        }

        return data;
    }
}
