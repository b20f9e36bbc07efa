/*
 * Loads native libraries by short name or full path, converts between names like foo and
 * libfoo.so, and reports the device's ABIs.
 */
package unnamed;

import android.os.Build;

public final class NativeLibraryLoader implements NativeLoaderHost.LibraryLoaderCallback {
    @Override
    public void loadLibrary(String libName) {
        System.loadLibrary(libName);
    }

    @Override
    public String getMappedLibraryName(String libName) {
        // Names already of the form lib...so pass through unchanged; others go through
        // System.mapLibraryName.
        return (libName.startsWith("lib") && libName.endsWith(".so")) ? libName : System.mapLibraryName(libName);
    }

    @Override
    public String[] getSupportedAbis() {
        // Before Lollipop, or when SUPPORTED_ABIS is empty, falls back to CPU_ABI, plus CPU_ABI2
        // when that is non-empty.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || Build.SUPPORTED_ABIS.length <= 0) {
            String abi2 = Build.CPU_ABI2;
            if (StringUtils.isEmpty(abi2)) {
                return new String[]{Build.CPU_ABI};
            }
            return new String[]{Build.CPU_ABI, abi2};
        }
        return Build.SUPPORTED_ABIS;
    }

    @Override
    public String extractLibraryName(String mappedName) {
        // Assumes a lib prefix and .so suffix: libfoo.so becomes foo; a name shorter than six
        // characters throws.
        return mappedName.substring(3, mappedName.length() - 3);
    }

    @Override
    public void loadLibraryPath(String soPath) {
        System.load(soPath);
    }
}
