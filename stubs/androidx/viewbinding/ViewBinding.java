// Stand-in for androidx.viewbinding (the Android Gradle plugin's library, not served by Maven):
// the one interface the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
