// Stand-in for the AMap search SDK (outside service): only the members this app calls.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    /**
     * @param radius     metres around the point to look for places
     * @param latLonType the coordinate system of the point, {@link GeocodeSearch#AMAP} here
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
    }
}
