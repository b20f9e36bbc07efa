// Stand-in for AMap's offline-map page (com.amap.api:3dmap): the page its panels are shown in.
package com.amap.api.maps.offlinemap;

import android.app.Activity;

public class OfflineMapActivity extends Activity {
    /** Shows the page's current panel. */
    public void showScr() {
    }
}
