// Stand-in for the OPPO (HeyTap) push service wrapper: records the messages it is handed.
package unnamed;

import android.content.Context;

import com.valroto.kt.push.data.PushMessageInfo;

import java.util.ArrayList;
import java.util.List;

public final class PushManager {
    private static PushManager instance;
    public final List<PushMessageInfo> handled = new ArrayList<>();

    public static synchronized PushManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void handlePushMessage(PushMessageInfo info) {
        handled.add(info);
    }
}
