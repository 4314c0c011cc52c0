// Stand-in for the AMap map SDK (renderer): only the members this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * A change to the camera: a whole new position, or a new zoom level around the same centre.
 */
public final class CameraUpdate {

    private final CameraPosition position;
    private final float zoom;

    CameraUpdate(CameraPosition position, float zoom) {
        this.position = position;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current) {
        if (position != null) {
            return position;
        }
        return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
    }
}
