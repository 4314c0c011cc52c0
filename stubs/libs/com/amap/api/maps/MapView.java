// Stand-in for the AMap map SDK (renderer): only the members this app calls.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

/**
 * The map's view. Here it is a plain view that draws no map tiles; the map state lives in the
 * {@link AMap} it hands out. The activity forwards its lifecycle to it.
 */
public class MapView extends View {

    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(getContext());
        }
        return map;
    }

    /** Nothing to restore: a plain view keeps no tiles or GL state. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Stops the map's location updates. */
    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }
}
