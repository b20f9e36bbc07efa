package unnamed;

/** The second name of the app's string-literal decoder: the same contract as {@link StringDecoder}. */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
