// Stand-in for AMap's MapView (com.amap.api:3dmap): the real one draws through a native GL renderer.
// A plain view holding an AMap object that keeps the state the app sets.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();
    private boolean resumed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedState) {
        if (savedState != null) map.setMapType(savedState.getInt("amap.mapType", map.getMapType()));
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("amap.mapType", map.getMapType());
    }
}
