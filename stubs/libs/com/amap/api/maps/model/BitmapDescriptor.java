// Stand-in for the AMap map SDK (renderer): only the members this app calls.
package com.amap.api.maps.model;

/**
 * An image for a marker; the plain map view draws none.
 */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
