// Stand-in for the AMap map SDK (renderer): only the members this app calls.
package com.amap.api.maps.model;

/**
 * An image for a marker, given by drawable resource.
 */
public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
