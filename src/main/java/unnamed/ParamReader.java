package unnamed;

/** Reads numeric parameters kept in the app settings. */
public final class ParamReader {

    private ParamReader() {
    }

    public static int readInt(String key, int defaultValue) {
        // Keys are read as given, with no prefix added.
        return SpHelper.getInt(key, defaultValue);
    }
}
