// Stand-in for the AMap map SDK (renderer): only the members this app calls.
package com.amap.api.maps;

import android.location.Location;

/**
 * A supplier of the device's position for the map's my-location layer.
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
