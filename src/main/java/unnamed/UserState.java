package unnamed;

import com.blankj.utilcode.util.TimeUtils;

/** Whether the user is new: no first run recorded yet, or the first run was today. */
public final class UserState {

    private UserState() {
    }

    public static boolean isNewUser() {
        long firstRun = LaunchState.getFirstRunTime();
        // 0 means no first run is recorded, which also counts as new.
        return firstRun == 0L || TimeUtils.isToday(firstRun);
    }
}
