// Stand-in for the AMap map SDK (renderer): only the members this app calls.
package com.amap.api.maps.model;

/**
 * A pin on the map.
 */
public final class Marker {

    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
