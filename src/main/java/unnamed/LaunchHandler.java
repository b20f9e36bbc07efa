/*
 * Launch step that reports success as a boolean and can be given a next handler.
 */
package unnamed;

import android.content.Context;

public interface LaunchHandler {
    boolean doLaunch(Context context, String action);

    /**
     * @param handler Next handler
     */
    void setNextLaunchHandle(LaunchHandler handler);
}
