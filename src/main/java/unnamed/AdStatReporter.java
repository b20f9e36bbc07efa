/*
 * Collects ad error reports as pipe-joined lines in a list and writes each line to the error log
 * under the caller's tag.
 */
package unnamed;

import android.content.Context;

import com.iu.ang.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/** Keeps the ad errors the networks report (type, slot, source, extra, message) and logs them. */
public final class AdStatReporter {
    private static AdStatReporter instance;
    public final List<String> errors = new ArrayList<>();

    private AdStatReporter() {
    }

    /**
     * The context argument is not used.
     */
    public static synchronized AdStatReporter getInstance(Context context) {
        if (instance == null) {
            instance = new AdStatReporter();
        }
        return instance;
    }

    public synchronized void reportError(int type, String slotId, String tag, String extra, String msg) {
        // Null parts print as null; for example (2, slot1, t, null, fail) gives
        // 2|slot1|t|null|fail.
        String line = type + "|" + slotId + "|" + tag + "|" + extra + "|" + msg;
        errors.add(line);
        LogUtils.loge(tag, line);
    }
}
