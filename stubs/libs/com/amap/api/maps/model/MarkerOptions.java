// Stand-in for the AMap map SDK (renderer): only the members this app calls.
package com.amap.api.maps.model;

/**
 * How a pin looks and where it sits; the plain map view draws no pins, so nothing is kept.
 */
public final class MarkerOptions {

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
