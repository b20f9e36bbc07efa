/*
 * Callback that receives per-frame data: a float, a long and a non-null int array.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface FrameDataListener {
    void onFrameData(float f, long j, @NotNull int[] iArr);
}
