package unnamed;

/** Loads the app's native libraries (ReLinker-style), through a system loader it is given. */
public final class NativeLoaderHost {
    private NativeLoaderHost() {
    }

    /** The system side of native loading: names, ABIs and the actual load calls. */
    public interface LibraryLoaderCallback {
        void loadLibrary(String libName);

        void loadLibraryPath(String soPath);

        /**
         * Turns a short name into the platform file name; extractLibraryName goes the other way.
         */
        String getMappedLibraryName(String libName);

        String[] getSupportedAbis();

        String extractLibraryName(String mappedName);
    }
}
