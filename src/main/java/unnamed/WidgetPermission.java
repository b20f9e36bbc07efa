package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Sends the user to the app's settings page, where the launcher's widget permission is granted. */
public final class WidgetPermission {

    private WidgetPermission() {
    }

    public static void request(Activity activity) {
        // Opens this app's own details page, where the user grants the permission by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
