// Stand-in for the AMap search SDK (outside service): only the members this app calls.
package com.amap.api.services.geocoder;

/**
 * Answer to a position-to-address search.
 */
public class RegeocodeResult {

    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
