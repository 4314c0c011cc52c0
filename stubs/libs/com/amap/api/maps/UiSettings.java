// Stand-in for the AMap map SDK (renderer): only the members this app calls.
package com.amap.api.maps;

/**
 * The map's on-screen controls. The plain map view draws none.
 */
public final class UiSettings {

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
