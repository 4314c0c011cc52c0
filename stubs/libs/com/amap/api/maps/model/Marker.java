// Stand-in for the AMap map SDK (renderer): only the members this app calls.
package com.amap.api.maps.model;

/**
 * A pin on the map; the plain map view draws none, nor their info windows.
 */
public final class Marker {

    public void showInfoWindow() {
    }
}
