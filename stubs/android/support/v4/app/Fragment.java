// Stand-in for the support library's Fragment, which ARouter's classes still name: the Android build's
// Jetifier rewrites that name to androidx, and Maven has no Jetifier. Nothing is ever one of these.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    /**
     * Arguments are dropped here, unlike the library's Fragment, which keeps them.
     */
    public void setArguments(Bundle args) {
    }
}
